/*
 * Builds one selectable row per gift from GiftManager when inflated, and tags each row with its
 * Gift so updateGiftRows can later redraw every label and the selection from the tags alone. The
 * chosen gift lives in the selected field: tapping a row sets it and reports it to the listener.
 * Either send button then forwards it as a GIFT_SEND event and reveals the quick-send button.
 * setOnGiftListener must be called before any row or send tap, and setOnHideListener before hide,
 * because both listeners are called directly.
 */
package com.zalveren.miaolive.ui.gift;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.m.OnPanelListener;
import com.zalveren.miaolive.manager.GiftManager;
import com.zalveren.miaolive.manager.GiftUserManager;
import com.zalveren.miaolive.manager.InterceptGiftManager;
import com.zalveren.miaolive.model.Gift;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.ui.multiplayervideo.MultiplayerHelper;

/**
 * The gift panel: the recipients, one row per gift of the app's list (intercepted ones marked), a send
 * button and, after a send, a quick-send button that sends the same gift again. Hiding it tells its
 * hide listener.
 */
public class GiftPanelView extends LinearLayout {
    /**
     * Id that selectTvGift looks up in GiftManager and selects.
     */
    static final int TV_GIFT_ID = 120;

    private OnPanelListener listener;
    private Runnable onHideListener;
    /**
     * The gift a send sends; it stays null until a row is tapped or updateGift is called, and a
     * send while it is null does nothing.
     */
    private Gift selected;
    private TextView userText;
    private ViewGroup giftList;
    private View quickSend;

    public GiftPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        userText = findViewById(R.id.tv_gift_user);
        giftList = findViewById(R.id.ll_gift_list);
        quickSend = findViewById(R.id.btn_quick_send);
        for (Gift gift : GiftManager.getInstance().getGifts()) {
            TextView row = new TextView(getContext());
            // The tag is how updateGiftRows finds each row's gift again, so every child of
            // giftList must be a TextView tagged with a Gift or the casts there fail.
            row.setTag(gift);
            row.setBackgroundResource(R.drawable.bg_choice);
            row.setOnClickListener(v -> {
                updateGift(gift);
                listener.selectGift(gift);
            });
            giftList.addView(row);
        }
        // Gives the new rows their labels and intercept marks; until this runs they have no text.
        updateGiftRows();
        // Both buttons share this one listener, so the quick send sends whatever is selected at
        // tap time rather than a gift remembered from the last send.
        View.OnClickListener send = v -> {
            if (selected != null) {
                listener.onGiftEvent(MultiplayerHelper.GIFT_SEND, selected);
                quickSend.setVisibility(VISIBLE);
            }
        };
        findViewById(R.id.btn_send).setOnClickListener(send);
        quickSend.setOnClickListener(send);
    }

    public void setOnGiftListener(OnPanelListener listener) {
        this.listener = listener;
    }

    public void setOnHideListener(Runnable listener) {
        onHideListener = listener;
    }

    public boolean isShowing() {
        return getVisibility() == VISIBLE;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
        // Hiding also hides the quick-send button, so a reopened panel starts without it.
        cancelPanelQuickSend();
        onHideListener.run();
    }

    public void updateSendUser() {
        StringBuilder names = new StringBuilder();
        for (RoomUser user : GiftUserManager.getInstance().getUsers()) {
            // Comma-joins the nicknames: users A and B give "A, B", and no users give an empty
            // name list.
            names.append(names.length() > 0 ? ", " : "").append(user.getNickname());
        }
        userText.setText(getContext().getString(R.string.gift_to, names));
    }

    public void updateGift(Gift gift) {
        selected = gift;
        updateGiftRows();
    }

    public void selectTvGift() {
        updateGift(GiftManager.getInstance().getGift(TV_GIFT_ID));
    }

    public Gift selectCurrentGift() {
        return selected;
    }

    public void updateAddInterceptGift(int giftId) {
        // Relabels every row from InterceptGiftManager's current state.
        updateGiftRows();
    }

    public void updateRemoveInterceptGift(int state) {
        updateGiftRows();
    }

    public void cancelPanelQuickSend() {
        quickSend.setVisibility(GONE);
    }

    private void updateGiftRows() {
        for (int i = 0; i < giftList.getChildCount(); i++) {
            TextView row = (TextView) giftList.getChildAt(i);
            Gift gift = (Gift) row.getTag();
            row.setText(InterceptGiftManager.getInstance().isIntercepted(gift.getGiftId())
                    ? getContext().getString(R.string.gift_intercepted, gift.getName()) : gift.getName());
            // Matches by gift id, so a Gift from getGift selects its row even when it is a
            // different object from the row's tag.
            row.setSelected(selected != null && selected.getGiftId() == gift.getGiftId());
        }
    }
}
