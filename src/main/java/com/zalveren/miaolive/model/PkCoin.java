/*
 * Holds a two-sided PK coin snapshot, split into major and minor sides, decoded from a byte array
 * in the constructor through ByteUtil. Each side has a user index, a room id, a coin value and an
 * ex-coin value, and both sides share one remaining-time value. After construction the getters
 * return the decoded values and the setters replace them. The buffer itself is not retained.
 */
package com.zalveren.miaolive.model;

import com.zalveren.miaolive.util.ByteUtil;

public class PkCoin {
    private int nMajorIdx;
    private int nMinorIdx;

    private int nMajorRoomId;
    private int nMinorRoomId;

    private long nMajorCoin;
    private long nMinorCoin;
    private long nMajorExCoin;
    private long nMinorExCoin;
    private int nRemainTime;

    /**
     * Reads 52 bytes in all: the four ints in 0–15, then nMajorCoin at 16, nMinorCoin at 24,
     * nMajorExCoin at 32, nMinorExCoin at 40 and nRemainTime at 48.
     */
    public PkCoin(byte[] buf) {
        int offset = 0;
        nMajorIdx = ByteUtil.readInt(buf, offset);
        offset += 4;
        nMinorIdx = ByteUtil.readInt(buf, offset);
        offset += 4;
        nMajorRoomId = ByteUtil.readInt(buf, offset);
        offset += 4;
        nMinorRoomId = ByteUtil.readInt(buf, offset);
        offset += 4;
        // Coin fields use readLong and advance 8 bytes, while the id and room fields use readInt and
        // advance 4. Swapping either the reader or the step misaligns every field after it.
        nMajorCoin = ByteUtil.readLong(buf, offset);
        offset += 8;
        nMinorCoin = ByteUtil.readLong(buf, offset);
        offset += 8;
        nMajorExCoin = ByteUtil.readLong(buf, offset);
        offset += 8;
        nMinorExCoin = ByteUtil.readLong(buf, offset);
        offset += 8;
        nRemainTime = ByteUtil.readInt(buf, offset);
    }


    public long getnMajorCoin() {
        return nMajorCoin;
    }

    public long getnMajorExCoin() {
        return nMajorExCoin;
    }

    public int getnMajorIdx() {
        return nMajorIdx;
    }

    public int getnMajorRoomId() {
        return nMajorRoomId;
    }

    public long getnMinorCoin() {
        return nMinorCoin;
    }

    public long getnMinorExCoin() {
        return nMinorExCoin;
    }

    public int getnMinorIdx() {
        return nMinorIdx;
    }

    public int getnMinorRoomId() {
        return nMinorRoomId;
    }

    public int getnRemainTime() {
        return nRemainTime;
    }

    /**
     * Setters overwrite the values the constructor decoded. Because the buffer is not kept, a
     * replaced value cannot be recovered from this object.
     */
    public void setnMajorCoin(long nMajorCoin) {
        this.nMajorCoin = nMajorCoin;
    }

    public void setnMajorExCoin(long nMajorExCoin) {
        this.nMajorExCoin = nMajorExCoin;
    }

    public void setnMajorIdx(int nMajorIdx) {
        this.nMajorIdx = nMajorIdx;
    }

    public void setnMajorRoomId(int nMajorRoomId) {
        this.nMajorRoomId = nMajorRoomId;
    }

    public void setnMinorCoin(long nMinorCoin) {
        this.nMinorCoin = nMinorCoin;
    }

    public void setnMinorExCoin(long nMinorExCoin) {
        this.nMinorExCoin = nMinorExCoin;
    }

    public void setnMinorIdx(int nMinorIdx) {
        this.nMinorIdx = nMinorIdx;
    }

    public void setnMinorRoomId(int nMinorRoomId) {
        this.nMinorRoomId = nMinorRoomId;
    }

    public void setnRemainTime(int nRemainTime) {
        this.nRemainTime = nRemainTime;
    }
}
