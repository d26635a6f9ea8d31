/*
 * Holds one learning-outcome row and turns a JSON array into a list of such rows with Gson. Gson
 * fills the private fields by reflection, matching each JSON key exactly to a field name. The
 * three-argument constructor is for code that builds rows by hand.
 */
package com.zennelio.result.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * There is no serialVersionUID, so the JVM derives one from the class shape; adding or renaming a
 * field makes earlier serialized copies unreadable.
 */
public class LearningOutcome implements Serializable {

    /**
     * The field names are the JSON keys. Renaming one, such as BSCScore_Id, makes Gson leave it
     * null, because keys that match no field are skipped.
     */
    private String BSCScore_Id;
    private String LO_Id;
    private String ObjectiveScore_Status;
    private String LearningOutcomes;
    private String SubjectId;
    private String Subjects_Name;
    private String LearningOutcome;
    private String LearningOutcomeCode;
    private String IsAcheived;

    /**
     * Sets only the outcome text, code and achieved flag; the other six fields stay null. Gson
     * does not run this constructor, so it never applies to parsed rows.
     */
    public LearningOutcome( String learningOutCome, String lOCode, String IsAchived) {
        this.LearningOutcome = learningOutCome;
        this.LearningOutcomeCode = lOCode;
        this.IsAcheived = IsAchived;
    }

    /**
     * Returns null for a null or empty string, throws JsonSyntaxException on malformed text, and
     * returns an empty list for "[]".
     */
    public static List<LearningOutcome> getLearningOutcomeListOfFromServerJson(String jsonResponse) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type List<LearningOutcome>, which
        // erasure would drop from a plain class literal.
        Type listType2 = new TypeToken<List<LearningOutcome>>() {}.getType();
        return gson.fromJson(jsonResponse, listType2);
    }

    public String getBSCScore_Id() {
        return BSCScore_Id;
    }

    public void setBSCScore_Id(String BSCScore_Id) {
        this.BSCScore_Id = BSCScore_Id;
    }

    public String getLO_Id() {
        return LO_Id;
    }

    public void setLO_Id(String LO_Id) {
        this.LO_Id = LO_Id;
    }

    public String getObjectiveScore_Status() {
        return ObjectiveScore_Status;
    }

    public void setObjectiveScore_Status(String objectiveScore_Status) {
        ObjectiveScore_Status = objectiveScore_Status;
    }

    public String getLearningOutcomes() {
        return LearningOutcomes;
    }

    public void setLearningOutcomes(String learningOutcomes) {
        LearningOutcomes = learningOutcomes;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjects_Name() {
        return Subjects_Name;
    }

    public void setSubjects_Name(String subjects_Name) {
        Subjects_Name = subjects_Name;
    }

    public String getLearningOutcome() {
        return LearningOutcome;
    }

    public void setLearningOutcome(String learningOutcome) {
        LearningOutcome = learningOutcome;
    }

    public String getLearningOutcomeCode() {
        return LearningOutcomeCode;
    }

    public void setLearningOutcomeCode(String learningOutcomeCode) {
        LearningOutcomeCode = learningOutcomeCode;
    }

    public String getIsAcheived() {
        return IsAcheived;
    }

    public void setIsAcheived(String isAcheived) {
        IsAcheived = isAcheived;
    }
}
