/*
 * Runs a room activity under Robolectric against a loopback server that stands in for the live
 * socket. A WebView shadow records every loadUrl into a shared list. Each test sets the running
 * game and posts a GameState, then idles the main looper and checks whether the game fragment is
 * hidden and which URLs or javascript calls were loaded. Other tests drive the page's "android"
 * JavaScript interface and the WebViewClient's request interception.
 */
package com.zalveren.miaolive.ui.voiceroom.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModelProvider;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.AppHolder;
import com.zalveren.miaolive.manager.GameListManager;
import com.zalveren.miaolive.model.NewGame;
import com.zalveren.miaolive.model.User;
import com.zalveren.miaolive.model.event.EventGiftPanel;
import com.zalveren.miaolive.net.BaseSocket;
import com.zalveren.miaolive.ui.JsInjection;
import com.zalveren.miaolive.ui.activity.BaseRoomActivity;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragment.GameType;
import com.zalveren.miaolive.ui.voiceroom.model.RoomViewModel;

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
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Robolectric creates the shadow instances itself, so the shadow reports into the static fields
 * below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GameFragmentTest.RecordingWebView.class)
public class GameFragmentTest {
    private static final String MD5_PW = "8fe4c11451281c094a6578e6ddbf5eed";
    /**
     * Static, so that the shadow can append to it. post clears it before each state change.
     */
    public static final List<String> urls = new ArrayList<>();
    /**
     * Null until the activity calls setWebContentsDebuggingEnabled. The first test needs false.
     */
    public static Boolean debugging;

    private ServerSocket server;
    private Socket liveClient;
    private String token;
    private ActivityController<BaseRoomActivity> controller;
    private BaseRoomActivity activity;
    private RoomViewModel room;
    private WebView web;
    private EventGiftPanel giftEvent;

