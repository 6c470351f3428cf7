package com.zalveren.miaolive.model;

import androidx.annotation.Keep;

import com.zalveren.struct.b;

/**
 * Each parseX helper allocates a fresh model and fills it through the matching parse overload.
 * Every overload reads from offset 0, so the buffer must begin at the first field. After a b.d or
 * b.c read the offset moves 4 bytes, after b.e it moves 8, and after b.g it moves by the length
 * passed.
 */
public final class ModelParseUtil {


    @Keep
    public static TodayContributeMvp parseTodayContributeMvp(byte[] buf) {
        TodayContributeMvp todayContributeMvp = new TodayContributeMvp();
        parse(todayContributeMvp, buf);
        return todayContributeMvp;
    }

    @Keep
    public static NewYearAction parseNewYearAction(byte[] buf) {
        NewYearAction newYearAction = new NewYearAction();
        parse(newYearAction, buf);
        return newYearAction;
    }

    @Keep
    public static RoomInvisible parseRoomInvisible(byte[] buf) {
        RoomInvisible roomInvisible = new RoomInvisible();
        parse(roomInvisible, buf);
        return roomInvisible;
    }

    @Keep
    public static DrawLotReward parseDrawLotReward(byte[] buf) {
        DrawLotReward drawLotReward = new DrawLotReward();
        parse(drawLotReward, buf);
        return drawLotReward;
    }

    @Keep
    public static FirstCharge parseFirstCharge(byte[] buf) {
        FirstCharge firstCharge = new FirstCharge();
        parse(firstCharge, buf);
        return firstCharge;
    }

    @Keep
    public static LiveDuration parseLiveDuration(byte[] buf) {
        LiveDuration liveDuration = new LiveDuration();
        parse(liveDuration, buf);
        return liveDuration;
    }

    @Keep
    public static RankInfo parseRankInfo(byte[] buf) {
        RankInfo rankInfo = new RankInfo();
        parse(rankInfo, buf);
        return rankInfo;
    }

    @Keep
    public static BlessingBagInfo parseBlessingBagInfo(byte[] buf) {
        BlessingBagInfo blessingBagInfo = new BlessingBagInfo();
        parse(blessingBagInfo, buf);
        return blessingBagInfo;
    }

    @Keep
    public static SvgaPlayInfo parseSvgaPlayInfo(byte[] buf) {
        SvgaPlayInfo svgaPlayInfo = new SvgaPlayInfo();
        parse(svgaPlayInfo, buf);
        return svgaPlayInfo;
    }

    @Keep
    public static VipChargePopup parseVipChargePopup(byte[] buf) {
        VipChargePopup vipChargePopup = new VipChargePopup();
        parse(vipChargePopup, buf);
        return vipChargePopup;
    }

    @Keep
    public static BlessingBagResult parseBlessingBagResult(byte[] buf) {
        BlessingBagResult blessingBagResult = new BlessingBagResult();
        parse(blessingBagResult, buf);
        return blessingBagResult;
    }

    @Keep
    public static NewBlindStruct parseNewBlindStruct(byte[] buf) {
        NewBlindStruct newBlindStruct = new NewBlindStruct();
        parse(newBlindStruct, buf);
        return newBlindStruct;
    }

    @Keep
    public static TaskActiveReward parseTaskActiveReward(byte[] buf) {
        TaskActiveReward taskActiveReward = new TaskActiveReward();
        parse(taskActiveReward, buf);
        return taskActiveReward;
    }

    @Keep
    public static LockRoomInfo parseLockRoomInfo(byte[] buf) {
        LockRoomInfo lockRoomInfo = new LockRoomInfo();
        parse(lockRoomInfo, buf);
        return lockRoomInfo;
    }

    @Keep
    public static VoiceGameInfo parseVoiceGameInfo(byte[] buf) {
        VoiceGameInfo voiceGameInfo = new VoiceGameInfo();
        parse(voiceGameInfo, buf);
        return voiceGameInfo;
    }

    @Keep
    public static VipSysChargeInfo parseVipSysChargeInfo(byte[] buf) {
        VipSysChargeInfo vipSysChargeInfo = new VipSysChargeInfo();
        parse(vipSysChargeInfo, buf);
        return vipSysChargeInfo;
    }

