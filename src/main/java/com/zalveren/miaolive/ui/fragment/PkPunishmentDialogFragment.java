package com.zalveren.miaolive.ui.fragment;

import com.hudong.hongzhuang.R;

/**
 * The PK's punishment time for the losing side.
 */
public class PkPunishmentDialogFragment extends BaseDialogFragment {

    public PkPunishmentDialogFragment() {
        super(R.layout.dialog_pk_punishment);
    }
}
