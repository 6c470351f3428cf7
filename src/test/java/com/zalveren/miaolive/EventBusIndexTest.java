/*
 * Checks the generated EventBusIndex and the default EventBus under Robolectric. It covers four
 * things: BaseRoomActivity is registered exactly while it is alive, every class in the index can
 * be built and registered, only sticky events reach a subscriber registered after posting, and
 * each handler runs on the thread its mode requires. All tests share EventBus.getDefault(), so
 * each one unregisters what it registers and clears sticky events.
 */
package com.zalveren.miaolive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.zalveren.miaolive.model.event.EventShare;
import com.zalveren.miaolive.model.event.HomeAdEvent;
import com.zalveren.miaolive.model.event.RedDot;
import com.zalveren.miaolive.ui.activity.BaseRoomActivity;
import com.zalveren.miaolive.ui.activity.UserCenterActivity;
import com.zalveren.miaolive.ui.fragment.HomeFragment;
import com.zalveren.miaolive.ui.view.ShareDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventBusIndexTest {
    private final EventBus bus = EventBus.getDefault();

    @Test
    public void roomActivityIsSubscribedWhileItLives() {
        // setup() takes the activity through create, start and resume, so the first assert shows
        // it registers during startup and the second shows that destroy unregisters it.
        ActivityController<BaseRoomActivity> controller = Robolectric.buildActivity(BaseRoomActivity.class).setup();
        assertTrue(bus.isRegistered(controller.get()));
        controller.destroy();
        assertFalse(bus.isRegistered(controller.get()));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void everyListedSubscriberResolvesAndRegisters() throws Exception {
        // The index keeps its subscribers in a private static map, read here by reflection with
        // null as receiver because the field is static.
        Field field = EventBusIndex.class.getDeclaredField("subscriberInfoMap");
        field.setAccessible(true);
        Map<Class<?>, SubscriberInfo> map = (Map<Class<?>, SubscriberInfo>) field.get(null);
        for (SubscriberInfo info : map.values()) {
            Class<?> type = info.getSubscriberClass();
            // Views are built with the application context and all other subscribers through a
            // public no-argument constructor. A listed class with neither makes getConstructor
            // throw and fails the test.
            Object subscriber = View.class.isAssignableFrom(type)
                    ? type.getConstructor(Context.class).newInstance(RuntimeEnvironment.getApplication())
                    : type.getConstructor().newInstance();
            bus.register(subscriber);
            assertTrue(type.getName(), bus.isRegistered(subscriber));
            bus.unregister(subscriber);
        }
        // AppHolder is not listed, so the index has no info for it.
        assertNull(new EventBusIndex().getSubscriberInfo(AppHolder.class));
    }

    @Test
    public void onlyStickyEventsReachALaterSubscriber() {
        List<Object> got = new ArrayList<>();
        HomeFragment home = new HomeFragment() {
            @Override
            public void onEvent(RedDot event) {
                got.add(event);
            }

            @Override
            public void onEvent(HomeAdEvent event) {
                got.add(event);
            }
        };
        RedDot dot = new RedDot();
        // The bus keeps the sticky RedDot and hands it to home on register. The plain HomeAdEvent
        // is posted with no subscriber and dropped, so got ends as just [dot].
        // removeAllStickyEvents keeps the RedDot from reaching other tests.
        bus.postSticky(dot);
        bus.post(new HomeAdEvent());
        bus.register(home);
        bus.unregister(home);
        bus.removeAllStickyEvents();
        assertEquals(List.of(dot), got);
    }

    @Test
    public void mainHandlerRunsOnMainThreadAndPostingOneOnPoster() throws Exception {
        Thread[] ran = new Thread[2];
        UserCenterActivity main = new UserCenterActivity() {
            @Override
            public void onEvent(EventShare event) {
                ran[0] = Thread.currentThread();
            }
        };
        ShareDialogFragment posting = new ShareDialogFragment() {
            @Override
            public void onEvent(EventShare event) {
                ran[1] = Thread.currentThread();
            }
        };
        bus.register(main);
        bus.register(posting);
        // The post comes from a separate thread. The posting-mode handler runs inside post on that
        // thread. The main-thread handler is queued on Robolectric's paused main looper, so ran[0]
        // stays null until idle() runs the queue.
        Thread poster = new Thread(() -> bus.post(new EventShare()));
        poster.start();
        poster.join();
        assertNull(ran[0]);
        shadowOf(Looper.getMainLooper()).idle();
        bus.unregister(main);
        bus.unregister(posting);
        assertEquals(Looper.getMainLooper().getThread(), ran[0]);
        assertEquals(poster, ran[1]);
    }
}
