/*
 * A FrameLayout for XML inflation whose content comes wholly from its layout; it adds no code of
 * its own.
 */
package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The notice of an intercepted gift.
 */
public class InterceptSendGift extends FrameLayout {
    public InterceptSendGift(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
