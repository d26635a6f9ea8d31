/*
 * Holds one document attached to a verification record, as public fields that Gson serializes
 * inside the parent's lstDocument array. The local database supplies these before upload. The name
 * becomes the file's last path segment on the server.
 */
package com.zennelio.Verification;

import java.io.Serializable;

public class tbl_VerificationDocument implements Serializable
{



    public String DocumentType_ID;
    /**
     * Filled from the parent's server-assigned Verification_ID after a successful save.
     */
    public String VerificationID;
    public String VerificationDocument_Name;
    /**
     * Holds a device file path or a content/file Uri before upload. After a successful transfer it
     * is replaced with the file's server URL.
     */
    public String VerificationDocument_Path;
    public String VerificationDocument_FileSize;
    public String VerificationDocument_ClickedAt;
    public String VerificationDocument_SynchedON;
    public String IsSync;

    public String getDocumentType_ID() {
        return DocumentType_ID;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public void setDocumentType_ID(String documentType_ID) {
        DocumentType_ID = documentType_ID;
    }

    public String getVerificationID() {
        return VerificationID;
    }

    public void setVerificationID(String verificationID) {
        VerificationID = verificationID;
    }

    public String getVerificationDocument_Name() {
        return VerificationDocument_Name;
    }

    public void setVerificationDocument_Name(String verificationDocument_Name) {
        VerificationDocument_Name = verificationDocument_Name;
    }

    public String getVerificationDocument_Path() {
        return VerificationDocument_Path;
    }

    public void setVerificationDocument_Path(String verificationDocument_Path) {
        VerificationDocument_Path = verificationDocument_Path;
    }

    public String getVerificationDocument_FileSize() {
        return VerificationDocument_FileSize;
    }

    public void setVerificationDocument_FileSize(String verificationDocument_FileSize) {
        VerificationDocument_FileSize = verificationDocument_FileSize;
    }

    public String getVerificationDocument_ClickedAt() {
        return VerificationDocument_ClickedAt;
    }

    public void setVerificationDocument_ClickedAt(String verificationDocument_ClickedAt) {
        VerificationDocument_ClickedAt = verificationDocument_ClickedAt;
    }

    public String getVerificationDocument_SynchedON() {
        return VerificationDocument_SynchedON;
    }

    public void setVerificationDocument_SynchedON(String verificationDocument_SynchedON) {
        VerificationDocument_SynchedON = verificationDocument_SynchedON;
    }
}
