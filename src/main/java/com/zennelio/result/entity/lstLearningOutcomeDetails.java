/*
 * Holds the summary of one learning outcome, as handed to AdapterForResultView: its id and code,
 * how many students achieved it and how many did not, and the proposed learning activities.
 */
package com.zennelio.result.entity;

import java.io.Serializable;

/**
 * The counts are strings, so a share needs parsing first. Achieved "18" and not achieved "6" give
 * 18 / (18 + 6) = 75 percent after Integer.parseInt, which throws on null or non-numeric text.
 */
public class lstLearningOutcomeDetails implements Serializable {

    private String LearningOutcome_Id;
    private String LO_Code;

    private String TotalAchievedStudent;
    private String TotalNotAchievedStudent;
    private String ProposedLearningActivities;

    public String getLearningOutcome_Id() {
        return LearningOutcome_Id;
    }

    public void setLearningOutcome_Id(String learningOutcome_Id) {
        LearningOutcome_Id = learningOutcome_Id;
    }

    public String getLO_Code() {
        return LO_Code;
    }

    public void setLO_Code(String LO_Code) {
        this.LO_Code = LO_Code;
    }

    public String getProposedLearningActivities() {
        return ProposedLearningActivities;
    }

    public void setProposedLearningActivities(String proposedLearningActivities) {
        ProposedLearningActivities = proposedLearningActivities;
    }

    public String getTotalAchievedStudent() {
        return TotalAchievedStudent;
    }

    public void setTotalAchievedStudent(String totalAchievedStudent) {
        TotalAchievedStudent = totalAchievedStudent;
    }

    public String getTotalNotAchievedStudent() {
        return TotalNotAchievedStudent;
    }

    public void setTotalNotAchievedStudent(String totalNotAchievedStudent) {
        TotalNotAchievedStudent = totalNotAchievedStudent;
    }
}
