/*
 * Models one meeting register: school code, subject, date, agenda, present-member count, session,
 * month, year and sync flag, together with lists of its members and documents. Instances are
 * passed between screens as Serializable Intent extras. Four static helpers convert them to and
 * from JSON with Gson. AdapterForAllSchoolReports reads isSync to decide whether to offer a sync,
 * and attaches freshly loaded member and document lists before handing the object to the saving
 * thread.
 */
package com.zennelio.Register.Meetting.ModelClass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class MeetingRegisterMaster implements Serializable {
    /**
     * Public, unlike most fields, and also exposed through getMM_ID. The adapter uses it as the
     * key for loading the stored register, its members and its documents.
     */
    public String MM_ID;
    private String ResultString;
    private String MM_SchoolCode;
    private String MM_Subject;
    private String MM_MeetingDate;
    private String MM_Agenda;
    private String MM_Karyavritt;
    private String MM_PresentMemberCount;
    private String MM_AcademicSessionID;
    private String MM_Month;
    private String MM_Year;
    private String MM_AddedBy;
    private String AppVersion;
    /**
     * The school report adapter compares this case-insensitively with "false", and only that value
     * makes the sync label visible.
     */
    private String isSync;


    /**
     * Both lists are public and null until set; their setters store the given list by reference.
     * Gson writes them under the keys LstMeetingMember and ListMeettingDocument.
     */
    public List<MM_MeetingMember> LstMeetingMember;
    public List<MM_MeettingDocument> ListMeettingDocument;

    private String Common_Id;


    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }



    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public List<MM_MeetingMember> getLstMeetingMember() {
        return LstMeetingMember;
    }

    public void setLstMeetingMember(List<MM_MeetingMember> lstMeetingMember) {
        LstMeetingMember = lstMeetingMember;
    }

    public List<MM_MeettingDocument> getListMeettingDocument() {
        return ListMeettingDocument;
    }

    public void setListMeettingDocument(List<MM_MeettingDocument> listMeettingDocument) {
        ListMeettingDocument = listMeettingDocument;
    }

    public String getMM_ID() {
        return MM_ID;
    }

    public void setMM_ID(String mM_ID) {
        this.MM_ID = mM_ID;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        this.ResultString = resultString;
    }

    public String getMM_SchoolCode() {
        return MM_SchoolCode;
    }

    public void setMM_SchoolCode(String mM_SchoolCode) {
        this.MM_SchoolCode = mM_SchoolCode;
    }

    public String getMM_Subject() {
        return MM_Subject;
    }

    public void setMM_Subject(String mM_Subject) {
        this.MM_Subject = mM_Subject;
    }

    public String getMM_MeetingDate() {
        return MM_MeetingDate;
    }

    public void setMM_MeetingDate(String mM_MeetingDate) {
        this.MM_MeetingDate = mM_MeetingDate;
    }

    public String getMM_Agenda() {
        return MM_Agenda;
    }

    public void setMM_Agenda(String mM_Agenda) {
        this.MM_Agenda = mM_Agenda;
    }

    public String getMM_Karyavritt() {
        return MM_Karyavritt;
    }

    public void setMM_Karyavritt(String mM_Karyavritt) {
        this.MM_Karyavritt = mM_Karyavritt;
    }

    public String getMM_PresentMemberCount() {
        return MM_PresentMemberCount;
    }

    public void setMM_PresentMemberCount(String mM_PresentMemberCount) {
        this.MM_PresentMemberCount = mM_PresentMemberCount;
    }

    public String getMM_AcademicSessionID() {
        return MM_AcademicSessionID;
    }

    public void setMM_AcademicSessionID(String mM_AcademicSessionID) {
        this.MM_AcademicSessionID = mM_AcademicSessionID;
    }

    public String getMM_Month() {
        return MM_Month;
    }

    public void setMM_Month(String mM_Month) {
        this.MM_Month = mM_Month;
    }

    public String getMM_Year() {
        return MM_Year;
    }

    public void setMM_Year(String mM_Year) {
        this.MM_Year = mM_Year;
    }

    public String getMM_AddedBy() {
        return MM_AddedBy;
    }

    public void setMM_AddedBy(String mM_AddedBy) {
        this.MM_AddedBy = mM_AddedBy;
    }



    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        this.AppVersion = appVersion;
    }


    /**
     * Gson maps every non-static, non-transient field by its exact name, so these Java names
     * define the JSON keys that are sent and parsed.
     */
    public static String createJsonFromObj(MeetingRegisterMaster model){
        Gson gson = new Gson();
        Type type = new TypeToken<MeetingRegisterMaster>(){}.getType();
        return gson.toJson(model,type);
    }
    public static MeetingRegisterMaster getObjectFromServerJson(String str){
        Gson gson = new Gson();
        Type type = new TypeToken<MeetingRegisterMaster>(){}.getType();
        // Gson throws JsonSyntaxException on malformed JSON. It is not caught here, so callers see
        // it.
        MeetingRegisterMaster model = gson.fromJson(str,type);
        return model;
    }
    public static String createJsonFromList(List<MeetingRegisterMaster> list){
        Gson gson = new Gson();
        Type type = new TypeToken<List<MeetingRegisterMaster>>(){}.getType();
        return gson.toJson(list,type);
    }
    public static List<MeetingRegisterMaster> getListFromServerJson(String str){
        Gson gson = new Gson();
        // The TypeToken keeps the element type past generic erasure; parsing with a plain
        // List.class would give maps instead of MeetingRegisterMaster objects.
        Type type = new TypeToken<List<MeetingRegisterMaster>>(){}.getType();
        List<MeetingRegisterMaster> list = gson.fromJson(str,type);
        return list;
    }
}
