package com.zalveren.miaolive.ui.multiplayervideo.s;

import com.zalveren.miaolive.AppHolder;
import com.zalveren.miaolive.live.TopPopupFragment;
import com.zalveren.miaolive.manager.GiftUserManager;
import com.zalveren.miaolive.model.MultiGiftBean;

import java.util.List;

public final class PkEventHelper {
    public static void onPkStart(TopPopupFragment fragment) {
        AppHolder.getInstance().setPK(true);
    }

    /**
     * A closed PK ends it and hides the PK bar.
     */
    public static void onStateChange(TopPopupFragment fragment, boolean close) {
        if (close) {
            AppHolder.getInstance().setPK(false);
            fragment.hidePkLayout();
        }
    }

    public static void onCloseGame(TopPopupFragment fragment) {
        fragment.hideGameWebView();
    }

    /**
     * The users of the beans become the gift's recipients and the gift panel opens for them.
     */
    public static void onMultiGift(TopPopupFragment fragment, List<MultiGiftBean> beans) {
        GiftUserManager.getInstance().clear();
        for (MultiGiftBean bean : beans) {
            GiftUserManager.getInstance().addUser(bean.getUser());
        }
        fragment.openGiftPanel();
    }
}
