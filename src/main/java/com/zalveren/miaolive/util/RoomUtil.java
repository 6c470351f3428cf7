/*
 * Sends room commands to the live server over the BaseSocket instance and names the command codes
 * the server sends to the room. The three outgoing codes are package-private. The incoming
 * 21001–21018 codes are public, so code in other packages, such as the room tests, can match or
 * send them. Immediate sends go straight to BaseSocket.sendMsg. The delayed send posts to a
 * handler on the main looper, so it runs on the main thread once the delay has passed.
 */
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

    // What the live server tells the room.
    public static final int CMD_USER_ENTER = 21001;
    public static final int CMD_PK_INVITE = 21002;
    public static final int CMD_PK_COIN = 21003;
    public static final int CMD_PK_CONTRIBUTION = 21004;
    public static final int CMD_PK_CRIT = 21005;
    public static final int CMD_PK_END = 21006;
    public static final int CMD_PK_VICTORY = 21007;
    public static final int CMD_LOCK_ROOM = 21008;
    public static final int CMD_LOCK_ROOM_GIFT = 21009;
    public static final int CMD_LOCK_ROOM_UP_STREAM = 21010;
    public static final int CMD_CANCEL_LOCK_ROOM = 21011;
    public static final int CMD_INTERCEPT_GIFT = 21012;
    public static final int CMD_INTERCEPT_STATE = 21013;
    public static final int CMD_LEVEL_UP = 21014;
    public static final int CMD_USER_STATUS = 21015;
    public static final int CMD_MIC_DOWN = 21016;
    public static final int CMD_MOUNT_CHANGE = 21017;
    public static final int CMD_LOTTERY_PRIZES = 21018;

    /**
     * Bound to the main looper, so work posted here runs on the main thread whichever thread
     * called sendMessageDelayed.
     */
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
