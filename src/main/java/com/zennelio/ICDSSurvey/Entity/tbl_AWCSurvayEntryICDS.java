/*
 * Holds one survey entry as plain string fields and converts lists of entries to and from JSON
 * with Gson. The fields cover identifiers and location codes, per-age-band counts split three
 * ways, worker names and numbers, coordinates, and three nested lists of related records. Gson
 * reads and writes the fields directly by reflection, so each JSON key is exactly a field's
 * declared name and the accessors play no part in conversion. Neither helper keeps state between
 * calls, because each builds its own Gson instance. Every value is text, so nothing here parses,
 * checks or converts numbers, dates or flags.
 */
package com.zennelio.ICDSSurvey.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance succeeds only if the objects in lstAWC, lstAnswer and lstPhoto
 * are serializable too; a list holding any other object makes writing the record fail.
 */
public class tbl_AWCSurvayEntryICDS implements Serializable {

    /**
     * Gson writes this as a JSON array under the key lstAWC, with each element converted through
     * its own fields; when the list is null, Gson's default leaves the key out of the output.
     */
    private List<tbl_AWCSurveyDetailsICDS> lstAWC;
    private String AWCSurvay_AWCID;
    private String AWCSurvay_AWCName;
    private String AWCSurvay_AWCCode;
    /**
     * Kept as text like every other field, so whatever string a caller stores is copied unchanged
     * into the JSON.
     */
    private String SurveyIsSync;
    private String SurveyMainLocalId;
    private String AWCDetails_Anay_Sthal;
    private String AWCSurvay_AppVersion;

    /**
     * Each age band has three counters, all stored as strings, so "12", "" and null all pass
     * through untouched; any arithmetic on them needs a parse step somewhere else.
     */
    private String AWCDetails_Boys0_6m;
    private String AWCDetails_Girls0_6m;
    private String AWCDetails_Divyang0_6m;
    private String AWCDetails_Boys6m_3;
    private String AWCDetails_Girls6m_3;
    private String AWCDetails_Divyang6m_3;
    private String AWCDetails_Boys3_4;
    private String AWCDetails_Girls3_4;
    private String AWCDetails_Divyang3_4;
    private String AWCDetails_Boys4_5;
    private String AWCDetails_Girls4_5;
    private String AWCDetails_Divyang4_5;
    private String AWCDetails_Boys5_6;
    private String AWCDetails_Girls5_6;
    private String AWCDetails_Divyang5_6;
    private String AWCSurvay_IsDependentOnOther;

    /**
     * Two separate type fields are kept, so they produce two distinct JSON keys, AWCType and
     * AWCDetails_AWCType, and setting one never changes the other.
     */
    private String AWCType;
    private String AWCDetails_AWCType;

    public String getAWCDetails_Anay_Sthal() {
        return AWCDetails_Anay_Sthal;
    }

    public void setAWCDetails_Anay_Sthal(String AWCDetails_Anay_Sthal) {
        this.AWCDetails_Anay_Sthal = AWCDetails_Anay_Sthal;
    }

    public String getAWCSurvay_AppVersion() {
        return AWCSurvay_AppVersion;
    }

    public void setAWCSurvay_AppVersion(String AWCSurvay_AppVersion) {
        this.AWCSurvay_AppVersion = AWCSurvay_AppVersion;
    }

    /**
     * Field order in the class does not affect which values Gson reads or writes, because keys are
     * matched by name and not by position.
     */
    private String AWCSurvay_Operated_InSchool;
    private String AWCSurvay_SchoolUdise;
    private String AWCSurvay_Facility_InSchool;
    private String AWCSurvay_UDiseCode;
    private String AWCSurvay_LocalAppId;

    public String getAWCSurvay_Operated_InSchool() {
        return AWCSurvay_Operated_InSchool;
    }

    public void setAWCSurvay_Operated_InSchool(String AWCSurvay_Operated_InSchool) {
        this.AWCSurvay_Operated_InSchool = AWCSurvay_Operated_InSchool;
    }

    public String getAWCSurvay_SchoolUdise() {
        return AWCSurvay_SchoolUdise;
    }

