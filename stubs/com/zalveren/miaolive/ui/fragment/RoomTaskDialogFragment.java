// Stands in for the RoomTaskDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.UpdatePropTask;
import com.zalveren.miaolive.model.event.EventBindPhone;
import com.zalveren.miaolive.model.mytask.Reward;
import com.zalveren.miaolive.model.mytask.SignInfo;

import java.util.List;

public class RoomTaskDialogFragment extends DialogFragment {
    public void onEvent(Reward event) {
    }

    public void onEvent(SignInfo event) {
    }

    public void onEvent(List<?> event) {
    }

    public void onEvent(UpdatePropTask event) {
    }

    public void onEvent(EventBindPhone event) {
    }
}
