// Stands in for the PhoneActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.PhoneAction;

public class PhoneActivity extends AppCompatActivity {
    public void onEvent(PhoneAction event) {
    }
}
