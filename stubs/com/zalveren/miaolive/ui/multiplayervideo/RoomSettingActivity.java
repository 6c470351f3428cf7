// Stands in for the RoomSettingActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.multiplayervideo;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.ui.multiplayervideo.model.MrRoomSetting;

public class RoomSettingActivity extends AppCompatActivity {
    public void onEvent(MrRoomSetting event) {
    }
}
