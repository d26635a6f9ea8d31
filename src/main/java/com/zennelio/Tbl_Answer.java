/*
 * Holds one answer on an answer sheet, with its remarks, sync status, option ids and attached
 * photos, and converts lists of answers to and from JSON with Gson. The two parsing methods do the
 * same work under different names, and getJsonStringFormUserObject1 is their inverse. The JSON
 * keys match the field names exactly, for example Common_Id or Ques_Answer. Because the class is
 * Serializable, instances can be put into an Intent or a Bundle.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Tbl_Answer implements Serializable {

    /**
     * The fields are public and also have getters and setters. Gson reads and writes the fields
     * directly by reflection, so renaming a field changes its JSON key.
     */
    public String Common_Id;
    public String AnswerSheetNo;

    public String QuestionNo;

    public String Ques_Answer;

    public String Remarks;

    public String Other_Details;
    public String IsSyncDate;
    /**
     * The sync flag and sync date are kept as strings, not as boolean or date types.
     */
    public String IsSynced;
    public String OptionOfOption_ID;
    public String Indicator_OptionID;
    /**
     * Gson builds the tbl_Photos elements from the declared generic type of this field.
     */
    public List<tbl_Photos> LstPhoto;


    public static List<Tbl_Answer> gettbl_Answer(String json)
    {
        // The anonymous TypeToken subclass keeps the element type at run time. With a plain
        // List.class, Gson would build maps instead of Tbl_Answer objects.
        Type userListType = new TypeToken<List<Tbl_Answer>>() {
        }.getType();
        // A null json string gives null, and malformed text makes Gson throw a
        // JsonSyntaxException.
        List<Tbl_Answer> tblAnswers = new Gson().fromJson(json, userListType);
        return tblAnswers;


    }
    public static List<Tbl_Answer> getListOfQuestionair_randomInspectionsFromServerJson(String response)
    {
        // Same parsing as gettbl_Answer, using the same list type token.
        Type userListType = new TypeToken<List<Tbl_Answer>>() {
        }.getType();
        List<Tbl_Answer> listQuestionair_randomInspections =
                new Gson().fromJson(response, userListType);
        return listQuestionair_randomInspections;
    }


    public static String getJsonStringFormUserObject1(List<Tbl_Answer> listQuestionair_randomInspectionsAnswers) {
        Type userListType = new TypeToken<List<Tbl_Answer>>() {
        }.getType();
        // Serializes with the explicit list type; a null list gives the text "null".
        return (new Gson().toJson(listQuestionair_randomInspectionsAnswers,userListType));

    }

    public String getOptionOfOption_ID() {
        return OptionOfOption_ID;
    }

    public void setOptionOfOption_ID(String optionOfOption_ID) {
        OptionOfOption_ID = optionOfOption_ID;
    }

    public String getIndicator_OptionID() {
        return Indicator_OptionID;
    }

    public void setIndicator_OptionID(String indicator_OptionID) {
        Indicator_OptionID = indicator_OptionID;
    }

    public List<tbl_Photos> getLstPhoto() {
        return LstPhoto;
    }

    public void setLstPhoto(List<tbl_Photos> lstPhoto) {
        LstPhoto = lstPhoto;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getAnswerSheetNo() {
        return AnswerSheetNo;
    }

    public void setAnswerSheetNo(String answerSheetNo) {
        AnswerSheetNo = answerSheetNo;
    }

    public String getQuestionNo() {
        return QuestionNo;
    }

    public void setQuestionNo(String questionNo) {
        QuestionNo = questionNo;
    }

    public String getQues_Answer() {
        return Ques_Answer;
    }

    public void setQues_Answer(String ques_Answer) {
        Ques_Answer = ques_Answer;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getOther_Details() {
        return Other_Details;
    }

    public void setOther_Details(String other_Details) {
        Other_Details = other_Details;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }
}
