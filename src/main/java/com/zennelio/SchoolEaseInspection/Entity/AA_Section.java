/*
 * Holds one section's id, name, active flag and the id of its module, all as Strings whose
 * accessors store and return values unchanged.
 */
package com.zennelio.SchoolEaseInspection.Entity;

public class AA_Section  {
    private String Section_ID;
    private String Section_Name;
    /**
     * The module is referenced by id text, not by an AA_Module object, so this class cannot check
     * that the module exists.
     */
    private String Section_ModuleID;
    private String Section_IsActive;

    public String getSection_ID() {
        return Section_ID;
    }

    public void setSection_ID(String section_ID) {
        Section_ID = section_ID;
    }

    public String getSection_Name() {
        return Section_Name;
    }

    public void setSection_Name(String section_Name) {
        Section_Name = section_Name;
    }

    public String getSection_ModuleID() {
        return Section_ModuleID;
    }

    public void setSection_ModuleID(String section_ModuleID) {
        Section_ModuleID = section_ModuleID;
    }

    public String getSection_IsActive() {
        return Section_IsActive;
    }

    public void setSection_IsActive(String section_IsActive) {
        Section_IsActive = section_IsActive;
    }
}
