/*
 * Holds one class-teacher assignment record as String fields and converts lists of these records
 * to and from JSON with Gson. The two static methods are inverses.
 * getClassTeacherDetailsObjectFromJSONString parses a JSON array into a List, and
 * createJsonStringFromList writes a List back as a JSON array. Gson binds by field name, not
 * through the getters and setters, so each JSON key must spell a field exactly, including case and
 * underscores (for example "Session_Id" or "O35_Class_ID"). Renaming a field makes its key be
 * ignored, and the field stays null.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ClassTeacher {

/**
 * Every field in this class is a String. Values that look like ids, flags or dates
 * (ClassTeacher_IsActive, ClassTeacher_EffFrom, AddedOn) are stored exactly as given, and no
 * setter parses or checks them.
 */
private String ResultString;
	
	
	private String Session_Id;
	private String mode;
	private String P02_AddedBy;
	private String P02_UpdatedBy;
	private String AddedOn;
	private String UpdatedOn;
	
	public String getResultString() {
		return ResultString;
	}
	public void setResultString(String resultString) {
		ResultString = resultString;
	}
	public String getSession_Id() {
		return Session_Id;
	}
	public void setSession_Id(String session_Id) {
		Session_Id = session_Id;
	}
	public String getMode() {
		return mode;
	}
	public void setMode(String mode) {
		this.mode = mode;
	}
	public String getP02_AddedBy() {
		return P02_AddedBy;
	}
	public void setP02_AddedBy(String p02_AddedBy) {
		this.P02_AddedBy = p02_AddedBy;
	}
	public String getP02_UpdatedBy() {
		return P02_UpdatedBy;
	}
	public void setP02_UpdatedBy(String p02_UpdatedBy) {
		this.P02_UpdatedBy = p02_UpdatedBy;
	}
	public String getAddedOn() {
		return AddedOn;
	}
	public void setAddedOn(String addedOn) {
		this.AddedOn = addedOn;
	}
	public String getUpdatedOn() {
		return UpdatedOn;
	}
	public void setUpdatedOn(String updatedOn) {
		this.UpdatedOn = updatedOn;
	}

	private String ClassTeacher_Id;
	public String getClassTeacher_Id() {
		return ClassTeacher_Id;
	}
	public void setClassTeacher_Id(String classTeacher_Id) {
		ClassTeacher_Id = classTeacher_Id;
	}
	private String P02_PersonId;
	public String getP02_PersonId() {
		return P02_PersonId;
	}
	public void setP02_PersonId(String p02_PersonId) {
		P02_PersonId = p02_PersonId;
	}
	private String O35_Class_ID;
	public String getO35_Class_ID() {
		return O35_Class_ID;
	}
	public void setO35_Class_ID(String o35_Class_ID) {
		O35_Class_ID = o35_Class_ID;
	}
	private String O_Batch_ID;
	public String getO_Batch_ID() {
		return O_Batch_ID;
	}
	public void setO_Batch_ID(String o_Batch_ID) {
		O_Batch_ID = o_Batch_ID;
	}
	private String O05_Office_ID;
	public String getO05_Office_ID() {
		return O05_Office_ID;
	}
	public void setO05_Office_ID(String o05_Office_ID) {
		O05_Office_ID = o05_Office_ID;
	}
	private String ClassTeacher_IsActive;
	public String getClassTeacher_IsActive() {
		return ClassTeacher_IsActive;
	}
	public void setClassTeacher_IsActive(String classTeacher_IsActive) {
		ClassTeacher_IsActive = classTeacher_IsActive;
	}
	private String ClassTeacher_EffFrom;
	public String getClassTeacher_EffFrom() {
		return ClassTeacher_EffFrom;
	}
	public void setClassTeacher_EffFrom(String classTeacher_EffFrom) {
		ClassTeacher_EffFrom = classTeacher_EffFrom;
	}
	private String ClassTeacher_EffTill;
	public String getClassTeacher_EffTill() {
		return ClassTeacher_EffTill;
	}
	public void setClassTeacher_EffTill(String classTeacher_EffTill) {
		ClassTeacher_EffTill = classTeacher_EffTill;
	}
	private String O_Batch_Name;
	private String Person_Name;
	public String getO_Batch_Name() {
		return O_Batch_Name;
	}
	public void setO_Batch_Name(String o_Batch_Name) {
		O_Batch_Name = o_Batch_Name;
	}
	public String getPerson_Name() {
		return Person_Name;
	}
	public void setPerson_Name(String person_Name) {
		Person_Name = person_Name;
	}
	/**
	 * This field is lowercase, unlike the others, so its JSON key must be "teacher_designation" in
	 * exactly this case.
	 */
	private String teacher_designation;
	

	public String getTeacher_designation() {
		return teacher_designation;
	}
	public void setTeacher_designation(String teacher_designation) {
		this.teacher_designation = teacher_designation;
	}
	/**
	 * The anonymous TypeToken subclass keeps the List element type that erasure would drop, so
	 * Gson builds ClassTeacher objects rather than maps. A null or empty string yields null rather
	 * than an empty list, and malformed JSON throws JsonSyntaxException.
	 */
	public static List<ClassTeacher>getClassTeacherDetailsObjectFromJSONString(String jsonString){
		List<ClassTeacher> teacherClassDetails;
		Gson gson= new Gson();
		Type type=new TypeToken<List<ClassTeacher>>() {
		}.getType();
		
		teacherClassDetails=gson.fromJson(jsonString, type);
		return teacherClassDetails;
		}

	/**
	 * Writes the same field-name keys the parser reads, so the output parses back to equal field
	 * values. Gson leaves out null fields by default, so a record with only ClassTeacher_Id set to
	 * "7" becomes [{"ClassTeacher_Id":"7"}].
	 */
	public static String createJsonStringFromList(List<ClassTeacher> lstGram)
	{
		String result;
		Gson gson;
		gson =new Gson();
		Type type= new TypeToken<List<ClassTeacher>>(){}.getType();
		result=gson.toJson(lstGram,type);
		return result;
	}

}
