/*
 * Turns fixed-layout binary messages into model objects, one packed layout per model type. A
 * caller hands a byte array to a parseX factory, which builds the model and passes it to the parse
 * overload for that type. The overload steps a local offset through the buffer, reading ints,
 * longs, one float and fixed-width strings via StructReader, and stores each value through a
 * setter, or directly into fields for NewBlindStruct. Calls share no state. Each layout's field
 * order, widths and total size are set only by the order of reads, and the size given for each
 * overload is the least number of bytes it reads.
 */
package com.zalveren.miaolive.model;

import androidx.annotation.Keep;

import com.zalveren.struct.StructReader;

/**
 * Each parseX helper allocates a fresh model and fills it through the matching parse overload.
 * Every overload reads from offset 0, so the buffer must begin at the first field. After a readInt
 * or readFloat the offset moves 4 bytes, after readLong it moves 8, and after readString it moves
 * by the length passed.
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
     * Layout is 516 bytes: NAnchorIdx at 0, then two 256-byte strings, Photo in 4–259 and CSvg in
     * 260–515. The final read has no offset step after it, so a new trailing field needs offset +=
     * 256 added first.
     */
    public static void parse(TodayContributeMvp todayContributeMvp, byte[] buf) {
        int offset = 0;
        todayContributeMvp.setNAnchorIdx(StructReader.readInt(buf, offset));
        offset += 4;
        todayContributeMvp.setPhoto(StructReader.readString(buf, offset, 256));
        offset += 256;
        todayContributeMvp.setCSvg(StructReader.readString(buf, offset, 256));
    }

    /**
     * Two ints, 8 bytes: NAnchorIdx at 0 and NRemainTime at 4.
     */
    public static void parse(NewYearAction newYearAction, byte[] buf) {
        int offset = 0;
        newYearAction.setNAnchorIdx(StructReader.readInt(buf, offset));
        offset += 4;
        newYearAction.setNRemainTime(StructReader.readInt(buf, offset));
    }

    /**
     * Five consecutive ints make 20 bytes, and Roominvisible, the last, starts at 16. The setter
     * order is the wire order, so reordering the calls swaps values between fields.
     */
    public static void parse(RoomInvisible roomInvisible, byte[] buf) {
        int offset = 0;
        roomInvisible.setUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        roomInvisible.setRoomid(StructReader.readInt(buf, offset));
        offset += 4;
        roomInvisible.setVisType(StructReader.readInt(buf, offset));
        offset += 4;
        roomInvisible.setEnterinvisible(StructReader.readInt(buf, offset));
        offset += 4;
        roomInvisible.setRoominvisible(StructReader.readInt(buf, offset));
    }

    /**
     * 16 bytes with no padding: UserIdx at 0, the 8-byte LotId straight after it at 4, and Status
     * at 12. The long is not moved to an 8-byte boundary, so the incoming bytes must be packed the
     * same way.
     */
    public static void parse(DrawLotReward drawLotReward, byte[] buf) {
        int offset = 0;
        drawLotReward.setUserIdx(StructReader.readInt(buf, offset));
        offset += 4;
        drawLotReward.setLotId(StructReader.readLong(buf, offset));
        offset += 8;
        drawLotReward.setStatus(StructReader.readInt(buf, offset));
    }

    /**
     * Four ints, 16 bytes: Useridx at 0, Amount at 4, Roomid at 8 and Touseridx at 12.
     */
    public static void parse(FirstCharge firstCharge, byte[] buf) {
        int offset = 0;
        firstCharge.setUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        firstCharge.setAmount(StructReader.readInt(buf, offset));
        offset += 4;
        firstCharge.setRoomid(StructReader.readInt(buf, offset));
        offset += 4;
        firstCharge.setTouseridx(StructReader.readInt(buf, offset));
    }

    /**
     * Two ints, 8 bytes: UserIdx, then LiveTime.
     */
    public static void parse(LiveDuration liveDuration, byte[] buf) {
        int offset = 0;
        liveDuration.setUserIdx(StructReader.readInt(buf, offset));
        offset += 4;
        liveDuration.setLiveTime(StructReader.readInt(buf, offset));
    }

    /**
     * Four ints, 16 bytes; Visible is read from offset 12.
     */
    public static void parse(RankInfo rankInfo, byte[] buf) {
        int offset = 0;
        rankInfo.setUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        rankInfo.setRoomid(StructReader.readInt(buf, offset));
        offset += 4;
        rankInfo.setCurrentrank(StructReader.readInt(buf, offset));
        offset += 4;
        rankInfo.setVisible(StructReader.readInt(buf, offset));
    }

    /**
     * 28 bytes: an 8-byte NLuckBagId comes first, so NLevel starts at 8, Percent at 12, NStatus at
     * 16, RemainTime at 20 and NAnchorIdx at 24.
     */
    public static void parse(BlessingBagInfo blessingBagInfo, byte[] buf) {
        int offset = 0;
        blessingBagInfo.setNLuckBagId(StructReader.readLong(buf, offset));
        offset += 8;
        blessingBagInfo.setNLevel(StructReader.readInt(buf, offset));
        offset += 4;
        // Percent goes through readFloat rather than readInt but still takes a 4-byte slot. Changing its
        // reader without keeping the +4 shifts NStatus, RemainTime and NAnchorIdx.
        blessingBagInfo.setPercent(StructReader.readFloat(buf, offset));
        offset += 4;
        blessingBagInfo.setNStatus(StructReader.readInt(buf, offset));
        offset += 4;
        blessingBagInfo.setRemainTime(StructReader.readInt(buf, offset));
        offset += 4;
        blessingBagInfo.setNAnchorIdx(StructReader.readInt(buf, offset));
    }

    /**
     * 388 bytes: Type at 0, a 128-byte Svgaurl in 4–131 and a 256-byte Content from 132. The two
     * strings have different widths, so each offset step must equal the length passed to its own
     * readString.
     */
    public static void parse(SvgaPlayInfo svgaPlayInfo, byte[] buf) {
        int offset = 0;
        svgaPlayInfo.setType(StructReader.readInt(buf, offset));
        offset += 4;
        svgaPlayInfo.setSvgaurl(StructReader.readString(buf, offset, 128));
        offset += 128;
        svgaPlayInfo.setContent(StructReader.readString(buf, offset, 256));
    }

    /**
     * 132 bytes: Type at 0 and a 128-byte Chargeinfo from 4.
     */
    public static void parse(VipChargePopup vipChargePopup, byte[] buf) {
        int offset = 0;
        vipChargePopup.setType(StructReader.readInt(buf, offset));
        offset += 4;
        vipChargePopup.setChargeinfo(StructReader.readString(buf, offset, 128));
    }

    /**
     * 16 bytes: a long NLuckBagId, then NUserIdx at 8 and NCash at 12. RedPacketStatus has the
     * same shape but reads into different setters.
     */
    public static void parse(BlessingBagResult blessingBagResult, byte[] buf) {
        int offset = 0;
        blessingBagResult.setNLuckBagId(StructReader.readLong(buf, offset));
        offset += 8;
        blessingBagResult.setNUserIdx(StructReader.readInt(buf, offset));
        offset += 4;
        blessingBagResult.setNCash(StructReader.readInt(buf, offset));
    }

    /**
     * Writes the four ints straight into NewBlindStruct's fields rather than through setters. The
     * layout is 16 bytes, with nLuckTime at 12.
     */
    public static void parse(NewBlindStruct newBlindStruct, byte[] buf) {
        int offset = 0;
        newBlindStruct.nCurValue = StructReader.readInt(buf, offset);
        offset += 4;
        newBlindStruct.nAllValue = StructReader.readInt(buf, offset);
        offset += 4;
        newBlindStruct.nRemainLuckTime = StructReader.readInt(buf, offset);
        offset += 4;
        newBlindStruct.nLuckTime = StructReader.readInt(buf, offset);
    }

    /**
     * 80 bytes: four ints in 0–15, then a 64-byte CDescription from 16.
     */
    public static void parse(TaskActiveReward taskActiveReward, byte[] buf) {
        int offset = 0;
        taskActiveReward.setNUserIdx(StructReader.readInt(buf, offset));
        offset += 4;
        taskActiveReward.setNTaskId(StructReader.readInt(buf, offset));
        offset += 4;
        taskActiveReward.setNTaskType(StructReader.readInt(buf, offset));
        offset += 4;
        taskActiveReward.setNRet(StructReader.readInt(buf, offset));
        offset += 4;
        taskActiveReward.setCDescription(StructReader.readString(buf, offset, 64));
    }

    /**
     * Three ints, 12 bytes: Idx, GiftId and GiftNumber. LockRoom starts with three ints in this
     * same order, names the first UserIdx and adds two more.
     */
    public static void parse(LockRoomInfo lockRoomInfo, byte[] buf) {
        int offset = 0;
        lockRoomInfo.setIdx(StructReader.readInt(buf, offset));
        offset += 4;
        lockRoomInfo.setGiftId(StructReader.readInt(buf, offset));
        offset += 4;
        lockRoomInfo.setGiftNumber(StructReader.readInt(buf, offset));
    }

    /**
     * Two ints, 8 bytes: Id, then AnchorIdx.
     */
    public static void parse(VoiceGameInfo voiceGameInfo, byte[] buf) {
        int offset = 0;
        voiceGameInfo.setId(StructReader.readInt(buf, offset));
        offset += 4;
        voiceGameInfo.setAnchorIdx(StructReader.readInt(buf, offset));
    }

    /**
     * Four ints, 16 bytes: Type, followed by Para1 to Para3 at 4, 8 and 12.
     */
    public static void parse(VipSysChargeInfo vipSysChargeInfo, byte[] buf) {
        int offset = 0;
        vipSysChargeInfo.setType(StructReader.readInt(buf, offset));
        offset += 4;
        vipSysChargeInfo.setPara1(StructReader.readInt(buf, offset));
        offset += 4;
        vipSysChargeInfo.setPara2(StructReader.readInt(buf, offset));
        offset += 4;
        vipSysChargeInfo.setPara3(StructReader.readInt(buf, offset));
    }

    /**
     * A single int at 0 makes a 4-byte layout, so offset is declared but never advanced.
     */
    public static void parse(CancelLockRoom cancelLockRoom, byte[] buf) {
        int offset = 0;
        cancelLockRoom.setIdx(StructReader.readInt(buf, offset));
    }

    /**
     * 260 bytes: Idx at 0 and a 256-byte Flv string from 4.
     */
    public static void parse(LockRoomUpStream lockRoomUpStream, byte[] buf) {
        int offset = 0;
        lockRoomUpStream.setIdx(StructReader.readInt(buf, offset));
        offset += 4;
        lockRoomUpStream.setFlv(StructReader.readString(buf, offset, 256));
    }

    /**
     * Four ints, 16 bytes. The first 16 bytes of FreeShotBarrage are read in this same order.
     */
    public static void parse(GuardFreeBarrage guardFreeBarrage, byte[] buf) {
        int offset = 0;
        guardFreeBarrage.setUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        guardFreeBarrage.setRoomid(StructReader.readInt(buf, offset));
        offset += 4;
        guardFreeBarrage.setFSBLeft(StructReader.readInt(buf, offset));
        offset += 4;
        guardFreeBarrage.setRet(StructReader.readInt(buf, offset));
    }

    /**
     * 24 bytes: the four ints of GuardFreeBarrage's layout, then Type at 16 and BroadcastFsbLeft
     * at 20.
     */
    public static void parse(FreeShotBarrage freeShotBarrage, byte[] buf) {
        int offset = 0;
        freeShotBarrage.setUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        freeShotBarrage.setRoomid(StructReader.readInt(buf, offset));
        offset += 4;
        freeShotBarrage.setFSBLeft(StructReader.readInt(buf, offset));
        offset += 4;
        freeShotBarrage.setRet(StructReader.readInt(buf, offset));
        offset += 4;
        freeShotBarrage.setType(StructReader.readInt(buf, offset));
        offset += 4;
        freeShotBarrage.setBroadcastFsbLeft(StructReader.readInt(buf, offset));
    }

    /**
     * 348 bytes: seven ints in 0–27, a 64-byte ToUserNickname in 28–91, then Photo in 92–219 and
     * Info in 220–347 at 128 bytes each. An int added before the strings pushes all three strings
     * 4 bytes further on.
     */
    public static void parse(GuardExpireInfo guardExpireInfo, byte[] buf) {
        int offset = 0;
        guardExpireInfo.setFromUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        guardExpireInfo.setToUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        guardExpireInfo.setGuardlevel(StructReader.readInt(buf, offset));
        offset += 4;
        guardExpireInfo.setDiscount(StructReader.readInt(buf, offset));
        offset += 4;
        guardExpireInfo.setPrice(StructReader.readInt(buf, offset));
        offset += 4;
        guardExpireInfo.setDaynum(StructReader.readInt(buf, offset));
        offset += 4;
        guardExpireInfo.setGoodsid(StructReader.readInt(buf, offset));
        offset += 4;
        guardExpireInfo.setToUserNickname(StructReader.readString(buf, offset, 64));
        offset += 64;
        guardExpireInfo.setPhoto(StructReader.readString(buf, offset, 128));
        offset += 128;
        guardExpireInfo.setInfo(StructReader.readString(buf, offset, 128));
    }

    /**
     * Three ints, 12 bytes: GiftId, Num and GiftType.
     */
    public static void parse(MultiGift multiGift, byte[] buf) {
        int offset = 0;
        multiGift.setGiftId(StructReader.readInt(buf, offset));
        offset += 4;
        multiGift.setNum(StructReader.readInt(buf, offset));
        offset += 4;
        multiGift.setGiftType(StructReader.readInt(buf, offset));
    }

    /**
     * 204 bytes: RoomId, AnchorIdx and ServerId in 0–11, a 64-byte Name in 12–75, then a 128-byte
     * LotteryInfo from 76.
     */
    public static void parse(LotteryDrawNotifyBarrage barrage, byte[] buf) {
        int offset = 0;
        barrage.setRoomId(StructReader.readInt(buf, offset));
        offset += 4;
        barrage.setAnchorIdx(StructReader.readInt(buf, offset));
        offset += 4;
        barrage.setServerId(StructReader.readInt(buf, offset));
        offset += 4;
        barrage.setName(StructReader.readString(buf, offset, 64));
        offset += 64;
        barrage.setLotteryInfo(StructReader.readString(buf, offset, 128));
    }

    /**
     * 92 bytes: seven ints in 0–27, ending with ImageID at 24, and a 64-byte Content from 28.
     */
    public static void parse(RoomStickerInfo roomStickerInfo, byte[] buf) {
        int offset = 0;
        roomStickerInfo.setIdx(StructReader.readInt(buf, offset));
        offset += 4;
        roomStickerInfo.setType(StructReader.readInt(buf, offset));
        offset += 4;
        roomStickerInfo.setX(StructReader.readInt(buf, offset));
        offset += 4;
        roomStickerInfo.setY(StructReader.readInt(buf, offset));
        offset += 4;
        roomStickerInfo.setDx(StructReader.readInt(buf, offset));
        offset += 4;
        roomStickerInfo.setDy(StructReader.readInt(buf, offset));
        offset += 4;
        roomStickerInfo.setImageID(StructReader.readInt(buf, offset));
        offset += 4;
        roomStickerInfo.setContent(StructReader.readString(buf, offset, 64));
    }

    /**
     * Reads only Useridx from offset 0, so the layout is 4 bytes.
     */
    public static void parse(PotentialInfo potentialInfo, byte[] buf) {
        int offset = 0;
        potentialInfo.setUseridx(StructReader.readInt(buf, offset));
    }

    /**
     * Two ints, 8 bytes: UserIdx, then Status.
     */
    public static void parse(PkVoiceState pkVoiceState, byte[] buf) {
        int offset = 0;
        pkVoiceState.setUserIdx(StructReader.readInt(buf, offset));
        offset += 4;
        pkVoiceState.setStatus(StructReader.readInt(buf, offset));
    }

    /**
     * 20 bytes of five ints; Duration sits at 12 and Count at 16.
     */
    public static void parse(LockRoom lockRoom, byte[] buf) {
        int offset = 0;
        lockRoom.setUserIdx(StructReader.readInt(buf, offset));
        offset += 4;
        lockRoom.setGiftId(StructReader.readInt(buf, offset));
        offset += 4;
        lockRoom.setGiftNumber(StructReader.readInt(buf, offset));
        offset += 4;
        lockRoom.setDuration(StructReader.readInt(buf, offset));
        offset += 4;
        lockRoom.setCount(StructReader.readInt(buf, offset));
    }

    /**
     * 20 bytes: three ints at 0, 4 and 8, then the 8-byte OrderId at 12. As in DrawLotReward, that
     * long is not aligned to 8.
     */
    public static void parse(PkForwardEnd pkForwardEnd, byte[] buf) {
        int offset = 0;
        pkForwardEnd.setFromIdx(StructReader.readInt(buf, offset));
        offset += 4;
        pkForwardEnd.setToIdx(StructReader.readInt(buf, offset));
        offset += 4;
        pkForwardEnd.setToRoomId(StructReader.readInt(buf, offset));
        offset += 4;
        pkForwardEnd.setOrderId(StructReader.readLong(buf, offset));
    }

    /**
     * 284 bytes: seven ints in 0–27, FromUserNickname in 28–91, ToUserNickname in 92–155, then a
     * 128-byte ChargeInfo from 156. Both nicknames are 64 bytes wide, so swapping their setters
     * would not shift ChargeInfo but would swap the two names.
     */
    public static void parse(GuardChargeMessage guardChargeMessage, byte[] buf) {
        int offset = 0;
        guardChargeMessage.setRoomid(StructReader.readInt(buf, offset));
        offset += 4;
        guardChargeMessage.setUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        guardChargeMessage.setDaynum(StructReader.readInt(buf, offset));
        offset += 4;
        guardChargeMessage.setOpenbyte(StructReader.readInt(buf, offset));
        offset += 4;
        guardChargeMessage.setLevel(StructReader.readInt(buf, offset));
        offset += 4;
        guardChargeMessage.setToUserIdx(StructReader.readInt(buf, offset));
        offset += 4;
        guardChargeMessage.setWeight(StructReader.readInt(buf, offset));
        offset += 4;
        guardChargeMessage.setFromUserNickname(StructReader.readString(buf, offset, 64));
        offset += 64;
        guardChargeMessage.setToUserNickname(StructReader.readString(buf, offset, 64));
        offset += 64;
        guardChargeMessage.setChargeInfo(StructReader.readString(buf, offset, 128));
    }

    /**
     * Two ints, 8 bytes: Idx, then Duration.
     */
    public static void parse(AddLockTime addLockTime, byte[] buf) {
        int offset = 0;
        addLockTime.setIdx(StructReader.readInt(buf, offset));
        offset += 4;
        addLockTime.setDuration(StructReader.readInt(buf, offset));
    }

    /**
     * Three ints, 12 bytes, with Type at 8.
     */
    public static void parse(MountChangeInfo mountChangeInfo, byte[] buf) {
        int offset = 0;
        mountChangeInfo.setUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        mountChangeInfo.setMountid(StructReader.readInt(buf, offset));
        offset += 4;
        mountChangeInfo.setType(StructReader.readInt(buf, offset));
    }

    /**
     * 348 bytes: an 8-byte NRedId, five ints in 8–27, a 64-byte NNickName in 28–91 and a 256-byte
     * NPhoto from 92.
     */
    public static void parse(RedPacketProgress redPacketProgress, byte[] buf) {
        int offset = 0;
        redPacketProgress.setNRedId(StructReader.readLong(buf, offset));
        offset += 8;
        redPacketProgress.setNUserIdx(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketProgress.setNCondition(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketProgress.setNAnChorIdx(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketProgress.setNTime(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketProgress.setNDuration(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketProgress.setNNickName(StructReader.readString(buf, offset, 64));
        offset += 64;
        redPacketProgress.setNPhoto(StructReader.readString(buf, offset, 256));
    }

    /**
     * 148 bytes, with the numbers split around the strings: MsgType at 0, AnchorId at 4, FromName
     * in 8–71, WinName in 72–135, Cash at 136 and the 8-byte RedId at 140. Because RedId is last,
     * nothing follows the final readLong.
     */
    public static void parse(RedPacketMessage redPacketMessage, byte[] buf) {
        int offset = 0;
        redPacketMessage.setMsgType(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketMessage.setAnchorId(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketMessage.setFromName(StructReader.readString(buf, offset, 64));
        offset += 64;
        redPacketMessage.setWinName(StructReader.readString(buf, offset, 64));
        offset += 64;
        redPacketMessage.setCash(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketMessage.setRedId(StructReader.readLong(buf, offset));
    }

    /**
     * 84 bytes: NRedId as a long at 0, three ints at 8, 12 and 16, then a 64-byte CNickName from
     * 20.
     */
    public static void parse(RedPacketOpen redPacketOpen, byte[] buf) {
        int offset = 0;
        redPacketOpen.setNRedId(StructReader.readLong(buf, offset));
        offset += 8;
        redPacketOpen.setNUserIdx(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketOpen.setNAnchorIdx(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketOpen.setNCash(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketOpen.setCNickName(StructReader.readString(buf, offset, 64));
    }

    /**
     * 16 bytes: NRedId at 0, NStatus at 8 and NCash at 12.
     */
    public static void parse(RedPacketStatus redPacketStatus, byte[] buf) {
        int offset = 0;
        redPacketStatus.setNRedId(StructReader.readLong(buf, offset));
        offset += 8;
        redPacketStatus.setNStatus(StructReader.readInt(buf, offset));
        offset += 4;
        redPacketStatus.setNCash(StructReader.readInt(buf, offset));
    }

    /**
     * 268 bytes: three ints in 0–11, a 128-byte Instrude from 12 and a 128-byte IconUrl from 140.
     */
    public static void parse(EveryDayInfo everyDayInfo, byte[] buf) {
        int offset = 0;
        everyDayInfo.setNum(StructReader.readInt(buf, offset));
        offset += 4;
        everyDayInfo.setSignState(StructReader.readInt(buf, offset));
        offset += 4;
        everyDayInfo.setPrice(StructReader.readInt(buf, offset));
        offset += 4;
        everyDayInfo.setInstrude(StructReader.readString(buf, offset, 128));
        offset += 128;
        everyDayInfo.setIconUrl(StructReader.readString(buf, offset, 128));
    }


    /**
     * Three ints, 12 bytes: Useridx, GuardLevel and Remainhours.
     */
    public static void parse(GuardLevel guardLevel, byte[] buf) {
        int offset = 0;
        guardLevel.setUseridx(StructReader.readInt(buf, offset));
        offset += 4;
        guardLevel.setGuardLevel(StructReader.readInt(buf, offset));
        offset += 4;
        guardLevel.setRemainhours(StructReader.readInt(buf, offset));
    }

    /**
     * Three ints, 12 bytes, with RoomState at 4 and EnterState at 8.
     */
    public static void parse(UserRoomHideInfo userRoomHideInfo, byte[] buf) {
        int offset = 0;
        userRoomHideInfo.setIdx(StructReader.readInt(buf, offset));
        offset += 4;
        userRoomHideInfo.setRoomState(StructReader.readInt(buf, offset));
        offset += 4;
        userRoomHideInfo.setEnterState(StructReader.readInt(buf, offset));
    }

    /**
     * Two ints, 8 bytes: AnchorIdx, then Second.
     */
    public static void parse(PkCrit pkCrit, byte[] buf) {
        int offset = 0;
        pkCrit.setAnchorIdx(StructReader.readInt(buf, offset));
        offset += 4;
        pkCrit.setSecond(StructReader.readInt(buf, offset));
    }

}
