package com.zalveren.miaolive.manager;

import java.io.File;
import java.util.HashMap;

/**
 * The game resource files stored on disk: game/&lt;gameId&gt;/&lt;name&gt;.&lt;ext&gt; under the files dir.
 */
public final class GameResourceManager {
    public static final GameResourceManager instance = new GameResourceManager();

    /**
     * Game id -> (resource name -> local file path).
     */
    public HashMap<Integer, HashMap<String, String>> getResourceMap() {
        HashMap<Integer, HashMap<String, String>> map = new HashMap<>();
        File[] games = new File(FilePathManager.getGamePath()).listFiles();
        for (File game : games) {
            HashMap<String, String> resources = new HashMap<>();
            for (File file : game.listFiles()) {
                String name = file.getName();
                resources.put(name.substring(0, name.indexOf('.')), file.getPath());
            }
            map.put(Integer.parseInt(game.getName()), resources);
        }
        return map;
    }
}
