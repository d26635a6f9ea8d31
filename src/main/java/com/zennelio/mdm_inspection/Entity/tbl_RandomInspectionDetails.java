/*
 * Carries one inspection record as text fields plus a list of tbl_RandomInspectionPhotos, and
 * converts it to and from JSON with Gson. Gson reads fields by reflection, so private fields such
 * as ResString, NoOfTeacherPresent, Latitude, Longitude and Device_Id are written to and filled
 * from JSON just like the public ones. Their keys are spelled exactly as the field names. The
 * getters and setters only read and write those same fields. Serializable lets the whole record,
 * including its photo list, be passed as one object.
 */
package com.zennelio.mdm_inspection.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class tbl_RandomInspectionDetails implements Serializable {


    /**
     * Every scalar field here is a String, so counts, yes/no answers and ids are stored as
     * whatever text they were given, and no range or format is checked.
     */
    public String ROrU;
    private String NoOfTeacherPresent;
    public String P02_AddedBy;
    public String O12_AddedBy;

    /**
     * The inspection date is raw text, so its format is whatever the caller or the server JSON
     * supplies.
     */
    public String InspectionDate;
    public String O10_PostID;
    public String O12_DesignationID;
    public String GP_Id;
    public String Town_Id;
    public String Ward_Id;

    public String School_Id;


    //.................................................... Back Bone Entry..........................................................................................................
    public String District_Id;

    public String Block_Id;
    public String NP_Id;


    /**
     * Private, yet Gson still writes it to JSON and reads it back, because Gson ignores access
     * modifiers.
     */
    private String ResString;
    public String NoofEnrolledStudents;
    public String NoofStudentinMDMregister;
    public String ActualAttendance;
    public String NoofStudentHavingMDM;
    public String RequiredEntriesInMDMregister;
    public String MDMisFSSAI;
    public String IsMDMTasted;
    public String MDMaccordingToMenu;
    public String ReasonofDescrpencyfromMenu;
    public String IsMDMinQuantity;
    public String IsMilkorFruitDistributed;
    public String IsFacilityofDrinkingWater;
    public String IsLPG;
    /**
     * Year and month are separate text fields; nothing here combines or validates them.
     */
    public String YearofStipendToCooks;
    public String MonthofStipendToCooks;
    public String IsConversionCostIsAvailable;
    public String IsFoodGrainAvailability;
    /**
     * Free-text note; like every field here, it has no length limit.
     */
    public String Remark;

    public String getResString() {
        return ResString;
    }

    public void setResString(String resString) {
        ResString = resString;
    }


    /**
     * Gson leaves out null fields by default, so only set values appear. For example, a record
     * with only Remark set to "ok" and no photo list serializes to {"Remark":"ok"}. When a photo
     * list is present it becomes a JSON array, and each element always carries both int ids,
     * because those default to 0 rather than null.
     */
    public static String createJsonFromObject(tbl_RandomInspectionDetails tbl_rc) {
        Gson gson = new Gson();
        String json = gson.toJson(tbl_rc, new TypeToken<tbl_RandomInspectionDetails>() {
        }.getType());
        return json;

    }

    /**
     * Expects one JSON object whose keys match the field names exactly. Unknown keys are ignored,
     * missing keys leave their fields null, a null input returns null, and malformed text makes
     * Gson throw a JsonSyntaxException.
     */
    public static tbl_RandomInspectionDetails getobjFromServerJson(String data) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass yields only this class's own non-generic type, the same
        // type the class literal would give.
        Type listType = new TypeToken<tbl_RandomInspectionDetails>() {
        }.getType();
        return gson.fromJson(data, listType);
    }

    /**
     * Parses exactly as getobjFromServerJson does: the input must be a single JSON object, not an
     * array, and one record is returned.
     */
    public static tbl_RandomInspectionDetails getListFromServerJson(String data) {
        Gson gson = new Gson();

        Type listType = new TypeToken<tbl_RandomInspectionDetails>() {
        }.getType();


        return gson.fromJson(data, listType);
    }

    /**
     * NoOfTeacherPresent is private, so outside this class only these two accessors and Gson reach
     * it.
     */
    public String getNoOfTeacherPresent() {
        return NoOfTeacherPresent;
    }

    public void setNoOfTeacherPresent(String noOfTeacherPresent) {
        NoOfTeacherPresent = noOfTeacherPresent;
    }


    /**
     * Location and device fields are private but, like the others, appear in Gson output and are
     * filled from Gson input.
     */
    private String Latitude;
    private String Longitude;

    private String Device_Id;

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getDevice_Id() {
        return Device_Id;
    }

    public void setDevice_Id(String device_Id) {
        Device_Id = device_Id;
    }


    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }


    public String getROrU() {
        return ROrU;
    }

    public void setROrU(String ROrU) {
        this.ROrU = ROrU;
    }


    public String getBlock_Id() {
        return Block_Id;
    }

    public void setBlock_Id(String block_Id) {
        Block_Id = block_Id;
    }

    public String getNP_Id() {
        return NP_Id;
    }

    public void setNP_Id(String NP_Id) {
        this.NP_Id = NP_Id;
    }

    public String getGP_Id() {
        return GP_Id;
    }

    public void setGP_Id(String GP_Id) {
        this.GP_Id = GP_Id;
    }

    public String getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(String town_Id) {
        Town_Id = town_Id;
    }


    public String getWard_Id() {
        return Ward_Id;
    }

    public void setWard_Id(String ward_Id) {
        Ward_Id = ward_Id;
    }

    public String getSchool_Id() {
        return School_Id;
    }

    public void setSchool_Id(String school_Id) {
        School_Id = school_Id;
    }


    /**
     * Returns the stored list itself, so changes made through the returned list change this
     * record.
     */
    public List<tbl_RandomInspectionPhotos> getList_tbl_RandomInspectionPhotos() {
        return list_tbl_RandomInspectionPhotos;
    }

    public void setList_tbl_RandomInspectionPhotos(List<tbl_RandomInspectionPhotos> list_tbl_RandomInspectionPhotos) {
        this.list_tbl_RandomInspectionPhotos = list_tbl_RandomInspectionPhotos;
    }

    /**
     * Null until it is set or filled from JSON; Gson maps a "list_tbl_RandomInspectionPhotos"
     * array onto it.
     */
    public List<tbl_RandomInspectionPhotos> list_tbl_RandomInspectionPhotos;

    public String getNoofEnrolledStudents() {
        return NoofEnrolledStudents;
    }

    public void setNoofEnrolledStudents(String noofEnrolledStudents) {
        NoofEnrolledStudents = noofEnrolledStudents;
    }

    public String getNoofStudentinMDMregister() {
        return NoofStudentinMDMregister;
    }

    public void setNoofStudentinMDMregister(String noofStudentinMDMregister) {
        NoofStudentinMDMregister = noofStudentinMDMregister;
    }

    public String getActualAttendance() {
        return ActualAttendance;
    }

    public void setActualAttendance(String actualAttendance) {
        ActualAttendance = actualAttendance;
    }

    public String getNoofStudentHavingMDM() {
        return NoofStudentHavingMDM;
    }

    public void setNoofStudentHavingMDM(String noofStudentHavingMDM) {
        NoofStudentHavingMDM = noofStudentHavingMDM;
    }

    public String getRequiredEntriesInMDMregister() {
        return RequiredEntriesInMDMregister;
    }

    public void setRequiredEntriesInMDMregister(String requiredEntriesInMDMregister) {
        RequiredEntriesInMDMregister = requiredEntriesInMDMregister;
    }

    public String getMDMisFSSAI() {
        return MDMisFSSAI;
    }

    public void setMDMisFSSAI(String MDMisFSSAI) {
        this.MDMisFSSAI = MDMisFSSAI;
    }

    public String getIsMDMTasted() {
        return IsMDMTasted;
    }

    public void setIsMDMTasted(String isMDMTasted) {
        IsMDMTasted = isMDMTasted;
    }

    public String getMDMaccordingToMenu() {
        return MDMaccordingToMenu;
    }

    public void setMDMaccordingToMenu(String MDMaccordingToMenu) {
        this.MDMaccordingToMenu = MDMaccordingToMenu;
    }

    public String getReasonofDescrpencyfromMenu() {
        return ReasonofDescrpencyfromMenu;
    }

    public void setReasonofDescrpencyfromMenu(String reasonofDescrpencyfromMenu) {
        ReasonofDescrpencyfromMenu = reasonofDescrpencyfromMenu;
    }

    public String getIsMDMinQuantity() {
        return IsMDMinQuantity;
    }

    public void setIsMDMinQuantity(String isMDMinQuantity) {
        IsMDMinQuantity = isMDMinQuantity;
    }

    public String getIsMilkorFruitDistributed() {
        return IsMilkorFruitDistributed;
    }

    public void setIsMilkorFruitDistributed(String isMilkorFruitDistributed) {
        IsMilkorFruitDistributed = isMilkorFruitDistributed;
    }

    public String getIsFacilityofDrinkingWater() {
        return IsFacilityofDrinkingWater;
    }

    public void setIsFacilityofDrinkingWater(String isFacilityofDrinkingWater) {
        IsFacilityofDrinkingWater = isFacilityofDrinkingWater;
    }

    public String getIsLPG() {
        return IsLPG;
    }

    public void setIsLPG(String isLPG) {
        IsLPG = isLPG;
    }

    public String getYearofStipendToCooks() {
        return YearofStipendToCooks;
    }

    public void setYearofStipendToCooks(String yearofStipendToCooks) {
        YearofStipendToCooks = yearofStipendToCooks;
    }

    public String getMonthofStipendToCooks() {
        return MonthofStipendToCooks;
    }

    public void setMonthofStipendToCooks(String monthofStipendToCooks) {
        MonthofStipendToCooks = monthofStipendToCooks;
    }

    public String getIsConversionCostIsAvailable() {
        return IsConversionCostIsAvailable;
    }

    public void setIsConversionCostIsAvailable(String isConversionCostIsAvailable) {
        IsConversionCostIsAvailable = isConversionCostIsAvailable;
    }

    public String getIsFoodGrainAvailability() {
        return IsFoodGrainAvailability;
    }

    public void setIsFoodGrainAvailability(String isFoodGrainAvailability) {
        IsFoodGrainAvailability = isFoodGrainAvailability;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getP02_AddedBy() {
        return P02_AddedBy;
    }

    public void setP02_AddedBy(String p02_AddedBy) {
        P02_AddedBy = p02_AddedBy;
    }

    public String getO12_AddedBy() {
        return O12_AddedBy;
    }

    public void setO12_AddedBy(String o12_AddedBy) {
        O12_AddedBy = o12_AddedBy;
    }

    public String getInspectionDate() {
        return InspectionDate;
    }

    public void setInspectionDate(String inspectionDate) {
        InspectionDate = inspectionDate;
    }

    public String getO10_PostID() {
        return O10_PostID;
    }

    public void setO10_PostID(String o10_PostID) {
        O10_PostID = o10_PostID;
    }

    public String getO12_DesignationID() {
        return O12_DesignationID;
    }

    public void setO12_DesignationID(String o12_DesignationID) {
        O12_DesignationID = o12_DesignationID;
    }
}
