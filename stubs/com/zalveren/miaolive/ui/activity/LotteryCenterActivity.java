// Stands in for the LotteryCenterActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.DrawLotReward;

public class LotteryCenterActivity extends AppCompatActivity {
    public void onEvent(DrawLotReward event) {
    }
}