    @Keep
    public static CancelLockRoom parseCancelLockRoom(byte[] buf) {
        CancelLockRoom cancelLockRoom = new CancelLockRoom();
        parse(cancelLockRoom, buf);
        return cancelLockRoom;
    }

    @Keep
    public static LockRoomUpStream parseLockRoomUpStream(byte[] buf) {
        LockRoomUpStream lockRoomUpStream = new LockRoomUpStream();
        parse(lockRoomUpStream, buf);
        return lockRoomUpStream;
    }

    @Keep
    public static GuardFreeBarrage parseGuardFreeBarrage(byte[] buf) {
        GuardFreeBarrage guardFreeBarrage = new GuardFreeBarrage();
        parse(guardFreeBarrage, buf);
        return guardFreeBarrage;
    }

    @Keep
    public static MultiGift parseMultiGift(byte[] buf) {
        MultiGift multiGift = new MultiGift();
        parse(multiGift, buf);
        return multiGift;
    }

    @Keep
    public static FreeShotBarrage parseFreeShotBarrage(byte[] buf) {
        FreeShotBarrage freeShotBarrage = new FreeShotBarrage();
        parse(freeShotBarrage, buf);
        return freeShotBarrage;
    }

    @Keep
    public static GuardExpireInfo parseGuardExpireInfo(byte[] buf) {
        GuardExpireInfo guardExpireInfo = new GuardExpireInfo();
        parse(guardExpireInfo, buf);
        return guardExpireInfo;
    }

    @Keep
    public static LotteryDrawNotifyBarrage parseLotteryDrawNotifyBarrage(byte[] buf) {
        LotteryDrawNotifyBarrage lotteryDrawNotifyBarrage = new LotteryDrawNotifyBarrage();
        parse(lotteryDrawNotifyBarrage, buf);
        return lotteryDrawNotifyBarrage;
    }

    @Keep
    public static RoomStickerInfo parseRoomStickerInfo(byte[] buf) {
        RoomStickerInfo roomStickerInfo = new RoomStickerInfo();
        parse(roomStickerInfo, buf);
        return roomStickerInfo;
    }

    @Keep
    public static PotentialInfo parsePotentialInfo(byte[] buf) {
        PotentialInfo potentialInfo = new PotentialInfo();
        parse(potentialInfo, buf);
        return potentialInfo;
    }

    @Keep
    public static PkVoiceState parsePkVoiceState(byte[] buf) {
        PkVoiceState pkVoiceState = new PkVoiceState();
        parse(pkVoiceState, buf);
        return pkVoiceState;
    }

    @Keep
    public static LockRoom parseLockRoom(byte[] buf) {
        LockRoom lockRoom = new LockRoom();
        parse(lockRoom, buf);
        return lockRoom;
    }

    @Keep
    public static PkForwardEnd parsePkForwardEnd(byte[] buf) {
        PkForwardEnd pkForwardEnd = new PkForwardEnd();
        parse(pkForwardEnd, buf);
        return pkForwardEnd;
    }

    @Keep
    public static GuardChargeMessage parseGuardChargeMessage(byte[] buf) {
        GuardChargeMessage guardChargeMessage = new GuardChargeMessage();
        parse(guardChargeMessage, buf);
        return guardChargeMessage;
    }

    @Keep
    public static AddLockTime parseAddLockTime(byte[] buf) {
        AddLockTime addLockTime = new AddLockTime();
        parse(addLockTime, buf);
        return addLockTime;
    }

    @Keep
    public static MountChangeInfo parseMountChangeInfo(byte[] buf) {
        MountChangeInfo mountChangeInfo = new MountChangeInfo();
        parse(mountChangeInfo, buf);
        return mountChangeInfo;
    }

    @Keep
    public static RedPacketProgress parseRedPacketProgress(byte[] buf) {
        RedPacketProgress redPacketProgress = new RedPacketProgress();
        parse(redPacketProgress, buf);
        return redPacketProgress;
    }

    @Keep
    public static RedPacketMessage parseRedPacketMessage(byte[] buf) {
        RedPacketMessage redPacketMessage = new RedPacketMessage();
        parse(redPacketMessage, buf);
        return redPacketMessage;
    }

    @Keep
    public static RedPacketOpen parseRedPacketOpen(byte[] buf) {
        RedPacketOpen redPacketOpen = new RedPacketOpen();
        parse(redPacketOpen, buf);
        return redPacketOpen;
    }

