/*
 * Keeps a local SQLite copy of survey data and reads it back: it writes answer sheets, answers,
 * photos, indicators and suboptions received from the server, stores and lists anganwadi centre
 * (AWC) master rows, and builds unsynced AWC survey entries for upload. Every method works through
 * the one shared database handle, and each call is independent; none relies on another having run
 * first. Inserts map object getters one-to-one onto column names, lookups bind their arguments as
 * query parameters, and count checks let callers test whether a row already exists before
 * inserting.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCMandalWise;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_Kayakalp3Indicator;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3BuildingDetails;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3EntryPhoto;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3InOtherBuilding;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3IndicatorSuboption;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each public method runs one statement or one query against the shared handle and returns a row
 * id, an affected-row count, a row count, a mapped object or a list.
 */
public class TeacherDataSource {



    /**
     * Maps a server entry onto tbl_ForAnswerSheet. Any exception inside the try, such as a null
     * school code at the length check, leaves the result at 0. Because the insert uses
     * CONFLICT_IGNORE, a row that clashes with a unique or primary-key constraint is skipped and
     * Android returns -1 rather than throwing.
     */
    public long inserttbl_ForAnswerSheetForKayakalp3FromServer(tbl_NewKayakalp3Entry obj)
    {
        long result=0;
        try
        {
            ContentValues values = new ContentValues();
            // Added_By takes the person id, so Added_By and NewKayakalp_PersonID always hold the
            // same value.
            values.put("Added_By", obj.getNewKayakalp_PersonID());
            values.put("AnswerSheetNo", obj.getEntry_ID());
            values.put("IsPhotoSyncked", obj.getIsPhotoSyncked());
            // When the server sends no photo-sync date, the entry date stands in, so
            // PhotoSynckedDate is never left null by this branch.
            if(obj.getPhotoSynckedDate()==null)
            {
                values.put("PhotoSynckedDate",obj.getNewKayakalp_Date());
            }
            else
            {
                values.put("PhotoSynckedDate",obj.getPhotoSynckedDate());
            }
            values.put("IsDataSyncked", obj.getIsDataSyncked());
            // DataSynckedDate uses the same fallback: a null sync date is replaced by the entry
            // date.
            if(obj.getDataSynckedDate()==null)
            {
                values.put("DataSynckedDate",obj.getNewKayakalp_Date());
            }
            else
            {
                values.put("DataSynckedDate",obj.getDataSynckedDate());
            }

            values.put("Renovation_Month",obj.getNewKayakalp_Month());
            values.put("NewKayakalp_Month",obj.getNewKayakalp_Month());
            values.put("NewKayakalp_Year",obj.getNewKayakalp_Year());
            values.put("NewKayakalp_SchoolCode",obj.getNewKayakalp_SchoolCode());
            values.put("NewKayakalp_Date",obj.getNewKayakalp_Date());
            values.put("NewKayakalp_PersonID",obj.getNewKayakalp_PersonID());
            values.put("NewKayakalp_SchoolCategory",obj.getNewKayakalp_SchoolCategory());
            values.put("NewKayakalp_VersionNo",obj.getNewKayakalp_VersionNo());
            values.put("NewKayakalp_MobileNo",obj.getNewKayakalp_MobileNo());
            values.put("NewKayakalp_Location",obj.getNewKayakalp_Location());
            values.put("NewKayakalp_Lattitude",obj.getNewKayakalp_Lattitude());
            values.put("NewKayakalp_Longitude",obj.getNewKayakalp_Longitude());
            values.put("Renovation_Year",obj.getNewKayakalp_Year());
            values.put("NewKayakalp_IsActive",obj.getNewKayakalp_IsActive());
            values.put("NewKayakalp_SchoolType",obj.getNewKayakalp_SchoolType());
            values.put("NewKayakalp_IsSchoolInSeparateBuilding",obj.getNewKayakalp_IsSchoolInSeparateBuilding());
            values.put("NewKayakalp_MainSchoolName",obj.getNewKayakalp_MainSchoolName());
            values.put("NewKayakalp_UDice",obj.getNewKayakalp_UDice());
            // a 13-character school code marks a KGVP school
            if(obj.getNewKayakalp_SchoolCode().length()==13)
            {
                values.put("ISKGVP", "1");
            }
            else
            {
                values.put("ISKGVP", "0");
            }
            values.put("SurveyDate",obj.getSurveyDate());
            values.put("SurveyerName",obj.getSurveyerName());
            values.put("SurveyerMobileNo",obj.getSurveyerMobileNo());
            // A sheet number that is already stored is not overwritten; with CONFLICT_IGNORE the
            // existing row stays as it is.
            result = database.insertWithOnConflict("tbl_ForAnswerSheet", null, values, SQLiteDatabase.CONFLICT_IGNORE);
        }
        catch (Exception ex)
        {

        }
        return result;
    }


