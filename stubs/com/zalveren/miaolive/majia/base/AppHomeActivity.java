// Stands in for the AppHomeActivity screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.majia.base;

import androidx.appcompat.app.AppCompatActivity;

import com.zalveren.miaolive.model.FollowedUpPhone;
import com.zalveren.miaolive.model.GuardExpireInfo;
import com.zalveren.miaolive.model.TouristLoginSuccess;
import com.zalveren.miaolive.model.VipChargePopup;

public class AppHomeActivity extends AppCompatActivity {
    public void onEvent(FollowedUpPhone event) {
    }

    public void onEventGuard(GuardExpireInfo event) {
    }

    public void onEvent(VipChargePopup event) {
    }

    public void onEvent(TouristLoginSuccess event) {
    }
}
