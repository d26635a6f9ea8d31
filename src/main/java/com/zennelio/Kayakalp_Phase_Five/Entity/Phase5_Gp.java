/*
 * Carries a panchayat's ID and name together with a block code, all as strings set and read
 * through plain accessors with no checks.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;

public class Phase5_Gp implements Serializable {

    private String Panchayat_ID;
    private String  Panchayat_Name;
    /**
     * The class does not link this code to a Phase5_Block; any matching against block IDs happens
     * outside it.
     */
    private String  BlockCode;

    public String getPanchayat_ID() {
        return Panchayat_ID;
    }

    public void setPanchayat_ID(String panchayat_ID) {
        Panchayat_ID = panchayat_ID;
    }

    public String getPanchayat_Name() {
        return Panchayat_Name;
    }

    public void setPanchayat_Name(String panchayat_Name) {
        Panchayat_Name = panchayat_Name;
    }

    public String getBlockCode() {
        return BlockCode;
    }

    public void setBlockCode(String blockCode) {
        BlockCode = blockCode;
    }
}
