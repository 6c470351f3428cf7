/*
 * Checks the generated data-binding classes for five layouts under Robolectric. Inflating must
 * give each layout's Impl class, and each named field must be the very view carrying its id. A
 * single click-listener variable routes clicks from a fixed set of views, and a visibility
 * variable and the layout texts come through. Clicks land in the shared clicked list through
 * record, so the click tests compare that list with the views they tapped.
 */
package com.zalveren.miaolive.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hudong.hongzhuang.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {
    private final List<View> clicked = new ArrayList<>();
    private final View.OnClickListener record = clicked::add;

    /**
     * Inflates with a throwaway FrameLayout as parent, not attached, so the root's layout params
     * resolve. T is inferred from the assignment, so pairing a layout with the wrong binding type
     * fails with a ClassCastException.
     */
    private <T extends ViewDataBinding> T inflate(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        return DataBindingUtil.inflate(inflater, layoutId, new FrameLayout(RuntimeEnvironment.getApplication()), false);
    }

    /**
     * Checks identity, not equality: the field must be the same object findViewById finds under
     * the root.
     */
    private static void assertSlot(View field, ViewDataBinding binding, int id) {
        assertSame(binding.getRoot().findViewById(id), field);
    }

    /**
     * Taps in list order and compares the whole list, so a view that misses the listener, reaches
     * it twice or arrives out of order fails.
     */
    private void assertClicksReach(List<View> views) {
        for (View view : views) {
            view.performClick();
        }
        assertEquals(views, clicked);
    }

    @Test
    public void inflateGivesEachLayoutsImplWithItsViews() {
        FragmentMeNewBinding me = inflate(R.layout.fragment_me_new);
        assertTrue(me instanceof FragmentMeNewBindingImpl);
        assertSlot(me.userImg, me, R.id.user_img);
        assertSlot(me.meMsgIcon, me, R.id.me_msg_icon);
        assertSlot(me.userCashCard, me, R.id.user_cash_card);
        assertSlot(me.alvAnchorLevel, me, R.id.alv_anchor_level);
        assertSlot(me.guard1, me, R.id.guard1);
        assertSlot(me.userCashValue1, me, R.id.user_cash_value_1);
        assertSlot(me.recyclerView, me, R.id.recycler_view);
        // The included recharge layout gets its own binding, whose root carries the id
        // in_shop_recharge.
        assertTrue(me.inShopRecharge instanceof InlandMeShopRechargeLdBindingImpl);
        assertSlot(me.inShopRecharge.getRoot(), me, R.id.in_shop_recharge);

        FragmentManMadeAuthFinishBinding auth = inflate(R.layout.fragment_man_made_auth_finish);
        assertTrue(auth instanceof FragmentManMadeAuthFinishBindingImpl);
        assertSlot(auth.submitButton, auth, R.id.submit_button);
        assertSlot(auth.handPhoto, auth, R.id.hand_photo);
        assertSlot(auth.editIdcard, auth, R.id.edit_idcard);
        assertSlot(auth.rlFront, auth, R.id.rl_front);
        assertSlot(auth.llAuthsuccess, auth, R.id.ll_authsuccess);
        assertSlot(auth.abroadLayout, auth, R.id.abroad_layout);

        FragmentMeGuardBinding guard = inflate(R.layout.fragment_me_guard);
        assertTrue(guard instanceof FragmentMeGuardBindingImpl);
        // Field and id names differ here: emptyImage is the view with id iv_empty.
        assertSlot(guard.emptyImage, guard, R.id.iv_empty);
        assertSlot(guard.guardLayout, guard, R.id.guard_layout);
        assertSlot(guard.recyclerView, guard, R.id.recycler_view);

        FragmentMicInviteBinding mic = inflate(R.layout.fragment_mic_invite);
        assertTrue(mic instanceof FragmentMicInviteBindingImpl);
        assertSlot(mic.micInviteTitle, mic, R.id.mic_invite_title);
        assertSlot(mic.micInviteNoshow, mic, R.id.mic_invite_noshow);
        assertSlot(mic.micInviteShow, mic, R.id.mic_invite_show);

        LayoutVsWebBinding web = inflate(R.layout.layout_vs_web);
        assertTrue(web instanceof LayoutVsWebBindingImpl);
        assertSlot(web.webView, web, R.id.web_view);
    }

    @Test
    public void meNewSendsAllClicksToOneListener() {
        FragmentMeNewBinding me = inflate(R.layout.fragment_me_new);
        List<View> views = Arrays.asList(me.meMsgIcon, me.tvMeHeader, me.tvMeLabel, me.tvMeStatus,
                me.tvUserFollow, me.tvUserFollower, me.userCashCard, me.userCashLayout,
                me.userHeaderLayout, me.vGuard, me.userImg, me.inShopRecharge.getRoot());
        // Bound once with no listener set, so clicks reach nothing.
        me.executePendingBindings();
        me.userImg.performClick();
        assertTrue(clicked.isEmpty());

        // A newly set listener reaches the views only after executePendingBindings. The list
        // covers twelve views, the included layout's root among them.
        me.setClickListener(record);
        me.executePendingBindings();
        assertClicksReach(views);

        clicked.clear();
        // Setting null and rebinding detaches every view in the list again.
        me.setClickListener(null);
        me.executePendingBindings();
        for (View view : views) {
            view.performClick();
        }
        assertTrue(clicked.isEmpty());

        // The avatar's wrapper reads the listener when clicked, before any rebind.
        me.setClickListener(record);
        me.userImg.performClick();
        assertEquals(Arrays.asList(me.userImg), clicked);
    }

    @Test
    public void authFinishSendsSixClicksToListener() {
        FragmentManMadeAuthFinishBinding auth = inflate(R.layout.fragment_man_made_auth_finish);
        auth.setClickListener(record);
        auth.executePendingBindings();
        assertClicksReach(Arrays.asList(auth.submitButton, auth.frontPhoto, auth.behindPhoto,
                auth.handPhoto, auth.endLayout, auth.retryButton));
    }

    @Test
    public void guardVisibleHidesEmptyImage() {
        FragmentMeGuardBinding guard = inflate(R.layout.fragment_me_guard);
        // This rebind comes from idling the main looper rather than from executePendingBindings,
        // so both ways of applying a pending change are covered. True hides the empty image and
        // false shows it.
        guard.setGuardVisible(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, guard.emptyImage.getVisibility());

        guard.setGuardVisible(false);
        guard.executePendingBindings();
        assertEquals(View.VISIBLE, guard.emptyImage.getVisibility());
    }

    @Test
    public void micInviteHoldsItsTexts() {
        FragmentMicInviteBinding mic = inflate(R.layout.fragment_mic_invite);
        // These texts come straight from the layout's resources in the default locale.
        assertEquals("Invited to the mic", mic.micInviteTitle.getText().toString());
        assertEquals("Not now", mic.micInviteNoshow.getText().toString());
        assertEquals("Go up", mic.micInviteShow.getText().toString());
    }
}
