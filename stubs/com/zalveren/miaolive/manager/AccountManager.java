// Stands in for the account manager of login (a sign-in service outside this code); only EventBusIndex names it.
package com.zalveren.miaolive.manager;

import com.zalveren.miaolive.model.EventLogin;
import com.zalveren.miaolive.model.RealNameAuth;
import com.zalveren.miaolive.model.Tourist;
import com.zalveren.miaolive.model.event.EventExInfo;
import com.zalveren.miaolive.model.event.EventRoomMessage;
import com.zalveren.miaolive.model.event.PhoneBindInfo;

public class AccountManager {
    public void onEvent(EventLogin event) {
    }

    public void onEvent(RealNameAuth event) {
    }

    public void onEvent(EventExInfo event) {
    }

    public void onEvent(PhoneBindInfo event) {
    }

    public void onEvent(Tourist event) {
    }

    public void onEvent(EventRoomMessage event) {
    }
}
