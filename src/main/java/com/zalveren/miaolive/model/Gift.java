/*
 * Pairs a gift id with its name. Both are set in the constructor, and since there are no setters
 * they are only read afterward.
 */
package com.zalveren.miaolive.model;

public class Gift {
    private int giftId;
    private String name;

    public Gift(int giftId, String name) {
        this.giftId = giftId;
        this.name = name;
    }

    public int getGiftId() {
        return giftId;
    }

    public String getName() {
        return name;
    }
}