    @Implements(WebView.class)
    public static class RecordingWebView extends ShadowWebView {
        @Implementation
        @Override
        protected void loadUrl(String url) {
            // Recorded before the real shadow runs, so javascript: calls are listed in order along
            // with page loads.
            urls.add(url);
            super.loadUrl(url);
        }

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            debugging = enabled;
        }
    }

    @Before
    public void startRoom() throws Exception {
        User.get().setIdx(7);
        User.get().setPassword("pw");
        // Bound before the activity is built, so its connection during setup is queued (backlog 1)
        // for accept.
        server = new ServerSocket(9301, 1, InetAddress.getLoopbackAddress());
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(BaseRoomActivity.EXTRA_ROOM_ID, 11)
                .putExtra(BaseRoomActivity.EXTRA_ANCHOR_IDX, 22).putExtra(BaseRoomActivity.EXTRA_LIVE, true);
        controller = Robolectric.buildActivity(BaseRoomActivity.class, intent).setup();
        activity = controller.get();
        room = new ViewModelProvider(activity).get(RoomViewModel.class);
        web = activity.findViewById(R.id.web_view);
        // Blocks until the room connects. If the room never connects to port 9301, the test hangs
        // here.
        liveClient = server.accept();
        token = "t" + System.nanoTime();
        liveClient.getOutputStream().write((token + "\n").getBytes());
        // Polls for up to 500 × 10 ms = 5 s until the socket reports the token sent on the line
        // above. The URLs below embed this token.
        for (int i = 0; i < 500 && !token.equals(BaseSocket.getInstance().getToken()); i++) {
            Thread.sleep(10);
        }
    }

    @After
    public void stop() throws Exception {
        // The activity is torn down before the sockets close, while its live connection is still
        // open.
        controller.pause().stop().destroy();
        liveClient.close();
        server.close();
    }

    private void post(NewGame game, GameState state) {
        // The game is set before the state is posted, so the fragment sees the new game when it
        // handles OPEN.
        room.setRoomRunningGame(game);
        urls.clear();
        room.getGameState().postValue(state);
        // postValue delivers through the main looper, and 300 ms also covers delayed loads.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static NewGame game(GameType type, int id, int anchorIdx) {
        NewGame game = new NewGame();
        game.gameType = type;
        game.game_id = id;
        game.anchorIdx = anchorIdx;
        // ROOM and VOICE URLs are built on this base, with a query string appended.
        game.game_url = "http://localhost/g";
        game.game_imgUrl = "img";
        return game;
    }

    private boolean gameHidden() {
        return activity.getGameFragment().isHidden();
    }

    @Test
    public void openShowsGameWithSettingsUrlTokenAndAnchor() {
        assertTrue(gameHidden());
        // Setup must already have turned WebView debugging off.
        assertEquals(false, debugging);
        assertTrue(AppHolder.getInstance().isLive());
        post(game(GameType.MIAO_HALF_GAME, 5, 0), GameState.OPEN);
        assertFalse(gameHidden());
        // roomid is 22, the anchor extra, not room id 11. The second load switches the game's
        // sound on with "1".
        assertEquals(Arrays.asList("http://localhost:9302/game/miao.html?userIdx=7&token=" + token + "&roomid=22",
                "javascript:closeSound(\"1\")"), urls);
        post(game(GameType.TF_HALF_GAME, 5, 0), GameState.OPEN);
        // The TF game adds plat=1 and calls OnShowGame(1) before the sound call.
        assertEquals(Arrays.asList("http://localhost:9302/game/tf.html?userIdx=7&token=" + token + "&roomid=22&plat=1",
                "javascript:OnShowGame(1)", "javascript:closeSound(\"1\")"), urls);
    }

    @Test
    public void roomAndVoiceGamesCarryEncryptedPasswordAndRole() {
        User.get().setLoginType(0);
        post(game(GameType.ROOM_HALF_GAME, 5, 0), GameState.OPEN);
        // Login type 0 gives logintype=local. The user token is the fixed expected password hash,
        // not "pw".
        assertEquals("http://localhost/g?menuType=0&curuseridx=7&logintype=local&devtype=android&loadmodenew=1"
                + "&version=1.0.1&usertoken=" + MD5_PW + "&token=0&gameid=5&roomid=11&isroom=1", urls.get(0));
        NewGame noImage = game(GameType.ROOM_HALF_GAME, 6, 0);
        noImage.game_imgUrl = "";
        post(noImage, GameState.OPEN);
        // An empty image URL makes the room game load an empty URL instead of the game page.
        assertEquals("", urls.get(0));

        post(game(GameType.VOICE_HALF_GAME, 5, 7), GameState.OPEN);
        // The game's anchor 7 equals the user index 7, so roles=1.
        assertEquals("http://localhost/g?useridx=7&token=" + MD5_PW + "&roomidx=11&roles=1", urls.get(0));
        User.get().setLoginType(2);
        post(game(GameType.VOICE_HALF_GAME, 5, 8), GameState.OPEN);
        // Login type 2 sends the plain password, and anchor 8 differs from the user, so roles=0.
        assertEquals("http://localhost/g?useridx=7&token=pw&roomidx=11&roles=0", urls.get(0));
    }

    @Test
    public void foldAndCloseHideWebGamesOnly() {
        NewGame miao = game(GameType.MIAO_HALF_GAME, 5, 0);
        post(miao, GameState.OPEN);
        post(miao, GameState.FOLD);
        assertTrue(gameHidden());
        // FOLD hides a MIAO game and only mutes it with "0". The page is kept.
        assertEquals(Arrays.asList("javascript:closeSound(\"0\")"), urls);
        post(miao, GameState.OPEN);
        post(miao, GameState.CLOSE);
        assertTrue(gameHidden());
        // CLOSE also hides the game and blanks the page.
        assertEquals(Arrays.asList("about:blank"), urls);

        post(game(GameType.TF_HALF_GAME, 5, 0), GameState.FOLD);
        // FOLD works without a prior OPEN, and a TF game gets OnShowGame(0).
        assertEquals(Arrays.asList("javascript:OnShowGame(0)"), urls);

        NewGame voice = game(GameType.VOICE_HALF_GAME, 5, 0);
        post(voice, GameState.OPEN);
        post(voice, GameState.FOLD);
        // A VOICE game stays visible on FOLD, and its page is blanked. Only hideGame hides it.
        assertFalse(gameHidden());
        assertEquals(Arrays.asList("about:blank"), urls);
        activity.hideGame();
        shadowOf(getMainLooper()).idle();
        assertTrue(gameHidden());
    }

    @Subscribe
    public void onEvent(EventGiftPanel event) {
        giftEvent = event;
    }

    @Test
    public void pageCallsReachRoomAndLiveServer() throws Exception {
        // The page reaches the app through the object registered under the name "android".
        JsInjection page = (JsInjection) shadowOf(web).getJavascriptInterface("android");
        // Registered only around the call, so this subscriber catches just the EventGiftPanel that
        // showGiftPanel posts.
        EventBus.getDefault().register(this);
        page.showGiftPanel();
        EventBus.getDefault().unregister(this);
        assertEquals(55, giftEvent.getGift().getGiftId());
        assertEquals("Lucky Cat", giftEvent.getGift().getName());

        // With user index 0, the games at positions 0, 1 and 3 are opened and left in turn.
        User.get().setIdx(0);
        for (int i : new int[] {0, 1, 3}) {
            post(GameListManager.getGameList().get(i), GameState.OPEN);
            page.leaveGame(0);
        }
        NewGame voice = GameListManager.getGameList().get(2);
        post(voice, GameState.OPEN);
        // The user becomes the VOICE game's anchor before leaving, so the leave must both close
        // the state and write to the live server.
        User.get().setIdx(voice.anchorIdx);
        page.leaveGame(0);
        shadowOf(getMainLooper()).idle();
        assertEquals(GameState.CLOSE, room.getGameState().getValue());
        byte[] msg = new byte[12];
        // A 5 s timeout makes a missing message fail the test instead of hanging it.
        liveClient.setSoTimeout(5000);
        new DataInputStream(liveClient.getInputStream()).readFully(msg);
        ByteBuffer ints = ByteBuffer.wrap(msg).order(ByteOrder.LITTLE_ENDIAN);
        // The first 12 bytes on the socket must be three little-endian ints: 31032, 3 and 2002.
        assertEquals(Arrays.asList(31032, 3, 2002), Arrays.asList(ints.getInt(), ints.getInt(), ints.getInt()));

        // setValue is used because the test runs on the main looper. This puts the state back to
        // OPEN so that closeGame has something to close.
        room.getGameState().setValue(GameState.OPEN);
        page.closeGame();
        shadowOf(getMainLooper()).idle();
        assertEquals(GameState.CLOSE, room.getGameState().getValue());
    }

    @Test
    public void storedGameFilesAnswerRequests() throws Exception {
        // Files of the running game are looked up under files/game/<game_id>, here 5.
        File dir = new File(activity.getFilesDir(), "game/5");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "bg.png"))) {
            out.write("PNG".getBytes());
        }
        room.setRoomRunningGame(game(GameType.MIAO_HALF_GAME, 5, 0));
        WebViewClient client = shadowOf(web).getWebViewClient();
        // A request for /res/bg.png is answered from game/5/bg.png with the image/png type.
        WebResourceResponse stored = client.shouldInterceptRequest(web, "http://localhost/res/bg.png");
        assertEquals("image/png", stored.getMimeType());
        assertEquals("PNG", new String(stored.getData().readAllBytes()));
        // A file that is not stored gives null, which leaves the request to the WebView.
        assertNull(client.shouldInterceptRequest(web, "http://localhost/res/fg.png"));
    }
}
