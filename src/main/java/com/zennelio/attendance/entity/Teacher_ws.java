/*
 * Holds a teacher's profile together with one class and subject pairing, as string fields with
 * getters and setters. It is Serializable, so Java serialization can write an instance out as a
 * whole. Every field is a String, so ids and flags are text that callers must compare or parse
 * themselves.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

public class Teacher_ws implements Serializable {



public Teacher_ws(){}
	
/**
 * The fields with no modifier, from here through SchoolName, are package-private, while classID,
 * subjectID and the fields after them are public; code in the same package can read either kind
 * directly, without the getters.
 */
String TeacherId;	// (Unique Id)
String TeacherName;	

String TeacherPhone;
	
String TeacherDesignation;

String TeacherDesignation_Id;

String SchoolCode;

String SchoolName;


public String classID;
public String subjectID;

/**
 * Kept as a string like the rest, so any test of it compares text rather than a boolean.
 */
public String IsSankulAdhikari;

public String SubjectName;

public String ClassName;


	
	public String getTeacherId() {
		return TeacherId;
	}


	public void setTeacherId(String teacherId) {
		TeacherId = teacherId;
	}


	public String getTeacherName() {
		return TeacherName;
	}


	public void setTeacherName(String teacherName) {
		TeacherName = teacherName;
	}


	public String getTeacherPhone() {
		return TeacherPhone;
	}


	public void setTeacherPhone(String teacherPhone) {
		TeacherPhone = teacherPhone;
	}


	public String getTeacherDesignation() {
		return TeacherDesignation;
	}


	public void setTeacherDesignation(String teacherDesignation) {
		TeacherDesignation = teacherDesignation;
	}


	public String getTeacherDesignation_Id() {
		return TeacherDesignation_Id;
	}


	public void setTeacherDesignation_Id(String teacherDesignation_Id) {
		TeacherDesignation_Id = teacherDesignation_Id;
	}


	public String getSchoolCode() {
		return SchoolCode;
	}


	public void setSchoolCode(String schoolCode) {
		SchoolCode = schoolCode;
	}


	public String getSchoolName() {
		return SchoolName;
	}


	public void setSchoolName(String schoolName) {
		SchoolName = schoolName;
	}
public String getClassID() {
		return classID;
	}


	public void setClassID(String classID) {
		this.classID = classID;
	}


	public String getSubjectID() {
		return subjectID;
	}


	public void setSubjectID(String subjectID) {
		this.subjectID = subjectID;
	}


public String getIsSankulAdhikari() {
	return IsSankulAdhikari;
}


public void setIsSankulAdhikari(String isSankulAdhikari) {
	IsSankulAdhikari = isSankulAdhikari;
}


public String getSubjectName() {
		return SubjectName;
	}


	public void setSubjectName(String subjectName) {
		SubjectName = subjectName;
	}


public String getClassName() {
		return ClassName;
	}


	public void setClassName(String className) {
		ClassName = className;
	}
}
