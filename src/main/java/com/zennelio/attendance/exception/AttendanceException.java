/*
 * Enumerates error kinds, each pairing a numeric code with a description; callers read the code as
 * a string, the description, or a generic message built from the code.
 */
package com.zennelio.attendance.exception;

public enum AttendanceException {
	 LOGIN_WEB_ERROR(1,"Login Exception using webservices") ,
	 LOGIN_SQLITE_ERROR(2,"Login Exception using webservices"),
	 LOGIN_MISC_ERROR(3,"Exception ,SoapFault,JSON Exception"),
	 SQLITE_EXCEPTION(4, "SQLITE EXCEPTION during accessing database"),
	 JSON_EXCEPTION(5, "JSON EXCEPTION DURING parsing "),
	 ADMIN_LOGIN_ERROR(6, "Admin login Exception"),
	 ADMIN_LOGIN_ERROR_JSON(7, "Admin login JSONException");
	 int errorCode;
	 
	 /**
	  * Only the numeric code appears in this text, so JSON_EXCEPTION yields "Some Error occured :
	  * 5" and its description is left out.
	  */
	 public String getCustomMessage() {
		return "Some Error occured : "+errorCode;
	}


	String errorMessage;

	 AttendanceException(int errorCode,String errorMessage){
		 this.errorCode = errorCode;
		 this.errorMessage = errorMessage;
		 
	 }
	 
	public String getMessage() {
		return this.errorMessage;
	}
	
	public String getErrorCode() {
		return String.valueOf(this.errorCode);
	}
}
