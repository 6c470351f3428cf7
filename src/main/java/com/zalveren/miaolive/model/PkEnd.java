package com.zalveren.miaolive.model;

/**
 * The end of a PK: the winner's idx, 0 for a draw.
 */
public class PkEnd {
    private final int winnerIdx;

    public PkEnd(int winnerIdx) {
        this.winnerIdx = winnerIdx;
    }

    public int getWinnerIdx() {
        return winnerIdx;
    }
}
