/*
 * Holds one photo record: type, path, file name, time taken, coordinates, description and caption.
 * It also carries link fields (Kayakalp_ID, Common_Id, Question_Id, Photo_For), sync markers and a
 * server id. Most fields are public and also have getters and setters, so state can be changed
 * either way, and there is no validation or computed value. Sync status is kept twice in different
 * forms, the String pair IsSync/IsSyncDate and the boolean IsFileSynced, and no code here ties
 * them together. toString prints only part of the state.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * Every field is a String or a boolean, so Java serialization needs nothing beyond this marker
 * interface.
 */
public class KayakalpPhoto implements Serializable{
    /**
     * Public fields can be read and written directly, bypassing the accessors. A reflection-based
     * mapper treats them the same as the private ones.
     */
    public String Kayakalp_ID;
    public String KayakalpPhoto_PhotoType;
    public String KayakalpPhoto_Path;
    public String KayakalpPhoto_FileNAme;
    public String KayakalpPhoto_ClickedAt;
    public String KayakalpPhoto_Lattitude;
    public String KayakalpPhoto_Longitude;
    public String KayakalpPhoto_Description;
    public String KayakalpPhoto_Caption;
    public String Common_Id;
    /**
     * IsSync and IsSyncDate are strings, with no set of accepted values defined here.
     */
    public String IsSync;
    public String IsSyncDate;
    public String DataServerId;
    /**
     * Unlike the public fields above, P02_AddedBy and O12_AddedBy are private and can be reached
     * only through their accessors.
     */
    private String P02_AddedBy;
    private String O12_AddedBy;

    private String Question_Id;

    public String getDataServerId() {
        return DataServerId;
    }

    public void setDataServerId(String dataServerId) {
        DataServerId = dataServerId;
    }

    public String getP02_AddedBy() {
        return P02_AddedBy;
    }

    public void setP02_AddedBy(String p02_AddedBy) {
        P02_AddedBy = p02_AddedBy;
    }

    public String getO12_AddedBy() {
        return O12_AddedBy;
    }

    public void setO12_AddedBy(String o12_AddedBy) {
        O12_AddedBy = o12_AddedBy;
    }

    public String getQuestion_Id() {
        return Question_Id;
    }

    public void setQuestion_Id(String question_Id) {
        Question_Id = question_Id;
    }

    private String Photo_For;

    public String getPhoto_For() {
        return Photo_For;
    }

    public void setPhoto_For(String photo_For) {
        Photo_For = photo_For;
    }

    /**
     * A package-private primitive, so it starts as false rather than null. isFileSynced returns
     * false until setFileSynced(true) is called, and the accessor names follow the bean convention
     * for a property called fileSynced.
     */
    boolean IsFileSynced;

    public boolean isFileSynced() {
        return IsFileSynced;
    }

    public void setFileSynced(boolean fileSynced) {
        IsFileSynced = fileSynced;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }

    public String getKayakalp_ID() {
        return Kayakalp_ID;
    }

    public void setKayakalp_ID(String kayakalp_ID) {
        Kayakalp_ID = kayakalp_ID;
    }

    public String getKayakalpPhoto_PhotoType() {
        return KayakalpPhoto_PhotoType;
    }

    public void setKayakalpPhoto_PhotoType(String kayakalpPhoto_PhotoType) {
        KayakalpPhoto_PhotoType = kayakalpPhoto_PhotoType;
    }

    public String getKayakalpPhoto_Path() {
        return KayakalpPhoto_Path;
    }

    public void setKayakalpPhoto_Path(String kayakalpPhoto_Path) {
        KayakalpPhoto_Path = kayakalpPhoto_Path;
    }

    public String getKayakalpPhoto_FileNAme() {
        return KayakalpPhoto_FileNAme;
    }

    public void setKayakalpPhoto_FileNAme(String kayakalpPhoto_FileNAme) {
        KayakalpPhoto_FileNAme = kayakalpPhoto_FileNAme;
    }

    public String getKayakalpPhoto_ClickedAt() {
        return KayakalpPhoto_ClickedAt;
    }

    public void setKayakalpPhoto_ClickedAt(String kayakalpPhoto_ClickedAt) {
        KayakalpPhoto_ClickedAt = kayakalpPhoto_ClickedAt;
    }

    public String getKayakalpPhoto_Lattitude() {
        return KayakalpPhoto_Lattitude;
    }

    public void setKayakalpPhoto_Lattitude(String kayakalpPhoto_Lattitude) {
        KayakalpPhoto_Lattitude = kayakalpPhoto_Lattitude;
    }

    public String getKayakalpPhoto_Longitude() {
        return KayakalpPhoto_Longitude;
    }

    public void setKayakalpPhoto_Longitude(String kayakalpPhoto_Longitude) {
        KayakalpPhoto_Longitude = kayakalpPhoto_Longitude;
    }

    public String getKayakalpPhoto_Description() {
        return KayakalpPhoto_Description;
    }

    public void setKayakalpPhoto_Description(String kayakalpPhoto_Description) {
        KayakalpPhoto_Description = kayakalpPhoto_Description;
    }

    public String getKayakalpPhoto_Caption() {
        return KayakalpPhoto_Caption;
    }

    public void setKayakalpPhoto_Caption(String kayakalpPhoto_Caption) {
        KayakalpPhoto_Caption = kayakalpPhoto_Caption;
    }

    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    /**
     * Prints only the ten fields from Kayakalp_ID through Common_Id. IsSync, IsSyncDate,
     * DataServerId, both AddedBy fields, Question_Id, Photo_For and IsFileSynced are left out, so
     * two records that print alike can still differ. A null field prints as the text null inside
     * the quotes, as in KayakalpPhoto_Caption='null'.
     */
    @Override
    public String toString() {
        return "KayakalpPhoto{" +
                "Kayakalp_ID='" + Kayakalp_ID + '\'' +
                ", KayakalpPhoto_PhotoType='" + KayakalpPhoto_PhotoType + '\'' +
                ", KayakalpPhoto_Path='" + KayakalpPhoto_Path + '\'' +
                ", KayakalpPhoto_FileNAme='" + KayakalpPhoto_FileNAme + '\'' +
                ", KayakalpPhoto_ClickedAt='" + KayakalpPhoto_ClickedAt + '\'' +
                ", KayakalpPhoto_Lattitude='" + KayakalpPhoto_Lattitude + '\'' +
                ", KayakalpPhoto_Longitude='" + KayakalpPhoto_Longitude + '\'' +
                ", KayakalpPhoto_Description='" + KayakalpPhoto_Description + '\'' +
                ", KayakalpPhoto_Caption='" + KayakalpPhoto_Caption + '\'' +
                ", Common_Id='" + Common_Id + '\'' +
                '}';
    }
}
