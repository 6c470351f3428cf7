/*
 * Concrete top layer of the room. onViewCreated wires every button and panel to the parent's show
 * and hide methods, applies saved settings, then runs the entry steps. onRoomMessage decodes
 * binary server messages into room state, popups or bus posts, and the onEvent methods react to
 * bus events. It registers on the default EventBus in onCreate and unregisters in onDestroy, and
 * hiding the game view, gift panel, tools panel or anchor card each calls restoreRoomLayout.
 */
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
import com.zalveren.miaolive.model.ModelParseUtil;
import com.zalveren.miaolive.model.MountChangeInfo;
import com.zalveren.miaolive.model.PkCoin;
import com.zalveren.miaolive.model.PkContribution;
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
import com.zalveren.miaolive.model.event.EventRoomMessage;
import com.zalveren.miaolive.model.event.MxGameEvent;
import com.zalveren.miaolive.model.mytask.Accomplish;
import com.zalveren.miaolive.ui.fragment.drawlottery.LotteryData;
import com.zalveren.miaolive.ui.gift.GiftPanelView;
import com.zalveren.miaolive.ui.p0.PopupManager;
import com.zalveren.miaolive.ui.view.ShareBottomDialogFragment;
import com.zalveren.miaolive.ui.voiceroom.model.UpMicType;
import com.zalveren.miaolive.util.RoomUtil;
import com.zalveren.miaolive.util.SpUtil;
import com.zalveren.struct.StructReader;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The room's top layer: it joins the buttons, the tools panel's tabs, the room's entry and the
 * live server's messages to what TopPopupFragment shows. It takes the room's events from the default
 * bus while it exists.
 */
