/*
 * Shows short toasts from a resource id or a text, using the AppHolder application as context.
 */
package com.tg.base.l;

import android.widget.Toast;

import com.zalveren.miaolive.AppHolder;

public final class ToastUtil {
    public static void show(int resId) {
        Toast.makeText(AppHolder.getInstance(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showError(String message) {
        Toast.makeText(AppHolder.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
