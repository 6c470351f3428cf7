/*
 * Checks that ModelParseUtil and the PkCoin and OperateViceOwner constructors read fixed-size
 * little-endian records at set offsets. The records are built with ByteBuffer, so each buffer size
 * is the sum of its field widths. The last test checks StructReader directly.
 */
package com.zalveren.miaolive.model;

import static org.junit.Assert.assertEquals;

import com.zalveren.struct.StructReader;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class ModelParseUtilTest {

    private static ByteBuffer buffer(int size) {
        // A new buffer is zero-filled, so unused bytes act as string terminators. array() returns
        // the whole backing array whatever the position is.
        return ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static void putText(ByteBuffer buf, int offset, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        // The absolute position moves to the field's start, so any later relative put continues
        // after the text.
        buf.position(offset);
        buf.put(bytes);
    }

    @Test
    public void parsesNumbersAndTheFloatPercent() {
        // 28 bytes are 8 for the long id plus five 4-byte fields. Setting bit 40 of the id checks
        // that the upper half of the long is read.
        ByteBuffer buf = buffer(28).putLong(1L << 40 | 7).putInt(3).putFloat(0.75f).putInt(-2).putInt(60).putInt(1001);
        BlessingBagInfo info = ModelParseUtil.parseBlessingBagInfo(buf.array());
        assertEquals(1L << 40 | 7, info.getNLuckBagId());
        assertEquals(3, info.getNLevel());
        assertEquals(0.75f, info.getPercent(), 0f);
        assertEquals(-2, info.getNStatus());
        assertEquals(60, info.getRemainTime());
        assertEquals(1001, info.getNAnchorIdx());

        // 16 bytes are int, long, int. A negative lot id checks that the sign comes from the top
        // byte.
        DrawLotReward reward = ModelParseUtil.parseDrawLotReward(buffer(16).putInt(5).putLong(-9L).putInt(2).array());
        assertEquals(5, reward.getUserIdx());
        assertEquals(-9L, reward.getLotId());
        assertEquals(2, reward.getStatus());
    }

    @Test
    public void textsStopAtTheirFirstZeroOrFillTheField() {
        // 516 bytes are a 4-byte anchor index and two 256-byte text fields, at offsets 4 and 260.
        ByteBuffer buf = buffer(516).putInt(42);
        // Multi-byte UTF-8 characters must decode, and the zeros after this short text end it.
        putText(buf, 4, "主播.png");
        // 256 characters fill the field with no zero, so the whole field must be read as the text.
        putText(buf, 260, "x".repeat(256));
        TodayContributeMvp mvp = ModelParseUtil.parseTodayContributeMvp(buf.array());
        assertEquals(42, mvp.getNAnchorIdx());
        assertEquals("主播.png", mvp.getPhoto());
        assertEquals("x".repeat(256), mvp.getCSvg());
    }

    @Test
    public void fillsPublicFieldsOfNewBlindStruct() {
        NewBlindStruct s = ModelParseUtil.parseNewBlindStruct(buffer(16).putInt(1).putInt(2).putInt(3).putInt(4).array());
        assertEquals(1, s.nCurValue);
        assertEquals(2, s.nAllValue);
        assertEquals(3, s.nRemainLuckTime);
        assertEquals(4, s.nLuckTime);
    }

    @Test
    public void pkCoinReadsIdsCoinsAndRemainTime() {
        // 52 bytes are four ints, four longs and one int. 5_000_000_000 is above the int range, so
        // the first coin must be read as 8 bytes.
        ByteBuffer buf = buffer(52).putInt(11).putInt(12).putInt(13).putInt(14)
                .putLong(5_000_000_000L).putLong(2).putLong(3).putLong(4).putInt(90);
        PkCoin coin = new PkCoin(buf.array());
        assertEquals(11, coin.getnMajorIdx());
        assertEquals(12, coin.getnMinorIdx());
        assertEquals(13, coin.getnMajorRoomId());
        assertEquals(14, coin.getnMinorRoomId());
        assertEquals(5_000_000_000L, coin.getnMajorCoin());
        assertEquals(2, coin.getnMinorCoin());
        assertEquals(3, coin.getnMajorExCoin());
        assertEquals(4, coin.getnMinorExCoin());
        assertEquals(90, coin.getnRemainTime());
    }

    @Test
    public void operateViceOwnerReadsItsThreeSlots() {
        OperateViceOwner op = new OperateViceOwner(buffer(12).putInt(7).putInt(8).putInt(1).array());
        assertEquals(7, op.getnFromUserIDx());
        assertEquals(8, op.getnToUserIDx());
        assertEquals(1, op.getnOp());
    }

    @Test
    public void readersAreLittleEndianAtTheirOffset() {
        byte[] buf = {9, (byte) 0xff, (byte) 0xff, (byte) 0xff, (byte) 0xff, 1, 0, 0, (byte) 0x80};
        // Bytes 1 to 4 are all 0xff, so the int read at offset 1 is -1. The long read at offset 1
        // also takes 1, 0, 0, 0x80 as its high half.
        assertEquals(-1, StructReader.readInt(buf, 1));
        assertEquals(0x80000001_ffffffffL, StructReader.readLong(buf, 1));
        // A zero in the first byte gives an empty string, even though the field is 2 bytes long.
        assertEquals("", StructReader.readString(new byte[]{0, 'a'}, 0, 2));
    }
}
