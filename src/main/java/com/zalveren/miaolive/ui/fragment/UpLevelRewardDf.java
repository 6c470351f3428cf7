package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.hudong.hongzhuang.R;

/**
 * The reward of a level up.
 */
public class UpLevelRewardDf extends BaseDialogFragment {

    public void show(FragmentManager manager, int level) {
        Bundle args = new Bundle();
        args.putInt("level", level);
        setArguments(args);
        show(manager);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_up_level_reward, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.up_level_reward, requireArguments().getInt("level")));
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> dismiss());
        return view;
    }
}
