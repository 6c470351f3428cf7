// Stands in for the SelectChatDF dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.event.KickOut;

public class SelectChatDF extends DialogFragment {
    public void onEvent(KickOut event) {
    }
}
