/*
 * Serves both as a single option and as a bundle of option lists. As an option it holds a Value
 * and Text pair with a Selected string, or typed id and name pairs for letter types, receipt
 * types, organisation departments, titles, menus, levels and geo region types. As a bundle it
 * holds lists of SelectListItem for those groups, plus departments, organisations, designations,
 * districts, zones, ranges, circles and stations, so one instance can carry many option lists at
 * once. Accessors only store and return values: nothing is validated, converted or copied, and
 * every list starts null.
 */
package com.zennelio.Register.ELetter.Entity;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an instance and its nested lists go into an Intent extra or object stream.
 * Serialization walks every list and item, so each list set here must be of a serializable type.
 * No serialVersionUID is declared, so changing the fields breaks reading instances written before
 * the change.
 */
public class SelectListItem implements Serializable {
    /**
     * Department_Id is public and also has accessors further down; both routes reach the same
     * field.
     */
    public String Department_Id;

    public String getLetterType_Id() {
        return LetterType_Id;
    }

    public void setLetterType_Id(String letterType_Id) {
        LetterType_Id = letterType_Id;
    }

    private String LetterType_Id;

    public String getOrgDept_DepartmentName() {
        return OrgDept_DepartmentName;
    }

    public void setOrgDept_DepartmentName(String orgDept_DepartmentName) {
        OrgDept_DepartmentName = orgDept_DepartmentName;
    }

    public String getOrgDept_OrgId() {
        return OrgDept_OrgId;
    }

    public void setOrgDept_OrgId(String orgDept_OrgId) {
        OrgDept_OrgId = orgDept_OrgId;
    }

    public String getOrgDept_Id() {
        return OrgDept_Id;
    }

    public void setOrgDept_Id(String orgDept_Id) {
        OrgDept_Id = orgDept_Id;
    }


    /**
     * These three department fields are kept apart from Department_Id, so setting one never
     * changes the other.
     */
    private String OrgDept_DepartmentName;
    private String OrgDept_OrgId;
    private String OrgDept_Id;


    public String getRecieptType_Id() {
        return RecieptType_Id;
    }

    public void setRecieptType_Id(String recieptType_Id) {
        RecieptType_Id = recieptType_Id;
    }

    public String getRecieptType_Name() {
        return RecieptType_Name;
    }

    public void setRecieptType_Name(String recieptType_Name) {
        RecieptType_Name = recieptType_Name;
    }

    private String RecieptType_Id;
    private String RecieptType_Name;

    public String getLetterType_Name() {
        return LetterType_Name;
    }

    public void setLetterType_Name(String letterType_Name) {
        LetterType_Name = letterType_Name;
    }

    private String LetterType_Name;

    /**
     * These accessors use lstLetterReciept, a different field from lstLetterRecieptType further
     * down; filling one leaves the other null.
     */
    public List<SelectListItem> getLstLetterReciept() {
        return lstLetterReciept;
    }

    public void setLstLetterReciept(List<SelectListItem> lstLetterReciept) {
        this.lstLetterReciept = lstLetterReciept;
    }

    private List<SelectListItem> lstLetterReciept;

    /**
     * Title_HName and Title_EName are two separate title strings; each has its own setter, and
     * neither falls back to the other when null.
     */
    public String getTitle_HName() {
        return Title_HName;

    }

    public void setTitle_HName(String title_HName) {
        Title_HName = title_HName;
    }

    public String getTitle_EName() {
        return Title_EName;
    }

    public void setTitle_EName(String title_EName) {
        Title_EName = title_EName;
    }

    private String Title_HName;

    private String Title_EName;



    public List<SelectListItem> getLstOrganisation_Departments() {
        return lstOrganisation_Departments;
    }

    public void setLstOrganisation_Departments(List<SelectListItem> lstOrganisation_Departments) {
        this.lstOrganisation_Departments = lstOrganisation_Departments;
    }

    private List<SelectListItem> lstOrganisation_Departments;

    /**
     * The field these accessors use is the public lstLetterRecieptType declared below, not the
     * private lstLetterReciept above.
     */
    public List<SelectListItem> getLstLetterRecieptType() {
        return lstLetterRecieptType;
    }

    public void setLstLetterRecieptType(List<SelectListItem> lstLetterRecieptType) {
        this.lstLetterRecieptType = lstLetterRecieptType;
    }


    public String getMDMR_MenuID() {
        return MDMR_MenuID;
    }

    public void setMDMR_MenuID(String MDMR_MenuID) {
        this.MDMR_MenuID = MDMR_MenuID;
    }

    public String getMDMR_MenuName() {
        return MDMR_MenuName;
    }

    public void setMDMR_MenuName(String MDMR_MenuName) {
        this.MDMR_MenuName = MDMR_MenuName;
    }

    public String MDMR_MenuID;
    public String MDMR_MenuName;

    /**
     * Selected is a String, not a boolean, so callers compare its text rather than test it as a
     * flag; its field is declared further down.
     */
    public String getSelected() {
        return Selected;
    }

