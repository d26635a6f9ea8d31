package com.zennelio.attendance.database;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the SQL table and column names as string constants, so queries and schema statements refer
 * to a name through one field. Each string is the identifier exactly as SQLite sees it. Renaming a
 * Java field changes nothing in the database. Editing a string changes which table or column that
 * field refers to, and rows already stored under the old spelling are not found through it. Names
 * such as "Lattitude", "Blcokcode", "Verion" and "ClickeAt" must therefore be kept letter for
 * letter. These are compile-time constants, so Java copies the values into every class that reads
 * them. Changing a value only takes effect in callers that are recompiled as well.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    public static final String ModeOfPayment = "ModeOfPayment";
    public static final String MeetingMember_Designation = "MeetingMember_Designation";
    public static final String Meal_prepared = "Meal_prepared";
    public static final String NoOfDrinkingWaterSource = "NoOfDrinkingWaterSource";
    public static final String Quantity = "Quantity";

    public static final String MeetingMember_ID = "MeetingMember_ID";
    public static final String Org_Name = "Org_Name";
    public static final String NewKayakalpPhoto_UploadedOn = "NewKayakalpPhoto_UploadedOn";
    public static final String MeetingMember_Name = "MeetingMember_Name";
    public static final String MeetingMember_MobileNo = "MeetingMember_MobileNo";
    public static final String MeetingMember_MMID = "MeetingMember_MMID";
    public static final String Minor_Repair_Present_Status = "Minor_Repair_Present_Status";
    public static final String Renovation_Year = "Renovation_Year";
    public static final String Renovation_Month = "Renovation_Month";
    public static final String ReceiverName = "ReceiverName";
    public static final String Receiver_Signature = "Receiver_Signature";
    public static final String OrgSessionBookSubject_Id = "OrgSessionBookSubject_Id";
    public static final String Price = "Price";
    public static final String Present_Situation_Yes_or_No = "Present_Situation_Yes_or_No";
    public static final String Minor_Repair_Gap = "Minor_Repair_Gap";
    public static final String Minor_Repair = "Minor_Repair";
    /**
     * Differs from OptionOfOption_ID only in the case of one letter. To SQLite the two are the
     * same column name, so a table can hold only one of them. Both fields reach the same column.
     */
    public static final String OptionofOption_ID = "OptionofOption_ID";
    public static final String Ques_Answer = "Ques_Answer";
    public static final String Remarks = "Remarks";
    public static final String Publisher = "Publisher";
    public static final String MorningAttendance = "MorningAttendance";
    public static final String NoofBToilet = "NoofBToilet";
    public static final String NoGToilet = "NoGToilet";
    public static final String Remaining_Fund = "Remaining_Fund";
    public static final String PurchaseHeadID = "PurchaseHeadID";
    public static final String SA_SankulA_SchoolCode = "SA_SankulA_SchoolCode";
    public static final String SA_SankulA_MobileNo = "SA_SankulA_MobileNo";
    public static final String PurchaseByID = "PurchaseByID";
    /**
     * The value is "Picture_Info". The "_tbl" suffix exists only in the Java field name and never
     * appears in SQL.
     */
    public static final String Picture_Info_tbl = "Picture_Info";
    public static final String Officer_Post = "Officer_Post";
    public static final String SCHBOUND_Status = "SCHBOUND_Status";
    public static final String SCHBOUND_Source = "SCHBOUND_Source";
    public static final String SCHBOUND_AccuracyLevel = "SCHBOUND_AccuracyLevel";
    public static final String PPA_Generation_Date = "PPA_Generation_Date";
    public static final String Provider = "Provider";
    public static final String NoOfWorkingWaterSource = "NoOfWorkingWaterSource";
    public static final String PhotoQuality = "PhotoQuality";
    public static final String SR_Number = "SR_Number";
    public static final String NotReasonID = "NotReasonID";
    public static final String MidDay_Meal_Quality = "MidDay_Meal_Quality";
    public static final String O10_PostID = "O10_PostID";

    public static final String Panchayat_Code = "Panchayat_Code";

    public static final String Remark = "Remark";

    /**
     * SQLite compares identifiers without regard to ASCII case, so "NP_Id" here and "NP_ID" below
     * name the same column. Putting both in one CREATE TABLE fails with a duplicate column error.
     * Either one can be used to read a column created under the other.
     */
    public static final String
            NP_Id = "NP_Id";

    public static final String OrgDept_Id = "OrgDept_Id";
    public static final String OrgDept_OrgId = "OrgDept_OrgId";
    public static final String OrgDept_DepartmentName = "OrgDept_DepartmentName";

    public static final String O12_AddedBy = "O12_AddedBy";

    public static final String PersonDocument_Name = "PersonDocument_Name";

    public static final String
            Photo_AddedOn = "Photo_AddedOn";

    public static final String MaterialCategory_ID = "MaterialCategory_ID";
    public static final String MaterialNameID = "MaterialNameID";
    public static final String MdmAttendance = "MdmAttendance";
    public static final String Menu_Item1 = "Menu_Item1";
    public static final String Menu_Item2 = "Menu_Item2";
    public static final String Menu_Item3 = "Menu_Item3";
    public static final String Menu_Item4 = "Menu_Item4";
    public static final String Menu_Item5 = "Menu_Item5";
    public static final String MethodName = "MethodName";
    public static final String MilkServedPS = "MilkServedPS";
    public static final String MilkServedUPS = "MilkServedUPS";
    public static final String Mobile1 = "Mobile1";
    public static final String Mobile2 = "Mobile2";
    public static final String Module_ID = "Module_ID";
    public static final String Module_IsActive = "Module_IsActive";
    public static final String Module_Name = "Module_Name";
    public static final String Month = "Month";
    public static final String NKayakalp_AnswerMode = "NKayakalp_AnswerMode";
    public static final String NKayakalp_EffectiveFrom = "NKayakalp_EffectiveFrom";
    public static final String NKayakalp_EffectiveTill = "NKayakalp_EffectiveTill";
    public static final String NKayakalp_ID = "NKayakalp_ID";
    public static final String NKayakalp_Indicator = "NKayakalp_Indicator";
    public static final String NKayakalp_IsActive = "NKayakalp_IsActive";
    public static final String NKayakalp_IsNew = "NKayakalp_IsNew";
    public static final String NKayakalp_IsPhoto = "NKayakalp_IsPhoto";
    public static final String NKayakalp_IsRemark = "NKayakalp_IsRemark";
    public static final String NKayakalp_Section = "NKayakalp_Section";
    /**
     * Same column name to SQLite as NP_Id above, because case is ignored. Only one of the two can
     * be a column of a given table.
     */
    public static final String NP_ID = "NP_ID";
    public static final String NameOfDistrict = "NameOfDistrict";
    public static final String NameofSchool = "NameofSchool";
    public static final String NewKayakalpAns_Answer = "NewKayakalpAns_Answer";
    public static final String NewKayakalpAns_EntryID = "NewKayakalpAns_EntryID";
    public static final String NewKayakalpAns_IndicatorID = "NewKayakalpAns_IndicatorID";
    public static final String NewKayakalpAns_Remark = "NewKayakalpAns_Remark";
    public static final String NewKayakalpPhoto_ClickedAt = "NewKayakalpPhoto_ClickedAt";
    public static final String NewKayakalpPhoto_FileName = "NewKayakalpPhoto_FileName";
    public static final String NewKayakalpPhoto_IndicatorID = "NewKayakalpPhoto_IndicatorID";
    public static final String NewKayakalpPhoto_IsValid = "NewKayakalpPhoto_IsValid";
    public static final String NewKayakalpPhoto_NewKayalpEntryID = "NewKayakalpPhoto_NewKayalpEntryID";
    public static final String NewKayakalpPhoto_Path = "NewKayakalpPhoto_Path";
    public static final String NewKayakalpPhoto_PhotoFor = "NewKayakalpPhoto_PhotoFor";
    public static final String NewKayakalp_Blcokcode = "NewKayakalp_Blcokcode";
    public static final String NewKayakalp_Date = "NewKayakalp_Date";
    public static final String NewKayakalp_GPCode = "NewKayakalp_GPCode";
    public static final String NewKayakalp_GPName = "NewKayakalp_GPName";
    public static final String NewKayakalp_ID = "NewKayakalp_ID";
    public static final String NewKayakalp_IsActive = "NewKayakalp_IsActive";
    public static final String NewKayakalp_IsSchoolInSeparateBuilding = "NewKayakalp_IsSchoolInSeparateBuilding";
    public static final String NewKayakalp_Lattitude = "NewKayakalp_Lattitude";
    public static final String NewKayakalp_Location = "NewKayakalp_Location";
    public static final String NewKayakalp_Longitude = "NewKayakalp_Longitude";
    public static final String NewKayakalp_MainSchoolName = "NewKayakalp_MainSchoolName";
    public static final String NewKayakalp_MobileNo = "NewKayakalp_MobileNo";
    public static final String NewKayakalp_MohallaorMajra = "NewKayakalp_MohallaorMajra";
    public static final String NewKayakalp_Month = "NewKayakalp_Month";
    public static final String NewKayakalp_PersonID = "NewKayakalp_PersonID";
    public static final String NewKayakalp_RevenueVillageCode = "NewKayakalp_RevenueVillageCode";
    public static final String NewKayakalp_SchoolCategory = "NewKayakalp_SchoolCategory";
    public static final String NewKayakalp_SchoolCode = "NewKayakalp_SchoolCode";
    public static final String NewKayakalp_SchoolType = "NewKayakalp_SchoolType";
    public static final String NewKayakalp_TownCode = "NewKayakalp_TownCode";
    public static final String NewKayakalp_UDice = "NewKayakalp_UDice";
    public static final String NewKayakalp_UandR = "NewKayakalp_UandR";
    public static final String NewKayakalp_VersionNo = "NewKayakalp_VersionNo";
    public static final String NewKayakalp_WardorMohalla = "NewKayakalp_WardorMohalla";
    public static final String NewKayakalp_Year = "NewKayakalp_Year";
    public static final String Nkayakalp_IsFinancialSource = "Nkayakalp_IsFinancialSource";
    public static final String NoOfCooksAsPerStandard = "NoOfCooksAsPerStandard";
    public static final String No_Of_Meals = "No_Of_Meals";
    public static final String Number_Of_Present_Student = "Number_Of_Present_Student";
    public static final String NyayaPanchayat_Code = "NyayaPanchayat_Code";
    public static final String NyayaPanchayat_Name = "NyayaPanchayat_Name";
    public static final String OfficeName = "OfficeName";
    public static final String OptionFor = "OptionFor";
    /**
     * Same identifier to SQLite as OptionofOption_ID, because the two differ only in case.
     */
    public static final String OptionOfOption_ID = "OptionOfOption_ID";
    public static final String OptionOfOption_IsActive = "OptionOfOption_IsActive";
    public static final String OptionOfOption_Option = "OptionOfOption_Option";
    public static final String OptionOfOption_OptionID = "OptionOfOption_OptionID";
    public static final String OptionOfSubOption_ID = "OptionOfSubOption_ID";
    public static final String Option_ID = "Option_ID";
    public static final String Option_IndicatorID = "Option_IndicatorID";
    public static final String Option_IsActive = "Option_IsActive";
    public static final String Option_OptionText = "Option_OptionText";
    /**
     * "Order" is an SQL keyword. Wherever this name appears as a column or alias in a statement,
     * it has to be quoted, for example "Order" in double quotes or [Order]. Used bare, SQLite
     * rejects the statement with a syntax error.
     */
    public static final String Order = "Order";
    public static final String OtherReason = "OtherReason";
    public static final String Other_Details = "Other_Details";
    public static final String OutTime = "OutTime";
    public static final String P01_Gender = "P01_Gender";
    public static final String P02_AddedBy = "P02_AddedBy";
    public static final String P02_Person_Id = "P02_Person_Id";
    public static final String PK_AA_SurveyAnswer = "PK_AA_SurveyAnswer";
    public static final String PK_AA_SurveyEntry = "PK_AA_SurveyEntry";
    public static final String PK_AA_SurveyPhoto = "PK_AA_SurveyPhoto";
    /**
     * Panchayat_ID and Panchayat_Id differ only in case, so SQLite treats them as one column name.
     * They cannot both be columns of the same table, and either one matches a column created with
     * the other.
     */
    public static final String Panchayat_ID = "Panchayat_ID";
    public static final String Panchayat_Id = "Panchayat_Id";
    public static final String Panchayat_Name = "Panchayat_Name";
    public static final String PanjikaId = "PanjikaId";
    public static final String PaymentStatusOfCooks = "PaymentStatusOfCooks";
    public static final String Persion_GeoRegionTypeId = "Persion_GeoRegionTypeId";
    /**
     * The "Persion_" prefix is a different string from "Person_". These fields never match the
     * Person_ columns, whatever the two groups hold.
     */
    public static final String Persion_Id = "Persion_Id";
    public static final String Persion_Name = "Persion_Name";
    public static final String PersonDocument_Path = "PersonDocument_Path";
    public static final String PersonId = "PersonId";
    /**
     * Person_ID and Person_Id differ only in case, so SQLite treats them as the same column name.
     * PersonId above has no underscore and is a separate identifier.
     */
    public static final String Person_ID = "Person_ID";
    public static final String Person_Id = "Person_Id";
    public static final String Person_Name = "Person_Name";
    public static final String Phase5_IsSync = "Phase5_IsSync";
    public static final String PhaseType_Id = "PhaseType_Id";
    public static final String PhotoName = "PhotoName";
    public static final String PhotoPath = "PhotoPath";
    public static final String PhotoSynckedDate = "PhotoSynckedDate";
    public static final String PhotoType = "PhotoType";
    public static final String Photo_Extension = "Photo_Extension";
    public static final String Photo_For = "Photo_For";
    public static final String Photo_IsSync = "Photo_IsSync";
    public static final String PhysicalFilePath = "PhysicalFilePath";
    public static final String PicType = "PicType";
    public static final String Policies_description = "Policies_description";
    public static final String PrernaDashBoard_Id = "PrernaDashBoard_Id";
    public static final String PrernaDashBoard_Text = "PrernaDashBoard_Text";
    public static final String Progress_Stage = "Progress_Stage";
    public static final String Publishing_Year = "Publishing_Year";
    public static final String PurchaseDate = "PurchaseDate";
    public static final String Qualification_Id = "Qualification_Id";
    public static final String Qualification_Title = "Qualification_Title";
    public static final String QuantityOut = "QuantityOut";
    public static final String QuantityUnit_Id = "QuantityUnit_Id";
    public static final String QuantityUnit_Name = "QuantityUnit_Name";
    public static final String QuestionNo = "QuestionNo";
    public static final String QuestionOfOption_ID = "QuestionOfOption_ID";
    public static final String QuestionText = "QuestionText";
    public static final String Question_Id = "Question_Id";
    public static final String ROrU = "ROrU";
    public static final String ReasonID = "ReasonID";
    public static final String ReasonOfPersonalLeave = "ReasonOfPersonalLeave";
    public static final String RecieptType_Id = "RecieptType_Id";
    public static final String RecieptType_Name = "RecieptType_Name";
    public static final String RegisterCard_Id = "RegisterCard_Id";
    public static final String RegisterCard_Text = "RegisterCard_Text";
    public static final String RemainingAmount = "RemainingAmount";
    public static final String RemainingBalance = "RemainingBalance";
    public static final String ResString = "ResString";
    public static final String Responsibility = "Responsibility";
    public static final String Result = "Result";
    /**
     * "ResString" above and "ResultString" are separate names. A query has to use the exact one
     * its table was created with.
     */
    public static final String ResultString = "ResultString";
    public static final String ReturnCount = "ReturnCount";
    public static final String ReturnDate = "ReturnDate";
    /**
     * "Return_Date" and "ReturnDate" above are different identifiers, because the underscore is
     * part of the name. Only case is ignored, so both can be columns of one table without
     * clashing.
     */
    public static final String Return_Date = "Return_Date";
    public static final String RiceQuantity = "RiceQuantity";
    public static final String SA05_Block_Name = "SA05_Block_Name";
    public static final String SA05_District_Name = "SA05_District_Name";
    public static final String SA05_Panchayat_Name = "SA05_Panchayat_Name";
    public static final String SA05_PersonEmail_EmailID = "SA05_PersonEmail_EmailID";
    public static final String SA05_Person_Mobile1 = "SA05_Person_Mobile1";
    public static final String SA05_SessionId = "SA05_SessionId";
    public static final String SA_A02_User_ID = "SA_A02_User_ID";
    public static final String SA_AttendenceFor = "SA_AttendenceFor";
    public static final String SA_Attendence_DateTime = "SA_Attendence_DateTime";
    public static final String SA_Attendence_Type = "SA_Attendence_Type";
    public static final String SA_ClassName = "SA_ClassName";
    public static final String SA_Device_TimeSource = "SA_Device_TimeSource";
    public static final String SA_Device_VersonName = "SA_Device_VersonName";
    public static final String SA_Latitude = "SA_Latitude";
    public static final String SA_Longitude = "SA_Longitude";
    public static final String SA_Photo_FileName = "SA_Photo_FileName";
    public static final String SA_Photo_Path = "SA_Photo_Path";
    public static final String SA_SankulAClass = "SA_SankulAClass";
    public static final String SA_SankulAQ_AnswerOptionID = "SA_SankulAQ_AnswerOptionID";
    public static final String SA_SankulAQ_AnswerText = "SA_SankulAQ_AnswerText";
    public static final String SA_SankulAQ_ID = "SA_SankulAQ_ID";
    public static final String SA_SankulAQ_OptionOfOption_Id = "SA_SankulAQ_OptionOfOption_Id";
    public static final String SA_SankulAQ_OptionText = "SA_SankulAQ_OptionText";
    public static final String SA_SankulAQ_QuestionID = "SA_SankulAQ_QuestionID";
    public static final String SA_SankulASubject = "SA_SankulASubject";
    /**
     * The "SA_SankulA_" names and the plain "SankulA_" names further down are distinct strings. To
     * SQLite they are separate columns, even where the rest of the name matches, so values written
     * under one prefix are not read back under the other.
     */
    public static final String SA_SankulA_AddedBy = "SA_SankulA_AddedBy";
    public static final String SA_SankulA_BlockID = "SA_SankulA_BlockID";
    public static final String SA_SankulA_Designation = "SA_SankulA_Designation";
    public static final String SA_SankulA_DistrictID = "SA_SankulA_DistrictID";
    public static final String SA_SankulA_ID = "SA_SankulA_ID";
    public static final String SA_SankulA_Month = "SA_SankulA_Month";
    public static final String SA_SankulA_NP = "SA_SankulA_NP";
    public static final String SA_SankulA_Name = "SA_SankulA_Name";
    public static final String SA_SankulA_SurveyDate = "SA_SankulA_SurveyDate";
    public static final String SA_SankulA_UdiseCode = "SA_SankulA_UdiseCode";
    public static final String SA_SankulA_Verion = "SA_SankulA_Verion";
    public static final String SA_SankulA_Year = "SA_SankulA_Year";
    public static final String SA_SchoolCode = "SA_SchoolCode";
    public static final String SA_SectionID = "SA_SectionID";
    public static final String SA_SectionName = "SA_SectionName";
    public static final String SA_TotalChildren = "SA_TotalChildren";
    public static final String SA_TotalChildrenProvided = "SA_TotalChildrenProvided";
    public static final String SA_TotalPresentChildren = "SA_TotalPresentChildren";
    public static final String SA_classID = "SA_classID";
    public static final String SCHBOUND_AddedOn = "SCHBOUND_AddedOn";
    public static final String SCHBOUND_BoundaryPath = "SCHBOUND_BoundaryPath";
    public static final String SCHBOUND_O12_AddedBy = "SCHBOUND_O12_AddedBy";
    public static final String SCHBOUND_SchoolCode = "SCHBOUND_SchoolCode";
    public static final String SSA_QuestionOfOptionIsActive = "SSA_QuestionOfOptionIsActive";
    public static final String ST01_StudentID = "ST01_StudentID";
    public static final String STA00_ID = "STA00_ID";
    public static final String STA_ID = "STA_ID";
    public static final String Sambadhit_Pach_Ka_Naam = "Sambadhit_Pach_Ka_Naam";
    public static final String SankulAQ_AnswerOptionID = "SankulAQ_AnswerOptionID";
    public static final String SankulAQ_AnswerOptionText = "SankulAQ_AnswerOptionText";
    public static final String SankulAQ_AnswerText = "SankulAQ_AnswerText";
    public static final String SankulAQ_ID = "SankulAQ_ID";
    public static final String SankulAQ_Isactive = "SankulAQ_Isactive";
    public static final String SankulAQ_QuestionID = "SankulAQ_QuestionID";
    public static final String SankulA_AddedBy = "SankulA_AddedBy";
    public static final String SankulA_BlockID = "SankulA_BlockID";
    public static final String SankulA_Class = "SankulA_Class";
    public static final String SankulA_Designation = "SankulA_Designation";
    public static final String SankulA_DistrictID = "SankulA_DistrictID";
    public static final String SankulA_ID = "SankulA_ID";
    public static final String SankulA_IsActive = "SankulA_IsActive";
    public static final String SankulA_Lattitude = "SankulA_Lattitude";
    public static final String SankulA_Longitude = "SankulA_Longitude";
    public static final String SankulA_MobileNo = "SankulA_MobileNo";
    public static final String SankulA_Month = "SankulA_Month";
    public static final String SankulA_NP = "SankulA_NP";
    public static final String SankulA_Name = "SankulA_Name";
    public static final String SankulA_SchoolCode = "SankulA_SchoolCode";
    public static final String SankulA_Subject = "SankulA_Subject";
    public static final String SankulA_SurveyDate = "SankulA_SurveyDate";
    public static final String SankulA_SyncedOn = "SankulA_SyncedOn";
    public static final String SankulA_UdiseCode = "SankulA_UdiseCode";
    public static final String SankulA_Verion = "SankulA_Verion";
    public static final String SankulA_Year = "SankulA_Year";
    public static final String SankulP_ClickeAt = "SankulP_ClickeAt";
    public static final String SankulP_ClickedBy = "SankulP_ClickedBy";
    public static final String SankulP_ID = "SankulP_ID";
    public static final String SankulP_ImageName = "SankulP_ImageName";
    public static final String SankulP_ImagePath = "SankulP_ImagePath";
    public static final String SankulP_ImageSize = "SankulP_ImageSize";
    public static final String SankulP_IsActive = "SankulP_IsActive";
    public static final String SankulP_Lattitude = "SankulP_Lattitude";
    public static final String SankulP_Longitude = "SankulP_Longitude";
    public static final String SankulP_QuestionID = "SankulP_QuestionID";
    public static final String SankulQ_EffectiveFrom = "SankulQ_EffectiveFrom";
    public static final String SankulQ_EffectiveTill = "SankulQ_EffectiveTill";
    public static final String SankulQ_HavingOption = "SankulQ_HavingOption";
    public static final String SankulQ_ID = "SankulQ_ID";
    public static final String SankulQ_IsActive = "SankulQ_IsActive";
    public static final String SankulQ_IsHavingOption = "SankulQ_IsHavingOption";
    public static final String SankulQ_IsPhoto = "SankulQ_IsPhoto";
    public static final String SankulQ_OptionEText = "SankulQ_OptionEText";
    public static final String SankulQ_OptionHText = "SankulQ_OptionHText";
    public static final String SankulQ_OptionID = "SankulQ_OptionID";
    public static final String SankulQ_OptionIsActive = "SankulQ_OptionIsActive";
    public static final String SankulQ_QuestionEText = "SankulQ_QuestionEText";
    public static final String SankulQ_QuestionHText = "SankulQ_QuestionHText";
    public static final String SankulQ_QuestionID = "SankulQ_QuestionID";
    public static final String SankulQ_Type = "SankulQ_Type";
    public static final String SankulQuestionOfOptionHText = "SankulQuestionOfOptionHText";
    public static final String Save_As_Finalized = "Save_As_Finalized";
    public static final String SchActivityPhoto_Caption = "SchActivityPhoto_Caption";
    public static final String SchActivityPhoto_ClickeAt = "SchActivityPhoto_ClickeAt";
    public static final String SchActivityPhoto_Description = "SchActivityPhoto_Description";
    public static final String SchActivityPhoto_FIleName = "SchActivityPhoto_FIleName";
    public static final String SchActivityPhoto_ID = "SchActivityPhoto_ID";
    public static final String SchActivityPhoto_Lattitude = "SchActivityPhoto_Lattitude";
    public static final String SchActivityPhoto_Longitude = "SchActivityPhoto_Longitude";
    /**
     * The string ends with an underscore that the field name does not. Any SQL built from this
     * field uses the name with the trailing underscore. Trimming it would point the field at a
     * different column from the one in a table created through it.
     */
    public static final String SchActivityPhoto_PhotoPAth = "SchActivityPhoto_PhotoPAth_";
    public static final String SchActivity_AddedBy = "SchActivity_AddedBy";
    public static final String SchActivity_Date = "SchActivity_Date";
    public static final String SchActivity_HTitle = "SchActivity_HTitle";

}
