/*
 * Only inflates its layout. newInstance just calls the plain constructor, and btn_ok, where
 * present, closes the dialog.
 */
package com.zalveren.miaolive.ui.fragment;

import com.hudong.hongzhuang.R;

/**
 * Tells a tourist what signing up gives.
 */
public class TouristGuideDialogFragment extends BaseDialogFragment {

    public static TouristGuideDialogFragment newInstance() {
        return new TouristGuideDialogFragment();
    }

    public TouristGuideDialogFragment() {
        super(R.layout.dialog_tourist_guide);
    }
}