    @Keep
    public static RedPacketStatus parseRedPacketStatus(byte[] buf) {
        RedPacketStatus redPacketStatus = new RedPacketStatus();
        parse(redPacketStatus, buf);
        return redPacketStatus;
    }

    @Keep
    public static EveryDayInfo parseEveryDayInfo(byte[] buf) {
        EveryDayInfo everyDayInfo = new EveryDayInfo();
        parse(everyDayInfo, buf);
        return everyDayInfo;
    }

    @Keep
    public static GuardLevel parseGuardLevel(byte[] buf) {
        GuardLevel guardLevel = new GuardLevel();
        parse(guardLevel, buf);
        return guardLevel;
    }

    @Keep
    public static UserRoomHideInfo parseUserRoomHideInfo(byte[] buf) {
        UserRoomHideInfo userRoomHideInfo = new UserRoomHideInfo();
        parse(userRoomHideInfo, buf);
        return userRoomHideInfo;
    }

    @Keep
    public static PkCrit parsePkCrit(byte[] buf) {
        PkCrit pkCrit = new PkCrit();
        parse(pkCrit, buf);
        return pkCrit;
    }

    /**
     * Layout: NAnchorIdx at 0, Photo at 4 (256 bytes), CSvg at 260 (256 bytes), 516 bytes in all.
     * Reordering a setter or changing one increment shifts every later field.
     */
    public static void parse(TodayContributeMvp todayContributeMvp, byte[] buf) {
        int offset = 0;
        todayContributeMvp.setNAnchorIdx(b.d(buf, offset));
        offset += 4;
        todayContributeMvp.setPhoto(b.g(buf, offset, 256));
        offset += 256;
        todayContributeMvp.setCSvg(b.g(buf, offset, 256));
    }

    public static void parse(NewYearAction newYearAction, byte[] buf) {
        int offset = 0;
        newYearAction.setNAnchorIdx(b.d(buf, offset));
        offset += 4;
        newYearAction.setNRemainTime(b.d(buf, offset));
    }

    public static void parse(RoomInvisible roomInvisible, byte[] buf) {
        int offset = 0;
        roomInvisible.setUseridx(b.d(buf, offset));
        offset += 4;
        roomInvisible.setRoomid(b.d(buf, offset));
        offset += 4;
        roomInvisible.setVisType(b.d(buf, offset));
        offset += 4;
        roomInvisible.setEnterinvisible(b.d(buf, offset));
        offset += 4;
        roomInvisible.setRoominvisible(b.d(buf, offset));
    }

    /**
     * The 8-byte LotId at 4 pushes Status to 12, not 8. The fields end at 16.
     */
    public static void parse(DrawLotReward drawLotReward, byte[] buf) {
        int offset = 0;
        drawLotReward.setUserIdx(b.d(buf, offset));
        offset += 4;
        drawLotReward.setLotId(b.e(buf, offset));
        offset += 8;
        drawLotReward.setStatus(b.d(buf, offset));
    }

    public static void parse(FirstCharge firstCharge, byte[] buf) {
        int offset = 0;
        firstCharge.setUseridx(b.d(buf, offset));
        offset += 4;
        firstCharge.setAmount(b.d(buf, offset));
        offset += 4;
        firstCharge.setRoomid(b.d(buf, offset));
        offset += 4;
        firstCharge.setTouseridx(b.d(buf, offset));
    }

    public static void parse(LiveDuration liveDuration, byte[] buf) {
        int offset = 0;
        liveDuration.setUserIdx(b.d(buf, offset));
        offset += 4;
        liveDuration.setLiveTime(b.d(buf, offset));
    }

    public static void parse(RankInfo rankInfo, byte[] buf) {
        int offset = 0;
        rankInfo.setUseridx(b.d(buf, offset));
        offset += 4;
        rankInfo.setRoomid(b.d(buf, offset));
        offset += 4;
        rankInfo.setCurrentrank(b.d(buf, offset));
        offset += 4;
        rankInfo.setVisible(b.d(buf, offset));
    }

