package com.zalveren.miaolive.m;

/**
 * The rows of the task dialog.
 */
public interface TaskTotalListener {
    void onEditProfile();

    void onBindPhone();

    void onOpenGift();

    void onRealName();

    void onShowCard();

    void close();
}
