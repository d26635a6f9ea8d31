/*
 * Carries one student's attendance record as a flat set of string fields. The fields are filled
 * either through the setters or by Gson from server JSON, and read back through the getters or by
 * Gson when an enclosing TblAttendance list is written out. getListofStudentFromServerJson is the
 * parsing entry point: it builds a generic list type, and Gson then creates each element and sets
 * its fields by reflection, bypassing the setters. Because of that, a field with no setter can
 * still be filled from JSON, and renaming any field changes which JSON key it reads and writes.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * One student's attendance in a class on a day (tbl_ClassWiseAttendence row), also the
 * student list item of StudentAttendance GetAllStudents and the lstClassWiseAttendance entries
 * sent to the server. Gson maps the JSON keys to these field names exactly.
 */
public class ClassWiseAttendence implements Serializable {

    private String AbsentReason;
    /**
     * Has a getter but no setter here, so in this class it gets a value only when Gson parses it
     * from JSON; the same holds for CurSession, DateOfBirth, ST01_StudentID, STA00_ID, School_code
     * and SessionID.
     */
    private String Added_By;
    private String Added_On;
    private String App_Version;
    private String Area;
    private String AttendanceMode;
    private String Attendance_ID;
    private String Attendance_P02Person_ID;
    private String AttendantTeacherName;
    private String AttendenceDate;
    private String AttendenceGivenBy;
    private String Block;
    private String CategoryId;
    private String ClassId;
    private String Common_Id;
    private String CurSession;
    /**
     * Separate from AttendenceDate and Added_On; each is set or parsed on its own, and nothing
     * here converts or compares dates, which are all kept as text.
     */
    private String Date;
    private String DateOfBirth;
    private String Designation_Id;
    private String Designation_Name;
    private String District;
    private String District_Code;
    private String Father_Name;
    private String Gender;
    /**
     * The sync flag is kept as text rather than a boolean, so whatever string the caller or the
     * JSON supplies is stored as is; IsSyncDate records its date the same way.
     */
    private String IsSync;
    private String IsSyncDate;
    /**
     * Coordinates are strings, so no numeric parsing or range check happens here; a JSON number
     * such as 26.85 is read by Gson's string handling and stored as the text "26.85".
     */
    private String Lattitude;
    private String Longitude;
    private String MobileNo;
    private String Mother_Name;
    private String PSandUPSId;
    /**
     * Holds the present or absent mark as text; this class enforces no allowed values, so writers
     * and readers must agree on them.
     */
    private String PresentOrAbsent;
    private String SRNumber;
    private String ST01_StudentID;
    private String STA00_ID;
    private String SchoolUdiseCode;
    private String School_Code;
    /**
     * Differs from School_Code only in letter case. Gson matches keys case-sensitively, so a key
     * School_Code fills the field above and School_code fills this one, and only School_Code has a
     * setter.
     */
    private String School_code;
    private String SessionID;
    private String StatusAction;
    private String StudentAttenEditValue;
    private String StudentID;
    /**
     * StudentName and Student_Name below are two separate fields filled from two different keys.
     * Nothing here copies one into the other, so a reader must use the one its source filled; the
     * same goes for StudentUniqueNo and Student_UinqueId.
     */
    private String StudentName;
    private String StudentRegistrationNumber;
    private String StudentUniqueNo;
    private String Student_Name;
    private String Student_UinqueId;
    private String TeacherAttendancePerson_Id;
    /**
     * Has a setter but no getter, so its value leaves the object only through Gson serialization,
     * for example inside lstClassWiseAttendance when TblAttendance writes its list to JSON.
     */
    private String AttendanceDateTime;

    /**
     * The accessors only pass references in and out, with no trimming, validation or defaults, so
     * a key missing from the parsed JSON reaches callers as null.
     */
    public String getAbsentReason() {
        return AbsentReason;
    }

    public String getAdded_By() {
        return Added_By;
    }

