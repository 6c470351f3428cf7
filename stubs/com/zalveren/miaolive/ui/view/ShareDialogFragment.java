// Stands in for the ShareDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.view;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.event.EventShare;

public class ShareDialogFragment extends DialogFragment {
    public void onEvent(EventShare event) {
    }
}
