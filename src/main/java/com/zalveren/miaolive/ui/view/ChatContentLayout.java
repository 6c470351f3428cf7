package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The room's chat: its notice line over the message list.
 */
public class ChatContentLayout extends LinearLayout {
    public ChatContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the size (sp) of the texts directly in the layout.
     */
    public void setFontSize(int size) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
            }
        }
    }
}
