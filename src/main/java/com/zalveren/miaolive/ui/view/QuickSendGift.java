/*
 * A progress bar for the quick-send countdown, built from layout attributes alone.
 */
package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The countdown of a quick gift send.
 */
public class QuickSendGift extends ProgressBar {
    public QuickSendGift(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returns the bar's own progress value, kept within its range by ProgressBar.
     */
    public int getCurrentProgress() {
        return getProgress();
    }
}
