/*
 * Describes one image attached to an answer: its ids, name and size, where the file sits locally
 * and on a server, and two sync markers, all as Strings. The public fields and the getter/setter
 * pairs reach the same values. Aganwadi_Answer and Aganwadi_AnswerSheet hold lists of these, so
 * with Gson's defaults the field names here become JSON keys when a sheet is serialized.
 */
package com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass;

public class Aganwadi_AnswerImages {

    public String Image_Id;
    public String AnswerSheet_Id;
    public String Image_Name;
    /**
     * The size is kept as text, so any arithmetic on it needs parsing by the caller.
     */
    public String Image_Size;
    public String Image_AnswerId;
    public String Image_QuestionId;
    public String AddedBy;
    public String AddedOn;
    /**
     * The local path and the server path are separate fields, and nothing here fills one from the
     * other or keeps them consistent.
     */
    public String Local_Image_Path;
    public String Server_Image_Path;
    /**
     * Photo_IsSync and Photo_Sync are two independent String fields with their own accessors;
     * setting one never changes the other.
     */
    public String Photo_IsSync;
    public String Photo_Sync;

    public String getPhoto_Sync() {
        return Photo_Sync;
    }

    public void setPhoto_Sync(String photo_Sync) {
        Photo_Sync = photo_Sync;
    }

    public String getPhoto_IsSync() {
        return Photo_IsSync;
    }

    public void setPhoto_IsSync(String photo_IsSync) {
        Photo_IsSync = photo_IsSync;
    }

    public String getLocal_Image_Path() {
        return Local_Image_Path;
    }

    public void setLocal_Image_Path(String local_Image_Path) {
        Local_Image_Path = local_Image_Path;
    }

    public String getServer_Image_Path() {
        return Server_Image_Path;
    }

    public void setServer_Image_Path(String server_Image_Path) {
        Server_Image_Path = server_Image_Path;
    }

    public String getAnswerSheet_Id() {
        return AnswerSheet_Id;
    }

    /**
     * The parameter named sS_Id is stored in AnswerSheet_Id; only the parameter name differs, and
     * the field and its JSON key stay AnswerSheet_Id.
     */
    public void setAnswerSheet_Id(String sS_Id) {
        AnswerSheet_Id = sS_Id;
    }

    public String getImage_Id() {
        return Image_Id;
    }

    public void setImage_Id(String image_Id) {
        Image_Id = image_Id;
    }

    public String getImage_Name() {
        return Image_Name;
    }

    public void setImage_Name(String image_Name) {
        Image_Name = image_Name;
    }

    public String getImage_Size() {
        return Image_Size;
    }

    public void setImage_Size(String image_Size) {
        Image_Size = image_Size;
    }

    public String getImage_AnswerId() {
        return Image_AnswerId;
    }

    public void setImage_AnswerId(String image_AnswerId) {
        Image_AnswerId = image_AnswerId;
    }

    public String getImage_QuestionId() {
        return Image_QuestionId;
    }

    public void setImage_QuestionId(String image_QuestionId) {
        Image_QuestionId = image_QuestionId;
    }

    public String getAddedBy() {
        return AddedBy;
    }

    public void setAddedBy(String addedBy) {
        AddedBy = addedBy;
    }

    public String getAddedOn() {
        return AddedOn;
    }

    public void setAddedOn(String addedOn) {
        AddedOn = addedOn;
    }


}
