/*
 * Holds one monthly register entry as a Serializable bean of String fields, with one getter and
 * one setter per field and no other behaviour. Callers fill it through the setters and read it
 * back through the getters. Nothing is parsed, checked, defaulted or derived, so amounts, counts,
 * flags, month and year come back exactly as they were set, and every field is null until its
 * setter runs. The amount fields form five groups of seven with shared suffixes, next to an
 * eight-field rice and wheat group and identity, sync and status fields.
 */
package com.zennelio.Register.MDMRegister.models;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java computes one from the class structure. Adding, removing
 * or renaming a field or accessor changes that value, and instances serialized before the change
 * then fail to deserialize with an InvalidClassException.
 */
public class MDMMonthlyRegister implements Serializable {

    /**
     * IsActive and the other text fields accept any String, including empty or null. No fixed set
     * of values is enforced here, so whatever encoding a caller stores is what later readers
     * receive.
     */
    private String MDMR_AddedBy,IfYes_ThenResults,Summary,MDMR_IsActive;
    /**
     * Each amount group (CC, MME, CMandaya, Fruit, Flexi) uses the same seven suffixes in the same
     * order: RemBeginingOfMn_MDM, RemBeginingOfMn_CIH, AmtInMonth, MDMArhritAmount,
     * SpendingAmtInMonth, EndOfMonth_MDMRemainNidhi, EndOfMonth_CIH. Adding a group therefore
     * means seven fields and fourteen accessors. Because amounts are Strings, "1000" and "1000.00"
     * stay distinct, and "" is not the same as null.
     */
    private String MDMR_ID,CC_RemBeginingOfMn_MDM,CC_RemBeginingOfMn_CIH,CC_AmtInMonth,CC_MDMArhritAmount,CC_SpendingAmtInMonth,CC_EndOfMonth_MDMRemainNidhi,CC_EndOfMonth_CIH;
    /**
     * The end-of-month quantities are stored, not calculated. For example, begin "10", gain "5"
     * and consume "3" can sit beside any end value the caller sets. The gain and consume names
     * differ between the grains, OfMn for rice and InMn for wheat, and the accessors copy those
     * spellings.
     */
    private String FG_RemainBegOfMn_Rice,FG_RemainBegOfMn_Wheat,FG_TotalgainOfMn_Rice,FG_TotalgainInMn_Wheat,FG_TotalConsumeOfMn_Rice,FG_TotalConsumeInMn_Wheat,FG_TotalRemEndOfMonth_Rice,FG_TotalRemEndOfMonth_Wheat;
    /**
     * Cook and water-source counts are Strings, so "3" and "03" are kept as given. Nothing
     * compares the standard and working counts or limits PaymentStatusOfCooks and
     * IsDrinkingWaterTested to set values.
     */
    private String NoOfCooksAsPerStandard,Working_NoOfCooks,PaymentStatusOfCooks,NoOfDrinkingWaterSource,NoOfWorkingWaterSource,IsDrinkingWaterTested;
    private String MME_RemBeginingOfMn_MDM,MME_RemBeginingOfMn_CIH,MME_AmtInMonth,MME_MDMArhritAmount,MME_SpendingAmtInMonth,MME_EndOfMonth_MDMRemainNidhi,MME_EndOfMonth_CIH;
    private String CMandaya_RemBeginingOfMn_MDM,CMandaya_RemBeginingOfMn_CIH,CMandaya_AmtInMonth,CMandaya_MDMArhritAmount,CMandaya_SpendingAmtInMonth,CMandaya_EndOfMonth_MDMRemainNidhi,CMandaya_EndOfMonth_CIH;
    private String Fruit_RemBeginingOfMn_MDM,Fruit_RemBeginingOfMn_CIH,Fruit_AmtInMonth,Fruit_MDMArhritAmount,Fruit_SpendingAmtInMonth,Fruit_EndOfMonth_MDMRemainNidhi,Fruit_EndOfMonth_CIH;
    private String Flexi_RemBeginingOfMn_MDM,Flexi_RemBeginingOfMn_CIH,Flexi_AmtInMonth,Flexi_MDMArhritAmount,Flexi_SpendingAmtInMonth,Flexi_EndOfMonth_MDMRemainNidhi,Flexi_EndOfMonth_CIH;
    /**
     * Month and year are free Strings with no range check, so "13" or "" is accepted. AddedOn is
     * not parsed as a date. isSync is the only field here that starts lowercase, and its accessors
     * are getIsSync and setIsSync.
     */
    private String MDMR_SchoolCode,MDMR_Month,MDMR_Year,MDMR_AddedOn,AppVersion,Common_Id,ResultString,isSync;
    /**
     * These two are set and read like the rest. They have no link to the water-source counts or
     * the water-test flag declared above.
     */
    private String Meal_Prepared,Source_Water;

