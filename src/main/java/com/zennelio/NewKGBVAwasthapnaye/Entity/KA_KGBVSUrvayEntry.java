/*
 * Models one survey submission with its answers and photos, and converts lists of such submissions
 * to and from JSON with Gson. Each answer is a KA_SurvayAnswerEntry and each photo a
 * KA_KGBVAEntryPhoto, so one call serializes a whole submission tree into a single string. The two
 * static helpers are inverses: a list written by getJsonStringFormUserObject1 reads back through
 * getListFromJSON as long as field names stay unchanged, because Gson keys each value by its field
 * name.
 */
package com.zennelio.NewKGBVAwasthapnaye.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class KA_KGBVSUrvayEntry implements Serializable {

    /**
     * Nested lists travel inside the same JSON; a null list is left out on write by default Gson
     * and comes back null on read.
     */
    public List<KA_SurvayAnswerEntry> lstAnswer;
    public List<KA_KGBVAEntryPhoto> lstPhoto;
    public String Common_Id;
    /**
     * Sync state is a String flag; this class only stores whatever value callers set.
     */
    public String IsSync;
    public String KGBVAS_AppVersion;
    public String KGBVAS_MobileNo;
    public String KGBVAS_ID;
    public String KGBVAS_SchoolCode;
    public String KGBVAS_Month;
    public String KGBVAS_Year;
    public String KGBVAS_IsActive;
    public String KGBVAS_SurvayBy;
    public String KGBVAS_SurvayDate;
    /**
     * Coordinates are kept as text, so no range or number check happens before they are
     * serialized.
     */
    public String KGBVAS_Lattitude;
    public String KGBVAS_Longitude;
    public String KGBVAS_SynchedOn;

    public String KGBVAS_SurvayType;
    /**
     * ResultString is a plain field, so Gson writes and reads it along with the rest of the entry.
     */
    public String ResultString;

    public String getKGBVAS_SessionID() {
        return KGBVAS_SessionID;
    }

    public void setKGBVAS_SessionID(String KGBVAS_SessionID) {
        this.KGBVAS_SessionID = KGBVAS_SessionID;
    }

    public String KGBVAS_SessionID;

    public String getKGBVAS_QuarterID() {
        return KGBVAS_QuarterID;
    }

    public void setKGBVAS_QuarterID(String KGBVAS_QuarterID) {
        this.KGBVAS_QuarterID = KGBVAS_QuarterID;
    }

    public String KGBVAS_QuarterID;


    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getKGBVAS_AppVersion() {
        return KGBVAS_AppVersion;
    }

    public void setKGBVAS_AppVersion(String KGBVAS_AppVersion) {
        this.KGBVAS_AppVersion = KGBVAS_AppVersion;
    }

    public String getKGBVAS_MobileNo() {
        return KGBVAS_MobileNo;
    }

    public void setKGBVAS_MobileNo(String KGBVAS_MobileNo) {
        this.KGBVAS_MobileNo = KGBVAS_MobileNo;
    }

    public String getKGBVAS_ID() {
        return KGBVAS_ID;
    }

    public void setKGBVAS_ID(String KGBVAS_ID) {
        this.KGBVAS_ID = KGBVAS_ID;
    }

    public String getKGBVAS_SchoolCode() {
        return KGBVAS_SchoolCode;
    }

    public void setKGBVAS_SchoolCode(String KGBVAS_SchoolCode) {
        this.KGBVAS_SchoolCode = KGBVAS_SchoolCode;
    }

    public String getKGBVAS_Month() {
        return KGBVAS_Month;
    }

    public void setKGBVAS_Month(String KGBVAS_Month) {
        this.KGBVAS_Month = KGBVAS_Month;
    }

    public String getKGBVAS_Year() {
        return KGBVAS_Year;
    }

    public void setKGBVAS_Year(String KGBVAS_Year) {
        this.KGBVAS_Year = KGBVAS_Year;
    }

    public String getKGBVAS_IsActive() {
        return KGBVAS_IsActive;
    }

    public void setKGBVAS_IsActive(String KGBVAS_IsActive) {
        this.KGBVAS_IsActive = KGBVAS_IsActive;
    }

    public String getKGBVAS_SurvayBy() {
        return KGBVAS_SurvayBy;
    }

    public void setKGBVAS_SurvayBy(String KGBVAS_SurvayBy) {
        this.KGBVAS_SurvayBy = KGBVAS_SurvayBy;
    }

    public String getKGBVAS_SurvayDate() {
        return KGBVAS_SurvayDate;
    }

    public void setKGBVAS_SurvayDate(String KGBVAS_SurvayDate) {
        this.KGBVAS_SurvayDate = KGBVAS_SurvayDate;
    }

    public String getKGBVAS_Lattitude() {
        return KGBVAS_Lattitude;
    }

    public void setKGBVAS_Lattitude(String KGBVAS_Lattitude) {
        this.KGBVAS_Lattitude = KGBVAS_Lattitude;
    }

    public String getKGBVAS_Longitude() {
        return KGBVAS_Longitude;
    }

    public void setKGBVAS_Longitude(String KGBVAS_Longitude) {
        this.KGBVAS_Longitude = KGBVAS_Longitude;
    }

    public String getKGBVAS_SynchedOn() {
        return KGBVAS_SynchedOn;
    }

    public void setKGBVAS_SynchedOn(String KGBVAS_SynchedOn) {
        this.KGBVAS_SynchedOn = KGBVAS_SynchedOn;
    }

    public List<KA_SurvayAnswerEntry> getLstAnswer() {
        return lstAnswer;
    }

    public void setLstAnswer(List<KA_SurvayAnswerEntry> lstAnswer) {
        this.lstAnswer = lstAnswer;
    }

    public String getKGBVAS_SurvayType() {
        return KGBVAS_SurvayType;
    }

    public void setKGBVAS_SurvayType(String KGBVAS_SurvayType) {
        this.KGBVAS_SurvayType = KGBVAS_SurvayType;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }


    /**
     * Serializes the whole list, including each entry's answer and photo lists, into one JSON
     * array string; a null list yields the text null rather than an exception.
     */
    public static String getJsonStringFormUserObject1(List<KA_KGBVSUrvayEntry> list) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type at runtime for Gson.
        Type type = new TypeToken<List<KA_KGBVSUrvayEntry>>() {
        }.getType();
        String json = gson.toJson(list, type);
        return json;

    }

    public List<KA_KGBVAEntryPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<KA_KGBVAEntryPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }


    /**
     * Parses a JSON array back into entries with nested answers and photos; malformed JSON makes
     * Gson throw JsonSyntaxException, and a null input gives a null list.
     */
    public static List<KA_KGBVSUrvayEntry> getListFromJSON(String json) {

        List<KA_KGBVSUrvayEntry> list;
        Gson gson = new Gson();
        // Without the captured element type Gson would build generic maps, and using them as
        // KA_KGBVSUrvayEntry would fail with ClassCastException.
        Type type = new TypeToken<List<KA_KGBVSUrvayEntry>>() {
        }.getType();
        // Keys absent from the JSON leave their fields null, and unknown keys are ignored.
        list = gson.fromJson(json, type);
        return list;
    }

}
