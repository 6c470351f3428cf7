/*
 * Stores intercepted gift ids in a set behind an eagerly created singleton. add and clear change
 * that set, and the two queries read it.
 */
package com.zalveren.miaolive.manager;

import java.util.HashSet;
import java.util.Set;

/**
 * The gifts the room intercepts, and the interception's state.
 */
public class InterceptGiftManager {
    private static final InterceptGiftManager INSTANCE = new InterceptGiftManager();

    private final Set<Integer> giftIds = new HashSet<>();
    private int interceptState;

    public static InterceptGiftManager getInstance() {
        return INSTANCE;
    }

    public boolean hasInterceptGift() {
        // Returns true once at least one id has been added since the last clear.
        return !giftIds.isEmpty();
    }

    public boolean isIntercepted(int giftId) {
        return giftIds.contains(giftId);
    }

    public void add(int giftId) {
        giftIds.add(giftId);
    }

    public void clear() {
        giftIds.clear();
    }

    public void setInterceptState(int interceptState) {
        this.interceptState = interceptState;
    }
}
