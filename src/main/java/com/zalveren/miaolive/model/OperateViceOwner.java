/*
 * Decodes a 12-byte message in its constructor through ByteUtil: the from-user index at 0, the
 * to-user index at 4 and nOp at 8. It has getters but no setters, so the values are fixed once
 * decoded.
 */
package com.zalveren.miaolive.model;

import com.zalveren.miaolive.util.ByteUtil;

public class OperateViceOwner {

    private int nFromUserIDx;
    private int nToUserIDx;
    private int nOp;


    public OperateViceOwner(byte[] buf) {
        int offset = 0;
        nFromUserIDx = ByteUtil.readInt(buf, offset);
        offset += 4;
        nToUserIDx = ByteUtil.readInt(buf, offset);
        offset += 4;
        nOp = ByteUtil.readInt(buf, offset);
    }

    public int getnFromUserIDx() {
        return nFromUserIDx;
    }

    public int getnOp() {
        return nOp;
    }

    public int getnToUserIDx() {
        return nToUserIDx;
    }


}
