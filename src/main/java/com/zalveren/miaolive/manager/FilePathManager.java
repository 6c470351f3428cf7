package com.zalveren.miaolive.manager;

import com.zalveren.miaolive.AppHolder;

import java.io.File;

/**
 * Folders of the app's files dir.
 */
public final class FilePathManager {
    public static String getWebStoragePath() {
        return path("web");
    }

    /**
     * Holds one folder per game id with the game's resource files.
     */
    public static String getGamePath() {
        return path("game");
    }

    private static String path(String name) {
        File dir = new File(AppHolder.getInstance().getFilesDir(), name);
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
