/*
 * Holds the profile, login, office, location and school data of one signed-in user in a single
 * flat bean, and converts it to and from JSON with Gson. Gson reads and writes the fields directly
 * by reflection, so each field name, with its exact case, becomes its JSON key, and the getters
 * and setters play no part in that mapping. The static helpers parse one object, parse a list, or
 * write one object back out. The getters and setters give the rest of the app plain access to the
 * same fields. The class also implements Serializable, so an instance can go through Java object
 * serialization as a whole.
 */
package com.zennelio.Registration_OTP_Login_Class.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.attendance.entity.Teacher_ws;
import com.zennelio.entity.AllSchool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No field is marked transient, so every field, whether private or package-private, takes part in
 * both Gson and Java serialization. Adding a field adds a JSON key straight away, and renaming one
 * changes the key that existing payloads must use.
 */
public class User implements Serializable {
    private String MyProperty;
    /**
     * These ids are primitive ints, so a key missing from incoming JSON reads as 0 rather than
     * null, and a caller cannot tell an absent id from a zero one. A JSON value that is not a
     * whole number in int range makes the parse fail.
     */
    private int Person_Id, Post_Id, Village_Id, Ward_Id, Town_Id, Panchayat_Id, User_IsSpecificTo, UserType_Id, Org_Id,
            Department_Id, Section_Id, Designation_Id,
            Country_Id, State_Id, Division_Id, GeoRegionLevel, Block_Id,
            UpdatedBy_Person, UpdatedBy_Designation, AddedBy_Person, AddedBy_Designation, PersonDesig_Id;

    private String Person_Mobile2;
    /**
     * Locality_Id is held as text, while most ids above are ints, so its getter and setter take a
     * String.
     */
    String Locality_Id;
    /**
     * These four fields are public, and the getters and setters near the end of the class read and
     * write the same fields. A direct write and a setter call therefore change the same state.
     */
    public String ClassID,ClassName, SubjectID, SubjectName;
    private String PIN;

    private String User_LoginName, Person_HName, Designation_MobNo,Person_Name, Designation_Name, AreaType;

    private String AcademicSession,AcademicYear,IsResponsibility,IsSankul, Attendance_Distance;
    String Lattitude, Longitude;

    private String SchoolDISE_Code;
    private String Person_EmailId, Person_Mobile1, Person_Mobile3, Person_Email_Personal, SessionId;
    private String PersonEmail_AlternateEmailID;
    private int Role_Id,Login_ECMFUserId,Languagemode;
    /**
     * DesigPresent is the only input to the private IsAuthorised check further down, and it
     * defaults to false when the JSON omits it.
     */
    private boolean DesigPresent;
    private String Designation_E_Mail;
    String Block_Name,Panchayat_Name;

    private String Designation_HName;

    private String User_LoginNameOfficer,User_AddedOn;

    String Org_Name;

    String Ward_Name;

    String Locality_Name;

    /**
     * Passwords are kept as plain Strings with no hashing here. When non-null, they are written
     * into the JSON output like any other field.
     */
    private String User_Password;
    private String User_Bio,User_ConfirmPassword,User_NewPassword;
    private String User_UpdatedOn,User_Id;
    /**
     * G02_Country_Id and G03_State_Id are Strings kept apart from the int Country_Id and State_Id.
     * Gson maps each one to its own key, so a payload that fills one pair leaves the other pair at
     * its default.
     */
    private String Address,Landmark,DISTRICT_SEQUENCE,G02_Country_Id,G03_State_Id;
    private int GeoRegionTypeId,GeoRegionId;


    /**
     * This is the only list given an initial empty value. Gson builds the object through the
     * public no-arg constructor, so this initializer runs before parsing. When the JSON has no
     * LstOfficeAddress key, the getter returns an empty list instead of null.
     */
    List<OfficeAddress> LstOfficeAddress =new ArrayList<>();

    /**
     * This list starts as null until it is set or filled from JSON, so callers must check for null
     * before iterating it.
     */
    private List<AWC> lstAWC;

    /**
     * Dates, times and time-zone names are stored as raw Strings. Nothing here parses or checks
     * their format, so they stay exactly as the producer sent them.
     */
    private String User_Dateformat, UserUTC_Time, User_TimeFormat, User_TimeZoneName, CurrentAction, CurrentUTCDate, CurrentLocalDate;

    private String Notification_Frequency, Dist_PhaseNo, Dist_MDMCode, Dist_Lat,
            Dist_Long, Dist_ICDSCodeNew, Dist_ECode, Dist_DivisionId;
    private String Zone_Id;
    String Zone_Name;

    String SendingAttendanceDayCount,PhotoQuality,ChunkCounter;

    private String District_ICDSCode;

