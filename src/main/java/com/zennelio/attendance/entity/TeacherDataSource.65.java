/*
 * Data-access class that reads and writes the Phase 5 survey tables in a local SQLite database
 * through a single shared handle. One group of methods stores and lists reference data for towns,
 * gram panchayats and blocks, and can clear each table or look up a row by its ID for reports.
 * Another group manages the photos attached to a survey entry: it inserts them, checks whether one
 * exists, deletes them and lists them. The largest method rebuilds complete survey entries for
 * saving, with answers and photos gathered by private helpers and some free-text fields passed
 * through base64Encode. The database handle must be open before any method runs, because every
 * method goes straight to it.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOptionofOption;
import java.util.ArrayList;
import java.util.List;

/**
 * All work is done as plain SQLite calls on the shared database field, and no method opens or
 * closes it. Each query result is turned into a list by reading its rows in order, so the lists
 * keep the row order SQLite returns.
 */
public class TeacherDataSource {

    /**
     * Shared by every method below; a caller must have set and opened it first, or the first
     * insert, query or delete will fail.
     */
    private SQLiteDatabase database;


    // For Phase5 inserting photo
    public long inserttbl_ForKayakalp4Photoes_Phase5(tbl_NewKayakalp5EntryPhoto entity) {
        // Only seven photo columns are written here; PhotoFor and Common_Id are not set, so they
        // get whatever defaults the table defines.
        ContentValues values = new ContentValues();
        values.put("NewKayakalpPhoto_NewKayalpEntryID", entity.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("NewKayakalpPhoto_IndicatorID", entity.getNewKayakalpPhoto_IndicatorID());
        values.put("NewKayakalpPhoto_Path", entity.getNewKayakalpPhoto_Path());
        values.put("NewKayakalpPhoto_FileName", entity.getNewKayakalpPhoto_FileName());
        values.put("NewKayakalpPhoto_ClickedAt", entity.getNewKayakalpPhoto_ClickedAt());
        values.put("NewKayakalpPhoto_UploadedOn", entity.getNewKayakalpPhoto_UploadedOn());
        values.put("NewKayakalpPhoto_IsValid", entity.getNewKayakalpPhoto_IsValid());

        // SQLiteDatabase.insert returns the new row ID, or -1 if the insert failed, so callers
        // should check for -1 rather than expect an exception.
        return database.insert("tbl_NewKayakalp5EntryPhoto", null, values);
    }

    // For Phase5 optionforoption
    public List<tbl_NewKayakalp5IndicatorOptionofOption> getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid_Phase_Five(String id) {
        // The list is created before the try block so that, if the query throws, the caller still
        // gets a list with the rows read before the failure, or an empty one.
        List<tbl_NewKayakalp5IndicatorOptionofOption> entities = new ArrayList<tbl_NewKayakalp5IndicatorOptionofOption>();

        try {
            String query = "select  *  from  tbl_NewKayakalp5IndicatorOptionofOption where  OptionOfOption_OptionID=?";

            // The ID is passed as a bound argument, so it is matched as a value and never spliced
            // into the SQL text.
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(id)});
            // On an empty result, moveToFirst leaves the cursor after the last row, so the loop
            // does not run and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                tbl_NewKayakalp5IndicatorOptionofOption entity = new tbl_NewKayakalp5IndicatorOptionofOption();

                entity.setOptionOfOption_ID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));
                entity.setOptionOfOption_Option(cursor.getString(cursor.getColumnIndex("OptionOfOption_Option")));
                entity.setOptionOfOption_OptionID(cursor.getString(cursor.getColumnIndex("OptionOfOption_OptionID")));

                entities.add(entity);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            // Exceptions are logged and swallowed, so a caller cannot tell a failed query from a
            // parent option that has no sub-options.
            Log.e("error", e.getMessage());
        }
        return entities;

    }

    // For Phase5 Town
    public long insert_Phase5_Town(Phase5_Town entity) {
        // No check is made for an existing Town_ID, so calling this twice with the same town adds
        // a second row unless the table itself rejects it.
        ContentValues values = new ContentValues();
        values.put("Town_ID", entity.getTown_ID());
        values.put("Town_Name", entity.getTown_Name());
        return database.insert("tbl_Phase5_Town", null, values);
    }

    // For Phase5  select_Phase5_Town

    public List<Phase5_Town> get_lst_tbl_Phase5_Town() {
        List<Phase5_Town> entities = new ArrayList<Phase5_Town>();
        // Reads every town with no ordering clause, so the list follows SQLite's own row order.
        Cursor cursor = database.rawQuery("Select * from tbl_Phase5_Town", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Phase5_Town entity = new Phase5_Town();
            entity.setTown_ID(cursor.getString(cursor.getColumnIndex("Town_ID")));
            entity.setTown_Name(cursor.getString(cursor.getColumnIndex("Town_Name")));

            entities.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entities;
    }

    // For Phase5  deleteTown

    public long delete_tbl_Phase5_Town() {
        // A null where clause deletes every row; the return value is the number of rows removed,
        // for example 12 after twelve towns were inserted.
        return database.delete("tbl_Phase5_Town", null, null);
    }

    // For Phase5  insertGP

    public long insert_Phase5_Gp(Phase5_Gp entity) {
        // BlockCode is stored with each panchayat so a panchayat can be tied to its block; the
        // panchayat lookup methods here copy that value back unchanged.
        ContentValues values = new ContentValues();
        values.put("Panchayat_ID", entity.getPanchayat_ID());
        values.put("Panchayat_Name", entity.getPanchayat_Name());
        values.put("BlockCode", entity.getBlockCode());
        return database.insert("tbl_Phase5_Gp", null, values);
    }

    // For Phase5  getGP

    public List<Phase5_Gp> get_lst_tbl_Phase5_Gp() {
        List<Phase5_Gp> entities = new ArrayList<Phase5_Gp>();
        // Returns all panchayats from every block; any filtering by BlockCode is left to the
        // caller.
        Cursor cursor = database.rawQuery("Select * from tbl_Phase5_Gp", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Phase5_Gp entity = new Phase5_Gp();
            entity.setPanchayat_ID(cursor.getString(cursor.getColumnIndex("Panchayat_ID")));
            entity.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            entity.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));

            entities.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entities;
    }

    // For Phase5  deleteGP

    public long delete_tbl_Phase5_Gp() {
        // Removes every panchayat row and returns how many were deleted, or 0 if the table was
        // already empty.
        return database.delete("tbl_Phase5_Gp", null, null);
    }

    // For Phase5  insertBlock

    public long insert_Phase5_Block(Phase5_Block entity) {
        // Like the town and panchayat inserts, this neither replaces nor checks for an existing
        // Block_ID.
        ContentValues values = new ContentValues();
        values.put("Block_ID", entity.getBlock_ID());
        values.put("Block_Name", entity.getBlock_Name());
        return database.insert("tbl_Phase5_Block", null, values);
    }

    /*
     * For Phase5  Block
     * */
    public List<Phase5_Block> get_lst_Phase5_Block() {
        List<Phase5_Block> entities = new ArrayList<Phase5_Block>();
        // Returns every stored block, in the same way the town and panchayat list methods do.
        Cursor cursor = database.rawQuery("Select * from tbl_Phase5_Block", null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Phase5_Block entity = new Phase5_Block();
            entity.setBlock_ID(cursor.getString(cursor.getColumnIndex("Block_ID")));
            entity.setBlock_Name(cursor.getString(cursor.getColumnIndex("Block_Name")));

            entities.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entities;
    }
    // For Phase5  deleteBlock

    public long delete_tbl_Phase5_Block() {
        // Clears the whole block table, which also empties what get_lst_Phase5_BlockForReport can
        // return until blocks are inserted again.
        return database.delete("tbl_Phase5_Block", null, null);
    }

    // For  Phase5  getPhotoForPreviousData

    public List<tbl_NewKayakalp5EntryPhoto> get_PhotoForPreviousData(String strCommonIdMaster) {
        List<tbl_NewKayakalp5EntryPhoto> entities = new ArrayList<tbl_NewKayakalp5EntryPhoto>();
        // Unlike the private photo helper further down, this list also fills Common_Id from each
        // row.
        String selquery = "Select * from tbl_NewKayakalp5EntryPhoto where NewKayakalpPhoto_NewKayalpEntryID=?";
        Cursor cursor = database.rawQuery(selquery, new String[]{String.valueOf(strCommonIdMaster)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5EntryPhoto entity = new tbl_NewKayakalp5EntryPhoto();
            entity.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_NewKayalpEntryID")));
            entity.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IndicatorID")));
            entity.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_Path")));
            entity.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_FileName")));
            entity.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            entity.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            // The Common_Id column must exist in tbl_NewKayakalp5EntryPhoto, because
            // getColumnIndex gives -1 for a missing column and getString would then fail.
            entity.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
            entity.setNewKayakalpPhoto_IsValid(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IsValid")));
            entity.setNewKayakalpPhoto_PhotoFor(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_PhotoFor")));
            entities.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entities;
    }

    // For Phase5 check photo is available or not
    public boolean getPhotoIsAvailableornot(String entryId, String path) {
        // Stays false unless the query matches at least one row with this exact entry ID and path.
        boolean result = false;
        String query = "select * from tbl_NewKayakalp5EntryPhoto where NewKayakalpPhoto_NewKayalpEntryID=? and NewKayakalpPhoto_Path=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(entryId), String.valueOf(path)});
        cursor.moveToFirst();
        // Any count above zero counts as present; for example, two rows for entry E1 with path
        // /a.jpg give a count of 2 and the result true.
        if (cursor.getCount() > 0) {
            result = true;
        }
        cursor.close();
        return result;
    }
    // for Phase5 delete photo
    public long delete_tbl_NewKayakalp5EntryPhoto(String entryId, String path) {
        // The order of the arguments must match the order of the placeholders: the entry ID comes
        // first and the path second.
        String[] args = {entryId, path};
        // Deletes every row that matches both the entry and the path, and returns how many were
        // removed, or 0 if none matched.
        return database.delete("tbl_NewKayakalp5EntryPhoto", "NewKayakalpPhoto_NewKayalpEntryID=? and NewKayakalpPhoto_Path=? ", args);
    }

    /**
     * Rebuilds each entry row with this ID into a full object for saving, with its two
     * building-detail objects, its answers and its photos. Each row therefore runs four more
     * queries, all keyed by that row's NewKayakalp_ID.
     */
    public List<tbl_NewKayakalp5Entry> get_lst_tbl_NewKayakalp5Entry_For_Saving(String NewKayakalp_ID) {
        List<tbl_NewKayakalp5Entry> entities = new ArrayList<tbl_NewKayakalp5Entry>();
        String selquery = "Select * from tbl_NewKayakalp5Entry where NewKayakalp_ID=?";
        // The ID is converted with String.valueOf, so a null ID is bound as the text "null" rather
        // than as SQL NULL.
        Cursor cursor = database.rawQuery(selquery, new String[]{String.valueOf(NewKayakalp_ID)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5Entry entity = new tbl_NewKayakalp5Entry();
            entity.setNewKayakalp_ID(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID")));
            entity.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            entity.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            entity.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
            entity.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("NewKayakalp_Month")));
            entity.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("NewKayakalp_Year")));
            entity.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            entity.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            entity.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            // Plain columns are copied as stored, so a NULL column stays null in the entity,
            // unlike the encoded fields below, which become empty strings.
            entity.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            // free-text fields are sent base64-encoded; missing values become empty strings
            if (cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")) != null)
                entity.setNewKayakalp_Location(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location"))));
            else
                entity.setNewKayakalp_Location("");

            // Coordinates are copied as raw strings with no parsing or range check.
            entity.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            entity.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));

            entity.setPhaseType_Id(cursor.getString(cursor.getColumnIndex("PhaseType_Id")));

            entity.setIsInspection(cursor.getString(cursor.getColumnIndex("IsInspection")));


            // for Phase5
            entity.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
            entity.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            entity.setNewKayakalp_MainSchoolName(cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName")));
            entity.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
            entity.setNewKayakalp_UandR(cursor.getString(cursor.getColumnIndex("NewKayakalp_UandR")));
            entity.setNewKayakalp_Blcokcode(cursor.getString(cursor.getColumnIndex("NewKayakalp_Blcokcode")));
            entity.setNewKayakalp_GPCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_GPCode")));

            // Checked before encoding, so a NULL village code is sent as an empty string and never
            // reaches base64Encode.
            if (cursor.getString(cursor.getColumnIndex("NewKayakalp_RevenueVillageCode")) != null)
                entity.setNewKayakalp_RevenueVillageCode(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_RevenueVillageCode"))));
            else
                entity.setNewKayakalp_RevenueVillageCode("");


            // Follows the same null-to-empty rule as the location and village code.
            if (cursor.getString(cursor.getColumnIndex("NewKayakalp_MohallaorMajra")) != null)
                entity.setNewKayakalp_MohallaorMajra(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_MohallaorMajra"))));
            else
                entity.setNewKayakalp_MohallaorMajra("");

            // The town code is copied raw, while the ward or mohalla field next to it goes through
            // base64Encode.
            entity.setNewKayakalp_TownCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_TownCode")));

            // The last of the four free-text fields that are encoded only when they are not null.
            if (cursor.getString(cursor.getColumnIndex("NewKayakalp_WardorMohalla")) != null)
                entity.setNewKayakalp_WardorMohalla(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_WardorMohalla"))));
            else
                entity.setNewKayakalp_WardorMohalla("");


            // IsRepeatSync and Mark are copied as stored strings, with no conversion to boolean or
            // number.
            entity.setIsRepeatSync(cursor.getString(cursor.getColumnIndex("IsRepeatSync")));
            entity.setMark(cursor.getString(cursor.getColumnIndex("Mark")));
            entity.setNewKayakalp_GPName(cursor.getString(cursor.getColumnIndex("NewKayakalp_GPName")));
            // for Phase5 both object
            entity.setObjBuildingDetails(get_tbl_NewKayakalp5BuildingDetails(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));
            // Uses the same NewKayakalp_ID as the building-details call above, so both nested
            // objects belong to the current row.
            entity.setObjInOtherBuilding(get_tbl_NewKayakalp5InOtherBuildingOBj(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));


            //            set answer for per entry for insert entry
            entity.setLstAnswer(getAnswerAccToSurvey_Phase5(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));
            // Photos come from the private helper, which, unlike get_PhotoForPreviousData, does
            // not fill Common_Id.
            entity.setLstPhoto(getPhotosAccToSurvey_Phase5(cursor.getString(cursor.getColumnIndex("NewKayakalp_ID"))));

            entities.add(entity);

            cursor.moveToNext();
        }
        cursor.close();
        return entities;
    }

    /**
     * Collects every answer row for one entry, in query order, for
     * get_lst_tbl_NewKayakalp5Entry_For_Saving to attach to that entry.
     */
    private List<tbl_NewKayakalp5Answer> getAnswerAccToSurvey_Phase5(String entryId) {
        String query = "select * from tbl_NewKayakalp5Answer where  NewKayakalpAns_EntryID=?";
        List<tbl_NewKayakalp5Answer> entities = new ArrayList<>();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(entryId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5Answer entity = new tbl_NewKayakalp5Answer();
            entity.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
            entity.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_IndicatorID")));
            // A NULL answer is turned into an empty string before encoding, so base64Encode always
            // gets a non-null value here. The remark and the other text columns below are not
            // encoded.
            entity.setNewKayakalpAns_Answer(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer")) == null ? "" : cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Answer"))));
            entity.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_Remark")));
            entity.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
            entity.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            entity.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionofOptionID")));
            entity.setIndicator_SuboptionID(cursor.getString(cursor.getColumnIndex("Indicator_SuboptionID")));
            // Moving the cursor before the add is harmless, because the entity was already filled
            // from the current row.
            cursor.moveToNext();
            entities.add(entity);
        }
        cursor.close();
        return entities;
    }

    /**
     * Lists the photos of one entry, including PhotoFor, for attachment to a saved entry; it has
     * no Common_Id, unlike get_PhotoForPreviousData.
     */
    private List<tbl_NewKayakalp5EntryPhoto> getPhotosAccToSurvey_Phase5(String entryId) {
        String query = "select * from tbl_NewKayakalp5EntryPhoto where  NewKayakalpPhoto_NewKayalpEntryID=?";
        List<tbl_NewKayakalp5EntryPhoto> entities = new ArrayList<>();
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(entryId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp5EntryPhoto entity = new tbl_NewKayakalp5EntryPhoto();
            entity.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_NewKayalpEntryID")));
            entity.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IndicatorID")));
            entity.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_Path")));
            entity.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_FileName")));
            entity.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            entity.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            entity.setNewKayakalpPhoto_IsValid(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IsValid")));
            entity.setNewKayakalpPhoto_PhotoFor(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_PhotoFor")));
            // The entity is complete before the cursor moves, so the order of the next two lines
            // does not change the result.
            cursor.moveToNext();
            entities.add(entity);
        }
        cursor.close();
        return entities;
    }
    // For Report Phase5 Block Name
    public List<Phase5_Block> get_lst_Phase5_BlockForReport(String block_ID) {
        // Returns a list rather than a single block, so a caller should handle zero matches, or
        // more than one if Block_ID is not unique.
        List<Phase5_Block> entities = new ArrayList<Phase5_Block>();

        // The lookup is an exact text match on Block_ID, so the stored ID and the code kept on the
        // entry must use the same format.
        String query = "Select * from tbl_Phase5_Block where Block_ID=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(block_ID)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Phase5_Block entity = new Phase5_Block();
            entity.setBlock_ID(cursor.getString(cursor.getColumnIndex("Block_ID")));
            entity.setBlock_Name(cursor.getString(cursor.getColumnIndex("Block_Name")));

            entities.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entities;
    }

    // For Report Phase5  getGP
    public List<Phase5_Gp> get_lst_tbl_Phase5_GpForReport(String PanchayatId) {
        // An exact match on Panchayat_ID; an unknown ID gives an empty list, not null.
        List<Phase5_Gp> entities = new ArrayList<Phase5_Gp>();
        String query = "Select * from tbl_Phase5_Gp where Panchayat_ID=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(PanchayatId)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Phase5_Gp entity = new Phase5_Gp();
            entity.setPanchayat_ID(cursor.getString(cursor.getColumnIndex("Panchayat_ID")));
            entity.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            entity.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));

            entities.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entities;
    }

    // For Report Phase5 Town Name
    public List<Phase5_Town> get_lst_tbl_Phase5_TownForReport(String towncode) {
        // The town code saved on an entry is looked up here against Town_ID; an empty list means
        // no such town has been stored.
        List<Phase5_Town> entities = new ArrayList<Phase5_Town>();
        String query = "Select * from tbl_Phase5_Town where Town_ID=?";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(towncode)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            Phase5_Town entity = new Phase5_Town();
            entity.setTown_ID(cursor.getString(cursor.getColumnIndex("Town_ID")));
            entity.setTown_Name(cursor.getString(cursor.getColumnIndex("Town_Name")));

            entities.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entities;
    }
    /*IsSyncTrue*/
    public long Update_IsSyncTrue(String Common_Id) {

        // The flag is stored as the text "true", so any query that reads it must compare strings,
        // not booleans.
        ContentValues values = new ContentValues();
        values.put("Phase5_IsSync", "true");

        // Marks every entry row that shares this Common_Id and returns how many rows were updated,
        // or 0 if none matched.
        return database.update("tbl_NewKayakalp5Entry", values, "Common_Id =?", new String[]
                {(Common_Id)});

    }
}
