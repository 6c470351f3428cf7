package com.zalveren.miaolive.ui.multiplayervideo;

import android.content.DialogInterface;

/**
 * What the room's game view asks of the room.
 */
public interface MultiplayerListener {
    void showConfirm(String message, DialogInterface.OnClickListener listener);

    void onCloseGame();
}