    /**
     * lstTeacher and lst_Teacher_ws are two separate lists with different JSON keys. Filling one
     * through JSON or a setter leaves the other untouched, and getLstTeacher and getLst_Teacher_ws
     * each return their own list.
     */
    List<Teacher_ws> lstTeacher;
    public List<Teacher_ws> lst_Teacher_ws;

    private int Office_Id, OfficeType_Id, DeptType_Id, Tehsil_Id;

    private int User_AccessibilityMode, User_AddedBy, User_IsAuthorised, User_NotificationStatus_Id, SystemId, ApplicationId;
    private String User_Theme;
    private boolean invalid_pwd;

    private String User_InitialCharacter, Office_Name, HiddenField;
    private String District_HName,GeoRegionCode;
    private int User_TimeZoneId, UTCOffsets;
    private String Post_Name, GeoRegionTypeName, District_Name, District_Id, District_Code;
    /**
     * otp and phone start with a lowercase letter, unlike most fields, so their JSON keys are
     * lowercase too.
     */
    private String otp, phone;

    private String ResultString;

    private String UserIsSynced, UserSyncedDate, SourceTypeId, SourceId;

    private boolean User_IsActive;

    private String Town_Name;

    private String GeoRegionName;

    /**
     * Gson uses this no-arg constructor when parsing, which is why field initializers such as the
     * empty LstOfficeAddress take effect. Java deserialization of this Serializable class does not
     * run it; the saved field values are restored instead.
     */
    public User() {
    }

    /**
     * Parses a single JSON object into a User. Keys that match no field are ignored, and fields
     * with no matching key keep their constructor defaults (null, 0 or false). Malformed JSON
     * raises Gson's JsonSyntaxException, and a null or empty input string gives back null. For a
     * plain class, the anonymous TypeToken resolves to the same type as User.class.
     */
    public static User getUserObjectFromJsonStringobj (String json) {
        //convert json string to Object
        User user = new Gson().fromJson(json, new TypeToken<User>() {
        }.getType());
        // The caller receives null when the input held no JSON value, so that result must be
        // checked before use.
        return user;
    }
    /**
     * Writes every field under its declared name. Null Strings and null lists are left out,
     * because a plain new Gson() does not serialize nulls. Ints and booleans are always written,
     * so an unset id appears as 0 and an unset flag as false. Nested lists are written through
     * reflection on their element classes.
     */
    public static String getJsonStringFormUserObject (User user) {
        //convert Object to json string
        String jsonString = new Gson().toJson(user, new TypeToken<User>() {
        }.getType());
        return jsonString;
    }

    public List<AllSchool> getLstSchool() {
        return lstSchool;
    }

    public void setLstSchool(List<AllSchool> lstSchool) {
        this.lstSchool = lstSchool;
    }

    /**
     * Declared after its accessors; in Java the declaration position does not affect access. The
     * list starts as null.
     */
    private List<AllSchool> lstSchool;


    private String SchoolType;

    public String getSchoolType() {
        return SchoolType;
    }

    public void setSchoolType(String schoolType) {
        SchoolType = schoolType;
    }

    /**
     * Enrollment figures are Strings with no numeric check. A caller that adds them up must handle
     * null and non-numeric text itself.
     */
    String SchoolEnrollment,EnrolledBoys,EnrolledGirls;

    public String getSchoolEnrollment() {
        return SchoolEnrollment;
    }

    public void setSchoolEnrollment(String schoolEnrollment) {
        SchoolEnrollment = schoolEnrollment;
    }

    public String getEnrolledBoys() {
        return EnrolledBoys;
    }

    public void setEnrolledBoys(String enrolledBoys) {
        EnrolledBoys = enrolledBoys;
    }

    public String getEnrolledGirls() {
        return EnrolledGirls;
    }

    public void setEnrolledGirls(String enrolledGirls) {
        EnrolledGirls = enrolledGirls;
    }

    /**
     * Its JSON key starts with lowercase "user", so it is separate from the int field User_AddedBy
     * and is filled from a different key.
     */
    private String user_O12_AddedBy;

    public String getUser_O12_AddedBy() {
        return user_O12_AddedBy;
    }

    public void setUser_O12_AddedBy(String user_O12_AddedBy) {
        this.user_O12_AddedBy = user_O12_AddedBy;
    }

    private String user_P02_AddedBy;

    public String getUser_P02_AddedBy() {
        return user_P02_AddedBy;
    }

    public void setUser_P02_AddedBy(String user_P02_AddedBy) {
        this.user_P02_AddedBy = user_P02_AddedBy;
    }

    /**
     * User_Id is a String, unlike the int Person_Id, so it keeps any text the server sends,
     * including leading zeros.
     */
    public String getUser_Id() {
        return User_Id;
    }