    /**
     * The 8-byte id comes first, so the 4-byte fields sit at 8, 12, 16, 20 and 24, ending at 28.
     */
    public static void parse(BlessingBagInfo blessingBagInfo, byte[] buf) {
        int offset = 0;
        blessingBagInfo.setNLuckBagId(b.e(buf, offset));
        offset += 8;
        blessingBagInfo.setNLevel(b.d(buf, offset));
        offset += 4;
        // Percent goes through b.c rather than b.d but still takes a 4-byte slot. Changing its
        // reader without keeping the +4 shifts NStatus, RemainTime and NAnchorIdx.
        blessingBagInfo.setPercent(b.c(buf, offset));
        offset += 4;
        blessingBagInfo.setNStatus(b.d(buf, offset));
        offset += 4;
        blessingBagInfo.setRemainTime(b.d(buf, offset));
        offset += 4;
        blessingBagInfo.setNAnchorIdx(b.d(buf, offset));
    }

    /**
     * Svgaurl takes 128 bytes from 4 and Content 256 bytes from 132, ending at 388.
     */
    public static void parse(SvgaPlayInfo svgaPlayInfo, byte[] buf) {
        int offset = 0;
        svgaPlayInfo.setType(b.d(buf, offset));
        offset += 4;
        svgaPlayInfo.setSvgaurl(b.g(buf, offset, 128));
        offset += 128;
        svgaPlayInfo.setContent(b.g(buf, offset, 256));
    }

    /**
     * Chargeinfo is 128 bytes from 4, ending at 132.
     */
    public static void parse(VipChargePopup vipChargePopup, byte[] buf) {
        int offset = 0;
        vipChargePopup.setType(b.d(buf, offset));
        offset += 4;
        vipChargePopup.setChargeinfo(b.g(buf, offset, 128));
    }

    /**
     * The 8-byte id at 0 puts NUserIdx at 8 and NCash at 12.
     */
    public static void parse(BlessingBagResult blessingBagResult, byte[] buf) {
        int offset = 0;
        blessingBagResult.setNLuckBagId(b.e(buf, offset));
        offset += 8;
        blessingBagResult.setNUserIdx(b.d(buf, offset));
        offset += 4;
        blessingBagResult.setNCash(b.d(buf, offset));
    }

    public static void parse(NewBlindStruct newBlindStruct, byte[] buf) {
        // This overload assigns the public fields directly instead of calling setters. The layout
        // is four 4-byte slots at 0, 4, 8 and 12, 16 bytes in all.
        int offset = 0;
        newBlindStruct.nCurValue = b.d(buf, offset);
        offset += 4;
        newBlindStruct.nAllValue = b.d(buf, offset);
        offset += 4;
        newBlindStruct.nRemainLuckTime = b.d(buf, offset);
        offset += 4;
        newBlindStruct.nLuckTime = b.d(buf, offset);
    }

    /**
     * Four 4-byte slots fill 0 to 15, then CDescription takes 64 bytes from 16, ending at 80.
     */
    public static void parse(TaskActiveReward taskActiveReward, byte[] buf) {
        int offset = 0;
        taskActiveReward.setNUserIdx(b.d(buf, offset));
        offset += 4;
        taskActiveReward.setNTaskId(b.d(buf, offset));
        offset += 4;
        taskActiveReward.setNTaskType(b.d(buf, offset));
        offset += 4;
        taskActiveReward.setNRet(b.d(buf, offset));
        offset += 4;
        taskActiveReward.setCDescription(b.g(buf, offset, 64));
    }

    public static void parse(LockRoomInfo lockRoomInfo, byte[] buf) {
        int offset = 0;
        lockRoomInfo.setIdx(b.d(buf, offset));
        offset += 4;
        lockRoomInfo.setGiftId(b.d(buf, offset));
        offset += 4;
        lockRoomInfo.setGiftNumber(b.d(buf, offset));
    }

    public static void parse(VoiceGameInfo voiceGameInfo, byte[] buf) {
        int offset = 0;
        voiceGameInfo.setId(b.d(buf, offset));
        offset += 4;
        voiceGameInfo.setAnchorIdx(b.d(buf, offset));
    }

    public static void parse(VipSysChargeInfo vipSysChargeInfo, byte[] buf) {
        int offset = 0;
        vipSysChargeInfo.setType(b.d(buf, offset));
        offset += 4;
        vipSysChargeInfo.setPara1(b.d(buf, offset));
        offset += 4;
        vipSysChargeInfo.setPara2(b.d(buf, offset));
        offset += 4;
        vipSysChargeInfo.setPara3(b.d(buf, offset));
    }

