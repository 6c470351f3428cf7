/*
 * Drives the room's top layer, the TopLayerFragment inside BaseRoomActivity, under Robolectric:
 * gift panel, popups and their layout changes, PK, lock, game and the timed dialogs. Each test
 * builds a room with enter, which first destroys any earlier room. It then acts through clicks,
 * direct calls on the fragment, or send, which writes a frame over the app's live connection and
 * waits until the bus reports it handled. Main-looper time moves only through idle, and RxJava
 * computation timers only through the TestScheduler, so delays of 30 or 60 seconds pass at once.
 * State that outlives a test, such as the static popup type, the current user and the game list,
 * is reset in setUp or by the test that changes it.
 */
package com.zalveren.miaolive.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.AppHolder;
import com.zalveren.miaolive.manager.AppConfigManager;
import com.zalveren.miaolive.manager.GameListManager;
import com.zalveren.miaolive.manager.GiftManager;
import com.zalveren.miaolive.manager.GiftUserManager;
import com.zalveren.miaolive.model.Gift;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.model.User;
import com.zalveren.miaolive.model.event.EventGiftPanel;
import com.zalveren.miaolive.model.event.EventRoomMessage;
import com.zalveren.miaolive.server.ApiServer;
import com.zalveren.miaolive.ui.activity.BaseRoomActivity;
import com.zalveren.miaolive.ui.activity.EditProfileActivity;
import com.zalveren.miaolive.ui.activity.PhoneBindActivity;
import com.zalveren.miaolive.ui.activity.RealNameActivity;
import com.zalveren.miaolive.ui.fragment.AutoFollowDF;
import com.zalveren.miaolive.ui.fragment.BaseDialogFragment;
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
import com.zalveren.miaolive.ui.fragment.giftroom.GiftRoomUserDF;
import com.zalveren.miaolive.ui.fragment.lottery.DrawLotteryDialogFragment;
import com.zalveren.miaolive.ui.view.ShareBottomDialogFragment;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragment.GameType;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragmentTest;
import com.zalveren.miaolive.ui.voiceroom.model.RoomViewModel;
import com.zalveren.miaolive.util.RoomUtil;
import com.zalveren.miaolive.util.SpUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

