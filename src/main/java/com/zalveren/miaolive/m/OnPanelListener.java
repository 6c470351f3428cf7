package com.zalveren.miaolive.m;

import com.zalveren.miaolive.model.Gift;

/**
 * The gift panel's choice of a gift and its sending.
 */
public interface OnPanelListener {
    void selectGift(Gift gift);

    void onGiftEvent(int type, Object data);
}
