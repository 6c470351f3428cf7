// Stands in for the AccountSafeFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.RealNameAuth;
import com.zalveren.miaolive.model.event.PhoneBindInfo;

public class AccountSafeFragment extends Fragment {
    public void onEvent(RealNameAuth event) {
    }

    public void onEvent(PhoneBindInfo event) {
    }
}
