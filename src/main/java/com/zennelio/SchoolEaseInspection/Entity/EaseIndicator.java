/*
 * Bundles four related lists (indicators, modules, sections and indicator options) into one object
 * so they can be passed or received together.
 */
package com.zennelio.SchoolEaseInspection.Entity;

import java.util.List;

public class EaseIndicator {

    /**
     * Each list is whatever its setter last received, held by reference rather than copied, and is
     * null until set.
     */
    private List<AA_Indicator> lstIndicator;
    private List<AA_Module> lstModule;
    private List<AA_Section> lstSection;
    private List<AA_IndicatorOption> lstOptions;

    public List<AA_Indicator> getLstIndicator() {
        return lstIndicator;
    }

    public void setLstIndicator(List<AA_Indicator> lstIndicator) {
        this.lstIndicator = lstIndicator;
    }

    public List<AA_Module> getLstModule() {
        return lstModule;
    }

    public void setLstModule(List<AA_Module> lstModule) {
        this.lstModule = lstModule;
    }

    public List<AA_Section> getLstSection() {
        return lstSection;
    }

    public void setLstSection(List<AA_Section> lstSection) {
        this.lstSection = lstSection;
    }

    public List<AA_IndicatorOption> getLstOptions() {
        return lstOptions;
    }

    public void setLstOptions(List<AA_IndicatorOption> lstOptions) {
        this.lstOptions = lstOptions;
    }
}
