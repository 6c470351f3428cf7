/*
 * A dialog fragment whose content is the dialog_share_bottom layout.
 */
package com.zalveren.miaolive.ui.view;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.ui.fragment.BaseDialogFragment;

/**
 * Sharing the room, from the bottom.
 */
public class ShareBottomDialogFragment extends BaseDialogFragment {

    /**
     * Takes no arguments, so the framework can recreate the fragment.
     */
    public ShareBottomDialogFragment() {
        super(R.layout.dialog_share_bottom);
    }
}
