/*
 * Decodes a JSON array into month and day-count pairs with Gson in createobjFromJson; both values
 * stay strings, so a JSON number 22 arrives as "22", and null or empty input returns null rather
 * than an empty list.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class WorkingDays {
	public String getMonth() {
		return Month;
	}

	public void setMonth(String month) {
		Month = month;
	}

	public String getDaysCount() {
		return DaysCount;
	}

	public void setDaysCount(String daysCount) {
		DaysCount = daysCount;
	}

	public String Month;
	public String DaysCount;
	
	
	public static List<WorkingDays> createobjFromJson(String result) {
		Type type =  new TypeToken<List<WorkingDays>>() {}.getType();
		Gson gson = new Gson();
		List<WorkingDays> listWorkingItem =gson. fromJson(result, type);
		return listWorkingItem;
	}
}
