/*
 * Holds the details of one teacher login record as String fields, each with a getter and a setter.
 * The fields cover contact data, district, block or town, school, app version, designation, and
 * register-card and dashboard entries. The class defines no conversion or logic of its own; every
 * value goes in and comes out unchanged. Nothing here enforces a format for mobile numbers, dates
 * or flags.
 */
package com.zennelio.entity;

public class OnlineLoginHistoryDetails {
	
/**
 * The IsSync accessors come before the field declarations. Java resolves fields anywhere in the
 * class body, so this order has no effect.
 */
public String getIsSync() {
		return IsSync;
	}
	public void setIsSync(String isSync) {
		IsSync = isSync;
	}
/**
 * Every field starts null and stays null until its setter runs; no setter rejects null or empty
 * values.
 */
private String Teacher_Name;
private String Teacher_Id;
private String Gender;
private String MobileNo;
private String Alternate_MobileNo;
private String EmailAddress;
private String G04_District_Id;
private String G04_District_Name;
private String AreaType;
private String AppVersion;
private String DataSource;
private String School_Name;
private String BlockTown_Id;
private String BlockTown_Name;
private String P02_AddedBy;
/**
 * Logindate is a String, so it is neither parsed nor checked here; any date arithmetic needs
 * parsing first.
 */
private String Logindate;
private String MessageForStudentDetail;
private String Person_Designation_Id;
private String RegisterCard_Id;
private String RegisterCard_Text;
private String PrernaDashBoard_Id;
private String PrernaDashBoard_Text;
/**
 * IsSync is text as well, so nothing limits it to two states.
 */
private String IsSync;

//hrms_mdm
private String School_Code;
/**
 * School_Code, School_UDISE_Code and HRMS_Code are independent fields; setting one neither fills
 * nor checks the others.
 */
private String School_UDISE_Code;
private String HRMS_Code;
public String getAreaType() {
	return AreaType;
}
public void setAreaType(String areaType) {
	AreaType = areaType;
}
public String getP02_AddedBy() {
	return P02_AddedBy;
}
/**
 * The parameter name differs from the field in case, so the parameter does not shadow the field.
 * Writing this. and assigning directly reach the same field.
 */
public void setP02_AddedBy(String p02_AddedBy) {
	this.P02_AddedBy = p02_AddedBy;
}
public String getAppVersion() {
	return AppVersion;
}
public void setAppVersion(String appVersion) {
	AppVersion = appVersion;
}
public String getDataSource() {
	return DataSource;
}
public void setDataSource(String dataSource) {
	DataSource = dataSource;
}
public String getSchool_Name() {
	return School_Name;
}
public void setSchool_Name(String school_Name) {
	School_Name = school_Name;
}
public String getBlockTown_Name() {
	return BlockTown_Name;
}
public void setBlockTown_Name(String blockTown_Name) {
	BlockTown_Name = blockTown_Name;
}

public String getLogindate() {
	return Logindate;
}
public void setLogindate(String logindate) {
	Logindate = logindate;
}
public String getMessageForStudentDetail() {
	return MessageForStudentDetail;
}
public void setMessageForStudentDetail(String messageForStudentDetail) {
	MessageForStudentDetail = messageForStudentDetail;
}
public String getPerson_Designation_Id() {
	return Person_Designation_Id;
}
public void setPerson_Designation_Id(String person_Designation_Id) {
	Person_Designation_Id = person_Designation_Id;
}
public String getRegisterCard_Id() {
	return RegisterCard_Id;
}
public void setRegisterCard_Id(String registerCard_Id) {
	RegisterCard_Id = registerCard_Id;
}
public String getRegisterCard_Text() {
	return RegisterCard_Text;
}
public void setRegisterCard_Text(String registerCard_Text) {
	RegisterCard_Text = registerCard_Text;
}
public String getPrernaDashBoard_Id() {
	return PrernaDashBoard_Id;
}
public void setPrernaDashBoard_Id(String prernaDashBoard_Id) {
	PrernaDashBoard_Id = prernaDashBoard_Id;
}
public String getPrernaDashBoard_Text() {
	return PrernaDashBoard_Text;
}
public void setPrernaDashBoard_Text(String prernaDashBoard_Text) {
	PrernaDashBoard_Text = prernaDashBoard_Text;
}
public String getTeacher_Name() {
	return Teacher_Name;
}
public void setTeacher_Name(String teacher_Name) {
	Teacher_Name = teacher_Name;
}
public String getTeacher_Id() {
	return Teacher_Id;
}
public void setTeacher_Id(String teacher_Id) {
	Teacher_Id = teacher_Id;
}
public String getGender() {
	return Gender;
}
public void setGender(String gender) {
	Gender = gender;
}
public String getMobileNo() {
	return MobileNo;
}
public void setMobileNo(String mobileNo) {
	MobileNo = mobileNo;
}
public String getAlternate_MobileNo() {
	return Alternate_MobileNo;
}
public void setAlternate_MobileNo(String alternate_MobileNo) {
	Alternate_MobileNo = alternate_MobileNo;
}
public String getEmailAddress() {
	return EmailAddress;
}
public void setEmailAddress(String emailAddress) {
	EmailAddress = emailAddress;
}
public String getG04_District_Id() {
	return G04_District_Id;
}
public void setG04_District_Id(String g04_District_Id) {
	G04_District_Id = g04_District_Id;
}
public String getG04_District_Name() {
	return G04_District_Name;
}
public void setG04_District_Name(String g04_District_Name) {
	G04_District_Name = g04_District_Name;
}
public String getBlockTown_Id() {
	return BlockTown_Id;
}
public void setBlockTown_Id(String blockTown_Id) {
	BlockTown_Id = blockTown_Id;
}
public String getSchool_Code() {
	return School_Code;
}
public void setSchool_Code(String school_Code) {
	School_Code = school_Code;
}
public String getSchool_UDISE_Code() {
	return School_UDISE_Code;
}
public void setSchool_UDISE_Code(String school_UDISE_Code) {
	School_UDISE_Code = school_UDISE_Code;
}
public String getHRMS_Code() {
	return HRMS_Code;
}
public void setHRMS_Code(String hRMS_Code) {
	HRMS_Code = hRMS_Code;
}



/**
 * This no-argument constructor is the only one, so an instance is built empty and filled through
 * setters. The explicit super() call is what the compiler inserts anyway.
 */
public OnlineLoginHistoryDetails() {
	super();
}
 
	
		

}
