/*
 * Runs a Runnable on the given Handler. start resets the counter and posts tick at once, and tick
 * re-posts itself with a one-second delay until it has run TIMES times. Each tick sends one gift
 * to every user GiftUserManager holds at that moment.
 */
package com.zalveren.miaolive.ui.gift;

import android.os.Handler;

import com.zalveren.miaolive.manager.GiftUserManager;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.util.RoomUtil;

/**
 * Sends gift 1500 to the chosen recipients once a second, TIMES times; after the last one it stops
 * by itself and tells its stop listener.
 */
public class AutoSender {
    public static final int GIFT_ID = 1500;
    static final int TIMES = 10;

    private final Handler handler;
    private Runnable onStopListener;
    private int sent;
    private boolean running;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            for (RoomUser user : GiftUserManager.getInstance().getUsers()) {
                RoomUtil.sendGift(GIFT_ID, user.getIdx());
            }
            // With TIMES at 10, ticks 1 to 9 reschedule and the tenth stops. The first tick runs
            // immediately, so the last sends go out about nine seconds after start.
            if (++sent < TIMES) {
                handler.postDelayed(this, 1000);
            } else {
                // No tick is pending at this point, so stop only clears running. The listener runs
                // afterwards, so isRunning is already false inside it.
                stop();
                if (onStopListener != null) onStopListener.run();
            }
        }
    };

    public AutoSender(Handler handler) {
        this.handler = handler;
    }

    public void setOnStopListener(Runnable listener) {
        onStopListener = listener;
    }

    public void start() {
        // Cancels any pending tick first, so a second start restarts the count instead of running
        // two loops.
        stop();
        running = true;
        sent = 0;
        handler.post(tick);
    }

    public void stop() {
        running = false;
        // Removes a pending tick so no further sends are scheduled.
        handler.removeCallbacks(tick);
    }

    public boolean isRunning() {
        return running;
    }
}
