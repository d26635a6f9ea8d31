/*
 * Holds absent-student counts, a total plus a boys/girls split, as strings with plain getters and
 * setters.
 */
package com.zennelio.result.entity;

import java.io.Serializable;

/**
 * The three values are stored separately and nothing checks that boys and girls add up to the
 * total, so "10", "4" and "5" are kept unchanged.
 */
public class lstAbscentDetails implements Serializable {

    private String TotalAbsentStudent;
    private String AbsentExBoys;
    private String AbsentExGirls;

    public String getTotalAbsentStudent() {
        return TotalAbsentStudent;
    }

    public void setTotalAbsentStudent(String totalAbsentStudent) {
        TotalAbsentStudent = totalAbsentStudent;
    }

    public String getAbsentExBoys() {
        return AbsentExBoys;
    }

    public void setAbsentExBoys(String absentExBoys) {
        AbsentExBoys = absentExBoys;
    }

    public String getAbsentExGirls() {
        return AbsentExGirls;
    }

    public void setAbsentExGirls(String absentExGirls) {
        AbsentExGirls = absentExGirls;
    }
}
