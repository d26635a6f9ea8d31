/*
 * Holds a designation and leave pairing as four String properties, plus a list of its own type so
 * that one instance can carry a whole set of LeaveMaster entries through getLstLeaveMaster.
 */
package com.zennelio.Register.Attendance.Entity;

import java.io.Serializable;
import java.util.List;

public class LeaveMaster implements Serializable {

    private String Designation_Id;
    private String Designation_Name;
    private String Leave_Id;
    private String Leave_Name;

    /**
     * This list is null until setLstLeaveMaster is called. The setter stores the caller's
     * reference without copying it, so later changes to that list are visible here.
     */
    private List<LeaveMaster> lstLeaveMaster;

    public List<LeaveMaster> getLstLeaveMaster() {
        return lstLeaveMaster;
    }

    public void setLstLeaveMaster(List<LeaveMaster> lstLeaveMaster) {
        this.lstLeaveMaster = lstLeaveMaster;
    }

    public String getDesignation_Id() {
        return Designation_Id;
    }

    public void setDesignation_Id(String designation_Id) {
        Designation_Id = designation_Id;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String designation_Name) {
        Designation_Name = designation_Name;
    }

    public String getLeave_Id() {
        return Leave_Id;
    }

    public void setLeave_Id(String leave_Id) {
        Leave_Id = leave_Id;
    }

    public String getLeave_Name() {
        return Leave_Name;
    }

    public void setLeave_Name(String leave_Name) {
        Leave_Name = leave_Name;
    }
}