    public void setUser_Id(String user_Id) {
        this.User_Id = user_Id;
    }

    String Schoolid;

    public String getPIN() {
        return PIN;
    }

    public void setPIN(String PIN) {
        this.PIN = PIN;
    }

    /**
     * schoolname and SchoolName further down are two distinct fields whose keys differ only in
     * case. Gson matches keys case-sensitively, so "schoolname" fills only the value read by
     * getSchoolname, and "SchoolName" fills only the one read by getSchoolName.
     */
    String schoolname;

    public String getSchoolcode() {
        return schoolcode;
    }

    public void setSchoolcode(String schoolcode) {
        this.schoolcode = schoolcode;
    }

    /**
     * schoolcode is a field of its own and is not linked to SchoolDISE_Code; each is set only
     * through its own key or setter.
     */
    String schoolcode;

    public String getSchoolname() {
        return schoolname;
    }

    public void setSchoolname(String schoolname) {
        this.schoolname = schoolname;
    }

    String SchoolChildren;

    public String getSchoolChildren() {
        return SchoolChildren;
    }

    public void setSchoolChildren(String schoolChildren) {
        SchoolChildren = schoolChildren;
    }

    /**
     * SendingAttendanceDayCount, PhotoQuality and ChunkCounter are stored as text. Any caller that
     * turns them into numbers must deal with null and unparsable values.
     */
    public String getSendingAttendanceDayCount() {
        return SendingAttendanceDayCount;
    }

    public void setSendingAttendanceDayCount(String sendingAttendanceDayCount) {
        SendingAttendanceDayCount = sendingAttendanceDayCount;
    }

    public String getPhotoQuality() {
        return PhotoQuality;
    }

    public void setPhotoQuality(String photoQuality) {
        PhotoQuality = photoQuality;
    }

    public String getChunkCounter() {
        return ChunkCounter;
    }

    public void setChunkCounter(String chunkCounter) {
        ChunkCounter = chunkCounter;
    }

    /**
     * Holds the value under the "SchoolName" key, separate from the lowercase schoolname field
     * declared above.
     */
    String SchoolName;

    public String getSchoolName() {
        return SchoolName;
    }

    public void setSchoolName(String schoolName) {
        SchoolName = schoolName;
    }

    public String getSchoolid() {
        return Schoolid;
    }

    public void setSchoolid(String schoolid) {
        Schoolid = schoolid;
    }

    /**
     * Returns the list reference itself, not a copy, so adding to or removing from the result
     * changes this user's teacher list.
     */
    public List<Teacher_ws> getLstTeacher() {
        return lstTeacher;
    }

    public void setLstTeacher(List<Teacher_ws> lstTeacher) {
        this.lstTeacher = lstTeacher;
    }

    /**
     * The result comes only from DesigPresent; the id argument does not affect it. For example,
     * with DesigPresent true, IsAuthorised(5) and IsAuthorised(0) both return true. Gson ignores
     * methods, so this check plays no part in JSON mapping.
     */
    private boolean IsAuthorised(int id) {
        if (DesigPresent){
            return true;
        }else {
            return false;
        }
    }

    /**
     * Hands out the live list, so a caller's changes show up in the next toJson output for this
     * user.
     */
    public List<OfficeAddress> getLstOfficeAddress() {
        return LstOfficeAddress;
    }

    /**
     * Stores the given reference as is. Passing null replaces the initial empty list, after which
     * the getter returns null.
     */
    public void setLstOfficeAddress(List<OfficeAddress> lstOfficeAddress) {
        LstOfficeAddress = lstOfficeAddress;
    }


    public String getBlock_Name() {
        return Block_Name;
    }

    public void setBlock_Name(String block_Name) {
        Block_Name = block_Name;
    }

    public String getPanchayat_Name() {
        return Panchayat_Name;
    }

    public void setPanchayat_Name(String panchayat_Name) {
        Panchayat_Name = panchayat_Name;
    }



    public String getOrg_Name() {
        return Org_Name;
    }

    public void setOrg_Name(String org_Name) {
        Org_Name = org_Name;
    }

    public String getWard_Name() {
        return Ward_Name;
    }

    public void setWard_Name(String ward_Name) {
        Ward_Name = ward_Name;
    }

    public String getLocality_Name() {
        return Locality_Name;
    }

    public void setLocality_Name(String locality_Name) {
        Locality_Name = locality_Name;
    }

    public int getApplicationId() {
        return ApplicationId;
    }

    public void setApplicationId(int applicationId) {
        ApplicationId = applicationId;
    }

    public String getAreaType() {
        return AreaType;
    }

    public void setAreaType(String areaType) {
        AreaType = areaType;
    }
    /**
     * IsAuthorisedForKayakalp5 is a String kept apart from the int User_IsAuthorised and from the
     * DesigPresent check; none of the three changes the others.
     */
    public String getIsAuthorisedForKayakalp5() {
        return IsAuthorisedForKayakalp5;
    }

