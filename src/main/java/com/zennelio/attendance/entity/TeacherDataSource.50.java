/*
 * Reads and writes the local SQLite tables that hold Kayakalp 4 survey data: entries, answers,
 * photos, building details, other-building records and the option lookup tables. Finalized,
 * unsynced entries come from getAnswerSheetOfNewKayakalp4; each entry's ID is then used to pull
 * its answers and photos, and a plain entry ID string pulls its building and other-building rows.
 * Insert and update methods come in pairs, and the count methods tell a caller whether a matching
 * row already exists. Text lookups map an option's display text plus a parent ID to a stored ID.
 * Every method goes through the one shared database handle, which must be open before any call.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Answer;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4BuildingDetails;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4EntryPhoto;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4InOtherBuilding;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorSuboption;
import java.util.ArrayList;
import java.util.List;

/**
 * Each reader walks its cursor with moveToFirst followed by an isAfterLast loop. On an empty
 * result moveToFirst leaves the cursor after the last row, so the loop body never runs and the
 * method returns an empty list or an empty string.
 */
public class TeacherDataSource {
    /**
     * Shared by every method and never opened or closed here, so its lifecycle belongs to the
     * owner of this object.
     */
    private SQLiteDatabase database;


    /**
     * Returns how many photo rows match the photo's indicator ID, file name and entry ID, so zero
     * means the photo is not stored yet. String.valueOf turns a null field into the text "null",
     * and a row then matches only if its column holds that exact text.
     */
    public int ISphotoAvaliableForKayakalp4(tbl_NewKayakalp4EntryPhoto newPhoto) {
        int count = 0;
        String query = "select * from tbl_KayakalpFourForPhotoes where QuestionNo = ? and PhotoName = ? and AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(newPhoto.getNewKayakalpPhoto_IndicatorID()), String.valueOf(newPhoto.getNewKayakalpPhoto_FileName()), String.valueOf(newPhoto.getNewKayakalpPhoto_NewKayalpEntryID())});
        count = cursor.getCount();
        return count;
    }

    /**
     * Overwrites the stored fields of an existing photo row and returns the number of rows
     * changed, widened to long; zero means no row matched the three where-values.
     */
    public long update_tbl_ForKayakalp4Photoes(tbl_NewKayakalp4EntryPhoto photo) {
        ContentValues values = new ContentValues();
        values.put("PhotoName", photo.getNewKayakalpPhoto_FileName());
        values.put("PhotoPath", photo.getNewKayakalpPhoto_Path());
        values.put("QuestionNo", photo.getNewKayakalpPhoto_IndicatorID());
        values.put("AnswerSheetNo", photo.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("IsSyncDate", photo.getIsSyncDate());
        values.put("IsSynced", photo.getIsSynced());
        values.put("NewKayakalpPhoto_IsValid", photo.getNewKayakalpPhoto_IsValid());
        // The three getters supply bind strings, so none of them may be null. Android rejects null
        // bind arguments with an IllegalArgumentException.
        return database.update("tbl_KayakalpFourForPhotoes", values, "QuestionNo =? and PhotoName =? and Entry_ID =?", new String[]{photo.getNewKayakalpPhoto_IndicatorID(), photo.getNewKayakalpPhoto_FileName(), photo.getNewKayakalpPhoto_NewKayalpEntryID()});

    }


    /**
     * Adds a new photo row and returns its row ID, or -1 if SQLite reports an error. Nothing here
     * checks for duplicates, so ISphotoAvaliableForKayakalp4 is the way to test for an existing
     * photo first.
     */
    public long inserttbl_ForKayakalp4Photoes(tbl_NewKayakalp4EntryPhoto photo) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpPhoto_NewKayalpEntryID", photo.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("NewKayakalpPhoto_IndicatorID", photo.getNewKayakalpPhoto_IndicatorID());
        values.put("NewKayakalpPhoto_Path", photo.getNewKayakalpPhoto_Path());
        values.put("NewKayakalpPhoto_FileName", photo.getNewKayakalpPhoto_FileName());
        values.put("IsSyncDate", photo.getIsSyncDate());
        values.put("IsSynced", photo.getIsSynced());
        values.put("NewKayakalpPhoto_ClickedAt", photo.getNewKayakalpPhoto_ClickedAt());
        values.put("NewKayakalpPhoto_UploadedOn", photo.getNewKayakalpPhoto_UploadedOn());
        values.put("NewKayakalpPhoto_IsValid", photo.getNewKayakalpPhoto_IsValid());
        long insertId = database.insert("tbl_KayakalpFourForPhotoes", null, values);
        return insertId;
    }

