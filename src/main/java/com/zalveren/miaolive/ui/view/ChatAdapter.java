/*
 * Binds each RoomUser in the given list to a plain TextView that shows the entered-chat text with
 * the user's nickname, sized in sp by fontSize. A tap reports the user's idx to the listener. The
 * list reference is kept as given, so callers must notify the adapter after they change it.
 */
package com.zalveren.miaolive.ui.view;

import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.m.OnUserClickListener;
import com.zalveren.miaolive.model.RoomUser;

import java.util.List;

/**
 * The chat's lines: one entry line per user in the room; a tap on a line is a tap on its user.
 */
public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.Holder> {
    private final List<RoomUser> users;
    private final OnUserClickListener listener;
    /**
     * Starts at 14 sp. setFontSize only stores the value, so lines already bound keep their old
     * size until they are bound again, for example after notifyDataSetChanged.
     */
    private int fontSize = 14;

    public ChatAdapter(List<RoomUser> users, OnUserClickListener listener) {
        this.users = users;
        this.listener = listener;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        RoomUser user = users.get(position);
        holder.text.setText(holder.text.getContext().getString(R.string.chat_entered, user.getNickname()));
        holder.text.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        // The listener is set on every bind, so a recycled view reports the user it now shows, not
        // the user it showed first.
        holder.text.setOnClickListener(v -> listener.showUserCard(user.getIdx()));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }
}
