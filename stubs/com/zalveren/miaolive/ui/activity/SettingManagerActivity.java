// Stands in for the SettingManagerActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.event.EventDismiss;

public class SettingManagerActivity extends AppCompatActivity {
    public void onEvent(EventDismiss event) {
    }
}
