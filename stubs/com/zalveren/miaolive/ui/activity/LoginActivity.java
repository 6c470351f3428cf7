// Stands in for the LoginActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.EventLogin;

public class LoginActivity extends AppCompatActivity {
    public void onEvent(EventLogin event) {
    }
}