    public String getSource_Water() {
        return Source_Water;
    }

    /**
     * The parameter differs from the field only in its first letter's case. Because Java names are
     * case-sensitive, the unqualified left side still refers to the field, and no "this" is
     * needed.
     */
    public void setSource_Water(String source_Water) {
        Source_Water = source_Water;
    }

    public String getMeal_Prepared() {
        return Meal_Prepared;
    }

    public void setMeal_Prepared(String meal_Prepared) {
        Meal_Prepared = meal_Prepared;
    }

    /**
     * The Fruit accessors begin here and follow the shared seven-suffix order. Each getter returns
     * the stored String reference as it is, including null.
     */
    public String getFruit_RemBeginingOfMn_MDM() {
        return Fruit_RemBeginingOfMn_MDM;
    }

    public void setFruit_RemBeginingOfMn_MDM(String fruit_RemBeginingOfMn_MDM) {
        Fruit_RemBeginingOfMn_MDM = fruit_RemBeginingOfMn_MDM;
    }

    public String getFruit_RemBeginingOfMn_CIH() {
        return Fruit_RemBeginingOfMn_CIH;
    }

    public void setFruit_RemBeginingOfMn_CIH(String fruit_RemBeginingOfMn_CIH) {
        Fruit_RemBeginingOfMn_CIH = fruit_RemBeginingOfMn_CIH;
    }

    public String getFruit_AmtInMonth() {
        return Fruit_AmtInMonth;
    }

    public void setFruit_AmtInMonth(String fruit_AmtInMonth) {
        Fruit_AmtInMonth = fruit_AmtInMonth;
    }

    public String getFruit_MDMArhritAmount() {
        return Fruit_MDMArhritAmount;
    }

    public void setFruit_MDMArhritAmount(String fruit_MDMArhritAmount) {
        Fruit_MDMArhritAmount = fruit_MDMArhritAmount;
    }

    public String getFruit_SpendingAmtInMonth() {
        return Fruit_SpendingAmtInMonth;
    }

    public void setFruit_SpendingAmtInMonth(String fruit_SpendingAmtInMonth) {
        Fruit_SpendingAmtInMonth = fruit_SpendingAmtInMonth;
    }

    public String getFruit_EndOfMonth_MDMRemainNidhi() {
        return Fruit_EndOfMonth_MDMRemainNidhi;
    }

    public void setFruit_EndOfMonth_MDMRemainNidhi(String fruit_EndOfMonth_MDMRemainNidhi) {
        Fruit_EndOfMonth_MDMRemainNidhi = fruit_EndOfMonth_MDMRemainNidhi;
    }

    public String getFruit_EndOfMonth_CIH() {
        return Fruit_EndOfMonth_CIH;
    }

    public void setFruit_EndOfMonth_CIH(String fruit_EndOfMonth_CIH) {
        Fruit_EndOfMonth_CIH = fruit_EndOfMonth_CIH;
    }

    /**
     * The Flexi group repeats the same seven suffixes. Its setters use the lowercase-parameter
     * style, so the unqualified assignment reaches the field.
     */
    public String getFlexi_RemBeginingOfMn_MDM() {
        return Flexi_RemBeginingOfMn_MDM;
    }

    public void setFlexi_RemBeginingOfMn_MDM(String flexi_RemBeginingOfMn_MDM) {
        Flexi_RemBeginingOfMn_MDM = flexi_RemBeginingOfMn_MDM;
    }

