package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Reads, writes and synchronises teacher profile rows in the local SQLite tables,
 * and checks whether unsynchronised rows remain.
 */
public class TeacherDataSource {

    /**
     * Every method reads or writes through this handle, so it must refer to an open database
     * before any of them is called.
     */
    private SQLiteDatabase database;

    /**
     * Copies every field of p into every row of tbl_Profile, because the update has no where
     * clause, and sets both sync flags to "true" so that server data is not sent back by
     * getTeacherProfile or reported as pending by istbl_ProfileIsSyncked. It returns the number of
     * rows changed. On an empty table it returns 0 and stores nothing, since it never inserts.
     */
    public long UpdateTeacherProfileFromServer(Profile p) {

        ContentValues values = new ContentValues();

        // A getter that returns null is written as SQL NULL, so a field missing from the server
        // copy clears the stored value instead of keeping it.
        values.put("TeacherName", p.getTeacherName());
        values.put("Mobile1", p.getMobile1());
        values.put("TeacherPostedOn", p.getTeacherPostedOn());

        values.put("Mobile2", p.getMobile2());

        values.put("Email1", p.getEmail1());
        values.put("Email2", p.getEmail2());

        values.put("DesignationId", p.getDesignationId());

        values.put("AadharNo", p.getAadharNo());
        values.put("Gender", p.getGender());
        values.put("FatherName", p.getFatherName());
        values.put("TeacherDateOfBirth", p.getTeacherDateOfBirth());
        values.put("TeacherJobJoiningDate", p.getTeacherJobJoiningDate());

        values.put("UploadPhoto_ServerName", p.getUploadPhoto_ServerName());
        values.put("UploadPhoto_ServerPath", p.getUploadPhoto_ServerPath());
        // The local photo path is overwritten with whatever p carries, so a path set on the device
        // is lost unless p already holds it.
        values.put("UploadPhoto_LocalPath", p.getUploadPhoto_LocalPath());
        values.put("UploadPhoto_PhotoName", p.getUploadPhoto_PhotoName());
        values.put("UploadPhoto_Extention", p.getUploadPhoto_Extention());
        values.put("UploadPhoto_AddedBy", p.getUploadPhoto_AddedBy());

        values.put("Schoolcode", p.getSchoolcode());

        // The flags are stored as the text "true" and "false", and every query in this class
        // compares against those exact strings, so any other spelling would never match.
        values.put("IsFileSynced", "true");
        values.put("UserIsSynced", "true");

        // The return value is the count of updated rows; with one profile row the expected result
        // is 1.
        return database.update(" tbl_Profile", values, null, null);
    }

    /**
     * Counts the rows of tbl_Profile by selecting them all and reading the cursor's row count, so
     * 0 means no profile has been stored yet.
     */
    public int CountForProfile() {
        String countQuery = "select  *  from  tbl_Profile";
        Cursor cursor = database.rawQuery(countQuery, null);
        int cnt = cursor.getCount();

        return cnt;
    }

