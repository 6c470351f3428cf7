/*
 * Manages the overlays drawn over a live room screen: the gift panel, tool panel, user and anchor
 * cards, PK layers, task, share, sticker and guide dialogs, and timed follow and tourist prompts.
 * An overlay that takes over the bottom of the screen calls setPopupState with a type code. That
 * raises the bottom bar, stores the code in the static currentPopupType and hides the chat, online
 * count, floating button, photo and quick-send views; the matching dismiss path calls
 * restoreRoomLayout to undo it. The gift panel and PK layout are inflated from ViewStubs on first
 * use and then reused. Daily and one-time limits are kept under SpUtil keys, and delayed prompts
 * are posted on the inherited handler so they can be cancelled and rescheduled.
 */
package com.zalveren.miaolive.live;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hudong.hongzhuang.R;
import com.rxjava.rxlife.RxLife;
import com.tg.base.l.ToastUtil;
import com.tg.base.view.PhotoView;
import com.zalveren.miaolive.AppHolder;
import com.zalveren.miaolive.base.BaseRoomListener;
import com.zalveren.miaolive.m.OnUserClickListener;
import com.zalveren.miaolive.m.OnPanelListener;
import com.zalveren.miaolive.m.TaskDialogHelper;
import com.zalveren.miaolive.m.TaskTotalListener;
import com.zalveren.miaolive.m.RefreshHelper;
import com.zalveren.miaolive.m.OnRoomEventListener;
import com.zalveren.miaolive.manager.FollowManager;
import com.zalveren.miaolive.manager.InterceptGiftManager;
import com.zalveren.miaolive.manager.GameListManager;
import com.zalveren.miaolive.manager.GiftUserManager;
import com.zalveren.miaolive.model.Gift;
import com.zalveren.miaolive.model.LockRoomInfo;
import com.zalveren.miaolive.model.MultiGiftBean;
import com.zalveren.miaolive.model.NewGame;
import com.zalveren.miaolive.model.PkContribution;
import com.zalveren.miaolive.model.PkCrit;
import com.zalveren.miaolive.model.PkEnd;
import com.zalveren.miaolive.model.PkInvite;
import com.zalveren.miaolive.model.PkVictor;
import com.zalveren.miaolive.model.RoomHideInfo;
import com.zalveren.miaolive.model.RoomTurnInfo;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.model.User;
import com.zalveren.miaolive.model.event.EventLive;
import com.zalveren.miaolive.net.GameApi;
import com.zalveren.miaolive.ui.activity.EditProfileActivity;
import com.zalveren.miaolive.ui.activity.PhoneBindActivity;
import com.zalveren.miaolive.ui.activity.RealNameActivity;
import com.zalveren.miaolive.ui.fragment.AutoFollowDF;
import com.zalveren.miaolive.ui.fragment.BaseDialogFragment;
import com.zalveren.miaolive.ui.fragment.BeautyFragment;
import com.zalveren.miaolive.ui.fragment.GuideSequenceFragment;
import com.zalveren.miaolive.ui.fragment.PkPunishmentDialogFragment;
import com.zalveren.miaolive.ui.fragment.PkSuccessDialogFragment;
import com.zalveren.miaolive.ui.fragment.PokeAnchorDF;
import com.zalveren.miaolive.ui.fragment.StickerTemplateDF;
import com.zalveren.miaolive.ui.fragment.TaskTotalDialogFragment;
import com.zalveren.miaolive.ui.fragment.TouristGuideDialogFragment;
import com.zalveren.miaolive.ui.fragment.UpLevelRewardDf;
import com.zalveren.miaolive.ui.fragment.UserCardDF;
import com.zalveren.miaolive.ui.fragment.WebDialogFragment;
import com.zalveren.miaolive.ui.fragment.drawlottery.LotteryData;
import com.zalveren.miaolive.ui.fragment.giftroom.GiftRoomUserDF;
import com.zalveren.miaolive.ui.fragment.lottery.DrawLotteryDialogFragment;
import com.zalveren.miaolive.ui.gift.AutoSender;
import com.zalveren.miaolive.ui.gift.GiftPanelView;
import com.zalveren.miaolive.ui.multiplayervideo.MultiplayerHelper;
import com.zalveren.miaolive.ui.multiplayervideo.MultiplayerListener;
import com.zalveren.miaolive.ui.multiplayervideo.s.PkEventHelper;
import com.zalveren.miaolive.ui.multiplayervideo.s.PkEventListener;
import com.zalveren.miaolive.ui.p0.PopupManager;
import com.zalveren.miaolive.ui.view.FollowSendGift;
import com.zalveren.miaolive.ui.view.InterceptSendGift;
import com.zalveren.miaolive.ui.view.MiaoGameWebView;
import com.zalveren.miaolive.ui.view.PkLayout;
import com.zalveren.miaolive.ui.view.QuickSendGift;
import com.zalveren.miaolive.ui.view.ShareBottomDialogFragment;
import com.zalveren.miaolive.ui.view.BottomPanelView;
import com.zalveren.miaolive.ui.view.FontSizePopup;
import com.zalveren.miaolive.ui.view.UserStatusView;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragment;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameState;
import com.zalveren.miaolive.util.DateUtil;
import com.zalveren.miaolive.util.SpUtil;
import com.zalveren.miaolive.util.GameUtil;
import com.zalveren.miaolive.util.RoomUtil;
import com.zalveren.miaolive.util.ScreenUtil;

