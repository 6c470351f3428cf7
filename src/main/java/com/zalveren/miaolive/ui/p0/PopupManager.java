/*
 * Each new card replaces the previous one by releasing it from its parent, so at most one card
 * made here sits in the container at a time, and current tracks that card.
 */
package com.zalveren.miaolive.ui.p0;

import android.view.View;
import android.view.ViewGroup;

import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.ui.view.UserStatusView;

/**
 * Shows the room's cards in its container, one at a time, and tells its listener the tag of a card
 * that closed.
 */
public class PopupManager {

    public interface Listener {
        void onDismiss(String tag);
    }

    public static final String ANCHOR_CARD = "AnchorCard";

    private final ViewGroup container;
    private final Listener listener;
    private UserStatusView current;

    public PopupManager(ViewGroup container, Listener listener) {
        this.container = container;
        this.listener = listener;
    }

    public UserStatusView createUserStatusView(RoomUser user, int fromType) {
        if (current != null) {
            current.release();
        }
        UserStatusView view = new UserStatusView(container.getContext());
        view.setUser(user);
        // A freshly generated id for each card, so it cannot clash with the ids of other views in
        // the container.
        view.setId(View.generateViewId());
        container.addView(view);
        current = view;
        return view;
    }

    public void showAnchorCard(RoomUser anchor, boolean live) {
        // A live room maps to fromType 1; any other case maps to 0.
        UserStatusView card = createUserStatusView(anchor, live ? 1 : 0);
        // Closing releases the card and then reports ANCHOR_CARD to the listener.
        card.setOnDismissListener(() -> {
            card.release();
            listener.onDismiss(ANCHOR_CARD);
        });
    }

    /**
     * The card on screen, or null.
     */
    public UserStatusView getCurrent() {
        // current keeps its last card even after release, so the parent check turns a removed card
        // into null.
        return current != null && current.getParent() != null ? current : null;
    }
}
