package com.zalveren.miaolive.live;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.manager.AppConfigManager;
import com.zalveren.miaolive.manager.FollowManager;
import com.zalveren.miaolive.model.BlindBoxDraw;
import com.zalveren.miaolive.model.JoinLotterySuccess;
import com.zalveren.miaolive.model.LockRoomInfo;
import com.zalveren.miaolive.model.MountChangeInfo;
import com.zalveren.miaolive.model.PkCoin;
import com.zalveren.miaolive.model.PkContribution;
import com.zalveren.miaolive.model.PkCrit;
import com.zalveren.miaolive.model.PkEnd;
import com.zalveren.miaolive.model.PkInvite;
import com.zalveren.miaolive.model.PkVictor;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.model.SwitchId;
import com.zalveren.miaolive.model.event.ChatFollowEvent;
import com.zalveren.miaolive.model.event.EnterRoom39;
import com.zalveren.miaolive.model.event.EventFollowAnchor;
import com.zalveren.miaolive.model.event.EventGiftPanel;
import com.zalveren.miaolive.model.event.EventHideState;
import com.zalveren.miaolive.model.event.MxGameEvent;
import com.zalveren.miaolive.model.mytask.Accomplish;
import com.zalveren.miaolive.ui.gift.GiftPanelView;
import com.zalveren.miaolive.ui.p0.PopupManager;
import com.zalveren.miaolive.ui.view.ShareBottomDialogFragment;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * The room's top layer: it joins the buttons, the tools panel's tabs, the room's entry and the
 * room's events to what TopPopupFragment shows. It takes the room's events from the default bus
 * while it exists.
 */
public class TopLayerFragment extends TopPopupFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        popupManager = new PopupManager((ViewGroup) view.findViewById(R.id.popup_container), this);
        gameWebView = view.findViewById(R.id.v_game_web);
        gameWebView.setListener(this);
        gameWebView.setOnHideListener(this::restoreRoomLayout);
        // The gift panel, once inflated, puts the room back whenever it hides; a tap on the room
        // itself hides it.
        ((ViewStub) view.findViewById(R.id.vs_gift_panel)).setOnInflateListener((stub, panel) ->
                ((GiftPanelView) panel).setOnHideListener(this::restoreRoomLayout));
        view.setOnClickListener(v -> hideGiftPanel());
        giftButton.setOnClickListener(v -> openGiftPanel());
        view.findViewById(R.id.btn_more).setOnClickListener(v -> showTools());
        gameButton.setOnClickListener(v -> showGameView());
        view.findViewById(R.id.btn_share).setOnClickListener(v -> showShareDialog(new ShareBottomDialogFragment()));
        view.findViewById(R.id.btn_anchor).setOnClickListener(v -> showAnchorCard());
        view.findViewById(R.id.btn_task).setOnClickListener(v -> showTaskTotal());
        floatingButton.setOnClickListener(v -> showDrawLottery());
        super.onViewCreated(view, savedInstanceState);
        showFullEnterView.showFullEnter();
        scheduleAnchorPoke();
        scheduleTouristGuide();
        showRoomPopup();
        onRoomEnter();
    }

    @Override
    public void refreshData() {
        onlineCount = room.getRoomUserList().size();
        onlineCountText.setText(getString(R.string.num, onlineCount));
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * The anchor card is the popup manager's; its closing puts the room back.
     */
    @Override
    public void onDismiss(String tag) {
        super.onDismiss(tag);
        if (PopupManager.ANCHOR_CARD.equals(tag)) {
            restoreRoomLayout();
        }
    }

    /**
     * The tools panel; its tabs for font size, sticker and share close it and open theirs.
     */
    private void showTools() {
        showToolsPanel();
        bottomPanel.setOnDismissListener(this::restoreRoomLayout);
        View tabs = bottomPanel.getContentView();
        tabs.findViewById(R.id.tv_tab_font).setOnClickListener(v -> {
            hideBottomPanel(false);
            showFontPopup();
        });
        tabs.findViewById(R.id.tv_tab_sticker).setOnClickListener(v -> {
            hideBottomPanel(false);
            showStickerDialog();
        });
        tabs.findViewById(R.id.tv_tab_share).setOnClickListener(v -> {
            hideBottomPanel(false);
            showShareDialog(new ShareBottomDialogFragment());
        });
    }

    private void showGameView() {
        gameWebView.show(AppConfigManager.getInstance().getSwitchUrl(SwitchId.GAME_MIAO_FUN));
        setGamePopupState();
    }

    //===========================> room events the bus does not bring

    public void onPkInvite(PkInvite data) {
        showPkInvite(data);
    }

    public void onPkCoin(PkCoin data) {
        updatePkCoin(data);
    }

    public void onPkContribution(PkContribution data) {
        updatePkContribution(data);
    }

    public void onPkCrit(PkCrit data) {
        showPkCrit(data);
    }

    public void onPkEnd(PkEnd data) {
        showPkEnd(data);
    }

    public void onPkVictory(PkVictor data) {
        showPkVictory(data);
    }

    public void onLockRoom(LockRoomInfo data) {
        showLockRoomDialog(data);
    }

    public void onInterceptGift(int giftId) {
        addInterceptGift(giftId);
    }

    public void onInterceptState(int state) {
        updateInterceptGift(state);
    }

    public void onLevelUp() {
        showUpLevelReward();
    }

    public void onUserStatus(RoomUser user, int fromType) {
        showUserDialog(user, fromType);
    }

    //===========================> the bus

    public void onEvent(MountChangeInfo event) {
        onRefresh();
    }

    public void onEvent(EventHideState event) {
        hideAllOverlays();
    }

    public void onEvent(Accomplish event) {
        onRefresh();
    }

    public void onEvent(BlindBoxDraw event) {
        openGiftPanel();
    }

    public void onEvent(Map<?, ?> event) {
        onRefresh();
    }

    public void onEvent(ChatFollowEvent event) {
        FollowManager.getInstance().follow(room.getWatchAnchorId());
    }

    public void onEvent(MxGameEvent event) {
        onCloseGame();
    }

    public void onEvent(EventGiftPanel event) {
        showGiftPanel(event.getGift(), false);
    }

    public void onEvent(EventFollowAnchor event) {
        FollowManager.getInstance().follow(room.getWatchAnchorId());
    }

    public void onEvent(EnterRoom39 event) {
        onRoomEnter();
    }

    public void onEvent(JoinLotterySuccess event) {
        showDrawLottery();
    }
}
