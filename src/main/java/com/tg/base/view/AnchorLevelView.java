package com.tg.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The anchor's level badge, a plain view.
 */
public class AnchorLevelView extends View {
    public AnchorLevelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
