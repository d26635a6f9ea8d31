package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Gson data holder for one random-inspection record. Field names are the JSON keys as written, so
 * renaming any field changes both the output and what is read back. Only BlockCode and Ward_ID are
 * numeric; dates, flags and counts all travel as strings.
 */
public class Questionair_RandomInspection {

        public String Common_Id;
    public String Server_Id;
    public String Kayakalp_Year;
    public String Kayakalp_Month;
    public String Distict_Code;
    /**
     * A missing or null BlockCode in incoming JSON leaves this at 0, so 0 cannot be told apart
     * from absent. A quoted number such as "12" still parses, but a non-numeric string throws
     * JsonSyntaxException.
     */
    public int BlockCode;
    public String TownCode;
    public String GP_ID;
    /**
     * Same parsing rules as BlockCode: absent or null becomes 0.
     */
    public int Ward_ID;
    public String NP_ID;
    public String SchoolCode;
    /**
     * Kept exactly as received; no date format is checked here.
     */
    public String Inspection_Date;
    public String AddedBy;
    /**
     * IsSyncDate and IsSync are independent strings; nothing in this class keeps them consistent.
     */
    public String IsSyncDate;
    public String IsSync;
    public String ResultString;
     public String Latitude;
    public String Longitude;
    /**
     * @return the Latitude
     */
    public String getLatitude() {
        return Latitude;
    }

    /**
     * @param Latitude the Latitude to set
     */
    public void setLatitude(String Latitude) {
        this.Latitude = Latitude;
    }

    /**
     * @return the Longitude
     */
    public String getLongitude() {
        return Longitude;
    }

