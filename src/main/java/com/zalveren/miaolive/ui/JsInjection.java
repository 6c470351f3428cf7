/*
 * Forwards a web page's script calls to a native Callback. Each @JavascriptInterface method posts
 * the matching callback call to the activity's UI thread, because WebView runs these methods on
 * its own background thread. setCallback must be called before the page calls in. Each posted
 * lambda reads the callback field only when it runs, so a later setCallback also catches calls
 * that are still queued.
 */
package com.zalveren.miaolive.ui;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/**
 * What a game page may call on the app. Each call reaches the callback on the UI thread.
 */
public class JsInjection {
    private final Activity activity;
    private Callback callback;

    public JsInjection(Activity activity) {
        this.activity = activity;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @JavascriptInterface
    public void showGiftPanel() {
        activity.runOnUiThread(() -> callback.onShowGiftPanel());
    }

    @JavascriptInterface
    public void closeGame() {
        activity.runOnUiThread(() -> callback.onGameClosed());
    }

    @JavascriptInterface
    public void stopMultiplayer() {
        activity.runOnUiThread(() -> callback.onStopMultiplayer());
    }

    @JavascriptInterface
    public void leaveGame(int position) {
        activity.runOnUiThread(() -> callback.onLeaveGame(position));
    }

    @JavascriptInterface
    public void heightChanged(float height) {
        activity.runOnUiThread(() -> callback.onHeightChanged(height));
    }

    @JavascriptInterface
    public void loadUrl(String url) {
        activity.runOnUiThread(() -> callback.loadUrl(url));
    }

    @JavascriptInterface
    public void startMultiplayer() {
        activity.runOnUiThread(() -> callback.onStartMultiplayer());
    }

    /**
     * Implemented by the screen that hosts the game page. Every method here is reached on the UI
     * thread, one for each bridge method above.
     */
    public interface Callback {
        void onShowGiftPanel();

        void onGameClosed();

        void onStopMultiplayer();

        void onLeaveGame(int position);

        void onHeightChanged(float height);

        void loadUrl(String url);

        void onStartMultiplayer();
    }
}
