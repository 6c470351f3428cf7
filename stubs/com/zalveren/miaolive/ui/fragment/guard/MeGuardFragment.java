// Stands in for the MeGuardFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment.guard;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.event.EventRoomMessage;

public class MeGuardFragment extends Fragment {
    public void onEvent(EventRoomMessage event) {
    }
}