    public String getFlexi_RemBeginingOfMn_CIH() {
        return Flexi_RemBeginingOfMn_CIH;
    }

    public void setFlexi_RemBeginingOfMn_CIH(String flexi_RemBeginingOfMn_CIH) {
        Flexi_RemBeginingOfMn_CIH = flexi_RemBeginingOfMn_CIH;
    }

    public String getFlexi_AmtInMonth() {
        return Flexi_AmtInMonth;
    }

    public void setFlexi_AmtInMonth(String flexi_AmtInMonth) {
        Flexi_AmtInMonth = flexi_AmtInMonth;
    }

    public String getFlexi_MDMArhritAmount() {
        return Flexi_MDMArhritAmount;
    }

    public void setFlexi_MDMArhritAmount(String flexi_MDMArhritAmount) {
        Flexi_MDMArhritAmount = flexi_MDMArhritAmount;
    }

    public String getFlexi_SpendingAmtInMonth() {
        return Flexi_SpendingAmtInMonth;
    }

    public void setFlexi_SpendingAmtInMonth(String flexi_SpendingAmtInMonth) {
        Flexi_SpendingAmtInMonth = flexi_SpendingAmtInMonth;
    }

    public String getFlexi_EndOfMonth_MDMRemainNidhi() {
        return Flexi_EndOfMonth_MDMRemainNidhi;
    }

    public void setFlexi_EndOfMonth_MDMRemainNidhi(String flexi_EndOfMonth_MDMRemainNidhi) {
        Flexi_EndOfMonth_MDMRemainNidhi = flexi_EndOfMonth_MDMRemainNidhi;
    }

    public String getFlexi_EndOfMonth_CIH() {
        return Flexi_EndOfMonth_CIH;
    }

    public void setFlexi_EndOfMonth_CIH(String flexi_EndOfMonth_CIH) {
        Flexi_EndOfMonth_CIH = flexi_EndOfMonth_CIH;
    }

    /**
     * AppVersion is held as an opaque String. Nothing here compares or parses it.
     */
    public String getAppVersion() {
        return AppVersion;
    }

    public void setAppVersion(String appVersion) {
        AppVersion = appVersion;
    }

    /**
     * Common_Id is stored independently of MDMR_ID. Setting one never changes the other.
     */
    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getCMandaya_RemBeginingOfMn_MDM() {
        return CMandaya_RemBeginingOfMn_MDM;
    }

    /**
     * Here the parameter has exactly the field's name and shadows it, so "this." is required.
     * Without it, the statement would assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setCMandaya_RemBeginingOfMn_MDM(String CMandaya_RemBeginingOfMn_MDM) {
        this.CMandaya_RemBeginingOfMn_MDM = CMandaya_RemBeginingOfMn_MDM;
    }

    public String getCMandaya_RemBeginingOfMn_CIH() {
        return CMandaya_RemBeginingOfMn_CIH;
    }

    public void setCMandaya_RemBeginingOfMn_CIH(String CMandaya_RemBeginingOfMn_CIH) {
        this.CMandaya_RemBeginingOfMn_CIH = CMandaya_RemBeginingOfMn_CIH;
    }

    public String getCMandaya_AmtInMonth() {
        return CMandaya_AmtInMonth;
    }

    public void setCMandaya_AmtInMonth(String CMandaya_AmtInMonth) {
        this.CMandaya_AmtInMonth = CMandaya_AmtInMonth;
    }

    public String getCMandaya_MDMArhritAmount() {
        return CMandaya_MDMArhritAmount;
    }

    public void setCMandaya_MDMArhritAmount(String CMandaya_MDMArhritAmount) {
        this.CMandaya_MDMArhritAmount = CMandaya_MDMArhritAmount;
    }

    public String getCMandaya_SpendingAmtInMonth() {
        return CMandaya_SpendingAmtInMonth;
    }

    public void setCMandaya_SpendingAmtInMonth(String CMandaya_SpendingAmtInMonth) {
        this.CMandaya_SpendingAmtInMonth = CMandaya_SpendingAmtInMonth;
    }

    public String getCMandaya_EndOfMonth_MDMRemainNidhi() {
        return CMandaya_EndOfMonth_MDMRemainNidhi;
    }

    public void setCMandaya_EndOfMonth_MDMRemainNidhi(String CMandaya_EndOfMonth_MDMRemainNidhi) {
        this.CMandaya_EndOfMonth_MDMRemainNidhi = CMandaya_EndOfMonth_MDMRemainNidhi;
    }

    public String getCMandaya_EndOfMonth_CIH() {
        return CMandaya_EndOfMonth_CIH;
    }

    public void setCMandaya_EndOfMonth_CIH(String CMandaya_EndOfMonth_CIH) {
        this.CMandaya_EndOfMonth_CIH = CMandaya_EndOfMonth_CIH;
    }

    /**
     * The MME group begins here with the same seven suffixes and the shadowing-parameter setter
     * style.
     */
    public String getMME_RemBeginingOfMn_MDM() {
        return MME_RemBeginingOfMn_MDM;
    }