public class TopLayerFragment extends TopPopupFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy; the bus keeps a reference to this fragment
        // until then.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregisters before the parent's onDestroy, so no event arrives while the fragment is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built here because it needs the inflated popup container; this fragment is passed as its
        // listener.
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
        // Each share tap builds a new ShareBottomDialogFragment rather than reusing the
        // shareDialog field.
        view.findViewById(R.id.btn_share).setOnClickListener(v -> showShareDialog(new ShareBottomDialogFragment()));
        view.findViewById(R.id.btn_anchor).setOnClickListener(v -> showAnchorCard());
        view.findViewById(R.id.btn_task).setOnClickListener(v -> showTaskTotal());
        floatingButton.setOnClickListener(v -> showDrawLottery());
        // The parent's onViewCreated runs only after popupManager, gameWebView and every click
        // listener are set.
        super.onViewCreated(view, savedInstanceState);
        updateRemindView();
        // -1 means no font size has been saved. Only a saved value is applied, and it goes to both
        // the chat list and the content layout.
        int fontSize = SpUtil.getInt("font_size_new", -1);
        if (fontSize != -1) {
            chatAdapter.setFontSize(fontSize);
            contentLayout.setFontSize(fontSize);
        }
        // These entry steps run in this order once the view is wired; onRoomEnter also runs again
        // on each EnterRoom39 event.
        showFullEnterView.showFullEnter();
        scheduleAnchorPoke();
        scheduleTouristGuide();
        showRoomPopup();
        onRoomEnter();
    }

    @Override
    public void refreshData() {
        // The online count is the size of the room's user list, so 12 users show R.string.num
        // formatted with 12; the chat adapter is then redrawn in full.
        onlineCount = room.getRoomUserList().size();
        onlineCountText.setText(getString(R.string.num, onlineCount));
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * The tools button's dot shows until the sticker dialog has been opened.
     */
    @Override
    protected void updateRemindView() {
        // The default is true, so the dot shows when the key was never written.
        rootView.findViewById(R.id.iv_more_remind).setVisibility(
                SpUtil.getBoolean("sticker_first_remind", true) ? View.VISIBLE : View.GONE);
    }

    /**
     * The anchor card is the popup manager's; its closing puts the room back.
     */
    @Override
    public void onDismiss(String tag) {
        super.onDismiss(tag);
        // The constant comes first, so a null tag just fails the test; other tags get only the
        // parent's handling.
        if (PopupManager.ANCHOR_CARD.equals(tag)) {
            restoreRoomLayout();
        }
    }

    /**
     * The tools panel; its tabs for font size, sticker and share close it and open theirs.
     */
    private void showTools() {
        showToolsPanel();
        // Set after showToolsPanel, which must have set bottomPanel.
        bottomPanel.setOnDismissListener(this::restoreRoomLayout);
        View tabs = bottomPanel.getContentView();
        // The three tab listeners are set anew each time the panel is shown.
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
        // The URL is looked up on each tap from AppConfigManager's switch for GAME_MIAO_FUN, then
        // the game popup state is set.
        gameWebView.show(AppConfigManager.getInstance().getSwitchUrl(SwitchId.GAME_MIAO_FUN));
        setGamePopupState();
    }

    /**
     * A message of the live server: each command to what the layer shows; an unknown one is left
     * alone. Texts are fixed-width fields: names 64 bytes, photos 256.
     */
    public void onRoomMessage(EventRoomMessage message) {
        byte[] body = message.getBody();
        // The offsets below are byte positions in body read with StructReader, and each int takes
        // 4 bytes.
        switch (message.getCmd()) {
            case RoomUtil.CMD_USER_ENTER:
                // Layout: user id at 0, name at 4 to 67, photo at 68 to 323. The user is added
                // with false, then refreshData recounts the online number.
                room.addRoomUser(new RoomUser(StructReader.readInt(body, 0), StructReader.readString(body, 4, 64),
                        StructReader.readString(body, 68, 256)), false);
                refreshData();
                break;
            case RoomUtil.CMD_PK_INVITE:
                showPkInvite(new PkInvite(StructReader.readInt(body, 0)));
                break;
            case RoomUtil.CMD_PK_COIN:
                updatePkCoin(new PkCoin(body));
                break;
            case RoomUtil.CMD_PK_CONTRIBUTION:
                // The body holds a count at 0, then one user id per 4 bytes, so a count of 2 reads
                // ids at 4 and 8.
                List<RoomUser> users = new ArrayList<>();
                for (int i = 1; i <= StructReader.readInt(body, 0); i++) {
                    // Ids not in the room's user list are skipped, so the contribution list can be
                    // shorter than the count.
                    RoomUser user = room.findRoomUserById(StructReader.readInt(body, 4 * i));
                    if (user != null) {
                        users.add(user);
                    }
                }
                updatePkContribution(new PkContribution(users));
                break;
            case RoomUtil.CMD_PK_CRIT:
                // Crit and lock-room bodies are parsed by ModelParseUtil, not read field by field
                // here.
                showPkCrit(ModelParseUtil.parsePkCrit(body));
                break;
            case RoomUtil.CMD_PK_END:
                showPkEnd(new PkEnd(StructReader.readInt(body, 0)));
                break;
            case RoomUtil.CMD_PK_VICTORY:
                showPkVictory(new PkVictor(StructReader.readString(body, 0, 64)));
                break;
            case RoomUtil.CMD_LOCK_ROOM:
                showLockRoomDialog(ModelParseUtil.parseLockRoomInfo(body));
                break;
            case RoomUtil.CMD_LOCK_ROOM_GIFT:
                // These lock-room commands show nothing here; their parsed models are posted on
                // the default bus.
                EventBus.getDefault().post(ModelParseUtil.parseLockRoomInfo(body));
                break;
            case RoomUtil.CMD_LOCK_ROOM_UP_STREAM:
                EventBus.getDefault().post(ModelParseUtil.parseLockRoomUpStream(body));
                break;
            case RoomUtil.CMD_CANCEL_LOCK_ROOM:
                EventBus.getDefault().post(ModelParseUtil.parseCancelLockRoom(body));
                break;
            case RoomUtil.CMD_INTERCEPT_GIFT:
                addInterceptGift(StructReader.readInt(body, 0));
                break;
            case RoomUtil.CMD_INTERCEPT_STATE:
                updateInterceptGift(StructReader.readInt(body, 0));
                break;
            case RoomUtil.CMD_LEVEL_UP:
                showUpLevelReward();
                break;
            case RoomUtil.CMD_USER_STATUS:
                // The body holds a user id at 0 and a second int at 4 that is passed to
                // showUserDialog; an id not in the room's list shows nothing.
                RoomUser user = room.findRoomUserById(StructReader.readInt(body, 0));
                if (user != null) {
                    showUserDialog(user, StructReader.readInt(body, 4));
                }
                break;
            case RoomUtil.CMD_MIC_DOWN:
                room.setUpMicType(UpMicType.DOWN);
                break;
            case RoomUtil.CMD_MOUNT_CHANGE:
                // The parsed mount change is posted on the bus, not handled here; this class also
                // has an onEvent for MountChangeInfo.
                EventBus.getDefault().post(ModelParseUtil.parseMountChangeInfo(body));
                break;
            case RoomUtil.CMD_LOTTERY_PRIZES:
                List<String> prizes = new ArrayList<>();
                // A count at 0, then 64-byte names, so a count of 3 reads at 4, 68 and 132.
                for (int i = 0; i < StructReader.readInt(body, 0); i++) {
                    prizes.add(StructReader.readString(body, 4 + 64 * i, 64));
                }
                // The parsed prizes go to the LotteryData singleton, not to a view.
                LotteryData.getInstance().setDrawData(prizes);
                break;
        }
    }

    //===========================> the bus

    public void onEvent(MountChangeInfo event) {
        // Mount changes, task accomplishments and map events all call onRefresh.
        onRefresh();
    }

    public void onEvent(EventHideState event) {
        hideAllOverlays();
    }

    public void onEvent(Accomplish event) {
        onRefresh();
    }

    public void onEvent(BlindBoxDraw event) {
        // A blind box draw event opens the gift panel the same way the gift button does.
        openGiftPanel();
    }

    /**
     * Declared on the Map interface, so whatever Map type is posted and delivered lands here.
     */
    public void onEvent(Map<?, ?> event) {
        onRefresh();
    }

    public void onEvent(ChatFollowEvent event) {
        // Both ChatFollowEvent and EventFollowAnchor follow the anchor the room is watching, read
        // from the room at event time.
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
        // Runs the same entry step that onViewCreated runs last.
        onRoomEnter();
    }

    public void onEvent(JoinLotterySuccess event) {
        // Joining a lottery opens the draw lottery view, as the floating button does.
        showDrawLottery();
    }
}
