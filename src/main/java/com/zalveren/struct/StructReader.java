package com.zalveren.struct;

import java.nio.charset.StandardCharsets;

/**
 * Little-endian readers of the socket structs.
 */
public final class StructReader {

    public static int readInt(byte[] buf, int offset) {
        return (buf[offset] & 0xff) | (buf[offset + 1] & 0xff) << 8
                | (buf[offset + 2] & 0xff) << 16 | (buf[offset + 3] & 0xff) << 24;
    }

    public static float readFloat(byte[] buf, int offset) {
        return Float.intBitsToFloat(readInt(buf, offset));
    }

    public static long readLong(byte[] buf, int offset) {
        return (readInt(buf, offset) & 0xffffffffL) | (long) readInt(buf, offset + 4) << 32;
    }

    /**
     * The UTF-8 text of the len-byte field at offset, up to its first 0 byte.
     */
    public static String readString(byte[] buf, int offset, int len) {
        int end = offset;
        while (end < offset + len && buf[end] != 0) {
            end++;
        }
        return new String(buf, offset, end - offset, StandardCharsets.UTF_8);
    }
}