    public void setMME_RemBeginingOfMn_MDM(String MME_RemBeginingOfMn_MDM) {
        this.MME_RemBeginingOfMn_MDM = MME_RemBeginingOfMn_MDM;
    }

    public String getMME_RemBeginingOfMn_CIH() {
        return MME_RemBeginingOfMn_CIH;
    }

    public void setMME_RemBeginingOfMn_CIH(String MME_RemBeginingOfMn_CIH) {
        this.MME_RemBeginingOfMn_CIH = MME_RemBeginingOfMn_CIH;
    }

    public String getMME_AmtInMonth() {
        return MME_AmtInMonth;
    }

    public void setMME_AmtInMonth(String MME_AmtInMonth) {
        this.MME_AmtInMonth = MME_AmtInMonth;
    }

    public String getMME_MDMArhritAmount() {
        return MME_MDMArhritAmount;
    }

    public void setMME_MDMArhritAmount(String MME_MDMArhritAmount) {
        this.MME_MDMArhritAmount = MME_MDMArhritAmount;
    }

    public String getMME_SpendingAmtInMonth() {
        return MME_SpendingAmtInMonth;
    }

    public void setMME_SpendingAmtInMonth(String MME_SpendingAmtInMonth) {
        this.MME_SpendingAmtInMonth = MME_SpendingAmtInMonth;
    }

    public String getMME_EndOfMonth_MDMRemainNidhi() {
        return MME_EndOfMonth_MDMRemainNidhi;
    }

    public void setMME_EndOfMonth_MDMRemainNidhi(String MME_EndOfMonth_MDMRemainNidhi) {
        this.MME_EndOfMonth_MDMRemainNidhi = MME_EndOfMonth_MDMRemainNidhi;
    }

    public String getMME_EndOfMonth_CIH() {
        return MME_EndOfMonth_CIH;
    }

    public void setMME_EndOfMonth_CIH(String MME_EndOfMonth_CIH) {
        this.MME_EndOfMonth_CIH = MME_EndOfMonth_CIH;
    }

    /**
     * ResultString is stored as given. It has no connection to isSync or any other field.
     */
    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    /**
     * isSync is a String, not a boolean, so any text, empty or null can be stored. Callers must
     * agree on the values they use.
     */
    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getMDMR_ID() {
        return MDMR_ID;
    }

    public void setMDMR_ID(String MDMR_ID) {
        this.MDMR_ID = MDMR_ID;
    }

    /**
     * The CC accessors follow the shared suffix order. Each setter stores its argument unchanged.
     */
    public String getCC_RemBeginingOfMn_MDM() {
        return CC_RemBeginingOfMn_MDM;
    }

    public void setCC_RemBeginingOfMn_MDM(String CC_RemBeginingOfMn_MDM) {
        this.CC_RemBeginingOfMn_MDM = CC_RemBeginingOfMn_MDM;
    }

    public String getCC_RemBeginingOfMn_CIH() {
        return CC_RemBeginingOfMn_CIH;
    }

    public void setCC_RemBeginingOfMn_CIH(String CC_RemBeginingOfMn_CIH) {
        this.CC_RemBeginingOfMn_CIH = CC_RemBeginingOfMn_CIH;
    }

