// Stands in for the GuardSeatDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment.guard;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.event.EventRoomMessage;

public class GuardSeatDialogFragment extends DialogFragment {
    public void onEvent(EventRoomMessage event) {
    }
}
