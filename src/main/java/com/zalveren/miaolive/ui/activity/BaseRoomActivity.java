/*
 * Hosts a room. onCreate copies the room and anchor extras into the activity-scoped RoomViewModel,
 * connects the socket and registers on the default EventBus. It also attaches a hidden
 * GameFragment and a TopLayerFragment, reusing either one when the fragment manager has already
 * restored it. The game becomes visible only when the view model's game state turns OPEN.
 * onPopupStateChanged moves a shown, open game to FOLD and records that in gameFolded, and
 * resetPage reopens only a game folded that way. The top layer is told to refresh on resume, about
 * room exit on finish, and receives room messages as they arrive.
 */
package com.zalveren.miaolive.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.AppHolder;
import com.zalveren.miaolive.live.RoomPage;
import com.zalveren.miaolive.live.TopLayerFragment;
import com.zalveren.miaolive.manager.GiftUserManager;
import com.zalveren.miaolive.model.RoomUser;
import com.zalveren.miaolive.model.Tourist;
import com.zalveren.miaolive.model.event.AccountBind;
import com.zalveren.miaolive.model.event.EventChangeRoom;
import com.zalveren.miaolive.model.event.EventRoomMessage;
import com.zalveren.miaolive.model.event.PlatformAccountBind;
import com.zalveren.miaolive.net.BaseSocket;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameFragment;
import com.zalveren.miaolive.ui.voiceroom.fragment.GameState;
import com.zalveren.miaolive.ui.voiceroom.model.RoomViewModel;

import org.greenrobot.eventbus.EventBus;

/**
 * The room screen: it takes the room from its intent and shows the room's game when it opens, with the
 * top layer over it. While a top-layer popup is open, an open game is folded; it opens again when the
 * page is reset.
 */
public class BaseRoomActivity extends AppCompatActivity implements RoomPage {
    public static final String EXTRA_ROOM_ID = "room_id";
    public static final String EXTRA_ANCHOR_IDX = "anchor_idx";
    public static final String EXTRA_ANCHOR_NAME = "anchor_name";
    public static final String EXTRA_ANCHOR_PHOTO = "anchor_photo";
    public static final String EXTRA_ANCHOR_STAR = "anchor_star";
    public static final String EXTRA_LIVE = "live";

    private GameFragment gameFragment;
    private TopLayerFragment topLayer;
    private RoomViewModel room;
    private boolean gameFolded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_room);
        Intent intent = getIntent();
        // -1 stands for a missing anchor extra, and it is still passed to setWatchAnchorId below.
        int anchorIdx = intent.getIntExtra(EXTRA_ANCHOR_IDX, -1);
        boolean live = intent.getBooleanExtra(EXTRA_LIVE, false);
        // The view model is scoped to this activity and survives configuration changes, which is
        // why the anchor is looked up before it is added.
        room = new ViewModelProvider(this).get(RoomViewModel.class);
        if (savedInstanceState == null) {
            // Gift recipients belong to one room.
            GiftUserManager.getInstance().clear();
        }
        // The anchor is added only when an anchor extra exists and the view model holds no user
        // with that idx, so a recreated activity does not add it twice.
        if (intent.hasExtra(EXTRA_ANCHOR_IDX) && room.findRoomUserById(anchorIdx) == null) {
            RoomUser anchor = new RoomUser(anchorIdx, intent.getStringExtra(EXTRA_ANCHOR_NAME),
                    intent.getStringExtra(EXTRA_ANCHOR_PHOTO));
            // The star level is 0 when the extra is absent.
            anchor.setStarLevel(intent.getIntExtra(EXTRA_ANCHOR_STAR, 0));
            room.addRoomUser(anchor, true);
        }
        // The room id is 0 when the extra is absent.
        room.setRoomId(intent.getIntExtra(EXTRA_ROOM_ID, 0));
        room.setWatchAnchorId(anchorIdx);
        room.setLive(live);
        // The live flag is kept in two places: the view model and the app-wide holder.
        AppHolder.getInstance().setLive(live);
        BaseSocket.getInstance().connect();
        EventBus.getDefault().register(this);

        // After recreation the fragment manager restores the fragments by itself, and looking them
        // up by container id prevents a second instance from being added.
        gameFragment = (GameFragment) getSupportFragmentManager().findFragmentById(R.id.game_container);
        if (gameFragment == null) {
            gameFragment = GameFragment.newInstance();
            // Added hidden: the fragment is shown only by the game state observer below, when the
            // state becomes OPEN.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.game_container, gameFragment)
                    .hide(gameFragment)
                    .commit();
        }
        topLayer = (TopLayerFragment) getSupportFragmentManager().findFragmentById(R.id.top_container);
        if (topLayer == null) {
            topLayer = new TopLayerFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.top_container, topLayer)
                    .commit();
        }
        // Only OPEN changes visibility here. Hiding is done separately through hideGame.
        room.getGameState().observe(this, state -> {
            if (state == GameState.OPEN) {
                getSupportFragmentManager().beginTransaction().show(gameFragment).commit();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // topLayer is always assigned in onCreate, before onResume can run.
        topLayer.onRefresh();
    }

    @Override
    public void finish() {
        // Runs on every explicit finish, before the activity closes.
        topLayer.onRoomExit();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEvent(EventChangeRoom event) {
    }

    /**
     * Room messages go straight to the top layer.
     */
    public void onEvent(EventRoomMessage event) {
        topLayer.onRoomMessage(event);
    }

    public void onEvent(PlatformAccountBind event) {
    }

    public void onEvent(Tourist event) {
    }

    public void onEvent(AccountBind event) {
    }

    @Override
    public void resetPage() {
        // Only a game this activity folded itself is reopened. A game folded or closed elsewhere
        // stays as it is.
        if (gameFolded) {
            gameFolded = false;
            // Setting OPEN fires the observer from onCreate, which shows the game fragment.
            room.getGameState().setValue(GameState.OPEN);
        }
    }

    @Override
    public GameFragment getGameFragment() {
        return gameFragment;
    }

    @Override
    public void hideGame() {
        getSupportFragmentManager().beginTransaction().hide(gameFragment).commit();
    }

    @Override
    public void onPopupStateChanged(int type) {
        // The popup type is ignored: any popup change folds a game that is both shown and OPEN,
        // and gameFolded records this so resetPage can reopen it.
        if (GameFragment.isGameFragmentShown() && room.getGameState().getValue() == GameState.OPEN) {
            gameFolded = true;
            room.getGameState().setValue(GameState.FOLD);
        }
    }
}
