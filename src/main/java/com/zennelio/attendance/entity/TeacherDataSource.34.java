/*
 * Reads and writes survey records, their answer rows and their photo rows in local SQLite tables,
 * keyed by text IDs and flagged by an "IsSync" text column. Single rows are stored through the
 * insert methods. getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse then gathers every survey still
 * marked 'false', attaching its answers and photos by survey ID, and runs several fields through
 * base64Encode. The update methods later rewrite the sync flag and ID columns. They match rows by
 * ID or by survey date. All methods share the one database handle and touch no other state.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntry;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method goes straight through the database field and does no null check on it, so that
 * handle must be open before any method here is called.
 */
public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;

    /**
     * Writes id into the AWCSurvay_ID column of every tbl_AWCSurvayEntry row whose Common_Id
     * equals the same id. For id "17", each row with Common_Id "17" gets AWCSurvay_ID "17". The
     * int row count from update is widened to long, and is 0 when no row matches.
     */
    public long update_tbl_awcSurvayEntry_Survay_Id(String id) {

        ContentValues args = new ContentValues();
        args.put(MySQLiteHelper.AWCSurvay_ID, id);
        String whereClause = "Common_Id" + "=? ";
        String[] whereArgs = new String[]{id};
        return database.update("tbl_AWCSurvayEntry", args, whereClause, whereArgs);
    }

    /**
     * Runs the same statement as update_tbl_awcSurvayEntry_Survay_Id, with the same where clause,
     * and returns the same count of changed rows.
     */
    public long update_tbl_awcSurvayEntry_Survay_Id1(String id) {

        ContentValues args = new ContentValues();
        args.put(MySQLiteHelper.AWCSurvay_ID, id);
        String whereClause = "Common_Id" + "=? ";
        String[] whereArgs = new String[]{id};
        return database.update("tbl_AWCSurvayEntry", args, whereClause, whereArgs);
    }

    /**
     * Builds one answer row from the entity and returns the new row ID from SQLiteDatabase.insert,
     * which is -1 if the insert fails. The initial 0 is always overwritten.
     */
    public long insert_into_tbl_AWCAnswerEntry(tbl_AWCAnswerEntry tbl_awcAnswerEntry) {
        long insertId = 0;
        ContentValues cnv = new ContentValues();

        // Each non-null string is trimmed before it is stored, so "  5 " is saved as "5". A null
        // getter result is passed through and stored as NULL, which avoids calling trim on null.
        cnv.put(MySQLiteHelper.AWCAnswer_SurvayID, tbl_awcAnswerEntry.getAWCAnswer_SurvayID() != null ? tbl_awcAnswerEntry.getAWCAnswer_SurvayID().trim() : tbl_awcAnswerEntry.getAWCAnswer_SurvayID());
        cnv.put(MySQLiteHelper.AWCAnswer_IndicatorID, tbl_awcAnswerEntry.getAWCAnswer_IndicatorID() != null ? tbl_awcAnswerEntry.getAWCAnswer_IndicatorID().trim() : tbl_awcAnswerEntry.getAWCAnswer_IndicatorID());
        cnv.put(MySQLiteHelper.AWCAnswer_AnswerText, tbl_awcAnswerEntry.getAWCAnswer_AnswerText() != null ? tbl_awcAnswerEntry.getAWCAnswer_AnswerText().trim() : tbl_awcAnswerEntry.getAWCAnswer_AnswerText());
        cnv.put(MySQLiteHelper.AWCAnswer_AnswerOption, tbl_awcAnswerEntry.getAWCAnswer_AnswerOption() != null ? tbl_awcAnswerEntry.getAWCAnswer_AnswerOption().trim() : tbl_awcAnswerEntry.getAWCAnswer_AnswerOption());
        cnv.put(MySQLiteHelper.AWCAnswer_AnswerSuboption, tbl_awcAnswerEntry.getAWCAnswer_AnswerSuboption() != null ? tbl_awcAnswerEntry.getAWCAnswer_AnswerSuboption().trim() : tbl_awcAnswerEntry.getAWCAnswer_AnswerSuboption());
        cnv.put(MySQLiteHelper.AWCAnswer_IsActive, tbl_awcAnswerEntry.getAWCAnswer_IsActive() != null ? tbl_awcAnswerEntry.getAWCAnswer_IsActive().trim() : tbl_awcAnswerEntry.getAWCAnswer_IsActive());
        // The sync flag is written under the literal column name "IsSync", not a helper constant.
        // getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse filters the survey table on a column with
        // this same name.
        cnv.put("IsSync", tbl_awcAnswerEntry.getIsSync() != null ? tbl_awcAnswerEntry.getIsSync().trim() : tbl_awcAnswerEntry.getIsSync());

        // Inserting Row
        insertId = database.insert("tbl_AWCAnswerEntry", null, cnv);
        return insertId;

    }

    /**
     * Stores the photo entity's values as given, without trimming, so stray whitespace in an ID is
     * kept. Returns the new row ID, or -1 on failure.
     */
    public long insert_into_tbl_AWCAnswerEntryPhoto(tbl_AWCAnswerEntryPhoto tbl_awcAnswerEntryPhoto) {
        long insertId = 0;
        ContentValues cnv = new ContentValues();

        // This column links the photo to its survey. getAllPhotoFrom_tbl_AWCAnswerEntryPhoto looks
        // photos up by it, and updatetbl_AWCAnswerEntryPhoto rewrites it.
        cnv.put(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID, tbl_awcAnswerEntryPhoto.getAWCAnswerEntryPhoto_NewKayalpEntryID());
        cnv.put(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID, tbl_awcAnswerEntryPhoto.getAWCAnswerEntryPhoto_IndicatorID());
        cnv.put(MySQLiteHelper.AWCAnswerEntryPhoto_Path, tbl_awcAnswerEntryPhoto.getAWCAnswerEntryPhoto_Path());
        cnv.put(MySQLiteHelper.AWCAnswerEntryPhoto_FileName, tbl_awcAnswerEntryPhoto.getAWCAnswerEntryPhoto_FileName());
        cnv.put(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt, tbl_awcAnswerEntryPhoto.getAWCAnswerEntryPhoto_ClickedAt());
        cnv.put(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn, tbl_awcAnswerEntryPhoto.getAWCAnswerEntryPhoto_UploadedOn());
        cnv.put(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid, tbl_awcAnswerEntryPhoto.getAWCAnswerEntryPhoto_IsValid());
        cnv.put("IsSync", tbl_awcAnswerEntryPhoto.getISSync());

        // Inserting Row
        insertId = database.insert("tbl_AWCAnswerEntryPhoto", null, cnv);
        return insertId;

    }

    /**
     * Collects every survey whose IsSync text is exactly 'false'. Rows holding NULL, 'False' or
     * any other text are left out. Each result carries its answers and photos, loaded through two
     * more queries per row while this cursor is still open.
     */
    public List<tbl_AWCSurvayEntry> getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse() {
        List<tbl_AWCSurvayEntry> comments = new ArrayList<tbl_AWCSurvayEntry>();

        String selectTodaysAttendance = "select * from tbl_AWCSurvayEntry where IsSync='false'";
        Cursor cursor = database.rawQuery(selectTodaysAttendance, null);

        // On an empty result moveToFirst leaves the cursor after the last row, so the loop body
        // never runs and an empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AWCSurvayEntry comment = new tbl_AWCSurvayEntry();
            comment.setAWCSurvay_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
            comment.setAWCSurvay_DistrictCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
            comment.setAWCSurvay_Priyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_Priyojana)));
            comment.setAWCSurvay_SectorName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SectorName)));
            comment.setAWCSurvay_GP(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));
            comment.setAWCSurvay_AWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
            comment.setAWCSurvay_AWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));
            comment.setAWCSurvay_PersonName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_PersonName)));
            comment.setAWCSurvay_MobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_MobileNo)));

            comment.setAWCSurvay_BoysBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween3to6)));
            comment.setAWCSurvay_GirlsBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween3to6)));
            comment.setAWCSurvay_SDBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween3to6)));
            comment.setAWCSurvay_BoysBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween0to3)));
            comment.setAWCSurvay_GirlsBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween0to3)));
            comment.setAWCSurvay_SDBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween0to3)));
            comment.setAWCSurvay_PregnantWomen(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_PregnantWomen)));
            comment.setAWCSurvay_DhatriWomen(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DhatriWomen)));
            comment.setAWCSurvay_MinorGirl(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_MinorGirl)));

            comment.setAWCSurvay_SurvayDate(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SurvayDate)));
            comment.setAWCSurvay_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));
            comment.setAWCSurvay_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));
            comment.setAWCSurvay_IsAtive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_IsAtive)));
            comment.setAWCSurvay_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SchoolCode)));
            comment.setAWCSurvay_Lattitude(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_Lattitude)));
            comment.setAWCSurvay_Longitude(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_Longitude)));
            // LocationAddress is run through base64Encode here, whereas
            // getListOf_tbl_AWCSurvayEntryBySurvayId copies the same column unchanged. Callers
            // therefore get differently shaped values from the two readers.
            comment.setLocationAddress(base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.LocationAddress))));

            // Answers are matched on AWCAnswer_SurvayID and photos on
            // AWCAnswerEntryPhoto_NewKayalpEntryID, both against this row's AWCSurvay_ID. A survey
            // with no answer or photo rows gets empty lists, not null.
            comment.setLstAnswer(getAllDataFrom_tbl_AWCAnswerEntry(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            comment.setLstPhoto(getAllPhotoFrom_tbl_AWCAnswerEntryPhoto(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));

            comment.setAWC_areatype(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_areatype)));
            comment.setAWC_isSelfBhavan(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_isSlefBhavan)));
            // The district name is passed through base64Encode, like LocationAddress above, while
            // the area type and self-bhavan flag are copied raw.
            comment.setAWC_districtname(base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_districtname))));
            comment.setAWCSurvay_AWCIDID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCIDID)));
            comments.add(comment);

            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return comments;
    }

    /**
     * Returns every answer row for one survey ID, or an empty list when none match. Only the
     * option and suboption fields are passed through base64Encode. Text, indicator and active flag
     * stay as stored.
     */
    public List<tbl_AWCAnswerEntry> getAllDataFrom_tbl_AWCAnswerEntry(String mySurvayID) {
        List<tbl_AWCAnswerEntry> commentList = new ArrayList<tbl_AWCAnswerEntry>();


        String SelectQuery = "select * from tbl_AWCAnswerEntry where AWCAnswer_SurvayID=?";
        // String.valueOf on a null String argument yields the text "null". A null ID therefore
        // matches only rows whose column holds that text, never rows holding SQL NULL.
        Cursor cursor = database.rawQuery(SelectQuery, new String[]{String.valueOf(mySurvayID)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AWCAnswerEntry comment = new tbl_AWCAnswerEntry();
            comment.setAWCAnswer_SurvayID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_SurvayID)));
            comment.setAWCAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IndicatorID)));
            comment.setAWCAnswer_AnswerText(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_AnswerText)));
            // A NULL column is replaced by base64Encode(""), so base64Encode never receives null
            // from this method. Each field value is read from the cursor twice, once for the test
            // and once for the encode.
            comment.setAWCAnswer_AnswerOption(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_AnswerOption)) != null ? base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_AnswerOption))) : base64Encode(""));
            comment.setAWCAnswer_AnswerSuboption(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_AnswerSuboption)) != null ? base64Encode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_AnswerSuboption))) : base64Encode(""));
            comment.setAWCAnswer_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswer_IsActive)));
            commentList.add(comment);

            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return commentList;
    }

    /**
     * Returns every photo row whose NewKayalpEntryID equals the given survey ID, or an empty list.
     * The stored IsSync value is not read back into the entity.
     */
    public List<tbl_AWCAnswerEntryPhoto> getAllPhotoFrom_tbl_AWCAnswerEntryPhoto(String mySurvayID) {
        List<tbl_AWCAnswerEntryPhoto> lstPhoto = new ArrayList<tbl_AWCAnswerEntryPhoto>();

        String SelectQuery = "select * from tbl_AWCAnswerEntryPhoto where AWCAnswerEntryPhoto_NewKayalpEntryID=?";
        Cursor cursor = database.rawQuery(SelectQuery, new String[]{String.valueOf(mySurvayID)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AWCAnswerEntryPhoto comment = new tbl_AWCAnswerEntryPhoto();
            comment.setAWCAnswerEntryPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID)));
            comment.setAWCAnswerEntryPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IndicatorID)));
            comment.setAWCAnswerEntryPhoto_Path(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_Path)));
            comment.setAWCAnswerEntryPhoto_FileName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_FileName)));
            comment.setAWCAnswerEntryPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_ClickedAt)));
            comment.setAWCAnswerEntryPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_UploadedOn)));
            comment.setAWCAnswerEntryPhoto_IsValid(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCAnswerEntryPhoto_IsValid)));

            lstPhoto.add(comment);

            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return lstPhoto;
    }

    /**
     * Matches rows by survey date, not by ID. Every tbl_AWCSurvayEntry row whose
     * AWCSurvay_SurvayDate equals mydate receives the entity's IsSync and AddedOn values. For
     * example, two surveys on the same date are both changed. Returns the number of rows updated.
     */
    public int updatetbl_AWCSurvayEntry(tbl_AWCSurvayEntry tbl_awcSurvayEntry, String mydate) {
        int result = 0;

        ContentValues cnv = new ContentValues();
        cnv.put("IsSync", tbl_awcSurvayEntry.getIsSync());
        cnv.put(MySQLiteHelper.AWCSurvay_AddedOn, tbl_awcSurvayEntry.getAWCSurvay_AddedOn());
        // The entity's AWCSurvay_ID is written into the AWCSurvay_AWCID column, not into
        // AWCSurvay_ID. A row's own AWCSurvay_ID, and so the link to its answers and photos, is
        // left unchanged.
        cnv.put(MySQLiteHelper.AWCSurvay_AWCID, tbl_awcSurvayEntry.getAWCSurvay_ID());
        result = database.update("tbl_AWCSurvayEntry", cnv, MySQLiteHelper.AWCSurvay_SurvayDate + "=?", new String[]{mydate});
        return result;
    }

    /**
     * Marks photos as synced and moves them to the entity's entry ID in one statement. For
     * example, with PhotoID "12" and an entity carrying "340", all rows under "12" become "340"
     * with IsSync "true". A later lookup by "12" then finds nothing.
     */
    public int updatetbl_AWCAnswerEntryPhoto(String PhotoID, tbl_AWCAnswerEntryPhoto tbl_awcAnswerEntryPhoto) {
        int result = 0;

        ContentValues cnv = new ContentValues();
        // The flag is always the literal text "true" here, regardless of the entity's own sync
        // value.
        cnv.put("IsSync", "true");
        cnv.put(MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID, tbl_awcAnswerEntryPhoto.getAWCAnswerEntryPhoto_NewKayalpEntryID());
        result = database.update("tbl_AWCAnswerEntryPhoto", cnv, MySQLiteHelper.AWCAnswerEntryPhoto_NewKayalpEntryID + "=?", new String[]{PhotoID});
        return result;

    }

    /**
     * Loads the surveys whose AWCSurvay_ID equals the argument, usually zero or one row, without
     * encoding anything. Latitude, longitude, AWCIDID and the answer and photo lists are not
     * filled in. Entities from this method are therefore less complete than those from
     * getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse.
     */
    public List<tbl_AWCSurvayEntry> getListOf_tbl_AWCSurvayEntryBySurvayId(String AWCSurvay_ID) {
        List<tbl_AWCSurvayEntry> comments = new ArrayList<tbl_AWCSurvayEntry>();

        String selectTodaysAttendance = "select * from tbl_AWCSurvayEntry where AWCSurvay_ID=?";
        // A null argument becomes the text "null" through String.valueOf, as in
        // getAllDataFrom_tbl_AWCAnswerEntry. In that case only rows holding that literal text are
        // returned.
        Cursor cursor = database.rawQuery(selectTodaysAttendance, new String[]{String.valueOf(AWCSurvay_ID)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_AWCSurvayEntry comment = new tbl_AWCSurvayEntry();
            comment.setAWCSurvay_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
            comment.setAWCSurvay_DistrictCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
            comment.setAWCSurvay_Priyojana(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_Priyojana)));
            comment.setAWCSurvay_SectorName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SectorName)));
            comment.setAWCSurvay_GP(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));
            comment.setAWCSurvay_AWCName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
            comment.setAWCSurvay_AWCCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));
            comment.setAWCSurvay_PersonName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_PersonName)));
            comment.setAWCSurvay_MobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_MobileNo)));

            comment.setAWCSurvay_BoysBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween3to6)));
            comment.setAWCSurvay_GirlsBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween3to6)));
            comment.setAWCSurvay_SDBetween3to6(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween3to6)));
            comment.setAWCSurvay_BoysBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween0to3)));
            comment.setAWCSurvay_GirlsBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween0to3)));
            comment.setAWCSurvay_SDBetween0to3(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween0to3)));
            comment.setAWCSurvay_PregnantWomen(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_PregnantWomen)));
            comment.setAWCSurvay_DhatriWomen(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_DhatriWomen)));
            comment.setAWCSurvay_MinorGirl(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_MinorGirl)));

            comment.setAWCSurvay_SurvayDate(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SurvayDate)));
            comment.setAWCSurvay_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));
            comment.setAWCSurvay_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));
            comment.setAWCSurvay_IsAtive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_IsAtive)));
            comment.setAWCSurvay_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSurvay_SchoolCode)));
            // LocationAddress and, below, the district name are copied exactly as stored. Code
            // that also reads the IsSyncFalse list must not expect the same encoding from both.
            comment.setLocationAddress(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.LocationAddress)));
            comment.setAWC_areatype(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_areatype)));
            comment.setAWC_isSelfBhavan(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_isSlefBhavan)));
            comment.setAWC_districtname(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWC_districtname)));
            comments.add(comment);

            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return comments;
    }

}
