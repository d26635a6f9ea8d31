/*
 * Holds one module's id, name and active flag as Strings whose accessors store and return them
 * unchanged. The active flag is text, so nothing limits it to two values.
 */
package com.zennelio.SchoolEaseInspection.Entity;

public class AA_Module    {
    private String Module_ID;
    private String Module_Name;
    private String Module_IsActive;

    public String getModule_ID() {
        return Module_ID;
    }

    public void setModule_ID(String module_ID) {
        Module_ID = module_ID;
    }

    public String getModule_Name() {
        return Module_Name;
    }

    public void setModule_Name(String module_Name) {
        Module_Name = module_Name;
    }

    public String getModule_IsActive() {
        return Module_IsActive;
    }

    public void setModule_IsActive(String module_IsActive) {
        Module_IsActive = module_IsActive;
    }
}
