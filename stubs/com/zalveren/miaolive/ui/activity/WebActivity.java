// Stands in for the WebActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.event.EventShare;

public class WebActivity extends AppCompatActivity {
    public void onEvent(EventShare event) {
    }
}
