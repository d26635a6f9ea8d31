/*
 * Carries one summary line for a learning outcome: its code, its text, and the passed and failed
 * figures, all as strings set through the constructor or setters.
 */
package com.zennelio.result.entity;

import java.io.Serializable;

/**
 * No no-argument constructor is declared, so every instance is built with all four values. Passed
 * and failed are text, so "12" and "3" add up to 15 only after Integer.parseInt.
 */
public class ResultView implements Serializable {

    private String learningOutcomeCode;
    private String learningOutcome;
    private String passed;
    private String failed;

    public ResultView(String learningOutcomeCode, String learningOutcome, String passed, String failed) {
        this.learningOutcomeCode = learningOutcomeCode;
        this.learningOutcome = learningOutcome;
        this.passed = passed;
        this.failed = failed;
    }

    public String getLearningOutcomeCode() {
        return learningOutcomeCode;
    }

    public void setLearningOutcomeCode(String learningOutcomeCode) {
        this.learningOutcomeCode = learningOutcomeCode;
    }

    public String getLearningOutcome() {
        return learningOutcome;
    }

    public void setLearningOutcome(String learningOutcome) {
        this.learningOutcome = learningOutcome;
    }

    public String getPassed() {
        return passed;
    }

    public void setPassed(String passed) {
        this.passed = passed;
    }

    public String getFailed() {
        return failed;
    }

    public void setFailed(String failed) {
        this.failed = failed;
    }
}
