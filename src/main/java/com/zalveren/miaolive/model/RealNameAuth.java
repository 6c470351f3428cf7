package com.zalveren.miaolive.model;

/**
 * The user's real-name authentication; status 0 is under audit.
 */
public class RealNameAuth {
    private int status = -1;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
