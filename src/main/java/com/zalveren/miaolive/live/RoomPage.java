package com.zalveren.miaolive.live;

import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragment;

/**
 * The room screen, as its fragments see it.
 */
public interface RoomPage {
    void resetPage();

    GameFragment getGameFragment();

    void hideGame();

    void onPopupStateChanged(int type);
}