    /**
     * Returns the tbl_Profile rows whose UserIsSynced is 'false', which are the local edits not
     * yet accepted by the server. AddedBy is not read here, so it stays unset on the returned
     * objects.
     */
    public List<Profile> getTeacherProfile() {
        List<Profile> quesList = new ArrayList<Profile>();
        try {
            String selectQuery = "select  *  from  tbl_Profile where tbl_Profile.UserIsSynced = 'false'";

            Cursor cursor = database.rawQuery(selectQuery, null);

            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // body never runs and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Profile profile = new Profile();
                // Column indexes are looked up by name for each row. A missing column gives -1,
                // getString then throws, and control jumps to the catch below.
                profile.setTeacherName(cursor.getString(cursor
                        .getColumnIndex("TeacherName")));
                profile.setFatherName(cursor.getString(cursor
                        .getColumnIndex("FatherName")));
                profile.setMobile1(cursor.getString(cursor.getColumnIndex("Mobile1")));
                profile.setTeacherPostedOn(cursor.getString(cursor.getColumnIndex("TeacherPostedOn")));
                profile.setMobile2(cursor.getString(cursor.getColumnIndex("Mobile2")));

                profile.setEmail1(cursor.getString(cursor.getColumnIndex("Email1")));
                profile.setEmail2(cursor.getString(cursor.getColumnIndex("Email2")));

                profile.setDesignationId(cursor.getString(cursor
                        .getColumnIndex("DesignationId")));
                profile.setAadharNo(cursor.getString(cursor.getColumnIndex("AadharNo")));
                profile.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                profile.setTeacherDateOfBirth(cursor.getString(cursor
                        .getColumnIndex("TeacherDateOfBirth")));
                profile.setTeacherJobJoiningDate(cursor.getString(cursor
                        .getColumnIndex("TeacherJobJoiningDate")));

                profile.setUploadPhoto_ServerName(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_ServerName")));
                profile.setUploadPhoto_ServerPath(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_ServerPath")));

                profile.setUploadPhoto_PhotoName(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_PhotoName")));
                profile.setUploadPhoto_Extention(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_Extention")));
                profile.setUploadPhoto_AddedBy(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_AddedBy")));

                profile.setUploadPhoto_LocalPath(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_LocalPath")));

                profile.setSchoolcode(cursor.getString(cursor
                        .getColumnIndex("Schoolcode")));

                // The profile is added before the cursor advances, so each row yields exactly one
                // list entry in query order.
                quesList.add(profile);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return quesList;
    }

    /**
     * Maps rows exactly as getTeacherProfile does but without the UserIsSynced filter, so it
     * returns every stored profile whether synced or not.
     */
    public List<Profile> getTeacherProfile2() {
        List<Profile> quesList = new ArrayList<Profile>();
        try {
            String selectQuery = "select  *  from  tbl_Profile";

            Cursor cursor = database.rawQuery(selectQuery, null);

            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Profile profile = new Profile();
                profile.setTeacherName(cursor.getString(cursor
                        .getColumnIndex("TeacherName")));
                profile.setFatherName(cursor.getString(cursor
                        .getColumnIndex("FatherName")));
                profile.setMobile1(cursor.getString(cursor.getColumnIndex("Mobile1")));
                profile.setTeacherPostedOn(cursor.getString(cursor.getColumnIndex("TeacherPostedOn")));
                profile.setMobile2(cursor.getString(cursor.getColumnIndex("Mobile2")));

                profile.setEmail1(cursor.getString(cursor.getColumnIndex("Email1")));
                profile.setEmail2(cursor.getString(cursor.getColumnIndex("Email2")));

                profile.setDesignationId(cursor.getString(cursor
                        .getColumnIndex("DesignationId")));
                profile.setAadharNo(cursor.getString(cursor.getColumnIndex("AadharNo")));
                profile.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                profile.setTeacherDateOfBirth(cursor.getString(cursor
                        .getColumnIndex("TeacherDateOfBirth")));
                profile.setTeacherJobJoiningDate(cursor.getString(cursor
                        .getColumnIndex("TeacherJobJoiningDate")));

                profile.setUploadPhoto_ServerName(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_ServerName")));
                profile.setUploadPhoto_ServerPath(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_ServerPath")));

                profile.setUploadPhoto_PhotoName(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_PhotoName")));
                profile.setUploadPhoto_Extention(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_Extention")));
                profile.setUploadPhoto_AddedBy(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_AddedBy")));

                profile.setUploadPhoto_LocalPath(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_LocalPath")));

                profile.setSchoolcode(cursor.getString(cursor
                        .getColumnIndex("Schoolcode")));

                quesList.add(profile);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return quesList;
    }

    /**
     * After a photo upload, sets IsFileSynced to "true" and stores serverPath on every tbl_Profile
     * row whose IsFileSynced is still 'false'. Rows already marked are untouched, so a second call
     * with nothing pending returns 0.
     */
    public long updateintoTeacherProfileafterSync(String serverPath) {
        String olddate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"))
                .format(new Date());

        ContentValues updateCon = new ContentValues();

        updateCon.put("IsFileSynced", "true");

        updateCon.put("UploadPhoto_ServerPath", serverPath);

        String[] whereArgs = new String[1];
        whereArgs[0] = "false";
        return database.update(" tbl_Profile", updateCon, "IsFileSynced=? ",
                whereArgs);

    }

    /**
     * Marks every pending tbl_Profile row as synced. Afterwards getTeacherProfile returns an empty
     * list and istbl_ProfileIsSyncked returns true. Calling it before the server has accepted the
     * rows from getTeacherProfile would hide those edits from the next sync.
     */
    public long updateintoTeacherProfile() {
        String olddate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"))
                .format(new Date());

        ContentValues updateCon = new ContentValues();

        updateCon.put("UserIsSynced", "true");

        String[] whereArgs = new String[1];
        whereArgs[0] = "false";
        return database.update(" tbl_Profile", updateCon, "UserIsSynced=? ",
                whereArgs);

    }

    /**
     * Writes serverPath only to rows whose UserIsSynced is already 'true'. A row still pending is
     * skipped, so if the path must land on a freshly uploaded row, updateintoTeacherProfile has to
     * run first.
     */
    public long updateintoTeacherProfilePhoto(String serverPath) {
        String olddate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"))
                .format(new Date());

        ContentValues updateCon = new ContentValues();

        updateCon.put("UploadPhoto_ServerPath", serverPath);

        String[] whereArgs = new String[1];
        whereArgs[0] = "true";
        return database.update(" tbl_Profile", updateCon, "UserIsSynced=? ",
                whereArgs);

    }

    /**
     * Inserts a teacher received from the server into tbl_AddTeacher, taking AddedBy from the
     * argument rather than from p. Both flags are "true" so getNewTeacherProfile will not upload
     * it again. It returns the new row ID, or -1 if the insert fails. Nothing here checks for an
     * existing row with the same AddedBy, so calling it twice adds two rows;
     * updateNewTeacherfromServer overwrites instead.
     */
    public long insertNewTeacherFromServer(Profile p, String AddedBy) {

        ContentValues cv = new ContentValues();

        cv.put("TeacherName", p.getTeacherName());
        cv.put("Mobile1", p.getMobile1());
        cv.put("TeacherPostedOn", p.getTeacherPostedOn());

        cv.put("Mobile2", p.getMobile2());

        cv.put("Email1", p.getEmail1());
        cv.put("Email2", p.getEmail2());

        cv.put("DesignationId", p.getDesignationId());

        cv.put("AadharNo", p.getAadharNo());
        cv.put("Gender", p.getGender());
        cv.put("FatherName", p.getFatherName());
        cv.put("TeacherDateOfBirth", p.getTeacherDateOfBirth());
        cv.put("TeacherJobJoiningDate", p.getTeacherJobJoiningDate());

        cv.put("UploadPhoto_ServerName", p.getUploadPhoto_ServerName());
        cv.put("UploadPhoto_ServerPath", p.getUploadPhoto_ServerPath());
        cv.put("UploadPhoto_LocalPath", p.getUploadPhoto_LocalPath());
        cv.put("UploadPhoto_PhotoName", p.getUploadPhoto_PhotoName());
        cv.put("UploadPhoto_Extention", p.getUploadPhoto_Extention());
        cv.put("UploadPhoto_AddedBy", p.getUploadPhoto_AddedBy());

        cv.put("Schoolcode", p.getSchoolcode());

        // This is the key that getExistTeacherProfile, updateintoTeacherPhoto and the
        // AddedBy-based updates later match on.
        cv.put("AddedBy", AddedBy);

        cv.put("IsFileSynced", "true");
        cv.put("UserIsSynced", "true");

        return database.insert(" tbl_AddTeacher", null, cv);
    }

    /**
     * Overwrites every tbl_AddTeacher row whose AddedBy equals the argument with the server copy
     * and sets both flags to "true", so any local edit still pending for that teacher is replaced
     * and will not be uploaded. A result of 0 means no row matched and nothing was written.
     */
    public long updateNewTeacherfromServer(Profile p, String AddedBy) {

        String[] whereArgs = new String[1];

        whereArgs[0] = AddedBy;

        ContentValues cv = new ContentValues();

        cv.put("TeacherName", p.getTeacherName());
        cv.put("Mobile1", p.getMobile1());
        cv.put("TeacherPostedOn", p.getTeacherPostedOn());

        cv.put("Mobile2", p.getMobile2());

        cv.put("Email1", p.getEmail1());
        cv.put("Email2", p.getEmail2());

        cv.put("DesignationId", p.getDesignationId());

        cv.put("AadharNo", p.getAadharNo());
        cv.put("Gender", p.getGender());
        cv.put("FatherName", p.getFatherName());
        cv.put("TeacherDateOfBirth", p.getTeacherDateOfBirth());
        cv.put("TeacherJobJoiningDate", p.getTeacherJobJoiningDate());

        cv.put("UploadPhoto_ServerName", p.getUploadPhoto_ServerName());
        cv.put("UploadPhoto_ServerPath", p.getUploadPhoto_ServerPath());
        cv.put("UploadPhoto_LocalPath", p.getUploadPhoto_LocalPath());
        cv.put("UploadPhoto_PhotoName", p.getUploadPhoto_PhotoName());
        cv.put("UploadPhoto_Extention", p.getUploadPhoto_Extention());
        cv.put("UploadPhoto_AddedBy", p.getUploadPhoto_AddedBy());

        cv.put("Schoolcode", p.getSchoolcode());

        // AddedBy is rewritten to the same value used in the where clause, so the row can still be
        // found by that key afterwards.
        cv.put("AddedBy", AddedBy);

        cv.put("IsFileSynced", "true");
        cv.put("UserIsSynced", "true");

        return database.update(" tbl_AddTeacher", cv, "AddedBy=? ",
                whereArgs);
    }

    /**
     * Returns all tbl_AddTeacher rows whose AddedBy equals accountPersonId, bound as a query
     * argument, whatever their sync flags. Unlike the tbl_Profile readers, it also fills AddedBy
     * on each Profile.
     */
    public List<Profile> getExistTeacherProfile(String accountPersonId) {
        List<Profile> quesList = new ArrayList<Profile>();
        try {
            String selectQuery = "select  *  from  tbl_AddTeacher where tbl_AddTeacher.AddedBy = ?";

            Cursor cursor = database.rawQuery(selectQuery,
                    new String[]{String.valueOf(accountPersonId)});

            // With no matching row the loop is skipped and the list is empty. The same applies
            // when an exception is caught, so an empty list does not prove the teacher is absent.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                Profile profile = new Profile();
                profile.setAddedBy(cursor.getString(cursor
                        .getColumnIndex("AddedBy")));
                profile.setTeacherName(cursor.getString(cursor
                        .getColumnIndex("TeacherName")));
                profile.setFatherName(cursor.getString(cursor
                        .getColumnIndex("FatherName")));
                profile.setMobile1(cursor.getString(cursor.getColumnIndex("Mobile1")));
                profile.setTeacherPostedOn(cursor.getString(cursor.getColumnIndex("TeacherPostedOn")));
                profile.setMobile2(cursor.getString(cursor.getColumnIndex("Mobile2")));

                profile.setEmail1(cursor.getString(cursor.getColumnIndex("Email1")));
                profile.setEmail2(cursor.getString(cursor.getColumnIndex("Email2")));

                profile.setDesignationId(cursor.getString(cursor
                        .getColumnIndex("DesignationId")));
                profile.setAadharNo(cursor.getString(cursor.getColumnIndex("AadharNo")));
                profile.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                profile.setTeacherDateOfBirth(cursor.getString(cursor
                        .getColumnIndex("TeacherDateOfBirth")));
                profile.setTeacherJobJoiningDate(cursor.getString(cursor
                        .getColumnIndex("TeacherJobJoiningDate")));

                profile.setUploadPhoto_ServerName(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_ServerName")));
                profile.setUploadPhoto_ServerPath(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_ServerPath")));

                profile.setUploadPhoto_PhotoName(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_PhotoName")));
                profile.setUploadPhoto_Extention(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_Extention")));
                profile.setUploadPhoto_AddedBy(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_AddedBy")));

                profile.setUploadPhoto_LocalPath(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_LocalPath")));

                profile.setSchoolcode(cursor.getString(cursor
                        .getColumnIndex("Schoolcode")));

                quesList.add(profile);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return quesList;
    }

    /**
     * Stores serverPath on the tbl_AddTeacher rows keyed by accountPersonId and leaves both sync
     * flags as they were, so it neither queues the row for upload nor clears a pending one.
     */
    public long updateintoTeacherPhoto(String serverPath, String accountPersonId) {
        String olddate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"))
                .format(new Date());

        ContentValues updateCon = new ContentValues();

        updateCon.put("UploadPhoto_ServerPath", serverPath);

        String[] whereArgs = new String[1];
        whereArgs[0] = accountPersonId;
        return database.update(" tbl_AddTeacher", updateCon, "AddedBy=? ",
                whereArgs);
    }

    /**
     * Inserts a teacher entered on the device. Both flags are "false", so getNewTeacherProfile
     * returns the row for upload and updateintoAddTeacherProfileafterSync will give it a server
     * photo path. AddedBy comes from p, so p must carry it for the AddedBy-based lookups and
     * updates to find this row later.
     */
    public long insertNewTeacher(Profile p) {

        ContentValues cv = new ContentValues();

        cv.put("TeacherName", p.getTeacherName());
        cv.put("Mobile1", p.getMobile1());
        cv.put("TeacherPostedOn", p.getTeacherPostedOn());

        cv.put("Mobile2", p.getMobile2());

        cv.put("Email1", p.getEmail1());
        cv.put("Email2", p.getEmail2());

        cv.put("DesignationId", p.getDesignationId());

        cv.put("AadharNo", p.getAadharNo());
        cv.put("Gender", p.getGender());
        cv.put("FatherName", p.getFatherName());
        cv.put("TeacherDateOfBirth", p.getTeacherDateOfBirth());
        cv.put("TeacherJobJoiningDate", p.getTeacherJobJoiningDate());

        cv.put("UploadPhoto_ServerName", p.getUploadPhoto_ServerName());
        cv.put("UploadPhoto_ServerPath", p.getUploadPhoto_ServerPath());
        cv.put("UploadPhoto_LocalPath", p.getUploadPhoto_LocalPath());
        cv.put("UploadPhoto_PhotoName", p.getUploadPhoto_PhotoName());
        cv.put("UploadPhoto_Extention", p.getUploadPhoto_Extention());
        cv.put("UploadPhoto_AddedBy", p.getUploadPhoto_AddedBy());

        cv.put("Schoolcode", p.getSchoolcode());

        cv.put("AddedBy", p.getAddedBy());

        cv.put("IsFileSynced", "false");
        cv.put("UserIsSynced", "false");

        return database.insert(" tbl_AddTeacher", null, cv);
    }

    /**
     * Returns the tbl_AddTeacher rows whose UserIsSynced is 'false', which are the teachers added
     * or edited locally since the last successful upload, including their AddedBy.
     */
    public List<Profile> getNewTeacherProfile() {
        List<Profile> quesList = new ArrayList<Profile>();
        try {
            String selectQuery = "select  *  from  tbl_AddTeacher where tbl_AddTeacher.UserIsSynced = 'false'";

            Cursor cursor = database.rawQuery(selectQuery, null);

            cursor.moveToFirst();
            // Each row becomes one Profile. Empty results and caught exceptions both give an empty
            // or partial list, as in getTeacherProfile.
            while (!cursor.isAfterLast()) {
                Profile profile = new Profile();
                profile.setAddedBy(cursor.getString(cursor
                        .getColumnIndex("AddedBy")));
                profile.setTeacherName(cursor.getString(cursor
                        .getColumnIndex("TeacherName")));
                profile.setFatherName(cursor.getString(cursor
                        .getColumnIndex("FatherName")));
                profile.setMobile1(cursor.getString(cursor.getColumnIndex("Mobile1")));
                profile.setTeacherPostedOn(cursor.getString(cursor.getColumnIndex("TeacherPostedOn")));
                profile.setMobile2(cursor.getString(cursor.getColumnIndex("Mobile2")));

                profile.setEmail1(cursor.getString(cursor.getColumnIndex("Email1")));
                profile.setEmail2(cursor.getString(cursor.getColumnIndex("Email2")));

                profile.setDesignationId(cursor.getString(cursor
                        .getColumnIndex("DesignationId")));
                profile.setAadharNo(cursor.getString(cursor.getColumnIndex("AadharNo")));
                profile.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
                profile.setTeacherDateOfBirth(cursor.getString(cursor
                        .getColumnIndex("TeacherDateOfBirth")));
                profile.setTeacherJobJoiningDate(cursor.getString(cursor
                        .getColumnIndex("TeacherJobJoiningDate")));

                profile.setUploadPhoto_ServerName(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_ServerName")));
                profile.setUploadPhoto_ServerPath(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_ServerPath")));

                profile.setUploadPhoto_PhotoName(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_PhotoName")));
                profile.setUploadPhoto_Extention(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_Extention")));
                profile.setUploadPhoto_AddedBy(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_AddedBy")));

                profile.setUploadPhoto_LocalPath(cursor.getString(cursor
                        .getColumnIndex("UploadPhoto_LocalPath")));

                profile.setSchoolcode(cursor.getString(cursor
                        .getColumnIndex("Schoolcode")));

                quesList.add(profile);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());
        }
        return quesList;
    }

    /**
     * Sets IsFileSynced to "true" and the same serverPath on every tbl_AddTeacher row still marked
     * 'false'. For example, with two pending rows and serverPath "x", both rows get "x" and the
     * call returns 2, so it suits one pending photo at a time.
     */
    public long updateintoAddTeacherProfileafterSync(String serverPath) {
        String olddate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"))
                .format(new Date());

        ContentValues updateCon = new ContentValues();

        updateCon.put("IsFileSynced", "true");

        updateCon.put("UploadPhoto_ServerPath", serverPath);

        String[] whereArgs = new String[1];
        whereArgs[0] = "false";
        return database.update(" tbl_AddTeacher", updateCon, "IsFileSynced=? ",
                whereArgs);

    }

    /**
     * Marks every pending tbl_AddTeacher row as synced at once. It should follow a successful
     * upload of everything getNewTeacherProfile returned, or rows that were never sent would be
     * dropped from the next sync.
     */
    public long updateintoAddTeacherProfileafterSyncing() {
        String olddate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"))
                .format(new Date());

        ContentValues updateCon = new ContentValues();

        updateCon.put("UserIsSynced", "true");

        String[] whereArgs = new String[1];
        whereArgs[0] = "false";
        return database.update(" tbl_AddTeacher", updateCon, "UserIsSynced=? ",
                whereArgs);

    }

    /**
     * Sets UserIsSynced to "true" only on rows whose AddedBy matches, whatever their current flag.
     * This lets teachers be confirmed one at a time while the other pending rows stay queued.
     */
    public long updateintoAddTeacherProfileafterSyncingAccPersonId(String AddedBy) {
        String olddate = new SimpleDateFormat("yyyy-MM-dd", new Locale("en"))
                .format(new Date());

        ContentValues updateCon = new ContentValues();

        updateCon.put("UserIsSynced", "true");

        String[] whereArgs = new String[1];
        whereArgs[0] = AddedBy;
        return database.update(" tbl_AddTeacher", updateCon, "AddedBy=? ",
                whereArgs);

    }

    /**
     * Applies a local edit to the rows keyed by addedBy. AddedBy is then rewritten from
     * p.getAddedBy(), so if p holds a different value the row moves to that new key. Both flags
     * return to "false", so the teacher and the photo are uploaded again on the next sync.
     */
    public long updateNewTeacher(Profile p, String addedBy) {
        String[] whereArgs = new String[1];
        whereArgs[0] = addedBy;
        ContentValues cv = new ContentValues();

        cv.put("TeacherName", p.getTeacherName());
        cv.put("Mobile1", p.getMobile1());
        cv.put("TeacherPostedOn", p.getTeacherPostedOn());

        cv.put("Mobile2", p.getMobile2());

        cv.put("Email1", p.getEmail1());
        cv.put("Email2", p.getEmail2());

        cv.put("DesignationId", p.getDesignationId());

        cv.put("AadharNo", p.getAadharNo());
        cv.put("Gender", p.getGender());
        cv.put("FatherName", p.getFatherName());
        cv.put("TeacherDateOfBirth", p.getTeacherDateOfBirth());
        cv.put("TeacherJobJoiningDate", p.getTeacherJobJoiningDate());

        cv.put("UploadPhoto_ServerName", p.getUploadPhoto_ServerName());
        cv.put("UploadPhoto_ServerPath", p.getUploadPhoto_ServerPath());
        cv.put("UploadPhoto_LocalPath", p.getUploadPhoto_LocalPath());
        cv.put("UploadPhoto_PhotoName", p.getUploadPhoto_PhotoName());
        cv.put("UploadPhoto_Extention", p.getUploadPhoto_Extention());
        cv.put("UploadPhoto_AddedBy", p.getUploadPhoto_AddedBy());

        cv.put("Schoolcode", p.getSchoolcode());

        cv.put("AddedBy", p.getAddedBy());

        // Resetting IsFileSynced also makes this row a target of the next
        // updateintoAddTeacherProfileafterSync, which replaces its UploadPhoto_ServerPath.
        cv.put("IsFileSynced", "false");
        cv.put("UserIsSynced", "false");

        return database.update(" tbl_AddTeacher", cv, "AddedBy=? ", whereArgs);
    }

    /**
     * Returns true when no tbl_Profile row has UserIsSynced equal to 'false', and also when the
     * table is empty. For example, with three rows of which one is 'false', the loop sets result
     * to false and the method returns false.
     */
    public boolean istbl_ProfileIsSyncked() {
        String[] columns = new String[1]; // here only those columns which you
        // want to show

        columns[0] = "UserIsSynced";

        String[] whereArgs = new String[1];
        whereArgs[0] = "false";

        boolean result = true;

        Cursor cursor = database.query(" tbl_Profile",
                columns, "UserIsSynced= ?", whereArgs,
                null, null, null);

        // The loop only needs to see one matching row, but it walks the whole cursor before
        // closing it.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            result = false;
            cursor.moveToNext();
        }
        cursor.close();
        return result;
    }

    /**
     * Same check as istbl_ProfileIsSyncked, run on tbl_Questionair_RandomInspection using its
     * IsSynced column. It returns false as soon as any row still reads 'false'.
     */
    public boolean istbl_RenovationData() {
        String[] columns = new String[1]; // here only those columns which you want to show

        columns[0] = "IsSynced";

        String[] whereArgs = new String[1];
        whereArgs[0] = "false";

        boolean result = true;

        Cursor cursor = database.query("tbl_Questionair_RandomInspection",
                columns, "IsSynced= ?", whereArgs,
                null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            result = false;
            cursor.moveToNext();
        }
        cursor.close();
        return result;
    }

    /**
     * Same check on tbl_Responsibiltiy using UserIsSynced. An empty table or a fully synced one
     * both give true.
     */
    public boolean istbl_ResponsibiltiyIsSyncked() {
        String[] columns = new String[1]; // here only those columns which you want to show

        columns[0] = "UserIsSynced";

        String[] whereArgs = new String[1];
        whereArgs[0] = "false";

        boolean result = true;

        Cursor cursor = database.query(" tbl_Responsibiltiy",
                columns, "UserIsSynced= ?", whereArgs,
                null, null, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            result = false;
            cursor.moveToNext();
        }
        cursor.close();
        return result;
    }

}
