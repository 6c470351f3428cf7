// Stands in for the LotteryListActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.lottery;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.LotteryCount;

public class LotteryListActivity extends AppCompatActivity {
    public void onEvent(LotteryCount event) {
    }
}
