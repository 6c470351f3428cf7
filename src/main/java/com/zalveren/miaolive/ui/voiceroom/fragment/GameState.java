/*
 * The game states that RoomViewModel holds in its LiveData.
 */
package com.zalveren.miaolive.ui.voiceroom.fragment;

public enum GameState {
    OPEN, FOLD, CLOSE
}
