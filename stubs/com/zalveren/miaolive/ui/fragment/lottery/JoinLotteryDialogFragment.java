// Stands in for the JoinLotteryDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment.lottery;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.JoinLotterySuccess;
import com.zalveren.miaolive.model.UpdateLotteryNum;

public class JoinLotteryDialogFragment extends DialogFragment {
    public void onEvent(UpdateLotteryNum event) {
    }

    public void onEvent(JoinLotterySuccess event) {
    }
}
