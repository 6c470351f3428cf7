package com.zalveren.miaolive.m;

/**
 * A tap on a user in the chat or on a user card.
 */
public interface OnUserClickListener {
    void showUserCard(int idx);
}
