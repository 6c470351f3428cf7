package com.zalveren.miaolive.util;

import android.text.TextUtils;

import com.zalveren.miaolive.manager.AppConfigManager;
import com.zalveren.miaolive.model.SwitchId;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragment;

public final class GameUtil {
    public static boolean isInGame() {
        return GameFragment.isGameFragmentShown();
    }

    /**
     * Games are on when the app's settings name the game page.
     */
    public static boolean isGameEnabled() {
        return !TextUtils.isEmpty(AppConfigManager.getInstance().getSwitchUrl(SwitchId.GAME_MIAO_FUN));
    }
}
