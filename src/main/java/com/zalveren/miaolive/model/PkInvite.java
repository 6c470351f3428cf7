package com.zalveren.miaolive.model;

/**
 * A PK invite; a reset invite starts the PK again even while one runs.
 */
public class PkInvite {
    private final int resetPk;

    public PkInvite(int resetPk) {
        this.resetPk = resetPk;
    }

    public int getResetPk() {
        return resetPk;
    }
}
