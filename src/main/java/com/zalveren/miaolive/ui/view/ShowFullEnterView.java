package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The banner that greets the room at full width; it stays once shown.
 */
public class ShowFullEnterView extends TextView {
    private boolean showFull;

    public ShowFullEnterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isShowFull() {
        return showFull;
    }

    public void showFullEnter() {
        showFull = true;
        setVisibility(VISIBLE);
    }
}
