/*
 * Holds one subject record as String fields (ids, plain and H-prefixed name and description
 * fields, added and updated audit fields, and type, level and flag values) and parses a JSON array
 * of these records with Gson. This class only parses; it has no method to write records back to
 * JSON. Gson binds by field name, so the JSON must use keys such as "Subjects_Id" or
 * "SA02_Screen_Id" exactly.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SubjectDetails {
	/**
	 * Status is the only public field. It can be read or written directly as well as through
	 * getStatus and setStatus, and Gson maps it like the private fields.
	 */
	public String Status;
	private String Subjects_Id;
	private String Subjects_Name;
	private String Subjects_Description;
	private String Subjects_HDescription;
	private String O35_CourseId;
	private String Q03_QS_Id;
	private String Q05_Parent_Id;
	/**
	 * The id fields are Strings, so a value like "007" keeps its leading zeros, but numeric
	 * comparisons need parsing.
	 */
	private String SA01_System_Id;
	private String SA02_Screen_Id;
	private String SA08_Application_Id;
	private String P02_AddedBy;
	private String Subjects_AddedOn;
	private String P02_UpdatedBy;
	private String Subjects_UpdatedOn;
	/**
	 * The IsActive, Type, Level and IsInternal values are plain strings; nothing here restricts
	 * them to a fixed set.
	 */
	private String Subjects_IsActive;
	private String Subjects_Type;
	private String Subjects_Level;
	private String Subjects_IsInternal;
	/**
	 * O12_AddedBy and O12_UpdatedBy are separate from P02_AddedBy and P02_UpdatedBy. Each pair has
	 * its own accessors and JSON keys, and setting one does not affect the other.
	 */
	private String O12_AddedBy;
	private String O12_UpdatedBy;
	public String getStatus() {
		return Status;
	}
	/**
	 * Subjects_HName is declared further down, next to the parser; its position in the class body
	 * affects neither access nor its JSON key.
	 */
	public String getSubjects_HName() {
		return Subjects_HName;
	}
	public void setSubjects_HName(String subjects_HName) {
		Subjects_HName = subjects_HName;
	}
	public void setStatus(String status) {
		Status = status;
	}
	public String getSubjects_Id() {
		return Subjects_Id;
	}
	public void setSubjects_Id(String subjects_Id) {
		Subjects_Id = subjects_Id;
	}
	public String getSubjects_Name() {
		return Subjects_Name;
	}
	public void setSubjects_Name(String subjects_Name) {
		Subjects_Name = subjects_Name;
	}
	public String getSubjects_Description() {
		return Subjects_Description;
	}
	public void setSubjects_Description(String subjects_Description) {
		this.Subjects_Description = subjects_Description;
	}
	public String getSubjects_HDescription() {
		return Subjects_HDescription;
	}
	public void setSubjects_HDescription(String subjects_HDescription) {
		Subjects_HDescription = subjects_HDescription;
	}
	public String getSubjects_Type() {
		return Subjects_Type;
	}
	public void setSubjects_Type(String subjects_Type) {
		Subjects_Type = subjects_Type;
	}
	public String getO35_CourseId() {
		return O35_CourseId;
	}
	public void setO35_CourseId(String o35_CourseId) {
		O35_CourseId = o35_CourseId;
	}
	public String getQ03_QS_Id() {
		return Q03_QS_Id;
	}
	public void setQ03_QS_Id(String q03_QS_Id) {
		Q03_QS_Id = q03_QS_Id;
	}
	public String getQ05_Parent_Id() {
		return Q05_Parent_Id;
	}
	public void setQ05_Parent_Id(String q05_Parent_Id) {
		Q05_Parent_Id = q05_Parent_Id;
	}
	public String getSA01_System_Id() {
		return SA01_System_Id;
	}
	public void setSA01_System_Id(String sA01_System_Id) {
		SA01_System_Id = sA01_System_Id;
	}
	public String getSA02_Screen_Id() {
		return SA02_Screen_Id;
	}
	public void setSA02_Screen_Id(String sA02_Screen_Id) {
		SA02_Screen_Id = sA02_Screen_Id;
	}
	public String getSA08_Application_Id() {
		return SA08_Application_Id;
	}
	public void setSA08_Application_Id(String sA08_Application_Id) {
		SA08_Application_Id = sA08_Application_Id;
	}
	public String getP02_AddedBy() {
		return P02_AddedBy;
	}
	public void setP02_AddedBy(String p02_AddedBy) {
		this.P02_AddedBy = p02_AddedBy;
	}
	public String getO12_AddedBy() {
		return O12_AddedBy;
	}
	public void setO12_AddedBy(String o12_AddedBy) {
		O12_AddedBy = o12_AddedBy;
	}
	public String getSubjects_AddedOn() {
		return Subjects_AddedOn;
	}
	public void setSubjects_AddedOn(String subjects_AddedOn) {
		Subjects_AddedOn = subjects_AddedOn;
	}
	public String getP02_UpdatedBy() {
		return P02_UpdatedBy;
	}
	public void setP02_UpdatedBy(String p02_UpdatedBy) {
		P02_UpdatedBy = p02_UpdatedBy;
	}
	public String getO12_UpdatedBy() {
		return O12_UpdatedBy;
	}
	public void setO12_UpdatedBy(String o12_UpdatedBy) {
		O12_UpdatedBy = o12_UpdatedBy;
	}
	public String getSubjects_UpdatedOn() {
		return Subjects_UpdatedOn;
	}
	public void setSubjects_UpdatedOn(String subjects_UpdatedOn) {
		Subjects_UpdatedOn = subjects_UpdatedOn;
	}
	public String getSubjects_IsActive() {
		return Subjects_IsActive;
	}
	public void setSubjects_IsActive(String subjects_IsActive) {
		Subjects_IsActive = subjects_IsActive;
	}
	public String getSubjects_Level() {
		return Subjects_Level;
	}
	public void setSubjects_Level(String subjects_Level) {
		Subjects_Level = subjects_Level;
	}
	public String getSubjects_IsInternal() {
		return Subjects_IsInternal;
	}
	public void setSubjects_IsInternal(String subjects_IsInternal) {
		Subjects_IsInternal = subjects_IsInternal;
	}
	private String Subjects_HName;
	/**
	 * Returns one SubjectDetails per array element, or null when the input is null or empty.
	 * Malformed JSON throws JsonSyntaxException.
	 */
	public static List<SubjectDetails> getStudentSubjectObjectFromResultString(String jsonString)
	{
		List<SubjectDetails> lstStudentSubject;
				Gson gson=new Gson();
		Type type = new TypeToken<List<SubjectDetails>>
		() {
		}.getType();
		lstStudentSubject = gson.fromJson(jsonString, type);
		
			
		return lstStudentSubject;
		}	
	/**
	 * This explicit no-argument constructor is the only one, so every field starts null. Gson can
	 * use it to create each element before filling in the fields.
	 */
	public SubjectDetails() {
		super();
	
	}
}
