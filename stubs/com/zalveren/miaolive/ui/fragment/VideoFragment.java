// Stands in for the VideoFragment screen, which lies outside this code; only EventBusIndex names it.
package com.zalveren.miaolive.ui.fragment;

import androidx.fragment.app.Fragment;

import com.zalveren.miaolive.model.Action;

public class VideoFragment extends Fragment {
    public void onEvent(Action event) {
    }
}
