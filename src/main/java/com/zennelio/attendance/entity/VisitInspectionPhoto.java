/*
 * Holds one inspection photo record: visit, ward, question and questionnaire links, file location,
 * GPS position, approval details and sync state, with every field a String except the boolean
 * IsFileSynced. Three static Gson helpers turn JSON arrays into lists of these records and back,
 * so field names double as JSON keys and renaming a field changes the wire format. Instances carry
 * no logic; setters only store values, and nothing here checks that IDs, dates or coordinates are
 * well formed.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class VisitInspectionPhoto {
    private String VisitPhoto_Id;
    /**
     * Static, so it belongs to the class rather than any one photo, and Gson's default exclusion
     * of static fields keeps it out of all JSON read or written by the helpers below;
     * setLstCaseDoc replaces it for every instance at once.
     */
    private static List<VisitInspectionPhoto> lstCaseDoc;//list
    private String VisitPhoto_ServerId;
    private String Visit_Id;
    private String Visit_ServerId;
    private String Ward_Id;
    private String ULB_WardId;
    private String Question_Id;
    private String Questionair_ID;
    private String PhotoType;
    /**
     * Flags such as this and Photo_IsCurrent are held as text, not booleans, and this class never
     * checks their values.
     */
    private String IsFinalized;
    private String Photo_AddedOn;
    private String Photo_UpdatedOn;
    private String Photo_Path;
    private String Photo_Name;
    private String Photo_IsCurrent;
    private String P02_AddedBy;
    private String P02_UpdatedBy;
    private String O12_AddedBy;
    private String O12_UpdatedBy;
    /**
     * Latitude and longitude are kept as text and are never parsed or range-checked here.
     */
    private String Photo_Latitude;
    private String Photo_Longitude;
    private String Photo_Extension;
    private String Photo_ApprovalStatus;
    private String Photo_ApprovalDate;
    private String O12_ApprovedBy;
    private String P02_ApprovedBy;
    private String Photo_For;
    private String Common_Id;
    /**
     * IsSync and IsSyncDate are public, so callers may set them directly or through the accessors;
     * both routes change the same field.
     */
    public String IsSync;
    public String IsSyncDate;
    /**
     * Package-private primitive: a photo that was never set, or whose JSON lacks this key, reads
     * as false, and because it is never null Gson always writes it on output, unlike the String
     * fields.
     */
    boolean IsFileSynced;
    private String ImageDescription;
    private String ResultString;

    public String getIsSyncDate() {
        return IsSyncDate;
    }

    public void setIsSyncDate(String isSyncDate) {
        IsSyncDate = isSyncDate;
    }
    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String common_Id) {
        Common_Id = common_Id;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public static void setLstCaseDoc(List<VisitInspectionPhoto> lstCaseDoc) {
        VisitInspectionPhoto.lstCaseDoc = lstCaseDoc;
    }

    public String getPhoto_For() {
        return Photo_For;
    }

    public void setPhoto_For(String photo_For) {
        Photo_For = photo_For;
    }

    public boolean isFileSynced() {
        return IsFileSynced;
    }

    public void setFileSynced(boolean fileSynced) {
        IsFileSynced = fileSynced;
    }

    public String getPhotoType() {
        return PhotoType;
    }

    public void setPhotoType(String photoType) {
        PhotoType = photoType;
    }

    public String getVisit_ServerId() {
        return Visit_ServerId;
    }

    public void setVisit_ServerId(String visit_ServerId) {
        Visit_ServerId = visit_ServerId;
    }

    public String getWard_Id() {
        return Ward_Id;
    }

    public void setWard_Id(String ward_Id) {
        Ward_Id = ward_Id;
    }

    /**
     * Parses a JSON array of photo objects. Keys must match field names exactly, case included, so
     * "visitPhoto_Id" would not fill VisitPhoto_Id, and unknown keys are ignored. Returns null
     * when json_Photos is null and throws Gson's JsonSyntaxException on malformed text.
     */
    public static List<VisitInspectionPhoto> getVisitInspectionPhotoObjectFromJsonString(String json_Photos){
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type at runtime; with a raw List type
        // Gson would build maps instead of VisitInspectionPhoto objects.
        Type type = new TypeToken<List<VisitInspectionPhoto>>() {}.getType();
        List<VisitInspectionPhoto> lstVisit_Photos = gson.fromJson(json_Photos, type);
        return lstVisit_Photos;
    }

    /**
     * Writes the list as a JSON array keyed by field names. Null String fields are left out under
     * Gson's default settings, so a photo with only VisitPhoto_Id "5" set becomes
     * [{"VisitPhoto_Id":"5","IsFileSynced":false}]; a null list becomes the text "null".
     */
    public static String getJsonFromVisitInspectionPhotosList(List<VisitInspectionPhoto> lst_Visit_Photos) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<VisitInspectionPhoto>>() {}.getType();
        String json_VisitPhotos = gson.toJson(lst_Visit_Photos, type);
        return json_VisitPhotos;
    }
    /**
     * Makes the same Gson call as getVisitInspectionPhotoObjectFromJsonString, so both accept the
     * same input and give the same result; "[]" yields an empty list, not null.
     */
    public static List<VisitInspectionPhoto> getVisitInspectionPhotoListFromJson(String json_Photos) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<VisitInspectionPhoto>>() {}.getType();
        List<VisitInspectionPhoto> lstPhotos = gson.fromJson(json_Photos, type);
        return lstPhotos;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getVisitPhoto_Id() {
        return VisitPhoto_Id;
    }

    public void setVisitPhoto_Id(String visitPhoto_Id) {
        VisitPhoto_Id = visitPhoto_Id;
    }

    public String getVisitPhoto_ServerId() {
        return VisitPhoto_ServerId;
    }

    public void setVisitPhoto_ServerId(String visitPhoto_ServerId) {
        VisitPhoto_ServerId = visitPhoto_ServerId;
    }

    public String getULB_WardId() {
        return ULB_WardId;
    }

    public void setULB_WardId(String uLB_WardId) {
        ULB_WardId = uLB_WardId;
    }

    public String getVisit_Id() {
        return Visit_Id;
    }

    public void setVisit_Id(String visit_Id) {
        Visit_Id = visit_Id;
    }

    public String getPhoto_Name() {
        return Photo_Name;
    }

    /**
     * Unlike the other setters it returns the name it stored, letting a caller assign and use the
     * value in one expression.
     */
    public String setPhoto_Name(String photo_Name) {
        Photo_Name = photo_Name;
        return  photo_Name;
    }

    public String getPhoto_Extension() {
        return Photo_Extension;
    }

    public void setPhoto_Extension(String photo_Extension) {
        Photo_Extension = photo_Extension;
    }

    public String getPhoto_Path() {
        return Photo_Path;
    }

    public void setPhoto_Path(String photo_Path) {
        Photo_Path = photo_Path;
    }

    public String getPhoto_IsCurrent() {
        return Photo_IsCurrent;
    }

    public void setPhoto_IsCurrent(String photo_IsCurrent) {
        Photo_IsCurrent = photo_IsCurrent;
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

    public String getPhoto_AddedOn() {
        return Photo_AddedOn;
    }

    public void setPhoto_AddedOn(String photo_AddedOn) {
        Photo_AddedOn = photo_AddedOn;
    }

    public String getP02_UpdatedBy() {
        return P02_UpdatedBy;
    }

    public void setP02_UpdatedBy(String p02_UpdatedBy) {
        P02_UpdatedBy = p02_UpdatedBy;
    }

    public String getO12_UpdatedBy() {
        return O12_UpdatedBy;
    }

    public void setO12_UpdatedBy(String o12_UpdatedBy) {
        O12_UpdatedBy = o12_UpdatedBy;
    }

    public String getPhoto_UpdatedOn() {
        return Photo_UpdatedOn;
    }

    public void setPhoto_UpdatedOn(String photo_UpdatedOn) {
        Photo_UpdatedOn = photo_UpdatedOn;
    }

    public String getPhoto_Latitude() {
        return Photo_Latitude;
    }

    public void setPhoto_Latitude(String photo_Latitude) {
        Photo_Latitude = photo_Latitude;
    }

    public String getPhoto_Longitude() {
        return Photo_Longitude;
    }

    public void setPhoto_Longitude(String photo_Longitude) {
        Photo_Longitude = photo_Longitude;
    }

    public String getPhoto_ApprovalStatus() {
        return Photo_ApprovalStatus;
    }

    public void setPhoto_ApprovalStatus(String photo_ApprovalStatus) {
        Photo_ApprovalStatus = photo_ApprovalStatus;
    }

    public String getO12_ApprovedBy() {
        return O12_ApprovedBy;
    }

    public void setO12_ApprovedBy(String o12_ApprovedBy) {
        O12_ApprovedBy = o12_ApprovedBy;
    }

    public String getP02_ApprovedBy() {
        return P02_ApprovedBy;
    }

    public void setP02_ApprovedBy(String p02_ApprovedBy) {
        P02_ApprovedBy = p02_ApprovedBy;
    }

    public String getPhoto_ApprovalDate() {
        return Photo_ApprovalDate;
    }

    public void setPhoto_ApprovalDate(String photo_ApprovalDate) {
        Photo_ApprovalDate = photo_ApprovalDate;
    }

    public String getIsFinalized() {
        return IsFinalized;
    }

    public void setIsFinalized(String isFinalized) {
        IsFinalized = isFinalized;
    }

    public String getQuestion_Id() {
        return Question_Id;
    }

    public void setQuestion_Id(String question_Id) {
        Question_Id = question_Id;
    }

    public String getQuestionair_ID() {
        return Questionair_ID;
    }

    public void setQuestionair_ID(String questionair_ID) {
        Questionair_ID = questionair_ID;
    }

    public String getImageDescription() {
        return ImageDescription;
    }

    public void setImageDescription(String imageDescription) {
        this.ImageDescription = imageDescription;
    }

}