    /**
     * Copies one server answer into tbl_ForAnswer, keyed by sheet number and question number. This
     * insert has no try block and no conflict clause, so calling it twice stores two rows. The
     * framework insert returns -1 on a constraint failure instead of throwing.
     */
    public long inserttbl_ForAnswerForKayakalp3FromServer(tbl_NewKayakalp3Answer obj)
    {
        ContentValues row = new ContentValues();

        row.put("AnswerSheetNo", obj.getNewKayakalpAns_EntryID());
        row.put("QuestionNo", obj.getNewKayakalpAns_IndicatorID());
        row.put("Ques_Answer", obj.getNewKayakalpAns_Answer());
        row.put("Remarks", obj.getNewKayakalpAns_Remark());
        row.put("Other_Details", obj.getOther_Details());
        row.put("IsSyncDate", obj.getIsSyncDate());
        row.put("IsSynced", obj.getIsSynced());
        row.put("Indicator_OptionID",obj.getIndicator_OptionID());
        // The getter for the option-of-option id is written to the column OptionOfOption_ID.
        row.put("OptionOfOption_ID",obj.getIndicator_OptionofOptionID());
        return database.insert("tbl_ForAnswer", null, row);
    }






    /**
     * Copies one server photo record into tbl_ForPhotoes, linked to its sheet and question. The
     * path and file name are stored exactly as received. As with answers, duplicates are not
     * filtered here.
     */
    public long inserttbl_ForPhotoesForKayakalp3FromServer(tbl_NewKayakalp3EntryPhoto obj)
    {
        ContentValues row = new ContentValues();

        row.put("AnswerSheetNo", obj.getNewKayakalpPhoto_NewKayalpEntryID());
        row.put("QuestionNo", obj.getNewKayakalpPhoto_IndicatorID());
        row.put("PhotoPath", obj.getNewKayakalpPhoto_Path());
        row.put("PhotoName", obj.getNewKayakalpPhoto_FileName());
        row.put("IsSyncDate", obj.getIsSyncDate());
        row.put("IsSynced", obj.getIsSynced());
        row.put("NewKayakalpPhoto_ClickedAt",obj.getNewKayakalpPhoto_ClickedAt());
        row.put("NewKayakalpPhoto_UploadedOn",obj.getNewKayakalpPhoto_UploadedOn());
        row.put("NewKayakalpPhoto_IsValid",obj.getNewKayakalpPhoto_IsValid());
        return database.insert("tbl_ForPhotoes", null, row);
    }

