/*
 * Only inflates its layout. btn_ok, where the layout has one, closes it through the base class.
 */
package com.zalveren.miaolive.ui.fragment;

import com.hudong.hongzhuang.R;

/**
 * The room's sticker templates.
 */
public class StickerTemplateDF extends BaseDialogFragment {

    public StickerTemplateDF() {
        super(R.layout.dialog_sticker_template);
    }
}
