package com.zalveren.miaolive.base;

/**
 * What the room screen tells its top layer.
 */
public interface BaseRoomListener {
    void onRefresh();
}
