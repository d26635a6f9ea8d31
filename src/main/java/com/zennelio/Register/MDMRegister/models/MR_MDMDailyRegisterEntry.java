/*
 * Holds one daily register entry and converts it to and from JSON with Gson. The entry carries a
 * school code, month, year, counts named 1to5 and 6to8, meal and menu details, a photo list and
 * sync fields, all as strings. Four static helpers are the only conversion path: two read JSON
 * into one entry or a list, and two write an entry or a list back out. Gson maps fields by
 * reflection, so every field, public or private, becomes a JSON key named exactly like the field.
 * The getters and setters expose those same fields.
 */
package com.zennelio.Register.MDMRegister.models;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.Teacher.MR_MDMRegisterPhoto;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class MR_MDMDailyRegisterEntry implements Serializable
{
    public String MDMR_ID;
    public String MDMR_SchoolCode;
    public String MDMR_Month;
    public String MDMR_Year;
    /**
     * Counts, totals and dates are all kept as String, so nothing here checks that a count is
     * numeric or a date is well formed; callers that add or compare them must parse first.
     */
    public String MDMR_1to5Count;
    public String MDMR_6to8Count;
    public String MDMR_AddedBy;
    public String MDMR_AddedOn;
    public String MDMR_IsActive;
    public String MDMR_TotalMealServed;
    public String MDMR_Date;

    /**
     * Gson reads and writes these private fields directly rather than through the accessors below,
     * so renaming any field here changes the JSON key it is sent and read under.
     */
    private String MDMR_Menu;
    private String MDMR_StudentHandWash;
    private String Menu_Item1;
    private String Menu_Item2;
    private String Menu_Item3;
    private String Menu_Item4;
    private String Menu_Item5;
    private String MilkServedPS;
    private String MilkServedUPS;
    private String FruitServedPS;
    private String FruitServedUPS;

    /**
     * Gson fills this from a nested JSON array, building one MR_MDMRegisterPhoto per element; if
     * the key is absent the field stays null, so readers must check before iterating.
     */
    public List<MR_MDMRegisterPhoto> lstPhoto;

    private String AppVersion;
    /**
     * These sync fields are serialized with the rest, so they travel in the JSON unless they are
     * null, which a default Gson instance leaves out.
     */
    public String Common_Id;
    public String IsSynced;
    public String ResultString;


    /**
     * The anonymous TypeToken subclass keeps the element type List<MR_MDMDailyRegisterEntry> past
     * erasure, so Gson builds entries rather than generic maps. A null input gives null, and
     * malformed JSON throws JsonSyntaxException rather than returning an empty list.
     */
    public static List<MR_MDMDailyRegisterEntry> createListFromJson(String JsonData)
    {
        Gson gson=new Gson();
        Type type=new TypeToken<List<MR_MDMDailyRegisterEntry>>(){}.getType();
        return gson.fromJson(JsonData, type);
    }

    /**
     * Parses one JSON object; keys missing from the input leave their fields null rather than
     * empty, and a JSON array given here fails to parse instead of yielding its first element.
     */
    public static MR_MDMDailyRegisterEntry createObjFromJson(String JsonData)
    {
        Gson gson=new Gson();
        Type type=new TypeToken<MR_MDMDailyRegisterEntry>(){}.getType();
        return gson.fromJson(JsonData, type);
    }

    /**
     * Serializes a single entry; fields that are null are left out of the output because a default
     * Gson instance does not write nulls.
     */
    public static String convertL04_LeaveApplicationDatatoJson(MR_MDMDailyRegisterEntry l04)
    {
        Gson gson=new Gson();
        Type type=new TypeToken<MR_MDMDailyRegisterEntry>(){}.getType();
        String JsonData=gson.toJson(l04,type);
        return JsonData;
    }

    /**
     * With the list TypeToken, each element is written as this class, so each entry's nested photo
     * list is written inside it.
     */
    public static String convertL04_LeaveApplicationListDatatoJson(List<MR_MDMDailyRegisterEntry> l04)
    {
        Gson gson=new Gson();
        Type type=new TypeToken<List<MR_MDMDailyRegisterEntry>>(){}.getType();
        String JsonData=gson.toJson(l04,type);
        return JsonData;
    }




    public String getMenu_Item1() {
        return Menu_Item1;
    }

    public void setMenu_Item1(String menu_Item1) {
        Menu_Item1 = menu_Item1;
    }

    public String getMenu_Item2() {
        return Menu_Item2;
    }

    public void setMenu_Item2(String menu_Item2) {
        Menu_Item2 = menu_Item2;
    }

    public String getMenu_Item3() {
        return Menu_Item3;
    }

    public void setMenu_Item3(String menu_Item3) {
        Menu_Item3 = menu_Item3;
    }

    public String getMenu_Item4() {
        return Menu_Item4;
    }

    public void setMenu_Item4(String menu_Item4) {
        Menu_Item4 = menu_Item4;
    }

    public String getMenu_Item5() {
        return Menu_Item5;
    }

    public void setMenu_Item5(String menu_Item5) {
        Menu_Item5 = menu_Item5;
    }

    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    public String getMilkServedPS() {
        return MilkServedPS;
    }

    public void setMilkServedPS(String milkServedPS) {
        MilkServedPS = milkServedPS;
    }

    public String getMilkServedUPS() {
        return MilkServedUPS;
    }

    public void setMilkServedUPS(String milkServedUPS) {
        MilkServedUPS = milkServedUPS;
    }

    public String getFruitServedPS() {
        return FruitServedPS;
    }

    public void setFruitServedPS(String fruitServedPS) {
        FruitServedPS = fruitServedPS;
    }

    public String getFruitServedUPS() {
        return FruitServedUPS;
    }

    public void setFruitServedUPS(String fruitServedUPS) {
        FruitServedUPS = fruitServedUPS;
    }

    public String getMDMR_Menu() {
        return MDMR_Menu;
    }

    public void setMDMR_Menu(String mDMR_Menu) {
        this.MDMR_Menu = mDMR_Menu;
    }

    public String getMDMR_StudentHandWash() {
        return MDMR_StudentHandWash;
    }

    public void setMDMR_StudentHandWash(String mDMR_StudentHandWash) {
        this.MDMR_StudentHandWash = mDMR_StudentHandWash;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getMDMR_ID() {
        return MDMR_ID;
    }

    public void setMDMR_ID(String mDMR_ID) {
        this.MDMR_ID = mDMR_ID;
    }

    public String getMDMR_SchoolCode() {
        return MDMR_SchoolCode;
    }

    public void setMDMR_SchoolCode(String mDMR_SchoolCode) {
        this.MDMR_SchoolCode = mDMR_SchoolCode;
    }

    public String getMDMR_Month() {
        return MDMR_Month;
    }

    public void setMDMR_Month(String mDMR_Month) {
        this.MDMR_Month = mDMR_Month;
    }

    public String getMDMR_Year() {
        return MDMR_Year;
    }

    public void setMDMR_Year(String mDMR_Year) {
        this.MDMR_Year = mDMR_Year;
    }

    public String getMDMR_1to5Count() {
        return MDMR_1to5Count;
    }

    public void setMDMR_1to5Count(String mDMR_1to5Count) {
        this.MDMR_1to5Count = mDMR_1to5Count;
    }

    public String getMDMR_6to8Count() {
        return MDMR_6to8Count;
    }

    public void setMDMR_6to8Count(String mDMR_6to8Count) {
        this.MDMR_6to8Count = mDMR_6to8Count;
    }

    public String getMDMR_AddedBy() {
        return MDMR_AddedBy;
    }

    public void setMDMR_AddedBy(String mDMR_AddedBy) {
        this.MDMR_AddedBy = mDMR_AddedBy;
    }

    public String getMDMR_AddedOn() {
        return MDMR_AddedOn;
    }

    public void setMDMR_AddedOn(String mDMR_AddedOn) {
        this.MDMR_AddedOn = mDMR_AddedOn;
    }

    public String getMDMR_IsActive() {
        return MDMR_IsActive;
    }

    public void setMDMR_IsActive(String mDMR_IsActive) {
        this.MDMR_IsActive = mDMR_IsActive;
    }

    public String getMDMR_TotalMealServed() {
        return MDMR_TotalMealServed;
    }

    public void setMDMR_TotalMealServed(String mDMR_TotalMealServed) {
        this.MDMR_TotalMealServed = mDMR_TotalMealServed;
    }

    public String getMDMR_Date() {
        return MDMR_Date;
    }

    public void setMDMR_Date(String mDMR_Date) {
        this.MDMR_Date = mDMR_Date;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this entry and in
     * any JSON later written from it.
     */
    public List<MR_MDMRegisterPhoto> getLstPhoto() {
        return lstPhoto;
    }

    public void setLstPhoto(List<MR_MDMRegisterPhoto> lstPhoto) {
        this.lstPhoto = lstPhoto;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }


}
