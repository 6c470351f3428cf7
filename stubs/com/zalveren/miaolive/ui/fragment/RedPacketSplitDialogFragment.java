// Stands in for the RedPacketSplitDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.SplitPackInviteRedInfo;

public class RedPacketSplitDialogFragment extends DialogFragment {
    public void onEvent(SplitPackInviteRedInfo event) {
    }
}
