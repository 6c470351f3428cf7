// Stands in for the UserCenterActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.event.EventCash;
import com.zalveren.miaolive.model.event.EventShare;

public class UserCenterActivity extends AppCompatActivity {
    public void onEvent(EventShare event) {
    }

    public void onEvent(EventCash event) {
    }
}
