// Stands in for the VoiceRoomFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.voiceroom.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.BlindBoxDraw;
import com.zalveren.miaolive.model.event.EventHideState;

import java.util.Map;

public class VoiceRoomFragment extends Fragment {
    public void onEvent(EventHideState event) {
    }

    public void onEvent(BlindBoxDraw event) {
    }

    public void onEvent(Map<?, ?> event) {
    }
}
