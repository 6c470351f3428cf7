// Stands in for the MessageContentActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.im.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.event.EventRoomMessage;
import com.zalveren.miaolive.model.im.IMUserStatus;

public class MessageContentActivity extends AppCompatActivity {
    public void receiveUserStatus(IMUserStatus event) {
    }

    public void receiveMessage(EventRoomMessage event) {
    }
}
