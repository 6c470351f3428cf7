package com.zalveren.miaolive.manager;

import com.zalveren.miaolive.model.NewGame;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragment;

import java.util.ArrayList;

/**
 * The games the room offers: the half-screen games whose pages the app's settings name.
 */
public class GameListManager {
    private static ArrayList<NewGame> games;

    public static ArrayList<NewGame> getGameList() {
        if (games == null) {
            games = new ArrayList<>();
            games.add(game(GameFragment.GameType.MIAO_HALF_GAME, 1));
            games.add(game(GameFragment.GameType.TF_HALF_GAME, 2));
        }
        return games;
    }

    private static NewGame game(GameFragment.GameType type, int id) {
        NewGame game = new NewGame();
        game.gameType = type;
        game.game_id = id;
        return game;
    }
}
