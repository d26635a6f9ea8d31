/*
 * Carries one teacher's details and school as public string fields with matching getters and
 * setters, and builds a list of them from a JSON array. Gson fills the fields by reflection, so
 * each JSON key must match a field name exactly, like "TeacherId" or "SchoolCode".
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TeacherDetail {

	public String TeacherId;// (Unique Id)
	public String TeacherName;
	public String TeacherPhone;
	public String TeacherDesignation;

	public String SchoolName;
	public String SchoolCode;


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



	public String getSchoolName() {
		return SchoolName;
	}

	public void setSchoolName(String schoolName) {
		SchoolName = schoolName;
	}

	public String getSchoolCode() {
		return SchoolCode;
	}

	public void setSchoolCode(String schoolCode) {
		SchoolCode = schoolCode;
	}



	/**
	 * Returns null when responseStatus is null and an empty list for "[]". Keys with no matching
	 * field are ignored, and missing keys leave the fields null.
	 */
	public static List<TeacherDetail> createlistFromJson(String responseStatus){
		List<TeacherDetail> teacherDetails;
		Gson gson = new Gson();
		Type listType = new TypeToken<List<TeacherDetail>>(){}.getType();
		teacherDetails = gson.fromJson(responseStatus, listType);
		return teacherDetails;
	}
	
}
