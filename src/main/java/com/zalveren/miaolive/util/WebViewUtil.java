package com.zalveren.miaolive.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Turns on what a web game needs.
 */
public final class WebViewUtil {
    public static void setup(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
