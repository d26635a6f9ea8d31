/*
 * Holds the metadata for one image record, such as ids, file names and paths, location, type and
 * sync flags, and converts lists of these records to and from JSON with Gson. Gson maps each
 * instance field, public or private, by its declared Java name, so the field names are the JSON
 * keys. Renaming a field changes the format that both static methods read and write. Every field
 * is a String, including flags, coordinates and size, so callers parse and compare them as text.
 * Serializable lets a whole instance pass through Java serialization, such as Bundle extras.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Photos implements Serializable{

    /**
     * for_Id, IsSynced, PhotoType, PhotoSubType, Longitude, Latitude, ResultString and
     * file_Server_Id are public and also have accessors; both routes reach the same field.
     */
    public String for_Id;
    /**
     * File_Name here and fileName further down are separate fields with separate JSON keys, so
     * getFile_Name and getFileName return different values.
     */
    private String Photo_AddedOn,File_Name;
    public String IsSynced;
    private String DocumentIsActive, IsActiveFile;
    public String PhotoType,PhotoSubType;
    /**
     * Coordinates are stored as text exactly as given; nothing in this class parses or checks
     * them.
     */
    public String Longitude;
    public String Latitude;
    private String File_Title;
    private String DocumentId;
    public String ResultString;
    public String file_Server_Id;
    private String Result;
    private String DeliveryRecieptId;
    private String ImageFile_Id;
    private String ImageFileServer_Id;
    private String FileExtension;
    private String FileDescription;
    private String File_SizeInMB;
    private String FileHashCode;
    private String FilePath;
    private String PhysicalFilePath;
    private String ServerGeneratedFileName;

    /**
     * IsDataSynced and IsFileSynced are independent fields, each with its own key, so one can be
     * set without the other.
     */
    private String IsDataSynced;
    private String IsFileSynced;
    private String fileName;
    private String PicType;

   /**
    * The TypeToken captures List<Photos>, so the element type survives generic erasure. Under
    * Gson's defaults, null fields are left out of each object, a null list yields "null" and an
    * empty list yields "[]".
    */
   public static String getJsonFromImageForSports(List<Photos> voiceList){
       Gson gson = new Gson();
       Type type = new TypeToken<List<Photos>>() {}.getType();
       String json = gson.toJson(voiceList, type);
       return json;
   }

    /**
     * Parsing with the same TypeToken makes each element a Photos object rather than a generic
     * map. Keys that match no field are ignored, and missing keys leave their fields null. A null
     * input returns null, and malformed JSON throws JsonSyntaxException.
     */
    public static List<Photos> getImageForSportsListFromJson(String json){
       Gson gson = new Gson();
       Type type = new TypeToken<List<Photos>>() {}.getType();
       List<Photos> voiceList = gson.fromJson(json, type);

       return voiceList;
   }

    public String getFor_Id() {
        return for_Id;
    }

    public void setFor_Id(String for_Id) {
        this.for_Id = for_Id;
    }

    public String getIsSynced() {
        return IsSynced;
    }

    public void setIsSynced(String isSynced) {
        IsSynced = isSynced;
    }

    public String getFile_Server_Id() {
        return file_Server_Id;
    }

    public void setFile_Server_Id(String file_Server_Id) {
        this.file_Server_Id = file_Server_Id;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getPhotoType() {
        return PhotoType;
    }

    public void setPhotoType(String photoType) {
        PhotoType = photoType;
    }

    public String getPhotoSubType() {
        return PhotoSubType;
    }

    public void setPhotoSubType(String photoSubType) {
        PhotoSubType = photoSubType;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public String getLatitude() {
        return Latitude;
    }

    public void setLatitude(String latitude) {
        Latitude = latitude;
    }

    public String getImageFile_Id() {
        return ImageFile_Id;
    }

    public void setImageFile_Id(String imageFile_Id) {
        ImageFile_Id = imageFile_Id;
    }

    public String getImageFileServer_Id() {
        return ImageFileServer_Id;
    }

    public void setImageFileServer_Id(String imageFileServer_Id) {
        ImageFileServer_Id = imageFileServer_Id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDocumentId() {
        return DocumentId;
    }

    public void setDocumentId(String documentId) {
        DocumentId = documentId;
    }

    public String getDeliveryRecieptId() {
        return DeliveryRecieptId;
    }

    public void setDeliveryRecieptId(String deliveryRecieptId) {
        DeliveryRecieptId = deliveryRecieptId;
    }

    public String getFile_Title() {
        return File_Title;
    }

    public void setFile_Title(String file_Title) {
        File_Title = file_Title;
    }

    public String getFile_Name() {
        return File_Name;
    }

    public void setFile_Name(String file_Name) {
        File_Name = file_Name;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public String getFileDescription() {
        return FileDescription;
    }

    public void setFileDescription(String fileDescription) {
        FileDescription = fileDescription;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public String getFileHashCode() {
        return FileHashCode;
    }

    public void setFileHashCode(String fileHashCode) {
        FileHashCode = fileHashCode;
    }

    public String getServerGeneratedFileName() {
        return ServerGeneratedFileName;
    }

    public void setServerGeneratedFileName(String serverGeneratedFileName) {
        ServerGeneratedFileName = serverGeneratedFileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getPhysicalFilePath() {
        return PhysicalFilePath;
    }

    public void setPhysicalFilePath(String physicalFilePath) {
        PhysicalFilePath = physicalFilePath;
    }

    public String getFile_SizeInMB() {
        return File_SizeInMB;
    }

    public void setFile_SizeInMB(String file_SizeInMB) {
        File_SizeInMB = file_SizeInMB;
    }

    public String getDocumentIsActive() {
        return DocumentIsActive;
    }

    public void setDocumentIsActive(String documentIsActive) {
        DocumentIsActive = documentIsActive;
    }

    public String getIsActiveFile() {
        return IsActiveFile;
    }

    public void setIsActiveFile(String isActiveFile) {
        IsActiveFile = isActiveFile;
    }

    public String getPhoto_AddedOn() {
        return Photo_AddedOn;
    }

    public void setPhoto_AddedOn(String photo_AddedOn) {
        Photo_AddedOn = photo_AddedOn;
    }

    public String getIsDataSynced() {
        return IsDataSynced;
    }

    public void setIsDataSynced(String isDataSynced) {
        IsDataSynced = isDataSynced;
    }

    public String getIsFileSynced() {
        return IsFileSynced;
    }

    public void setIsFileSynced(String isFileSynced) {
        IsFileSynced = isFileSynced;
    }

    public String getPicType() {
        return PicType;
    }

    /**
     * Stores the argument in PicType, so its JSON key stays "PicType" whatever the parameter is
     * called.
     */
    public void setPicType(String filyType) {
        this.PicType = filyType;
    }
}
