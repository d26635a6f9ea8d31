/*
 * Holds how many results fall in each grade band from A+ through E, one string per band.
 */
package com.zennelio.result.entity;

import java.io.Serializable;

/**
 * Each band has its own field, getter and setter, so a new band needs a new trio. A total across
 * bands needs each string parsed, e.g. "2", "5", "3", "0", "0" and "1" sum to 11.
 */
public class lstResultGradeDetails implements Serializable {

    private String TotalAPlus;
    private String TotalA;
    private String TotalB;
    private String TotalC;
    private String TotalD;
    private String TotalE;

    public String getTotalAPlus() {
        return TotalAPlus;
    }

    public void setTotalAPlus(String totalAPlus) {
        TotalAPlus = totalAPlus;
    }

    public String getTotalA() {
        return TotalA;
    }

    public void setTotalA(String totalA) {
        TotalA = totalA;
    }

    public String getTotalB() {
        return TotalB;
    }

    public void setTotalB(String totalB) {
        TotalB = totalB;
    }

    public String getTotalC() {
        return TotalC;
    }

    public void setTotalC(String totalC) {
        TotalC = totalC;
    }

    public String getTotalD() {
        return TotalD;
    }

    public void setTotalD(String totalD) {
        TotalD = totalD;
    }

    public String getTotalE() {
        return TotalE;
    }

    public void setTotalE(String totalE) {
        TotalE = totalE;
    }
}
