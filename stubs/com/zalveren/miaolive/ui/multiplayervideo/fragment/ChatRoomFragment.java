// Stands in for the ChatRoomFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.multiplayervideo.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.BlindBoxDraw;
import com.zalveren.miaolive.model.event.EventHideState;

import java.util.Map;

public class ChatRoomFragment extends Fragment {
    public void onEvent(EventHideState event) {
    }

    public void onEvent(BlindBoxDraw event) {
    }

    public void onEvent(Map<?, ?> event) {
    }
}
