// Stands in for the DiscoveryFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.LotteryCount;

public class DiscoveryFragment extends Fragment {
    public void onEvent(LotteryCount event) {
    }
}
