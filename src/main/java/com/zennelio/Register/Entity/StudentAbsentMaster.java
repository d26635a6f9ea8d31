/*
 * Pairs a reason identifier with its text and also holds a list of further instances of this same
 * class. One object can therefore serve both as a container of rows and as a row itself, and
 * nested lists can go any number of levels deep.
 */
package com.zennelio.Register.Entity;

import java.io.Serializable;
import java.util.List;

public class StudentAbsentMaster implements Serializable {

    private List<StudentAbsentMaster> lstTAAbsentReport;

    public List<StudentAbsentMaster> getLstTAAbsentReport() {
        return lstTAAbsentReport;
    }

    public void setLstTAAbsentReport(List<StudentAbsentMaster> lstTAAbsentReport) {
        this.lstTAAbsentReport = lstTAAbsentReport;
    }


    public String getReason_Id() {
        return Reason_Id;
    }

    public void setReason_Id(String reason_Id) {
        Reason_Id = reason_Id;
    }

    public String getReason() {
        return Reason;
    }

    public void setReason(String reason) {
        Reason = reason;
    }

    private String Reason_Id;
    private String Reason;
}
