/*
 * Holds one answer sheet as String fields, together with lists of its answers and images, and
 * converts sheets to and from JSON with Gson. Callers fill the fields, either directly or through
 * the setters, and then pass one sheet or a list of sheets to the static helpers. Those helpers
 * build a new default Gson each call and reuse no shared state. Because Gson maps fields by name,
 * the field names here, including their spelling and case, are the JSON keys. Renaming a field
 * breaks the match with JSON written under the old name.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The type parameter given to every helper is this class, so the nested lists are serialized
 * recursively as Aganwadi_Answer and Aganwadi_AnswerImages objects.
 */
public class Aganwadi_AnswerSheet {

    /**
     * With Gson's default settings, any field left null is left out of the JSON, and any key
     * missing from incoming JSON leaves its field null.
     */
    public String CommonId;
    public String AnswerSheet_Id;
    public String SchoolCode;
    public String SchoolName;
    public String SchoolAddress;
    public String Block_ID;
    public String Town_ID;
    public String NP_ID;
    public String Ward_ID;
    public String Designation_ID;
    public String Person_ID;
    public String SchoolType;
    public String Network;
    /**
     * GPS, NTS and Network are kept as free text, with no format enforced here.
     */
    public String GPS;
    public String NTS;
    public String RecordedTime;
    public String ClassesResumeAfterInstruction;
    public String IsClassOperational;
    public String InspectedClassID;
    public String InspectedSubjectID;
    public String Location;
    /**
     * Latitude and Longitute are Strings, not numbers, so they travel as JSON strings. The key is
     * spelled Longitute, exactly like the field.
     */
    public String Latitude;
    public String Longitute;
    public String AppVersion;
    public String LoginMobile;
    public String SupportiveIsSynced;
    public String SupportiveIsSyncedDate;

    public String SupervisionInspectionDate;
    public String Save_as_finalized;
    public String IsChecked;
    public String AreaType;
    public String AssCoordinatorName;
    public String District_ID;
    public String AssCoordinatorSubjectName;
    public String InspectedDesignationName;
    public String IsComposite;
    public String classidforfragment1;
    public String subject_idforfragment1;
    /**
     * The count is a String, so a caller comparing it with a number must parse it first, and that
     * parse fails on null or non-numeric text.
     */
    public String FragmentCount;



    public String RemarksInCaseOfSchoolClosed;
    public String IsSchoolClosed;
    public String UDISECODE;

    /**
     * Carried like any other field, so it is also written into the JSON when set.
     */
    public String resultString;
    /**
     * Both lists start as null. Gson omits them unless they are set, and an empty list set here
     * serializes as an empty JSON array.
     */
    public List<Aganwadi_Answer> lsttbl_SSAnswer;
    public List<Aganwadi_AnswerImages> lsttbl_SSAnswerImage;

    public String getAnswerSheet_Id() {
        return AnswerSheet_Id;
    }

    public void setAnswerSheet_Id(String answerSheet_Id) {
        AnswerSheet_Id = answerSheet_Id;
    }

    public String getClassidforfragment1() {
        return classidforfragment1;
    }

    public void setClassidforfragment1(String classidforfragment1) {
        this.classidforfragment1 = classidforfragment1;
    }



    public String getIsComposite() {
        return IsComposite;
    }

    public void setIsComposite(String isComposite) {
        IsComposite = isComposite;
    }


    public String getSubject_idforfragment1() {
        return subject_idforfragment1;
    }

    public void setSubject_idforfragment1(String subject_idforfragment1) {
        this.subject_idforfragment1 = subject_idforfragment1;
    }

    public String getLocation() {
        return Location;
    }

    public void setLocation(String location) {
        Location = location;
    }

    public String getLatitude() {
        return Latitude;
    }

    public String getResultString() {
        return resultString;
    }

