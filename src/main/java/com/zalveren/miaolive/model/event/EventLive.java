/*
 * Immutable pair of an int type and a boolean value, both fixed at construction and only read
 * afterward.
 */
package com.zalveren.miaolive.model.event;

public class EventLive {
    private final int type;
    private final boolean value;

    public EventLive(int type, boolean value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public boolean getValue() {
        return value;
    }
}