    /**
     * Stores one indicator from the server in tbl_ForQuestionair inside its own transaction. Once
     * setTransactionSuccessful runs, endTransaction in the finally block commits. If an exception
     * escapes before that point, the rollback happens and the exception reaches the caller.
     */
    public long insertQuestionairForKayakalpIndicatorphase3(tbl_Kayakalp3Indicator obj) {

        database.beginTransaction();
        try {
            ContentValues values = new ContentValues();
            values.put("NKayakalp_ID", obj.getNKayakalp_ID());
            values.put("NKayakalp_Indicator", obj.getNKayakalp_Indicator());
            values.put("NKayakalp_IsActive", obj.getNKayakalp_IsActive());
            values.put("NKayakalp_IsNew", obj.getNKayakalp_IsNew());
            values.put("NKayakalp_EffectiveFrom", obj.getNKayakalp_EffectiveFrom());
            values.put("NKayakalp_EffectiveTill", obj.getNKayakalp_EffectiveTill());
            values.put("NKayakalp_IsPhoto", obj.getNKayakalp_IsPhoto());
            values.put("NKayakalp_IsRemark", obj.getNKayakalp_IsRemark());
            values.put("DependsOn", obj.getDependsOn());
            values.put("NKayakalp_AnswerMode", obj.getNKayakalp_AnswerMode());
            // The local bookkeeping fields are fixed for every indicator: an empty Added_By, the
            // current time as text and IsSynced "false".
            values.put("Added_By", "");
            // Date.toString gives the default Java form, for example "Mon Jan 05 10:15:30 IST
            // 2015", not an ISO timestamp, so anything that compares these values must parse that
            // form.
            values.put("IsSyncDate", new Date().toString());
            values.put("IsSynced", "false");
            // The indicator's financial-source flag is stored under Nkayakalp_IsFinancialSource,
            // with a lowercase k.
            values.put("Nkayakalp_IsFinancialSource",obj.getNKayakalp_IsFinancialSource());
            // insert returns -1 instead of throwing on a constraint failure, so the transaction is
            // still marked successful and -1 reaches the caller.
            long result = database.insert("tbl_ForQuestionair", null, values);
            database.setTransactionSuccessful();
            return result;

        } finally {
            database.endTransaction();
        }


    }


    /**
     * Writes one suboption row linked to its parent through OptionofOption_ID. It has no try
     * block, so an exception thrown by the insert reaches the caller.
     */
    public long inserttbl_NewKayakalpIndicatorSuboption(tbl_NewKayakalp3IndicatorSuboption obj) {

        ContentValues values = new ContentValues();
        values.put("Suboption_ID", obj.getSuboption_ID());
        values.put("OptionofOption_ID", obj.getOptionofOption_ID());
        values.put("Suboption_Text", obj.getSuboption_Text());
        values.put("Suboption_IsActive", obj.getSuboption_IsActive());

        return database.insert("tbl_NewKayakalp3IndicatorSuboption", null, values);

    }

    /**
     * Shared connection used by every method. It must be open before any call, because each method
     * dereferences it directly.
     */
    private SQLiteDatabase database;


    /**
     * Counts survey entries with this id; callers can use a count above zero to avoid inserting a
     * duplicate. count(*) always returns exactly one row, so moveToFirst and getInt(0) are valid
     * even when nothing matches.
     */
    public int getAnswerSheetAvailable_tbl_AWCSurvayEntry(String AWCSurvay_ID)
    {
        String sql = "select count(*) from tbl_AWCSurvayEntry where AWCSurvay_ID = ?";
        Cursor c = database.rawQuery(sql,new String[]{String.valueOf(AWCSurvay_ID)});
        c.moveToFirst();
        int CNTAnswerSheetNo = c.getInt(0);
        c.close();
        return CNTAnswerSheetNo;
    }

    /**
     * Same count, but keyed by the AWC code, so it shows whether any survey exists for a centre.
     * Any failure is reported as 0, which looks the same as "no survey".
     */
    public int getAnswerSheetAvailable_tbl_AWCSurvayEntryForStatus(String AWCSurvay_AWC_Code) {
        try {
            String sql = "select count(*) from tbl_AWCSurvayEntry where AWCSurvay_AWCCode = ?";
            Cursor c = database.rawQuery(sql, new String[]{String.valueOf(AWCSurvay_AWC_Code)});
            c.moveToFirst();
            int CNTAnswerSheetNo = c.getInt(0);
            return CNTAnswerSheetNo;
        } catch (Exception ex) {

            return 0;
        }

    }

    /**
     * Inserts one AWC master row, using column names from MySQLiteHelper. An exception leaves the
     * result at 0, while a failure reported by insert itself returns -1.
     */
    public long insert_into_tbl_AWCMandalWise(tbl_AWCMandalWise obj)
    {
        long result=0;
        try
        {
            ContentValues values = new ContentValues();
            values.put(MySQLiteHelper.AWC_ID, obj.getAWC_ID());
            values.put(MySQLiteHelper.District,obj.getDistrict());
            values.put(MySQLiteHelper.Priyojana,obj.getPriyojana());
            values.put(MySQLiteHelper.GPName,obj.getGPName());
            values.put(MySQLiteHelper.AWCName,obj.getAWCName());
            values.put(MySQLiteHelper.AWCCode,obj.getAWCCode());
            values.put(MySQLiteHelper.AWCWorkerName,obj.getAWCWorkerName());
            values.put(MySQLiteHelper.AWCMobileNo,obj.getAWCMobileNo());
            values.put(MySQLiteHelper.DistrictCode,obj.getDistrictCode());

            result = database.insert("tbl_AWCMandalWise", null, values);
        }
        catch (Exception ex)
        {

        }
        return result;
    }