import io.reactivex.rxjava3.core.Observable;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public abstract class TopPopupFragment extends TopBaseFragment implements PkEventListener, OnRoomEventListener,
        BottomPanelView.Listener, OnUserClickListener, OnPanelListener, PkLayout.PkListener, BaseRoomListener, MultiplayerListener, PopupManager.Listener {

    /**
     * Overlay views and dialogs; the ones built here stay null until their show method first
     * creates them, which is why every use below is null-checked.
     */
    protected BottomPanelView bottomPanel;
    protected FontSizePopup fontSizePopup;
    protected QuickSendGift quickSendGift;
    protected FollowSendGift followSendGift;
    protected InterceptSendGift interceptSendGift;
    protected GiftPanelView giftPanel;
    protected PkLayout pkLayout;
    protected UserCardDF userCardDialog;
    protected PhotoView photoView;
    protected MiaoGameWebView gameWebView;
    protected GuideSequenceFragment guideFragment;

    //在线人数
    protected int onlineCount;

    protected int pendingState;

    protected String lastTag;

    protected int popupDepth = 0;

    protected RoomHideInfo roomHideInfo = new RoomHideInfo();
    protected List<RoomTurnInfo> roomTurnInfos = new ArrayList<>();

    /**
     * Static, so the value is shared by every instance of this fragment and its subclasses. It
     * holds the last setPopupState code, or -1 after restoreRoomLayout or restoreBottomLayout.
     */
    public static int currentPopupType = -1;

    /**
     * Runs once when its delayed post fires and prompts the viewer to follow the anchor they are
     * watching. It exits without showing anything if the anchor has left the room, is already
     * followed, or the fragment is destroyed.
     */
    protected Runnable pokeAnchorTask = () -> {
        RoomUser user = room.findRoomUserById(room.getWatchAnchorId());
        if (user == null)//主播不在房间
            return;
        if (FollowManager.getInstance().isFollowed(user.getIdx()))//已关注
            return;
        if (!isDestroyed) {
            // New users get the poke dialog at most three times per day, counted per user id under
            // a date key and a count key. After that they fall through to the auto-follow dialog,
            // the same one users who are not new always get.
            if (User.get().isNewUser()) {
                String poke_follow_date_KEY = "poke_follow_date_" + User.get().getIdx();
                String poke_follow_count_KEY = "poke_follow_count_" + User.get().getIdx();
                String lastDate = SpUtil.getString(poke_follow_date_KEY, "");
                int count = 0;
                // On a new day the stored count is ignored and the date key is overwritten, so the
                // count restarts at 0. For example, the first run today writes today's date, shows
                // the poke dialog and stores 1. The fourth run reads 3, fails the check and shows
                // AutoFollowDF instead.
                if (DateUtil.getToday().equals(lastDate)) {
                    count = SpUtil.getInt(poke_follow_count_KEY, 0);
                } else {
                    SpUtil.putString(poke_follow_date_KEY, DateUtil.getToday());
                }
                if (count < 3) {
                    PokeAnchorDF.newInstance(room.getWatchAnchorId()).show(getChildFragmentManager());
                    SpUtil.putInt(poke_follow_count_KEY, ++count);
                    return;
                }
            }
            AutoFollowDF.newInstance(user).show(getChildFragmentManager());
        }
    };
    /**
     * Records the time it was shown, which scheduleTouristGuide checks so the tourist guide
     * appears at most once per calendar day.
     */
    protected Runnable touristGuideTask = () -> {
        if (!isDestroyed) {
            TouristGuideDialogFragment.newInstance().show(getChildFragmentManager());
            SpUtil.putLong("tourist_guide_time", System.currentTimeMillis());
        }
    };

    //==========================>引导与提示
    private void showGameInviteDialog() {
        // Without any games there is nothing to offer, so no dialog appears.
        ArrayList<NewGame> list = GameListManager.getGameList();
        if (list.size() == 0) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(getString(R.string.room_game_guide_tip))
                .setNegativeButton(R.string.live_no_money, (dialog1, which) -> dialog1.dismiss())
                .setPositiveButton(R.string.live_invite_accept, (dialog1, which) -> {
                    // Accepting picks one game at random from the list and opens it by setting the
                    // room's running game and posting OPEN to the game state.
                    room.setRoomRunningGame(list.get(new Random().nextInt(list.size())));
                    room.getGameState().postValue(GameState.OPEN);
                    dialog1.dismiss();
                })
                .create();
        // Only the buttons close the dialog, so the user must answer it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void showWebDialog(String url, int type) {
        // The class name is used as the tag, so a second call while a WebDialogFragment is still
        // attached is ignored rather than stacking another one.
        String tag = WebDialogFragment.class.getSimpleName();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return;
        }
        WebDialogFragment webDialogFragment = WebDialogFragment.newInstance(url, type);
        webDialogFragment.show(getChildFragmentManager(), tag);
    }

    /**
     * Clears the reference as well, so showGuide can build a fresh GuideSequenceFragment.
     */
    private void dismissGuide() {
        if (guideFragment != null) {
            guideFragment.dismiss();
            guideFragment = null;
        }
    }

    private void checkGameInvite() {
        // RxLife.toMain ties the request to this fragment's lifecycle and delivers the result on
        // the main thread. Only the string "1" opens the invite dialog, and errors are shown as a
        // toast.
        GameApi.getGameInviteState(User.get().getIdx())
                .to(RxLife.toMain(this))
                .subscribe(s -> {
                    if (s.equals("1")) {
                        showGameInviteDialog();
                    }
                }, throwable -> ToastUtil.showError(throwable.getMessage()));
    }

    /**
     * Dismiss listener of the font size popup. It resets currentPopupType, and in live mode it
     * drops the content margin set by showFontPopup from 100dp back to 0 and shows the floating
     * button again.
     */
    private void restoreBottomLayout() {
        currentPopupType = -1;
        if (!room.isLive()) {
            return;
        }
        if (fontSizePopup != null && fontSizePopup.isShowing()) {
            fontSizePopup.dismiss();
        }

        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        params.bottomMargin = ScreenUtil.dp2px(0);
        contentLayout.setLayoutParams(params);
        floatingButton.setVisibility(View.VISIBLE);
    }

    //===========================>Listener

    /**
     * PK贡献值
     */
    protected void updatePkCoin(Object data) {
        // PK score updates that arrive before the PK layout has been inflated are dropped.
        if (pkLayout == null) {
            return;
        }
        pkLayout.refreshPkCoin(data);
    }

    /**
     * 拦截礼物数量改变
     */
    protected void updateInterceptGift(int state) {
        // Does nothing unless an intercept gift exists. State 0 also clears the manager's gifts,
        // and the open gift panel is told about the new state.
        if (InterceptGiftManager.getInstance().hasInterceptGift()) {
            InterceptGiftManager.getInstance().setInterceptState(state);
            if (state == 0)
                InterceptGiftManager.getInstance().clear();
            if (giftPanel != null)
                giftPanel.updateRemoveInterceptGift(state);
        }
    }

    public void setGamePopupState() {
        // Code 7 has no case in adjustBottomMargin, so the bottom bar gets the default 20dp
        // margin.
        setPopupState(7);
    }

    /**
     * 展示用户状态 view
     */
    protected void showUserDialog(RoomUser user, int fromType) {
        // The dismiss listener releases the status view, restores the room layout and sends the
        // tip message 100ms later. setPopupState(3) still runs when popupManager is null.
        if (popupManager != null) {
            UserStatusView statusView = popupManager.createUserStatusView(user, fromType);
            statusView.setOnDismissListener(() -> {
                statusView.release();
                restoreRoomLayout();
                RoomUtil.sendMessageDelayed(tipText, 100);
            });
        }
        setPopupState(3);
    }

    /**
     * 房间内弹窗
     */
    protected void showRoomPopup() {
        // The show date is stored under a key made from the user id and the popup URL, so each URL
        // shows at most once per day for each user.
        String roomPopUrl = User.get().getRoomPopUrl();
        String showDate = SpUtil.getString(User.get().getIdx() + "_" + roomPopUrl, "");
        if (User.get().isRoomShowPopup()
                && !TextUtils.equals(DateUtil.getToday(), showDate)
                && roomPopUrl.startsWith("http")) {
            // The dialog opens 30 seconds after entering, bound to the fragment lifecycle. The
            // flag is checked again when the timer fires because it may have been cleared in the
            // meantime, and clearing it here stops a second timer in the same session from showing
            // it again.
            Observable.timer(30L, TimeUnit.SECONDS).to(RxLife.toMain(this)).subscribe(aLong -> {
                if (User.get().isRoomShowPopup()) {
                    User.get().setRoomShowPopup(false);
                    SpUtil.putString(User.get().getIdx() + "_" + roomPopUrl, DateUtil.getToday());
                    showWebDialog(roomPopUrl, 3);
                }
            });
        }
    }

    @Override
    public void showUserCard(int idx) {
        // A running game is folded first so the card is not hidden behind it.
        if (GameFragment.isGameFragmentShown()) {
            room.getGameState().setValue(GameState.FOLD);
        }
        RoomUser user = room.findRoomUserById(idx);
        // While the gift panel is open, tapping a user in the room changes the gift recipient
        // instead of opening their card.
        if (giftPanel != null && giftPanel.isShowing() && user != null) {
            GiftUserManager.getInstance().setUser(user);
            giftPanel.updateSendUser();
            return;
        }
        // Only one user card is kept at a time; the reference is cleared in dismissUserCard.
        if (userCardDialog != null && userCardDialog.isShowing())
            return;
        userCardDialog = UserCardDF.newInstance(room, idx, false, room.getRoomUserList());
        userCardDialog.setOnUserClickListener(this);
        userCardDialog.show(getChildFragmentManager());
    }

    /**
     * PK贡献值用户榜单
     */
    protected void updatePkContribution(PkContribution data) {
        if (pkLayout == null) {
            return;
        }
        pkLayout.refreshPkContributionUser(data);
    }

    protected void scheduleAnchorPoke() {
        // Any earlier pending poke is removed first, so repeated calls leave one task posted.
        // Nothing is scheduled when the watched anchor is the current user, when the id is -1, or
        // when the anchor is already followed.
        handler.removeCallbacks(pokeAnchorTask);
        int watchAnchorId = room.getWatchAnchorId();
        if (watchAnchorId != User.get().getIdx()
                && watchAnchorId != -1
                && !FollowManager.getInstance().isFollowed(watchAnchorId))
            handler.postDelayed(pokeAnchorTask, 60 * 1000);//1分钟后播放
    }

    /**
     * 设置弹幕大小
     */
    protected void showFontPopup() {
        if (!room.isLive()) {
            return;
        }
        // The popup is built once. Its subclass writes each new size to SpUtil and applies it to
        // the chat adapter and the content layout right away.
        if (fontSizePopup == null) {

            fontSizePopup = new FontSizePopup(getActivity()) {
                @Override
                public void onFontChange(int size) {
                    SpUtil.putInt("font_size_new", size);
                    chatAdapter.setFontSize(size);
                    chatAdapter.notifyDataSetChanged();
                    contentLayout.setFontSize(size);
                }
            };
            fontSizePopup.setOnDismissListener(this::restoreBottomLayout);

            // -1 marks a size that was never saved, and in that case the popup keeps its own
            // default.
            int size = SpUtil.getInt("font_size_new", -1);
            if (size != -1) {
                fontSizePopup.setFontSize(size);
            }
        }

        fontSizePopup.show(rootView);


        // The content area is lifted 100dp so the chat stays visible above the popup.
        // restoreBottomLayout sets it back to 0 when the popup closes.
        ViewGroup.MarginLayoutParams params = (ConstraintLayout.LayoutParams) contentLayout.getLayoutParams();
        params.bottomMargin = ScreenUtil.dp2px(100);
        contentLayout.setLayoutParams(params);
        contentLayout.setVisibility(View.VISIBLE);
        floatingButton.setVisibility(View.INVISIBLE);

        if (quickSendGift != null)
            quickSendGift.setVisibility(View.GONE);

    }

    /**
     * 展示房间锁
     */
    protected void showLockRoomDialog(LockRoomInfo lockRoomInfo) {
        // The lock dialog needs the anchor's photo, so it is skipped when the anchor is not found
        // in the room or the fragment is detached.
        if (getActivity() != null) {
            RoomUser user = room.findAnchorById(room.getWatchAnchorId());
            if (user != null) {
                GiftRoomUserDF.newInstance(lockRoomInfo, user.getPhoto()).show(getChildFragmentManager());
            }
        }
    }

    protected void showGiftPanel(@Nullable Gift gift, boolean default2TV) {
        RoomUser user = null;
        // With no recipient chosen yet, the watched anchor becomes the default recipient. A watch
        // id of -1 falls back to the current user's own id. Otherwise the first user already
        // chosen in GiftUserManager is kept.
        if (GiftUserManager.getInstance().getUsers().size() == 0) {
            user = room.findAnchorById(room.getWatchAnchorId() == -1 ? User.get().getIdx() : room.getWatchAnchorId());
            if (user != null) {
                GiftUserManager.getInstance().setUser(user);
            }
        } else {
            user = GiftUserManager.getInstance().getUsers().get(0);
        }
        // Without a recipient the panel is not opened at all.
        if (user == null) {
            return;
        }
        if (giftPanel == null) {
            // The stub is inflated once. After that giftPanel is non-null and this block is
            // skipped.
            ViewStub viewStub = rootView.findViewById(R.id.vs_gift_panel);
            if (viewStub != null) {
                giftPanel = (GiftPanelView) viewStub.inflate();
                giftPanel.setOnGiftListener(this);
            }
        }
        // Calling this while the panel is already showing changes nothing, including the gift and
        // TV tab arguments.
        if (giftPanel != null && !giftPanel.isShowing()) {
            setPopupState(4);
            giftPanel.updateSendUser();
            giftPanel.show();
            room.setGiftPanelShow(true);
            if (gift != null) {
                giftPanel.updateGift(gift);
            }
            if (default2TV) {
                giftPanel.selectTvGift();
            }

            showGuide(1);

            // When the gift selected on opening is the AutoSender gift, automatic sending starts
            // at once, just as it does when that gift is picked later in selectGift.
            if (giftPanel.selectCurrentGift() != null && giftPanel.selectCurrentGift().getGiftId() == AutoSender.GIFT_ID && autoSender != null) {
                autoSender.start();
            }
        }
    }

    /**
     * Guides are shown only when the room is not in live mode. Each guide shows at most once per
     * install, because its SpUtil flag is set to false as soon as its views are added. Type 1
     * explains the gift panel; type 2 points at the gift button and then the game button.
     */
    public void showGuide(int type) {
        dismissGuide();
        if (room.isLive() || guideFragment != null) return;
        ArrayList<View> views = new ArrayList<>();
        ArrayList<View> targets = new ArrayList<>();
        if (type == 1) {//礼物面板内容介绍
            // When the gift panel guide was already seen, the method returns here before anything
            // is shown.
            if (!SpUtil.getBoolean("room_gift_PANEL_guide", true)) return;
            views.add(View.inflate(requireContext(), R.layout.view_guide_gift_panel_item, null));
            views.add(View.inflate(requireContext(), R.layout.view_guide_gift_panel_btn, null));
            SpUtil.putBoolean("room_gift_PANEL_guide", false);
        } else if (type == 2) {//礼物和游戏按钮引导
            if (SpUtil.getBoolean("room_gift_open_guide", true)) {
                views.add(View.inflate(requireContext(), R.layout.view_guide_gift_btn, null));
                targets.add(giftButton);
                SpUtil.putBoolean("room_gift_open_guide", false);
            }
            // The game guide has two pages, and both target gameButton, so views and targets stay
            // paired one to one. It is skipped while in a game or when games are disabled.
            if (SpUtil.getBoolean("room_game_open_guide", true) && !GameUtil.isInGame() && GameUtil.isGameEnabled()){
                views.add(View.inflate(requireContext(), R.layout.view_room_game_guide1, null));
                views.add(View.inflate(requireContext(), R.layout.view_room_game_guide2, null));
                targets.add(gameButton);
                targets.add(gameButton);
                SpUtil.putBoolean("room_game_open_guide", false);
            }
        }
        // Targets are empty only for the gift panel guide, which then shows its views without
        // anchoring them to a button.
        if (views.size() > 0) {
            guideFragment = new GuideSequenceFragment();
            if (targets.size() > 0) {
                guideFragment.setViewsWithTargets(views, targets);
            } else {
                guideFragment.setViews(views);
            }
            guideFragment.show(getChildFragmentManager());
        }
    }

    /**
     * 底部工具栏
     */
    protected void showToolsPanel() {
        // The panel is created once and reused. Its inner panel is visible only when the watched
        // anchor has a star level above 0, and this is refreshed on every call.
        if (bottomPanel == null) {
            bottomPanel = new BottomPanelView(getActivity(), room);
            bottomPanel.setListener(this);
        }
        if (room.findAnchorById(room.getWatchAnchorId()) != null && room.findAnchorById(room.getWatchAnchorId()).getStarLevel() > 0) {
            bottomPanel.setPanelVisibility(View.VISIBLE);
        } else {
            bottomPanel.setPanelVisibility(View.GONE);
        }
        // Already showing: the visibility has been refreshed but the popup state is left
        // unchanged.
        if (bottomPanel.isShowing())
            return;
        dismissKeyboard();
        bottomPanel.showAtLocation(rootView, Gravity.BOTTOM);
        setPopupState(1);
    }

    /**
     * 抽奖
     */
    protected void showDrawLottery() {
        DrawLotteryDialogFragment fragment = new DrawLotteryDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", LotteryData.getInstance().getDrawData());
        fragment.setArguments(args);
        fragment.show(getChildFragmentManager());
    }

    /**
     * 显示pk相关
     */
    protected void showPkInvite(PkInvite data) {//展示邀请界面 & pk start
        // The PK layout is inflated on first use. When not in live mode, its top margin becomes
        // 21.875% of the screen height minus 45dp; for example, on a 1920px screen that is 420px
        // minus 45dp in pixels.
        if (pkLayout == null) {
            ViewStub viewStub = rootView.findViewById(R.id.vs_pk_room_layout);

            pkLayout = (PkLayout) viewStub.inflate();
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) pkLayout.getLayoutParams();
            if (!AppHolder.getInstance().isLive()) {
                layoutParams.topMargin = (int) ((ScreenUtil.getScreenHeight(getActivity()) * 0.21875) - ScreenUtil.dp2px(45));
            }
            pkLayout.setPkListener(this);
        }
        // While a PK is running, only an invite with resetPk not equal to 0 restarts the
        // animation. Any other invite is ignored.
        if (data.getResetPk() == 0 && pkLayout.ispKing()) {//PK进行中时忽略非重置的邀请
            return;
        }
        pkLayout.initAnim(data);
    }

    protected void showPkPunishment() {//惩罚弹窗
        // The tag lookup keeps a second punishment dialog from stacking on an open one.
        String tag = PkPunishmentDialogFragment.class.getSimpleName();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return;
        }
        PkPunishmentDialogFragment pkPunishmentDialogFragment = new PkPunishmentDialogFragment();
        pkPunishmentDialogFragment.show(getChildFragmentManager());
    }

    /**
     * pk结束
     */
    protected void showPkEnd(PkEnd data) {
        if (pkLayout == null) {
            return;
        }
        pkLayout.showPkResult(data);
    }

    /**
     * 胜利信息
     */
    protected void showPkVictory(PkVictor data) {
        String tag = PkSuccessDialogFragment.class.getSimpleName();
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment != null) {
            return;
        }
        PkSuccessDialogFragment instance = PkSuccessDialogFragment.newInstance(data);
        // When the victory dialog finishes, the punishment dialog follows.
        instance.setOnFinishListener(this::showPkPunishment);
        instance.show(getChildFragmentManager());
    }

    protected void showAnchorCard() {
        // No card is shown when the watched anchor is not in the room's user list. Otherwise popup
        // state 2 is set even if popupManager is null.
        RoomUser watchAnchor = room.findRoomUserById(room.getWatchAnchorId());
        if (watchAnchor == null) return;
        if (popupManager != null) {
            popupManager.showAnchorCard(watchAnchor, room.isLive());
        }
        setPopupState(2);
    }

    /**
     * 任务
     */
    protected void showTaskTotal() {
        TaskTotalDialogFragment taskTotalDialogFragment = new TaskTotalDialogFragment();

        // The transaction is committed with commitAllowingStateLoss, so showing the dialog does
        // not throw if the activity state was already saved.
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(taskTotalDialogFragment, TaskTotalDialogFragment.class.getSimpleName());
        ft.commitAllowingStateLoss();
        // Closing the task dialog restores the room layout and then reloads the room data through
        // refreshData.
        taskTotalDialogFragment.setOnDismissListener(s -> {
            restoreRoomLayout();
            refreshData();
        });
        setPopupState(5);
        taskTotalDialogFragment.setTaskListener(new TaskTotalListener() {
            @Override
            public void onEditProfile() {
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
            }

            @Override
            public void onBindPhone() {
                PhoneBindActivity.startActivity(requireActivity(), false);
            }

            @Override
            public void onOpenGift() {
                openGiftPanel();
            }

            @Override
            public void onRealName() {
                Intent intent = new Intent(requireActivity(), RealNameActivity.class);
                // isAuditFlag is true only when the real-name status is 0.
                intent.putExtra("isAuditFlag", User.get().getRealNameAuth().getStatus() == 0);
                startActivity(intent);
            }

            @Override
            public void onShowCard() {
                TopPopupFragment.this.onCloseCard();
            }

            @Override
            public void close() {
                TaskDialogHelper.close(this);
            }
        });


    }

    /**
     * 底部分享dialog
     */
    protected void showShareDialog(ShareBottomDialogFragment dialog) {
        // A null dialog returns before any popup state is set. The dialog is kept in shareDialog
        // so dismissShareDialog can close it, and restoreRoomLayout clears the reference.
        if (dialog == null) {
            return;
        }
        dialog.show(getChildFragmentManager());
        dialog.setOnDismissListener(s -> {
            restoreRoomLayout();
        });
        this.shareDialog = dialog;
        setPopupState(6);
    }

    protected void showStickerDialog() {
        // Stickers are refused with a toast during a PK. Otherwise the dialog is shown through the
        // parent fragment manager, but only while this fragment is added.
        if (AppHolder.getInstance().isPK()) {
            ToastUtil.show(R.string.pk_ing_cannot_use_sticker);
        } else if (isAdded()) {
            BaseDialogFragment stickerFragment = new StickerTemplateDF();
            stickerFragment.show(getParentFragmentManager());
            stickerFragment.setOnDismissListener(s -> {
                restoreRoomLayout();
            });
            // Opening the sticker dialog clears its first-time reminder: the flag is saved, the
            // bottom panel switches to tab 4 and the reminder dot is hidden.
            SpUtil.putBoolean("sticker_first_remind", false);
            if (bottomPanel != null) {
                bottomPanel.setTab(4);
            }
            rootView.findViewById(R.id.iv_more_remind).setVisibility(View.GONE);
        }
    }

    protected void scheduleTouristGuide() {
        // This return comes before removeCallbacks, so a task posted earlier is not cancelled
        // here. Otherwise the guide is scheduled 30 seconds ahead only for tourists who have not
        // seen it today.
        if (User.get().getRegisterCoin() == 0) return;
        handler.removeCallbacks(touristGuideTask);
        long lastTime = SpUtil.getLong("tourist_guide_time", 0);
        if (User.get().isTourist() && !DateUtil.isToday(lastTime)) {
            handler.postDelayed(touristGuideTask, 30 * 1000);//30秒后播放
        }
    }

    protected void addInterceptGift(int giftId) {
        // The manager is updated first so the open panel reflects the added gift.
        InterceptGiftManager.getInstance().add(giftId);
        if (giftPanel != null)
            giftPanel.updateAddInterceptGift(giftId);
    }

    protected void showUpLevelReward() {
        if (getActivity() != null) {
            new UpLevelRewardDf().show(getChildFragmentManager(), 1);
        }
    }

    /**
     * Undoes setPopupState: it resets the static type to -1, returns the bottom bar to 20dp,
     * resets the room page and shows the full-enter, content and floating views again.
     */
    protected void restoreRoomLayout() {
        currentPopupType = -1;
        adjustBottomMargin(-1);

        if (getRoomPage() != null)
            getRoomPage().resetPage();

        if (showFullEnterView != null) {
            if (showFullEnterView.isShowFull()) {
                showFullEnterView.setVisibility(View.VISIBLE);
            } else {
                showFullEnterView.showFullEnter();
            }
        }
        contentLayout.setVisibility(View.VISIBLE);
        // The online count is shown only when it is above 0. Quick send reappears only while its
        // progress is above 0.
        if (onlineCount > 0) {
            onlineCountText.setText(getString(R.string.num, onlineCount));
            onlineCountText.setVisibility(View.VISIBLE);
        }
        if (quickSendGift != null && quickSendGift.getCurrentProgress() > 0) {
            quickSendGift.setVisibility(View.VISIBLE);
        }
        floatingButton.setVisibility(View.VISIBLE);

        shareDialog = null;

    }

    public void dismissShareDialog() {
        if (shareDialog != null && shareDialog.isShowing()) {
            shareDialog.dismiss();
        }
    }

    /**
     * 开始暴击
     */
    protected void showPkCrit(PkCrit data) {
        if (pkLayout == null) {
            return;
        }
        pkLayout.startPkCrit(data);
    }

    /**
     * When a popup game is current, its id is sent as a message before leaving the room, and the
     * audio record button is released.
     */
    public void onRoomExit() {
        dismissUserCard();
        if (isGamePlaying())
            RoomUtil.sendMessage(popupManager.getCurrent().getId());
        if (audioRecordButton != null)
            audioRecordButton.release();
    }

    /**
     * Closes the gift panel, game web view and room game, and sends the tip message first when
     * needTip is set. setUserVisibleHint calls this when the page becomes hidden.
     */
    public void hideAllOverlays() {
        if (needTip) {
            RoomUtil.sendMessage(tipText);
        }
        hideGiftPanel();
        hideGameWebView();
        if (getRoomPage() != null && getRoomPage().getGameFragment() != null) {
            getRoomPage().hideGame();
        }
    }

    protected void dismissUserCard() {
        // dismissAllowingStateLoss lets this run after the activity has saved its state. The
        // reference is cleared so showUserCard creates a new card next time.
        if (userCardDialog != null) {
            userCardDialog.dismissAllowingStateLoss();
            userCardDialog = null;
        }
    }

    /**
     * Maps a popup code to the bottom bar margin: 2, 3 and 5 give 70dp, 4 (gift panel) gives
     * 110dp, and 6 (share) gives 40dp. Every other code, including 1, 7 and the -1 from
     * restoreRoomLayout, keeps the default 20dp.
     */
    protected void adjustBottomMargin(int type) {
        int dpValue = 20;
        switch (type) {
            case 2:
            case 3:
                dpValue = 70;
                break;
            case 4:
                dpValue = 110;
                break;
            case 5:
                dpValue = 70;
                break;
            case 6:
                dpValue = 40;
                break;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomBar.getLayoutParams();
        params.bottomMargin = ScreenUtil.dp2px(dpValue);
        bottomBar.setLayoutParams(params);
    }

    public void hidePkLayout() {
        if (pkLayout == null) {
            return;
        }
        pkLayout.hide(false);
    }

    protected void hidePkAgainView(boolean isShow) {
        if (pkLayout == null) {
            return;
        }
        pkLayout.hideAgainPkView(isShow);
    }

    /**
     * Returns true only when a visible panel was actually hidden, and also stops auto sending.
     * onViewCreated registers this as the AutoSender stop listener.
     */
    public boolean hideGiftPanel() {
        if (giftPanel != null && giftPanel.isShowing()) {
            giftPanel.hide();
            if (autoSender != null) autoSender.stop();
            room.setGiftPanelShow(false);
            return true;
        }
        return false;
    }

    /**
     * Returns true only if a visible game web view was hidden.
     */
    public boolean hideGameWebView() {
        if (gameWebView != null && gameWebView.isShowing()) {
            gameWebView.hide();
            return true;
        }
        return false;
    }

    @Override
    public void onDismiss(String tag) {
        // Only the beauty dialog's dismissal restores the room layout here.
        if (BeautyFragment.class.getSimpleName().equals(tag)) {
            restoreRoomLayout();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // When auto sending stops, the gift panel closes. A game invite is checked only when the
        // user is not already in a game and games are enabled.
        if (autoSender != null) {
            autoSender.setOnStopListener(this::hideGiftPanel);
        }
        if (!GameUtil.isInGame() && GameUtil.isGameEnabled()) {
            checkGameInvite();
        }
    }

    protected void setPopupState(int type) {
        // Runs adjustBottomMargin before storing the code, then tells the room page about the new
        // state and hides the views that restoreRoomLayout later brings back.
        adjustBottomMargin(type);
        currentPopupType = type;
        if (getRoomPage() != null)
            getRoomPage().onPopupStateChanged(type);

        if (showFullEnterView != null && showFullEnterView.isShowFull()) {
            showFullEnterView.setVisibility(View.GONE);
        }
        contentLayout.setVisibility(View.INVISIBLE);
        onlineCountText.setVisibility(View.GONE);
        floatingButton.setVisibility(View.INVISIBLE);
        if (photoView != null && photoView.getVisibility() == View.VISIBLE) {
            photoView.setVisibility(View.GONE);
        }
        if (quickSendGift != null)
            quickSendGift.setVisibility(View.GONE);

    }

    /**
     * The panel is hidden, and only when post is true an EventLive is also posted to the default
     * EventBus.
     */
    protected void hideBottomPanel(boolean post) {
        if (bottomPanel == null)
            return;
        bottomPanel.hidePanel();
        if (post) EventBus.getDefault().post(new EventLive(273, true));
    }

    protected boolean isGamePlaying() {
        // A game counts as running when popupManager has a current popup; onRoomExit relies on
        // this before reading getCurrent().
        return popupManager != null && popupManager.getCurrent() != null;
    }

    @Override
    public void selectGift(Gift gift) {
        // Choosing the AutoSender gift starts automatic sending, and choosing any other gift stops
        // it if it is running. Either way the panel's quick send is cancelled.
        if (gift.getGiftId() == AutoSender.GIFT_ID && autoSender != null) {
            autoSender.start();
        } else if (autoSender != null && autoSender.isRunning())
            autoSender.stop();
        if (giftPanel != null)
            giftPanel.cancelPanelQuickSend();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Leaving the page closes every overlay so none stays open on a page the user can no
        // longer see.
        if (!isVisibleToUser) {
            hideAllOverlays();
        }
    }
    //=============================>接口回调
    @Override
    public void openGiftPanel() {
        showGiftPanel(null, false);
    }

    @Override
    public void onCloseGame() {
        // These callbacks do no work here; each forwards to a static helper, passing this
        // fragment.
        PkEventHelper.onCloseGame(this);
    }

    @Override
    public void onGiftEvent(int type, Object data) {
        MultiplayerHelper.dispatchGift(this, type, data);
    }

    @Override
    public void onStateChange(boolean close) {
        PkEventHelper.onStateChange(this, close);
    }

    @Override
    public void onRefresh() {
        RefreshHelper.refresh(this);
    }

    @Override
    public void onPkStart() {
        PkEventHelper.onPkStart(this);
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    protected void updateRemindView() {}

    //=============================>MultiplayerListener

    @Override
    public void onRoomEnter() {

        // Room entry handling is handed to MultiplayerHelper with this fragment.
        MultiplayerHelper.onRoomEnter(this);

    }

    @Override
    public void onCloseCard() {
        MultiplayerHelper.onCloseCard(this);
    }

    @Override
    public void showConfirm(String message, DialogInterface.OnClickListener listener) {
        MultiplayerHelper.showConfirm(this, message, listener);
    }

    @Override
    public void onMultiGift(List<MultiGiftBean> beans) {
        // Multi-recipient gift results go to PkEventHelper with this fragment.
        PkEventHelper.onMultiGift(this, beans);
    }

}