    public String getAdded_On() {
        return Added_On;
    }

    public String getApp_Version() {
        return App_Version;
    }

    public String getArea() {
        return Area;
    }

    public String getAttendanceMode() {
        return AttendanceMode;
    }

    public String getAttendance_ID() {
        return Attendance_ID;
    }

    public String getAttendance_P02Person_ID() {
        return Attendance_P02Person_ID;
    }

    public String getAttendantTeacherName() {
        return AttendantTeacherName;
    }

    public String getAttendenceDate() {
        return AttendenceDate;
    }

    public String getAttendenceGivenBy() {
        return AttendenceGivenBy;
    }

    public String getBlock() {
        return Block;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public String getClassId() {
        return ClassId;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public String getCurSession() {
        return CurSession;
    }

    public String getDate() {
        return Date;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public String getDesignation_Id() {
        return Designation_Id;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public String getDistrict() {
        return District;
    }

    public String getDistrict_Code() {
        return District_Code;
    }

    public String getFather_Name() {
        return Father_Name;
    }

    public String getGender() {
        return Gender;
    }

    public String getIsSync() {
        return IsSync;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public String getLattitude() {
        return Lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public String getMother_Name() {
        return Mother_Name;
    }

    public String getPSandUPSId() {
        return PSandUPSId;
    }

    public String getPresentOrAbsent() {
        return PresentOrAbsent;
    }

    public String getSRNumber() {
        return SRNumber;
    }

    public String getST01_StudentID() {
        return ST01_StudentID;
    }

    public String getSTA00_ID() {
        return STA00_ID;
    }

    public String getSchoolUdiseCode() {
        return SchoolUdiseCode;
    }

    public String getSchool_Code() {
        return School_Code;
    }

    public String getSchool_code() {
        return School_code;
    }

    public String getSessionID() {
        return SessionID;
    }

    public String getStatusAction() {
        return StatusAction;
    }

    public String getStudentAttenEditValue() {
        return StudentAttenEditValue;
    }

    public String getStudentID() {
        return StudentID;
    }

    public String getStudentName() {
        return StudentName;
    }

    public String getStudentRegistrationNumber() {
        return StudentRegistrationNumber;
    }

    public String getStudentUniqueNo() {
        return StudentUniqueNo;
    }

    public String getStudent_Name() {
        return Student_Name;
    }

    public String getStudent_UinqueId() {
        return Student_UinqueId;
    }

    public String getTeacherAttendancePerson_Id() {
        return TeacherAttendancePerson_Id;
    }

    /**
     * Setters store the given value as is; passing null clears the field, and default Gson then
     * leaves it out of the JSON it writes.
     */
    public void setAbsentReason(String AbsentReason) {
        this.AbsentReason = AbsentReason;
    }

    public void setAdded_On(String Added_On) {
        this.Added_On = Added_On;
    }

    public void setApp_Version(String App_Version) {
        this.App_Version = App_Version;
    }

    public void setArea(String Area) {
        this.Area = Area;
    }

    public void setAttendanceDateTime(String AttendanceDateTime) {
        this.AttendanceDateTime = AttendanceDateTime;
    }

    public void setAttendanceMode(String AttendanceMode) {
        this.AttendanceMode = AttendanceMode;
    }

    public void setAttendance_ID(String Attendance_ID) {
        this.Attendance_ID = Attendance_ID;
    }

    public void setAttendance_P02Person_ID(String Attendance_P02Person_ID) {
        this.Attendance_P02Person_ID = Attendance_P02Person_ID;
    }

    public void setAttendantTeacherName(String AttendantTeacherName) {
        this.AttendantTeacherName = AttendantTeacherName;
    }

    public void setAttendenceDate(String AttendenceDate) {
        this.AttendenceDate = AttendenceDate;
    }

    public void setAttendenceGivenBy(String AttendenceGivenBy) {
        this.AttendenceGivenBy = AttendenceGivenBy;
    }

    public void setBlock(String Block) {
        this.Block = Block;
    }

    public void setCategoryId(String CategoryId) {
        this.CategoryId = CategoryId;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public void setCommon_Id(String Common_Id) {
        this.Common_Id = Common_Id;
    }

    public void setDate(String Date) {
        this.Date = Date;
    }

    public void setDesignation_Id(String Designation_Id) {
        this.Designation_Id = Designation_Id;
    }

    public void setDesignation_Name(String Designation_Name) {
        this.Designation_Name = Designation_Name;
    }

    public void setDistrict(String District) {
        this.District = District;
    }

    public void setDistrict_Code(String District_Code) {
        this.District_Code = District_Code;
    }

    public void setFather_Name(String Father_Name) {
        this.Father_Name = Father_Name;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public void setIsSync(String IsSync) {
        this.IsSync = IsSync;
    }

    public void setIsSyncDate(String IsSyncDate) {
        this.IsSyncDate = IsSyncDate;
    }

    public void setLattitude(String Lattitude) {
        this.Lattitude = Lattitude;
    }

    public void setLongitude(String Longitude) {
        this.Longitude = Longitude;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public void setMother_Name(String Mother_Name) {
        this.Mother_Name = Mother_Name;
    }

    public void setPSandUPSId(String PSandUPSId) {
        this.PSandUPSId = PSandUPSId;
    }

    public void setPresentOrAbsent(String PresentOrAbsent) {
        this.PresentOrAbsent = PresentOrAbsent;
    }

    public void setSRNumber(String SRNumber) {
        this.SRNumber = SRNumber;
    }

    public void setSchoolUdiseCode(String SchoolUdiseCode) {
        this.SchoolUdiseCode = SchoolUdiseCode;
    }

    public void setSchool_Code(String School_Code) {
        this.School_Code = School_Code;
    }

    public void setStatusAction(String StatusAction) {
        this.StatusAction = StatusAction;
    }

    public void setStudentAttenEditValue(String StudentAttenEditValue) {
        this.StudentAttenEditValue = StudentAttenEditValue;
    }

    public void setStudentID(String StudentID) {
        this.StudentID = StudentID;
    }

    public void setStudentName(String StudentName) {
        this.StudentName = StudentName;
    }

    public void setStudentRegistrationNumber(String StudentRegistrationNumber) {
        this.StudentRegistrationNumber = StudentRegistrationNumber;
    }

    public void setStudentUniqueNo(String StudentUniqueNo) {
        this.StudentUniqueNo = StudentUniqueNo;
    }

    public void setStudent_Name(String Student_Name) {
        this.Student_Name = Student_Name;
    }

    public void setStudent_UinqueId(String Student_UinqueId) {
        this.Student_UinqueId = Student_UinqueId;
    }

    public void setTeacherAttendancePerson_Id(String TeacherAttendancePerson_Id) {
        this.TeacherAttendancePerson_Id = TeacherAttendancePerson_Id;
    }

    /**
     * Parses the server's JSON array; a null or empty reply gives null, malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<ClassWiseAttendence> getListofStudentFromServerJson(String replystatus) {
        // A new default Gson is made per call. JSON keys with no matching field are ignored and
        // fields with no matching key stay null, so a partial reply still parses.
        Gson gson = new Gson();
        // The empty anonymous subclass captures the full List<ClassWiseAttendence> type, which
        // erasure would otherwise lose; without it Gson would build generic maps instead of
        // ClassWiseAttendence elements.
        Type listType = new TypeToken<List<ClassWiseAttendence>>() {
        }.getType();
        // A reply such as [{"ClassId":5}] gives a one-element list whose ClassId is the string
        // "5", since Gson stores JSON numbers in String fields as their text; a top-level JSON
        // object instead of an array throws.
        return gson.fromJson(replystatus, listType);
    }

}