    /**
     * Counts rows by selecting them all and reading getCount. An empty table gives 0.
     */
    public int getAllSchoolCount()
    {
        String sql = "select * from tbl_all_School";
        Cursor cursor = this.database.rawQuery(sql,null);
        int count = cursor.getCount();
        return count;
    }

    /**
     * Same row-count approach for the AWC master table.
     */
    public int getAllAWCCount()
    {
        String sql = "select * from tbl_AWCMandalWise";
        Cursor cursor = this.database.rawQuery(sql,null);
        int count = cursor.getCount();
        return count;
    }


    /**
     * Reads every AWC master row into a list. SrNo is read back even though the insert above never
     * writes it. If reading fails partway, the rows mapped so far are still returned, and an empty
     * table gives an empty list.
     */
    public List<tbl_AWCMandalWise> getListOftbl_AWCMandalWise()
    {
        List<tbl_AWCMandalWise> lstMandalWise = new ArrayList<tbl_AWCMandalWise>();
        tbl_AWCMandalWise update;
        try
        {
            String Sql = "select * from tbl_AWCMandalWise";
            Cursor c = database.rawQuery(Sql,null);
            c.moveToFirst();
            while(!c.isAfterLast())
            {
                update = new tbl_AWCMandalWise();
                update.setAWC_ID(c.getString(c.getColumnIndex(MySQLiteHelper.AWC_ID)));
                update.setSrNo(c.getString(c.getColumnIndex(MySQLiteHelper.SrNo)));
                update.setDistrict(c.getString(c.getColumnIndex(MySQLiteHelper.District)));
                update.setPriyojana(c.getString(c.getColumnIndex(MySQLiteHelper.Priyojana)));
                update.setGPName(c.getString(c.getColumnIndex(MySQLiteHelper.GPName)));
                update.setAWCName(c.getString(c.getColumnIndex(MySQLiteHelper.AWCName)));
                update.setAWCCode(c.getString(c.getColumnIndex(MySQLiteHelper.AWCCode)));
                update.setAWCWorkerName(c.getString(c.getColumnIndex(MySQLiteHelper.AWCWorkerName)));
                update.setAWCMobileNo(c.getString(c.getColumnIndex(MySQLiteHelper.AWCMobileNo)));
                update.setDistrictCode(c.getString(c.getColumnIndex(MySQLiteHelper.DistrictCode)));



                lstMandalWise.add(update);
                c.moveToNext();
            }
        }catch(Exception ex){}
        return lstMandalWise;
    }


    /**
     * The delete methods below clear a whole table, because a null where-clause matches every row.
     * Each returns the number of rows removed.
     */
    public long delete_tbl_AWCSection()
    {
        return database.delete("tbl_AWCSection",null,null);
    }

    public long deleteawcschool()
    {

        return  database.delete("tbl_AWCMandalWise",null,null);
    }

    public long delete_tbl_AWCIndicator() {
        return database.delete("tbl_AWCIndicator", null, null);
    }

    public long delete_tbl_AWCIndicatorOption() {
        return database.delete("tbl_AWCIndicatorOption", null, null);
    }

    public long delete_tbl_AWCIndicatorSubOption() {
        return database.delete("tbl_AWCIndicatorSubOption", null, null);
    }

    public long delete_tbl_AWCIndicatoroptionofSubOption() {
        return database.delete("tbl_AWCIndicatoroptionofSubOption", null, null);
    }

