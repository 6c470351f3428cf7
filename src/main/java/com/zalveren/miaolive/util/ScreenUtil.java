/*
 * Converts dp to whole pixels by the application's display density, rounding to nearest, and reads
 * a context's screen height in pixels.
 */
package com.zalveren.miaolive.util;

import android.content.Context;

import com.zalveren.miaolive.AppHolder;

public final class ScreenUtil {
    public static int dp2px(float dp) {
        return Math.round(dp * AppHolder.getInstance().getResources().getDisplayMetrics().density);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
