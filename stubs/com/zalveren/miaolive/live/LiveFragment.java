// Stands in for the LiveFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.live;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.AnchorBeautyType;

public class LiveFragment extends Fragment {
    public void onEvent(AnchorBeautyType event) {
    }
}
