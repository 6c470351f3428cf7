// Stands in for the LotteryDetailFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment.lottery;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.UpdateLotteryNum;

public class LotteryDetailFragment extends Fragment {
    public void onEvent(UpdateLotteryNum event) {
    }
}
