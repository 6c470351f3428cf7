/*
 * Gives EventBus a prebuilt table that maps each subscriber class to its handler methods. With
 * this table, registering a listed class can skip scanning its methods by reflection. The static
 * block runs once when the class loads, fills a shared map through putSubscriberInfo, and never
 * writes to it again. EventBus then calls getSubscriberInfo with a class during register and
 * builds that class's handler list from the entry it gets back. Each entry names a method, the
 * type of its single parameter, the thread to call it on and, for some entries, priority and
 * sticky delivery.
 */
package com.zalveren.miaolive;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tg.base.model.HomeFloatWindow;
import com.zalveren.miaolive.im.activity.MessageContentActivity;
import com.zalveren.miaolive.im.fragment.ChatContentDialog;
import com.zalveren.miaolive.live.LiveFragment;
import com.zalveren.miaolive.live.TopLayerFragment;
import com.zalveren.miaolive.majia.base.AppHomeActivity;
import com.zalveren.miaolive.majia.wanfeng.WanfengHotAnchorFragment;
import com.zalveren.miaolive.manager.AccountManager;
import com.zalveren.miaolive.model.Action;
import com.zalveren.miaolive.model.AnchorBeautyType;
import com.zalveren.miaolive.model.AnchorSendPushInfo;
import com.zalveren.miaolive.model.BlindBoxDraw;
import com.zalveren.miaolive.model.CancelLockRoom;
import com.zalveren.miaolive.model.ChangeCdnInfo;
import com.zalveren.miaolive.model.DrawLotReward;
import com.zalveren.miaolive.model.EventLogin;
import com.zalveren.miaolive.model.FollowedUpPhone;
import com.zalveren.miaolive.model.GuardExpireInfo;
import com.zalveren.miaolive.model.HomeBarrageData;
import com.zalveren.miaolive.model.HuManAuthSuccessInfo;
import com.zalveren.miaolive.model.JoinLotterySuccess;
import com.zalveren.miaolive.model.LockRoomInfo;
import com.zalveren.miaolive.model.LockRoomUpStream;
import com.zalveren.miaolive.model.LotteryCount;
import com.zalveren.miaolive.model.MountChangeInfo;
import com.zalveren.miaolive.model.PhoneAction;
import com.zalveren.miaolive.model.PkVoiceState;
import com.zalveren.miaolive.model.RealNameAuth;
import com.zalveren.miaolive.model.RecvAlterRtmpInfo;
import com.zalveren.miaolive.model.SplitPackInviteRedInfo;
import com.zalveren.miaolive.model.SuperGetAnchorPushInfo;
import com.zalveren.miaolive.model.SuperTubeKitInfo;
import com.zalveren.miaolive.model.TaskActiveReward;
import com.zalveren.miaolive.model.TgHTTPUserCharge;
import com.zalveren.miaolive.model.Tourist;
import com.zalveren.miaolive.model.TouristLoginSuccess;
import com.zalveren.miaolive.model.UpdateLotteryNum;
import com.zalveren.miaolive.model.UpdatePropTask;
import com.zalveren.miaolive.model.VipChargePopup;
import com.zalveren.miaolive.model.event.AccountBind;
import com.zalveren.miaolive.model.event.ChatFollowEvent;
import com.zalveren.miaolive.model.event.EnterRoom39;
import com.zalveren.miaolive.model.event.EventBindPhone;
import com.zalveren.miaolive.model.event.EventCash;
import com.zalveren.miaolive.model.event.EventChangeRoom;
import com.zalveren.miaolive.model.event.EventCloseRoom;
import com.zalveren.miaolive.model.event.EventDismiss;
import com.zalveren.miaolive.model.event.EventEditNick;
import com.zalveren.miaolive.model.event.EventEditSign;
import com.zalveren.miaolive.model.event.EventErrorMsg;
import com.zalveren.miaolive.model.event.EventExInfo;
import com.zalveren.miaolive.model.event.EventExitRoom;
import com.zalveren.miaolive.model.event.EventFamilyAnchor;
import com.zalveren.miaolive.model.event.EventFollowAnchor;
import com.zalveren.miaolive.model.event.EventGiftPanel;
import com.zalveren.miaolive.model.event.EventHideState;
import com.zalveren.miaolive.model.event.EventLive;
import com.zalveren.miaolive.model.event.EventLoginCash;
import com.zalveren.miaolive.model.event.EventLotteryMsg;
import com.zalveren.miaolive.model.event.EventModifyGender;
import com.zalveren.miaolive.model.event.EventOrder;
import com.zalveren.miaolive.model.event.EventPayResult;
import com.zalveren.miaolive.model.event.EventRedPacketCash;
import com.zalveren.miaolive.model.event.EventRoomMessage;
import com.zalveren.miaolive.model.event.EventShare;
import com.zalveren.miaolive.model.event.HomeAdEvent;
import com.zalveren.miaolive.model.event.KickOut;
import com.zalveren.miaolive.model.event.MxGameEvent;
import com.zalveren.miaolive.model.event.PhoneBindInfo;
import com.zalveren.miaolive.model.event.PlatformAccountBind;
import com.zalveren.miaolive.model.event.RandomPkJoin;
import com.zalveren.miaolive.model.event.RedDot;
import com.zalveren.miaolive.model.event.StickerEvent;
import com.zalveren.miaolive.model.im.IMUserStatus;
import com.zalveren.miaolive.model.mytask.Accomplish;
import com.zalveren.miaolive.model.mytask.Reward;
import com.zalveren.miaolive.model.mytask.SignInfo;
import com.zalveren.miaolive.thirdparty.wechat.WeChatAuthHandler;
import com.zalveren.miaolive.ui.activity.BaseRoomActivity;
import com.zalveren.miaolive.ui.activity.DrawLotteryActivity;
import com.zalveren.miaolive.ui.activity.LoginActivity;
import com.zalveren.miaolive.ui.activity.LotteryCenterActivity;
import com.zalveren.miaolive.ui.activity.MyLotteryManagerActivity;
import com.zalveren.miaolive.ui.activity.PhoneActivity;
import com.zalveren.miaolive.ui.activity.RechargeH5Activity;
import com.zalveren.miaolive.ui.activity.SettingManagerActivity;
import com.zalveren.miaolive.ui.activity.SwitchAccountActivity;
import com.zalveren.miaolive.ui.activity.UserCenterActivity;
import com.zalveren.miaolive.ui.activity.WebActivity;
import com.zalveren.miaolive.ui.fragment.AccountSafeFragment;
import com.zalveren.miaolive.ui.fragment.DiscoveryFragment;
import com.zalveren.miaolive.ui.fragment.EditProfileFragment;
import com.zalveren.miaolive.ui.fragment.FamilyAnchorFragment;
import com.zalveren.miaolive.ui.fragment.HomeFragment;
import com.zalveren.miaolive.ui.fragment.HotAnchorFragment;
import com.zalveren.miaolive.ui.fragment.LiveBroadcastFragment;
import com.zalveren.miaolive.ui.fragment.ManMadeAuthFragment;
import com.zalveren.miaolive.ui.fragment.MeFragment;
import com.zalveren.miaolive.ui.fragment.ModifySexDialogFragment;
import com.zalveren.miaolive.ui.fragment.PkFollowAnchorDialogFragment;
import com.zalveren.miaolive.ui.fragment.RedPacketDialogFragment;
import com.zalveren.miaolive.ui.fragment.RedPacketSplitDialogFragment;
import com.zalveren.miaolive.ui.fragment.RoomTaskDialogFragment;
import com.zalveren.miaolive.ui.fragment.SelectChatDF;
import com.zalveren.miaolive.ui.fragment.SuperTubeKitDialogFragment;
import com.zalveren.miaolive.ui.fragment.TaskActiveDialogFragment;
import com.zalveren.miaolive.ui.fragment.VideoFragment;
import com.zalveren.miaolive.ui.fragment.WebRechargeDialogFragment;
import com.zalveren.miaolive.ui.fragment.giftroom.GiftRoomUserDF;
import com.zalveren.miaolive.ui.fragment.guard.GuardSeatDialogFragment;
import com.zalveren.miaolive.ui.fragment.guard.MeGuardFragment;
import com.zalveren.miaolive.ui.fragment.lottery.JoinLotteryDialogFragment;
import com.zalveren.miaolive.ui.fragment.lottery.LotteryDetailFragment;
import com.zalveren.miaolive.ui.fragment.seat.AudienceFragment;
import com.zalveren.miaolive.ui.fragment.seat.SelfRoomFragment;
import com.zalveren.miaolive.ui.fragment.seat.VipSeatFragment;
import com.zalveren.miaolive.ui.lottery.LotteryListActivity;
import com.zalveren.miaolive.ui.multiplayervideo.ChatRoomManagerListActivity;
import com.zalveren.miaolive.ui.multiplayervideo.RoomSettingActivity;
import com.zalveren.miaolive.ui.multiplayervideo.fragment.ChatRoomFragment;
import com.zalveren.miaolive.ui.multiplayervideo.model.MrRoomSetting;
import com.zalveren.miaolive.ui.view.ShareDialogFragment;
import com.zalveren.miaolive.ui.view.UserStatusView;
import com.zalveren.miaolive.ui.voiceroom.fragment.VoiceRoomFragment;
import com.zalveren.miaolive.ui.voiceroom.fragment.VoiceTalkFragment;
import com.zalveren.miaolive.ui.voiceroom.manager.VoiceRoomSettingActivity;
import com.zalveren.miaolive.ui.voiceroom.model.TakeEvent;
import com.zalveren.miaolive.ui.voiceroom.model.VrRoomSetting;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/**
 * Index mapping each subscriber class to its event handler methods.
 */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Keyed by the exact subscriber class. It is written only inside the static initializer, which
     * the JVM runs once under its class-init lock before any caller can reach getSubscriberInfo,
     * so later reads see a complete, unchanging map.
     */
    private static final Map<Class<?>, SubscriberInfo> subscriberInfoMap = new HashMap<>();

    static {
        // Each SubscriberMethodInfo gives a method name, an event type and a thread mode. EventBus
        // looks up the method on the subscriber class by that name and parameter type, so renaming
        // a handler or changing its parameter without editing this entry makes registration fail
        // for that class.
        putSubscriberInfo(new SimpleSubscriberInfo(VideoFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", Action.class, ThreadMode.MAIN)
        }));

        // A PhoneAction posted from any thread reaches PhoneActivity.onEvent on the Android main
        // thread. If the post happens on the main thread, the handler runs directly before post
        // returns; otherwise it is queued to the main looper.
        putSubscriberInfo(new SimpleSubscriberInfo(PhoneActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", PhoneAction.class, ThreadMode.MAIN)
        }));

        // The trailing 0 and true are priority and sticky. Sticky means that a RedDot or
        // HomeFloatWindow posted with postSticky before HomeFragment registers is still delivered,
        // right at registration, as the last one of that type held by EventBus. HomeAdEvent is not
        // sticky, so one posted before registration is never seen.
        putSubscriberInfo(new SimpleSubscriberInfo(HomeFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", RedDot.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", HomeFloatWindow.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", HomeAdEvent.class, ThreadMode.MAIN)
        }));

        // Delivery happens only while the instance is registered. An EventDismiss posted after it
        // unregisters goes to whichever other registered subscribers handle that type.
        putSubscriberInfo(new SimpleSubscriberInfo(SettingManagerActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventDismiss.class, ThreadMode.MAIN)
        }));

        // Both handlers share the name onEvent. EventBus tells the overloads apart by parameter
        // type, so each event type maps to exactly one method here.
        putSubscriberInfo(new SimpleSubscriberInfo(RechargeH5Activity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventOrder.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventPayResult.class, ThreadMode.MAIN)
        }));

        // Every entry uses priority 0 unless it says otherwise. This one delivers
        // SplitPackInviteRedInfo on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(RedPacketSplitDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", SplitPackInviteRedInfo.class, ThreadMode.MAIN)
        }));

        // MountChangeInfo also goes to TopLayerFragment, and EventRoomMessage to many other
        // classes in this table. One post reaches every registered subscriber of that type.
        putSubscriberInfo(new SimpleSubscriberInfo(VipSeatFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", MountChangeInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN)
        }));

        // UpdateLotteryNum is shared with JoinLotteryDialogFragment. Both are invoked for the same
        // post when both are registered.
        putSubscriberInfo(new SimpleSubscriberInfo(LotteryDetailFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", UpdateLotteryNum.class, ThreadMode.MAIN)
        }));

        // All EventRoomMessage subscribers have priority 0, so EventBus imposes no order among
        // them. A handler must not rely on another one having run first for the same message.
        putSubscriberInfo(new SimpleSubscriberInfo(GuardSeatDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN)
        }));

        // DrawLotReward has this single subscriber in the table.
        putSubscriberInfo(new SimpleSubscriberInfo(LotteryCenterActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", DrawLotReward.class, ThreadMode.MAIN)
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RedPacketDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventRedPacketCash.class, ThreadMode.MAIN)
        }));

        // Map here is the raw interface type. Under EventBus's default event inheritance, any
        // posted Map implementation, for example a HashMap, reaches this handler. Because generics
        // are erased, its key and value types are never checked, and the same post also reaches
        // TopLayerFragment and ChatRoomFragment.
        putSubscriberInfo(new SimpleSubscriberInfo(VoiceRoomFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventHideState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", BlindBoxDraw.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", Map.class, ThreadMode.MAIN)
        }));

        // VrRoomSetting and the MrRoomSetting handled by RoomSettingActivity are separate classes.
        // A post of one never reaches the other's subscriber unless one type extends the other.
        putSubscriberInfo(new SimpleSubscriberInfo(VoiceRoomSettingActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", VrRoomSetting.class, ThreadMode.MAIN)
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(RoomSettingActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", MrRoomSetting.class, ThreadMode.MAIN)
        }));

        // RandomPkJoin and PkVoiceState are both delivered on the main thread to the same
        // overloaded onEvent name.
        putSubscriberInfo(new SimpleSubscriberInfo(PkFollowAnchorDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", RandomPkJoin.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", PkVoiceState.class, ThreadMode.MAIN)
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(AudienceFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN)
        }));

        // LotteryCount is sticky here and in LotteryListActivity and MyLotteryManagerActivity.
        // After one postSticky of a LotteryCount, each of those three receives it on registration,
        // and a later postSticky replaces the held value for all of them.
        putSubscriberInfo(new SimpleSubscriberInfo(DiscoveryFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", LotteryCount.class, ThreadMode.MAIN, 0, true)
        }));

        // HomeBarrageData is also handled by HotAnchorFragment with the same non-sticky
        // main-thread settings.
        putSubscriberInfo(new SimpleSubscriberInfo(WanfengHotAnchorFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", HomeBarrageData.class, ThreadMode.MAIN)
        }));

        // EventLotteryMsg and EventErrorMsg are separate types, so an error post never runs the
        // lottery-message handler.
        putSubscriberInfo(new SimpleSubscriberInfo(DrawLotteryActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventLotteryMsg.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventErrorMsg.class, ThreadMode.MAIN)
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(ManMadeAuthFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", HuManAuthSuccessInfo.class, ThreadMode.MAIN)
        }));

        // Only TgHTTPUserCharge is sticky among these four. A charge posted sticky before
        // MeFragment exists is still shown when it registers, while a TouristLoginSuccess posted
        // earlier is missed.
        putSubscriberInfo(new SimpleSubscriberInfo(MeFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventLoginCash.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TgHTTPUserCharge.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", TouristLoginSuccess.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN)
        }));

        // EventShare is also handled by ShareDialogFragment, WebActivity and
        // LiveBroadcastFragment, with different thread modes in some of them.
        putSubscriberInfo(new SimpleSubscriberInfo(UserCenterActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventShare.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventCash.class, ThreadMode.MAIN)
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(LotteryListActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", LotteryCount.class, ThreadMode.MAIN, 0, true)
        }));

        putSubscriberInfo(new SimpleSubscriberInfo(MyLotteryManagerActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", LotteryCount.class, ThreadMode.MAIN, 0, true)
        }));

        // These handlers use names other than onEvent. The name string must match the declared
        // method exactly. IMUserStatus also goes to ChatContentDialog and UserStatusView.
        putSubscriberInfo(new SimpleSubscriberInfo(MessageContentActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("receiveUserStatus", IMUserStatus.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("receiveMessage", EventRoomMessage.class, ThreadMode.MAIN)
        }));

        // EventModifyGender has this single subscriber in the table.
        putSubscriberInfo(new SimpleSubscriberInfo(ModifySexDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventModifyGender.class, ThreadMode.MAIN)
        }));

        // No thread mode is given, so EventBus uses POSTING, and onEvent runs on the thread that
        // called post. If that is a background thread, this handler also runs there.
        putSubscriberInfo(new SimpleSubscriberInfo(ShareDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventShare.class)
        }));

        // Each lock-room event type has its own method name. Those names and their parameter types
        // form the lookup key, so they must stay paired as written.
        putSubscriberInfo(new SimpleSubscriberInfo(GiftRoomUserDF.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onLockRoomUpStream", LockRoomUpStream.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onCancelLockRoom", CancelLockRoom.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onGiftChangeEvent", LockRoomInfo.class, ThreadMode.MAIN)
        }));

        // TopLayerFragment handles the most types in this table, all on the main thread. Each of
        // these posts queues work on the main looper while the fragment is registered, and a slow
        // handler here delays the rest.
        putSubscriberInfo(new SimpleSubscriberInfo(TopLayerFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", MountChangeInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventHideState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", Accomplish.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", BlindBoxDraw.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", Map.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ChatFollowEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", MxGameEvent.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventGiftPanel.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventFollowAnchor.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EnterRoom39.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", JoinLotterySuccess.class, ThreadMode.MAIN)
        }));

        // EventRoomMessage is delivered here on the main thread, like the other room-message
        // subscribers.
        putSubscriberInfo(new SimpleSubscriberInfo(SelfRoomFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN)
        }));

        // The event type is the nested SendAuth.Resp class from the WeChat open SDK. With the
        // default POSTING mode, the handler runs on whichever thread posts the response.
        putSubscriberInfo(new SimpleSubscriberInfo(WeChatAuthHandler.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", SendAuth.Resp.class)
        }));

        // KickOut has this single subscriber in the table.
        putSubscriberInfo(new SimpleSubscriberInfo(SelectChatDF.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", KickOut.class, ThreadMode.MAIN)
        }));

        // IMUserStatus is delivered to receiveUserStatus on the main thread. The same name is used
        // by MessageContentActivity and UserStatusView.
        putSubscriberInfo(new SimpleSubscriberInfo(ChatContentDialog.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("receiveUserStatus", IMUserStatus.class, ThreadMode.MAIN)
        }));

        // EventLogin is delivered here with POSTING, but with MAIN to SwitchAccountActivity and
        // AccountManager. One post from a background thread therefore runs LoginActivity's handler
        // on that thread and the other two on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(LoginActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventLogin.class)
        }));

        // EventShare is delivered here on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(WebActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventShare.class, ThreadMode.MAIN)
        }));

        // EventLogin is delivered here on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(SwitchAccountActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventLogin.class, ThreadMode.MAIN)
        }));

        // PhoneBindInfo is also handled by AccountManager and AccountSafeFragment.
        putSubscriberInfo(new SimpleSubscriberInfo(EditProfileFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", PhoneBindInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventEditNick.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventEditSign.class, ThreadMode.MAIN)
        }));

        // List is the raw type, and erasure hides its element type. Any posted List, whatever it
        // holds, reaches this handler and the List handler in SuperTubeKitDialogFragment alike
        // when both are registered.
        putSubscriberInfo(new SimpleSubscriberInfo(RoomTaskDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", Reward.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SignInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", List.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", UpdatePropTask.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventBindPhone.class, ThreadMode.MAIN)
        }));

        // EventBus looks up each class in a registering object's hierarchy separately. A
        // registered subclass of BaseRoomActivity therefore picks up these handlers from this
        // entry, even without its own entry.
        putSubscriberInfo(new SimpleSubscriberInfo(BaseRoomActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventChangeRoom.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", PlatformAccountBind.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", Tourist.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AccountBind.class, ThreadMode.MAIN)
        }));

        // This List handler receives the same List posts as RoomTaskDialogFragment's. The handler
        // has to check what it was given.
        putSubscriberInfo(new SimpleSubscriberInfo(SuperTubeKitDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", SuperTubeKitInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", List.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", SuperGetAnchorPushInfo.class, ThreadMode.MAIN)
        }));

        // BaseNode comes from the adapter library. Under default event inheritance, a posted
        // subclass of BaseNode also reaches this handler.
        putSubscriberInfo(new SimpleSubscriberInfo(FamilyAnchorFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", BaseNode.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventFamilyAnchor.class, ThreadMode.MAIN)
        }));

        // HomeBarrageData is delivered here as in WanfengHotAnchorFragment.
        putSubscriberInfo(new SimpleSubscriberInfo(HotAnchorFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", HomeBarrageData.class, ThreadMode.MAIN)
        }));

        // EventRoomMessage is delivered here on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(MeGuardFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN)
        }));

        // TakeEvent has this single subscriber in the table.
        putSubscriberInfo(new SimpleSubscriberInfo(VoiceTalkFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", TakeEvent.class, ThreadMode.MAIN)
        }));

        // UserStatusView is registered like any other subscriber. It receives IMUserStatus only
        // between its own register and unregister calls.
        putSubscriberInfo(new SimpleSubscriberInfo(UserStatusView.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("receiveUserStatus", IMUserStatus.class, ThreadMode.MAIN)
        }));

        // Three modes are mixed in this one entry. AnchorSendPushInfo uses BACKGROUND: it is
        // handled on EventBus's single background thread when posted from the main thread, and on
        // the posting thread otherwise. EventShare has no mode and runs on the poster's thread.
        // The rest go to the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(LiveBroadcastFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventCloseRoom.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventExitRoom.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", ChangeCdnInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RecvAlterRtmpInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", AnchorSendPushInfo.class, ThreadMode.BACKGROUND),
            new SubscriberMethodInfo("onEvent", AccountBind.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventShare.class),
            new SubscriberMethodInfo("onEvent", EventLive.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onStickerEvent", StickerEvent.class, ThreadMode.MAIN)
        }));

        // AccountManager is listed like the UI classes. It receives these six types on the main
        // thread only while some instance of it is registered.
        putSubscriberInfo(new SimpleSubscriberInfo(AccountManager.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventLogin.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", RealNameAuth.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventExInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", PhoneBindInfo.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", Tourist.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN)
        }));

        // onEventGuard is the only sticky handler in this entry. A GuardExpireInfo posted sticky
        // before AppHomeActivity registers is delivered to it on registration, and it keeps being
        // delivered to each new registration until removed from EventBus's sticky store.
        putSubscriberInfo(new SimpleSubscriberInfo(AppHomeActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", FollowedUpPhone.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEventGuard", GuardExpireInfo.class, ThreadMode.MAIN, 0, true),
            new SubscriberMethodInfo("onEvent", VipChargePopup.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", TouristLoginSuccess.class, ThreadMode.MAIN)
        }));

        // This entry has the same three event types and modes as VoiceRoomFragment. A raw Map post
        // reaches both when both are registered.
        putSubscriberInfo(new SimpleSubscriberInfo(ChatRoomFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventHideState.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", BlindBoxDraw.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", Map.class, ThreadMode.MAIN)
        }));

        // RealNameAuth and PhoneBindInfo are also handled by AccountManager. Each post runs both
        // subscribers.
        putSubscriberInfo(new SimpleSubscriberInfo(AccountSafeFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", RealNameAuth.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", PhoneBindInfo.class, ThreadMode.MAIN)
        }));

        // AnchorBeautyType has this single subscriber in the table.
        putSubscriberInfo(new SimpleSubscriberInfo(LiveFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", AnchorBeautyType.class, ThreadMode.MAIN)
        }));

        // EventRoomMessage is delivered here on the main thread.
        putSubscriberInfo(new SimpleSubscriberInfo(ChatRoomManagerListActivity.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN)
        }));

        // JoinLotterySuccess also reaches TopLayerFragment, so one post updates both if both are
        // registered.
        putSubscriberInfo(new SimpleSubscriberInfo(JoinLotteryDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", UpdateLotteryNum.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", JoinLotterySuccess.class, ThreadMode.MAIN)
        }));

        // EventPayResult is also handled by RechargeH5Activity.
        putSubscriberInfo(new SimpleSubscriberInfo(WebRechargeDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", EventPayResult.class, ThreadMode.MAIN)
        }));

        // TaskActiveReward has this single subscriber in the table, and EventRoomMessage is shared
        // with the other room subscribers.
        putSubscriberInfo(new SimpleSubscriberInfo(TaskActiveDialogFragment.class, true, new SubscriberMethodInfo[]{
            new SubscriberMethodInfo("onEvent", TaskActiveReward.class, ThreadMode.MAIN),
            new SubscriberMethodInfo("onEvent", EventRoomMessage.class, ThreadMode.MAIN)
        }));
    }

    /**
     * Stores an entry under the class it describes. A second entry for the same class would
     * replace the first, and every class above is listed once.
     */
    private static void putSubscriberInfo(SubscriberInfo info) {
        subscriberInfoMap.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> clazz) {
        // Returns the entry for exactly this class, with no superclass matching. A null result for
        // a class not listed here makes EventBus find that class's handlers by reflection instead.
        return subscriberInfoMap.get(clazz);
    }
}
