package com.zalveren.miaolive.m;

/**
 * The room's events that reach its top layer.
 */
public interface OnRoomEventListener {
    void onRoomEnter();

    void onCloseCard();
}
