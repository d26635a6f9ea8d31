/*
 * Pairs a class with a subject, each by id and name, and parses a JSON array of these pairs with
 * Gson. The four fields share one declaration, but Gson still binds each to the key of its own
 * name: "ClassName", "SubjectID", "SubjectName" and "ClassID".
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class SubjectAccordingToClass implements Serializable {
	private String ClassName,SubjectID,SubjectName,ClassID;
	
	
	public String getClassName() {
		return ClassName;
	}
	public void setClassName(String className) {
		ClassName = className;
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
	public String getClassID() {
		return ClassID;
	}
	public void setClassID(String classID) {
		ClassID = classID;
	}
	/**
	 * A null or empty string returns null, and a key absent from an entry leaves that field null.
	 * Malformed JSON throws JsonSyntaxException.
	 */
	public static List<SubjectAccordingToClass>getStudentSubjectObjectFromResultString(String jsonString)
	{
		List<SubjectAccordingToClass> lstStudentSubjectAccordingToClass;
		Gson gson=new Gson();
		Type type = new TypeToken<List<SubjectAccordingToClass>>
		() {
		}.getType();
		lstStudentSubjectAccordingToClass = gson.fromJson(jsonString, type);
		
			
		return lstStudentSubjectAccordingToClass;
		}
	
}