    public void setIsAuthorisedForKayakalp5(String AuthorisedForKayakalp5) {
        this.IsAuthorisedForKayakalp5 = AuthorisedForKayakalp5;
    }
    private String IsAuthorisedForKayakalp5;

    public String getAcademicSession() {
        return AcademicSession;
    }

    public void setAcademicSession(String academicSession) {
        AcademicSession = academicSession;
    }

    public String getAcademicYear() {
        return AcademicYear;
    }

    public void setAcademicYear(String academicYear) {
        AcademicYear = academicYear;
    }

    /**
     * The flag is plain text and is not limited to any set of values here.
     */
    public String getIsResponsibility() {
        return IsResponsibility;
    }

    public void setIsResponsibility(String IsResponsibility) {
        this.IsResponsibility = IsResponsibility;
    }

    /**
     * Returns null unless a list was set or parsed, since lstAWC has no initial value.
     */
    public List<AWC> getLstAWC() {
        return lstAWC;
    }

    public void setLstAWC(List<AWC> lstAWC) {
        this.lstAWC = lstAWC;
    }

    public String getSchoolDISE_Code() {
        return SchoolDISE_Code;
    }

    public void setSchoolDISE_Code(String schoolDISE_Code) {
        SchoolDISE_Code = schoolDISE_Code;
    }

    public String getBlock_Code() {
        return Block_Code;
    }

    public void setBlock_Code(String block_Code) {
        Block_Code = block_Code;
    }

    private String Block_Code;

    public String getPanchayat_Code() {
        return Panchayat_Code;
    }

    public void setPanchayat_Code(String panchayat_Code) {
        Panchayat_Code = panchayat_Code;
    }

    private String Panchayat_Code;

    public String getGeoRegionCode() {
        return GeoRegionCode;
    }

    public void setGeoRegionCode(String geoRegionCode) {
        GeoRegionCode = geoRegionCode;
    }

    public String getIsSankul() {
        return IsSankul;
    }

    public void setIsSankul(String isSankul) {
        IsSankul = isSankul;
    }

    /**
     * The distance is kept as a String without a unit or range check, so any comparison against a
     * measured distance must parse it first.
     */
    public String getAttendance_Distance() {
        return Attendance_Distance;
    }

    public void setAttendance_Distance(String attendance_Distance) {
        Attendance_Distance = attendance_Distance;
    }

    /**
     * The JSON key is exactly "Lattitude" as spelled in the field, and coordinates stay as text
     * until a caller parses them.
     */
    public String getLattitude() {
        return Lattitude;
    }

