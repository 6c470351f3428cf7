/*
 * Passes the refresh request straight to the fragment's own refreshData method.
 */
package com.zalveren.miaolive.m;

import com.zalveren.miaolive.live.TopBaseFragment;

public final class RefreshHelper {
    public static void refresh(TopBaseFragment fragment) {
        fragment.refreshData();
    }
}
