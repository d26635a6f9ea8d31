/*
 * Serializable record for one person with an id, name, designation, region type id and block code.
 * It can also hold a nested list of the same type, so one object can carry many person records.
 */
package com.zennelio.SankulWork.NipunDCF.Model;

import java.io.Serializable;
import java.util.List;

public class BlockWiseARP implements Serializable {
    /**
     * All values are kept as strings, including ids and codes, exactly as received.
     */
    private String Persion_Id,Persion_Name,DesignationName,Persion_GeoRegionTypeId,BlockCode;
    /**
     * Nested list of the same type, letting one instance act as a wrapper for several block-wise
     * person records.
     */
    private List<BlockWiseARP> lstARPBlock;

    public List<BlockWiseARP> getLstARPBlock() {
        return lstARPBlock;
    }

    public void setLstARPBlock(List<BlockWiseARP> lstARPBlock) {
        this.lstARPBlock = lstARPBlock;
    }

    public String getPersion_Id() {
        return Persion_Id;
    }

    public void setPersion_Id(String persion_Id) {
        Persion_Id = persion_Id;
    }

    public String getPersion_Name() {
        return Persion_Name;
    }

    public void setPersion_Name(String persion_Name) {
        Persion_Name = persion_Name;
    }

    public String getDesignationName() {
        return DesignationName;
    }

    public void setDesignationName(String designationName) {
        DesignationName = designationName;
    }

    public String getPersion_GeoRegionTypeId() {
        return Persion_GeoRegionTypeId;
    }

    public void setPersion_GeoRegionTypeId(String persion_GeoRegionTypeId) {
        Persion_GeoRegionTypeId = persion_GeoRegionTypeId;
    }

    public String getBlockCode() {
        return BlockCode;
    }

    public void setBlockCode(String blockCode) {
        BlockCode = blockCode;
    }


}
