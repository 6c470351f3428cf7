// Stands in for the HotAnchorFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.HomeBarrageData;

public class HotAnchorFragment extends Fragment {
    public void onEvent(HomeBarrageData event) {
    }
}
