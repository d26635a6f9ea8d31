package com.zennelio.attendance.database;

import android.database.sqlite.SQLiteOpenHelper;

/**
 * Shared names for tables and columns, plus the CREATE TABLE statements. Every created table has
 * an autoincrement integer key, so SQLite never reuses a key value after its row is deleted.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {

    public static final String day_school = "day_school";
    public static final String data_school = "data_school";
    public static final String data_last = "data_last";

    /**
     * SQLite ignores the leading space. The filepath column matches the filepath constant.
     */
    public static final String create_tbl_image = " create table tbl_image(commonID integer primary key autoincrement, filepath text)";
    /**
     * Each attendance column is text, so the stored value is returned exactly as it was inserted.
     */
    public static final String create_tbl_SummarizedReport = "create table  tbl_SummarizedReport(commonID integer primary key autoincrement,Date text,MorningAttendance text,EveningAttendance text,StudentAttendance text,MdmAttendance text,Kayakalp text)";
    public static final String create_tbl_UrbanSchoolBasicDetails = "create table tbl_UrbanSchoolBasicDetails (Common_Id integer primary key autoincrement,USYKS_USKSID text,USYKS_DistrictCode text,USYKS_ULB text,USYKS_Zone text,USYKS_SankulName text,USYKS_Ward text,USYKS_SchoolName text,USYKS_UdiseCode text,USYKS_SurveyDate text,USYKS_PrincipalName text,USYKS_MobileNo text)";
    public static final String create_tbl_UrbanSchoolBuildingDetails = "create table tbl_UrbanSchoolBuildingDetails (Common_Id integer primary key autoincrement,USBD_USKSID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_Detailsofcomplaints text)";
    /**
     * The link column keeps the USYKS_ prefix used in tbl_UrbanSchoolBasicDetails, while the other
     * columns use USWB_. Queries against this table must name USYKS_USKSID.
     */
    public static final String create_tbl_UrbanSchoolInOtherBuilding = "create table tbl_UrbanSchoolInOtherBuilding (Common_Id integer primary key autoincrement,USYKS_USKSID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_TotalTeacher text,USWB_COuntofOthers text)";
    public static final String create_tbl_UrbanSchoolSurveyEntry = "create table tbl_UrbanSchoolSurveyEntry (Common_Id integer primary key autoincrement,USKE_USKSID text,USKE_AnswerText text,USKE_AnswerID text,USKE_OptionID text,USKE_OptionText text,USKE_USKIID text,USKE_IsActive text)";
    public static final String create_tbl_UrbanSchoolKayakalpIndicator = "create table tbl_UrbanSchoolKayakalpIndicator (Common_Id integer primary key autoincrement,USKI_HText text,USKI_ID text,USKI_EText text,USKI_IsActive text,USKI_IsPhoto text,USKI_Type text)";
    public static final String create_tbl_UrbanSchoolKayakalpIndicatorOption = "create table tbl_UrbanSchoolKayakalpIndicatorOption (Common_Id integer primary key autoincrement,USKIOption_Htext text,USKIOption_ID text,USKIOption_EText text,USKIOption_IsActive text,USKIOption_Type text,USKIOption_USKIID text)";
    /**
     * This table's key is USKS_ID, not Common_Id. Code that reads or deletes rows by Common_Id
     * does not work on this table.
     */
    public static final String create_tbl_UrbanSchoolKayakalpSurvey = "create table tbl_UrbanSchoolKayakalpSurvey (USKS_ID integer primary key autoincrement,USKS_IsBuilding text,USKS_SchoolCode text,USKS_Date text,USKS_AddedBy text,USKS_IsActive text,USKS_Year text,USKS_Month text,USKS_Lattitude text,USKS_Longitude text,USKS_SchoolName text,USKS_UDiseCode text,USKS_Version text,IsSync text,IsSyncDate text,IsUrbanSchool text,USKS_MobileNo text)";
    /**
     * The sync flag is spelled IsSync here, IsSynced in the location and boundary tables, and
     * is_synced in the meal demand and policies tables. Each table must be queried with its own
     * spelling.
     */
    public static final String create_tbl_VerificationDocument = "create table tbl_VerificationDocument (Common_Id integer primary key autoincrement,DocumentType_ID text,VerificationID text,VerificationDocument_Name text,VerificationDocument_Path text,VerificationDocument_FileSize text,VerificationDocument_ClickedAt text,IsSync text,VerificationDocument_SynchedON text)";
    /**
     * Town_ID and District_ID are text. A join with an integer district id depends on SQLite's
     * affinity conversion, not on an exact type match.
     */
    public static final String create_tbl_Town = "create table tbl_Town (Common_Id integer primary key autoincrement,Town_Name text,Town_ID text,District_ID text)";
    /**
     * The latitude and longitude column names use the same spelling as the other survey tables.
     * Queries must spell them exactly as written here.
     */
    public static final String create_tbl_UrbanSchoolIndicatorPhoto = "create table tbl_UrbanSchoolIndicatorPhoto (Common_Id integer primary key autoincrement,USKP_USKSID text,USKP_USKIID text,USKP_ImageName text,USKP_ImagePath text,USKP_ClickedAt text,USKP_ClickedBy text,USKP_Lattitude text,USKP_Longitude text)";
    /**
     * tbl_TeacherDetail's key is commonID, while most survey tables use Common_Id. The key name
     * differs from table to table and must be checked for each one.
     */
    public static final String create_tbl_TeacherDetail = "create table  tbl_TeacherDetail(commonID integer primary key autoincrement,TeacherId text,TeacherName text,TeacherPhone text,TeacherDesignation text,SchoolName text,SchoolCode text)";
    public static final String tbl_AddTeacher = " tbl_AddTeacher";
    /**
     * Amounts such as Vaya_Dhan_Rasi, Available_Fund and Remaining_Fund are text. SUM() converts
     * them to numbers, but ORDER BY sorts them as strings unless cast.
     */
    public static final String create_tbl_VayaDhanRasi = "create table tbl_VayaDhanRasi(commonID integer primary key autoincrement,Check_Shankhya text,Vaya_Dhan_Rasi text,Sambadhit_Pach_Ka_Naam text,Vaya_Karta_Ka_Naam text,Abhiyakti text,PPA_Generation_Date text,SchoolCode text,PersonId text,Awases_DhanRasi_Ka_Vivran text,IsSync text,PanjikaId text,Available_Fund text,Expense_Date text,Remarks text,Remaining_Fund text,AddedOn text)";
    /**
     * This table has the same columns as tbl_VayaDhanRasi plus Total_Vaya_Dhan_Rasi. Copying rows
     * between the two must list columns by name rather than rely on column position.
     */
    public static final String create_tbl_VayaDhanRasiReport = "create table tbl_VayaDhanRasiReport(commonID integer primary key autoincrement,Check_Shankhya text,Vaya_Dhan_Rasi text,Sambadhit_Pach_Ka_Naam text,Vaya_Karta_Ka_Naam text,Abhiyakti text,PPA_Generation_Date text,SchoolCode text,PersonId text,Awases_DhanRasi_Ka_Vivran text,IsSync text,PanjikaId text,Total_Vaya_Dhan_Rasi text,Available_Fund text,Expense_Date text,Remarks text,Remaining_Fund text,AddedOn text)";
    /**
     * Every column except the key has text affinity, so DaysCount compares as a string: "10" sorts
     * before "9" unless the query casts it to an integer. The same holds for the counts, amounts
     * and ids stored in the other tables.
     */
    public static final String create_tbl_WorkingDays = "create table tbl_WorkingDays(commonID integer primary key autoincrement,Month text,DaysCount text)";
    /**
     * The is_synced column matches the is_synced constant. Demand_MonthID, Demand_Year and the
     * quantities are text, so a month filter compares "2" with "12" as strings unless cast.
     */
    public static final String create_tbl_SchoolMidDayMealDemand = "create table tbl_SchoolMidDayMealDemand(commonID integer primary key autoincrement,Demand_SchoolCode text,Demand_MonthID text,Demand_Year text,Demand_ForRice text,Demand_ForWheat text,ConversionCost_ID text,Demand_QuarterID text,Demand_IsCurrent text,Demand_P02_AddedBy text,Demand_O12_AddedBy text,Demand_DistrictCode text,Demand_NoOfStudents text,Demand_WorkingDays text,Utilization_ForRice text,Utilization_ForWheat text,ForWhat text,Consumption_WorkingDays text,Utilization_NoOfStudents text,Consumption_DemandID text,Demand_ID text,is_synced text)";


    public static final String tbl_AA_Module = "tbl_AA_Module";

    public static final String tbl_AA_Indicator = "tbl_AA_Indicator";
    public static final String tbl_AA_IndicatorOption = "tbl_AA_IndicatorOption";
    public static final String tbl_AA_Section = "tbl_AA_Section";
    public static final String tbl_Block = "tbl_Block";
    public static final String district_name = "district_name";
    public static final String school_name = "school_name";
    public static final String schoolName_E = "schoolName_E";
    public static final String schoolName_H = "schoolName_H";

    public static final String tbl_ForAnswer = "tbl_ForAnswer";
    public static final String for_Id = "for_Id";

    public static final String tbl_A37MealNotServedReason = "tbl_A37MealNotServedReason";
    public static final String tbl_A41MealServedTimeSource = "tbl_A41MealServedTimeSource";

    public static final String tbl_A36MealMenu = "tbl_A36MealMenu";
    public static final String tbl_A39MealServedData = "tbl_A39MealServedData";

    public static final String photo_path = "photo_path";

    public static final String schoolCode = "schoolCode";
    /**
     * Holds the same string as schoolCode, so both constants name one column. Changing either
     * value alone makes them address different columns.
     */
    public static final String schoolCodeTs = "schoolCode";
    public static final String tblTimeSource = "tblTimeSource";

    public static final String reason_rem_name = "reason_rem_name";

    public static final String tbl_AA_SurveyEntryPrev = "tbl_AA_SurveyEntryPrev";

    public static final String tbl_A42_SchoolEnrollment = "tbl_A42_SchoolEnrollment";
    public static final String tbl_A43_ClassEnrollment = "tbl_A43_ClassEnrollment";

    public static final String student_id = "student_id";
    public static final String student_name = "student_name";

    public static final String isTransferredTs = "isTransferred";

    public static final String subjectID = "subjectID";

    public static final String lstLeaveMaster = "lstLeaveMaster";

    public static final String sch_category_id = "sch_category_id";
    public static final String sch_mgmt_id = "sch_mgmt_id";

    public static final String password = "password";

    public static final String schoolId = "schoolId";

    public static final String locationLongitude = "locationLongitude";

    public static final String locationLatitude = "locationLatitude";

    public static final String isMornOrEvTS = "isMornOrEvTS";

    /**
     * isSankul_newChecklist is also declared as a constant, and the two must stay equal.
     */
    public static final String create_tbl_SankulSurveyEntry = "create table tbl_SankulSurveyEntry (Common_Id integer primary key autoincrement,SankulA_ID text,SankulA_Name text,SankulA_Designation text,SankulA_DistrictID text,SankulA_BlockID text,SankulA_NP text,SankulA_SchoolCode text,SankulA_UdiseCode text,SankulA_Class text,SankulA_IsActive text,SankulA_Year text,SankulA_Month text,SankulA_AddedBy text,SankulA_SurveyDate text,SankulA_SyncedOn text,SankulA_Verion text,SankulA_MobileNo text,SankulA_Lattitude text,isSankul_newChecklist text,IsSync text,SankulA_Subject text,SankulA_Longitude text)";
    /**
     * SankulA_ID has the same name as the column in tbl_SankulSurveyEntry, so a join between the
     * two tables needs table-qualified column names.
     */
    public static final String create_tbl_SankulSurveyPhoto = "create table tbl_SankulSurveyPhoto (Common_Id integer primary key autoincrement,SankulP_ID text,SankulA_ID text,SankulP_QuestionID text,SankulP_ImageName text,SankulP_ImagePath text,SankulP_ImageSize text,SankulP_ClickeAt text,SankulP_ClickedBy text,SankulP_Lattitude text,SankulP_Longitude text,SankulP_IsActive text)";
    // Kgvb table
    public static final String create_tbl_kGVBindicator = "create table tbl_kgvbindicator(commonID integer primary key autoincrement,KGBVAIND_ID text,KGBVAIND_Text text,KGBVAIND_IsActive text,KGBVAIND_Frequency text,KGBVAIND_HavingOption text,KGBVAIND_IsPhoto text,KGBVAIND_AnswerMode text )";
    public static final String create_tbl_kGVBindicatorOption = "create table tbl_kgvbindicatoroption(commonID integer primary key autoincrement,KGBVIO_ID text,KGBVIO_IndicatorID text,KGBVIO_OptionText text,KGBVIO_IsActive text,KGBVIO_HavingOption text )";
    public static final String create_tbl_kGVBindicatorsubOption = "create table tbl_kgvbindicatorsuboption(commonID integer primary key autoincrement,KGBVISO_ID text,KGBVISO_OptionID text,KGBVISO_Text text,KGBVISO_IsActive text )";
    public static final String longitudeTs = "longitude";
    public static final String tbl_ForDistrict = "tbl_ForDistrict";
    public static final String descriptionTs = "description";
    public static final String lattitudeTs = "lattitude";
    public static final String fileName = "fileName";
    /**
     * This value is also a column name in tbl_policies.
     */
    public static final String policies_version = "policies_version";
    public static final String deviceVersionNameTs = "deviceVersionName";


    public static final String tbl_App_School_Activity = "tbl_App_School_Activity";
    public static final String tbl_App_School_ActivityPhoto = "tbl_App_School_ActivityPhoto";
    public static final String tbl_GTSFOptionsOfOption = "tbl_GTSFOptionsOfOption";

    // ITRTF
    public static final String tbl_ITRTFQuestion = "tbl_ITRTFQuestion";

    public static final String tbl_ITRTFOption = "tbl_ITRTFOption";

    public static final String tbl_ITRTFOptionofOption = "tbl_ITRTFOptionofOption";

    public static final String tbl_ITRTFQuestionAnswer = "tbl_ITRTFQuestionAnswer";

    public static final String tbl_ITRTFPhoto = "tbl_ITRTFPhoto";

    public static final String tbl_ITRTFAnswer = "tbl_ITRTFAnswer";


    /**
     * policies_version, is_accepted and is_synced are also declared as constants in this class.
     * Renaming a column here without changing the matching constant breaks queries built from that
     * constant, and the reverse.
     */
    public static final String create_tbl_policies = "create table tbl_policies (Common_Id integer primary key autoincrement, apk_version text,policies_version text,Policies_description text,is_accepted text,accepted_date text,is_synced text)";

    public static final String is_accepted = "is_accepted";


    /**
     * This value is the column name used in tbl_policies and tbl_SchoolMidDayMealDemand.
     */
    public static final String is_synced = "is_synced";


    public static final String isValidTs = "isValid";

    // Aided Survey Table
    public static final String tbl_AidedAschool = "tbl_AidedAschool";
    public static final String tbl_AidedSurvayEntry = "tbl_AidedSurvayEntry";
    public static final String tbl_AidedSurvayAnswer = "tbl_AidedSurvayAnswer";
    public static final String tbl_AidedSurvayEntryPhoto = "tbl_AidedSurvayEntryPhoto";
    public static final String tbl_AidedSurvayBuildingDetails = "tbl_AidedSurvayBuildingDetails";
    public static final String tbl_AidedSurvayInOtherBuilding = "tbl_AidedSurvayInOtherBuilding";
    public static final String tbl_AidedSchoolSurvayIndicator = "tbl_AidedSchoolSurvayIndicator";
    public static final String tbl_AidedSchoolSurvayIndicatorOption = "tbl_AidedSchoolSurvayIndicatorOption";
    public static final String tbl_AidedSchoolSurvayIndicatorSuboption = "tbl_AidedSchoolSurvayIndicatorSuboption";
    public static final String tbl_AidedSchoolSurvayIndicatorOptionofOption = "tbl_AidedSchoolSurvayIndicatorOptionofOption";


    public static final String tbl_BIGInfrastructure_SurveyEntry = "tbl_BIGInfrastructure_SurveyEntry";
    public static final String tbl_BIGInfrastructure_SurveyEntryReport = "tbl_BIGInfrastructure_SurveyEntryReport";
    public static final String tbl_BIGSProgrammsForSchool = "tbl_BIGSProgrammsForSchool";

    public static final String tbl_ForQuestionair = "tbl_ForQuestionair";
    public static final String tbl_Certificate = "tbl_Certificate";

    public static final String tbl_Carriculum_Activity = "tbl_Carriculum_Activity";
    public static final String tbl_ForPhotoes = "tbl_ForPhotoes";
    public static final String tbl_ForAnswerSheet = "tbl_ForAnswerSheet";
    public static final String tbl_AA_SurveyAnswerPrev = "tbl_AA_SurveyAnswerPrev";

    public static final String tbl_AA_SurveyEntry = "tbl_AA_SurveyEntry";

    public static final String tbl_AA_SurveyAnswer = "tbl_AA_SurveyAnswer";

    public static final String tbl_AA_SurveyPhoto = "tbl_AA_SurveyPhoto";
    public static final String tbl_AA_SurveyPhotoPrev = "tbl_AA_SurveyPhotoPrev";

    public static final String tbl_AWC = "tbl_AWC";

    public static final String tbl_AWCSection = "tbl_AWCSection";

    public static final String tbl_AWCIndicator = "tbl_AWCIndicator";
    public static final String tbl_AWCIndicatorICDS = "tbl_AWCIndicatorICDS";

    public static final String tbl_AWCIndicatorOption = "tbl_AWCIndicatorOption";
    public static final String tbl_AWCIndicatorOptionICDS = "tbl_AWCIndicatorOptionICDS";

    public static final String tbl_AWCIndicatorSubOption = "tbl_AWCIndicatorSubOption";

    public static final String tbl_AWCIndicatoroptionofSubOption = "tbl_AWCIndicatoroptionofSubOption";

    public static final String tbl_AWCMandalWise = "tbl_AWCMandalWise";
    public static final String tbl_AWCMandalWiseICDS = "tbl_AWCMandalWiseICDS";

    public static final String tbl_AWCSectionICDS = "tbl_AWCSectionICDS";


    public static final String tbl_AWCSurvayEntry = "tbl_AWCSurvayEntry";
    public static final String tbl_AWCSurvayEntryICDS = "tbl_AWCSurvayEntryICDS";


    public static final String tbl_AWCAnswerEntry = "tbl_AWCAnswerEntry";
    public static final String tbl_AWCAnswerEntryICDS = "tbl_AWCAnswerEntryICDS";

    public static final String tbl_AWCAnswerEntryPhoto = "tbl_AWCAnswerEntryPhoto";
    public static final String tbl_AWCAnswerEntryPhotoICDS = "tbl_AWCAnswerEntryPhotoICDS";

    public static final String file_Server_Id = "file_Server_Id";

    public static final String tbl_AWC_AA_Module = "tbl_AWC_AA_Module";
    public static final String tbl_AWC_AA_Section = "tbl_AWC_AA_Section";
    public static final String tbl_AWC_AA_Indicator = "tbl_AWC_AA_Indicator";
    public static final String tbl_AWC_AA_IndicatorOption = "tbl_AWC_AA_IndicatorOption";


    public static final String tbl_AWC_AA_SurveyEntry = "tbl_AWC_AA_SurveyEntry";
    public static final String tbl_AWC_AA_SurveyEntryPrev = "tbl_AWC_AA_SurveyEntryPrev";

    public static final String tbl_AWC_AA_SurveyAnswer = "tbl_AWC_AA_SurveyAnswer";
    public static final String tbl_AWC_AA_SurveyAnswerPrev = "tbl_AWC_AA_SurveyAnswerPrev";

    public static final String tbl_AWC_AA_SurveyPhoto = "tbl_AWC_AA_SurveyPhoto";
    public static final String tbl_AWC_AA_SurveyPhotoPrev = "tbl_AWC_AA_SurveyPhotoPrev";


    public static final String tbl_AmountReceivedReport = "tbl_AmountReceivedReport";


    public static final String filepath = "filepath";


    public static final String tbl_HMDCFFBSurvayEntry = "tbl_HMDCFFBSurvayEntry";

    public static final String tbl_HMDCFFBPhoto = "tbl_HMDCFFBPhoto";
    /**
     * The word order of the value differs from the constant name. Search for
     * "tblTimeSourceStudent" when tracing this table's use.
     */
    public static final String studenttblTimeSource = "tblTimeSourceStudent";




    /**
     * Latitude, longitude and accuracy are stored as text, so they keep exactly the digits
     * written. Range or distance filters in SQL need a cast to a number.
     */
    public static final String create_tbl_SchoolLocation = "create table tbl_SchoolLocation (commonID integer primary key autoincrement,SchoolLatLong_Id text,SchoolLatLong_SchoolCode text,SchoolLatLong_SchoolName text,SchoolLatLong_SchoolType text,SchoolLatLong_Lat text,SchoolLatLong_Long text,SchoolLatLong_Accuracy text,SchoolLatLong_AddedBy text,SchoolLatLong_AddedOn text,SchoolLatLong_ApprovalStatus text,SchoolLatLong_IsLast text,SchoolLatLong_LocationType text,IsSynced text,AppVersion text)";

    public static final String isSankul_newChecklist = "isSankul_newChecklist";
    public static final String isResponsible = "isResponsible";


    /**
     * Unlike the other tables, SCHBOUND_SchoolCode and SCHBOUND_AddedOn have integer affinity.
     * SQLite stores numeric-looking text such as "1234" as the integer 1234 and compares it
     * numerically. Text that is not numeric is kept as text.
     */
    public static final String create_tbl_School_Boundary = "create table tbl_School_Boundary(commonID integer primary key autoincrement,SCHBOUND_SchoolCode integer,SCHBOUND_BoundaryPath text,SCHBOUND_O12_AddedBy text,SCHBOUND_AddedOn integer,SCHBOUND_Status text,SCHBOUND_AccuracyLevel text,IsSynced text,IsSyncDate text,SCHBOUND_Source text)";

    /**
     * The row key here is commonID. Common_Id is a separate plain text column, so lookups by key
     * must use commonID.
     */
    public static final String create_tbl_SchoolLocationPhoto = "create table tbl_SchoolLocationPhoto (commonID integer primary key autoincrement,Common_Id text,LocationPhoto_ID text,LocationPhoto_PhotoType text,LocationPhoto_Path text,LocationPhoto_FileNAme text,LocationPhoto_ClickedAt text,LocationPhoto_Lattitude text,LocationPhoto_Longitude text,LocationPhoto_Description text,LocationPhoto_Caption text,LocationPhoto_AddedBy text,LocationPhoto_Accuracy text,IsSynced text,AppVersion text)";

    public static final String isDataTransferred = "isDataTransferred";


    public static final String tbl_HMDCFFBAnswer = "tbl_HMDCFFBAnswer";
    public static final String tbl_HMDCFFBIndicator = "tbl_HMDCFFBIndicator";
    public static final String tbl_HMDCFFBIndicatorOption = "tbl_HMDCFFBIndicatorOption";


    /**
     * The column names here are used exactly as written. A query must match each name character
     * for character, including the mixed spellings of the Verification prefix.
     */
    public static final String create_tbl_TeacherDocumentVerification = "create table tbl_TeacherDocumentVerification (Common_Id integer primary key autoincrement,Verification_PersonID text,Verification_LevelID text,Verifcation_Value1 text,Verification_value2 text,Verification_Value3 text,Verification_Value4 text,Verication_AddedOn text,Verification_SynchedOn text,Verification_AddedBy text,Verification_IsActive text,Verification_PresentSchoolcode text,IsSync text,DocumentType_ID text,Verification_ID text)";

    public static final String fronOrbackCamera = "fronOrbackCamera";


    public static final String pathOfPictureTaken = "pathOfPictureTaken";
    public static final String pictureOrientation = "pictureOrientation";

    public static final String isRecent = "isRecent";


    public static final String photoFile = "photoFile";

    public static final String lstDCQuestionAnswerFormPhotos = "lstDCQuestionAnswerFormPhotos";


    public static final String isTransferedToServer = "isTransferedToServer";
    public static final String isStudentAttendancePhotoTransferredToServer = "isStudentAttendancePhotoTransferredToServer";

    public static final String isStudentAttendanceTransferredToServer = "isStudentAttendanceTransferredToServer";
    public static final String tbl_FoodGrainRatioMaster = "tbl_FoodGrainRatioMaster";
    public static final String tbl_ConversionCostMaster = "tbl_ConversionCostMaster";
    public static final String tbl_FoodGrainQuantityMaster = "tbl_FoodGrainQuantityMaster";
    public static final String tbl_ClosingDataClass = "tbl_ClosingDataClass";
    public static final String tbl_DemandDetail = "tbl_DemandDetail";
    public static final String tbl_AmountReceivedRegister = "tbl_AmountReceivedRegister";


    public static final String tbl_ExtraActivity = "tbl_ExtraActivity";


    public static final String tbl_ExtraActivityPV = "tbl_ExtraActivityPV";


}
