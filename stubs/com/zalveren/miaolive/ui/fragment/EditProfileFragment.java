// Stands in for the EditProfileFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.event.EventEditNick;
import com.zalveren.miaolive.model.event.EventEditSign;
import com.zalveren.miaolive.model.event.PhoneBindInfo;

public class EditProfileFragment extends Fragment {
    public void onEvent(PhoneBindInfo event) {
    }

    public void onEvent(EventEditNick event) {
    }

    public void onEvent(EventEditSign event) {
    }
}
