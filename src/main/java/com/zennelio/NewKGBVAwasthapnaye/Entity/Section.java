/*
 * Simple name and id pair for a section, both Strings, set by the constructor and changeable later
 * through setters.
 */
package com.zennelio.NewKGBVAwasthapnaye.Entity;

public class Section {

    public String SectionName;
    public String  SectionId;



    /**
     * No null checks; either value may be null.
     */
    public Section(String sectionName, String sectionId) {
        SectionName = sectionName;
        SectionId = sectionId;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getSectionId() {
        return SectionId;
    }

    public void setSectionId(String sectionId) {
        SectionId = sectionId;
    }
}
