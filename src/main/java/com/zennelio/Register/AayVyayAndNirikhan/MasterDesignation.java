/*
 * Serializable holder for one designation's id and name, plus a list of further MasterDesignation
 * objects. NirichanPanjika fills its post spinner from the names and maps each name to its id.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import java.io.Serializable;
import java.util.List;

public class MasterDesignation implements Serializable {

    /**
     * Kept as a String, and used as the value in NirichanPanjika's name-to-id map.
     */
    private String Designation_Id;
    private String Designation_Name;
    private List<MasterDesignation> lstDesignationMaster;

    public List<MasterDesignation> getLstDesignationMaster() {
        return lstDesignationMaster;
    }

    public void setLstDesignationMaster(List<MasterDesignation> lstDesignationMaster) {
        this.lstDesignationMaster = lstDesignationMaster;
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


}
