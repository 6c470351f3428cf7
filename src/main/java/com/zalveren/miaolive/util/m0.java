package com.zalveren.miaolive.util;

import com.zalveren.struct.b;

public final class m0 {

    public static int c(byte[] buf, int offset) {
        return b.d(buf, offset);
    }

    public static long d(byte[] buf, int offset) {
        return b.e(buf, offset);
    }
}
