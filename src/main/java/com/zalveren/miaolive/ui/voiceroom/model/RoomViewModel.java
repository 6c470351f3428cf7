/*
 * Holds one room's state for the room's screens: the game state and mic type as LiveData to
 * observe, plain fields for the rest, and two user lists. Every user goes into roomUserList, and
 * addRoomUser with anchor true also puts the same object into anchorList. Both find methods search
 * by idx with a linear scan.
 */
package com.zalveren.miaolive.ui.voiceroom.model;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalveren.miaolive.model.NewGame;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameState;

import java.util.ArrayList;
import java.util.List;

/**
 * The state of one room, shared by the room activity and its fragments.
 */
public class RoomViewModel extends ViewModel {
    private final MutableLiveData<GameState> gameState = new MutableLiveData<>();
    private final MutableLiveData<UpMicType> userIsInPhoneList = new MutableLiveData<>();
    private final List<RoomUser> roomUserList = new ArrayList<>();
    private final List<RoomUser> anchorList = new ArrayList<>();
    private NewGame roomRunningGame;
    private int roomId;
    /**
     * Stays -1 until it is set, so findAnchorById finds a user then only if one has idx -1.
     */
    private int watchAnchorId = -1;
    private boolean live;
    private boolean userIsInGame;
    private boolean giftPanelShow;

    /**
     * Returns the mutable form, so callers can set the game state directly.
     */
    public MutableLiveData<GameState> getGameState() {
        return gameState;
    }

    /**
     * Exposed read-only; setUpMicType is the way to change the value.
     */
    public LiveData<UpMicType> getUserIsInPhoneList() {
        return userIsInPhoneList;
    }

    public void setUpMicType(UpMicType type) {
        // LiveData's setValue must be called on the main thread.
        userIsInPhoneList.setValue(type);
    }

    public NewGame getRoomRunningGame() {
        return roomRunningGame;
    }

    public void setRoomRunningGame(NewGame roomRunningGame) {
        this.roomRunningGame = roomRunningGame;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public int getWatchAnchorId() {
        return watchAnchorId;
    }

    public void setWatchAnchorId(int watchAnchorId) {
        this.watchAnchorId = watchAnchorId;
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean getUserIsInGame() {
        return userIsInGame;
    }

    public void setUserIsInGame(boolean userIsInGame) {
        this.userIsInGame = userIsInGame;
    }

    public boolean isGiftPanelShow() {
        return giftPanelShow;
    }

    public void setGiftPanelShow(boolean giftPanelShow) {
        this.giftPanelShow = giftPanelShow;
    }

    public List<RoomUser> getRoomUserList() {
        // Returns the list itself; users added through it do not reach anchorList.
        return roomUserList;
    }

    /**
     * Adds a user to the room; an anchor also joins the anchor list.
     */
    public void addRoomUser(RoomUser user, boolean anchor) {
        // Adding the same user twice keeps both entries, and the find methods return the first.
        roomUserList.add(user);
        if (anchor) {
            anchorList.add(user);
        }
    }

    public RoomUser findRoomUserById(int idx) {
        return find(roomUserList, idx);
    }

    public RoomUser findAnchorById(int idx) {
        return find(anchorList, idx);
    }

    /**
     * Returns the first user with that idx, or null when none matches or the list is empty.
     */
    private static RoomUser find(List<RoomUser> users, int idx) {
        for (RoomUser user : users) {
            if (user.getIdx() == idx) {
                return user;
            }
        }
        return null;
    }
}
