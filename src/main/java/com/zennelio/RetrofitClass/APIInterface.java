/*
 * Declares the typed HTTP client for the school, attendance, survey, register and inspection
 * screens: Retrofit builds an implementation at runtime and resolves each relative path against
 * the base URL of the Retrofit instance that creates it. Most paths name a server resource and fix
 * the operation with a literal mode query value. Retrofit then appends each @Query argument after
 * it, in declaration order. Where a method has a Token parameter, the token travels as an HTTP
 * header of that name. Each method only returns an unsent Call, which the caller runs with execute
 * or enqueue.
 */
package com.zennelio.RetrofitClass;

import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicator;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.Books.Entity.BooksSavingModel;
import com.zennelio.Books.Entity.ExaminationFlipBook;
import com.zennelio.Books.Entity.ExaminationMasterData;
import com.zennelio.Certificate_Transfer.Certificate_Model_upasthiti;
import com.zennelio.FurnitureProcurement.tbl_GTSFQuestion;
import com.zennelio.FurnitureProcurement.tbl_GeoTagSurveyofFurniture;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSectionICDS;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.ICDSSurvey.SchoolWork.Entity.MasterSchool;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFAnswer;
import com.zennelio.ITRTDATACAPTURE.tbl_ITRTFQuestion;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.MDMSurvey.tbl_MDMITRTQuestions;
import com.zennelio.MDMSurvey.tbl_MDMITRTSurvay;
import com.zennelio.Register.AayVyayAndNirikhan.HeaderNameMasterData;
import com.zennelio.Register.AayVyayAndNirikhan.MasterDesignation;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_AmountReceivedRegister;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_IspectionPanjika;
import com.zennelio.Register.AayVyayAndNirikhan.tbl_VayaDhanRasi;
import com.zennelio.Register.Attendance.Entity.AttendenceOfTheDate;
import com.zennelio.Register.Attendance.Entity.LeaveMaster;
import com.zennelio.Register.Attendance.Entity.SavingLeavemasterData;
import com.zennelio.Register.Attendance.Entity.StudentPresence;
import com.zennelio.Register.Attendance.Entity.tbl_TeacherHeadMasterVerification;
import com.zennelio.Register.Attendance.Entity.teacherattendancesummary;
import com.zennelio.Register.Dayitva.Model.DaituaSaupe;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.Register.Entity.AllReportModel;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Register.Entity.StudentAbsentMaster;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Library.model.LibrarySummaryAllReport;
import com.zennelio.Register.Library.model.SavingLibraray;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.Library.model.SportSummaryReport;
import com.zennelio.Register.Library.model.YearMaster;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MDMSummaryReport;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Meetting.ModelClass.MeetingRegisterMaster;
import com.zennelio.Register.Meetting.ModelClass.MenuMaster;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockEntryLog;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.Register.Stock.Entity.StockSummaryReport;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.Register.Vitran.Entity.VitranReport;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.SankulWork.NipunDCF.Model.BlockWiseARP;
import com.zennelio.SankulWork.NipunDCF.Model.DistrictWiseAllSchoolAndUDISE;
import com.zennelio.SankulWork.NipunDCF.Model.SA_SankulSurveyEntry;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF;
import com.zennelio.SankulWork.tbl_SankulQuestions;
import com.zennelio.SankulWork.tbl_SankulSurveyEntry;
import com.zennelio.SaveLatLong.tbl_SchoolDistanceForAttendanceApp;
import com.zennelio.SchoolEaseInspection.Entity.AA_SurveyEntry;
import com.zennelio.SchoolEaseInspection.Entity.EaseIndicator;
import com.zennelio.SurveyForm.SurveyAvailableorNot;
import com.zennelio.SurveyForm.SurveyFormEntity;
import com.zennelio.Teacher.MR_MDMRegisterEntry;
import com.zennelio.Verification.tbl_TeacherDocumentVerification;
import com.zennelio.attendance.Monthly_attendance_Report.KGBVStaffMonthlyPresence;
import com.zennelio.attendance.entity.AcademicYear;
import com.zennelio.attendance.entity.ClassWiseAttendence;
import com.zennelio.attendance.entity.School_Boundary;
import com.zennelio.attendance.entity.StudentClass;
import com.zennelio.attendance.entity.TblAttendance;
import com.zennelio.complain.model.ComplaintCategoryandSubCategory;
import com.zennelio.complain.model.OnlineComplainRegistration;
import com.zennelio.entity.GetExamType;
import com.zennelio.entity.OnlineLoginHistoryDetails;
import com.zennelio.kitchengarden.DCQuestionAnswerForm;
import com.zennelio.kitchengarden.KitchenQuestionAnswerForm;
import com.zennelio.tbl_BIGInfrastructure_SurveyEntry;
import com.zennelio.tbl_BIGSProgrammsForSchool;
import com.zennelio.tbl_NewKayakalpEntry;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface APIInterface {


    /**
     * The request URL becomes Login?mode=LogIn&un=...&pwd=...&dvcId=...&SA10_UserType=..., in that
     * order, with the password in the query string and the Token header added separately. The
     * reply is parsed into User.
     */
    @GET("Login?mode=LogIn")
    Call<User> loginData(@Query("un") String username, @Query("pwd") String pwd, @Query("dvcId") String dvcId, @Query("SA10_UserType") String SA10_UserType, @Header("Token") String Token);

    /**
     * Sends exactly the same query parameters and header as loginData and parses into the same
     * User type. Only the mode value differs, so the two can be swapped just by changing which
     * method is called.
     */
    @GET("Login?mode=ITRPLogIn")
    Call<User> getItrtData(@Query("un") String username, @Query("pwd") String pwd, @Query("dvcId") String dvcId, @Query("SA10_UserType") String SA10_UserType, @Header("Token") String Token);

    /**
     * No header and no query are sent. The result is typed as Object, so its structure is decided
     * by the converter at runtime and callers must inspect it themselves, not rely on a model
     * class.
     */
    @GET("ApiURL/getApiURL")
    Call<Object> doGetBaseURL();

    /**
     * This call and doGetDomaiPathNew hit the same Upasthiti resource with different mode values.
     * Both leave the reply untyped.
     */
    @GET("Upasthiti?mode=GetFileSizeAndUrl")
    Call<Object> doGetDomaiPath();

    /**
     * Unlike the other paths, this one carries no mode value, so the server resource alone decides
     * what comes back.
     */
    @GET("GetFileUpload")
    Call<Object> doGetImagePathFromServer();

    /**
     * Differs from doGetDomaiPath only in the mode suffix. A caller needing the register variant
     * must call this one.
     */
    @GET("Upasthiti?mode=GetFileSizeAndUrlforregister")
    Call<Object> doGetDomaiPathNew();

    //region E-Letter

    @GET("ELetterData?mode=LetterRegistrationReport")
    Call<List<T01_ELetterSurveyEntry>> getE_LetterReport(@Header("Token") String Token, @Query("Person_ID") String Person_ID);

    /**
     * Sends both Person_ID and SA10_UserType, as doGetListForLetterType does. The master data
     * lists therefore depend on the user type, not just the person.
     */
    @GET("ELetterData?mode=ALLLetterMasterData")
    Call<SelectListItem> ALLLetterMasterData(@Header("Token") String Token, @Query("Person_ID") String Person_ID, @Query("SA10_UserType") String SA10_UserType);

    @GET("ELetterData?mode=LetterDepartement")
    Call<SelectListItem> getAllDepartment(@Header("Token") String Token);

    /**
     * Parses a single T01_ELetterSurveyEntry rather than a list, unlike getE_LetterReport, which
     * uses the same entity type.
     */
    @GET("ELetterData?mode=NotTaken")
    Call<T01_ELetterSurveyEntry> doGetListActionNotTakenRelatedToMe(@Header("Token") String Token, @Query("Person_ID") String Person_ID);

    @GET("ELetterData?mode=LetterType")
    Call<SelectListItem> doGetListForLetterType(@Header("Token") String Token, @Query("Person_ID") String Person_ID, @Query("SA10_UserType") String SA10_UserType);

    @GET("ELetterData?mode=LetterLevel")
    Call<SelectListItem> getLevels(@Header("Token") String Token);

    //endregion

    //region MMR

    @GET("MMR?mode=GetSchoolDetailsForMMRSurvey")
    Call<SurveyAvailableorNot> getSurveyAvailable(@Query("SchoolID") String schoolID);

    /**
     * Takes no arguments and no token. saveSurveyFormData sends back a List<SurveyFormEntity>, the
     * same type this call returns, so fetched entities can be filled in and posted without
     * conversion.
     */
    @GET("MMR?mode=GetMMRIndicator")
    Call<List<SurveyFormEntity>> getSurveyFormData();

    /**
     * The body is serialised by the Retrofit instance's converter, and the reply is parsed back
     * into the same list type.
     */
    @POST("MMR?mode=SaveMMRSurvey")
    Call<List<SurveyFormEntity>> saveSurveyFormData(@Body List<SurveyFormEntity> surveyFormData);

    /**
     * Keyed only by SchoolID, the same key getSurveyAvailable uses. It returns one
     * SurveyFormEntity, not a list.
     */
    @GET("MMR?mode=GetMMRSurvey")
    Call<SurveyFormEntity> getSurveyReport(@Query("SchoolID") String schoolID);


    //endregion


    //region upasthiti

    @GET("Upasthiti?mode=GetSchoolsBoundaries")
    Call<List<School_Boundary>> getSchoolboundaryDAta(@Query("Person_ID") String Person_ID, @Header("Token") String Token);

    /**
     * The mode literal on the server is RefreshLocalCatch, which differs from the method name.
     * Search by the literal when matching server code. version and date are sent verbatim as
     * strings.
     */
    @GET("Upasthiti?mode=RefreshLocalCatch")
    Call<String> RefreshLocalCache(@Query("version") String version, @Query("date") String date, @Header("Token") String Token);

    //endregion


    //region Student Attendance

    @GET("StudentRegistration?mode=GetAcademicYear")
    Call<List<AcademicYear>> GetAcadamicYear(@Header("Token") String Token);

    /**
     * SchoolType is passed through as a plain string. The class list therefore depends on whatever
     * value the caller supplies.
     */
    @GET("StudentRegistration?mode=GetClass")
    Call<List<StudentClass>> GetAllClasses(@Header("Token") String token, @Query("SchoolType") String SchoolType);

    /**
     * Parameter order in the Java signature fixes query order: SchoolCode comes first, then
     * SessionID. The Token goes in the header.
     */
    @GET("StudentRegistration?mode=GetAllStudents")
    Call<List<ClassWiseAttendence>> GetAllStudents(@Query("SchoolCode") String SchoolCode, @Query("SessionID") String SessionID, @Header("Token") String Token);

    @GET("StudentAttendance?mode=DayWiseAttendanceDetails")
    Call<List<TblAttendance>> GetDailyAstudentAttendanceReport(@Header("Token") String Token, @Query("SchoolID") String SchoolID, @Query("Person_ID") String Person_ID);

    /**
     * Carries no Token header. Month and Year are strings, so their format is entirely the
     * caller's choice and is not checked here.
     */
    @GET("StudentAttendance?mode=MonthWiseAttendanceDetails")
    Call<List<StudentPresence>> GetStudentAttMonthalyReport(@Query("ClassID") String ClassID, @Query("SchoolID") String SchoolID, @Query("Month") String Month, @Query("Year") String Year);

    @GET("StudentAttendance?mode=StudentAbsentMasterData")
    Call<StudentAbsentMaster> GetAbsentReasonData(@Header("Token") String Token);

    @GET("?mode=")
    Call<tbl_SchoolDistanceForAttendanceApp> GetLocation(@Header("Token") String Token);


    //endregion

    @GET("Upasthiti?mode=GetSchoolDistance")
    Call<tbl_SchoolDistanceForAttendanceApp> GetSchoolDistance(@Query("SchoolID") String schoolId, @Header("Token") String Token);


    /**
     * Uses the same SchoolID and Token arguments as GetSchoolDistance but goes to a different
     * resource and parses a different type, SchoolLatLongForAttendance.
     */
    @GET("TeacherAttendanceLocation?mode=GetLocationStatus")
    Call<SchoolLatLongForAttendance> GetSchoolLocationStatus(@Query("SchoolID") String schoolId, @Header("Token") String Token);


    /**
     * The date-time string is sent verbatim without a token. Any formatting must already be
     * applied by the caller.
     */
    @GET("TeacherAttendene?mode=AttendenceOfTheDate")
    Call<List<AttendenceOfTheDate>> GetAttendenceOfTheDate(@Query("TA_Attendence_DateTime") String TA_Attendence_DateTime, @Query("TA_School_Code") String TA_School_Code);

    /**
     * Posts the attendance list as the request body and parses the reply into the same
     * List<TblAttendance> type.
     */
    @POST("StudentAttendance?mode=SaveStudentAttendance")
    Call<List<TblAttendance>> SaveSTDNewAttendance(@Body List<TblAttendance> userData);

    /**
     * Despite the Get prefix, this is a POST. The verification list travels in the body, and the
     * reply is parsed into the same list type.
     */
    @POST("TeacherHeadMastertVerification?mode=TeacherHeadMasterVerification")
    Call<List<tbl_TeacherHeadMasterVerification>> GetTeacherVerificationData(@Body List<tbl_TeacherHeadMasterVerification> verifications);

    /**
     * Month, Year and SchoolID go in the query, the token in the header. The reply is a list, one
     * KGBVStaffMonthlyPresence per parsed element.
     */
    @GET("KGBVMonthlyPresence?mode=GetKGBVStaffMonthlyPresence")
    Call<List<KGBVStaffMonthlyPresence>> GetMonthly_AttendanceReport(@Query("SchoolID") String SchoolID, @Query("Month") String Month, @Query("Year") String Year, @Header("Token") String Token);

    /**
     * Returns a single aggregate AllReportModel for the school and person rather than a list.
     */
    @GET("AllReports?mode=AllSaveReportsData")
    Call<AllReportModel> GetAllReport(@Header("Token") String Token, @Query("SchoolID") String SchoolID, @Query("Person_ID") String Person_ID);

    //region Atal Tikri

    @GET("Ease?mode=GetEaseIndicator")
    Call<EaseIndicator> EaseSchoolInspection();

    /**
     * This call and EaseSchoolInspection both parse into EaseIndicator. Only the mode value
     * separates the school indicator set from the AWC one.
     */
    @GET("Ease?mode=GetAWCEaseIndicator")
    Call<EaseIndicator> EaseAwcInspection();

    /**
     * Keyed only by Person_ID and sent without a token.
     */
    @GET("Ease?mode=GetPreviousEaseSurvey")
    Call<AA_SurveyEntry> GetSurveyPrevReportData(@Query("Person_ID") String personId);

    /**
     * Posts the same AA_SurveyEntry list type as SaveAWC_SurveyEntry. Which survey the server
     * stores is decided by the mode value alone.
     */
    @POST("Ease?mode=SaveEaseSurvey")
    Call<List<AA_SurveyEntry>> SaveAA_SurveyEntry(@Header("Token") String Token, @Body List<AA_SurveyEntry> surveyFormData);

    /**
     * Identical in shape to SaveAA_SurveyEntry. Picking the wrong method would store an AWC survey
     * under the school mode, or the reverse.
     */
    @POST("Ease?mode=SaveAWCEaseSurvey")
    Call<List<AA_SurveyEntry>> SaveAWC_SurveyEntry(@Header("Token") String Token, @Body List<AA_SurveyEntry> surveyFormData);

    //endregion


    //region View Attendance

    @GET("StudentRegistration?mode=GetExamType")
    Call<List<GetExamType>> GetExamType(@Header("Token") String Token);


    /**
     * Parses the previous complaints into ComplaintCategoryandSubCategory elements, the same type
     * getCaseComplain uses for its master data.
     */
    @GET("OnlineComplainRegistration?mode=GetOnlineComplainRegistrationReport")
    Call<List<ComplaintCategoryandSubCategory>> getCaseComplainPreviousDataForReport(@Query("SchoolCode") String SchoolCode, @Query("Person_ID") String Person_ID);

    /**
     * Sends no arguments at all and returns one object holding the category data.
     */
    @GET("OnlineComplainRegistration?mode=GetComplaintCategoryandSubCategory")
    Call<ComplaintCategoryandSubCategory> getCaseComplain();

    /**
     * Posts the complaint list without a Token header. The reply is parsed back into the same list
     * type.
     */
    @POST("OnlineComplainRegistration?mode=OnlineComplainRegistration")
    Call<List<OnlineComplainRegistration>> saveCompalinData(@Body List<OnlineComplainRegistration> list);

    /**
     * Login history goes through the complaint resource under its own mode. The list body and list
     * reply use OnlineLoginHistoryDetails.
     */
    @POST("OnlineComplainRegistration?mode=OnlineLoginHistorySaving")
    Call<List<OnlineLoginHistoryDetails>> saveOnlineHistory(@Body List<OnlineLoginHistoryDetails> list);


    /**
     * Returns a list of tbl_SankulSurveyEntry for one SchoolID.
     */
    @GET("Sankul?mode=GetSankulDetails")
    Call<List<tbl_SankulSurveyEntry>> GetSankulDetails(@Query("SchoolID") String SchoolID, @Header("Token") String Token);

    /**
     * Both this call and Gettbl_SankulQuestions1 parse into List<tbl_SankulQuestions>. They differ
     * only in mode value, so the server decides which question set comes back.
     */
    @GET("Sankul?mode=GetSankulQestion")
    Call<List<tbl_SankulQuestions>> Gettbl_SankulQuestions(@Header("Token") String Token);

    /**
     * Uses the NewGetSankulQestion mode and otherwise matches Gettbl_SankulQuestions.
     */
    @GET("Sankul?mode=NewGetSankulQestion")
    Call<List<tbl_SankulQuestions>> Gettbl_SankulQuestions1(@Header("Token") String Token);

    /**
     * Sends only SchoolID, without a Token header.
     */
    @GET("BIGS?mode=GetSchoolBigsDetail")
    Call<List<tbl_BIGSProgrammsForSchool>> GetSchoolBigsDetail(@Query("SchoolID") String SchoolID);

    /**
     * Posts a single SA_SankulSurveyEntry rather than a list, with no token. The reply is parsed
     * into the same single type.
     */
    @POST("SSA_SankulDCF?mode=SaveSankul")
    Call<SA_SankulSurveyEntry> SyncSA_SankulSurveyData(@Body SA_SankulSurveyEntry userData);


    //region ITRTF

    @GET("ITRTF?mode=GetITRTFQUESTION")
    Call<List<tbl_ITRTFQuestion>> Gettbl_ITRTFQuestion(@Header("Token") String Token);

    /**
     * Person_ID is the only filter. The reply is a list of tbl_ITRTFAnswer, a different type from
     * the question list.
     */
    @GET("ITRTF?mode=GetITRTFDetails")
    Call<List<tbl_ITRTFAnswer>> GetITRTFDetails(@Query("Person_ID") String Person_ID, @Header("Token") String Token);

    //school list
    @GET("AWC?mode=GetAllSchool")
    Call<List<MasterSchool>> getMasterSchool();


    //endregion


    //region GTSF

    @GET("GTSF?mode=GetGTSFQUESTION")
    Call<List<tbl_GTSFQuestion>> GetGTSFQUESTION(@Header("Token") String Token);

    /**
     * Reads survey rows as tbl_GeoTagSurveyofFurniture, keyed by Person_ID.
     */
    @GET("GTSF?mode=GetGTSFDetails")
    Call<List<tbl_GeoTagSurveyofFurniture>> GetGTSFReport(@Query("Person_ID") String Person_ID, @Header("Token") String Token);

    //endregion


    //region Base Line survey

    @GET("BaseLine?mode=GetBaseLineIndicator")
    Call<List<tbl_UrbanSchoolKayakalpIndicator>> Gettbl_UrbanSchoolKayakalpIndicator(@Header("Token") String Token);

    /**
     * The indicator call above and this survey call both live under BaseLine but parse into
     * different entity types.
     */
    @GET("BaseLine?mode=GetBaseLineSurveyData")
    Call<List<tbl_UrbanSchoolKayakalpSurvey>> GetBaseLineDetails(@Query("Person_ID") String Person_ID, @Header("Token") String Token);

    //endregion


    //region kitchen Garden

    @GET("DCInspection?mode=GetPreviousInspectionforDC")
    Call<List<DCQuestionAnswerForm>> GetkitchenGardenReport(@Header("Token") String Token, @Query("School_Id") String School_Id, @Query("Person_ID") String Person_ID);

    /**
     * Posts KitchenQuestionAnswerForm, while GetkitchenGardenReport reads DCQuestionAnswerForm.
     * Saved and reported rows therefore use different model classes.
     */
    @POST("DCInspection?mode=SaveDcInpectionQuesAns")
    Call<List<KitchenQuestionAnswerForm>> SavingForKitchenData(@Body List<KitchenQuestionAnswerForm> dcList);

    //endregion


    //region Him Shakti

    @GET("BIGS?mode=GetInfrastructuresurveyentry")
    Call<List<tbl_BIGInfrastructure_SurveyEntry>> SavingForRejuvenationDataReport(@Header("Token") String Token, @Query("SchoolCode") String SchoolCode, @Query("P02_AddedBy") String P02_AddedBy);

    /**
     * Posts a single entity, while SavingForRejuvenationDataReport reads a list of the same
     * tbl_BIGInfrastructure_SurveyEntry type through a GET, despite its Saving prefix.
     */
    @POST("BIGS?mode=Infrastructure_surveyentry")
    Call<tbl_BIGInfrastructure_SurveyEntry> SavingForRejuvenationData(@Body tbl_BIGInfrastructure_SurveyEntry infras);


    //endregion


    //region Teacher Document Verification

    @GET("DocumentVerification?mode=GetVerificationDocumentDetails")
    Call<List<tbl_TeacherDocumentVerification>> GetDocumentVerificatioDetails(@Query("Person_ID") String Person_ID, @Header("Token") String Token);

    //endregion


    //region KayaKlp3

    @GET("Kayakalp?mode=GetPreviousKayakalp3IndicatorData")
    Call<List<tbl_NewKayakalp3Entry>> GetKayakalpphse3Report(@Query("Person_ID") String Person_ID, @Header("Token") String Token);

    /**
     * Filters by disCode rather than Person_ID, yet parses into the same tbl_NewKayakalp3Entry
     * type as GetKayakalpphse3Report.
     */
    @GET("Kayakalp?mode=GetKayakalp3SurveyStatus")
    Call<List<tbl_NewKayakalp3Entry>> GetKayakalp3SurveyStatus(@Query("disCode") String disCode, @Header("Token") String Token);


    /**
     * The answer is parsed as a String. Interpreting it is left to the caller.
     */
    @GET("Kayakalp?mode=IsPhotoRejected")
    Call<String> IsPhotoRejected(@Query("Person_ID") String Person_ID, @Header("Token") String Token);

    /**
     * Parses into tbl_NewKayakalpEntry, not the phase 3 entry type used by the neighbouring calls.
     */
    @GET("Kayakalp?mode=GetRejectedPhotoDetails")
    Call<List<tbl_NewKayakalpEntry>> GetRejectedPhotoDetails(@Query("Person_ID") String Person_ID, @Header("Token") String Token);

    /**
     * The count comes back as a String, so any numeric use requires parsing by the caller.
     */
    @GET("Kayakalp?mode=SchoolAWCCount")
    Call<String> GetSchoolAndAWCCount(@Query("disCode") String disCode, @Header("Token") String Token);

    //endregion


    //region Kayakalp phase 5

    @GET("Kayakalp?mode=GetPreviousKayakalp5IndicatorData")
    Call<List<tbl_NewKayakalp5Entry>> getPhase5_AllPreviousData(@Query("Person_ID") String Person_ID);

    /**
     * The block, GP and town lookups all take only disCode and no token. Each one parses into its
     * own Phase5 type.
     */
    @GET("Kayakalp?mode=GetBlockAccDistrict")
    Call<List<Phase5_Block>> getPhase5_Block(@Query("disCode") String disCode);

    @GET("Kayakalp?mode=GetGPAccdistrict")
    Call<List<Phase5_Gp>> getPhase5_Gp(@Query("disCode") String disCode);

    /**
     * Takes no arguments and returns the full indicator list.
     */
    @GET("Kayakalp?mode=GetKayakalp5Indicator")
    Call<List<tbl_Kayakalp5Indicator>> getPhase5_Question_Data();

    @GET("Kayakalp?mode=GetTownAccdistrict")
    Call<List<Phase5_Town>> getPhase5_Town(@Query("disCode") String disCode);

    //endregion


    //region AWC

    @GET("AWC?mode=GetAWCIndicator")
    Call<List<tbl_AWCSection>> Gettbl_AWCSection(@Header("Token") String Token);

    /**
     * Reads tbl_AWCSurvayEntry rows by Person_ID. The same mode is also reached through
     * getPreviousData without a token.
     */
    @GET("AWC?mode=GetAWCPreviousSurvay")
    Call<List<tbl_AWCSurvayEntry>> getAWCReport(@Query("Person_ID") String Person_ID, @Header("Token") String Token);

    /**
     * This call and GetAWCSurveyStatus both take disCode and both parse into
     * List<tbl_AWCMandalWise>; only the mode differs.
     */
    @GET("AWC?mode=GetALLAWC")
    Call<List<tbl_AWCMandalWise>> getAganwadischool(@Query("disCode") String disCode, @Header("Token") String Token);

    @GET("AWC?mode=GetAWCSurveyStatus")
    Call<List<tbl_AWCMandalWise>> GetAWCSurveyStatus(@Query("disCode") String disCode, @Header("Token") String Token);

    /**
     * Served by the Kayakalp resource, not AWC, and takes Person_ID with disCode but no token.
     */
    @GET("Kayakalp?mode=UpdateAWCList")
    Call<List<AWC>> getAWC(@Query("disCode") String disCode, @Query("Person_ID") String Person_ID);

    //endregion


    //region ICDS

    @GET("AWC?mode=GetAWCIndicator")
    Call<List<tbl_AWCSectionICDS>> getICDS_AganWadi_Data();

    /**
     * Uses the same GetAWCPreviousSurvay mode as getAWCReport, but without a token and parsed into
     * tbl_AWCSurvayEntryICDS. getICDS_AganWadi_Data likewise reuses GetAWCIndicator with the ICDS
     * section type. Changing either server reply therefore affects two sets of model classes.
     */
    @GET("AWC?mode=GetAWCPreviousSurvay")
    Call<List<tbl_AWCSurvayEntryICDS>> getPreviousData(@Query("Person_ID") String Person_ID);

    //endregion


    //region Books

    @GET("ExaminiationWeek?mode=ExaminationWeekFilpBook")
    Call<List<ExaminationFlipBook>> GetAllBooks_Book(@Header("Token") String Token, @Query("Grade_ID") String Grade_ID, @Query("Subject_ID") String Subject_ID, @Query("Person_ID") String Person_ID);

    /**
     * Despite its name, this returns one ExaminationMasterData object, not PDF bytes.
     */
    @GET("ExaminiationWeek?mode=ExaminationMasterData")
    Call<ExaminationMasterData> GetAllBooks_PdfData(@Header("Token") String Token);

    /**
     * Posts a single BooksSavingModel with the token and parses the reply into the same type.
     */
    @POST("ExaminiationWeek?mode=SavingBookStatus")
    Call<BooksSavingModel> SavingBooksUpdateNew(@Header("Token") String Token, @Body BooksSavingModel booksSavingModel);

    //endregion


    //region Vitthan

    @GET("Liabrary?mode=LiabrarySavingMasterData")
    Call<LibrarayMasterData> GetClassAndSubjectMaster(@Header("Token") String Token);

    /**
     * Despite the Get prefix, this is a POST of a SavingLibraray list, sent without a token.
     */
    @POST("Liabrary?mode=SavingLibrarayData")
    Call<List<SavingLibraray>> GetEntryLibrary(@Body List<SavingLibraray> userData);

    /**
     * SavingLibraray is shared by entry, issue, report and history calls. A change to that class
     * affects every one of them.
     */
    @GET("Liabrary?mode=LiabrarayReportOutData")
    Call<List<SavingLibraray>> getLibraryReport(@Query("Person_ID") String Person_ID, @Query("SchoolCode") String SchoolCode);

    /**
     * Class is a query name here; Year, Month, Class and School_Code are sent in that order.
     */
    @GET("Liabrary?mode=VitranBookDistributionReport")
    Call<List<VitranReport>> GetvitranReportdata(@Query("Year") String Year, @Query("Month") String Month, @Query("Class") String Class, @Query("School_Code") String School_Code);

    /**
     * Posts the same SavingLibraray list type as GetEntryLibrary under a different mode.
     */
    @POST("Liabrary?mode=SavingLibrarayEntryOutData")
    Call<List<SavingLibraray>> SaveBookIssue(@Body List<SavingLibraray> userData);

    @POST("Liabrary?mode=SaveDataBookDistribution")
    Call<List<SaveDataBookDistribution>> SaveVitranData(@Body List<SaveDataBookDistribution> userData);

    /**
     * Sends six filters: the token as a header, and Year, Month, SchoolCode, P02_Person_Id and
     * Book_ID as queries. A null filter is omitted from the URL.
     */
    @GET("Liabrary?mode=LiabrarayOutEntry_HisotryMaintain")
    Call<List<SavingLibraray>> GetLibraryHistoryReport(@Header("Token") String Token, @Query("Year") String Year, @Query("Month") String Month, @Query("SchoolCode") String SchoolCode, @Query("P02_Person_Id") String P02_Person_Id, @Query("Book_ID") String Book_ID);


    /**
     * Month precedes Year here, unlike the sports and stock summaries. The order only affects the
     * URL text, not the parameter names.
     */
    @GET("Liabrary?mode=ForLibrarySummaryReport")
    Call<List<LibrarySummaryAllReport>> GetLibrarySummaryAllReport(@Header("Token") String Token, @Query("Month") String Month, @Query("Year") String Year, @Query("SchoolCode") String SchoolCode, @Query("Person_ID") String Person_ID);

    //endregion


    //region Sports

    @GET("Sports?mode=ForSportSummaryReport")
    Call<List<SportSummaryReport>> GetSportSummaryReport(@Header("Token") String Token, @Query("SchoolCode") String SchoolCode, @Query("Month") String Month, @Query("Year") String Year);

    /**
     * Posts the issue list without a token and parses the reply into the same list type.
     */
    @POST("Sports?mode=SavingSportsIssueEntry")
    Call<List<SportItemIssue>> SaveSportIssueItem(@Body List<SportItemIssue> userData);

    //endregion

    //region Stock

    @GET("Stock?mode=ForStockSummaryReport")
    Call<List<StockSummaryReport>> GetStockSummaryReport(@Header("Token") String Token, @Query("SchoolCode") String SchoolCode, @Query("Month") String Month, @Query("Year") String Year);

    /**
     * Returns one AllStockData holding the master data. The three POSTs below send lists of that
     * same type.
     */
    @GET("Stock?mode=IVRSStockMasterData")
    Call<AllStockData> allStockData(@Header("Token") String Token);

    /**
     * SaveProductName, SaveSupplierName and RemovingSuplierName share one body type and one
     * header. Only the mode decides whether a product is added, a supplier saved, or a supplier
     * removed.
     */
    @POST("Stock?mode=SavingAddMaterial")
    Call<List<AllStockData>> SaveProductName(@Header("Token") String Token, @Body List<AllStockData> userdata);

    @POST("Stock?mode=SavingSupplierRecord")
    Call<List<AllStockData>> SaveSupplierName(@Header("Token") String Token, @Body List<AllStockData> userdata);

    @POST("Stock?mode=ForSupplerRecord")
    Call<List<AllStockData>> RemovingSuplierName(@Header("Token") String Token, @Body List<AllStockData> userdata);

    /**
     * Keyed by SchoolCode only, without a token.
     */
    @GET("Stock?mode=FortblSupplerRecord")
    Call<List<AllStockData>> allRemovedSupplerData(@Query("SchoolCode") String SchoolCode);

    /**
     * SaveStocksOut and SaveStocks post the same StockMaster list type. The mode alone separates
     * stock out from stock in.
     */
    @POST("Stock?mode=SavingOutStockData")
    Call<List<StockMaster>> SaveStocksOut(@Body List<StockMaster> stocks);

    /**
     * Reads StockMaster rows, the type the two stock POSTs send.
     */
    @GET("Stock?mode=StockMainReportData")
    Call<List<StockMaster>> StockReport(@Query("Person_ID") String Person_ID, @Query("SchoolCode") String SchoolCode, @Header("Token") String Token);

    @POST("Stock?mode=SavingStockData")
    Call<List<StockMaster>> SaveStocks(@Body List<StockMaster> stocks);

    /**
     * Returns one YearMaster object.
     */
    @GET("Stock?mode=YearMasterData")
    Call<YearMaster> GetYearMasterData(@Header("Token") String Token);

    /**
     * The mode literal must match the server exactly, including its trailing digits. The reply
     * uses StockEntryLog, not StockMaster.
     */
    @GET("Stock?mode=StockMainReportDataNew19102023")
    Call<List<StockEntryLog>> Gettbl_StockEntryLog(@Query("SchoolCode") String SchoolCode, @Query("Month") String Month, @Query("Year") String Year);

    /**
     * Served by the Stock resource although it returns teacher attendance summaries. ta_teacherId
     * is the last query parameter.
     */
    @GET("Stock?mode=ForTeacherAttendanceSummaryReport")
    Call<List<teacherattendancesummary>> Getteacherattendancesummary(@Query("Month") String Month, @Query("Year") String Year, @Query("SchoolCode") String SchoolCode, @Query("ta_teacherId") String ta_teacherId);

    //endregion


    //region MDM Register

    @GET("MDMRegister?mode=GetMenuMaster")
    Call<MenuMaster> GetMenuMDM(@Header("Token") String Token);

    /**
     * Uses a different MDMRegister mode from GetMenuMDM and parses into SelectListItem rather than
     * MenuMaster.
     */
    @GET("MDMRegister?mode=GetMDMR_MENUMaster")
    Call<SelectListItem> GetMDMMenus(@Header("Token") String Token);

    /**
     * This call and the saveSurveyFormData overload below post to the same SaveMDMRegisterData
     * mode. This one sends a list of MR_MDMDailyRegisterEntry.
     */
    @POST("MDMRegister?mode=SaveMDMRegisterData")
    Call<List<MR_MDMDailyRegisterEntry>> SaveMDMDailyRegisterData(@Header("Token") String token, @Body List<MR_MDMDailyRegisterEntry> entries);

    /**
     * Overloads the MMR saveSurveyFormData; Java picks the method by argument types. This one adds
     * a Token header and posts one MR_MDMRegisterEntry.
     */
    @POST("MDMRegister?mode=SaveMDMRegisterData")
    Call<MR_MDMRegisterEntry> saveSurveyFormData(@Header("Token") String Token, @Body MR_MDMRegisterEntry entry);

    /**
     * The token is the first parameter but is sent as a header. SchoolCode and Person_ID become
     * the query.
     */
    @GET("MDMRegister?mode=SavingMDMMettingRegisterforfoodReport")
    Call<List<MDMMonthlyRegister>> GetMDMRegisterMonthlyReport(@Header("Token") String token, @Query("SchoolCode") String SchoolCode, @Query("Person_ID") String Person_ID);

    /**
     * Posts the monthly register list and parses the reply into the same MDMMonthlyRegister list
     * type that the report above returns.
     */
    @POST("MDMRegister?mode=SavingMDMMettingRegisterforfood")
    Call<List<MDMMonthlyRegister>> SaveMDMMonthlyRegisterItem(@Header("Token") String Token, @Body List<MDMMonthlyRegister> items);

    //endregion


    //region MDM Summary Report

    @GET("Stock?mode=ForMDMSummaryReport")
    Call<List<MDMSummaryReport>> GetMDMSummaryAllReport(@Header("Token") String Token, @Query("SchoolCode") String SchoolCode, @Query("Year") String Year, @Query("SchCh_Month") String SchCh_Month);

    //endregion


    //region Tab Class

    @POST("DaityaSaupe?mode=TeacherDaityaSaupa")
    Call<DaituaSaupe> AssignResponsibility(@Body DaituaSaupe list);

    /**
     * Returns a List<User>, the login type, to report the responsibility status for the person and
     * school.
     */
    @GET("DaityaSaupe?mode=CheckIsResponsibilityAssign")
    Call<List<User>> getResponsibilityStatus(@Header("Token") String Token, @Query("Person_ID") String Person_ID, @Query("SchoolID") String SchoolID);


    /**
     * Posts a single DaituaSaupe, the same type AssignResponsibility sends, under the return mode.
     */
    @POST("DaityaSaupe?mode=TeacherDaityaSaupeReturn")
    Call<DaituaSaupe> ReturnAssignResponsibility(@Body DaituaSaupe dayitva);

    //endregion


    //region Transfer certificate and leave

    @GET("TransferCertificate?mode=DesignationMasterData_PrernaApp")
    Call<MasterDesignation> GetDesignationMaster();

    /**
     * Takes no arguments and no token and returns one LeaveMaster object.
     */
    @GET("TransferCertificate?mode=LeaveMasterData_PrernaApp")
    Call<LeaveMaster> GetLeaveMasterdata();

    /**
     * Posts one SavingLeavemasterData without a token and parses the reply into the same type.
     */
    @POST("TransferCertificate?mode=SavingLeaveTeacher")
    Call<SavingLeavemasterData> SavingLeaveTeacher(@Body SavingLeavemasterData leaveData);

    /**
     * Posts one certificate with the token. TransferCertificate_Report later reads a list of the
     * same Certificate_Model_upasthiti type.
     */
    @POST("TransferCertificate?mode=Transfercertificate")
    Call<Certificate_Model_upasthiti> Savingfortbl_TransferCertificate(@Header("Token") String Token, @Body Certificate_Model_upasthiti certificate);

    /**
     * The query name is Person_Id with a lowercase d, which differs from the Person_ID used
     * elsewhere; the server receives it exactly as written.
     */
    @GET("TransferCertificate?mode=GetTransferCertificate")
    Call<List<Certificate_Model_upasthiti>> TransferCertificate_Report(@Query("School_Code") String School_Code, @Query("Person_Id") String Person_Id);

    //endregion


    //region  AAYA-VYAAY AND NIRIKSHNA PUSTIKA

    @GET("VayaInspectionPanjika?mode=GetVayaDetail")
    Call<tbl_VayaDhanRasi> getAayaVayaReport(@Query("SchoolCode") String SchoolCode, @Query("PersonId") String PersonId);

    /**
     * The GET above and this POST both use tbl_VayaDhanRasi, as a single object in each direction.
     */
    @POST("VayaInspectionPanjika?mode=VayaDhanRasi")
    Call<tbl_VayaDhanRasi> Savingfortbl_VayaDhanRasi(@Header("Token") String Token, @Body tbl_VayaDhanRasi vayaDhanRasi);

    /**
     * Returns a list here, while Savingfortbl_IspectionPanjika posts a single
     * tbl_IspectionPanjika.
     */
    @GET("VayaInspectionPanjika?mode=GetInspectionPanjika")
    Call<List<tbl_IspectionPanjika>> getInspectionReport(@Query("SchoolCode") String SchoolCode, @Query("PersonId") String PersonId);

    @POST("VayaInspectionPanjika?mode=InspectionPanjika")
    Call<tbl_IspectionPanjika> Savingfortbl_IspectionPanjika(@Header("Token") String Token, @Body tbl_IspectionPanjika panjika);

    /**
     * Fetched from the MDMRegister resource, although it feeds the amount-received register.
     */
    @GET("MDMRegister?mode=HeaderNameDropDownlistMasterData")
    Call<HeaderNameMasterData> getHeaderDataForAmountReceived();

    /**
     * Keyed by Udise_Code and Person_Id, without a token.
     */
    @GET("VayaInspectionPanjika?mode=GetAmountReceivedRegister")
    Call<List<tbl_AmountReceivedRegister>> Gettbl_AmountReceivedRegister(@Query("Udise_Code") String Udise_Code, @Query("Person_Id") String Person_Id);

    /**
     * Posts one tbl_AmountReceivedRegister without a token and parses the reply into the same
     * type.
     */
    @POST("VayaInspectionPanjika?mode=AmountReceivedRegister")
    Call<tbl_AmountReceivedRegister> Posttbl_AmountReceivedRegister(@Body tbl_AmountReceivedRegister panjika);

    //endregion


    //region Meeting register


    @GET("MettingRegister?mode=MettingRegisterDesignation")
    Call<SelectListItem> getMettingRegisterDesignation(@Header("Token") String Token);

    /**
     * No token is sent. Person_ID, Year and Month go into the query in that order.
     */
    @GET("MettingRegister?mode=MettingRegisterReport")
    Call<List<MeetingRegisterMaster>> getMettingRegisterReport(@Query("Person_ID") String Person_ID, @Query("Year") String Year, @Query("Month") String Month);


    //endregion


    @GET("Sankul?mode=GetBlockWiseARP")
    Call<List<BlockWiseARP>> getAllARPsOfBlock(@Query("BlockCode") String BlockCode, @Query("Token") String Token);

    //region Sankul DCF Document
    @GET("SSA_SankulDCF?mode=GetQuestionMaster")
    Call<List<SSA_SankulNewDCF>> getSSA_sankul_NewDCFQuestion(@Header("Token") String token);

    /**
     * The report reads SA_SankulSurveyEntry, the type SyncSA_SankulSurveyData posts. Saved surveys
     * and report rows therefore share one model.
     */
    @GET("SSA_SankulDCF?mode=GetSaveSankulReport")
    Call<List<SA_SankulSurveyEntry>> getNavinDCFReportData(@Query("Person_ID") String Person_ID, @Query("SchoolCode") String SchoolCode, @Header("Token") String Token);

    /**
     * The mode literal must match the server verbatim, including its suffix. Only the Token header
     * is sent.
     */
    @GET("SSA_SankulDCF?mode=GetDistrictWiseUDISE_2022_23")
    Call<List<DistrictWiseAllSchoolAndUDISE>> getAllSchoolAccToDistrict(@Header("Token") String Token);
    //endregion

    //region MDM ITRT survey
    @GET("MDMITRT?mode=GetMDMITRTIndicator")
    Call<List<tbl_MDMITRTQuestions>> GetMDMITRTIndicator(@Header("Token") String Token);

    /**
     * Reads tbl_MDMITRTSurvay rows by Person_ID, with the token as a header.
     */
    @GET("MDMITRT?mode=GetMDMITRTSurveyData")
    Call<List<tbl_MDMITRTSurvay>> GetMDMITRTSurveyData(@Query("Person_ID") String Person_ID, @Header("Token") String Token);
    //endregion

    //region Error log
    @POST("Log?mode=SaveErrorLog")
    Call<List<LogPrerna>> save_log_Data(@Body List<LogPrerna> logs);
    //endregion


}
