/*
 * Lightweight absent-reason value built from just an id and a name; description, status and
 * display order are left to their setters, and toString returns only the name.
 */
package com.zennelio.attendance.entity;

public class AttendanceReason {
String AbsentReason_Id; 
String AbsentReason_ReasonName;
String AbsentReason_ReasonDesc;
String AbsentReason_ReasonStatus;
String DisplayOrder;


/**
 * Only the id and name are set here; the other three fields stay null until their setters run.
 */
public AttendanceReason(String absentReason_Id,
		String absentReason_ReasonName) {
	AbsentReason_Id=absentReason_Id;
	AbsentReason_ReasonName=absentReason_ReasonName;
}


public String getAbsentReason_Id() {
	return AbsentReason_Id;
}


public void setAbsentReason_Id(String absentReason_Id) {
	AbsentReason_Id = absentReason_Id;
}


public String getAbsentReason_ReasonName() {
	return AbsentReason_ReasonName;
}


public void setAbsentReason_ReasonName(String absentReason_ReasonName) {
	AbsentReason_ReasonName = absentReason_ReasonName;
}


public String getAbsentReason_ReasonDesc() {
	return AbsentReason_ReasonDesc;
}


public void setAbsentReason_ReasonDesc(String absentReason_ReasonDesc) {
	AbsentReason_ReasonDesc = absentReason_ReasonDesc;
}


public String getAbsentReason_ReasonStatus() {
	return AbsentReason_ReasonStatus;
}


public void setAbsentReason_ReasonStatus(String absentReason_ReasonStatus) {
	AbsentReason_ReasonStatus = absentReason_ReasonStatus;
}


public String getDisplayOrder() {
	return DisplayOrder;
}


public void setDisplayOrder(String displayOrder) {
	DisplayOrder = displayOrder;
}

/**
 * Returns the reason name, so anything that displays objects through toString shows the name; this
 * is null when the name is null.
 */
@Override
public String toString()
{
	return getAbsentReason_ReasonName();	
}

}
