/*
 * A process-wide singleton holding one list of prize strings; setDrawData replaces its content as
 * a whole.
 */
package com.zalveren.miaolive.ui.fragment.drawlottery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The prizes of the room's lottery draw.
 */
public class LotteryData {
    private static final LotteryData INSTANCE = new LotteryData();

    private final ArrayList<String> drawData = new ArrayList<>();

    public static LotteryData getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the same ArrayList, not a copy, typed as the Serializable it is.
     */
    public Serializable getDrawData() {
        return drawData;
    }

    public void setDrawData(List<String> prizes) {
        drawData.clear();
        drawData.addAll(prizes);
    }
}
