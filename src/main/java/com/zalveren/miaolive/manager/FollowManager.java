/*
 * Keeps the idx values of followed users in an in-memory HashSet behind an eagerly created
 * singleton. Nothing is saved, and following the same idx twice leaves a single entry.
 */
package com.zalveren.miaolive.manager;

import java.util.HashSet;
import java.util.Set;

/**
 * The users the signed-in user follows.
 */
public class FollowManager {
    private static final FollowManager INSTANCE = new FollowManager();

    private final Set<Integer> followed = new HashSet<>();

    public static FollowManager getInstance() {
        return INSTANCE;
    }

    public boolean isFollowed(int idx) {
        return followed.contains(idx);
    }

    public void follow(int idx) {
        followed.add(idx);
    }
}