    /**
     * There is only one field, so offset never moves from 0.
     */
    public static void parse(CancelLockRoom cancelLockRoom, byte[] buf) {
        int offset = 0;
        cancelLockRoom.setIdx(b.d(buf, offset));
    }

    /**
     * Flv is 256 bytes starting at 4, ending at 260.
     */
    public static void parse(LockRoomUpStream lockRoomUpStream, byte[] buf) {
        int offset = 0;
        lockRoomUpStream.setIdx(b.d(buf, offset));
        offset += 4;
        lockRoomUpStream.setFlv(b.g(buf, offset, 256));
    }

    public static void parse(GuardFreeBarrage guardFreeBarrage, byte[] buf) {
        int offset = 0;
        guardFreeBarrage.setUseridx(b.d(buf, offset));
        offset += 4;
        guardFreeBarrage.setRoomid(b.d(buf, offset));
        offset += 4;
        guardFreeBarrage.setFSBLeft(b.d(buf, offset));
        offset += 4;
        guardFreeBarrage.setRet(b.d(buf, offset));
    }

    /**
     * The first four fields match GuardFreeBarrage slot for slot (0, 4, 8, 12). Type follows at 16
     * and BroadcastFsbLeft at 20, for 24 bytes in all.
     */
    public static void parse(FreeShotBarrage freeShotBarrage, byte[] buf) {
        int offset = 0;
        freeShotBarrage.setUseridx(b.d(buf, offset));
        offset += 4;
        freeShotBarrage.setRoomid(b.d(buf, offset));
        offset += 4;
        freeShotBarrage.setFSBLeft(b.d(buf, offset));
        offset += 4;
        freeShotBarrage.setRet(b.d(buf, offset));
        offset += 4;
        freeShotBarrage.setType(b.d(buf, offset));
        offset += 4;
        freeShotBarrage.setBroadcastFsbLeft(b.d(buf, offset));
    }

    /**
     * Seven 4-byte fields fill 0 to 27. ToUserNickname takes 64 bytes from 28, Photo 128 from 92
     * and Info 128 from 220, ending at 348.
     */
    public static void parse(GuardExpireInfo guardExpireInfo, byte[] buf) {
        int offset = 0;
        guardExpireInfo.setFromUseridx(b.d(buf, offset));
        offset += 4;
        guardExpireInfo.setToUseridx(b.d(buf, offset));
        offset += 4;
        guardExpireInfo.setGuardlevel(b.d(buf, offset));
        offset += 4;
        guardExpireInfo.setDiscount(b.d(buf, offset));
        offset += 4;
        guardExpireInfo.setPrice(b.d(buf, offset));
        offset += 4;
        guardExpireInfo.setDaynum(b.d(buf, offset));
        offset += 4;
        guardExpireInfo.setGoodsid(b.d(buf, offset));
        offset += 4;
        guardExpireInfo.setToUserNickname(b.g(buf, offset, 64));
        offset += 64;
        guardExpireInfo.setPhoto(b.g(buf, offset, 128));
        offset += 128;
        guardExpireInfo.setInfo(b.g(buf, offset, 128));
    }

    public static void parse(MultiGift multiGift, byte[] buf) {
        int offset = 0;
        multiGift.setGiftId(b.d(buf, offset));
        offset += 4;
        multiGift.setNum(b.d(buf, offset));
        offset += 4;
        multiGift.setGiftType(b.d(buf, offset));
    }

    /**
     * Name takes 64 bytes from 12 and LotteryInfo 128 from 76, ending at 204.
     */
    public static void parse(LotteryDrawNotifyBarrage barrage, byte[] buf) {
        int offset = 0;
        barrage.setRoomId(b.d(buf, offset));
        offset += 4;
        barrage.setAnchorIdx(b.d(buf, offset));
        offset += 4;
        barrage.setServerId(b.d(buf, offset));
        offset += 4;
        barrage.setName(b.g(buf, offset, 64));
        offset += 64;
        barrage.setLotteryInfo(b.g(buf, offset, 128));
    }

