/*
 * Shows the level passed to show(manager, level) in its title.
 */
package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.hudong.hongzhuang.R;

/**
 * The reward of a level up.
 */
public class UpLevelRewardDf extends BaseDialogFragment {

    /**
     * The level is stored in arguments before showing so that requireArguments in onViewCreated
     * finds it. The inherited show(manager) alone sets no arguments, and onViewCreated would then
     * throw.
     */
    public void show(FragmentManager manager, int level) {
        Bundle args = new Bundle();
        args.putInt("level", level);
        setArguments(args);
        show(manager);
    }

    public UpLevelRewardDf() {
        super(R.layout.dialog_up_level_reward);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.up_level_reward, requireArguments().getInt("level")));
    }
}
