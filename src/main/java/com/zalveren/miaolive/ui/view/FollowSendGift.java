/*
 * A FrameLayout for use from XML; it takes all its content from the layout and adds no code of its
 * own.
 */
package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The gift offer shown after following.
 */
public class FollowSendGift extends FrameLayout {
    public FollowSendGift(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
