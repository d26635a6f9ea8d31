package com.zennelio.attendance.database;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * This class holds the create statements for the app's local SQLite tables and, in onUpgrade,
 * brings an existing database up to the current schema. Apart from the autoincrement id, every
 * column is declared text.
 */
public class MySQLiteHelper extends SQLiteOpenHelper {
    /**
     * Every data column is declared text, so values such as Avail_Rice are stored and compared as
     * strings. For example, "10" sorts before "9"; convert before doing arithmetic. The
     * school-code column takes its name from School_Code. Nothing here renames columns, so tables
     * already created keep whatever name they were built with.
     */
    public static final String create_tbl_ClosingDataClass = "create table tbl_ClosingDataClass(commonID integer primary key autoincrement,Avail_Rice text,Avail_Wheat text,Avail_Money text,Closing_Month text,Closing_Year text,AddedBy text,"
            + MySQLiteHelper.School_Code + " text,Closing_Date text,is_synced text)";
    /**
     * An integer primary key with autoincrement is an alias for rowid. The ids of deleted rows are
     * never handed out again, so new ids only grow.
     */
    public static final String create_tbl_AmountReceivedReport = "create table tbl_AmountReceivedReport(commonID integer primary key autoincrement,Available_Amount text,Date text,Type_Of_Fund text,Header_Name text,Remarks text,"
            + MySQLiteHelper.School_Code + " text,Person_Id text,Udise_Code text,ResultString text)";
    /**
     * The id column is spelled Common_Id in some tables, commonID in others and USKS_ID in one.
     * SQLite names ignore letter case but not the underscore, so every query must use the spelling
     * of the table it touches.
     */
    public static final String create_Tbl_AllSchoolOfDistrict = "create table Tbl_AllSchoolOfDistrict (Common_Id integer primary key autoincrement,"
            + MySQLiteHelper.District_Code + " text,District_Name text,SchoolName text,SchoolCode text,UDISECode text)";
    /**
     * The sync-flag column name comes from isSync. RemainingBalance and Quantity are text, like
     * every other data column.
     */
    public static final String create_Tbl_StockOut = "create table Tbl_StockOut (Common_Id integer primary key autoincrement,Stock_InvoluntryID text,ReasonID text,Date text,Quantity text,AddedBy text,"
            + MySQLiteHelper.isSync + " text,SupplierSignatureName text,SchoolCode text,RemainingBalance text)";
    public static final String create_Tbl_MM_MeetingMember = "create table Tbl_MM_MeetingMember (Common_Id integer primary key autoincrement,MeetingMember_ID text,MeetingMember_MMID text,MeetingMember_Name text,MeetingMember_Designation text,"
            + MySQLiteHelper.isSync + " text,MeetingMember_MobileNo text)";
    /**
     * The table name and both course columns come from constants. A change to any of them changes
     * both this statement and the step in onUpgrade that runs it.
     */
    public static final String create_tbl_StudentClass = "create table " + MySQLiteHelper.tbl_StudentClass
            + " (Common_Id integer primary key autoincrement," + MySQLiteHelper.OrgQualCourse_Id + " text,"
            + MySQLiteHelper.OrgQualCourse_Title + " text)";
    /**
     * SQLite ignores the leading space and the case of Create and Integer, so these statements
     * behave like the lower-case ones.
     */
    public static final String Create_table_name1 = " Create table MasterLibrary_classinfo_tbl(Common_Id Integer primary key autoincrement,"
            + MySQLiteHelper.Class_ID + " text,Title_HName text,Class_Name text)";
    public static final String Create_table_name2 = " Create table MasterLibrary_subjectinfo_tbl(Common_Id Integer primary key autoincrement,"
            + MySQLiteHelper.Class_ID + " text,Subject_Id text,Subject_Name text,Subject_HName text)";
    /**
     * The table this creates is named StudentAbsentMaster_tbl, with columns named by Reason_Id and
     * Reason.
     */
    public static final String create_TeacherAbsentMaster = "create table StudentAbsentMaster_tbl (commonID integer primary key autoincrement,"
            + MySQLiteHelper.Reason_Id + " text," + MySQLiteHelper.Reason + " text)";
    public static final String create_tbl_GTSFOptionsOfOption = "create table tbl_GTSFOptionsOfOption (Common_Id integer primary key autoincrement,GTSFOption_OptionID text,"
            + MySQLiteHelper.GTSFQuestionOption_ID + " text,GTSFOption_Text text)";
    /**
     * This statement and the one after it build the same three columns from the same constants,
     * differing only in table name. A change to any of the AWCSection constants alters both
     * tables.
     */
    public static final String create_tbl_AWCSection = "create table tbl_AWCSection (Common_Id integer primary key autoincrement,"
            + MySQLiteHelper.AWCSection_ID + " text," + MySQLiteHelper.AWCSection_SectionName + " text,"
            + MySQLiteHelper.AWCSection_IsActive + " text)";
    public static final String create_tbl_AWCSectionICDS = "create table tbl_AWCSectionICDS (Common_Id integer primary key autoincrement,"
            + MySQLiteHelper.AWCSection_ID + " text," + MySQLiteHelper.AWCSection_SectionName + " text,"
            + MySQLiteHelper.AWCSection_IsActive + " text)";
    /**
     * The header table's name and the first two columns come from constants. HindiHeaderName is
     * literal.
     */
    public static final String create_tbl_MasterHeader = "create table " + MySQLiteHelper.tbl_MasterHeader
            + " (commonID integer primary key autoincrement," + MySQLiteHelper.HeaderID + " text,"
            + MySQLiteHelper.HeaderName + " text,HindiHeaderName text)";
    public static final String create_tbl_MasterMenu = "create table " + MySQLiteHelper.tbl_MasterMenu
            + " (commonID integer primary key autoincrement," + MySQLiteHelper.Menu_HName + " text,"
            + MySQLiteHelper.Menu_Id + " text)";
    public static final String create_Book_Grade_Master = "create table " + MySQLiteHelper.tbl_Book_Grade_Master
            + " (commonID integer primary key autoincrement," + MySQLiteHelper.Grade_ID + " text,"
            + MySQLiteHelper.Grade_Name + " text)";
    /**
     * SubjectName is a literal column name, while the id column comes from Subject_ID.
     */
    public static final String create_Book_Subject_Master = "create table " + MySQLiteHelper.tbl_Book_Subject_Master
            + " (commonID integer primary key autoincrement,SubjectName text," + MySQLiteHelper.Subject_ID + " text)";
    /**
     * Run at the end of the first large group in onUpgrade. An earlier failure in that group skips
     * it.
     */
    public static final String create_tbl_LeaveMaster = "create table " + MySQLiteHelper.tbl_LeaveMaster
            + " (commonID integer primary key autoincrement," + MySQLiteHelper.Leave_Id + " text,"
            + MySQLiteHelper.Leave_Name + " text)";

