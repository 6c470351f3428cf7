/*
 * Builds the room's game list from games.json in the app's assets on the first call and caches it
 * in a static list. Every later call returns that same list. Each JSON object becomes a NewGame,
 * and every field read with getString or getInt must be present.
 */
package com.zalveren.miaolive.manager;

import com.zalveren.miaolive.model.NewGame;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The games the room offers, read from assets/games.json.
 */
public class GameListManager {
    private static ArrayList<NewGame> games;

    public static ArrayList<NewGame> getGameList() {
        if (games == null) {
            games = new ArrayList<>();
            try {
                JSONArray list = new JSONArray(AppConfigManager.readAsset("games.json"));
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.getJSONObject(i);
                    NewGame game = new NewGame();
                    // The gameType string must exactly match the name of a GameFragment.GameType
                    // constant. valueOf throws IllegalArgumentException for any other name, and
                    // the JSONException catch below does not handle it.
                    game.gameType = GameFragment.GameType.valueOf(item.getString("gameType"));
                    game.game_id = item.getInt("game_id");
                    game.game_url = item.getString("game_url");
                    game.game_imgUrl = item.getString("game_imgUrl");
                    game.anchorIdx = item.getInt("anchorIdx");
                    game.isVoiceGame = item.getInt("isVoiceGame");
                    games.add(game);
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return games;
    }
}
