// Stands in for the VipSeatFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment.seat;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.MountChangeInfo;
import com.zalveren.miaolive.model.event.EventRoomMessage;

public class VipSeatFragment extends Fragment {
    public void onEvent(MountChangeInfo event) {
    }

    public void onEvent(EventRoomMessage event) {
    }
}