    public void setResultString(String resultString) {
        this.resultString = resultString;
    }

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;

    }

    public String getLongitute() {
        return Longitute;
    }

    public void setLongitute(String longitute) {
        Longitute = longitute;
    }

    public List<Aganwadi_AnswerImages> getLsttbl_SSAnswerImage() {
        return lsttbl_SSAnswerImage;
    }

    public void setLsttbl_SSAnswerImage(List<Aganwadi_AnswerImages> lsttbl_SSAnswerImage) {
        this.lsttbl_SSAnswerImage = lsttbl_SSAnswerImage;
    }

    public String getNTS() {
        return NTS;
    }

    /**
     * getApp_Version/setApp_Version and getAppVersion/setAppVersion read and write the same
     * AppVersion field, so both pairs stay in step.
     */
    public String getApp_Version() {
        return AppVersion;
    }

    public void setApp_Version(String app_Version) {
        this.AppVersion = app_Version;
    }

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolAddress() {
        return SchoolAddress;
    }

    public void setSchoolAddress(String schoolAddress) {
        SchoolAddress = schoolAddress;
    }

    public String getRecordedTime() {
        return RecordedTime;
    }

    public void setRecordedTime(String recordedTime) {
        RecordedTime = recordedTime;
    }

    public String getClassesResumeAfterInstruction() {
        return ClassesResumeAfterInstruction;
    }

    public void setClassesResumeAfterInstruction(String classesResumeAfterInstruction) {
        ClassesResumeAfterInstruction = classesResumeAfterInstruction;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public List<Aganwadi_Answer> getLsttbl_SSAnswer() {
        return lsttbl_SSAnswer;
    }

    public void setLsttbl_SSAnswer(List<Aganwadi_Answer> lsttbl_SSAnswer) {
        this.lsttbl_SSAnswer = lsttbl_SSAnswer;
    }

    public String getLoginMobile() {
        return LoginMobile;
    }

    public void setLoginMobile(String loginMobile) {
        LoginMobile = loginMobile;
    }

    public String getSupportiveIsSyncedDate() {
        return SupportiveIsSyncedDate;
    }

    public String getFragmentCount() {
        return FragmentCount;
    }

    public void setFragmentCount(String fragmentCount) {
        FragmentCount = fragmentCount;
    }

    public void setSupportiveIsSyncedDate(String supportiveIsSyncedDate) {
        SupportiveIsSyncedDate = supportiveIsSyncedDate;
    }

    public String getSupervisionInspectionDate() {
        return SupervisionInspectionDate;
    }

    public void setSupervisionInspectionDate(String supervisionInspectionDate) {
        SupervisionInspectionDate = supervisionInspectionDate;
    }

    public String getSave_as_finalized() {
        return Save_as_finalized;
    }

    public void setSave_as_finalized(String save_as_finalized) {
        Save_as_finalized = save_as_finalized;
    }

    public String getSupportiveIsSynced() {
        return SupportiveIsSynced;
    }

    public void setSupportiveIsSynced(String supportiveIsSynced) {
        SupportiveIsSynced = supportiveIsSynced;
    }

    public void setNTS(String NTS) {
        this.NTS = NTS;
    }

    public String getGPS() {
        return GPS;
    }

    public String getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(String isChecked) {
        IsChecked = isChecked;
    }

    public void setGPS(String GPS) {
        this.GPS = GPS;
    }

    public String getNetwork() {
        return Network;
    }

    public void setNetwork(String network) {
        Network = network;
    }

    public String getSchoolType() {
        return SchoolType;
    }

    public void setSchoolType(String schoolType) {
        SchoolType = schoolType;
    }


    public String getBlock_ID() {
        return Block_ID;
    }

    public void setBlock_ID(String block_ID) {
        Block_ID = block_ID;
    }

    public String getNP_ID() {
        return NP_ID;
    }

    public void setNP_ID(String NP_ID) {
        this.NP_ID = NP_ID;
    }

    public String getTown_ID() {
        return Town_ID;
    }

    public void setTown_ID(String town_ID) {
        Town_ID = town_ID;
    }

    public String getAssCoordinatorSubjectName() {
        return AssCoordinatorSubjectName;
    }

    public void setAssCoordinatorSubjectName(String assCoordinatorSubjectName) {
        AssCoordinatorSubjectName = assCoordinatorSubjectName;
    }

    public String getWard_ID() {
        return Ward_ID;
    }

    public void setWard_ID(String ward_ID) {
        Ward_ID = ward_ID;
    }

    public String getPerson_ID() {
        return Person_ID;
    }

    public void setPerson_ID(String person_ID) {
        Person_ID = person_ID;
    }

    public String getDistrict_ID() {
        return District_ID;
    }

    public void setDistrict_ID(String district_ID) {
        District_ID = district_ID;
    }

    public String getDesignation_ID() {
        return Designation_ID;
    }

    public void setDesignation_ID(String designation_ID) {
        Designation_ID = designation_ID;
    }

    public String getCommonId() {
        return CommonId;
    }

    public void setCommonId(String commonId) {
        CommonId = commonId;
    }

    public String getIsSchoolClosed() {
        return IsSchoolClosed;
    }

    public void setIsSchoolClosed(String isSchoolClosed) {
        IsSchoolClosed = isSchoolClosed;
    }

    public String getRemarksInCaseOfSchoolClosed() {
        return RemarksInCaseOfSchoolClosed;
    }

    public void setRemarksInCaseOfSchoolClosed(String remarksInCaseOfSchoolClosed) {
        RemarksInCaseOfSchoolClosed = remarksInCaseOfSchoolClosed;
    }

    public String getAssCoordinatorName() {
        return AssCoordinatorName;
    }

    public void setAssCoordinatorName(String assCoordinatorName) {
        AssCoordinatorName = assCoordinatorName;
    }

    public String getSchoolCode() {
        return SchoolCode;
    }

    public void setSchoolCode(String schoolCode) {
        SchoolCode = schoolCode;
    }

    public String getUDISECODE() {
        return UDISECODE;
    }

    public void setUDISECODE(String UDISECODE) {
        this.UDISECODE = UDISECODE;
    }

    public String getIsClassOperational() {
        return IsClassOperational;
    }

    public void setIsClassOperational(String isClassOperational) {
        IsClassOperational = isClassOperational;
    }

    public String getInspectedClassID() {
        return InspectedClassID;
    }

    public void setInspectedClassID(String inspectedClassID) {
        InspectedClassID = inspectedClassID;
    }

    public String getInspectedSubjectID() {
        return InspectedSubjectID;
    }

    public void setInspectedSubjectID(String inspectedSubjectID) {
        InspectedSubjectID = inspectedSubjectID;
    }

    public String getInspectedDesignationName() {
        return InspectedDesignationName;
    }

    public void setInspectedDesignationName(String inspectedDesignationName) {
        InspectedDesignationName = inspectedDesignationName;
    }



    /**
     * Serializes a whole list of sheets into one JSON array string. For example, a list holding
     * one sheet whose only non-null field is SchoolCode "A1" becomes [{"SchoolCode":"A1"}]. A null
     * argument produces the text null.
     */
    public static String createJsonFromObjectList(List<Aganwadi_AnswerSheet> object) {
        // The anonymous TypeToken subclass captures List<Aganwadi_AnswerSheet> at runtime, despite
        // erasure, so Gson knows the element type.
        String res = new Gson().toJson(object, new TypeToken<List<Aganwadi_AnswerSheet>>() {
        }.getType());
        return res;
    }

    /**
     * Serializes one sheet into a JSON object string. The TypeToken here is only the plain class,
     * so the output matches serializing with the class itself.
     */
    public static String createJsonFromObject(Aganwadi_AnswerSheet object) {
        String res = new Gson().toJson(object, new TypeToken<Aganwadi_AnswerSheet>() {
        }.getType());
        return res;
    }

    /**
     * Parses a JSON array of sheets into a list. Malformed JSON throws Gson's JsonSyntaxException,
     * and null or empty input returns null, not an empty list.
     */
    public static List<Aganwadi_AnswerSheet> getListFromServerJson(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<Aganwadi_AnswerSheet>>() {
        }.getType();
        // Keys with no matching field are ignored, and each nested answer or image array is built
        // into a new list of the matching entity type.
        return gson.fromJson(json, type);
    }

    /**
     * Parses one JSON object into a sheet. A null or empty string yields null, so callers must
     * check the result before using it.
     */
    public static Aganwadi_AnswerSheet getObjectServerJson(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<Aganwadi_AnswerSheet>() {
        }.getType();
        return gson.fromJson(json, type);
    }

}
