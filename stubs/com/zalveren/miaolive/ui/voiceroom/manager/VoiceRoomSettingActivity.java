// Stands in for the VoiceRoomSettingActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.voiceroom.manager;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.event.EventRoomMessage;
import com.zalveren.miaolive.ui.voiceroom.model.VrRoomSetting;

public class VoiceRoomSettingActivity extends AppCompatActivity {
    public void onEvent(EventRoomMessage event) {
    }

    public void onEvent(VrRoomSetting event) {
    }
}