    public void setSelected(String selected) {
        Selected = selected;
    }


    public List<SelectListItem> getLstMDMMenu() {
        return lstMDMMenu;
    }

    public void setLstMDMMenu(List<SelectListItem> lstMDMMenu) {
        this.lstMDMMenu = lstMDMMenu;
    }

    private List<SelectListItem> lstMDMMenu;

    public String getLevel_Id() {
        return Level_Id;
    }

    public void setLevel_Id(String level_Id) {
        Level_Id = level_Id;
    }

    public String Level_Id;

    public List<SelectListItem> getLstLevel() {
        return lstLevel;
    }

    public void setLstLevel(List<SelectListItem> lstLevel) {
        this.lstLevel = lstLevel;
    }

    /**
     * lstLevel is public, so setting it directly and calling setLstLevel have the same effect.
     */
    public List<SelectListItem> lstLevel;

    public String Selected;

    /**
     * lstRange and lstZone are public fields whose accessors appear later. Like the other lists
     * they are null until set, so callers must check before iterating.
     */
    public List<SelectListItem> lstRange;

    public List<SelectListItem> lstZone;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    /**
     * Value and Text are the generic pair an option carries. Typed pairs such as LetterType_Id and
     * LetterType_Name are separate fields and are never copied into them.
     */
    public String Value;

    public String Text;

    public String getDepartment_Id() {
        return Department_Id;
    }

    public void setDepartment_Id(String department_Id) {
        Department_Id = department_Id;
    }

    public List<SelectListItem> getLst_GeoRegionsType() {
        return lst_GeoRegionsType;
    }

    public void setLst_GeoRegionsType(List<SelectListItem> lst_GeoRegionsType) {
        this.lst_GeoRegionsType = lst_GeoRegionsType;
    }

    private List<SelectListItem> lst_GeoRegionsType;

    public List<SelectListItem> lstLetterRecieptType;

    public List<SelectListItem> getLstLetterType() {
        return lstLetterType;

    }

    public void setLstLetterType(List<SelectListItem> lstLetterType) {
        this.lstLetterType = lstLetterType;
    }

    /**
     * Each group list is public as well as having accessors. The setters store the caller's list
     * itself, so changes made to that list later show through this object.
     */
    public List<SelectListItem> lstLetterType;
    public List<SelectListItem> lstDepartement;
    public List<SelectListItem> lstOrganization;
    public List<SelectListItem> lstDesignation;
    public List<SelectListItem> lstDistrict;
    public List<SelectListItem> lstLetterStation;
    public List<SelectListItem> lstLetterCircle;
    public List<SelectListItem> getLstDepartement() {
        return lstDepartement;
    }

    public void setLstDepartement(List<SelectListItem> lstDepartement) {
        this.lstDepartement = lstDepartement;
    }

    public List<SelectListItem> getLstOrganization() {
        return lstOrganization;
    }

    public void setLstOrganization(List<SelectListItem> lstOrganization) {
        this.lstOrganization = lstOrganization;
    }

    public List<SelectListItem> getLstDesignation() {
        return lstDesignation;
    }

    public void setLstDesignation(List<SelectListItem> lstDesignation) {
        this.lstDesignation = lstDesignation;
    }

    public List<SelectListItem> getLstDistrict() {
        return lstDistrict;
    }

    public void setLstDistrict(List<SelectListItem> lstDistrict) {
        this.lstDistrict = lstDistrict;
    }

    public List<SelectListItem> getLstZone() {
        return lstZone;
    }

    public void setLstZone(List<SelectListItem> lstZone) {
        this.lstZone = lstZone;
    }

    public List<SelectListItem> getLstRange() {
        return lstRange;
    }

    public void setLstRange(List<SelectListItem> lstRange) {
        this.lstRange = lstRange;
    }

    public List<SelectListItem> getLstLetterCircle() {
        return lstLetterCircle;
    }

    public void setLstLetterCircle(List<SelectListItem> lstLetterCircle) {
        this.lstLetterCircle = lstLetterCircle;
    }

    public List<SelectListItem> getLstLetterStation() {
        return lstLetterStation;
    }

    public void setLstLetterStation(List<SelectListItem> lstLetterStation) {
        this.lstLetterStation = lstLetterStation;
    }

    public String getGeoRegionsType_Id() {
        return GeoRegionsType_Id;
    }

    public void setGeoRegionsType_Id(String geoRegionsType_Id) {
        GeoRegionsType_Id = geoRegionsType_Id;
    }

    public String getGeoRegionsType_Name() {
        return GeoRegionsType_Name;
    }

    public void setGeoRegionsType_Name(String geoRegionsType_Name) {
        GeoRegionsType_Name = geoRegionsType_Name;
    }

    /**
     * These two fields are private and reached only through their accessors; like every field
     * here, they stay null until set.
     */
    private String GeoRegionsType_Id;
    private String GeoRegionsType_Name;
}
