/*
 * Appends encoded pairs to a base URL, the first after '?' and later ones after '&'. For example,
 * create("a").addParam("k", 1).addParam("n", "x y") gives a?k=1&n=x%20y.
 */
package com.tg.base.util;

import android.net.Uri;

/**
 * Builds a URL by appending URL-encoded query parameters.
 */
public class UrlBuilder {
    private final StringBuilder url;

    private UrlBuilder(String url) {
        this.url = new StringBuilder(url);
    }

    public static UrlBuilder create(String url) {
        return new UrlBuilder(url);
    }

    public UrlBuilder addParam(String key, Object value) {
        url.append(url.indexOf("?") < 0 ? '?' : '&')
                .append(Uri.encode(key)).append('=').append(Uri.encode(String.valueOf(value)));
        return this;
    }

    public String getUrl() {
        return url.toString();
    }
}
