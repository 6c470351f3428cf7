// Stands in for the ManMadeAuthFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.HuManAuthSuccessInfo;

public class ManMadeAuthFragment extends Fragment {
    public void onEvent(HuManAuthSuccessInfo event) {
    }
}
