/*
 * Describes one document attached to a meeting register: file name, local and server paths,
 * extension, hash, size, adder, added-on value and app version, all held as strings. It travels
 * inside MeetingRegisterMaster's document list. That is why it is Serializable for Intent extras,
 * and why its field names become the JSON keys when Gson converts the master. Every accessor is a
 * plain get or set with no validation or conversion.
 */
package com.zennelio.Register.Meetting.ModelClass;

import java.io.Serializable;

public class MM_MeettingDocument implements Serializable {
    /**
     * Gson uses these field names verbatim as JSON keys, so renaming one changes the serialized
     * form.
     */
    private String MM_DocId;
    private String MMDocument_AddedOn;
    private String MMDocument_PhysicalPath;
    private String MMDocument_FileExtension;
    private String AppVersion;
    /**
     * Stored as given; nothing in this class computes or checks the hash.
     */
    private String MMDocument_FileHashCode;
    private String MMDocument_ServerFilePath;
    /**
     * The size is a string, so any arithmetic needs parsing first, and no number format is
     * enforced here.
     */
    private String MMDocument_FileSizeInMB;
    private String MMDocument_FileName;
    private String MMDocument_MMID;
    private String MMDocument_AddedBy;

    /**
     * The same kind of string sync flag as on the master and member models; nothing in this class
     * interprets it.
     */
    private String isSync;

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    public String getMM_DocId(){return MM_DocId;}
    public void setMM_DocId(String mM_DocId){this.MM_DocId=mM_DocId;}

    public String getMMDocument_AddedOn(){return MMDocument_AddedOn;}
    public void setMMDocument_AddedOn(String mMDocument_AddedOn){this.MMDocument_AddedOn=mMDocument_AddedOn;}

    public String getAppVersion(){return AppVersion;}
    public void setAppVersion(String appVersion){this.AppVersion=appVersion;}

    public String getMMDocument_FileHashCode(){return MMDocument_FileHashCode;}
    public void setMMDocument_FileHashCode(String mMDocument_FileHashCode){this.MMDocument_FileHashCode=mMDocument_FileHashCode;}

    public String getMMDocument_FileSizeInMB(){return MMDocument_FileSizeInMB;}
    public void setMMDocument_FileSizeInMB(String mMDocument_FileSizeInMB){this.MMDocument_FileSizeInMB=mMDocument_FileSizeInMB;}

    public String getMMDocument_MMID(){return MMDocument_MMID;}
    public void setMMDocument_MMID(String mMDocument_MMID){this.MMDocument_MMID=mMDocument_MMID;}

    public String getMMDocument_AddedBy(){return MMDocument_AddedBy;}
    public void setMMDocument_AddedBy(String mMDocument_AddedBy){this.MMDocument_AddedBy=mMDocument_AddedBy;}

    public String getMMDocument_PhysicalPath(){return MMDocument_PhysicalPath;}
    public void setMMDocument_PhysicalPath(String mMDocument_PhysicalPath){this.MMDocument_PhysicalPath=mMDocument_PhysicalPath;}

    public String getMMDocument_FileExtension(){return MMDocument_FileExtension;}
    public void setMMDocument_FileExtension(String mMDocument_FileExtension){this.MMDocument_FileExtension=mMDocument_FileExtension;}

    public String getMMDocument_ServerFilePath(){return MMDocument_ServerFilePath;}
    public void setMMDocument_ServerFilePath(String mMDocument_ServerFilePath){this.MMDocument_ServerFilePath=mMDocument_ServerFilePath;}

    public String getMMDocument_FileName(){return MMDocument_FileName;}
    public void setMMDocument_FileName(String mMDocument_FileName){this.MMDocument_FileName=mMDocument_FileName;}

}