    public String getCC_AmtInMonth() {
        return CC_AmtInMonth;
    }

    public void setCC_AmtInMonth(String CC_AmtInMonth) {
        this.CC_AmtInMonth = CC_AmtInMonth;
    }

    public String getCC_MDMArhritAmount() {
        return CC_MDMArhritAmount;
    }

    public void setCC_MDMArhritAmount(String CC_MDMArhritAmount) {
        this.CC_MDMArhritAmount = CC_MDMArhritAmount;
    }

    public String getCC_SpendingAmtInMonth() {
        return CC_SpendingAmtInMonth;
    }

    public void setCC_SpendingAmtInMonth(String CC_SpendingAmtInMonth) {
        this.CC_SpendingAmtInMonth = CC_SpendingAmtInMonth;
    }

    public String getCC_EndOfMonth_MDMRemainNidhi() {
        return CC_EndOfMonth_MDMRemainNidhi;
    }

    public void setCC_EndOfMonth_MDMRemainNidhi(String CC_EndOfMonth_MDMRemainNidhi) {
        this.CC_EndOfMonth_MDMRemainNidhi = CC_EndOfMonth_MDMRemainNidhi;
    }

    public String getCC_EndOfMonth_CIH() {
        return CC_EndOfMonth_CIH;
    }

    public void setCC_EndOfMonth_CIH(String CC_EndOfMonth_CIH) {
        this.CC_EndOfMonth_CIH = CC_EndOfMonth_CIH;
    }

    public String getFG_RemainBegOfMn_Rice() {
        return FG_RemainBegOfMn_Rice;
    }

    public void setFG_RemainBegOfMn_Rice(String FG_RemainBegOfMn_Rice) {
        this.FG_RemainBegOfMn_Rice = FG_RemainBegOfMn_Rice;
    }

    public String getFG_RemainBegOfMn_Wheat() {
        return FG_RemainBegOfMn_Wheat;
    }

    public void setFG_RemainBegOfMn_Wheat(String FG_RemainBegOfMn_Wheat) {
        this.FG_RemainBegOfMn_Wheat = FG_RemainBegOfMn_Wheat;
    }

    /**
     * The getter and setter names keep the field's OfMn spelling. Code that builds accessor names
     * from a pattern must use OfMn for rice and InMn for wheat.
     */
    public String getFG_TotalgainOfMn_Rice() {
        return FG_TotalgainOfMn_Rice;
    }

    public void setFG_TotalgainOfMn_Rice(String FG_TotalgainOfMn_Rice) {
        this.FG_TotalgainOfMn_Rice = FG_TotalgainOfMn_Rice;
    }

    /**
     * The wheat counterpart uses InMn where the rice field uses OfMn. Renaming either one changes
     * its accessor names too.
     */
    public String getFG_TotalgainInMn_Wheat() {
        return FG_TotalgainInMn_Wheat;
    }

    public void setFG_TotalgainInMn_Wheat(String FG_TotalgainInMn_Wheat) {
        this.FG_TotalgainInMn_Wheat = FG_TotalgainInMn_Wheat;
    }

    public String getFG_TotalConsumeOfMn_Rice() {
        return FG_TotalConsumeOfMn_Rice;
    }

    public void setFG_TotalConsumeOfMn_Rice(String FG_TotalConsumeOfMn_Rice) {
        this.FG_TotalConsumeOfMn_Rice = FG_TotalConsumeOfMn_Rice;
    }

    public String getFG_TotalConsumeInMn_Wheat() {
        return FG_TotalConsumeInMn_Wheat;
    }

    public void setFG_TotalConsumeInMn_Wheat(String FG_TotalConsumeInMn_Wheat) {
        this.FG_TotalConsumeInMn_Wheat = FG_TotalConsumeInMn_Wheat;
    }

    /**
     * The end-of-month rice value is whatever was last set. It is never recomputed from the begin,
     * gain and consume fields.
     */
    public String getFG_TotalRemEndOfMonth_Rice() {
        return FG_TotalRemEndOfMonth_Rice;
    }

    public void setFG_TotalRemEndOfMonth_Rice(String FG_TotalRemEndOfMonth_Rice) {
        this.FG_TotalRemEndOfMonth_Rice = FG_TotalRemEndOfMonth_Rice;
    }

