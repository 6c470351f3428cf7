/*
 * Shows a prompt naming the anchor. When btn_ok is tapped, it follows the anchor's idx through
 * FollowManager and closes.
 */
package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.View;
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
    /**
     * Set only by newInstance. onViewCreated reads it without a check, so it must be non-null by
     * then.
     */
    private RoomUser anchor;

    public static AutoFollowDF newInstance(RoomUser anchor) {
        AutoFollowDF fragment = new AutoFollowDF();
        fragment.anchor = anchor;
        return fragment;
    }

    public AutoFollowDF() {
        super(R.layout.dialog_auto_follow);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText(getString(R.string.follow_anchor, anchor.getNickname()));
        // Replaces the dismiss-only listener the base class put on btn_ok, so this one follows and
        // then dismisses.
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            FollowManager.getInstance().follow(anchor.getIdx());
            dismiss();
        });
    }
}