    public void setAWCSurvay_SchoolUdise(String AWCSurvay_SchoolUdise) {
        this.AWCSurvay_SchoolUdise = AWCSurvay_SchoolUdise;
    }

    public String getAWCSurvay_Facility_InSchool() {
        return AWCSurvay_Facility_InSchool;
    }

    public void setAWCSurvay_Facility_InSchool(String AWCSurvay_Facility_InSchool) {
        this.AWCSurvay_Facility_InSchool = AWCSurvay_Facility_InSchool;
    }

    public String getAWCSurvay_LocalAppId() {
        return AWCSurvay_LocalAppId;
    }

    public void setAWCSurvay_LocalAppId(String AWCSurvay_LocalAppId) {
        this.AWCSurvay_LocalAppId = AWCSurvay_LocalAppId;
    }

    public String getAWCDetails_AWCType() {
        return AWCDetails_AWCType;
    }

    public void setAWCDetails_AWCType(String AWCDetails_AWCType) {
        this.AWCDetails_AWCType = AWCDetails_AWCType;
    }

    public String getAWCType() {
        return AWCType;
    }

    public void setAWCType(String AWCType) {
        this.AWCType = AWCType;
    }

    public String getAWCDetails_Boys0_6m() {
        return AWCDetails_Boys0_6m;
    }

    public void setAWCDetails_Boys0_6m(String AWCDetails_Boys0_6m) {
        this.AWCDetails_Boys0_6m = AWCDetails_Boys0_6m;
    }

    public String getAWCDetails_Girls0_6m() {
        return AWCDetails_Girls0_6m;
    }

    public void setAWCDetails_Girls0_6m(String AWCDetails_Girls0_6m) {
        this.AWCDetails_Girls0_6m = AWCDetails_Girls0_6m;
    }

    public String getAWCDetails_Divyang0_6m() {
        return AWCDetails_Divyang0_6m;
    }

    public void setAWCDetails_Divyang0_6m(String AWCDetails_Divyang0_6m) {
        this.AWCDetails_Divyang0_6m = AWCDetails_Divyang0_6m;
    }

    public String getAWCDetails_Boys6m_3() {
        return AWCDetails_Boys6m_3;
    }

    public void setAWCDetails_Boys6m_3(String AWCDetails_Boys6m_3) {
        this.AWCDetails_Boys6m_3 = AWCDetails_Boys6m_3;
    }

    public String getAWCDetails_Girls6m_3() {
        return AWCDetails_Girls6m_3;
    }

    public void setAWCDetails_Girls6m_3(String AWCDetails_Girls6m_3) {
        this.AWCDetails_Girls6m_3 = AWCDetails_Girls6m_3;
    }

    public String getAWCDetails_Divyang6m_3() {
        return AWCDetails_Divyang6m_3;
    }

    public void setAWCDetails_Divyang6m_3(String AWCDetails_Divyang6m_3) {
        this.AWCDetails_Divyang6m_3 = AWCDetails_Divyang6m_3;
    }

    public String getAWCDetails_Boys3_4() {
        return AWCDetails_Boys3_4;
    }

    public void setAWCDetails_Boys3_4(String AWCDetails_Boys3_4) {
        this.AWCDetails_Boys3_4 = AWCDetails_Boys3_4;
    }

    public String getAWCDetails_Girls3_4() {
        return AWCDetails_Girls3_4;
    }

    public void setAWCDetails_Girls3_4(String AWCDetails_Girls3_4) {
        this.AWCDetails_Girls3_4 = AWCDetails_Girls3_4;
    }

    public String getAWCDetails_Divyang3_4() {
        return AWCDetails_Divyang3_4;
    }

    public void setAWCDetails_Divyang3_4(String AWCDetails_Divyang3_4) {
        this.AWCDetails_Divyang3_4 = AWCDetails_Divyang3_4;
    }

    public String getAWCDetails_Boys4_5() {
        return AWCDetails_Boys4_5;
    }

    public void setAWCDetails_Boys4_5(String AWCDetails_Boys4_5) {
        this.AWCDetails_Boys4_5 = AWCDetails_Boys4_5;
    }

