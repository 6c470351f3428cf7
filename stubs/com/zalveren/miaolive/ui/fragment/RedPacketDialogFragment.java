// Stands in for the RedPacketDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.event.EventRedPacketCash;

public class RedPacketDialogFragment extends DialogFragment {
    public void onEvent(EventRedPacketCash event) {
    }
}
