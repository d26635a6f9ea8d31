/*
 * Holds one row of a monthly report as String fields (a date, an MDM count, PT and TT, P and E
 * values for 6th to 8th, Kayakalp and an activity count) and parses a JSON array of rows with
 * Gson. Keys bind by field name, so "date" must be lowercase while the others keep their capitals,
 * as in "MDMCount" or "P6th".
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class MonthlyReport implements Serializable {

	private String date;
	
	/**
	 * Counts are kept as text, so "25" stays a String and any sum across rows needs parsing by the
	 * caller.
	 */
	private String MDMCount;
	
	public String getMDMCount() {
		return MDMCount;
	}
	public void setMDMCount(String mDMCount) {
		MDMCount = mDMCount;
	}
	public String getDate() {
		return date;
	}
	public void setDate(String date) {
		this.date = date;
	}
	
	private String PT;
	public String getPT() {
		return PT;
	}
	public void setPT(String pT) {
		PT = pT;
	}
	public String getTT() {
		return TT;
	}
	public void setTT(String tT) {
		TT = tT;
	}
	private String TT;
	public String getP6th() {
		return P6th;
	}
	public void setP6th(String p6th) {
		P6th = p6th;
	}
	public String getP7th() {
		return P7th;
	}
	public void setP7th(String p7th) {
		P7th = p7th;
	}
	public String getP8th() {
		return P8th;
	}
	public void setP8th(String p8th) {
		P8th = p8th;
	}
	public String getE6th() {
		return E6th;
	}
	public void setE6th(String e6th) {
		E6th = e6th;
	}
	public String getE7th() {
		return E7th;
	}
	public void setE7th(String e7th) {
		E7th = e7th;
	}
	public String getE8th() {
		return E8th;
	}
	public void setE8th(String e8th) {
		E8th = e8th;
	}
	public String getKayakalp() {
		return Kayakalp;
	}
	public void setKayakalp(String kayakalp) {
		Kayakalp = kayakalp;
	}
	/**
	 * The accessors and the field share the spelling "AcitivityCount", which is also the JSON key.
	 * Renaming the field changes the key it binds to.
	 */
	public String getAcitivityCount() {
		return AcitivityCount;
	}
	public void setAcitivityCount(String acitivityCount) {
		AcitivityCount = acitivityCount;
	}
	private String P6th;
	private String P7th;
	private String P8th;
	private String E6th;
	private String E7th;
	private String E8th;
	private String Kayakalp;
	private String AcitivityCount;
	
	
	
	/**
	 * Returns one MonthlyReport per array element, or null for null or empty input. Malformed JSON
	 * throws JsonSyntaxException.
	 */
	public static List<MonthlyReport> createobjFromJson(String jsonString){
		Gson gson=new Gson();
		Type type=new TypeToken<List<MonthlyReport>>(){}.getType();
		List<MonthlyReport> lstMonReport=gson.fromJson(jsonString,type);
		return lstMonReport;
		
		
	}
	
	
	
	
}
