// Stands in for the VoiceTalkFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.voiceroom.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.ui.voiceroom.model.TakeEvent;

public class VoiceTalkFragment extends Fragment {
    public void onEvent(TakeEvent event) {
    }
}
