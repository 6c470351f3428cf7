package com.zalveren.miaolive;

import android.app.Application;

import org.greenrobot.eventbus.EventBus;

/**
 * The application. It knows whether this device broadcasts and whether a PK runs.
 */
public class AppHolder extends Application {
    private static AppHolder instance;
    // The default bus can be installed once per process; Robolectric creates an Application per test.
    private static boolean busInstalled;

    private boolean live;
    private boolean pk;

    public static AppHolder getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        if (!busInstalled) {
            EventBus.builder().addIndex(new EventBusIndex()).installDefaultEventBus();
            busInstalled = true;
        }
    }

    public boolean isLive() {
        return live;
    }

    public void setLive(boolean live) {
        this.live = live;
    }

    public boolean isPK() {
        return pk;
    }

    public void setPK(boolean pk) {
        this.pk = pk;
    }
}
