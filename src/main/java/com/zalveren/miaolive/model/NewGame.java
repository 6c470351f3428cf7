package com.zalveren.miaolive.model;

import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragment;

/**
 * A game that runs in the room.
 */
public class NewGame {
    public GameFragment.GameType gameType;
    public String game_url = "";
    public int game_id;
    public String game_imgUrl = "";
    public int anchorIdx;
    public int isVoiceGame;
}
