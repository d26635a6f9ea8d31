/*
 * Holds one feedback entry and moves it to and from JSON with Gson:
 * getListofFeedbackFromServerJson reads a JSON array into a list, and sendDataOnServer writes one
 * object. Field names are the JSON keys under default Gson, so renaming a field changes the JSON
 * format both ways.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class Feedback {
    public String getFeedback_Description() {
        return Feedback_Description;
    }

    public void setFeedback_Description(String feedback_Description) {
        Feedback_Description = feedback_Description;
    }

    /**
     * Six fields in this class are public alongside their accessors, so code can set them
     * directly; both routes reach the same storage.
     */
    public String Feedback_Description;

    public String getFeedback_PersonEmail() {
        return Feedback_PersonEmail;
    }

    public void setFeedback_PersonEmail(String feedback_PersonEmail) {
        Feedback_PersonEmail = feedback_PersonEmail;
    }

    public String Feedback_PersonEmail;

    public String getFeedback_PersonNumber() {
        return Feedback_PersonNumber;
    }

    public void setFeedback_PersonNumber(String feedback_PersonNumber) {
        Feedback_PersonNumber = feedback_PersonNumber;
    }

    public String Feedback_PersonNumber;

    public String getO12_AddedBy() {
        return O12_AddedBy;
    }

    public void setO12_AddedBy(String o12_AddedBy) {
        O12_AddedBy = o12_AddedBy;
    }

    public String O12_AddedBy;

    public String getFeedback_PersonName() {
        return Feedback_PersonName;
    }

    public void setFeedback_PersonName(String feedback_PersonName) {
        Feedback_PersonName = feedback_PersonName;
    }

    public String Feedback_PersonName;

    public String getFeedback_AddedBy() {
        return Feedback_AddedBy;
    }

    public void setFeedback_AddedBy(String feedback_AddedBy) {
        Feedback_AddedBy = feedback_AddedBy;
    }

    public String Feedback_AddedBy;

    public String getFeedbackType_ID() {
        return FeedbackType_ID;
    }

    public void setFeedbackType_ID(String feedbackType_ID) {
        FeedbackType_ID = feedbackType_ID;
    }

    /**
     * The type fields are private, unlike the ones above, yet Gson still reads and writes them
     * because it works on fields directly regardless of access.
     */
    private String FeedbackType_ID;

    public String getFeedbackType_Name() {
        return FeedbackType_Name;
    }

    public void setFeedbackType_Name(String feedbackType_Name) {
        FeedbackType_Name = feedbackType_Name;
    }

    private String FeedbackType_Name;


    /**
     * Expects a JSON array: "[{...},{...}]" gives a two-element list, "[]" an empty list, and null
     * or empty input returns null, so callers check before iterating; a bare object instead of an
     * array makes Gson throw.
     */
    public static List<Feedback> getListofFeedbackFromServerJson(String lstFeedbackStr) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<Feedback>>() {}.getType();
        List<Feedback> lstTransferData = gson.fromJson(lstFeedbackStr, type);
        return lstTransferData;
    }

    /**
     * Only builds the JSON text; nothing is sent here, and null fields are omitted from the
     * output.
     */
    public static String sendDataOnServer(Feedback objFeadback) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<Feedback>() {}.getType();
        return gson.toJson(objFeadback,type);
    }

}
