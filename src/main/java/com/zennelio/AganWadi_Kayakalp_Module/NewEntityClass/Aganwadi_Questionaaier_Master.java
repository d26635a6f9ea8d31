/*
 * Wraps a single list of tbl_AWCSection objects with a getter and setter. The field is
 * package-private and starts null, and the getter returns the stored list itself, not a copy.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

import java.util.List;

public class Aganwadi_Questionaaier_Master {

    List<tbl_AWCSection> aganwadi_questionSectionMasters;

    public List<tbl_AWCSection> getAganwadi_questionSectionMasters() {
        return aganwadi_questionSectionMasters;
    }

    public void setAganwadi_questionSectionMasters(List<tbl_AWCSection> aganwadi_questionSectionMasters) {
        this.aganwadi_questionSectionMasters = aganwadi_questionSectionMasters;
    }
}
