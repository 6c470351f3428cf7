/*
 * Parses gifts.json from the app's assets once, in the constructor of a lazily created singleton,
 * into a map from gift id to Gift. getGift looks an id up in that map. getGifts copies the map's
 * values into a new list sorted by id, so callers can change that list without affecting the map.
 */
package com.zalveren.miaolive.manager;

import com.zalveren.miaolive.model.Gift;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's gift list, read from assets/gifts.json.
 */
public class GiftManager {
    private static GiftManager instance;

    private final Map<Integer, Gift> gifts = new HashMap<>();

    public static synchronized GiftManager getInstance() {
        if (instance == null) {
            instance = new GiftManager();
        }
        return instance;
    }

    private GiftManager() {
        try {
            JSONArray list = new JSONArray(AppConfigManager.readAsset("gifts.json"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject gift = list.getJSONObject(i);
                // A repeated id keeps only the entry that appears last in the file.
                gifts.put(gift.getInt("id"), new Gift(gift.getInt("id"), gift.getString("name")));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public Gift getGift(int id) {
        // Returns null for an id that gifts.json does not contain.
        return gifts.get(id);
    }

    /**
     * The gifts in the order of their ids.
     */
    public List<Gift> getGifts() {
        List<Gift> list = new ArrayList<>(gifts.values());
        list.sort((a, b) -> Integer.compare(a.getGiftId(), b.getGiftId()));
        return list;
    }
}