    /**
     * Looks up an AWC by code. Despite the method's name, it fills only name, code and district.
     * Each matching row overwrites the same object, so the last match wins. With no match, the
     * caller gets a fresh object whose fields are unset rather than null.
     */
    public tbl_AWCMandalWise getListOfSchoolWhereSchoolCode1(String SchoolCode)
    {
        tbl_AWCMandalWise obj=new tbl_AWCMandalWise();
        String sql = "select * from tbl_AWCMandalWise where AWCCode=?";
        Cursor c = database.rawQuery(sql,new String[]{String.valueOf(SchoolCode)});
        c.moveToFirst();
        while(!c.isAfterLast())
        {
            obj.setAWCName(c.getString(c.getColumnIndex(MySQLiteHelper.AWCName)));
            obj.setAWCCode(c.getString(c.getColumnIndex(MySQLiteHelper.AWCCode)));
            obj.setDistrict(c.getString(c.getColumnIndex(MySQLiteHelper.District)));

            c.moveToNext();
        }
        c.close();
        return obj;
    }



    /**
     * Builds the upload payload: each unsynced survey entry for the id, with its answers and
     * photos fetched by the same AWCSurvay_ID. IsSync is compared with the text 'false', so the
     * column must hold that string and not 0.
     */
    public List<tbl_AWCSurvayEntry> getAllDataFrom_tbl_AWCSurvayEntryIsSyncFalse1(String AWCSurvay_ID)
    {
        List<tbl_AWCSurvayEntry> list = new ArrayList<tbl_AWCSurvayEntry>();
        tbl_AWCSurvayEntry update;
        String sql ="select * from tbl_AWCSurvayEntry where IsSync='false' and AWCSurvay_ID=?";
        Cursor c = database.rawQuery(sql,new String[]{String.valueOf(AWCSurvay_ID)});
        c.moveToFirst();
        while(!c.isAfterLast())
        {
            update = new tbl_AWCSurvayEntry();
            update.setAWCSurvay_ID(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_ID)));
            update.setAWCSurvay_DistrictCode(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_DistrictCode)));
            update.setAWCSurvay_Priyojana(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_Priyojana)));
            update.setAWCSurvay_SectorName(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_SectorName)));
            update.setAWCSurvay_GP(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_GP)));
            update.setAWCSurvay_AWCName(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCName)));
            update.setAWCSurvay_AWCCode(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AWCCode)));
            update.setAWCSurvay_PersonName(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_PersonName)));
            update.setAWCSurvay_MobileNo(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_MobileNo)));
            update.setAWCSurvay_BoysBetween3to6(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween3to6)));
            update.setAWCSurvay_GirlsBetween3to6(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween3to6)));
            update.setAWCSurvay_SDBetween3to6(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween3to6)));
            update.setAWCSurvay_BoysBetween0to3(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_BoysBetween0to3)));
            update.setAWCSurvay_GirlsBetween0to3(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_GirlsBetween0to3)));
            update.setAWCSurvay_SDBetween0to3(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_SDBetween0to3)));
            update.setAWCSurvay_PregnantWomen(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_PregnantWomen)));
            update.setAWCSurvay_DhatriWomen(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_DhatriWomen)));
            update.setAWCSurvay_MinorGirl(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_MinorGirl)));
            update.setAWCSurvay_SurvayDate(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_SurvayDate)));
            update.setAWCSurvay_AddedOn(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedOn)));
            update.setAWCSurvay_AddedBy(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_AddedBy)));
            update.setAWCSurvay_IsAtive(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_IsAtive)));
            update.setAWCSurvay_Lattitude(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_Lattitude)));
            update.setAWCSurvay_Longitude(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_Longitude)));
            update.setLocationAddress(base64Encode(c.getString(c.getColumnIndex(MySQLiteHelper.LocationAddress))));
            update.setAWCSurvay_SchoolCode(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_SchoolCode)));
            // Each row triggers two further queries, one for answers and one for photos, so the
            // cost grows with the number of unsynced entries.
            update.setLstAnswer(getAllDataFrom_tbl_AWCAnswerEntry(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            update.setLstPhoto(getAllPhotoFrom_tbl_AWCAnswerEntryPhoto(c.getString(c.getColumnIndex(MySQLiteHelper.AWCSurvay_ID))));
            update.setAWC_areatype(c.getString(c.getColumnIndex(MySQLiteHelper.AWC_areatype)));
            update.setAWC_isSelfBhavan(c.getString(c.getColumnIndex(MySQLiteHelper.AWC_isSlefBhavan)));
            update.setAWC_districtname(base64Encode((c.getString(c.getColumnIndex(MySQLiteHelper.AWC_districtname)))));
            list.add(update);
            c.moveToNext();
        }
        return list;
    }

    /**
     * Returns the stored answer for an indicator within an entry, read from
     * tbl_NewKayakalp5Answer. If several rows match, the last one read wins; with none, it returns
     * "".
     */
    public String getsubquestionansForSuboptionForKayakalp3QuestionAnswer(String IndicatorID,String EntryID)
    {
        String result = "";
        String Sql = "select NewKayakalpAns_Answer from tbl_NewKayakalp5Answer where NewKayakalpAns_IndicatorID=? and NewKayakalpAns_EntryID=?";
        Cursor c = database.rawQuery(Sql,new String[]{String.valueOf(IndicatorID), String.valueOf(EntryID)});
        c.moveToFirst();
        while(!c.isAfterLast())
        {
            result = c.getString(0);
            c.moveToNext();
        }
        return result;
    }

    /**
     * Same last-match-wins lookup, but it returns the chosen option id from tbl_ForAnswer, where
     * QuestionNo holds the indicator id and AnswerSheetNo the entry id.
     */
    public String getsubquestionoptionForSuboptionForKayakalp3QuestionAnswer(String IndicatorID,String EntryID)
    {
        String result = "";
        String Sql = "select  Indicator_OptionID  from  tbl_ForAnswer where  QuestionNo=?  and AnswerSheetNo=?";

        Cursor c = database.rawQuery(Sql,new String[]{String.valueOf(IndicatorID), String.valueOf(EntryID)});
        c.moveToFirst();
        while(!c.isAfterLast())
        {
            result = c.getString(0);
            c.moveToNext();
        }
        return result;
    }

    /**
     * Resolves a district code to its name using the first matching AWC row. It returns "" when
     * nothing matches or the query fails.
     */
    public String selectdistrictname(String DistrictId) {
        String Distric_name = "";
        try {


            String Sql = "select * from tbl_AWCMandalWise where DistrictCode=?";
            Cursor c = database.rawQuery(Sql, new String[]{String.valueOf(DistrictId)});
            c.moveToFirst();
            if (!c.isAfterLast()) {
                Distric_name = c.getString(c.getColumnIndex(MySQLiteHelper.District));
            }
        } catch (Exception ex) {

        }
        return Distric_name;
    }

    /**
     * Rows whose commonID equals the given value get that same value as their AnswerSheetNo. It
     * returns how many rows changed, 0 if none match.
     */
    public long Update_tbl_ForAnswerSheet_kayakalp3commonid( String kayakalpId) {


        String strFilter = "commonID =?";

        ContentValues args = new ContentValues();
        args.put("AnswerSheetNo",kayakalpId);
        return database.update("tbl_ForAnswerSheet", args, strFilter, new String[]{kayakalpId});

    }

    /**
     * Counts answer sheets for the entry id; a result above 0 means the sheet is already stored
     * locally. The id comes from getNewKayakalpAns_EntryID on the entry object.
     */
    public int ISDataAvaliableForEntryKayakalp3(tbl_NewKayakalp3Entry obj) {
        String sql = "select * from tbl_ForAnswerSheet where AnswerSheetNo = ?";

        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(obj.getNewKayakalpAns_EntryID())});
        int count = cursor.getCount();

        return count;
    }

    /**
     * Existence check for building details, keyed by NewKayakalpAns_EntryID. It returns the number
     * of matching rows.
     */
    public int ISDataAvaliableForBuildingDetailsKayakalp3(tbl_NewKayakalp3BuildingDetails obj) {
        String sql = "select * from tbl_NewKayakalp3BuildingDetails where NewKayakalpAns_EntryID = ?";

        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(obj.getNewKayakalpAns_EntryID())});
        int count = cursor.getCount();

        return count;
    }

    /**
     * Same existence check for the other-building table, keyed by the entry id.
     */
    public int ISDataAvaliableForOtherBuildingKayakalp3(tbl_NewKayakalp3InOtherBuilding obj) {
        String sql = "select * from tbl_NewKayakalp3InOtherBuilding where NewKayakalpAns_EntryID = ?";

        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(obj.getNewKayakalpAns_EntryID())});
        int count = cursor.getCount();

        return count;
    }




}
