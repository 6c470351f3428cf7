// Stands in for the MeFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.TgHTTPUserCharge;
import com.zalveren.miaolive.model.TouristLoginSuccess;
import com.zalveren.miaolive.model.event.EventLoginCash;
import com.zalveren.miaolive.model.event.EventRoomMessage;

public class MeFragment extends Fragment {
    public void onEvent(EventLoginCash event) {
    }

    public void onEvent(TgHTTPUserCharge event) {
    }

    public void onEvent(TouristLoginSuccess event) {
    }

    public void onEvent(EventRoomMessage event) {
    }
}
