package com.tg.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The user's grade level badge, a plain view.
 */
public class GradeLevelView extends View {
    public GradeLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