    public void setLattitude(String lattitude) {
        Lattitude = lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getTown_Name() {
        return Town_Name;
    }

    public void setTown_Name(String town_Name) {
        Town_Name = town_Name;
    }

    /**
     * Parses a JSON array into a list of User objects. The TypeToken is required here because
     * List<User> cannot be written as a class literal. Passing a raw List type would make Gson
     * build plain maps instead of User objects. A JSON object in place of an array raises
     * JsonSyntaxException, and null or empty input gives back null.
     */
    public static List<User> getUserObjectFromJsonString (String json) {
        //convert json string to list of Object
        List<User> lstuser = new Gson().fromJson(json, new TypeToken<List<User>>() {
        }.getType());
        // Each element is built through the no-arg constructor, so each one gets its own empty
        // LstOfficeAddress.
        return lstuser;
    }

    public String getUser_Dateformat() {
        return User_Dateformat;
    }

    public void setUser_Dateformat(String user_Dateformat) {
        User_Dateformat = user_Dateformat;
    }

    public String getUserUTC_Time() {
        return UserUTC_Time;
    }

    public void setUserUTC_Time(String userUTC_Time) {
        UserUTC_Time = userUTC_Time;
    }

    public String getUser_TimeFormat() {
        return User_TimeFormat;
    }

    public void setUser_TimeFormat(String user_TimeFormat) {
        User_TimeFormat = user_TimeFormat;
    }

    public String getUser_TimeZoneName() {
        return User_TimeZoneName;
    }

    public void setUser_TimeZoneName(String user_TimeZoneName) {
        User_TimeZoneName = user_TimeZoneName;
    }

    public String getCurrentAction() {
        return CurrentAction;
    }

    public void setCurrentAction(String currentAction) {
        CurrentAction = currentAction;
    }

    public String getCurrentUTCDate() {
        return CurrentUTCDate;
    }

    public void setCurrentUTCDate(String currentUTCDate) {
        CurrentUTCDate = currentUTCDate;
    }

    public String getCurrentLocalDate() {
        return CurrentLocalDate;
    }

    public void setCurrentLocalDate(String currentLocalDate) {
        CurrentLocalDate = currentLocalDate;
    }

    public String getNotification_Frequency() {
        return Notification_Frequency;
    }

    public void setNotification_Frequency(String notification_Frequency) {
        Notification_Frequency = notification_Frequency;
    }

    public String getDist_PhaseNo() {
        return Dist_PhaseNo;
    }

    public void setDist_PhaseNo(String dist_PhaseNo) {
        Dist_PhaseNo = dist_PhaseNo;
    }

    public String getDist_MDMCode() {
        return Dist_MDMCode;
    }

    public void setDist_MDMCode(String dist_MDMCode) {
        Dist_MDMCode = dist_MDMCode;
    }

    public String getDist_Lat() {
        return Dist_Lat;
    }

    public void setDist_Lat(String dist_Lat) {
        Dist_Lat = dist_Lat;
    }

    public String getDist_Long() {
        return Dist_Long;
    }

    public void setDist_Long(String dist_Long) {
        Dist_Long = dist_Long;
    }

    public String getDist_ICDSCodeNew() {
        return Dist_ICDSCodeNew;
    }

    public void setDist_ICDSCodeNew(String dist_ICDSCodeNew) {
        Dist_ICDSCodeNew = dist_ICDSCodeNew;
    }

    public String getDist_ECode() {
        return Dist_ECode;
    }

    public void setDist_ECode(String dist_ECode) {
        Dist_ECode = dist_ECode;
    }

    public String getDist_DivisionId() {
        return Dist_DivisionId;
    }

    public void setDist_DivisionId(String dist_DivisionId) {
        Dist_DivisionId = dist_DivisionId;
    }

    public String getDISTRICT_SEQUENCE() {
        return DISTRICT_SEQUENCE;
    }

    public void setDISTRICT_SEQUENCE(String DISTRICT_SEQUENCE) {
        this.DISTRICT_SEQUENCE = DISTRICT_SEQUENCE;
    }

    /**
     * The time-zone id and UTC offset are ints that default to 0 when absent. Nothing in this
     * class says what unit the offset uses.
     */
    public int getUser_TimeZoneId() {
        return User_TimeZoneId;
    }

    public void setUser_TimeZoneId(int user_TimeZoneId) {
        User_TimeZoneId = user_TimeZoneId;
    }

    public int getUTCOffsets() {
        return UTCOffsets;
    }

    public void setUTCOffsets(int utcOffsets) {
        UTCOffsets = utcOffsets;
    }

    /**
     * The sync flag and sync date are Strings that are only stored here. Setting one does not
     * update the other.
     */
    public String getUserIsSynced() {
        return UserIsSynced;
    }

    public void setUserIsSynced(String userIsSynced) {
        UserIsSynced = userIsSynced;
    }

    public String getUserSyncedDate() {
        return UserSyncedDate;
    }

    public void setUserSyncedDate(String userSyncedDate) {
        UserSyncedDate = userSyncedDate;
    }

    public String getSessionId() {
        return SessionId;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }


    public String getPerson_Email_Personal() {
        return Person_Email_Personal;
    }

    public void setPerson_Email_Personal(String person_Email_Personal) {
        Person_Email_Personal = person_Email_Personal;
    }

    public String getPersonEmail_AlternateEmailID() {
        return PersonEmail_AlternateEmailID;
    }

    public void setPersonEmail_AlternateEmailID(String personEmail_AlternateEmailID) {
        PersonEmail_AlternateEmailID = personEmail_AlternateEmailID;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        SourceTypeId = sourceTypeId;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getMyProperty() {
        return MyProperty;
    }

    public void setMyProperty(String myProperty) {
        MyProperty = myProperty;
    }

    public int getPerson_Id() {
        return Person_Id;
    }

    public void setPerson_Id(int person_Id) {
        this.Person_Id = person_Id;
    }

    public String getPerson_EmailId() {
        return Person_EmailId;
    }

    public void setPerson_EmailId(String person_EmailId) {
        Person_EmailId = person_EmailId;
    }

    /**
     * isUser_IsActive and getUser_IsActive both return the same User_IsActive field, so either
     * name gives the same answer.
     */
    public boolean isUser_IsActive() {
        return User_IsActive;
    }

    public int getUser_IsSpecificTo() {
        return User_IsSpecificTo;
    }

    public void setUser_IsSpecificTo(int user_IsSpecificTo) {
        this.User_IsSpecificTo = user_IsSpecificTo;
    }

    public int getUserType_Id() {
        return UserType_Id;
    }

    public void setUserType_Id(int userType_Id) {
        this.UserType_Id = userType_Id;
    }

    public int getOrg_Id() {
        return Org_Id;
    }

    public void setOrg_Id(int org_Id) {
        this.Org_Id = org_Id;
    }

    public String getDistrict_Name() {
        return District_Name;
    }

    public void setDistrict_Name(String district_Name) {
        District_Name = district_Name;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getUser_LoginName() {
        return User_LoginName;
    }

    public void setUser_LoginName(String user_LoginName) {
        this.User_LoginName = user_LoginName;
    }

    public String getPerson_HName() {
        return Person_HName;
    }

    public void setPerson_HName(String person_HName) {
        this.Person_HName = person_HName;
    }

    public String getDesignation_MobNo() {
        return Designation_MobNo;
    }

    public void setDesignation_MobNo(String designation_MobNo) {
        this.Designation_MobNo = designation_MobNo;
    }

    public String getPerson_Mobile1() {
        return Person_Mobile1;
    }

    public void setPerson_Mobile1(String person_Mobile1) {
        this.Person_Mobile1 = person_Mobile1;
    }

    public String getPerson_Mobile2() {
        return Person_Mobile2;
    }

    public void setPerson_Mobile2(String person_Mobile2) {
        this.Person_Mobile2 = person_Mobile2;
    }

    public String getPerson_Mobile3() {
        return Person_Mobile3;
    }

    public void setPerson_Mobile3(String person_Mobile3) {
        this.Person_Mobile3 = person_Mobile3;
    }

    public String getDesignation_E_Mail() {
        return Designation_E_Mail;
    }

    public void setDesignation_E_Mail(String designation_E_Mail) {
        this.Designation_E_Mail = designation_E_Mail;
    }

    public int getPost_Id() {
        return Post_Id;
    }

    public void setPost_Id(int post_Id) {
        this.Post_Id = post_Id;
    }

    public int getDivision_Id() {
        return Division_Id;
    }

    public void setDivision_Id(int division_Id) {
        this.Division_Id = division_Id;
    }

    /**
     * District_Id is a String while Division_Id, Block_Id and the other region ids are ints. Their
     * JSON values and setters differ in type accordingly.
     */
    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        this.District_Id = district_Id;
    }

    public String getDistrict_Code() {
        return District_Code;
    }

    public void setDistrict_Code(String district_Code) {
        this.District_Code = district_Code;
    }

    public String getDistrict_ICDSCode() {
        return District_ICDSCode;
    }

    public void setDistrict_ICDSCode(String district_ICDSCode) {
        this.District_ICDSCode = district_ICDSCode;
    }

    public String getDistrict_HName() {
        return District_HName;
    }

    public void setDistrict_HName(String district_HName) {
        this.District_HName = district_HName;
    }

    public String getG03_State_Id() {
        return G03_State_Id;
    }

    public void setG03_State_Id(String g03_State_Id) {
        this.G03_State_Id = g03_State_Id;
    }

    public String getG02_Country_Id() {
        return G02_Country_Id;
    }

    public void setG02_Country_Id(String g02_Country_Id) {
        this.G02_Country_Id = g02_Country_Id;
    }

    public int getDepartment_Id() {
        return Department_Id;
    }

    public void setDepartment_Id(int department_Id) {
        this.Department_Id = department_Id;
    }

    public int getSection_Id() {
        return Section_Id;
    }

    public void setSection_Id(int section_Id) {
        this.Section_Id = section_Id;
    }

    public int getDesignation_Id() {
        return Designation_Id;
    }

    public void setDesignation_Id(int designation_Id) {
        this.Designation_Id = designation_Id;
    }

    public int getCountry_Id() {
        return Country_Id;
    }

    public void setCountry_Id(int country_id) {
        this.Country_Id = country_id;
    }

    public int getState_Id() {
        return State_Id;
    }

    public void setState_Id(int state_id) {
        this.State_Id = state_id;
    }

    public int getGeoRegionLevel() {
        return GeoRegionLevel;
    }

    public void setGeoRegionLevel(int geoRegionLevel) {
        this.GeoRegionLevel = geoRegionLevel;
    }

    public int getBlock_Id() {
        return Block_Id;
    }

    public void setBlock_Id(int block_id) {
        this.Block_Id = block_id;
    }

    public int getWard_Id() {
        return Ward_Id;
    }

    public void setWard_Id(int ward_id) {
        this.Ward_Id = ward_id;
    }

    public int getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(int town_id) {
        this.Town_Id = town_id;
    }

    public int getVillage_Id() {
        return Village_Id;
    }

    public void setVillage_Id(int village_id) {
        this.Village_Id = village_id;
    }

    public int getPanchayat_Id() {
        return Panchayat_Id;
    }

    public void setPanchayat_Id(int panchayat_id) {
        this.Panchayat_Id = panchayat_id;
    }

    public int getUpdatedBy_Person() {
        return UpdatedBy_Person;
    }

    public void setUpdatedBy_Person(int updatedBy_Person) {
        this.UpdatedBy_Person = updatedBy_Person;
    }

    public int getUpdatedBy_Designation() {
        return UpdatedBy_Designation;
    }

    public void setUpdatedBy_Designation(int updatedBy_Designation) {
        this.UpdatedBy_Designation = updatedBy_Designation;
    }

    public int getAddedBy_Person() {
        return AddedBy_Person;
    }

    public void setAddedBy_Person(int addedBy_Person) {
        this.AddedBy_Person = addedBy_Person;
    }

    public int getAddedBy_Designation() {
        return AddedBy_Designation;
    }

    public void setAddedBy_Designation(int addedBy_Designation) {
        this.AddedBy_Designation = addedBy_Designation;
    }

    public int getUser_AccessibilityMode() {
        return User_AccessibilityMode;
    }

    public void setUser_AccessibilityMode(int user_AccessibilityMode) {
        this.User_AccessibilityMode = user_AccessibilityMode;
    }

    public int getUser_AddedBy() {
        return User_AddedBy;
    }

    public void setUser_AddedBy(int user_AddedBy) {
        this.User_AddedBy = user_AddedBy;
    }

    /**
     * User_IsAuthorised is an int stored from JSON or the setter; it is not derived from
     * IsAuthorised or DesigPresent.
     */
    public int getUser_IsAuthorised() {
        return User_IsAuthorised;
    }

    public void setUser_IsAuthorised(int user_IsAuthorised) {
        this.User_IsAuthorised = user_IsAuthorised;
    }

    public int getUser_NotificationStatus_Id() {
        return User_NotificationStatus_Id;
    }

    public void setUser_NotificationStatus_Id(int user_NotificationStatus_Id) {
        this.User_NotificationStatus_Id = user_NotificationStatus_Id;
    }

    public String getUser_Theme() {
        return User_Theme;
    }

    public void setUser_Theme(String user_Theme) {
        this.User_Theme = user_Theme;
    }

    public int getSystemId() {
        return SystemId;
    }

    public void setSystemId(int systemId) {
        this.SystemId = systemId;
    }

    /**
     * invalid_pwd starts as false and changes only through this setter or a JSON key named exactly
     * "invalid_pwd".
     */
    public boolean isInvalid_pwd() {
        return invalid_pwd;
    }

    public void setInvalid_pwd(boolean invalid_pwd) {
        this.invalid_pwd = invalid_pwd;
    }

    public String getHiddenField() {
        return HiddenField;
    }

    public void setHiddenField(String hiddenField) {
        HiddenField = hiddenField;
    }

    public String getPost_Name() {
        return Post_Name;
    }

    public void setPost_Name(String post_Name) {
        Post_Name = post_Name;
    }

    public String getGeoRegionTypeName() {
        return GeoRegionTypeName;
    }

    public void setGeoRegionTypeName(String geoRegionTypeName) {
        GeoRegionTypeName = geoRegionTypeName;
    }

    public int getDeptType_Id() {
        return DeptType_Id;
    }

    public void setDeptType_Id(int deptType_Id) {
        DeptType_Id = deptType_Id;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String designation_Name) {
        Designation_Name = designation_Name;
    }

    public int getLanguagemode() {
        return Languagemode;
    }

    public void setLanguagemode(int languagemode) {
        Languagemode = languagemode;
    }

    public String getDesignation_HName() {
        return Designation_HName;
    }

    public void setDesignation_HName(String designation_HName) {
        Designation_HName = designation_HName;
    }

    /**
     * Changing DesigPresent through the setter below changes what the private IsAuthorised check
     * returns.
     */
    public boolean isDesigPresent() {
        return DesigPresent;
    }

    public void setDesigPresent(boolean desigPresent) {
        DesigPresent = desigPresent;
    }

    public String getGeoRegionName() {
        return GeoRegionName;
    }

    public void setGeoRegionName(String geoRegionName) {
        GeoRegionName = geoRegionName;
    }

    public String getOffice_Name() {
        return Office_Name;
    }

    public void setOffice_Name(String office_Name) {
        Office_Name = office_Name;
    }

    public String getUser_LoginNameOfficer() {
        return User_LoginNameOfficer;
    }

    public void setUser_LoginNameOfficer(String user_LoginNameOfficer) {
        User_LoginNameOfficer = user_LoginNameOfficer;
    }

    public String getPerson_Name() {
        return Person_Name;
    }

    public void setPerson_Name(String person_Name) {
        Person_Name = person_Name;
    }

    public String getZone_Id() {
        return Zone_Id;
    }

    public void setZone_Id(String zone_Id) {
        Zone_Id = zone_Id;
    }

    public int getPersonDesig_Id() {
        return PersonDesig_Id;
    }

    public void setPersonDesig_Id(int personDesig_Id) {
        PersonDesig_Id = personDesig_Id;
    }

    public String getLocality_Id() {
        return Locality_Id;
    }

    public void setLocality_Id(String locality_Id) {
        this.Locality_Id = locality_Id;
    }

    public String getUser_InitialCharacter() {
        return User_InitialCharacter;
    }

    public void setUser_InitialCharacter(String user_InitialCharacter) {
        this.User_InitialCharacter = user_InitialCharacter;
    }

    public String getUser_ConfirmPassword() {
        return User_ConfirmPassword;
    }

    public void setUser_ConfirmPassword(String user_ConfirmPassword) {
        this.User_ConfirmPassword = user_ConfirmPassword;
    }

    public String getUser_NewPassword() {
        return User_NewPassword;
    }

    public void setUser_NewPassword(String user_NewPassword) {
        this.User_NewPassword = user_NewPassword;
    }

    public String getUser_Bio() {
        return User_Bio;
    }

    public void setUser_Bio(String user_Bio) {
        this.User_Bio = user_Bio;
    }

    /**
     * Second getter for User_IsActive, matching the setter name below; it reads the same field as
     * isUser_IsActive.
     */
    public boolean getUser_IsActive() {
        return User_IsActive;
    }

    public void setUser_IsActive(boolean user_IsActive) {
        this.User_IsActive = user_IsActive;
    }

    public String getUser_AddedOn() {
        return User_AddedOn;
    }

    public void setUser_AddedOn(String user_AddedOn) {
        this.User_AddedOn = user_AddedOn;
    }

    public String getUser_UpdatedOn() {
        return User_UpdatedOn;
    }

    public void setUser_UpdatedOn(String user_UpdatedOn) {
        this.User_UpdatedOn = user_UpdatedOn;
    }

    public String getSubmit_status() {
        return submit_status;
    }

    public void setSubmit_status(String submit_status) {
        this.submit_status = submit_status;
    }

    /**
     * submit_status and ScreenId are declared here among the methods. Gson still treats them like
     * every other field, so "submit_status" and "ScreenId" are their JSON keys.
     */
    private String submit_status;
    private int ScreenId;

    public int getScreenId() {
        return ScreenId;
    }

    public void setScreenId(int screenId) {
        ScreenId = screenId;
    }


    /**
     * Returns the stored password text unchanged, or null if none was set or parsed.
     */
    public String getUser_Password() {
        return User_Password;
    }

    public void setUser_Password(String user_Password) {
        this.User_Password = user_Password;
    }

    /**
     * The OTP is held as a String, so leading zeros survive, and it is only stored here with no
     * check.
     */
    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getGeoRegionTypeId() {
        return GeoRegionTypeId;
    }

    public void setGeoRegionTypeId(int geoRegionTypeId) {
        this.GeoRegionTypeId = geoRegionTypeId;
    }

    public String getZone_Name() {
        return Zone_Name;
    }

    public void setZone_Name(String zone_Name) {
        Zone_Name = zone_Name;
    }

    public int getGeoRegionId() {
        return GeoRegionId;
    }

    public void setGeoRegionId(int geoRegionId) {
        GeoRegionId = geoRegionId;
    }

    public int getRole_Id() {
        return Role_Id;
    }

    public void setRole_Id(int role_Id) {
        Role_Id = role_Id;
    }

    public int getLogin_ECMFUserId() {
        return Login_ECMFUserId;
    }

    public void setLogin_ECMFUserId(int login_ECMFUserId) {
        Login_ECMFUserId = login_ECMFUserId;
    }

    public int getOfficeType_Id() {
        return OfficeType_Id;
    }

    public void setOfficeType_Id(int officeType_Id) {
        OfficeType_Id = officeType_Id;
    }

    public int getOffice_Id() {
        return Office_Id;
    }

    public void setOffice_Id(int office_Id) {
        Office_Id = office_Id;
    }

    public int getTehsil_Id() {
        return Tehsil_Id;
    }

    public void setTehsil_Id(int tehsil_Id) {
        Tehsil_Id = tehsil_Id;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getLandmark() {
        return Landmark;
    }

    public void setLandmark(String landmark) {
        Landmark = landmark;
    }

    /**
     * Returns lst_Teacher_ws by reference. The field is also public, so it can be read or replaced
     * without this getter.
     */
    public List<Teacher_ws> getLst_Teacher_ws() {
        return lst_Teacher_ws;
    }

    public void setLst_Teacher_ws(List<Teacher_ws> lst_Teacher_ws) {
        this.lst_Teacher_ws = lst_Teacher_ws;
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    /**
     * Reads the same public ClassID field that callers may also write directly.
     */
    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

}
