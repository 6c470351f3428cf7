// Stands in for the AudienceFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment.seat;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.event.EventRoomMessage;

public class AudienceFragment extends Fragment {
    public void onEvent(EventRoomMessage event) {
    }
}
