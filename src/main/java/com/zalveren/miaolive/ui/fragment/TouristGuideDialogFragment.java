package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;

/**
 * Tells a tourist what signing up gives.
 */
public class TouristGuideDialogFragment extends BaseDialogFragment {

    public static TouristGuideDialogFragment newInstance() {
        return new TouristGuideDialogFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_tourist_guide, container, false);
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
