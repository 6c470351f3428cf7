/*
 * Inflates its own layout and shows the user's nickname as the title. The close button calls
 * whatever OnDismissListener was set, so one must be set before a tap. It registers with the
 * default EventBus when attached and unregisters when detached. receiveUserStatus sets the online
 * text whatever the event holds.
 */
package com.zalveren.miaolive.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.model.im.IMUserStatus;

import org.greenrobot.eventbus.EventBus;

/**
 * A user's status card in the room; its close button dismisses it. It takes status events from the
 * default bus while attached.
 */
public class UserStatusView extends FrameLayout {

    public interface OnDismissListener {
        void onDismiss();
    }

    private final TextView statusText;
    private OnDismissListener onDismissListener;

    public UserStatusView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.view_user_status, this);
        statusText = findViewById(R.id.tv_status);
        findViewById(R.id.btn_close).setOnClickListener(v -> onDismissListener.onDismiss());
    }

    public void setUser(RoomUser user) {
        ((TextView) findViewById(R.id.tv_title)).setText(user.getNickname());
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    /**
     * Takes the card out of the room.
     */
    public void release() {
        // A card that is already removed is left alone, so release may run more than once;
        // PopupManager calls it both on dismiss and when it replaces the card.
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach registers once, so a card that is added again registers again.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregisters before the superclass detaches, pairing the register done on attach.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    public void receiveUserStatus(IMUserStatus event) {
        statusText.setText(R.string.user_online);
    }
}
