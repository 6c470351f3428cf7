package com.zalveren.miaolive.model;

/**
 * One recipient of a gift given to several users.
 */
public class MultiGiftBean {
    private final RoomUser user;

    public MultiGiftBean(RoomUser user) {
        this.user = user;
    }

    public RoomUser getUser() {
        return user;
    }
}
