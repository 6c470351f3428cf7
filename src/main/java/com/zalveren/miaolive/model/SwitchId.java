package com.zalveren.miaolive.model;

/**
 * The switches whose URLs the app's settings hold.
 */
public enum SwitchId {
    GAME_MIAO_FUN
}
