package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.manager.FollowManager;
import com.zalveren.miaolive.model.RoomUser;

/**
 * Asks to follow the anchor; its button follows.
 */
public class AutoFollowDF extends BaseDialogFragment {
    private RoomUser anchor;

    public static AutoFollowDF newInstance(RoomUser anchor) {
        AutoFollowDF fragment = new AutoFollowDF();
        fragment.anchor = anchor;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_auto_follow, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.follow_anchor, anchor.getNickname()));
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            FollowManager.getInstance().follow(anchor.getIdx());
            dismiss();
        });
        return view;
    }
}
