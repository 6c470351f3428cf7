package com.zalveren.miaolive.model;

import java.util.List;

/**
 * The users who gave most in a PK, first the most.
 */
public class PkContribution {
    private final List<RoomUser> users;

    public PkContribution(List<RoomUser> users) {
        this.users = users;
    }

    public List<RoomUser> getUsers() {
        return users;
    }
}