/**
 * GameFragmentTest.RecordingWebView replaces the WebView shadow. The game invite test reads the
 * URLs it gathers in GameFragmentTest.urls.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameFragmentTest.RecordingWebView.class)
public class TopLayerFragmentTest {
    /**
     * Installed as the RxJava computation scheduler in setUp, so Rx delays move only through
     * advanceTimeBy and not with the main looper's clock.
     */
    private final TestScheduler timer = new TestScheduler();
    private ApiServer api;
    /**
     * Loopback server socket on the configured live port. send accepts the app's connection on
     * first use and keeps it as client.
     */
    private ServerSocket live;
    private Socket client;
    /**
     * sent counts frames already waited on, and handled counts EventRoomMessage deliveries.
     * handled is volatile because the bus raises it on another thread while send polls it.
     */
    private int sent;
    private volatile int handled;
    private String apiUrl;
    private ActivityController<BaseRoomActivity> controller;
    private BaseRoomActivity activity;
    private TopLayerFragment top;
    private RoomViewModel room;

    @Before
    public void setUp() throws Exception {
        apiUrl = AppConfigManager.getInstance().getApiBaseUrl();
        // The API server listens on the port written in the configured base URL, so that URL needs
        // an explicit port; URL.getPort returns -1 otherwise.
        api = new ApiServer(new URL(apiUrl).getPort());
        live = new ServerSocket(AppConfigManager.getInstance().getLivePort(), 50, InetAddress.getLoopbackAddress());
        // Every request for a computation scheduler gets the same TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> timer);
        // The user becomes idx 7, neither new nor tourist, with the room popup off, so the timed
        // poke, tourist guide and popup stay away unless a test switches them on.
        User user = User.get();
        user.setIdx(7);
        user.setNewUser(false);
        user.setTourist(false);
        user.setRoomShowPopup(false);
    }

    @After
    public void tearDown() throws Exception {
        // The room is destroyed before the servers close. If send never registered this,
        // unregistering only makes EventBus log. RxJavaPlugins.reset restores the default
        // schedulers.
        leave();
        api.stop();
        live.close();
        if (client != null) client.close();
        EventBus.getDefault().unregister(this);
        RxJavaPlugins.reset();
    }

    // A room left open would still take the bus's room messages.
    private void leave() {
        // Walks the activity through pause and stop before destroy, the order of a normal exit.
        if (controller != null) controller.pause().stop().destroy();
    }

    /**
     * Anchor 22, named Anchor with photo photo22. live is the only varying extra; callers add more
     * with putExtra on the result.
     */
    private static Intent intent(boolean live) {
        return new Intent(Intent.ACTION_MAIN).putExtra(BaseRoomActivity.EXTRA_ANCHOR_IDX, 22)
                .putExtra(BaseRoomActivity.EXTRA_ANCHOR_NAME, "Anchor")
                .putExtra(BaseRoomActivity.EXTRA_ANCHOR_PHOTO, "photo22").putExtra(BaseRoomActivity.EXTRA_LIVE, live);
    }

    private void enter(boolean live) {
        enter(intent(live));
    }

    /**
     * Destroys the previous room, then builds a fresh one. It takes the top fragment from
     * R.id.top_container and the activity-scoped RoomViewModel. It runs 100 ms of main-looper work
     * so startup posts land, then closes any guide so later counts start clean.
     */
    private void enter(Intent intent) {
        leave();
        controller = Robolectric.buildActivity(BaseRoomActivity.class, intent).setup();
        activity = controller.get();
        top = (TopLayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.top_container);
        room = new ViewModelProvider(activity).get(RoomViewModel.class);
        idle(100);
        dismissGuide();
    }

    private void dismissGuide() {
        // guideFragment is null when no guide was due. Executing pending transactions applies the
        // dismissal before anything counts fragments.
        if (top.guideFragment != null) top.guideFragment.dismiss();
        top.getChildFragmentManager().executePendingTransactions();
    }

    private static void idle(long millis) {
        // Robolectric's main looper is paused, so this moves its clock by millis and runs every
        // task due in that window.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle(10);
    }

    /**
     * Pending transactions run first so just-shown dialogs are counted. A BaseDialogFragment
     * counts only while showing; any other fragment of the type counts whenever it is in the
     * manager.
     */
    private List<Fragment> shown(FragmentManager fm, Class<?> type) {
        fm.executePendingTransactions();
        List<Fragment> list = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && (!(f instanceof BaseDialogFragment) || ((BaseDialogFragment) f).isShowing())) list.add(f);
        }
        return list;
    }

    private int count(Class<?> type) {
        return shown(top.getChildFragmentManager(), type).size();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int dp(int value) {
        // For example, 110 dp at density 2.0 is 220 px, and at 1.0 it stays 110.
        return Math.round(value * activity.getResources().getDisplayMetrics().density);
    }

    private int bottomMargin(int id) {
        return ((ViewGroup.MarginLayoutParams) activity.findViewById(id).getLayoutParams()).bottomMargin;
    }

    private void tapGift(int giftId) {
        ViewGroup list = activity.findViewById(R.id.ll_gift_list);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows carry their Gift as tag. Every row with the id is clicked, so duplicate rows
            // are each tapped once.
            if (((Gift) list.getChildAt(i).getTag()).getGiftId() == giftId) list.getChildAt(i).performClick();
        }
    }

    private void tapChatUser(int row) {
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        // The chat list has no row views until it is measured and laid out. A fixed 500 by 500 box
        // gives it room, and row is the child index among the laid-out rows.
        chat.measure(0, 0);
        chat.layout(0, 0, 500, 500);
        chat.getChildAt(row).performClick();
        idle(10);
    }

    // Runs on the socket's reader thread, after the bus has queued the message for the room.
    @Subscribe
    public void onEvent(EventRoomMessage message) {
        handled++;
    }

    /**
     * The live server's message to the room (texts as 64-byte fields), once the room has handled it.
     */
    private void send(int cmd, Object... fields) {
        // Frame layout: the command, then 512, which equals the body size that follows the 8-byte
        // header, then the fields in order. A string is cut or zero-padded to 64 bytes and an int
        // takes 4. For example, CMD_USER_ENTER, 5, "Bob", "photo5" fills 4 + 64 + 64 = 132 body
        // bytes and leaves 380 zeros.
        ByteBuffer buf = ByteBuffer.allocate(520).order(ByteOrder.LITTLE_ENDIAN).putInt(cmd).putInt(512);
        for (Object field : fields) {
            if (field instanceof String) buf.put(Arrays.copyOf(((String) field).getBytes(), 64));
            else buf.putInt((Integer) field);
        }
        try {
            // The first call blocks in accept until the app connects, answers with a token line,
            // then registers this test on the bus so handled starts counting.
            if (client == null) {
                client = live.accept();
                client.getOutputStream().write("token\n".getBytes());
                EventBus.getDefault().register(this);
            }
            client.getOutputStream().write(buf.array());
            // Waits up to 500 × 10 ms = 5 s for the bus to report this frame. On timeout it goes
            // on without failing, and the later asserts catch the miss.
            for (int i = 0; i < 500 && handled <= sent; i++) {
                Thread.sleep(10);
            }
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException(e);
        }
        sent++;
        // Runs the main-thread work the handled message queued.
        idle(10);
    }

    @Test
    public void giftButtonOpensPanelForAnchorElseUserElseNot() {
        // With the anchor as default recipient, the gift button opens the panel as popup type 4
        // and lifts the bottom bar to 110 dp. Tapping the root closes it and resets the static
        // popup type to -1.
        enter(false);
        click(R.id.btn_gift);
        assertTrue(top.giftPanel.isShowing());
        assertEquals("To: Anchor", text(R.id.tv_gift_user));
        assertEquals(4, TopPopupFragment.currentPopupType);
        assertEquals(dp(110), bottomMargin(R.id.bottom_bar));
        top.rootView.performClick();
        assertFalse(top.giftPanel.isShowing());
        assertEquals(-1, TopPopupFragment.currentPopupType);

        enter(intent(false).putExtra(BaseRoomActivity.EXTRA_ANCHOR_IDX, 33).putExtra(BaseRoomActivity.EXTRA_ANCHOR_NAME, "Other"));
        click(R.id.btn_gift);
        assertEquals("To: Other", text(R.id.tv_gift_user));
        top.hideGiftPanel();
        // With no chosen gift user and no watched anchor, the recipient falls to the room user
        // just added, idx 7 named Me.
        GiftUserManager.getInstance().clear();
        room.setWatchAnchorId(-1);
        room.addRoomUser(new RoomUser(7, "Me", "photo7"), true);
        click(R.id.btn_gift);
        assertEquals("To: Me", text(R.id.tv_gift_user));
        top.hideGiftPanel();

        GiftUserManager.getInstance().clear();
        // A watched anchor id that matches no known user leaves the panel closed.
        room.setWatchAnchorId(99);
        click(R.id.btn_gift);
        assertFalse(top.giftPanel.isShowing());
    }

    @Test
    public void gift1500RunsAutoSenderUntilOtherGiftHidingOrItsEnd() {
        enter(false);
        // Gift 1500 from the bus opens the panel and starts the auto sender. Tapping gift 1 stops
        // it, and so does hiding the panel after selecting 1500 again.
        EventBus.getDefault().post(new EventGiftPanel(GiftManager.getInstance().getGift(1500)));
        assertTrue(top.giftPanel.isShowing());
        assertTrue(top.autoSender.isRunning());
        tapGift(1);
        assertFalse(top.autoSender.isRunning());
        tapGift(1500);
        top.hideGiftPanel();
        assertFalse(top.autoSender.isRunning());

        click(R.id.btn_gift);
        tapGift(1500);
        // Left alone, the auto sender ends within 10 s of looper time and closes the panel itself,
        // restoring popup type -1.
        idle(10_000);
        assertFalse(top.autoSender.isRunning());
        assertFalse(top.giftPanel.isShowing());
        assertEquals(-1, TopPopupFragment.currentPopupType);
    }

    @Test
    public void interceptedGiftsAreMarkedUntilStateZero() {
        enter(false);
        click(R.id.btn_gift);
        // Intercepting gift 55 marks the second gift row, and an intercept state of 0 clears the
        // mark.
        send(RoomUtil.CMD_INTERCEPT_GIFT, 55);
        ViewGroup list = activity.findViewById(R.id.ll_gift_list);
        assertEquals("Lucky Cat (intercepted)", ((TextView) list.getChildAt(1)).getText().toString());
        send(RoomUtil.CMD_INTERCEPT_STATE, 0);
        assertEquals("Lucky Cat", ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void gameButtonShowsGamePageAndItsCloseAsksFirst() throws Exception {
        enter(false);
        click(R.id.btn_game);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.v_game_web).getVisibility());
        assertEquals(7, TopPopupFragment.currentPopupType);
        // Closing asks first: the game page stays until the AlertDialog's positive button is
        // pressed.
        click(R.id.btn_game_close);
        awaitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        assertEquals(View.GONE, activity.findViewById(R.id.v_game_web).getVisibility());
        assertEquals(-1, TopPopupFragment.currentPopupType);
    }

    @Test
    public void userTapChangesRecipientWhilePanelOpenElseOpensOneCard() {
        enter(false);
        room.addRoomUser(new RoomUser(5, "Bob", "photo5"), false);
        top.refreshData();
        click(R.id.btn_gift);
        // With the panel open, tapping Bob's chat row changes the recipient and opens no card.
        // With the panel closed, taps on two different rows leave a single card.
        tapChatUser(1);
        assertEquals("To: Bob", text(R.id.tv_gift_user));
        assertEquals(0, count(UserCardDF.class));

        top.hideGiftPanel();
        tapChatUser(1);
        tapChatUser(0);
        assertEquals(1, count(UserCardDF.class));
    }

    @Test
    public void popupsSetStateAndBottomMarginAndRestoreUndoesThem() {
        enter(false);
        // Each case holds the action, the popup type it should set and the bottom bar margin in
        // dp. After each, restoreRoomLayout must bring back type -1, 20 dp, a visible chat and the
        // unchanged "1 online".
        Object[][] cases = {
                {(Runnable) () -> click(R.id.btn_more), 1, 20},
                {(Runnable) () -> click(R.id.btn_share), 6, 40},
                {(Runnable) () -> click(R.id.btn_task), 5, 70},
                {(Runnable) () -> click(R.id.btn_anchor), 2, 70},
                {(Runnable) () -> send(RoomUtil.CMD_USER_STATUS, 22, 0), 3, 70},
        };
        for (Object[] c : cases) {
            ((Runnable) c[0]).run();
            assertEquals(c[1], TopPopupFragment.currentPopupType);
            assertEquals(dp((Integer) c[2]), bottomMargin(R.id.bottom_bar));
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.chat_content).getVisibility());
            top.restoreRoomLayout();
            assertEquals(-1, TopPopupFragment.currentPopupType);
            assertEquals(dp(20), bottomMargin(R.id.bottom_bar));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.chat_content).getVisibility());
            assertEquals("1 online", text(R.id.tv_online_count));
        }
        // Restoring the layout does not dismiss the share sheet, and the popup container keeps one
        // child.
        assertEquals(1, count(ShareBottomDialogFragment.class));
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.popup_container)).getChildCount());

        // The frame carries 2 and two 64-byte names, and the draw dialog lists them as "Car,
        // Ring". A level-up frame with no fields shows the reward dialog.
        send(RoomUtil.CMD_LOTTERY_PRIZES, 2, "Car", "Ring");
        click(R.id.btn_lottery);
        send(RoomUtil.CMD_LEVEL_UP);
        Fragment draw = shown(top.getChildFragmentManager(), DrawLotteryDialogFragment.class).get(0);
        assertEquals("Car, Ring", ((TextView) draw.requireView().findViewById(R.id.tv_prizes)).getText().toString());
        assertEquals(1, count(UpLevelRewardDf.class));
    }

    @Test
    public void roomWithoutAnchorHasNoPhantomUser() {
        // A room entered without anchor extras counts nobody online, and the anchor button adds
        // nothing to the popup container.
        enter(new Intent(Intent.ACTION_MAIN));
        assertEquals("0 online", text(R.id.tv_online_count));
        click(R.id.btn_anchor);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.popup_container)).getChildCount());
    }

    @Test
    public void toolsPanelShowsStarSectionForStarredAnchorOnly() {
        // Star 3 shows the star section of the tools panel. The default intent sets no star and
        // hides it.
        enter(intent(false).putExtra(BaseRoomActivity.EXTRA_ANCHOR_STAR, 3));
        click(R.id.btn_more);
        assertEquals(View.VISIBLE, top.bottomPanel.getContentView().findViewById(R.id.ll_star_panel).getVisibility());
        enter(false);
        click(R.id.btn_more);
        assertEquals(View.GONE, top.bottomPanel.getContentView().findViewById(R.id.ll_star_panel).getVisibility());
    }

    @Test
    public void fontPopupSavesAndAppliesSizeWhileLiftingTheChat() {
        // Opening the font popup lifts the chat content by 100 dp. Choosing large stores 18 under
        // font_size_new and sets the first chat line to 18 sp, which is 18 × scaledDensity,
        // because getTextSize reports pixels.
        enter(true);
        click(R.id.btn_more);
        top.bottomPanel.getContentView().findViewById(R.id.tv_tab_font).performClick();
        assertTrue(top.fontSizePopup.isShowing());
        assertEquals(dp(100), bottomMargin(R.id.chat_content));

        top.fontSizePopup.getContentView().findViewById(R.id.tv_font_large).performClick();
        assertEquals(18, SpUtil.getInt("font_size_new", -1));
        assertEquals(18 * activity.getResources().getDisplayMetrics().scaledDensity, noticeSize(), 0.01);

        // Dismissing drops the chat margin to 0 and resets the popup type. A new room reads the
        // stored 18 back.
        top.fontSizePopup.dismiss();
        assertEquals(0, bottomMargin(R.id.chat_content));
        assertEquals(-1, TopPopupFragment.currentPopupType);
        enter(true);
        assertEquals(18 * activity.getResources().getDisplayMetrics().scaledDensity, noticeSize(), 0.01);
    }

    private float noticeSize() {
        return ((TextView) ((ViewGroup) activity.findViewById(R.id.chat_content)).getChildAt(0)).getTextSize();
    }

    @Test
    public void stickerIsRefusedDuringPkElseOpens() {
        enter(false);
        // The remind dot shows until stickers are opened once, and stays hidden in a later room.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_more_remind).getVisibility());
        // During a PK the sticker tab only shows a toast and opens no sticker dialog.
        AppHolder.getInstance().setPK(true);
        click(R.id.btn_more);
        top.bottomPanel.getContentView().findViewById(R.id.tv_tab_sticker).performClick();
        assertEquals("Stickers cannot be used during a PK", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shown(activity.getSupportFragmentManager(), StickerTemplateDF.class).size());

        AppHolder.getInstance().setPK(false);
        click(R.id.btn_more);
        top.bottomPanel.getContentView().findViewById(R.id.tv_tab_sticker).performClick();
        assertEquals(1, shown(activity.getSupportFragmentManager(), StickerTemplateDF.class).size());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_more_remind).getVisibility());
        enter(false);
        assertEquals(View.GONE, activity.findViewById(R.id.iv_more_remind).getVisibility());
    }

    @Test
    public void taskRowsStartScreensOpenGiftPanelAndClose() {
        enter(false);
        click(R.id.btn_task);
        // Taps each task row in turn and checks the result. Profile, phone and real name start
        // their screens, the real-name intent carrying isAuditFlag true when the status is 0. The
        // gift row opens the panel, the card row dismisses an open user card, and close dismisses
        // the dialog.
        View dialog = ((Fragment) shown(top.getChildFragmentManager(), TaskTotalDialogFragment.class).get(0)).requireView();
        dialog.findViewById(R.id.tv_task_profile).performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.tv_task_phone).performClick();
        assertEquals(PhoneBindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        User.get().getRealNameAuth().setStatus(0);
        dialog.findViewById(R.id.tv_task_real_name).performClick();
        Intent realName = shadowOf(activity).getNextStartedActivity();
        assertEquals(RealNameActivity.class.getName(), realName.getComponent().getClassName());
        assertTrue(realName.getBooleanExtra("isAuditFlag", false));
        dialog.findViewById(R.id.tv_task_gift).performClick();
        assertTrue(top.giftPanel.isShowing());
        top.hideGiftPanel();
        top.showUserCard(22);
        assertEquals(1, count(UserCardDF.class));
        dialog.findViewById(R.id.tv_task_card).performClick();
        assertEquals(0, count(UserCardDF.class));
        dialog.findViewById(R.id.btn_close).performClick();
        assertEquals(0, count(TaskTotalDialogFragment.class));
    }

    @Test
    public void enteringUserShowsInChatAndCount() {
        enter(false);
        // A user entering raises the count to 2 and adds an entry line as the second chat row.
        send(RoomUtil.CMD_USER_ENTER, 5, "Bob", "photo5");
        assertEquals("2 online", text(R.id.tv_online_count));
        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        chat.measure(0, 0);
        chat.layout(0, 0, 500, 500);
        assertEquals("Bob entered the room", ((TextView) chat.getChildAt(1)).getText().toString());
    }

    @Test
    public void pkMessagesDriveThePkLayoutOneOfEachAtATime() {
        enter(false);
        // PK invite 0 starts the PK and sets the app-wide PK flag. A second invite 0 keeps the 5 :
        // 3 score, and invite 1 resets it to 0 : 0.
        send(RoomUtil.CMD_PK_INVITE, 0);
        assertTrue(top.pkLayout.ispKing());
        assertTrue(AppHolder.getInstance().isPK());
        send(RoomUtil.CMD_PK_COIN, 0, 0, 0, 0, 5, 0, 3);
        send(RoomUtil.CMD_PK_INVITE, 0);
        assertEquals("PK 5 : 3", text(R.id.tv_pk_coin));
        send(RoomUtil.CMD_PK_INVITE, 1);
        assertEquals("PK 0 : 0", text(R.id.tv_pk_coin));

        send(RoomUtil.CMD_USER_ENTER, 5, "Bob", "photo5");
        // The contribution line names Bob, who is known from his entry frame.
        send(RoomUtil.CMD_PK_CONTRIBUTION, 2, 99, 5);
        assertEquals("Bob", text(R.id.tv_pk_contribution));
        // The second crit frame replaces the first countdown: it starts from 10 and shows 9 after
        // one more second of looper time.
        send(RoomUtil.CMD_PK_CRIT, 22, 3);
        idle(1000);
        send(RoomUtil.CMD_PK_CRIT, 22, 10);
        idle(1000);
        assertEquals("Crit 9 s", text(R.id.tv_pk_crit));

        // The end frame shows the winner and leaves PK mode. A repeated victory frame still yields
        // one success dialog. Its OK opens the punishment dialog, and a further showPkPunishment
        // adds no second one.
        send(RoomUtil.CMD_PK_END, 22);
        assertEquals("Winner: 22", text(R.id.tv_pk_result));
        assertFalse(top.pkLayout.ispKing());
        send(RoomUtil.CMD_PK_VICTORY, "Anchor");
        send(RoomUtil.CMD_PK_VICTORY, "Anchor");
        List<Fragment> victory = shown(top.getChildFragmentManager(), PkSuccessDialogFragment.class);
        assertEquals(1, victory.size());
        ((PkSuccessDialogFragment) victory.get(0)).requireView().findViewById(R.id.btn_ok).performClick();
        idle(10);
        assertEquals(1, count(PkPunishmentDialogFragment.class));
        top.showPkPunishment();
        assertEquals(1, count(PkPunishmentDialogFragment.class));
    }

    @Test
    public void lockMessagesOpenLockDialogWithAnchorPhotoChangeItsGiftAndClose() {
        enter(false);
        // A lock frame opens the lock dialog showing the anchor photo. A gift frame rewrites its
        // gift line, and an up-stream frame closes it.
        send(RoomUtil.CMD_LOCK_ROOM, 22, 55, 1);
        GiftRoomUserDF dialog = (GiftRoomUserDF) shown(top.getChildFragmentManager(), GiftRoomUserDF.class).get(0);
        assertEquals("photo22", dialog.requireView().findViewById(R.id.iv_photo).getContentDescription());
        send(RoomUtil.CMD_LOCK_ROOM_GIFT, 22, 1, 3);
        assertEquals("Send gift 1 x3 to enter", ((TextView) dialog.requireView().findViewById(R.id.tv_lock_gift)).getText().toString());
        send(RoomUtil.CMD_LOCK_ROOM_UP_STREAM, 22, "flv");
        assertEquals(0, count(GiftRoomUserDF.class));
    }

    @Test
    public void micDownMessageClosesTheGame() {
        enter(false);
        // A mic-down frame with no fields makes the room's web view load the CloseGame script URL.
        send(RoomUtil.CMD_MIC_DOWN);
        assertEquals("javascript:CloseGame()", shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void newUserIsPokedAMinuteAfterEntryThreeTimesADayThenAutoFollows() {
        User.get().setNewUser(true);
        enter(false);
        // Four rounds of scheduling a poke. After 59 s, round i sees min(i, 3) pokes, and the last
        // second adds one. The fourth round adds none, so three pokes show, followed by one
        // auto-follow dialog.
        for (int i = 0; i < 4; i++) {
            top.scheduleAnchorPoke();
            idle(59_000);
            assertEquals(Math.min(i, 3), count(PokeAnchorDF.class));
            idle(1000);
        }
        assertEquals(3, count(PokeAnchorDF.class));
        assertEquals(1, count(AutoFollowDF.class));
    }

    @Test
    public void touristGetsGuideThirtySecondsAfterEntryOnceADay() {
        User.get().setTourist(true);
        User.get().setRegisterCoin(1);
        enter(false);
        // The tourist guide shows 30 s after entry. Scheduling it again the same day adds no
        // second dialog.
        idle(30_000);
        assertEquals(1, count(TouristGuideDialogFragment.class));
        top.scheduleTouristGuide();
        idle(30_000);
        assertEquals(1, count(TouristGuideDialogFragment.class));
    }

    @Test
    public void roomPopupShowsThirtySecondsAfterEntryOnceADayPerUserAndUrl() {
        User.get().setRoomPopUrl("http://localhost/pop");
        User.get().setRoomShowPopup(true);
        enter(false);
        // The popup's delay runs on the Rx timer, so advancing it 29 s shows nothing and the 30th
        // second shows one web dialog; idle(10) runs the main-thread work that follows. A second
        // request for the same user and URL shows nothing, so the flag set again stays true.
        timer.advanceTimeBy(29, TimeUnit.SECONDS);
        idle(10);
        assertEquals(0, count(WebDialogFragment.class));
        timer.advanceTimeBy(1, TimeUnit.SECONDS);
        idle(10);
        assertEquals(1, count(WebDialogFragment.class));
        User.get().setRoomShowPopup(true);
        top.showRoomPopup();
        timer.advanceTimeBy(30, TimeUnit.SECONDS);
        idle(10);
        assertTrue(User.get().isRoomShowPopup());
    }

    private AlertDialog awaitDialog() throws InterruptedException {
        // Polls up to 50 times, each a 20 ms real sleep plus 10 ms of looper time, because the
        // dialog can wait on a background HTTP reply. Returns null if no AlertDialog appears.
        for (int i = 0; i < 50 && !(ShadowDialog.getLatestDialog() instanceof AlertDialog); i++) {
            Thread.sleep(20);
            idle(10);
        }
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    /**
     * The HTTP call sets invite flag 1 for user 7 on the API server. Each entry then shows the
     * invite dialog, and accepting it opens a game from the list. Entries repeat, up to 60, until
     * all four game types have opened, recording each page URL without its query.
     */
    @Test
    public void gameInviteShowsWhenBackendSaysOneAndAcceptOpensEachGameOfTheList() throws Exception {
        ((HttpURLConnection) new URL(apiUrl + "game/invite/set?idx=7&flag=1").openConnection()).getInputStream().close();
        Map<GameType, String> opened = new HashMap<>();
        for (int i = 0; i < 60 && opened.size() < 4; i++) {
            ShadowDialog.reset();
            enter(false);
            GameFragmentTest.urls.clear();
            awaitDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            idle(100);
            assertTrue(GameListManager.getGameList().contains(room.getRoomRunningGame()));
            assertFalse(activity.getGameFragment().isHidden());
            opened.put(room.getRoomRunningGame().gameType, GameFragmentTest.urls.get(0).replaceAll("\\?.*", ""));
        }
        assertEquals("http://localhost:9302/game/miao.html", opened.get(GameType.MIAO_HALF_GAME));
        assertEquals("http://localhost:9302/game/room.html", opened.get(GameType.ROOM_HALF_GAME));
        assertEquals("http://localhost:9302/game/voice.html", opened.get(GameType.VOICE_HALF_GAME));
        assertEquals("http://localhost:9302/game/tf.html", opened.get(GameType.TF_HALF_GAME));

        // With an empty game list no invite dialog appears. The list is put back afterwards
        // because GameListManager's list outlives the test.
        List<?> games = new ArrayList<>(GameListManager.getGameList());
        GameListManager.getGameList().clear();
        ShadowDialog.reset();
        enter(false);
        assertNull(awaitDialog());
        GameListManager.getGameList().addAll((List) games);
    }

    @Test
    public void gameInviteFailureIsToasted() throws Exception {
        // With the API server stopped, the invite request fails. The loop waits for the toast, and
        // no dialog follows.
        api.stop();
        enter(false);
        for (int i = 0; i < 50 && ShadowToast.shownToastCount() == 0; i++) {
            Thread.sleep(20);
            idle(10);
        }
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(awaitDialog());
    }

    @Test
    public void eachGuideShowsOnce() {
        enter(false);
        // Entering the room already stores false under room_gift_open_guide. showGuide(2) then
        // shows nothing, the first gift-button tap shows one guide, and a second tap shows none.
        assertFalse(SpUtil.getBoolean("room_gift_open_guide", true));
        top.showGuide(2);
        assertEquals(0, count(GuideSequenceFragment.class));
        click(R.id.btn_gift);
        assertEquals(1, count(GuideSequenceFragment.class));
        top.hideGiftPanel();
        dismissGuide();
        click(R.id.btn_gift);
        assertEquals(0, count(GuideSequenceFragment.class));
    }

    @Test
    public void leavingDismissesUserCardAndReleasesRecorder() {
        enter(false);
        // Recording flips the button to Stop. Finishing the activity dismisses the user card and
        // resets the button to Talk.
        top.showUserCard(22);
        click(R.id.btn_record);
        assertEquals("Stop", text(R.id.btn_record));
        activity.finish();
        assertEquals(0, count(UserCardDF.class));
        assertEquals("Talk", text(R.id.btn_record));
    }
}
