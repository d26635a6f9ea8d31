/*
 * Contract for authentication, school listing, teacher lookup by school code, and posting data.
 */
package com.zennelio.attendance.webservice;

public interface WebServiceInterface {

	public String authenticate(String username, String password);

	public String getSchools();

	public String getTechersFromSchool(String schooCode);

	public String[] postDatatoServer();

}
