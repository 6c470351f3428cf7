// Stands in for the HomeFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.tg.base.model.HomeFloatWindow;
import com.zalveren.miaolive.model.event.HomeAdEvent;
import com.zalveren.miaolive.model.event.RedDot;

public class HomeFragment extends Fragment {
    public void onEvent(RedDot event) {
    }

    public void onEvent(HomeFloatWindow event) {
    }

    public void onEvent(HomeAdEvent event) {
    }
}