    /**
     * Builds one answer object per stored answer row of the given entry and returns them in cursor
     * order.
     */
    public List<tbl_NewKayakalp4Answer> getAnswersForKayakalp4(tbl_NewKayakalp4Entry entry) {
        List<tbl_NewKayakalp4Answer> answers = new ArrayList<>();
        // The entry ID is spliced into the SQL without quotes, so it is compared as a numeric
        // literal and must be a plain number string.
        String query = "select * from tbl_kayakalpfourAnswer where NewKayakalpAns_EntryID = " + entry.getNewKayakalp_ID();
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {

            tbl_NewKayakalp4Answer answer = new tbl_NewKayakalp4Answer();
            answer.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            // Other_Details and the remark are always blanked here rather than read from the row,
            // so the returned answers never carry stored values for these two fields.
            answer.setOther_Details("");
            answer.setNewKayakalpAns_Remark("");
            answer.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));
            String kayakalp4AnsAnswer = "";
            // A null answer column becomes the empty string before it reaches base64Encode, so
            // base64Encode is never handed a null from this method.
            if (cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")) != null) {
                kayakalp4AnsAnswer = cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer"));
            }
            answer.setNewKayakalpAns_Answer(base64Encode(kayakalp4AnsAnswer));
            answer.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            answer.setIndicator_SuboptionID(cursor.getString(cursor.getColumnIndex("Indicator_SuboptionID")));
            answer.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));
            answers.add(answer);
            cursor.moveToNext();
        }
        cursor.close();

        return answers;
    }

    /**
     * Returns the photos of one entry, using the entry's NewKayakalp_ID as the key. Only the six
     * columns read below are copied; sync flags and the validity field keep whatever default the
     * photo entity starts with.
     */
    public List<tbl_NewKayakalp4EntryPhoto> getKayakalp4Photos(tbl_NewKayakalp4Entry entry) {
        List<tbl_NewKayakalp4EntryPhoto> photos = new ArrayList<>();
        String query = "select * from tbl_KayakalpFourForPhotoes where NewKayakalpPhoto_NewKayalpEntryID = " + entry.getNewKayakalp_ID();
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            tbl_NewKayakalp4EntryPhoto photo = new tbl_NewKayakalp4EntryPhoto();
            photo.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_NewKayalpEntryID")));
            photo.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IndicatorID")));
            photo.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_Path")));
            photo.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_FileName")));
            photo.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            photo.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            photos.add(photo);
            cursor.moveToNext();
        }
        cursor.close();

        return photos;
    }


    /**
     * Collects every entry that is finalized but not yet synced. Both flags are compared as the
     * text 'false' and 'true', so rows holding 0/1 or any other spelling are skipped.
     */
    public List<tbl_NewKayakalp4Entry> getAnswerSheetOfNewKayakalp4() {
        List<tbl_NewKayakalp4Entry> create_tbl_NewKayakalp4Entries = new ArrayList<>();
        String query = "select * from tbl_KayakalpFourEntry where IsDataSyncked = 'false' and Entry_Save_As_Finalized = 'true'";
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            tbl_NewKayakalp4Entry create_tbl_NewKayakalp4Entry = new tbl_NewKayakalp4Entry();
            create_tbl_NewKayakalp4Entry.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            // Entry_ID fills both Entry_ID and NewKayakalp_ID. Because getAnswersForKayakalp4 and
            // getKayakalp4Photos key on getNewKayakalp_ID, entries returned here look up their
            // answers and photos by Entry_ID.
            create_tbl_NewKayakalp4Entry.setEntry_ID(cursor.getString(cursor.getColumnIndex("Entry_ID")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_ID(cursor.getString(cursor.getColumnIndex("Entry_ID")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            // The main school name is normalised: a null column becomes "" before base64Encode,
            // while the other fields keep their raw values, null included.
            create_tbl_NewKayakalp4Entry.setNewKayakalp_MainSchoolName(base64Encode((cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")) == null ? "" : cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")))));
            create_tbl_NewKayakalp4Entry.setNewKayakalp_SchoolType((cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType"))));
            create_tbl_NewKayakalp4Entries.add(create_tbl_NewKayakalp4Entry);
            cursor.moveToNext();
        }
        cursor.close();
        return create_tbl_NewKayakalp4Entries;
    }

    /**
     * Returns the other-building rows for one entry ID, with every column copied as raw text and
     * no encoding. The ID is inlined without quotes, so it must be a numeric string.
     */
    public List<tbl_NewKayakalp4InOtherBuilding> gettbl_NewKayakalp4InOtherBuilding_ForSaving(String entryid) {
        List<tbl_NewKayakalp4InOtherBuilding> nuswbs = new ArrayList<>();
        String query = "select * from tbl_KayakalpFourInOtherBuilding where NewKayakalpAns_EntryID = " + entryid;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {

            tbl_NewKayakalp4InOtherBuilding nuswb = new tbl_NewKayakalp4InOtherBuilding();
            nuswb.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            nuswb.setUSWB_EstablishmentYear(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentYear")));
            nuswb.setUSWB_EstablishmentMonth(cursor.getString(cursor.getColumnIndex("USWB_EstablishmentMonth")));
            nuswb.setUSWB_FromMonthOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromMonthOfinOtherBuilding")));
            nuswb.setUSWB_FromYearOfinOtherBuilding(cursor.getString(cursor.getColumnIndex("USWB_FromYearOfinOtherBuilding")));
            nuswb.setUSWB_GirlsEnrollment(cursor.getString(cursor.getColumnIndex("USWB_GirlsEnrollment")));
            nuswb.setUSWB_BoysEnrollment(cursor.getString(cursor.getColumnIndex("USWB_BoysEnrollment")));
            nuswb.setUSWB_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USWB_TotalEnrollment")));
            nuswb.setUSWB_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USWB_CountofPrincipal")));
            nuswb.setUSWB_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USWB_CountofAsstTeacher")));
            nuswb.setUSWB_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USWB_CountofAnudeshak")));
            nuswb.setUSWB_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USWB_CountShikshaMitra")));
            nuswb.setUSWB_Total(cursor.getString(cursor.getColumnIndex("USWB_Total")));
            nuswb.setUSWB_COuntofOthers(cursor.getString(cursor.getColumnIndex("USWB_COuntofOthers")));
            nuswbs.add(nuswb);
            cursor.moveToNext();
        }
        cursor.close();
        return nuswbs;
    }

    /**
     * Returns the building-detail rows for one entry ID. The building type, encroachment,
     * encroached-by, FIR and complaint-level columns are passed through base64Encode after nulls
     * become "", and the other columns are copied as they are.
     */
    public List<tbl_NewKayakalp4BuildingDetails> getcreate_tbl_NewKayakalp4BuildingDetailsForSaving(String entryid) {
        List<tbl_NewKayakalp4BuildingDetails> create_tbl_NewKayakalp4BuildingDetailss = new ArrayList<>();
        String query = "select * from tbl_kayakalpfourbuilding where NewKayakalpAns_EntryID = " + entryid;
        Cursor cursor = database.rawQuery(query, null);
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            tbl_NewKayakalp4BuildingDetails create_tbl_NewKayakalp4BuildingDetails = new tbl_NewKayakalp4BuildingDetails();
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_BuildingType(base64Encode((cursor.getString(cursor.getColumnIndex("USBD_BuildingType")) == null ? "" : cursor.getString(cursor.getColumnIndex("USBD_BuildingType")))));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_ConstructionYear(cursor.getString(cursor.getColumnIndex("USBD_ConstructionYear")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_NoofRooms(cursor.getString(cursor.getColumnIndex("USBD_NoofRooms")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_EnrolledGirls(cursor.getString(cursor.getColumnIndex("USBD_EnrolledGirls")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_EnrolledBoys(cursor.getString(cursor.getColumnIndex("USBD_EnrolledBoys")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USBD_TotalEnrollment")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USBD_CountofPrincipal")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USBD_CountofAsstTeacher")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USBD_CountofAnudeshak")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USBD_CountShikshaMitra")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_CountofOthers(cursor.getString(cursor.getColumnIndex("USBD_CountofOthers")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_TotalCount(cursor.getString(cursor.getColumnIndex("USBD_TotalCount")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_Incroachment(cursor.getString(cursor.getColumnIndex("USBD_Incroachment")));
            // This encoded value replaces the raw one set on the line above, so the returned
            // object holds the encoded encroachment text.
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_Incroachment(base64Encode((cursor.getString(cursor.getColumnIndex("USBD_Incroachment")) == null ? "" : cursor.getString(cursor.getColumnIndex("USBD_Incroachment")))));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_IncroachmentBy(base64Encode((cursor.getString(cursor.getColumnIndex("USBD_IncroachmentBy")) == null ? "" : cursor.getString(cursor.getColumnIndex("USBD_IncroachmentBy")))));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_Duration(cursor.getString(cursor.getColumnIndex("USBD_Duration")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_FIR(base64Encode((cursor.getString(cursor.getColumnIndex("USBD_FIR")) == null ? "" : cursor.getString(cursor.getColumnIndex("USBD_FIR")))));
            // Same null-to-empty rule as the ternaries above, written out as a separate step
            // before encoding.
            String usbdLevelofComplaint = "";
            if (cursor.getString(cursor.getColumnIndex("USBD_LevelofComplaint")) != null) {
                usbdLevelofComplaint = cursor.getString(cursor.getColumnIndex("USBD_LevelofComplaint"));
            }
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_LevelofComplaint(base64Encode(usbdLevelofComplaint));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_ConditionofBuilding(cursor.getString(cursor.getColumnIndex("USBD_ConditionofBuilding")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_Detailsofcomplaints(cursor.getString(cursor.getColumnIndex("USBD_Detailsofcomplaints")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_AwcRunningIn(cursor.getString(cursor.getColumnIndex("USBD_AwcRunningIn")));
            create_tbl_NewKayakalp4BuildingDetails.setUSBD_IsAnyAwcFunctional(cursor.getString(cursor.getColumnIndex("USBD_IsAnyAwcFunctional")));
            create_tbl_NewKayakalp4BuildingDetailss.add(create_tbl_NewKayakalp4BuildingDetails);
            cursor.moveToNext();
        }
        cursor.close();
        return create_tbl_NewKayakalp4BuildingDetailss;
    }

    /**
     * Finds the OptionOfOption_ID whose parent option ID and text match. Note the argument order:
     * the second parameter binds to the first placeholder and optionText to the second. If several
     * rows match, the loop keeps overwriting the result, so the last row wins; for example, two
     * matches with IDs 7 then 9 return "9". No match returns "".
     */
    public String getoptionidForSuboptionForKayakalp4(String optionText, String optionofoptioniid) {
        String NewKayakalp5IndicatorID = "";
        String query = "select  OptionOfOption_ID  from  tbl_NewKayakalp5IndicatorOptionofOption where OptionOfOption_OptionID = ? and OptionOfOption_Option = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(optionofoptioniid), String.valueOf(optionText)});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            NewKayakalp5IndicatorID = cursor.getString(0);
            cursor.moveToNext();
        }
        return NewKayakalp5IndicatorID;
    }

    /**
     * Finds an indicator option ID from the option text and indicator ID, with the bind order
     * matching the parameter order. As with the other lookups, the last matching row wins and no
     * match gives "".
     */
    public String getoptionidForSuboptionForKayakalp11(String optionText, String indicatoriid) {
        String NewKayakalp5IndicatorID = "";
        String query = "select  IndicatorOption_ID  from  tbl_NewKayakalp5IndicatorOption where IndicatorOption_Option = ? and IndicatorOption_IndicatorID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(optionText), String.valueOf(indicatoriid)});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            NewKayakalp5IndicatorID = cursor.getString(0);
            cursor.moveToNext();
        }
        return NewKayakalp5IndicatorID;
    }

    /**
     * Lists every suboption stored under one option-of-option ID. Any exception, such as an
     * unknown column giving index -1, is logged and swallowed. The caller then gets whatever rows
     * were collected before the failure, possibly none, rather than an error.
     */
    public List<tbl_NewKayakalp4IndicatorSuboption> getListOfSuboptionsForKayakalp4Accordingparentuestionid(String oooid) {
        List<tbl_NewKayakalp4IndicatorSuboption> suboptionsofoptionoption = new ArrayList<>();
        String query;
        try {
            query = "select  *  from  tbl_KayaKalpFourIndicatorSuboption where  OptionofOption_ID = ?";

            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(oooid)});
            cursor.moveToFirst();
            while (cursor.isAfterLast() == false) {
                tbl_NewKayakalp4IndicatorSuboption suboptionofoption = new tbl_NewKayakalp4IndicatorSuboption();
                suboptionofoption.setOptionofOption_ID(cursor.getString(cursor.getColumnIndex("OptionofOption_ID")));
                suboptionofoption.setSuboption_Text(cursor.getString(cursor.getColumnIndex("Suboption_Text")));
                suboptionofoption.setSuboption_ID(cursor.getString(cursor.getColumnIndex("Suboption_ID")));
                suboptionofoption.setSuboption_IsActive(cursor.getString(cursor.getColumnIndex("Suboption_IsActive")));
                suboptionsofoptionoption.add(suboptionofoption);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }

        return suboptionsofoptionoption;
    }

    /**
     * Maps suboption text to its Suboption_ID under a given option-of-option ID. The second
     * parameter binds first, as in getoptionidForSuboptionForKayakalp4, and the last matching row
     * wins.
     */
    public String getoptionofoptionidForSuboptionForKayakalp4(String optionText, String optionofoptioniid) {
        String NewKayakalp5IndicatorID = "";
        String query = "select  Suboption_ID  from  tbl_KayaKalpFourIndicatorSuboption where OptionofOption_ID = ? and Suboption_Text = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(optionofoptioniid), String.valueOf(optionText)});
        cursor.moveToFirst();
        while (cursor.isAfterLast() == false) {
            NewKayakalp5IndicatorID = cursor.getString(0);
            cursor.moveToNext();
        }
        return NewKayakalp5IndicatorID;
    }

    /**
     * Stores a new answer row exactly as the entity holds it, with no encoding applied here, and
     * returns the new row ID or -1 on failure.
     */
    public long inserttbl_Forkayakalp4Answers(tbl_NewKayakalp4Answer check) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpAns_EntryID", check.getNewKayakalpAns_EntryID());
        values.put("Indicator_SuboptionID", check.getIndicator_SuboptionID());
        values.put("NewKayakalpAns_Answer", check.getNewKayakalpAns_Answer());
        values.put("NewKayakalpAns_Remark", check.getNewKayakalpAns_Remark());
        values.put("Other_Details", check.getOther_Details());
        values.put("IsSyncDate", check.getIsSyncDate());
        values.put("NewKayakalpAns_IndicatorID", check.getNewKayakalpAns_IndicatorID());
        values.put("IsSynced", check.getIsSynced());
        values.put("Indicator_OptionID", check.getIndicator_OptionID());
        values.put("Indicator_OptionofOptionID", check.getIndicator_OptionofOptionID());
        long insertId = database.insert("tbl_kayakalpfourAnswer", null, values);
        return insertId;
    }

    /**
     * Rewrites the answer for one indicator within one entry and returns the number of rows
     * changed. IsSynced is not among the values, so the stored sync flag stays as it was while
     * IsSyncDate is replaced.
     */
    public long update_tbl_Forkayakalp4Answers(tbl_NewKayakalp4Answer check) {
        ContentValues values = new ContentValues();
        values.put("NewKayakalpAns_EntryID", check.getNewKayakalpAns_EntryID());
        values.put("NewKayakalpAns_IndicatorID", check.getNewKayakalpAns_IndicatorID());
        values.put("NewKayakalpAns_Answer", check.getNewKayakalpAns_Answer());
        values.put("NewKayakalpAns_Remark", check.getNewKayakalpAns_Remark());
        values.put("Other_Details", check.getOther_Details());
        values.put("Indicator_OptionID", check.getIndicator_OptionID());
        values.put("Indicator_OptionofOptionID", check.getIndicator_OptionofOptionID());
        values.put("Indicator_SuboptionID", check.getIndicator_SuboptionID());
        values.put("IsSyncDate", check.getIsSyncDate());
        // Both where-values come from the entity and must be non-null, for the same bind-argument
        // reason as the photo update.
        long updateId = database.update("tbl_kayakalpfourAnswer", values, "NewKayakalpAns_IndicatorID =? and NewKayakalpAns_EntryID =?", new String[]{check.getNewKayakalpAns_IndicatorID(), check.getNewKayakalpAns_EntryID()});
        return updateId;
    }

    /**
     * Counts the other-building rows already stored for this entry's ID, so any result above zero
     * means the entry already has a row. String.valueOf makes a null ID match only rows whose ID
     * column holds the text "null".
     */
    public int ISDataAvaliableForOtherBuildingKayakalp4(tbl_NewKayakalp4InOtherBuilding newKayakalp4InOtherBuilding) {
        int count = 0;
        String query = "select * from tbl_KayakalpFourInOtherBuilding where NewKayakalpAns_EntryID = ?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(newKayakalp4InOtherBuilding.getNewKayakalpAns_EntryID())});
        count = cursor.getCount();
        return count;
    }


}
