package com.zalveren.miaolive.model;

/**
 * The winner of a PK.
 */
public class PkVictor {
    private final String nickname;

    public PkVictor(String nickname) {
        this.nickname = nickname;
    }

    public String getNickname() {
        return nickname;
    }
}
