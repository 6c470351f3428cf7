// Stands in for the ChatRoomManagerListActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.multiplayervideo;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.event.EventRoomMessage;

public class ChatRoomManagerListActivity extends AppCompatActivity {
    public void onEvent(EventRoomMessage event) {
    }
}
