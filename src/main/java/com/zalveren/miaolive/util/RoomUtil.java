package com.zalveren.miaolive.util;

import android.os.Handler;
import android.os.Looper;

import com.zalveren.miaolive.net.BaseSocket;

/**
 * Messages and gifts into the room, through the live server.
 */
public final class RoomUtil {
    static final int CMD_ROOM_MESSAGE = 20001;
    static final int CMD_SEND_GIFT = 20002;
    static final int CMD_POKE = 20003;

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void sendMessage(int messageId) {
        BaseSocket.getInstance().sendMsg(CMD_ROOM_MESSAGE, messageId);
    }

    public static void sendMessageDelayed(int messageId, long delayMillis) {
        HANDLER.postDelayed(() -> sendMessage(messageId), delayMillis);
    }

    public static void sendPoke(int anchorIdx) {
        BaseSocket.getInstance().sendMsg(CMD_POKE, anchorIdx);
    }

    public static void sendGift(int giftId, int toIdx) {
        BaseSocket.getInstance().sendMsg(CMD_SEND_GIFT, giftId, toIdx);
    }
}
