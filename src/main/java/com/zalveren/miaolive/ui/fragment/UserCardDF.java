/*
 * newInstance looks up the user in the view model, as an anchor or as a room user by idx, and
 * keeps the given room list. onCreateView titles the card with that user's name and adds one
 * tappable row for each other user. Tapping a row dismisses this card and asks the listener to
 * show the tapped user's card.
 */
package com.zalveren.miaolive.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.m.OnUserClickListener;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.ui.voiceroom.model.RoomViewModel;

import java.util.List;

/**
 * A user's card: the user's name, then the room's other users; a tap on one opens that user's card
 * instead.
 */
public class UserCardDF extends BaseDialogFragment {
    private RoomUser user;
    private List<RoomUser> roomUsers;
    /**
     * Must be set before any row is tapped.
     */
    private OnUserClickListener listener;

    public static UserCardDF newInstance(RoomViewModel room, int idx, boolean anchor, List<RoomUser> roomUsers) {
        UserCardDF fragment = new UserCardDF();
        // Either lookup may return null, and the title then shows an empty string.
        fragment.user = anchor ? room.findAnchorById(idx) : room.findRoomUserById(idx);
        fragment.roomUsers = roomUsers;
        return fragment;
    }

    public void setOnUserClickListener(OnUserClickListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_user_card, container, false);
        ((TextView) view.findViewById(R.id.tv_title)).setText(user == null ? "" : user.getNickname());
        ViewGroup list = view.findViewById(R.id.ll_users);
        for (RoomUser other : roomUsers) {
            // This is an identity comparison: the shown user is skipped only if the same object is
            // in the list.
            if (other != user) {
                TextView row = new TextView(requireContext());
                row.setText(other.getNickname());
                row.setOnClickListener(v -> {
                    // Dismisses first and then has the listener open the other card, so one card
                    // replaces the other.
                    dismiss();
                    listener.showUserCard(other.getIdx());
                });
                list.addView(row);
            }
        }
        return view;
    }
}
