// Stands in for the DrawLotteryActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.event.EventErrorMsg;
import com.zalveren.miaolive.model.event.EventLotteryMsg;

public class DrawLotteryActivity extends AppCompatActivity {
    public void onEvent(EventLotteryMsg event) {
    }

    public void onEvent(EventErrorMsg event) {
    }
}
