package com.zalveren.miaolive.net;

import com.zalveren.miaolive.manager.AppConfigManager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The backend's game requests, over HTTP (base URL from the app's settings).
 */
public final class GameApi {

    /**
     * The user's game invite flag as the backend answers it: "1" when the user is to be invited.
     */
    public static Observable<String> getGameInviteState(int idx) {
        return Observable.fromCallable(() -> get("game/invite?idx=" + idx)).subscribeOn(Schedulers.io());
    }

    private static String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppConfigManager.getInstance().getApiBaseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return AppConfigManager.readText(in).trim();
        } finally {
            connection.disconnect();
        }
    }
}