    public String getFG_TotalRemEndOfMonth_Wheat() {
        return FG_TotalRemEndOfMonth_Wheat;
    }

    public void setFG_TotalRemEndOfMonth_Wheat(String FG_TotalRemEndOfMonth_Wheat) {
        this.FG_TotalRemEndOfMonth_Wheat = FG_TotalRemEndOfMonth_Wheat;
    }

    /**
     * The standard and working cook counts are independent Strings. A working count larger than
     * the standard one is stored without complaint.
     */
    public String getNoOfCooksAsPerStandard() {
        return NoOfCooksAsPerStandard;
    }

    public void setNoOfCooksAsPerStandard(String noOfCooksAsPerStandard) {
        NoOfCooksAsPerStandard = noOfCooksAsPerStandard;
    }

    public String getWorking_NoOfCooks() {
        return Working_NoOfCooks;
    }

    public void setWorking_NoOfCooks(String working_NoOfCooks) {
        Working_NoOfCooks = working_NoOfCooks;
    }

    public String getPaymentStatusOfCooks() {
        return PaymentStatusOfCooks;
    }

    public void setPaymentStatusOfCooks(String paymentStatusOfCooks) {
        PaymentStatusOfCooks = paymentStatusOfCooks;
    }

    public String getNoOfDrinkingWaterSource() {
        return NoOfDrinkingWaterSource;
    }

    public void setNoOfDrinkingWaterSource(String noOfDrinkingWaterSource) {
        NoOfDrinkingWaterSource = noOfDrinkingWaterSource;
    }

    public String getNoOfWorkingWaterSource() {
        return NoOfWorkingWaterSource;
    }

    public void setNoOfWorkingWaterSource(String noOfWorkingWaterSource) {
        NoOfWorkingWaterSource = noOfWorkingWaterSource;
    }

    public String getIsDrinkingWaterTested() {
        return IsDrinkingWaterTested;
    }

    public void setIsDrinkingWaterTested(String isDrinkingWaterTested) {
        IsDrinkingWaterTested = isDrinkingWaterTested;
    }

    /**
     * This value is kept separately from IsDrinkingWaterTested. Changing the flag neither clears
     * nor requires it.
     */
    public String getIfYes_ThenResults() {
        return IfYes_ThenResults;
    }

    public void setIfYes_ThenResults(String ifYes_ThenResults) {
        IfYes_ThenResults = ifYes_ThenResults;
    }

    public String getSummary() {
        return Summary;
    }

    public void setSummary(String summary) {
        Summary = summary;
    }

    public String getMDMR_SchoolCode() {
        return MDMR_SchoolCode;
    }

    public void setMDMR_SchoolCode(String MDMR_SchoolCode) {
        this.MDMR_SchoolCode = MDMR_SchoolCode;
    }

    /**
     * Month and year are stored separately and unchecked. Pairing them into a valid period is left
     * to callers.
     */
    public String getMDMR_Month() {
        return MDMR_Month;
    }

    public void setMDMR_Month(String MDMR_Month) {
        this.MDMR_Month = MDMR_Month;
    }

    public String getMDMR_Year() {
        return MDMR_Year;
    }

    public void setMDMR_Year(String MDMR_Year) {
        this.MDMR_Year = MDMR_Year;
    }

    public String getMDMR_AddedBy() {
        return MDMR_AddedBy;
    }

    public void setMDMR_AddedBy(String MDMR_AddedBy) {
        this.MDMR_AddedBy = MDMR_AddedBy;
    }

    public String getMDMR_AddedOn() {
        return MDMR_AddedOn;
    }

    public void setMDMR_AddedOn(String MDMR_AddedOn) {
        this.MDMR_AddedOn = MDMR_AddedOn;
    }

    /**
     * IsActive is a String flag like isSync, with no fixed encoding enforced by this class.
     */
    public String getMDMR_IsActive() {
        return MDMR_IsActive;
    }

    public void setMDMR_IsActive(String MDMR_IsActive) {
        this.MDMR_IsActive = MDMR_IsActive;
    }
}
