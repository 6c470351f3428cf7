// Stands in for the RechargeH5Activity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.event.EventOrder;
import com.zalveren.miaolive.model.event.EventPayResult;

public class RechargeH5Activity extends AppCompatActivity {
    public void onEvent(EventOrder event) {
    }

    public void onEvent(EventPayResult event) {
    }
}
