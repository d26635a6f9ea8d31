package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * One row of Section_tbl: section id and name.
 */
public class ClassForSectionData implements Serializable {

    private String SectionId;
    private String SectionName;

    public void setSectionId(String SectionId) {
        this.SectionId = SectionId;
    }

    public void setSectionName(String SectionName) {
        this.SectionName = SectionName;
    }

}
