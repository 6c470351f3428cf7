/*
 * Holds a room user's idx, nickname and photo, which are fixed at construction. It also holds a
 * starLevel, the only field that can change later, which reads 0 until setStarLevel is called.
 */
package com.zalveren.miaolive.model;

/**
 * A user in the room.
 */
public class RoomUser {
    private int idx;
    private String nickname;
    private String photo;
    private int starLevel;

    public RoomUser(int idx, String nickname, String photo) {
        this.idx = idx;
        this.nickname = nickname;
        this.photo = photo;
    }

    public int getIdx() {
        return idx;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public int getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(int starLevel) {
        this.starLevel = starLevel;
    }
}