    public String getAWCDetails_Girls4_5() {
        return AWCDetails_Girls4_5;
    }

    public void setAWCDetails_Girls4_5(String AWCDetails_Girls4_5) {
        this.AWCDetails_Girls4_5 = AWCDetails_Girls4_5;
    }

    public String getAWCDetails_Divyang4_5() {
        return AWCDetails_Divyang4_5;
    }

    public void setAWCDetails_Divyang4_5(String AWCDetails_Divyang4_5) {
        this.AWCDetails_Divyang4_5 = AWCDetails_Divyang4_5;
    }

    public String getAWCDetails_Boys5_6() {
        return AWCDetails_Boys5_6;
    }

    public void setAWCDetails_Boys5_6(String AWCDetails_Boys5_6) {
        this.AWCDetails_Boys5_6 = AWCDetails_Boys5_6;
    }

    public String getAWCDetails_Girls5_6() {
        return AWCDetails_Girls5_6;
    }

    public void setAWCDetails_Girls5_6(String AWCDetails_Girls5_6) {
        this.AWCDetails_Girls5_6 = AWCDetails_Girls5_6;
    }

    public String getAWCDetails_Divyang5_6() {
        return AWCDetails_Divyang5_6;
    }

    public void setAWCDetails_Divyang5_6(String AWCDetails_Divyang5_6) {
        this.AWCDetails_Divyang5_6 = AWCDetails_Divyang5_6;
    }

    public String getAWCSurvay_IsDependentOnOther() {
        return AWCSurvay_IsDependentOnOther;
    }

    public void setAWCSurvay_IsDependentOnOther(String AWCSurvay_IsDependentOnOther) {
        this.AWCSurvay_IsDependentOnOther = AWCSurvay_IsDependentOnOther;
    }

    /**
     * The field is public as well as having accessors, so callers can change it directly; Gson
     * treats it the same as the private fields.
     */
    public String Is_NewAWC;

    public String getIs_NewAWC() {
        return Is_NewAWC;
    }

