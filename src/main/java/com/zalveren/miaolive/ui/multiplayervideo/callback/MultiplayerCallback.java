/*
 * Callbacks for a game starting and for it stopping.
 */
package com.zalveren.miaolive.ui.multiplayervideo.callback;

public interface MultiplayerCallback {
    void onGameStart();

    void onGameStop();
}
