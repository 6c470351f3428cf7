package com.zalveren.miaolive.ui.multiplayervideo.s;

import com.zalveren.miaolive.model.MultiGiftBean;

import java.util.List;

/**
 * A gift for several PK users at once.
 */
public interface PkEventListener {
    void onMultiGift(List<MultiGiftBean> beans);
}
