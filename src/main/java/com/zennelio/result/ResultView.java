/*
 * Holds the seven lists of one result reply from the web API and turns its JSON into an object.
 * getListOfFromServerJson1 lets Gson fill the fields by name; the getters and setters then expose
 * each list to callers such as the student-wise screen.
 */
package com.zennelio.result;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.result.entity.lstAbscentDetails;
import com.zennelio.result.entity.lstExamDeatils;
import com.zennelio.result.entity.lstLearningOutcomeDetails;
import com.zennelio.result.entity.lstRegistrationDetails;
import com.zennelio.result.entity.lstResultDetails;
import com.zennelio.result.entity.lstResultGradeDetails;
import com.zennelio.result.entity.lstStudentDetails;

import java.lang.reflect.Type;
import java.util.List;

public class ResultView {

    /**
     * Builds the target type through a TypeToken and lets Gson map each JSON key onto the matching
     * field name. Keys absent from the reply leave their list null, and a null input string yields
     * null, which callers must check.
     */
    public static ResultView getListOfFromServerJson1(
            String listOfSA02ReceivedFromServerJSON) {

        Type listType = new TypeToken<ResultView>() {
        }.getType();

        return new Gson().fromJson(listOfSA02ReceivedFromServerJSON, listType);

    }

    private List<lstRegistrationDetails> lstRegistrationDetails;

    /**
     * Gson fills this field from the JSON key "lstExamDetails"; the getter and setter below use
     * the name spelled Deatils but read and write this same field.
     */
    private List<lstExamDeatils> lstExamDetails;

    private List<lstResultDetails> lstResultDetails;

    private List<lstAbscentDetails> lstAbscentDetails;

    private List<lstResultGradeDetails> lstResultGradeDetails;

    private List<lstLearningOutcomeDetails> lstLearningOutcomeDetails;

    private List<lstStudentDetails> lstStudentDetails;

    public List<lstRegistrationDetails> getLstRegistrationDetails() {
        return lstRegistrationDetails;
    }

    public void setLstRegistrationDetails(
            List<lstRegistrationDetails> lstRegistrationDetails) {
        this.lstRegistrationDetails = lstRegistrationDetails;
    }

    public List<lstExamDeatils> getLstExamDeatils() {
        return lstExamDetails;
    }

    public void setLstExamDeatils(List<lstExamDeatils> lstExamDeatils) {
        this.lstExamDetails = lstExamDeatils;
    }

    public List<lstResultDetails> getLstResultDetails() {
        return lstResultDetails;
    }

    public void setLstResultDetails(List<lstResultDetails> lstResultDetails) {
        this.lstResultDetails = lstResultDetails;
    }

    public List<lstAbscentDetails> getLstAbscentDetails() {
        return lstAbscentDetails;
    }

    public void setLstAbscentDetails(List<lstAbscentDetails> lstAbscentDetails) {
        this.lstAbscentDetails = lstAbscentDetails;
    }

    public List<lstResultGradeDetails> getLstResultGradeDetails() {
        return lstResultGradeDetails;
    }

    public void setLstResultGradeDetails(
            List<lstResultGradeDetails> lstResultGradeDetails) {
        this.lstResultGradeDetails = lstResultGradeDetails;
    }

    public List<lstLearningOutcomeDetails> getLstLearningOutcomeDetails() {
        return lstLearningOutcomeDetails;
    }

    public void setLstLearningOutcomeDetails(
            List<lstLearningOutcomeDetails> lstLearningOutcomeDetails) {
        this.lstLearningOutcomeDetails = lstLearningOutcomeDetails;
    }

    public List<lstStudentDetails> getLstStudentDetails() {
        return lstStudentDetails;
    }

    public void setLstStudentDetails(List<lstStudentDetails> lstStudentDetails) {
        this.lstStudentDetails = lstStudentDetails;
    }

}
