/*
 * Starts BaseRoomActivity under Robolectric from an intent built out of system properties, lets it
 * run, then prints what is on screen. Each missing property falls back to 0, an empty string or
 * false. The main looper is paused, so the activity only progresses during the idle rounds. The
 * printout walks the activity's view tree, then the tree of each dialog still showing.
 */
package com.zalveren.miaolive;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.zalveren.miaolive.ui.activity.BaseRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Not a test: the app's host. Starts the launcher activity with the room given as system properties
 * (room.id, anchor.idx, anchor.name, anchor.photo, anchor.star, live), runs the main looper and prints the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomLauncher {
    @Test
    public void run() throws InterruptedException {
        // Integer.getInteger also returns the default when the value is not a number.
        // Boolean.getBoolean is true only for the text "true", in any letter case.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseRoomActivity.class)
                .putExtra(BaseRoomActivity.EXTRA_ROOM_ID, Integer.getInteger("room.id", 0))
                .putExtra(BaseRoomActivity.EXTRA_ANCHOR_IDX, Integer.getInteger("anchor.idx", 0))
                .putExtra(BaseRoomActivity.EXTRA_ANCHOR_NAME, System.getProperty("anchor.name", ""))
                .putExtra(BaseRoomActivity.EXTRA_ANCHOR_PHOTO, System.getProperty("anchor.photo", ""))
                .putExtra(BaseRoomActivity.EXTRA_ANCHOR_STAR, Integer.getInteger("anchor.star", 0))
                .putExtra(BaseRoomActivity.EXTRA_LIVE, Boolean.getBoolean("live"));
        BaseRoomActivity activity = Robolectric.buildActivity(BaseRoomActivity.class, intent).setup().get();
        // Ten rounds, each sleeping 100 ms of real time so background threads can deliver, then
        // running main-looper work due within the next 500 ms of simulated time. That gives about
        // 1 s real and 5 s simulated in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        System.out.println("== screen of " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
        // Dialogs recorded as shown may have closed since, so only those still showing are
        // printed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== dialog " + dialog.getClass().getSimpleName());
                print(dialog.getWindow().getDecorView());
            }
        }
    }

    /**
     * Walks depth-first. A web view reports its last loaded URL, tagged when hidden. A text view,
     * buttons included, prints only when shown and non-empty. Groups recurse into every child.
     */
    private static void print(View view) {
        if (view instanceof WebView) {
            System.out.println("web view" + (view.isShown() ? "" : " (hidden)") + ": "
                    + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
