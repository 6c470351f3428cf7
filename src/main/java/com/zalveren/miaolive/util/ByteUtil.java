/*
 * Passes int and long reads at a byte offset straight on to StructReader.
 */
package com.zalveren.miaolive.util;

import com.zalveren.struct.StructReader;

public final class ByteUtil {

    public static int readInt(byte[] buf, int offset) {
        return StructReader.readInt(buf, offset);
    }

    public static long readLong(byte[] buf, int offset) {
        return StructReader.readLong(buf, offset);
    }
}
