// Stands in for the PkFollowAnchorDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.PkVoiceState;
import com.zalveren.miaolive.model.event.RandomPkJoin;

public class PkFollowAnchorDialogFragment extends DialogFragment {
    public void onEvent(RandomPkJoin event) {
    }

    public void onEvent(PkVoiceState event) {
    }
}