    /**
     * The parameter differs from the field only by the case of its first letter, so the
     * unqualified assignment still reaches the field; if the parameter is renamed to match the
     * field exactly, this line would assign the parameter to itself and the field would stay
     * unchanged.
     */
    public void setIs_NewAWC(String is_NewAWC) {
        Is_NewAWC = is_NewAWC;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds to or removes from the
     * result changes this record's contents.
     */
    public List<tbl_AWCSurveyDetailsICDS> getLstAWC() {
        return lstAWC;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list also show in this record and in its JSON.
     */
    public void setLstAWC(List<tbl_AWCSurveyDetailsICDS> lstAWC) {
        this.lstAWC = lstAWC;
    }

    public String getAWCSurvay_AWCID() {
        return AWCSurvay_AWCID;
    }

    public void setAWCSurvay_AWCID(String AWCSurvay_AWCID) {
        this.AWCSurvay_AWCID = AWCSurvay_AWCID;
    }

    public String getAWCSurvay_AWCName() {
        return AWCSurvay_AWCName;
    }

    public void setAWCSurvay_AWCName(String AWCSurvay_AWCName) {
        this.AWCSurvay_AWCName = AWCSurvay_AWCName;
    }

    public String getAWCSurvay_AWCCode() {
        return AWCSurvay_AWCCode;
    }

    public void setAWCSurvay_AWCCode(String AWCSurvay_AWCCode) {
        this.AWCSurvay_AWCCode = AWCSurvay_AWCCode;
    }

    public String getSurveyIsSync() {
        return SurveyIsSync;
    }

    /**
     * As in setIs_NewAWC, the lowercase parameter name is what lets this unqualified assignment
     * reach the field.
     */
    public void setSurveyIsSync(String surveyIsSync) {
        SurveyIsSync = surveyIsSync;
    }

    public String getSurveyMainLocalId() {
        return SurveyMainLocalId;
    }

    public void setSurveyMainLocalId(String surveyMainLocalId) {
        SurveyMainLocalId = surveyMainLocalId;
    }

    /**
     * Java lets a method use an instance field declared further down the class, so this getter
     * compiles even though lstAnswer comes after it.
     */
    public List<tbl_AWCAnswerEntryICDS> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<tbl_AWCAnswerEntryICDS> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public List<tbl_AWCAnswerEntryPhotoICDS> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<tbl_AWCAnswerEntryPhotoICDS> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    private List<tbl_AWCAnswerEntryICDS> lstAnswer;
    private List<tbl_AWCAnswerEntryPhotoICDS> lstPhoto;

    /**
     * The anonymous TypeToken subclass keeps the full generic type List<tbl_AWCSurvayEntryICDS>,
     * which is otherwise erased at runtime, so Gson writes each element with this class's fields.
     * An empty list gives "[]" and a null list gives the text "null". Worked example: a list with
     * one entry where only AWCSurvay_AWCName is set to "A" becomes [{"AWCSurvay_AWCName":"A"}],
     * because Gson skips null fields by default.
     */
    public static String createJsonFromObjectList(List<tbl_AWCSurvayEntryICDS> lst) {
        Gson gson = new Gson();
        String json = gson.toJson(lst, new TypeToken<List<tbl_AWCSurvayEntryICDS>>() {
        }.getType());

        // The string is returned exactly as Gson built it, with no wrapper object or extra
        // escaping added.
        return json;
    }


    /**
     * The TypeToken tells Gson to build tbl_AWCSurvayEntryICDS objects; without it, each element
     * would come back as a generic map. A null or empty input string makes Gson return null rather
     * than an empty list, and malformed JSON throws Gson's unchecked JsonSyntaxException, which is
     * not caught here. Keys are matched to field names with case counted, unknown keys are
     * ignored, and fields missing from the JSON stay null.
     */
    public static List<tbl_AWCSurvayEntryICDS> getListFromServerJson(String json) {
        Gson gson = new Gson();
        // Gson's string adapter also accepts JSON numbers and booleans for these String fields.
        // For example, {"AWCDetails_Boys3_4":5} sets the field to "5", and true becomes "true".
        List<tbl_AWCSurvayEntryICDS> listSurvey = gson.fromJson(json,
                new TypeToken<List<tbl_AWCSurvayEntryICDS>>() {
                }.getType());
        return listSurvey;
    }

    /**
     * These header values are copied in and out of JSON unchanged; renaming any of these fields
     * changes its JSON key, so data sent or received under the old name would no longer match it.
     */
    private String AWCSurvay_ID;
    private String AWCSurvay_DateTime;
    private String AWCSurvay_CategoryID;
    private String AWCSurvay_DistrictCode;
    private String AWCSurvay_BlockCode;
    private String AWCSurvay_Project;
    private String AWCSurvay_GP;
    private String AWCSurvay_VillageName;
    private String AWCSurvay_LocationID;
    private String AWCSurvay_TownCode;
    private String AWCSurvay_Ward;
    private String AWCSurvay_Locality;
    private String AWCSurvay_AddedBy;
    private String AWCSurvay_AddedOn;
    /**
     * An active flag held as free text; the code neither restricts nor interprets its value.
     */
    private String AWCSurvay_IsActive;

    public String getAWCSurvay_ID() {
        return AWCSurvay_ID;
    }

    public void setAWCSurvay_ID(String AWCSurvay_ID) {
        this.AWCSurvay_ID = AWCSurvay_ID;
    }

    public String getAWCSurvay_DateTime() {
        return AWCSurvay_DateTime;
    }

    public void setAWCSurvay_DateTime(String AWCSurvay_DateTime) {
        this.AWCSurvay_DateTime = AWCSurvay_DateTime;
    }

    public String getAWCSurvay_CategoryID() {
        return AWCSurvay_CategoryID;
    }

    public void setAWCSurvay_CategoryID(String AWCSurvay_CategoryID) {
        this.AWCSurvay_CategoryID = AWCSurvay_CategoryID;
    }

    public String getAWCSurvay_DistrictCode() {
        return AWCSurvay_DistrictCode;
    }

    public void setAWCSurvay_DistrictCode(String AWCSurvay_DistrictCode) {
        this.AWCSurvay_DistrictCode = AWCSurvay_DistrictCode;
    }

    public String getAWCSurvay_BlockCode() {
        return AWCSurvay_BlockCode;
    }

    public void setAWCSurvay_BlockCode(String AWCSurvay_BlockCode) {
        this.AWCSurvay_BlockCode = AWCSurvay_BlockCode;
    }

    public String getAWCSurvay_Project() {
        return AWCSurvay_Project;
    }

    public void setAWCSurvay_Project(String AWCSurvay_Project) {
        this.AWCSurvay_Project = AWCSurvay_Project;
    }

    public String getAWCSurvay_GP() {
        return AWCSurvay_GP;
    }

    public void setAWCSurvay_GP(String AWCSurvay_GP) {
        this.AWCSurvay_GP = AWCSurvay_GP;
    }

    public String getAWCSurvay_VillageName() {
        return AWCSurvay_VillageName;
    }

    public void setAWCSurvay_VillageName(String AWCSurvay_VillageName) {
        this.AWCSurvay_VillageName = AWCSurvay_VillageName;
    }

    public String getAWCSurvay_LocationID() {
        return AWCSurvay_LocationID;
    }

    public void setAWCSurvay_LocationID(String AWCSurvay_LocationID) {
        this.AWCSurvay_LocationID = AWCSurvay_LocationID;
    }

    public String getAWCSurvay_TownCode() {
        return AWCSurvay_TownCode;
    }

    public void setAWCSurvay_TownCode(String AWCSurvay_TownCode) {
        this.AWCSurvay_TownCode = AWCSurvay_TownCode;
    }

    public String getAWCSurvay_Ward() {
        return AWCSurvay_Ward;
    }

    public void setAWCSurvay_Ward(String AWCSurvay_Ward) {
        this.AWCSurvay_Ward = AWCSurvay_Ward;
    }

    public String getAWCSurvay_Locality() {
        return AWCSurvay_Locality;
    }

    public void setAWCSurvay_Locality(String AWCSurvay_Locality) {
        this.AWCSurvay_Locality = AWCSurvay_Locality;
    }

    public String getAWCSurvay_AddedBy() {
        return AWCSurvay_AddedBy;
    }

    public void setAWCSurvay_AddedBy(String AWCSurvay_AddedBy) {
        this.AWCSurvay_AddedBy = AWCSurvay_AddedBy;
    }

    public String getAWCSurvay_AddedOn() {
        return AWCSurvay_AddedOn;
    }

    public void setAWCSurvay_AddedOn(String AWCSurvay_AddedOn) {
        this.AWCSurvay_AddedOn = AWCSurvay_AddedOn;
    }

    public String getAWCSurvay_IsActive() {
        return AWCSurvay_IsActive;
    }

    public void setAWCSurvay_IsActive(String AWCSurvay_IsActive) {
        this.AWCSurvay_IsActive = AWCSurvay_IsActive;
    }

    public String getAWCSurvay_UDiseCode() {
        return AWCSurvay_UDiseCode;
    }

    public void setAWCSurvay_UDiseCode(String AWCSurvay_UDiseCode) {
        this.AWCSurvay_UDiseCode = AWCSurvay_UDiseCode;
    }

    /**
     * Like getLstAnswer, this getter comes before its field, which is declared after the setter
     * below.
     */
    public String getAWCSurvay_NOofAWC() {
        return AWCSurvay_NOofAWC;
    }

    public void setAWCSurvay_NOofAWC(String AWCSurvay_NOofAWC) {
        this.AWCSurvay_NOofAWC = AWCSurvay_NOofAWC;
    }

    private String AWCSurvay_NOofAWC;

    /**
     * Included in serialization like every other instance field, so any value set here also
     * appears in outgoing JSON under the key ResultString.
     */
    private String ResultString;

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    /**
     * These detail fields sit on the same object as the survey header fields, so one JSON object
     * carries both groups together, with no nesting between them.
     */
    private String AWCDetails_ID;
    private String AWCDetails_SurveyID;
    private String AWCDetails_AWCCode;
    private String AWCDetails_AWCName;
    private String AWCDetails_BuildingTypeID;
    private String AWCDetails_ModalityID;
    private String AWCDetails_AWWName;
    private String AWCDetails_AWWMNo;
    private String AWCDetails_AWWHelperName;
    private String AWCDetails_AWWHelperMNo;
    /**
     * Coordinates are stored as text, so the exact digits and precision received are kept, and
     * there is no range check for latitude or longitude. The JSON key is spelled exactly as the
     * field is, so both sides must use this spelling.
     */
    private String AWCDetails_Lattitude;
    private String AWCDetails_Longitude;
    /**
     * Separate from AWCSurvay_IsActive; the two flags are stored and serialized independently of
     * each other.
     */
    private String AWCDetails_IsActive;

    public String getAWCDetails_ID() {
        return AWCDetails_ID;
    }

    public void setAWCDetails_ID(String AWCDetails_ID) {
        this.AWCDetails_ID = AWCDetails_ID;
    }

    public String getAWCDetails_SurveyID() {
        return AWCDetails_SurveyID;
    }

    public void setAWCDetails_SurveyID(String AWCDetails_SurveyID) {
        this.AWCDetails_SurveyID = AWCDetails_SurveyID;
    }


    public String getAWCDetails_AWCCode() {
        return AWCDetails_AWCCode;
    }

    public void setAWCDetails_AWCCode(String AWCDetails_AWCCode) {
        this.AWCDetails_AWCCode = AWCDetails_AWCCode;
    }

    public String getAWCDetails_AWCName() {
        return AWCDetails_AWCName;
    }

    public void setAWCDetails_AWCName(String AWCDetails_AWCName) {
        this.AWCDetails_AWCName = AWCDetails_AWCName;
    }

    public String getAWCDetails_BuildingTypeID() {
        return AWCDetails_BuildingTypeID;
    }

    public void setAWCDetails_BuildingTypeID(String AWCDetails_BuildingTypeID) {
        this.AWCDetails_BuildingTypeID = AWCDetails_BuildingTypeID;
    }

    public String getAWCDetails_ModalityID() {
        return AWCDetails_ModalityID;
    }

    public void setAWCDetails_ModalityID(String AWCDetails_ModalityID) {
        this.AWCDetails_ModalityID = AWCDetails_ModalityID;
    }

    public String getAWCDetails_AWWName() {
        return AWCDetails_AWWName;
    }

    public void setAWCDetails_AWWName(String AWCDetails_AWWName) {
        this.AWCDetails_AWWName = AWCDetails_AWWName;
    }

    public String getAWCDetails_AWWMNo() {
        return AWCDetails_AWWMNo;
    }

    public void setAWCDetails_AWWMNo(String AWCDetails_AWWMNo) {
        this.AWCDetails_AWWMNo = AWCDetails_AWWMNo;
    }

    public String getAWCDetails_AWWHelperName() {
        return AWCDetails_AWWHelperName;
    }

    public void setAWCDetails_AWWHelperName(String AWCDetails_AWWHelperName) {
        this.AWCDetails_AWWHelperName = AWCDetails_AWWHelperName;
    }

    public String getAWCDetails_AWWHelperMNo() {
        return AWCDetails_AWWHelperMNo;
    }

    public void setAWCDetails_AWWHelperMNo(String AWCDetails_AWWHelperMNo) {
        this.AWCDetails_AWWHelperMNo = AWCDetails_AWWHelperMNo;
    }

    public String getAWCDetails_Lattitude() {
        return AWCDetails_Lattitude;
    }

    public void setAWCDetails_Lattitude(String AWCDetails_Lattitude) {
        this.AWCDetails_Lattitude = AWCDetails_Lattitude;
    }

    public String getAWCDetails_Longitude() {
        return AWCDetails_Longitude;
    }

    public void setAWCDetails_Longitude(String AWCDetails_Longitude) {
        this.AWCDetails_Longitude = AWCDetails_Longitude;
    }

    public String getAWCDetails_IsActive() {
        return AWCDetails_IsActive;
    }

    public void setAWCDetails_IsActive(String AWCDetails_IsActive) {
        this.AWCDetails_IsActive = AWCDetails_IsActive;
    }


}
