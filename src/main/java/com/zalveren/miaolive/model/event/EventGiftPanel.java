package com.zalveren.miaolive.model.event;

import com.zalveren.miaolive.model.Gift;

/**
 * Asks the room to open the gift panel with this gift selected.
 */
public class EventGiftPanel {
    private final Gift gift;

    public EventGiftPanel(Gift gift) {
        this.gift = gift;
    }

    public Gift getGift() {
        return gift;
    }
}