    /**
     * Seven 4-byte fields fill 0 to 27, then Content takes 64 bytes from 28, ending at 92.
     */
    public static void parse(RoomStickerInfo roomStickerInfo, byte[] buf) {
        int offset = 0;
        roomStickerInfo.setIdx(b.d(buf, offset));
        offset += 4;
        roomStickerInfo.setType(b.d(buf, offset));
        offset += 4;
        roomStickerInfo.setX(b.d(buf, offset));
        offset += 4;
        roomStickerInfo.setY(b.d(buf, offset));
        offset += 4;
        roomStickerInfo.setDx(b.d(buf, offset));
        offset += 4;
        roomStickerInfo.setDy(b.d(buf, offset));
        offset += 4;
        roomStickerInfo.setImageID(b.d(buf, offset));
        offset += 4;
        roomStickerInfo.setContent(b.g(buf, offset, 64));
    }

    public static void parse(PotentialInfo potentialInfo, byte[] buf) {
        int offset = 0;
        potentialInfo.setUseridx(b.d(buf, offset));
    }

    public static void parse(PkVoiceState pkVoiceState, byte[] buf) {
        int offset = 0;
        pkVoiceState.setUserIdx(b.d(buf, offset));
        offset += 4;
        pkVoiceState.setStatus(b.d(buf, offset));
    }

    public static void parse(LockRoom lockRoom, byte[] buf) {
        int offset = 0;
        lockRoom.setUserIdx(b.d(buf, offset));
        offset += 4;
        lockRoom.setGiftId(b.d(buf, offset));
        offset += 4;
        lockRoom.setGiftNumber(b.d(buf, offset));
        offset += 4;
        lockRoom.setDuration(b.d(buf, offset));
        offset += 4;
        lockRoom.setCount(b.d(buf, offset));
    }

    /**
     * OrderId is the 8-byte read at 12, so the fields end at 20.
     */
    public static void parse(PkForwardEnd pkForwardEnd, byte[] buf) {
        int offset = 0;
        pkForwardEnd.setFromIdx(b.d(buf, offset));
        offset += 4;
        pkForwardEnd.setToIdx(b.d(buf, offset));
        offset += 4;
        pkForwardEnd.setToRoomId(b.d(buf, offset));
        offset += 4;
        pkForwardEnd.setOrderId(b.e(buf, offset));
    }

    /**
     * Seven 4-byte fields fill 0 to 27. FromUserNickname takes 64 bytes from 28, ToUserNickname 64
     * from 92 and ChargeInfo 128 from 156, ending at 284.
     */
    public static void parse(GuardChargeMessage guardChargeMessage, byte[] buf) {
        int offset = 0;
        guardChargeMessage.setRoomid(b.d(buf, offset));
        offset += 4;
        guardChargeMessage.setUseridx(b.d(buf, offset));
        offset += 4;
        guardChargeMessage.setDaynum(b.d(buf, offset));
        offset += 4;
        guardChargeMessage.setOpenbyte(b.d(buf, offset));
        offset += 4;
        guardChargeMessage.setLevel(b.d(buf, offset));
        offset += 4;
        guardChargeMessage.setToUserIdx(b.d(buf, offset));
        offset += 4;
        guardChargeMessage.setWeight(b.d(buf, offset));
        offset += 4;
        guardChargeMessage.setFromUserNickname(b.g(buf, offset, 64));
        offset += 64;
        guardChargeMessage.setToUserNickname(b.g(buf, offset, 64));
        offset += 64;
        guardChargeMessage.setChargeInfo(b.g(buf, offset, 128));
    }

    public static void parse(AddLockTime addLockTime, byte[] buf) {
        int offset = 0;
        addLockTime.setIdx(b.d(buf, offset));
        offset += 4;
        addLockTime.setDuration(b.d(buf, offset));
    }

    public static void parse(MountChangeInfo mountChangeInfo, byte[] buf) {
        int offset = 0;
        mountChangeInfo.setUseridx(b.d(buf, offset));
        offset += 4;
        mountChangeInfo.setMountid(b.d(buf, offset));
        offset += 4;
        mountChangeInfo.setType(b.d(buf, offset));
    }

