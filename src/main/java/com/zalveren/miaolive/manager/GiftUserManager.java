/*
 * Holds the gift panel's recipient list in one eagerly created singleton. setUser replaces the
 * list, addUser appends to it and clear empties it.
 */
package com.zalveren.miaolive.manager;

import com.zalveren.miaolive.model.RoomUser;

import java.util.ArrayList;
import java.util.List;

/**
 * The chosen recipients of the gift panel.
 */
public class GiftUserManager {
    private static final GiftUserManager INSTANCE = new GiftUserManager();

    private final List<RoomUser> users = new ArrayList<>();

    public static GiftUserManager getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the backing list itself, so any change made through it is seen by every later
     * caller.
     */
    public List<RoomUser> getUsers() {
        return users;
    }

    /**
     * The user becomes the only recipient.
     */
    public void setUser(RoomUser user) {
        users.clear();
        users.add(user);
    }

    public void addUser(RoomUser user) {
        // Does not check for duplicates, so the same user can be added more than once.
        users.add(user);
    }

    public void clear() {
        users.clear();
    }
}
