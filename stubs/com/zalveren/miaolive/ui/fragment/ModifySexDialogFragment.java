// Stands in for the ModifySexDialogFragment dialog, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.DialogFragment;

import com.zalveren.miaolive.model.event.EventModifyGender;

public class ModifySexDialogFragment extends DialogFragment {
    public void onEvent(EventModifyGender event) {
    }
}