    /**
     * The id takes 8 bytes and five 4-byte fields follow at 8 to 24. NNickName takes 64 bytes from
     * 28 and NPhoto 256 from 92, ending at 348.
     */
    public static void parse(RedPacketProgress redPacketProgress, byte[] buf) {
        int offset = 0;
        redPacketProgress.setNRedId(b.e(buf, offset));
        offset += 8;
        redPacketProgress.setNUserIdx(b.d(buf, offset));
        offset += 4;
        redPacketProgress.setNCondition(b.d(buf, offset));
        offset += 4;
        redPacketProgress.setNAnChorIdx(b.d(buf, offset));
        offset += 4;
        redPacketProgress.setNTime(b.d(buf, offset));
        offset += 4;
        redPacketProgress.setNDuration(b.d(buf, offset));
        offset += 4;
        redPacketProgress.setNNickName(b.g(buf, offset, 64));
        offset += 64;
        redPacketProgress.setNPhoto(b.g(buf, offset, 256));
    }

    public static void parse(RedPacketMessage redPacketMessage, byte[] buf) {
        int offset = 0;
        redPacketMessage.setMsgType(b.d(buf, offset));
        offset += 4;
        redPacketMessage.setAnchorId(b.d(buf, offset));
        offset += 4;
        redPacketMessage.setFromName(b.g(buf, offset, 64));
        offset += 64;
        redPacketMessage.setWinName(b.g(buf, offset, 64));
        offset += 64;
        redPacketMessage.setCash(b.d(buf, offset));
        offset += 4;
        // Unlike RedPacketOpen and RedPacketStatus, the 8-byte red packet id comes last here. It
        // sits at 140, after 4 + 4 + 64 + 64 + 4 bytes, and the fields end at 148.
        redPacketMessage.setRedId(b.e(buf, offset));
    }

    /**
     * The id takes 8 bytes, three 4-byte fields sit at 8, 12 and 16, and CNickName takes 64 bytes
     * from 20, ending at 84.
     */
    public static void parse(RedPacketOpen redPacketOpen, byte[] buf) {
        int offset = 0;
        redPacketOpen.setNRedId(b.e(buf, offset));
        offset += 8;
        redPacketOpen.setNUserIdx(b.d(buf, offset));
        offset += 4;
        redPacketOpen.setNAnchorIdx(b.d(buf, offset));
        offset += 4;
        redPacketOpen.setNCash(b.d(buf, offset));
        offset += 4;
        redPacketOpen.setCNickName(b.g(buf, offset, 64));
    }

    /**
     * The 8-byte id at 0 puts NStatus at 8 and NCash at 12.
     */
    public static void parse(RedPacketStatus redPacketStatus, byte[] buf) {
        int offset = 0;
        redPacketStatus.setNRedId(b.e(buf, offset));
        offset += 8;
        redPacketStatus.setNStatus(b.d(buf, offset));
        offset += 4;
        redPacketStatus.setNCash(b.d(buf, offset));
    }

    /**
     * Three 4-byte fields are followed by Instrude, 128 bytes at 12, and IconUrl, 128 bytes at
     * 140, ending at 268.
     */
    public static void parse(EveryDayInfo everyDayInfo, byte[] buf) {
        int offset = 0;
        everyDayInfo.setNum(b.d(buf, offset));
        offset += 4;
        everyDayInfo.setSignState(b.d(buf, offset));
        offset += 4;
        everyDayInfo.setPrice(b.d(buf, offset));
        offset += 4;
        everyDayInfo.setInstrude(b.g(buf, offset, 128));
        offset += 128;
        everyDayInfo.setIconUrl(b.g(buf, offset, 128));
    }


    public static void parse(GuardLevel guardLevel, byte[] buf) {
        int offset = 0;
        guardLevel.setUseridx(b.d(buf, offset));
        offset += 4;
        guardLevel.setGuardLevel(b.d(buf, offset));
        offset += 4;
        guardLevel.setRemainhours(b.d(buf, offset));
    }

    public static void parse(UserRoomHideInfo userRoomHideInfo, byte[] buf) {
        int offset = 0;
        userRoomHideInfo.setIdx(b.d(buf, offset));
        offset += 4;
        userRoomHideInfo.setRoomState(b.d(buf, offset));
        offset += 4;
        userRoomHideInfo.setEnterState(b.d(buf, offset));
    }

    public static void parse(PkCrit pkCrit, byte[] buf) {
        int offset = 0;
        pkCrit.setAnchorIdx(b.d(buf, offset));
        offset += 4;
        pkCrit.setSecond(b.d(buf, offset));
    }

}
