// Stands in for the WebRechargeDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.event.EventPayResult;

public class WebRechargeDialogFragment extends DialogFragment {
    public void onEvent(EventPayResult event) {
    }
}