    /**
     * @param Longitude the Longitude to set
     */
    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }
    /**
     * @return the App_Version
     */
    public String getApp_Version() {
        return App_Version;
    }

    /**
     * @param App_Version the App_Version to set
     */
    public void setApp_Version(String App_Version) {
        this.App_Version = App_Version;
    }

    /**
     * @return the GMT_Real_Time
     */
    public String getGMT_Real_Time() {
        return GMT_Real_Time;
    }

    /**
     * @param GMT_Real_Time the GMT_Real_Time to set
     */
    public void setGMT_Real_Time(String GMT_Real_Time) {
        this.GMT_Real_Time = GMT_Real_Time;
    }
    /**
     * These fields are declared after their accessors. Java allows this, and Gson maps them like
     * any other field.
     */
    public String App_Version;
    public String GMT_Real_Time;

     /**
      * Written as a nested array of photo objects. On reading, Gson builds an ArrayList, but a
      * missing key leaves this null rather than empty, so check for null before iterating.
      */
     public List<KayakalpPhoto> LstPhoto;
    /**
     * Toilet counts are strings; no numeric check happens in this class.
     */
    public String NoofBToilet;
    public String NoGToilet;
    public String IsElectricity;
    public String IsHandwashing;
    public String IsFloor;
    public String IsBlackboard;
    public String IsToilet;
    public String IsDinkingWater;
    public String IsKitchen;
    public String IsPainting;
    public String IsFurniture;
    public String IsRamp;
    public String IsBoundaryWall;
    public String IsSchoolDevelopmentProgramm;
    public String AmountofPlan;
    public String NotReasonID;
    public String Remark;
    public String OtherReason;

    /**
     * @return the Common_Id
     */
    public String getCommon_Id() {
        return Common_Id;
    }

    /**
     * @param Common_Id the Common_Id to set
     */
    public void setCommon_Id(String Common_Id) {
        this.Common_Id = Common_Id;
    }

    /**
     * @return the ResultString
     */
    public String getResultString() {
        return ResultString;
    }

    /**
     * @param ResultString the ResultString to set
     */
    public void setResultString(String ResultString) {
        this.ResultString = ResultString;
    }

    /**
     * @return the SchoolCode
     */
    public String getSchoolCode() {
        return SchoolCode;
    }

    /**
     * @param SchoolCode the SchoolCode to set
     */
    public void setSchoolCode(String SchoolCode) {
        this.SchoolCode = SchoolCode;
    }

    /**
     * @return the Distict_Code
     */
    public String getDistict_Code() {
        return Distict_Code;
    }

    /**
     * @param Distict_Code the Distict_Code to set
     */
    public void setDistict_Code(String Distict_Code) {
        this.Distict_Code = Distict_Code;
    }

    /**
     * @return the BlockCode
     */
    public int getBlockCode() {
        return BlockCode;
    }

    /**
     * @param BlockCode the BlockCode to set
     */
    public void setBlockCode(int BlockCode) {
        this.BlockCode = BlockCode;
    }

    /**
     * @return the TownCode
     */
    public String getTownCode() {
        return TownCode;
    }

    /**
     * @param TownCode the TownCode to set
     */
    public void setTownCode(String TownCode) {
        this.TownCode = TownCode;
    }

    /**
     * @return the NP_ID
     */
    public String getNP_ID() {
        return NP_ID;
    }

    /**
     * @param NP_ID the NP_ID to set
     */
    public void setNP_ID(String NP_ID) {
        this.NP_ID = NP_ID;
    }

    /**
     * @return the Ward_ID
     */
    public int getWard_ID() {
        return Ward_ID;
    }

    /**
     * @param Ward_ID the Ward_ID to set
     */
    public void setWard_ID(int Ward_ID) {
        this.Ward_ID = Ward_ID;
    }

    /**
     * @return the GP_ID
     */
    public String getGP_ID() {
        return GP_ID;
    }

    /**
     * @param GP_ID the GP_ID to set
     */
    public void setGP_ID(String GP_ID) {
        this.GP_ID = GP_ID;
    }

    /**
     * @return the IsHandwashing
     */
    public String getIsHandwashing() {
        return IsHandwashing;
    }

    /**
     * Produces the same output as getJsonStringFormUserObject. Null fields are omitted, so unset
     * answers do not appear in the JSON at all. A null argument yields the string "null".
     */
    public static String createJsonFromObject(Questionair_RandomInspection obj) {
        final Gson gsonReg = new Gson();
        Type resultType = new TypeToken<Questionair_RandomInspection>() {
        }.getType();
        String strJson = gsonReg.toJson(obj, resultType);
        return strJson;
    }

    /**
     * Expects a JSON array. Null or empty input returns null, and a single object instead of an
     * array throws JsonSyntaxException.
     */
    public static List<Questionair_RandomInspection> getListOfQuestionair_randomInspectionsFromServerJson(String json) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<Questionair_RandomInspection>>() {
        }.getType();
        return (List<Questionair_RandomInspection>) gson.fromJson(json, listType);
    }

    /**
     * Parses a single object the same way getObjectFromJson does, and returns null for null or
     * empty input.
     */
    public static Questionair_RandomInspection getObjectOfQuestionairRandomInspectionFromServerJson(String json) {
        Gson gson = new Gson();
        Type objectType = new TypeToken<Questionair_RandomInspection>() {
        }.getType();
        return (Questionair_RandomInspection) gson.fromJson(json, objectType);
    }

    public static String getJsonStringFormUserObject(Questionair_RandomInspection obj) {
        final Gson gsonReg = new Gson();
        Type resultType = new TypeToken<Questionair_RandomInspection>() {
        }.getType();
        String strJson = gsonReg.toJson(obj, resultType);
        return strJson;
    }

    /**
     * Writes the list as a JSON array. An empty list gives "[]" and null fields inside each record
     * are omitted.
     */
    public static String getJsonStringFormUserObject1(List<Questionair_RandomInspection> obj) {
        final Gson gsonReg = new Gson();
        Type resultType = new TypeToken<List<Questionair_RandomInspection>>() {
        }.getType();
        String strJson = gsonReg.toJson(obj, resultType);
        return strJson;
    }

    public static Questionair_RandomInspection getObjectFromJson(String strUserObject) {

        Gson gson = new Gson();
        Type objectType = new TypeToken<Questionair_RandomInspection>() {
        }.getType();
        return (Questionair_RandomInspection) gson.fromJson(strUserObject, objectType);
    }

    public void setIsHandwashing(String IsHandwashing) {
        this.IsHandwashing = IsHandwashing;
    }

    public String getServer_Id() {
        return Server_Id;
    }

    public void setServer_Id(String Server_Id) {
        this.Server_Id = Server_Id;
    }

    public String getInspection_Date() {
        return Inspection_Date;
    }

    public void setInspection_Date(String Inspection_Date) {
        this.Inspection_Date = Inspection_Date;
    }

    public List<KayakalpPhoto> getLstPhoto() {
        return LstPhoto;
    }

    public void setLstPhoto(List<KayakalpPhoto> LstPhoto) {
        this.LstPhoto = LstPhoto;
    }

    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String AddedBy) {
        this.AddedBy = AddedBy;
    }

    public String getKayakalp_Year() {
        return Kayakalp_Year;
    }

    public void setKayakalp_Year(String Kayakalp_Year) {
        this.Kayakalp_Year = Kayakalp_Year;
    }

    public String getKayakalp_Month() {
        return Kayakalp_Month;
    }

    public void setKayakalp_Month(String Kayakalp_Month) {
        this.Kayakalp_Month = Kayakalp_Month;
    }

    /**
     * @return the IsFloor
     */
    public String getIsFloor() {
        return IsFloor;
    }

    /**
     * @param IsFloor the IsFloor to set
     */
    public void setIsFloor(String IsFloor) {
        this.IsFloor = IsFloor;
    }

    /**
     * @return the IsBlackboard
     */
    public String getIsBlackboard() {
        return IsBlackboard;
    }

    /**
     * @param IsBlackboard the IsBlackboard to set
     */
    public void setIsBlackboard(String IsBlackboard) {
        this.IsBlackboard = IsBlackboard;
    }

    /**
     * @return the IsToilet
     */
    public String getIsToilet() {
        return IsToilet;
    }

    /**
     * @param IsToilet the IsToilet to set
     */
    public void setIsToilet(String IsToilet) {
        this.IsToilet = IsToilet;
    }

    /**
     * @return the IsDinkingWater
     */
    public String getIsDinkingWater() {
        return IsDinkingWater;
    }

    /**
     * @param IsDinkingWater the IsDinkingWater to set
     */
    public void setIsDinkingWater(String IsDinkingWater) {
        this.IsDinkingWater = IsDinkingWater;
    }

    /**
     * @return the IsKitchen
     */
    public String getIsKitchen() {
        return IsKitchen;
    }

    /**
     * @param IsKitchen the IsKitchen to set
     */
    public void setIsKitchen(String IsKitchen) {
        this.IsKitchen = IsKitchen;
    }

    /**
     * @return the IsPainting
     */
    public String getIsPainting() {
        return IsPainting;
    }

    /**
     * @param IsPainting the IsPainting to set
     */
    public void setIsPainting(String IsPainting) {
        this.IsPainting = IsPainting;
    }

    /**
     * @return the IsFurniture
     */
    public String getIsFurniture() {
        return IsFurniture;
    }

    /**
     * @param IsFurniture the IsFurniture to set
     */
    public void setIsFurniture(String IsFurniture) {
        this.IsFurniture = IsFurniture;
    }

    /**
     * @return the IsRamp
     */
    public String getIsRamp() {
        return IsRamp;
    }

    /**
     * @param IsRamp the IsRamp to set
     */
    public void setIsRamp(String IsRamp) {
        this.IsRamp = IsRamp;
    }

    /**
     * @return the IsBoundaryWall
     */
    public String getIsBoundaryWall() {
        return IsBoundaryWall;
    }

    /**
     * @param IsBoundaryWall the IsBoundaryWall to set
     */
    public void setIsBoundaryWall(String IsBoundaryWall) {
        this.IsBoundaryWall = IsBoundaryWall;
    }

    /**
     * @return the IsSchoolDevelopmentProgramm
     */
    public String getIsSchoolDevelopmentProgramm() {
        return IsSchoolDevelopmentProgramm;
    }

    /**
     * @param IsSchoolDevelopmentProgramm the IsSchoolDevelopmentProgramm to set
     */
    public void setIsSchoolDevelopmentProgramm(String IsSchoolDevelopmentProgramm) {
        this.IsSchoolDevelopmentProgramm = IsSchoolDevelopmentProgramm;
    }

    /**
     * @return the AmountofPlan
     */
    public String getAmountofPlan() {
        return AmountofPlan;
    }

    /**
     * @param AmountofPlan the AmountofPlan to set
     */
    public void setAmountofPlan(String AmountofPlan) {
        this.AmountofPlan = AmountofPlan;
    }

    /**
     * @return the NotReasonID
     */
    public String getNotReasonID() {
        return NotReasonID;
    }

    /**
     * @param NotReasonID the NotReasonID to set
     */
    public void setNotReasonID(String NotReasonID) {
        this.NotReasonID = NotReasonID;
    }

    /**
     * @return the OtherReason
     */
    public String getOtherReason() {
        return OtherReason;
    }

    /**
     * @param OtherReason the OtherReason to set
     */
    public void setOtherReason(String OtherReason) {
        this.OtherReason = OtherReason;
    }

    /**
     * @return the Remark
     */
    public String getRemark() {
        return Remark;
    }

    /**
     * @param Remark the Remark to set
     */
    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    /**
     * @return the NoofBToilet
     */
    public String getNoofBToilet() {
        return NoofBToilet;
    }

    /**
     * @param NoofBToilet the NoofBToilet to set
     */
    public void setNoofBToilet(String NoofBToilet) {
        this.NoofBToilet = NoofBToilet;
    }

    /**
     * @return the NoGToilet
     */
    public String getNoGToilet() {
        return NoGToilet;
    }

    /**
     * @param NoGToilet the NoGToilet to set
     */
    public void setNoGToilet(String NoGToilet) {
        this.NoGToilet = NoGToilet;
    }

    /**
     * @return the IsElectricity
     */
    public String getIsElectricity() {
        return IsElectricity;
    }

    /**
     * @param IsElectricity the IsElectricity to set
     */
    public void setIsElectricity(String IsElectricity) {
        this.IsElectricity = IsElectricity;
    }

    /**
     * @return the IsSyncDate
     */
    public String getIsSyncDate() {
        return IsSyncDate;
    }

    /**
     * @param IsSyncDate the IsSyncDate to set
     */
    public void setIsSyncDate(String IsSyncDate) {
        this.IsSyncDate = IsSyncDate;
    }

    /**
     * @return the IsSync
     */
    public String getIsSync() {
        return IsSync;
    }

    /**
     * @param IsSync the IsSync to set
     */
    public void setIsSync(String IsSync) {
        this.IsSync = IsSync;
    }

}
