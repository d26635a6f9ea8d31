/*
 * Holds counts for students present at the examination, all as strings: a total, a boys/girls
 * split, and a figure for results with anomalies.
 */
package com.zennelio.result.entity;

import java.io.Serializable;

/**
 * Only the default constructor exists, so every field starts null until a setter assigns it.
 * Callers reading a count should expect null as well as numeric text.
 */
public class lstExamDeatils implements Serializable {

    private String TotalPresantExamination;
    private String PresentExBoys;
    private String PresentExGirls;
    private String ResBelongingToAnomalies;

    public String getTotalPresantExamination() {
        return TotalPresantExamination;
    }

    public void setTotalPresantExamination(String totalPresantExamination) {
        TotalPresantExamination = totalPresantExamination;
    }

    public String getPresentExBoys() {
        return PresentExBoys;
    }

    public void setPresentExBoys(String presentExBoys) {
        PresentExBoys = presentExBoys;
    }

    public String getPresentExGirls() {
        return PresentExGirls;
    }

    public void setPresentExGirls(String presentExGirls) {
        PresentExGirls = presentExGirls;
    }

    public String getResBelongingToAnomalies() {
        return ResBelongingToAnomalies;
    }

    public void setResBelongingToAnomalies(String resBelongingToAnomalies) {
        ResBelongingToAnomalies = resBelongingToAnomalies;
    }
}
