/*
 * Reads app_config.json from the app's assets once and parses it into a JSONObject that a lazily
 * created singleton keeps. Each getter looks up one value in that object. readAsset is also called
 * by the gift list and game list loaders, so every asset they read goes through readText as UTF-8.
 * A missing or unparsable asset becomes an IllegalStateException instead of a checked exception.
 */
package com.zalveren.miaolive.manager;

import com.zalveren.miaolive.AppHolder;
import com.zalveren.miaolive.model.SwitchId;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * The app's settings, read from assets/app_config.json: game URLs and server addresses.
 */
public class AppConfigManager {
    private static AppConfigManager instance;

    private final JSONObject config;

    private AppConfigManager(JSONObject config) {
        this.config = config;
    }

    /**
     * Synchronized so that concurrent first calls parse the file only once. If parsing throws,
     * instance stays null, so the next call reads and parses the asset again.
     */
    public static synchronized AppConfigManager getInstance() {
        if (instance == null) {
            try {
                instance = new AppConfigManager(new JSONObject(readAsset("app_config.json")));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return instance;
    }

    static String readAsset(String name) {
        try (InputStream in = AppHolder.getInstance().getAssets().open(name)) {
            return readText(in);
        } catch (IOException e) {
            throw new IllegalStateException(name, e);
        }
    }

    /**
     * The whole stream as UTF-8 text.
     */
    public static String readText(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        // Copies 4096-byte chunks until read stops returning a positive count, which is -1 at the
        // end of the stream.
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    public String getSwitchUrl(SwitchId id) {
        // optJSONObject gives null when switchUrls is absent, so the chained optString call then
        // throws NullPointerException. A missing key for the id inside the object gives the empty
        // string.
        return config.optJSONObject("switchUrls").optString(id.name());
    }

    public GameConfig getTfGameConfig() {
        return new GameConfig(config.optJSONObject("tfGame").optString("data"));
    }

    public String getLiveHost() {
        return config.optString("liveHost");
    }

    public int getLivePort() {
        // optInt returns 0 when livePort is missing or cannot be read as a number.
        return config.optInt("livePort");
    }

    public String getApiBaseUrl() {
        return config.optString("apiBaseUrl");
    }

    /**
     * A game's entry in the settings; its data is the game page's URL.
     */
    public static class GameConfig {
        private final String data;

        GameConfig(String data) {
            this.data = data;
        }

        public String getData() {
            return data;
        }
    }
}
