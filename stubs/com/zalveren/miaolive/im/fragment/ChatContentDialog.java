// Stands in for the ChatContentDialog dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.im.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.im.IMUserStatus;

public class ChatContentDialog extends DialogFragment {
    public void receiveUserStatus(IMUserStatus event) {
    }
}
