package com.zalveren.miaolive.live;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.hudong.hongzhuang.R;
import com.zalveren.miaolive.manager.AppConfigManager;
import com.zalveren.miaolive.manager.GiftUserManager;
import com.zalveren.miaolive.model.User;
import com.zalveren.miaolive.server.ApiServer;
import com.zalveren.miaolive.ui.activity.BaseRoomActivity;
import com.zalveren.miaolive.ui.voiceroom.model.RoomViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TopLayerFragmentTest {
    private ApiServer api;
    private BaseRoomActivity activity;
    private TopLayerFragment top;
    private RoomViewModel room;

    @Before
    public void setUp() throws Exception {
        api = new ApiServer(new URL(AppConfigManager.getInstance().getApiBaseUrl()).getPort());
        User.get().setIdx(7);
        GiftUserManager.getInstance().clear();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private void enter(boolean live) {
        Intent intent = new Intent(Intent.ACTION_MAIN).putExtra(BaseRoomActivity.EXTRA_ROOM_ID, 11)
                .putExtra(BaseRoomActivity.EXTRA_ANCHOR_IDX, 22).putExtra(BaseRoomActivity.EXTRA_ANCHOR_NAME, "Anchor")
                .putExtra(BaseRoomActivity.EXTRA_ANCHOR_PHOTO, "photo22").putExtra(BaseRoomActivity.EXTRA_LIVE, live);
        activity = Robolectric.buildActivity(BaseRoomActivity.class, intent).setup().get();
        top = (TopLayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.top_container);
        room = new ViewModelProvider(activity).get(RoomViewModel.class);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    @Test
    public void giftButtonOpensPanelForAnchor() {
        enter(false);
        activity.findViewById(R.id.btn_gift).performClick();
        assertTrue(top.giftPanel.isShowing());
        assertEquals("To: Anchor", ((TextView) activity.findViewById(R.id.tv_gift_user)).getText().toString());
        assertEquals(4, TopPopupFragment.currentPopupType);
    }
}