    // Each step runs on its own, so a table or column that already exists does not stop the rest.
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper calls onUpgrade only when the stored version is lower than the
        // requested one and sends downgrades to onDowngrade, so this test holds on every framework
        // call. Nothing below reads oldVersion, so every step runs on each upgrade, whatever
        // version the database started from.
        if (oldVersion < newVersion) {
            // The helper runs onUpgrade inside one transaction. An exception escaping this method
            // would roll back every step and leave the old version number stored, which is why
            // each step catches its own failure. A single failed statement does not undo earlier
            // statements in the same transaction.
            try {
                // A create table without IF NOT EXISTS throws once the table is present. That is
                // what lets this step run again on every later upgrade without dropping or
                // rewriting stored rows.
                db.execSQL("create table Tbl_SurveyPhoto (Common_Id integer primary key autoincrement,MMRPhoto_ID text,MMRPhoto_SurveyEntryID text,MMRPhoto_IndicatorID text,MMRPhoto_Path text,MMRPhoto_FileName text,MMRPhoto_ClickedAt text,Photo_IsSync text,MMRPhoto_UploadOn text,MMRPhoto_IsValid text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL(Create_Tbl_sport_Return);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_MasterMenu);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_MasterHeader);
            } catch (Exception e) {
            }
            // One try covers this whole group, so the first statement that throws skips every
            // later one in it, down to create_tbl_LeaveMaster. If the table from create_tbl_AWC
            // already exists, none of the other tables in this group are created by this block.
            try {
                db.execSQL(create_tbl_AWC);
                db.execSQL(create_tbl_AWCSectionICDS);
                db.execSQL(create_tbl_AWCIndicatorICDS);
                db.execSQL(create_tbl_AWCIndicatorOptionICDS);
                db.execSQL(create_tbl_AWCMandalWiseICDS);
                db.execSQL(create_tbl_AWCSurvayEntryICDS);
                db.execSQL(create_tbl_AWCAnswerEntryICDS);
                db.execSQL(create_tbl_AWCAnswerEntryPhotoICDS);
                db.execSQL(create_tbl_AmountReceivedRegister);
                db.execSQL(create_tbl_AmountReceivedReport);
                db.execSQL(create_TblStockEntryLog);
                // The report table repeats these columns and adds Total_Vaya_Dhan_Rasi. The
                // inspection report table below adds CurrentDate in the same way. Any copy between
                // a register and its report must name columns, not rely on position.
                db.execSQL("create table tbl_VayaDhanRasi(commonID integer primary key autoincrement,Check_Shankhya text,Vaya_Dhan_Rasi text,Sambadhit_Pach_Ka_Naam text,Vaya_Karta_Ka_Naam text,Abhiyakti text,PPA_Generation_Date text,SchoolCode text,PersonId text,Awases_DhanRasi_Ka_Vivran text,IsSync text,PanjikaId text,Available_Fund text,Expense_Date text,Remarks text,Remaining_Fund text,AddedOn text)");
                db.execSQL("create table tbl_VayaDhanRasiReport(commonID integer primary key autoincrement,Check_Shankhya text,Vaya_Dhan_Rasi text,Sambadhit_Pach_Ka_Naam text,Vaya_Karta_Ka_Naam text,Abhiyakti text,PPA_Generation_Date text,SchoolCode text,PersonId text,Awases_DhanRasi_Ka_Vivran text,IsSync text,PanjikaId text,Total_Vaya_Dhan_Rasi text,Available_Fund text,Expense_Date text,Remarks text,Remaining_Fund text,AddedOn text)");
                db.execSQL("create table tbl_IspectionPanjika(commonID integer primary key autoincrement,Investigation_Officer_Name text,Officer_Post text,Vibhag text,Total_Register_Student text,Number_Of_Present_Student text,Total_Staff text,Staff_Present text,IsSync text,PanjikaId text,MidDay_Meal_Quality text,Comment_About_School text)");
                db.execSQL("create table tbl_IspectionPanjikaReport(commonID integer primary key autoincrement,Investigation_Officer_Name text,CurrentDate text,Officer_Post text,Vibhag text,Total_Register_Student text,Number_Of_Present_Student text,Total_Staff text,Staff_Present text,IsSync text,PanjikaId text,MidDay_Meal_Quality text,Comment_About_School text)");
                db.execSQL(create_tbl_SavingLeavemasterData);
                db.execSQL(create_tbl_LeaveMaster);
            } catch (Exception e) {
                // Failures here are only printed. The upgrade carries on either way and the new
                // version is still recorded.
                e.printStackTrace();
            }
            try {
                // A column added by ALTER TABLE has no default here, so rows stored before the
                // upgrade read NULL in it. Code reading AppVersion, or any other added column,
                // must accept NULL for those rows.
                db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Survey_form_Question ADD Indicator_IsPhoto text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_App_School_Activity ADD SchActivity_AddedBy text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // tbl_AWCSurvayEntry is created further down, by create_tbl_AWCSurvayEntry in the AWC
            // group. On a database without that table, this ALTER fails, and the later create
            // alone decides which columns the table has.
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD AWCSurvay_AWCIDID text");
            } catch (Exception e) {
            }
            try {
                // The double space after table is accepted by SQLite.
                db.execSQL("create table  tbl_MDMReport(commonID integer primary key autoincrement,Date text,TotalEnrollment text,TotalPresentStudent text,TotalMealServed text,TotalFrutServed text,TotalMilkServed text,Teachermorningattendance text,Studentattendance text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table  tbl_SummarizedReport(commonID integer primary key autoincrement,Date text,MorningAttendance text,EveningAttendance text,StudentAttendance text,MdmAttendance text,Kayakalp text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD Inspection_Date text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD Inspection_App_Version text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD GMT_Real_Time text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD locationLatitude text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD locationLongitude text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Questionair_RandomInspection ADD ServerId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Kayakalp_Photoes ADD DataServerId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The column added here is spelled Lattitude. Every read and write must use that
            // spelling.
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD SchoolType text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Lattitude text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Longitude text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These four student tables each have their own try, so an existing registration table
            // does not block the photo, academic year or class tables.
            try {
                db.execSQL(create_tbl_StudentRegistration);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_StudentPhoto);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_AcademicYear);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_StudentClass);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD DesignationID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_DemandDetail(commonID integer primary key autoincrement,No_Of_Meals text,WorkingDays text,Month text,WheatQuantity text,RiceQuantity text,Cost text,IsSync text,DemandGeneratedMonth text,Added_On text,SchoolType text,SchoolCode text,AddedBy text)");
            } catch (Exception e) {
            }
            // Nothing in the schema keeps FGRatio_Dinominator numeric or non-zero. Anything
            // dividing by it must check first.
            try {
                // The EffectiveFrom and EffectiveTill values are text, so range tests on them are
                // string comparisons. These order correctly only when every date uses one
                // fixed-width, year-first format.
                db.execSQL("create table tbl_FoodGrainRatioMaster(commonID integer primary key autoincrement,FGRatio_ID text,FGQuantity_MasterID text,FGRatio_Numerator text,FGRatio_Dinominator text,FGRatio_EffectiveFrom text,FGRatio_EffectiveTill text,FGQuantity_FGType text,FGRatio_IsActive text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_FoodGrainQuantityMaster(commonID integer primary key autoincrement,FGQuantity_ID text,FGQuantity_TypeID text,FGQuantity_Weight text,FGQuantity_EffectiveFrom text,FGQuantity_EffectiveTill text,SchoolType text,FGQuantity_IsActive text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ConversionCostMaster(commonID integer primary key autoincrement,ConversionCost_ID text,ConversionCost_TypeID text,ConversionCost_Amount text,ConversionCost_EffectiveFrom text,ConversionCost_EffectiveTill text,SchoolType text,ConversionCost_IsActive text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_SchoolMidDayMealDemand(commonID integer primary key autoincrement,Demand_SchoolCode text,Demand_MonthID text,Demand_Year text,Demand_ForRice text,Demand_ForWheat text,ConversionCost_ID text,Demand_QuarterID text,Demand_IsCurrent text,Demand_P02_AddedBy text,Demand_O12_AddedBy text,Demand_DistrictCode text,Demand_NoOfStudents text,Demand_WorkingDays text,Utilization_ForRice text,Utilization_ForWheat text,ForWhat text,Consumption_WorkingDays text,Utilization_NoOfStudents text,Consumption_DemandID text,Demand_ID text,is_synced text)");
            } catch (Exception e) {
            }
            // The create statement just above already includes Utilization_ForRice. On a table
            // created by it, this ALTER throws and is ignored. It adds the column only to a
            // tbl_SchoolMidDayMealDemand that lacks it.
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Utilization_ForRice text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Utilization_ForWheat text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD ForWhat text");
            } catch (Exception e) {
            }
            try {
                // The closing-data table does not depend on the ALTERs around it, so its place in
                // this sequence does not matter.
                db.execSQL(create_tbl_ClosingDataClass);
            } catch (Exception e) {
            }
            try {
                // Same as the ALTERs before it. The create above already has
                // Consumption_WorkingDays, Utilization_NoOfStudents, Consumption_DemandID and
                // Demand_ID, so these four matter only for a table without them.
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Consumption_WorkingDays text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Utilization_NoOfStudents text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Consumption_DemandID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolMidDayMealDemand ADD Demand_ID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_WorkingDays(commonID integer primary key autoincrement,Month text,DaysCount text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KG_Renovation_Questionair (Common_Id integer primary key autoincrement,KGK_Indicator text,KGK_IsActive text,KGK_IsNew text,KGK_EffectiveFrom text,KGK_EffectiveTill text,KGK_IsPhoto text,KGK_ID text,KGK_IsRemark text,KGK_AnswerMode text,Nkayakalp_IsFinancialSource text,IsSynced text,IsSyncDate text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ForPhotoes (commonID integer primary key autoincrement,AnswerSheetNo text,Lati text,Longi text,QuestionNo text,PhotoPath text,NewKayakalpPhoto_NewKayalpEntryID text,NewKayakalpPhoto_IndicatorID text,NewKayakalpPhoto_Path text,NewKayakalpPhoto_FileName text,NewKayakalpPhoto_ClickedAt text,NewKayakalpPhoto_UploadedOn text,PhotoName text,IsSyncDate text,NewKayakalpPhoto_IsValid text,IsSynced text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ForAnswerSheet (commonID integer primary key autoincrement,AnswerSheetNo text,Added_By text,Added_On text,Renovation_Year text,NewKayakalp_SchoolCode text,NewKayakalp_Date text,NewKayakalp_PersonID text,NewKayakalp_IsActive text,NewKayakalp_Month text,NewKayakalp_Year text,NewKayakalp_SchoolCategory text,NewKayakalp_VersionNo text,NewKayakalp_MobileNo text,NewKayakalp_Location text,NewKayakalp_Lattitude text,NewKayakalp_Longitude text,Renovation_Month text,IsPhotoSyncked text,PhotoSynckedDate text,IsDataSyncked text,NewKayakalp_SchoolType text,NewKayakalp_IsSchoolInSeparateBuilding text,NewKayakalp_MainSchoolName text,NewKayakalp_UDice text,ISKGVP text,SurveyDate text,SurveyerName text,SurveyerMobileNo text,DataSynckedDate text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ForAnswer (commonID integer primary key autoincrement,AnswerSheetNo text,QuestionNo text,Ques_Answer text,Remarks text,Other_Details text,NewKayakalpAns_EntryID text,NewKayakalpAns_IndicatorID text,NewKayakalpAns_Answer text,NewKayakalpAns_Remark text,IsSyncDate text,Indicator_OptionID text,OptionOfOption_ID text,IsSynced text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ForQuestionair (Common_Id integer primary key autoincrement, NKayakalp_ID text,NKayakalp_Indicator text,NKayakalp_IsActive text,NKayakalp_IsNew text,NKayakalp_EffectiveFrom text,NKayakalp_EffectiveTill text,NKayakalp_IsPhoto text,NKayakalp_IsRemark text,NKayakalp_AnswerMode text,Nkayakalp_IsFinancialSource text,DependsOn text,Added_By text,IsSyncDate text,IsSynced text)");
            } catch (Exception e) {
            }
            try {
                // The GeoRegion and UserType columns are added to this table by separate ALTERs
                // below. Any of them already in create_tbl_all_School makes the matching ALTER
                // throw and be ignored.
                db.execSQL(create_tbl_all_School);
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_Block (Common_Id integer primary key autoincrement,Block_Name text,District_ID text,Block_ID text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_Town (Common_Id integer primary key autoincrement,Town_Name text,Town_ID text,District_ID text)");
            } catch (Exception e) {
            }
            // Each attendance table has its own try, so an existing tbl_ClassWiseAttendence does
            // not stop the photo, class-wise student, attendance or reason tables.
            try {
                db.execSQL(create_tbl_ClassWiseAttendence);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_ClassWiseAttendence_Photos);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_StudentClassWise);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_Attendence);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_tbl_Attendance_Reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion1Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion1Name text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion2Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion2Name text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion3Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD GeoRegion3Name text");
            } catch (Exception e) {
            }
            try {
                // The create for tbl_ConversionCostMaster above already lists SchoolType. This
                // ALTER only changes a table that lacks the column.
                db.execSQL("ALTER TABLE tbl_ConversionCostMaster ADD SchoolType text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ConversionCostMaster ADD SchoolType text");
            } catch (Exception e) {
            }
            try {
                // Both tbl_KG_Renovation_Questionair and tbl_ForQuestionair are created above with
                // Nkayakalp_IsFinancialSource. This ALTER and the next one act only on tables
                // without it.
                db.execSQL("ALTER TABLE tbl_KG_Renovation_Questionair ADD Nkayakalp_IsFinancialSource text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForQuestionair ADD Nkayakalp_IsFinancialSource text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("create table tbl_ExtraActivity (Common_Id integer primary key autoincrement,ExtraActivity_Year text,ExtraActivity_Month text,ExtraActivity_Caption text,ExtraActivity_Name text,ExtraActivity_IsActive text,ExtraActivity_DateTime text,IsSync text,IsSyncDate text,ExtraActivity_SessionID text,ExtraActivity_SchoolID text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_ExtraActivityPV (Common_Id integer primary key autoincrement,ExtraActivity_ID text,ExtraActivity_FileName text,ExtraActivity_FileType text,ExtraActivity_FilePath text,ExtraActivity_FileSize text,ExtraActivity_CLickedAt text,ExtraActivity_Lattitude text,ExtraActivity_Longitude text,IsSync text,IsSyncDate text,DataCommonId text,ExtraActivity_ClickedBy text)");
            } catch (Exception e) {
            }
            try {
                // tbl_ForAnswer is created above with Indicator_OptionID and OptionOfOption_ID, so
                // these two ALTERs only reach a table without those columns.
                db.execSQL("ALTER TABLE tbl_ForAnswer ADD Indicator_OptionID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswer ADD OptionOfOption_ID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_NewKayakalpIndicatorOption (commonID integer primary key autoincrement,IndicatorOption_ID text,IndicatorOption_IndicatorID text,IndicatorOption_Option text,OptionFor text,IndicatorOption_IsActive text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_NewKayakalpIndicatorOptionofOption (commonID integer primary key autoincrement,OptionOfOption_ID text,OptionOfOption_OptionID text,OptionOfOption_Option text,OptionOfOption_IsActive text)");
            } catch (Exception e) {
            }
            try {
                // tbl_NewKayakalpIndicatorOption is created just above with OptionFor, so this
                // ALTER throws unless the table already existed without that column.
                db.execSQL("ALTER TABLE tbl_NewKayakalpIndicatorOption ADD OptionFor text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KGBVMDM (Common_Id integer primary key autoincrement,MDM_SchoolCode text,MDM_TypeofMDM text,MDM_Datetime text,MDM_SyncedON text,MDM_AddedON text,MDM_AddedBY text,IsSync text,IsSyncDate text,MDM_TotalStudent text,MDM_Sixth text,MDM_Seventh text,MDM_Eight text,ClassID text,MDM_MealServedCount text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KGBVMDMPhoto (Common_Id integer primary key autoincrement,MDMPhoto_MDMID text,MDMPhoto_TypeofData text,MDMPhoto_FileName text,MDMPhoto_FilePath text,MDMPhoto_Lattitude text,MDMPhoto_Longitude text,IsSync text,MDMPhoto_AddedOn text,MDMPhoto_Location text,MDMPhoto_ClickedAt text)");
            } catch (Exception e) {
            }
            // Each GTSF table is created on its own. create_tbl_GTSFOptionsOfOption names its link
            // column through GTSFQuestionOption_ID.
            try {
                db.execSQL(create_tbl_GTSFQuestion);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GTSFQuestionOption);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GTSFAnswer);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GeoTagSurveyofFurniture);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GTSFPhoto);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_GTSFOptionsOfOption);
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_TeacherDocumentVerification (Common_Id integer primary key autoincrement,Verification_PersonID text,Verification_LevelID text,Verifcation_Value1 text,Verification_value2 text,Verification_Value3 text,Verification_Value4 text,Verication_AddedOn text,Verification_SynchedOn text,Verification_AddedBy text,Verification_IsActive text,Verification_PresentSchoolcode text,IsSync text,DocumentType_ID text,Verification_ID text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_VerificationDocument (Common_Id integer primary key autoincrement,DocumentType_ID text,VerificationID text,VerificationDocument_Name text,VerificationDocument_Path text,VerificationDocument_FileSize text,VerificationDocument_ClickedAt text,IsSync text,VerificationDocument_SynchedON text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_Login_History);
            } catch (Exception e) {
            }
            // The seven ITRTF tables share one try. If tbl_ITRTFQuestion exists, none of the
            // others are created by this block.
            try {
                db.execSQL("create table tbl_ITRTFQuestion (Common_Id integer primary key autoincrement,ITRTFQuestion_ID text,ITRTFQuestion_HText text,ITRTFQuestion_EText text,ITRTFQuestion_HavingOption text,ITRTFQuestion_IsActive text,ITRTFQuestion_Type text,ITRTFQuestion_EffectiveFrom text,ITRTFQuestion_EffectiveTill text)");
                db.execSQL("create table tbl_ITRTFOption (Common_Id integer primary key autoincrement,ITRTFOption_ID text,ITRTFOption_OptionHText text,ITRTFOption_OptionEText text,ITRTFOption_QuestionID text,ITRTFQuestion_IsActive text,ITRTFOption_IsHavingOption text)");
                db.execSQL("create table tbl_ITRTFOptionofOption (Common_Id integer primary key autoincrement,ITRTFOptionofOption_ID text,ITRTFOptionofOption_OptionID text,ITRTFOptionofOption_HText text,ITRTFOptionofOption_EText text,ITRTFOptionofOption_IsActive text)");
                db.execSQL("create table tbl_ITRTFQuestionAnswer (Common_Id integer primary key autoincrement,ITRTF_ASheetID text,ITRTF_AnswerID text,ITRTF_QuestionID text,ITRTF_AnswerText text,ITRTF_OptionID text,ITRTF_OptionofOptionID text,ITRTF_SubOptionText text,ITRTF_IsActive text)");
                db.execSQL("create table tbl_ITRTFAnswer (Common_Id integer primary key autoincrement,ITRTF_AnswerID text,ITRTF_SchoolCode text,ITRTF_DistrictCode text,ITRTF_BlockCode text,ITRTF_BDOName text,ITRTF_BDOMNo text,IsSync text,ITRTF_UDICECODE text,ITRTF_PrincipalName text,ITRTF_PrincipalMNo text,ITRTF_IsActive text,ITRTF_AddedON text,ITRTF_SunchedOn text,App_VersionNo text,ITRTF_AddedBy text)");
                db.execSQL("create table tbl_ITRTFPhoto (Common_Id integer primary key autoincrement,ITRTFPhoto_ID text,ITRTFPhoto_QAID text,ITRTFPhoto_QuestionID text,ITRTFPhoto_FileName text,ITRTFPhoto_FilePath text,ITRTFPhoto_FileSize text,ITRTFPhoto_ClickedAt text,ITRTFPhoto_ClickeBy text,ITRTFPhoto_Lattitude text,ITRTFPhoto_Longitude text)");
                db.execSQL("create table tbl_ITRTFSuboptionOfOptionofOption (Common_Id integer primary key autoincrement,ITRTFSubOption_ID text,ITRTFSubOption_OptionofOptionID text,ITRTFSubOption_EText text,ITRTFSubOption_Htext text,ITRTFSubOption_Type text)");
            } catch (Exception e) {
            }
            try {
                // tbl_ForPhotoes is created above with NewKayakalpPhoto_IsValid. The ALTER matters
                // only for a table without it.
                db.execSQL("ALTER TABLE tbl_ForPhotoes ADD NewKayakalpPhoto_IsValid text");
            } catch (Exception e) {
            }
            try {
                // Each Teacher_Info_tbl column gets its own try, so a column already present does
                // not stop the others.
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD subjectID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD classID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD IsSankulAdhikari text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD SubjectName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD ClassName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Attendance_Distance text");
            } catch (Exception e) {
            }
            try {
                // tbl_ForQuestionair is created above with DependsOn. This runs for tables without
                // it.
                db.execSQL("ALTER TABLE tbl_ForQuestionair ADD DependsOn text");
            } catch (Exception e) {
            }
            try {
                // tbl_ForAnswerSheet is created above with NewKayakalp_SchoolType,
                // NewKayakalp_IsSchoolInSeparateBuilding, NewKayakalp_MainSchoolName and
                // NewKayakalp_UDice. These four ALTERs only reach a table that lacks them.
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD NewKayakalp_SchoolType text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD NewKayakalp_IsSchoolInSeparateBuilding text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD NewKayakalp_MainSchoolName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD NewKayakalp_UDice text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD SubjectID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD SubjectName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD ClassID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD ClassName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD IsSankul text");
            } catch (Exception e) {
            }
            // All five Sankul tables sit under one try, so a failure on tbl_SankulQuestions skips
            // the remaining four.
            try {
                db.execSQL("create table tbl_SankulQuestions (Common_Id integer primary key autoincrement,SankulQ_ID text,SankulQ_QuestionHText text,SankulQ_QuestionEText text,SankulQ_HavingOption text,SankulQ_IsActive text,SankulQ_Type text,SankulQ_EffectiveFrom text,SankulQ_IsPhoto text,SankulQ_EffectiveTill text)");
                db.execSQL("create table tbl_SankulQuestionOption (Common_Id integer primary key autoincrement,SankulQ_OptionID text,SankulQ_QuestionID text,SankulQ_OptionEText text,SankulQ_OptionHText text,SankulQ_OptionIsActive text,SankulQ_IsHavingOption text)");
                db.execSQL("create table tbl_SankulSurveyEntry (Common_Id integer primary key autoincrement,SankulA_ID text,SankulA_Name text,SankulA_Designation text,SankulA_DistrictID text,SankulA_BlockID text,SankulA_NP text,SankulA_SchoolCode text,SankulA_UdiseCode text,SankulA_Class text,SankulA_IsActive text,SankulA_Year text,SankulA_Month text,SankulA_AddedBy text,SankulA_SurveyDate text,SankulA_SyncedOn text,SankulA_Verion text,SankulA_MobileNo text,SankulA_Lattitude text,isSankul_newChecklist text,IsSync text,SankulA_Subject text,SankulA_Longitude text)");
                db.execSQL("create table tbl_SankulQuestionAnswer (Common_Id integer primary key autoincrement,SankulAQ_ID text,SankulA_ID text,SankulAQ_QuestionID text,SankulAQ_AnswerOptionID text,SankulAQ_AnswerText text,SankulAQ_AnswerOptionText text,SankulAQ_Isactive text)");
                db.execSQL("create table tbl_SankulSurveyPhoto (Common_Id integer primary key autoincrement,SankulP_ID text,SankulA_ID text,SankulP_QuestionID text,SankulP_ImageName text,SankulP_ImagePath text,SankulP_ImageSize text,SankulP_ClickeAt text,SankulP_ClickedBy text,SankulP_Lattitude text,SankulP_Longitude text,SankulP_IsActive text)");
            } catch (Exception e) {
            }
            // The eight urban-school tables share one try. The first existing table stops the
            // rest.
            try {
                db.execSQL("create table tbl_UrbanSchoolKayakalpIndicator (Common_Id integer primary key autoincrement,USKI_HText text,USKI_ID text,USKI_EText text,USKI_IsActive text,USKI_IsPhoto text,USKI_Type text)");
                db.execSQL("create table tbl_UrbanSchoolKayakalpIndicatorOption (Common_Id integer primary key autoincrement,USKIOption_Htext text,USKIOption_ID text,USKIOption_EText text,USKIOption_IsActive text,USKIOption_Type text,USKIOption_USKIID text)");
                // The id column of this table is USKS_ID, not Common_Id.
                db.execSQL("create table tbl_UrbanSchoolKayakalpSurvey (USKS_ID integer primary key autoincrement,USKS_IsBuilding text,USKS_SchoolCode text,USKS_Date text,USKS_AddedBy text,USKS_IsActive text,USKS_Year text,USKS_Month text,USKS_Lattitude text,USKS_Longitude text,USKS_SchoolName text,USKS_UDiseCode text,USKS_Version text,IsSync text,IsSyncDate text,IsUrbanSchool text,USKS_MobileNo text)");
                db.execSQL("create table tbl_UrbanSchoolBasicDetails (Common_Id integer primary key autoincrement,USYKS_USKSID text,USYKS_DistrictCode text,USYKS_ULB text,USYKS_Zone text,USYKS_SankulName text,USYKS_Ward text,USYKS_SchoolName text,USYKS_UdiseCode text,USYKS_SurveyDate text,USYKS_PrincipalName text,USYKS_MobileNo text)");
                db.execSQL("create table tbl_UrbanSchoolInOtherBuilding (Common_Id integer primary key autoincrement,USYKS_USKSID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_TotalTeacher text,USWB_COuntofOthers text)");
                db.execSQL("create table tbl_UrbanSchoolBuildingDetails (Common_Id integer primary key autoincrement,USBD_USKSID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_Detailsofcomplaints text)");
                db.execSQL("create table tbl_UrbanSchoolSurveyEntry (Common_Id integer primary key autoincrement,USKE_USKSID text,USKE_AnswerText text,USKE_AnswerID text,USKE_OptionID text,USKE_OptionText text,USKE_USKIID text,USKE_IsActive text)");
                db.execSQL("create table tbl_UrbanSchoolIndicatorPhoto (Common_Id integer primary key autoincrement,USKP_USKSID text,USKP_USKIID text,USKP_ImageName text,USKP_ImagePath text,USKP_ClickedAt text,USKP_ClickedBy text,USKP_Lattitude text,USKP_Longitude text)");
            } catch (Exception e) {
            }
            // create_tbl_SchoolDistanceForAttendanceApp is the last statement of the MDMITRT
            // group. If any MDMITRT table before it already exists, it is skipped. In that case,
            // the later ALTERs on tbl_SchoolDistanceForAttendanceApp fail unless the table was
            // there before.
            try {
                db.execSQL("create table tbl_MDMITRTSurvay (Common_Id integer primary key autoincrement,MDMITRT_ID text,MDMITRT_SchoolCode text,MDMITRT_SurvayDate text,MDMITRT_AddedBy text,MDMITRT_AddedOn text,MDMITRT_SynchedON text,MDMITRT_MobileNo text,MDMITRT_Version text,MDMITRT_Lattitude text,IsSync text,MDMITRT_IsActive text,MDMITRT_Year text,MDMITRT_Month text,MDMITRT_Longitude text)");
                db.execSQL("create table tbl_MDMITRTQuestions (Common_Id integer primary key autoincrement,MDMITRTQ_ID text,MDMITRTQ_EText text,MDMITRTQ_HText text,MDMITRTQ_Type text,MDMITRTQ_HavingOptions text,MDMITRTQ_IsActive text,MDMITRTQ_IsPhoto text)");
                db.execSQL("create table tbl_MDMITRTQOption (Common_Id integer primary key autoincrement,MDMITRTO_ID text,MDMITRTO_QID text,MDMITRTO_EText text,MDMITRTO_HText text,MDMITRTO_IsActive text)");
                db.execSQL("create table tbl_MDMITRTPhoto (Common_Id integer primary key autoincrement,MDMITRTP_ID text,MDMITRTP_QID text,MDMITRTP_SID text,MDMITRTP_FileName text,MDMITRTP_PhotoPath text,MDMITRTP_ClickedAt text,MDMITRTP_ClickedBy text,MDMITRTP_Lattitude text,MDMITRTP_Longitude text,MDMITRTP_FileSize text,MDMITRTP_IsActive text)");
                db.execSQL("create table tbl_MDMITRTAnswer (Common_Id integer primary key autoincrement,MDMITRTA_ID text,MDMITRTS_ID text,MDMITRTQ_QID text,MDMITRT_OPTIONID text,MDMITRT_IsActive text,MDMITRT_QuestionText text)");
                db.execSQL(create_tbl_SchoolDistanceForAttendanceApp);
            } catch (Exception e) {
            }
            // These tables are separate from the ICDS tables created near the top, even where the
            // column lists match, as with create_tbl_AWCSection and create_tbl_AWCSectionICDS. The
            // NewKayakalp3 tables at the end run only if every AWC create before them succeeds.
            try {
                db.execSQL(create_tbl_AWCSection);
                db.execSQL(create_tbl_AWCIndicator);
                db.execSQL(create_tbl_AWCIndicatorOption);
                db.execSQL(create_tbl_AWCIndicatorSubOption);
                db.execSQL(create_tbl_AWCIndicatoroptionofSubOption);
                db.execSQL(create_tbl_AWCAnswerEntry);
                db.execSQL(create_tbl_AWCAnswerEntryPhoto);
                db.execSQL(create_tbl_AWCSurvayEntry);
                db.execSQL(create_tbl_AWCMandalWise);
                db.execSQL("create table tbl_NewKayakalp3IndicatorSuboption (commonID integer primary key autoincrement,Suboption_ID text,OptionofOption_ID text,Suboption_Text text,Suboption_IsActive text)");
                db.execSQL("create table tbl_NewKayakalp3InOtherBuilding (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_Total text,IsSyncDate text,IsSynced text,USWB_COuntofOthers text)");
                db.execSQL("create table tbl_NewKayakalp3BuildingDetails (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,IsSyncDate text,IsSynced text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_Detailsofcomplaints text)");
            } catch (Exception e) {
            }
            try {
                // The tbl_ForAnswerSheet create above already has SurveyDate, SurveyerName and
                // SurveyerMobileNo, so these three add columns only to a table without them.
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD SurveyDate text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD SurveyerName text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ForAnswerSheet ADD SurveyerMobileNo text");
            } catch (Exception e) {
            }
            // These run after the AWC group, so they reach both a table from an earlier install
            // and one just created there. In either case, a column that is already present makes
            // the ALTER throw and be ignored.
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD SurveyStatus text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD SurveyDate text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD SurveyBy text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntry ADD Survayer_MobileNo text");
            } catch (Exception e) {
            }
            // tbl_kayakalpfourbuilding is created further down, in the kayakalp-four group, with
            // USBD_IsAnyAwcFunctional and USBD_AwcRunningIn already in its column list. Without
            // the table this ALTER fails and the create supplies the column. On an existing table
            // without the column, it adds it.
            try {
                db.execSQL("ALTER TABLE tbl_kayakalpfourbuilding ADD USBD_IsAnyAwcFunctional text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_kayakalpfourIndicator ADD WillOpenOn text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_kayakalpfourbuilding ADD USBD_AwcRunningIn text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_kayakalpfourIndicator ADD NKayakalp_Section text");
            } catch (Exception e) {
            }
            try {
                // The create for tbl_KayakalpFourEntry in the kayakalp-four group already lists
                // Entry_Save_As_Finalized. This ALTER therefore only changes a table that exists
                // before that group runs and lacks the column.
                db.execSQL("ALTER TABLE tbl_KayakalpFourEntry ADD Entry_Save_As_Finalized text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_all_School ADD UserType text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Block_Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Panchayat_Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD SchoolDISE_Code text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD Panchayat_Name text");
            } catch (Exception e) {
            }
            // The Sankul group above creates tbl_SankulSurveyEntry with isSankul_newChecklist, and
            // tbl_SankulQuestionAnswer with SankulAQ_AnswerOptionText. These two ALTERs only
            // change tables that lack those columns.
            try {
                db.execSQL("ALTER TABLE tbl_SankulSurveyEntry ADD isSankul_newChecklist text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SankulQuestionAnswer ADD SankulAQ_AnswerOptionText text");
            } catch (Exception e) {
            }
            try {
                // Tbl_SSA_SankulNewDCF_subOptions is created later, by
                // create_Tbl_SSA_SankulNewDCF_subOptions. If the table is not there yet, this
                // ALTER fails and the later create decides the columns.
                db.execSQL("ALTER TABLE Tbl_SSA_SankulNewDCF_subOptions ADD SankulQuestionResponseEText text");
            } catch (Exception e) {
            }
            try {
                // Tbl_SA_SankulSurveyAnswer is created later in the Sankul DCF group, with
                // SA_SankulAQ_OptionOfOption_Id in its list. Before that, on a database without
                // the table, this ALTER fails and the create provides the column.
                db.execSQL("ALTER TABLE Tbl_SA_SankulSurveyAnswer ADD SA_SankulAQ_OptionOfOption_Id text");
            } catch (Exception e) {
            }
            // Nine Aided tables share one try, down to tbl_AidedAschool, so the first failure
            // skips every later one.
            try {
                db.execSQL("create table tbl_AidedSurvayEntry (commonID integer primary key autoincrement,Entry_ID text,Added_By text,Added_On text,NewKayakalpAns_EntryID text,NewKayakalp_SchoolCode text,NewKayakalp_Date text,NewKayakalp_PersonID text,NewKayakalp_IsActive text,NewKayakalp_Month text,NewKayakalp_Year text,NewKayakalp_SchoolCategory text,NewKayakalp_VersionNo text,NewKayakalp_MobileNo text,NewKayakalp_Location text,NewKayakalp_Lattitude text,NewKayakalp_Longitude text,NewKayakalp_ID text,IsPhotoSyncked text,PhotoSynckedDate text,IsDataSyncked text,NewKayakalp_SchoolType text,NewKayakalp_IsSchoolInSeparateBuilding text,NewKayakalp_MainSchoolName text,NewKayakalp_UDice text,ISKGVP text,SurveyDate text,SurveyerName text,SurveyerMobileNo text,DataSynckedDate text)");
                db.execSQL("create table tbl_AidedSurvayAnswer (commonID integer primary key autoincrement,Other_Details text,NewKayakalpAns_EntryID text,NewKayakalpAns_IndicatorID text,NewKayakalpAns_Answer text,NewKayakalpAns_Remark text,IsSyncDate text,Indicator_OptionID text,Indicator_OptionofOptionID text,IsSynced text)");
                db.execSQL("create table tbl_AidedSurvayInOtherBuilding (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_Total text,IsSyncDate text,IsSynced text,USWB_COuntofOthers text)");
                db.execSQL("create table tbl_AidedSurvayBuildingDetails (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_AnudaanYear text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,IsSyncDate text,IsSynced text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_Detailsofcomplaints text)");
                db.execSQL("create table tbl_AidedSurvayEntryPhoto (Common_Id integer primary key autoincrement,NewKayakalpPhoto_NewKayalpEntryID text,NewKayakalpPhoto_IndicatorID text,NewKayakalpPhoto_Path text,NewKayakalpPhoto_FileName text,NewKayakalpPhoto_ClickedAt text,NewKayakalpPhoto_UploadedOn text,IsSynced text,NewKayakalpPhoto_IsValid text,Photo_For text,IsSyncDate text)");
                db.execSQL("create table tbl_AidedSchoolSurvayIndicator (Common_Id integer primary key autoincrement, NKayakalp_ID text,NKayakalp_Indicator text,NKayakalp_IsActive text,NKayakalp_IsNew text,NKayakalp_EffectiveFrom text,NKayakalp_EffectiveTill text,NKayakalp_IsPhoto text,NKayakalp_IsRemark text,NKayakalp_AnswerMode text,Nkayakalp_IsFinancialSource text,DependsOn text,Added_By text,IsSyncDate text,IsSynced text)");
                db.execSQL("create table tbl_AidedSchoolSurvayIndicatorOption (commonID integer primary key autoincrement,IndicatorOption_ID text,IndicatorOption_IndicatorID text,IndicatorOption_Option text,OptionFor text,IndicatorOption_IsActive text)");
                db.execSQL("create table tbl_AidedSchoolSurvayIndicatorOptionofOption (commonID integer primary key autoincrement,OptionOfOption_ID text,OptionOfOption_OptionID text,OptionOfOption_Option text,OptionOfOption_IsActive text)");
                db.execSQL("create table tbl_AidedSchoolSurvayIndicatorSuboption (commonID integer primary key autoincrement,Suboption_ID text,OptionofOption_ID text,Suboption_Text text,Suboption_IsActive text)");
                // The column names in tbl_AidedAschool are lower case with underscores, unlike the
                // other tables in this group.
                db.execSQL("create table tbl_AidedAschool (Common_Id integer primary key autoincrement,udise_district_code text,district_name text,udise_block_code text,block_name text,udise_sch_code text,school_name text,sch_mgmt_id text,sch_category_id text)");
            } catch (Exception e) {
            }
            // The five HMDCFFB tables are created together. Failures are printed and skip the rest
            // of the group.
            try {
                db.execSQL("create table tbl_HMDCFFBAnswer (Common_Id integer primary key autoincrement,HFDCFA_ID text,HFDCFA_HMDCFFBSurvayID text,HFDCFA_Answer text,HFDCFA_OptionID text,HFDCFA_IsActive text,HFDCFA_IndicatorID text,HFDCFA_Date text)");
                db.execSQL("create table tbl_HMDCFFBIndicator (Common_Id integer primary key autoincrement,HMDFCFB_ID text,HMDFCFB_Category text,HMDFCFB_Indicator text,HMDFCFB_Isactive text,HMDFCFB_AnswerMode text,HMDFCFB_PhotoRequired text,HMDFCFB_IsHavingOption text,HMDFCFB_DisplayOrder text)");
                db.execSQL("create table tbl_HMDCFFBIndicatorOption (Common_Id integer primary key autoincrement,HMDCFFBOption_ID text,HMDCFFBOption_IndicatorID text,HMDCFFBOption_Text text,HMDCFFBOption_IsActive text)");
                db.execSQL("create table tbl_HMDCFFBPhoto (Common_Id integer primary key autoincrement,HMDCFFBPhoto_ID text,HMDCFFBPhoto_SurvayID text,HMDCFFBPhoto_QuestionID text,HMDCFFBPhoto_FileName text,HMDCFFBPhoto_FilePath text,HMDCFFBPhoto_FileSize text,HMDCFFBPhoto_ClickeBy text,HMDCFFBPhoto_ClickedAt text,HMDCFFBPhoto_Longitude text,HMDCFFBPhoto_Lattitude text)");
                db.execSQL("create table tbl_HMDCFFBSurvayEntry (Common_Id integer primary key autoincrement,HMDCFFBS_ID text,HMDCFFBS_SchoolCode text,HMDCFFBS_DistrictCode text,HMDCFFBS_SurvayDate text,HMDCFFBS_SurvayBy text,HMDCFFBS_IsActive text,HMDCFFBS_Month text,HMDCFFBS_Year text,HMDCFFBS_Lattitude text,HMDCFFBS_Longitude text,HMDCFFBS_SynchedOn text,HMDCFFBS_IsSynced text,ResultString text)");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The KGBV creates run in this order. If the table from create_tbl_KA_KGBVSUrvayEntry
            // exists, the indicator and photo tables after it are not created here.
            try {
                db.execSQL(create_tbl_KA_KGBVSUrvayEntry);
                db.execSQL(create_tbl_KA_SurvayAnswerEntry);
                db.execSQL("create table tbl_kgvbindicator(commonID integer primary key autoincrement,KGBVAIND_ID text,KGBVAIND_Text text,KGBVAIND_IsActive text,KGBVAIND_Frequency text,KGBVAIND_HavingOption text,KGBVAIND_IsPhoto text,KGBVAIND_AnswerMode text )");
                db.execSQL("create table tbl_kgvbindicatoroption(commonID integer primary key autoincrement,KGBVIO_ID text,KGBVIO_IndicatorID text,KGBVIO_OptionText text,KGBVIO_IsActive text,KGBVIO_HavingOption text )");
                db.execSQL("create table tbl_kgvbindicatorsuboption(commonID integer primary key autoincrement,KGBVISO_ID text,KGBVISO_OptionID text,KGBVISO_Text text,KGBVISO_IsActive text )");
                db.execSQL("create table tbl_KA_KGBVAENtryPhoto(commonID integer primary key autoincrement,KGBVAPhoto_ID text,KGBVAPhoto_NewKayalpEntryID text,KGBVAPhoto_IndicatorID text,KGBVAPhoto_Path text,KGBVAPhoto_FileName text,KGBVAPhoto_ClickedAt text,KGBVAPhoto_UploadedOn text,KGBVAPhoto_IsValid text)");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // create_tbl_KayakalpPhaseFourIsStarted is last in this group, so it is created only
            // if every kayakalp-four table before it succeeds.
            try {
                db.execSQL(create_tbl_kayakalpPhase4Indicator);
                db.execSQL("create table tbl_kayakalpfourAnswer (commonID integer primary key autoincrement,Other_Details text,NewKayakalpAns_EntryID text,NewKayakalpAns_IndicatorID text,NewKayakalpAns_Answer text,NewKayakalpAns_Remark text,IsSyncDate text,Indicator_OptionID text,Indicator_OptionofOptionID text,Indicator_SuboptionID text,IsSynced text)");
                db.execSQL("create table tbl_kayakalpfourbuilding (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_AnudaanYear text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,IsSyncDate text,IsSynced text,USBD_LevelofComplaint text,USBD_ConditionofBuilding text,USBD_IsAnyAwcFunctional text,USBD_AwcRunningIn text,USBD_Detailsofcomplaints text)");
                db.execSQL("create table tbl_KayakalpFourEntry (commonID integer primary key autoincrement,Entry_ID text,NewKayakalp_SchoolCode text,NewKayakalp_Date text,NewKayakalpAns_EntryID text,NewKayakalp_PersonID text,NewKayakalp_IsActive text,NewKayakalp_Month text,NewKayakalp_Year text,NewKayakalp_SchoolCategory text,NewKayakalp_VersionNo text,NewKayakalp_MobileNo text,NewKayakalp_Location text,NewKayakalp_Lattitude text,NewKayakalp_Longitude text,IsPhotoSyncked text,PhotoSynckedDate text,IsDataSyncked text,NewKayakalp_SchoolType text,NewKayakalp_IsSchoolInSeparateBuilding text,NewKayakalp_MainSchoolName text,NewKayakalp_UDice text,SurveyDate text,SurveyerName text,SurveyerMobileNo text,NewKayakalp_ID text,Entry_Save_As_Finalized text,DataSynckedDate text)");
                db.execSQL("create table tbl_KayakalpFourForPhotoes (commonID integer primary key autoincrement,AnswerSheetNo text,Lati text,Longi text,QuestionNo text,PhotoPath text,NewKayakalpPhoto_NewKayalpEntryID text,NewKayakalpPhoto_IndicatorID text,NewKayakalpPhoto_Path text,NewKayakalpPhoto_FileName text,NewKayakalpPhoto_ClickedAt text,NewKayakalpPhoto_UploadedOn text,PhotoName text,IsSyncDate text,NewKayakalpPhoto_IsValid text,IsSynced text)");
                db.execSQL("create table tbl_NewKayakalpFourIndicatorOption (commonID integer primary key autoincrement,IndicatorOption_ID text,IndicatorOption_IndicatorID text,IndicatorOption_Option text,OptionFor text,IsHavingOption text,IndicatorOption_IsActive text)");
                db.execSQL("create table tbl_KayaKalpFourIndicatorOptionofOption (commonID integer primary key autoincrement,OptionOfOption_ID text,OptionOfOption_OptionID text,OptionOfOption_Option text,IsHavingOption text,OptionOfOption_IsActive text)");
                db.execSQL("create table tbl_KayaKalpFourIndicatorSuboption (commonID integer primary key autoincrement,Suboption_ID text,OptionofOption_ID text,Suboption_Text text,Suboption_IsActive text)");
                db.execSQL("create table tbl_KayakalpFourInOtherBuilding (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_Total text,IsSyncDate text,IsSynced text,USWB_COuntofOthers text)");
                db.execSQL(create_tbl_KayakalpPhaseFourIsStarted);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The five survey-form tables share one try. An existing table from
            // create_tbl_SurveyFormQuestion stops the other four.
            try {
                db.execSQL(create_tbl_SurveyFormQuestion);
                db.execSQL(create_tbl_SurveyFormOption);
                db.execSQL(create_tbl_Survey_form_Answer_Entry);
                db.execSQL(create_tbl_Survey_form_Answer_Option);
                db.execSQL(create_tbl_Survey_Available);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // create_Tbl_AllSchoolOfDistrict closes this group. It runs only if every Sankul DCF
            // and Tbl_BlockARPs create before it succeeds.
            try {
                db.execSQL(create_Tbl_SSA_SankulNewDCF);
                db.execSQL(create_Tbl_SSA_SankulNewDCF_subOptions);
                db.execSQL("create table Tbl_SA_SankulSurveyEntry (Common_Id integer primary key autoincrement,SA_SankulA_ID text,SA_SankulA_Name text,SA_SankulA_Designation text,SA_SankulA_DistrictID text,SA_SankulA_BlockID text,SA_SankulA_NP text,SA_SankulA_SchoolCode text,SA_SankulA_UdiseCode text,SA_SankulA_Year text,SA_SankulA_Month text,SA_SankulA_SurveyDate text,SA_SankulAClass text,SA_SankulASubject text,SA_SankulA_AddedBy text,SA_SankulA_Verion text,SA_SankulA_MobileNo text,IsSynced text,ResultString text)");
                db.execSQL("create table Tbl_SA_SankulSurveyAnswer (Common_Id integer primary key autoincrement,SA_SankulA_ID text,SA_SankulAQ_ID text,SA_SankulAQ_QuestionID text,SA_SankulAQ_AnswerOptionID text,SA_SankulAQ_OptionOfOption_Id text,SA_SankulAQ_AnswerText text,IsSynced text,SA_SankulA_AddedBy text,SA_SankulAQ_OptionText text)");
                db.execSQL("create table Tbl_SSA_SankulNewDCFOptionOfOption (Common_Id integer primary key autoincrement,QuestionOfOption_ID text,OptionOfSubOption_ID text,SankulQuestionOfOptionHText text,SSA_QuestionOfOptionIsActive text)");
                db.execSQL("create table Tbl_BlockARPs (Common_Id integer primary key autoincrement,Persion_Id text,Persion_Name text,DesignationName text,Persion_GeoRegionTypeId text,BlockCode text)");
                db.execSQL(create_Tbl_AllSchoolOfDistrict);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The phase-5 town, panchayat and block tables come last. They are created only if
            // every Kayakalp5 table before them succeeds.
            try {
                db.execSQL(create_tbl_Kayakalp5Indicator);
                db.execSQL("create table tbl_NewKayakalp5IndicatorOption (Common_Id integer primary key autoincrement,IndicatorOption_ID text,IndicatorOption_IndicatorID text,IndicatorOption_Option text,IndicatorOption_IsActive text,OptionFor text,IsHavingOption text)");
                db.execSQL("create table tbl_NewKayakalp5IndicatorOptionofOption (Common_Id integer primary key autoincrement,OptionOfOption_ID text,OptionOfOption_OptionID text,OptionOfOption_Option text,OptionOfOption_IsActive text,IsHavingOption text)");
                db.execSQL("create table tbl_NewKayakalp5IndicatorSuboption (Common_Id integer primary key autoincrement,Suboption_ID text,OptionofOption_ID text,Suboption_Text text,Suboption_IsActive text)");
                db.execSQL("create table tbl_NewKayakalp5EntryPhoto (Common_Id integer primary key autoincrement,NewKayakalpPhoto_NewKayalpEntryID text,NewKayakalpPhoto_IndicatorID text,NewKayakalpPhoto_Path text,NewKayakalpPhoto_FileName text,NewKayakalpPhoto_ClickedAt text,NewKayakalpPhoto_PhotoFor text,NewKayakalpPhoto_UploadedOn text,NewKayakalpPhoto_IsValid text)");
                db.execSQL("create table tbl_NewKayakalp5Entry (Common_Id integer primary key autoincrement,NewKayakalp_ID text,NewKayakalp_SchoolCode text,NewKayakalp_Date text,NewKayakalp_IsActive text,NewKayakalp_Month text,NewKayakalp_Year text,NewKayakalp_PersonID text,NewKayakalp_SchoolCategory text,NewKayakalp_VersionNo text,NewKayakalp_MobileNo text,NewKayakalp_Location text,NewKayakalp_Lattitude text,NewKayakalp_Longitude text,PhaseType_Id text,IsInspection text,NewKayakalp_SchoolType text,NewKayakalp_IsSchoolInSeparateBuilding text,NewKayakalp_MainSchoolName text,NewKayakalp_UDice text,NewKayakalp_UandR text,NewKayakalp_Blcokcode text,NewKayakalp_GPCode text,NewKayakalp_RevenueVillageCode text,NewKayakalp_MohallaorMajra text,NewKayakalp_TownCode text,NewKayakalp_WardorMohalla text,IsRepeatSync text,Mark text,Phase5_IsSync text,NewKayakalp_GPName text,Save_As_Finalized text)");
                db.execSQL("create table tbl_NewKayakalp5BuildingDetails (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,USBD_BuildingType text,USBD_ConstructionYear text,USBD_NoofRooms text,USBD_EnrolledGirls text,USBD_EnrolledBoys text,USBD_TotalEnrollment text,USBD_CountofPrincipal text,USBD_CountofAsstTeacher text,USBD_CountofAnudeshak text,USBD_CountShikshaMitra text,USBD_CountofCook text,USBD_CountofAsstCook text,USBD_CountofFourthClassEmployee text,USBD_CountofOthers text,USBD_TotalCount text,USBD_Incroachment text,USBD_IncroachmentBy text,USBD_Duration text,USBD_FIR text,USBD_LevelofComplaint text,USBD_Detailsofcomplaints text,USBD_ConditionofBuilding text,USBD_IsAnyAWCFunctional text,USBD_AWCRunningIn text,USBD_NoofRoomsForStudying text,USBD_AreaofPremises text,USBD_AvailabilityofExtraLand text,USBD_AreaofExtraLand text,USBD_IsAnyDivyangStudentRegistered text,USBD_DivyangStudent1Count text,USBD_DivyangStudent2Count text,USBD_DivyangStudent3Count text,USBD_DivyangStudent4Count text,USBD_DivyangStudent5Count text,USBD_DivyangStudent6Count text)");
                db.execSQL("create table tbl_NewKayakalp5InOtherBuilding (Common_Id integer primary key autoincrement,USWB_ID text,NewKayakalpAns_EntryID text,USWB_EstablishmentYear text,USWB_EstablishmentMonth text,USWB_FromYearOfinOtherBuilding text,USWB_FromMonthOfinOtherBuilding text,USWB_GirlsEnrollment text,USWB_BoysEnrollment text,USWB_TotalEnrollment text,USWB_CountofPrincipal text,USWB_CountofAsstTeacher text,USWB_CountofAnudeshak text,USWB_CountShikshaMitra text,USWB_COuntofOthers text,USWB_Total text,USWB_OtherBuildingReasonID text,USWB_SchoolRunningAT text)");
                db.execSQL("create table tbl_NewKayakalp5Answer (Common_Id integer primary key autoincrement,NewKayakalpAns_EntryID text,NewKayakalpAns_IndicatorID text,NewKayakalpAns_Answer text,NewKayakalpAns_Remark text,Other_Details text,Indicator_OptionID text,Indicator_OptionofOptionID text,SectionId text,Indicator_SuboptionID text)");
                db.execSQL("create table tbl_Phase5_Town (Common_Id integer primary key autoincrement,Town_ID text,Town_Name text)");
                db.execSQL("create table tbl_Phase5_Gp (Common_Id integer primary key autoincrement,Panchayat_ID text,Panchayat_Name text,BlockCode text)");
                db.execSQL("create table tbl_Phase5_Block (Common_Id integer primary key autoincrement,Block_ID text,Block_Name text)");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The create for tbl_NewKayakalp5Entry above already has NewKayakalp_GPName. This
                // only adds it to a table that existed without it, and that table would have
                // stopped the whole Kayakalp5 group at its first create.
                db.execSQL("ALTER TABLE tbl_NewKayakalp5Entry ADD NewKayakalp_GPName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The error log table stands alone, so it is created even when every group above
                // failed.
                db.execSQL("create table tbl_LogPrerna (Common_Id integer primary key autoincrement,ErrorMessage text,Person_ID text,ExceptionType text,AppVersion text,ClassName text,LoginMobile text,MethodName text,IsSync text,DateTime text)");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCDetails_Anay_Sthal text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_Operated_InSchool text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_SchoolUdise text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_Facility_InSchool text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_LocalAppId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCSurvayEntryICDS ADD AWCSurvay_AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD IsAuthorisedForKayakalp5 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_AWCAnswerEntryICDS ADD AWCAnswer_IsIncludedInGPDP text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This single try holds dozens of creates. An existing Tbl_LetterType stops all of
            // them, down to create_TeacherAbsentMaster. Later ALTERs on Tbl_StockOut,
            // Tbl_sport_issue, Tbl_Book_Issue, Tbl_MDM_MonthlyRegister and Tbl_StockEntry target
            // tables made here, and they fail if these tables are absent.
            try {
                db.execSQL("create table Tbl_LetterType (Common_Id integer primary key autoincrement,LetterType_Name text,Title_HName text,LetterType_Id text)");
                db.execSQL("create table Tbl_LetterRecieptType (Common_Id integer primary key autoincrement,RecieptType_Id text,Title_HName text,RecieptType_Name text)");
                db.execSQL(create_Tbl_T01_ELetterSurveyEntry);
                db.execSQL(create_Tbl_ELetterDocumentUpload);
                db.execSQL(create_Tbl_StockEntry);
                db.execSQL("create table Tbl_Department (Common_Id integer primary key autoincrement,OrgDept_DepartmentName text,OrgDept_OrgId text,Title_HName text,OrgDept_Id text)");
                db.execSQL("create table Tbl_Levels (Common_Id integer primary key autoincrement,GeoRegionsType_Id text,Title_HName text,GeoRegionsType_Name text)");
                db.execSQL("create table Tbl_Category (Common_Id integer primary key autoincrement,StockCategory_Id text,Title_EName text,StockCategoryTitle_Name text)");
                db.execSQL("create table Tbl_CategoryItem (Common_Id integer primary key autoincrement,StockCategory_Id text,Title_EName text,Stock_Cate_Item_Id text,StockCategoryItemTitle text)");
                db.execSQL("create table Tbl_Units (Common_Id integer primary key autoincrement,QuantityUnit_Id text,Title_HName text,QuantityUnit_Name text)");
                db.execSQL("create table Tbl_ItemUsage (Common_Id integer primary key autoincrement,ItemUsage_ID text,Title_HName text,ItemUsage_Text text)");
                db.execSQL("create table Tbl_PaymentMode (Common_Id integer primary key autoincrement,Stock_PaymentId text,Title_HName text,Stock_PaymentName text)");
                db.execSQL("create table Tbl_Supplier (Common_Id integer primary key autoincrement,SupplerID text,Title_HName text,SupplierMobile_no text,SupplierCompany_Name text,SupplerName text)");
                db.execSQL("create table Tbl_Vender (Common_Id integer primary key autoincrement,Stock_Vendor_Id text,Stock_Vendor_Name text)");
                db.execSQL(create_Tbl_StockOut);
                db.execSQL("create table Tbl_ItemUsageReason (Common_Id integer primary key autoincrement,ItemUsage_ID text,ItemUsage_TextReason text,Title_HName text,ItemUsage_TextReasonId text)");
                db.execSQL(Create_table_name);
                db.execSQL(Create_table_name1);
                db.execSQL(Create_table_name2);
                db.execSQL(create_Tbl_MM_MeettingDocument);
                db.execSQL(create_Tbl_MM_MeetingMember);
                db.execSQL("create table Tbl_MettingRegisterDesignation (Common_Id integer primary key autoincrement,Selected text,Text text,Value text)");
                db.execSQL(create_Tbl_MeetingRegister);
                db.execSQL(create_Tbl_AttendanceDailyReport);
                db.execSQL(Create_Tbl_Book_Issue);
                db.execSQL(Create_Tbl_sport_issue);
                db.execSQL(Create_Tbl_Book_return);
                db.execSQL(Create_Tbl_MDM_MonthlyRegister);
                db.execSQL("create table Tbl_Menu (Common_Id integer primary key autoincrement,MDMR_MenuID text,MDMR_MenuName text)");
                db.execSQL("create table tbl_SchoolLocation (commonID integer primary key autoincrement,SchoolLatLong_Id text,SchoolLatLong_SchoolCode text,SchoolLatLong_SchoolName text,SchoolLatLong_SchoolType text,SchoolLatLong_Lat text,SchoolLatLong_Long text,SchoolLatLong_Accuracy text,SchoolLatLong_AddedBy text,SchoolLatLong_AddedOn text,SchoolLatLong_ApprovalStatus text,SchoolLatLong_IsLast text,SchoolLatLong_LocationType text,IsSynced text,AppVersion text)");
                db.execSQL("create table tbl_SchoolLocationPhoto (commonID integer primary key autoincrement,Common_Id text,LocationPhoto_ID text,LocationPhoto_PhotoType text,LocationPhoto_Path text,LocationPhoto_FileNAme text,LocationPhoto_ClickedAt text,LocationPhoto_Lattitude text,LocationPhoto_Longitude text,LocationPhoto_Description text,LocationPhoto_Caption text,LocationPhoto_AddedBy text,LocationPhoto_Accuracy text,IsSynced text,AppVersion text)");
                db.execSQL(Create_Tbl_DaituaSaupe);
                db.execSQL(create_Tbl_BookDistributedStudent);
                db.execSQL("create table Tbl_DistributedBooks (commonID integer primary key autoincrement,Student_Unique_Id text,Subject_Name text,IsSynced text,OrgSessionBookSubject_Id text)");
                db.execSQL(" Create table MasterLibrary_Categoryinfo_tbl(Common_Id Integer primary key autoincrement,Category_Id text,Category_Name text)");
                db.execSQL(" Create table MasterLibrary_Qualificationinfo_tbl(Common_Id Integer primary key autoincrement,Qualification_Id text,Qualification_Title text)");
                db.execSQL(" Create table YearMaster_tbl(Common_Id Integer primary key autoincrement,Year_Id text,Year_Name text)");
                db.execSQL(create_TeacherAbsentMaster);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD AcademicYear text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD AcademicSession text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Ehrms_ID text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Teacher_Info_tbl ADD isResponsible text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD IsResponsibility text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolDistanceForAttendanceApp ADD InTime text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolDistanceForAttendanceApp ADD OutTime text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Library_info_tbl ADD SchoolCode text");
            } catch (Exception e) {
            }
            // The book subject and grade masters are created in separate tries, so either one can
            // be created without the other.
            try {
                db.execSQL(create_Book_Subject_Master);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL(create_Book_Grade_Master);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // create_tbl_complain runs first in this group. If that table exists, the complaint
            // category tables and the login-history details table are skipped.
            try {
                db.execSQL(create_tbl_complain);
                db.execSQL("create table Tbl_ComplainSubCategory (Common_Id integer primary key autoincrement,CompSubCategory_Id text,CompCategory_Id text,CompCategory_Name text,CompSubCategory_Name text,CompSubCategory_Desc text)");
                db.execSQL("create table Tbl_ComplainCategory (Common_Id integer primary key autoincrement,ShotName text,ComplaintCategory_IsActive text,ComplaintCategory_HName text,ComplaintCategory_EName text,ComplaintCategory_Id text)");
                db.execSQL(Create_Tbl_OnlineLoginHistoryDetails);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_SA05_UserDetails ADD AreaType text");
            } catch (Exception e) {
            }
            // Each BIG table has its own try. The ALTERs on tbl_BIGInfrastructure_SurveyEntry and
            // tbl_BIGSProgrammsForSchool further down need these tables to exist.
            try {
                db.execSQL(create_tbl_BIGSProgrammsForSchool);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_BIGInfrastructure_SurveyEntry);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_BIGInfrastructure_SurveyEntryReport);
            } catch (Exception e) {
            }
            try {
                db.execSQL(create_tbl_DCQuestionAnswerForm);
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KitchenQuestionAnswerFormPhotos(commonID integer primary key autoincrement,DCQuestionAnswerFormPhotos_Id text,DCQuestionAnswer_Id text,PhotoType text,PhotoPath text,Latitude text,Longitude text,Device_Id text,IsFileSynced text,ClickedAt text,FileName text)");
            } catch (Exception e) {
            }
            try {
                // Lattitude and Latitude are two separate columns in this report table, as are
                // Device_Id and DeviceID.
                db.execSQL("create table tbl_KitechQuestionAnswerFormReport(commonID integer primary key autoincrement,AnswerTextReason text,QuestionText text,KitchenDevelop_Source text,IsUpkaran text,DC_Month text,DC_Year text,School_Id text,District_Id text,UserMobileNo text,P02_AddedBy text,IsAnswerFalse text,IsAnswerTrue text,Lattitude text,Longitude text,PhotoPath text,FileName text,Latitude text,PhotoType text,ClickedAt text,DCQuestionAnswerFormPhotos_Id text,Block_Id text,Town_Id text,School_UDISEcode text,InspectionDate text,O12_AddedBy text,O10_PostID text,DeviceID text,Remark text,Duration text,CurrentLocation text,App_RandomID text,Device_Id text,ResString text,DCQuestionAnswer_Id text,NameOfDistrict text,NameofSchool text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("create table tbl_KitchenQuestionAnswerFormPhotosforpath(commonID integer primary key autoincrement,DCQuestionAnswerFormPhotos_Id text,DCQuestionAnswer_Id text,PhotoType text,PhotoPath text,Latitude text,Longitude text,Device_Id text,IsFileSynced text,ClickedAt text,FileName text)");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_BIGInfrastructure_SurveyEntry ADD Indicator_Yes_No text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_BIGSProgrammsForSchool ADD Survey text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolDistanceForAttendanceApp ADD StudentInTime text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_SchoolDistanceForAttendanceApp ADD MDMTime text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD StudentAttenEditValue text");
            } catch (Exception e) {
            }
            try {
                db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD Fruit_RemBeginingOfMn_MDM text,Fruit_RemBeginingOfMn_CIH text,Fruit_AmtInMonth text,Fruit_MDMArhritAmount text,Fruit_SpendingAmtInMonth textFruit_EndOfMonth_MDMRemainNidhi text,Fruit_EndOfMonth_CIH text,Flexi_RemBeginingOfMn_MDM text,Flexi_RemBeginingOfMn_CIH text,Flexi_AmtInMonth text,Flexi_MDMArhritAmount text,Flexi_SpendingAmtInMonth textFlexi_EndOfMonth_MDMRemainNidhi text,Flexi_EndOfMonth_CIH text,Source_water text,Meal_prepared text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item1 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item2 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item3 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item4 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD Menu_Item5 text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_StockEntry ADD TotalAmount text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_MR_MDMRegisterEntry ADD AppVersion text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Library_info_tbl ADD Book_Remaining text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_Student_ClassWise ADD StudentUniqueNo text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_T01_ELetterSurveyEntry ADD Letter_DataSource text,Letter_BlockName text,Letter_BlockCode text,Letter_DistrictName text,Letter_DistrictCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Library_info_tbl ADD DataSource text,SchoolName text,BlockName text,BlockCode text,DistrictCode text,DistrictName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The school-side AA tables, the AWC-side AA tables, their Prev copies, the
            // head-master verification table and Tbl_MasterDesignationForInspection all share this
            // one try. The first existing table stops the rest.
            try {
                db.execSQL("create table tbl_AA_IndicatorOption(commonID integer primary key autoincrement,Option_ID text,Option_IndicatorID text,Option_OptionText text,Option_IsActive text)");
                db.execSQL("create table tbl_AA_Section(commonID integer primary key autoincrement,Section_ID text,Section_Name text,Section_ModuleID text,Section_IsActive text)");
                db.execSQL("create table tbl_AA_Module(commonID integer primary key autoincrement,Module_ID text,Module_Name text,Module_IsActive text)");
                db.execSQL(create_tbl_AA_Indicator);
                // Survey_TotalEnrollmentNULL and Survey_UDISECodeSurvey_SchoolCode are each one
                // column name. The NULL is part of the name, not a constraint, so every column
                // here still accepts null.
                db.execSQL("create table tbl_AA_SurveyEntry(commonID integer primary key autoincrement,Survey_IDIDENTITY text,Survey_SchoolName text,Survey_UDISECodeSurvey_SchoolCode text,Survey_Block text,Survey_District text,Survey_PrincipalName text,Survey_PhoneNo text,Survey_TotalEnrollmentNULL text,Survey_BoysNULL text,Survey_GirlsNULL text,Survey_TotalBoysAndGirlsNULL text,Survey_DivyangBoysNULL text,Survey_DivyangGirlsNULL text,Survey_TotalDivyangBoysAndGirlsNULL text,Survey_MaleDivyangEmployeeNULL text,Survey_FemaleDivyangEmployeeNULL text,Survey_TotalDivyangEmployeeNULL text,Survey_DateTimeNULL text,Survey_Lattitude text,Survey_Longitude text,Survey_AddedByNULL text,Survey_IsActiveNULL text,IsSync text,PK_AA_SurveyEntry text)");
                db.execSQL("create table tbl_AA_SurveyPhoto(commonID integer primary key autoincrement,AnswerPhoto_ID text,AnswerPhoto_SurveyID text,AnswerPhoto_IndicatorID text,AnswerPhoto_FileName text,AnswerPhoto_FilePath text,AnswerPhoto_FileTypeID text,AnswerPhoto_ClickedAT text,AnswerPhoto_Lattitude text,AnswerPhoto_Longitude text,AnswerPhoto_IsActive text,IsSync text,PK_AA_SurveyPhoto text)");
                // The column named tbl_AA_SurveyAnswer has the same name as its table. SQLite
                // allows this, and queries must refer to the column by that exact name.
                db.execSQL("create table tbl_AA_SurveyAnswer(commonID integer primary key autoincrement,Answer_ID text,Answer_SurveyID text,Answer_IndicatorID text,Answer_OptionID text,Answer_IsActive text,Answer_OptionText text,PK_AA_SurveyAnswer text,IsSync text,tbl_AA_SurveyAnswer text)");
                db.execSQL("create table tbl_AWC_AA_IndicatorOption(commonID integer primary key autoincrement,Option_ID text,Option_IndicatorID text,Option_OptionText text,Option_IsActive text)");
                db.execSQL("create table tbl_AWC_AA_Section(commonID integer primary key autoincrement,Section_ID text,Section_Name text,Section_ModuleID text,Section_IsActive text)");
                db.execSQL("create table tbl_AWC_AA_Module(commonID integer primary key autoincrement,Module_ID text,Module_Name text,Module_IsActive text)");
                db.execSQL(create_tbl_AWC_AA_Indicator);
                db.execSQL("create table tbl_AWC_AA_SurveyEntry(commonID integer primary key autoincrement,Survey_IDIDENTITY text,Survey_AWCName text,Survey_AWCCode text,Survey_AWWName text,Survey_BuildingType text,Survey_Address text,Survey_PhoneNo text,Survey_NoofChild text,Survey_DateTimeNULL text,Survey_Lattitude text,Survey_Longitude text,Survey_AddedByNULL text,Survey_IsActiveNULL text,PK_AA_SurveyEntry text,IsSync text)");
                db.execSQL("create table tbl_AWC_AA_SurveyPhoto(commonID integer primary key autoincrement,AnswerPhoto_ID text,AnswerPhoto_SurveyID text,AnswerPhoto_IndicatorID text,AnswerPhoto_FileName text,AnswerPhoto_FilePath text,AnswerPhoto_FileTypeID text,AnswerPhoto_ClickedAT text,AnswerPhoto_Lattitude text,AnswerPhoto_Longitude text,AnswerPhoto_IsActive text,IsSync text,PK_AA_SurveyPhoto text)");
                db.execSQL("create table tbl_AWC_AA_SurveyAnswer(commonID integer primary key autoincrement,Answer_ID text,Answer_SurveyID text,Answer_IndicatorID text,Answer_OptionID text,Answer_IsActive text,Answer_OptionText text,PK_AA_SurveyAnswer text,IsSync text,tbl_AA_SurveyAnswer text)");
                // Each Prev table repeats the column list of its counterpart without the suffix,
                // column for column.
                db.execSQL("create table tbl_AA_SurveyEntryPrev(commonID integer primary key autoincrement,Survey_IDIDENTITY text,Survey_SchoolName text,Survey_UDISECodeSurvey_SchoolCode text,Survey_Block text,Survey_District text,Survey_PrincipalName text,Survey_PhoneNo text,Survey_TotalEnrollmentNULL text,Survey_BoysNULL text,Survey_GirlsNULL text,Survey_TotalBoysAndGirlsNULL text,Survey_DivyangBoysNULL text,Survey_DivyangGirlsNULL text,Survey_TotalDivyangBoysAndGirlsNULL text,Survey_MaleDivyangEmployeeNULL text,Survey_FemaleDivyangEmployeeNULL text,Survey_TotalDivyangEmployeeNULL text,Survey_DateTimeNULL text,Survey_Lattitude text,Survey_Longitude text,Survey_AddedByNULL text,Survey_IsActiveNULL text,IsSync text,PK_AA_SurveyEntry text)");
                db.execSQL("create table tbl_AWC_AA_SurveyEntryPrev(commonID integer primary key autoincrement,Survey_IDIDENTITY text,Survey_AWCName text,Survey_AWCCode text,Survey_AWWName text,Survey_BuildingType text,Survey_Address text,Survey_PhoneNo text,Survey_NoofChild text,Survey_DateTimeNULL text,Survey_Lattitude text,Survey_Longitude text,Survey_AddedByNULL text,Survey_IsActiveNULL text,PK_AA_SurveyEntry text,IsSync text)");
                db.execSQL("create table tbl_AA_SurveyPhotoPrev(commonID integer primary key autoincrement,AnswerPhoto_ID text,AnswerPhoto_SurveyID text,AnswerPhoto_IndicatorID text,AnswerPhoto_FileName text,AnswerPhoto_FilePath text,AnswerPhoto_FileTypeID text,AnswerPhoto_ClickedAT text,AnswerPhoto_Lattitude text,AnswerPhoto_Longitude text,AnswerPhoto_IsActive text,IsSync text,PK_AA_SurveyPhoto text)");
                db.execSQL("create table tbl_AWC_AA_SurveyPhotoPrev(commonID integer primary key autoincrement,AnswerPhoto_ID text,AnswerPhoto_SurveyID text,AnswerPhoto_IndicatorID text,AnswerPhoto_FileName text,AnswerPhoto_FilePath text,AnswerPhoto_FileTypeID text,AnswerPhoto_ClickedAT text,AnswerPhoto_Lattitude text,AnswerPhoto_Longitude text,AnswerPhoto_IsActive text,IsSync text,PK_AA_SurveyPhoto text)");
                db.execSQL("create table tbl_AA_SurveyAnswerPrev(commonID integer primary key autoincrement,Answer_ID text,Answer_SurveyID text,Answer_IndicatorID text,Answer_OptionID text,Answer_IsActive text,Answer_OptionText text,PK_AA_SurveyAnswer text,IsSync text,tbl_AA_SurveyAnswer text)");
                db.execSQL("create table tbl_AWC_AA_SurveyAnswerPrev(commonID integer primary key autoincrement,Answer_ID text,Answer_SurveyID text,Answer_IndicatorID text,Answer_OptionID text,Answer_IsActive text,Answer_OptionText text,PK_AA_SurveyAnswer text,IsSync text,tbl_AA_SurveyAnswer text)");
                db.execSQL(Create_Tbl_TeacherForHeadMasterVerification);
                db.execSQL("create table Tbl_MasterDesignationForInspection (commonID integer primary key autoincrement,Designation_Id text,Designation_Name text)");
            } catch (Exception e) {
            }
            try {
                // create_Tbl_StockOut already defines SchoolCode. If the stock group created the
                // table in this run, this ALTER throws. It adds SchoolCode only to an older
                // Tbl_StockOut.
                db.execSQL("ALTER TABLE Tbl_StockOut ADD SchoolCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_sport_issue ADD SchoolCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_sport_issue ADD PersonId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // SQLite's ALTER TABLE ADD takes one column per statement. Each new column
                // therefore has its own statement and its own try, and one column that is already
                // present does not stop the next.
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD District text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Block text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD SchoolUdiseCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Date text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD MobileNo text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD AttendenceGivenBy text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD AttendantTeacherName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD StudentName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // The Attendence_Info_tbl columns mirror those added to tbl_ClassWiseAttendence
                // above, one statement each. The two tables are changed independently, so one can
                // gain a column the other lacks.
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD District text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Block text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD SchoolUdiseCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Date text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD MobileNo text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD AttendenceGivenBy text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD AttendantTeacherName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD District_Code text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Designation_Id text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Attendence_Info_tbl ADD Designation_Name text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD District_Code text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Designation_Id text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Designation_Name text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD App_Version text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD TeacherAttendancePerson_Id text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE tbl_ClassWiseAttendence ADD Student_UinqueId text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // SQLite column names ignore letter case. If Tbl_MDM_MonthlyRegister already has a
                // column with this name in any case, this ALTER throws and is ignored.
                db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD Meal_Prepared text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_MDM_MonthlyRegister ADD Source_Water text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // Each Tbl_Book_Issue column has its own statement, so a column already present
                // does not stop the rest.
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD DataSource text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD SchoolName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD BlockName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD BlockCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD DistrictName text");
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                db.execSQL("ALTER TABLE Tbl_Book_Issue ADD DistrictCode text");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
