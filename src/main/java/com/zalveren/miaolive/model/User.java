/*
 * Keeps the signed-in user's state in one eagerly created instance, reached through get(). Every
 * field has a plain getter and setter, and no method checks or combines their values. Before any
 * setter runs, numbers read 0, flags read false, password and roomPopUrl are non-null Strings, and
 * realNameAuth is a fresh RealNameAuth.
 */
package com.zalveren.miaolive.model;

/**
 * The signed-in user. Login, outside this code, fills it.
 */
public class User {
    private static final User INSTANCE = new User();

    private int idx;
    private int loginType;
    private String password = "";
    private boolean newUser;
    private boolean tourist;
    private long registerCoin;
    private String roomPopUrl = "";
    private boolean roomShowPopup;
    /**
     * A fresh RealNameAuth reports status -1 until a status is set. setRealNameAuth replaces the
     * whole object, so a reference to the old one held elsewhere no longer follows this user's
     * state.
     */
    private RealNameAuth realNameAuth = new RealNameAuth();

    public static User get() {
        return INSTANCE;
    }

    public int getIdx() {
        return idx;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getPassword() {
        return password;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isTourist() {
        return tourist;
    }

    public long getRegisterCoin() {
        return registerCoin;
    }

    public String getRoomPopUrl() {
        return roomPopUrl;
    }

    public boolean isRoomShowPopup() {
        return roomShowPopup;
    }

    public RealNameAuth getRealNameAuth() {
        return realNameAuth;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setTourist(boolean tourist) {
        this.tourist = tourist;
    }

    public void setRegisterCoin(long registerCoin) {
        this.registerCoin = registerCoin;
    }

    public void setRoomPopUrl(String roomPopUrl) {
        this.roomPopUrl = roomPopUrl;
    }

    public void setRoomShowPopup(boolean roomShowPopup) {
        this.roomShowPopup = roomShowPopup;
    }

    public void setRealNameAuth(RealNameAuth realNameAuth) {
        this.realNameAuth = realNameAuth;
    }
}
