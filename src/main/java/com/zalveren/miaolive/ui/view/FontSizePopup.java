/*
 * Each of three views in its layout maps by index to a size: small 12, normal 14 and large 18 sp.
 * A tap marks that view and passes its size to the subclass's onFontChange.
 */
package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.hudong.hongzhuang.R;

/**
 * Offers the chat's font sizes (the normal one marked until another is set); a choice calls onFontChange.
 */
public abstract class FontSizePopup extends PopupWindow {
    private static final int[] SIZES = {12, 14, 18};
    /**
     * Must stay parallel to SIZES, since IDS[i] is the view for SIZES[i].
     */
    private static final int[] IDS = {R.id.tv_font_small, R.id.tv_font_normal, R.id.tv_font_large};
    private static final int DEFAULT_SIZE = 14;

    public FontSizePopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.view_font_size, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < SIZES.length; i++) {
            // Copied into a local so that each lambda captures its own size rather than the
            // changing loop index.
            int size = SIZES[i];
            getContentView().findViewById(IDS[i]).setOnClickListener(v -> {
                setFontSize(size);
                onFontChange(size);
            });
        }
        // Marks the normal size only; onFontChange is not called during construction.
        setFontSize(DEFAULT_SIZE);
    }

    public abstract void onFontChange(int size);

    /**
     * Marks the current size.
     */
    public void setFontSize(int size) {
        for (int i = 0; i < SIZES.length; i++) {
            // A size not in SIZES, such as 16, unmarks all three views.
            getContentView().findViewById(IDS[i]).setSelected(SIZES[i] == size);
        }
    }

    public void show(View parent) {
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
