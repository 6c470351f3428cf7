// Stands in for the SuperTubeKitDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.SuperGetAnchorPushInfo;
import com.zalveren.miaolive.model.SuperTubeKitInfo;

import java.util.List;

public class SuperTubeKitDialogFragment extends DialogFragment {
    public void onEvent(SuperTubeKitInfo event) {
    }

    public void onEvent(List<?> event) {
    }

    public void onEvent(SuperGetAnchorPushInfo event) {
    }
}
