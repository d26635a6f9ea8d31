/*
 * Holds an exam type's id and title as two public String fields, readable directly or through the
 * accessors; no JSON conversion is defined here.
 */
package com.zennelio.entity;

import java.io.Serializable;

public class GetExamType implements Serializable {

	public String BSCType_Id;
	public String BSCType_Title;
	
	public String getBSCType_Id() {
		return BSCType_Id;
	}
	public void setBSCType_Id(String bSCType_Id) {
		BSCType_Id = bSCType_Id;
	}
	public String getBSCType_Title() {
		return BSCType_Title;
	}
	public void setBSCType_Title(String bSCType_Title) {
		BSCType_Title = bSCType_Title;
	}
	
	
}
