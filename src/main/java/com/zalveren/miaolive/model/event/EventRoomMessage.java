package com.zalveren.miaolive.model.event;

/**
 * A message of the live server: its command and its body.
 */
public class EventRoomMessage {
    private final int cmd;
    private final byte[] body;

    public EventRoomMessage(int cmd, byte[] body) {
        this.cmd = cmd;
        this.body = body;
    }

    public int getCmd() {
        return cmd;
    }

    public byte[] getBody() {
        return body;
    }
}
