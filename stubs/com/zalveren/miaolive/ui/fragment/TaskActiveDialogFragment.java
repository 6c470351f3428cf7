// Stands in for the TaskActiveDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.TaskActiveReward;
import com.zalveren.miaolive.model.event.EventRoomMessage;

public class TaskActiveDialogFragment extends DialogFragment {
    public void onEvent(TaskActiveReward event) {
    }

    public void onEvent(EventRoomMessage event) {
    }
}
