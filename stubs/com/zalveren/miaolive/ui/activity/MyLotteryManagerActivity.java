// Stands in for the MyLotteryManagerActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.LotteryCount;

public class MyLotteryManagerActivity extends AppCompatActivity {
    public void onEvent(LotteryCount event) {
    }
}
