/*
 * Reads and writes SQLite rows for school survey screens through one shared SQLiteDatabase handle.
 * It covers Sankul survey entries with their answers and photos, Kayakalp photo paths, and the
 * Urban School Kayakalp indicator, option, survey, basic-detail and other-building tables. Each
 * reader runs a parameterised query, walks the cursor from the first row to past the last, copies
 * named columns into a new entity per row and returns the list, so no match gives an empty list.
 * Writers fill ContentValues and return what insert, update or delete reports. The Urban survey
 * methods are linked through the IsSync text flag, which decides whether
 * selecttbl_urbankayankalpSurveyUSKS_ID can find a survey's USKS_ID.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolBasicDetails;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolInOtherBuilding;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicator;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpIndicatorOption;
import com.zennelio.BaseLineSurveyOfAllSchool.Entity.tbl_UrbanSchoolKayakalpSurvey;
import com.zennelio.SankulWork.tbl_SankulQuestionAnswer;
import com.zennelio.SankulWork.tbl_SankulSurveyEntry;
import com.zennelio.SankulWork.tbl_SankulSurveyPhoto;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state except the database handle, so every method depends on that handle being open and
 * on the table and column names below matching the schema exactly.
 */
public class TeacherDataSource {

    /**
     * Every method dereferences this handle directly, so it must point to an open database before
     * any call, or the call throws NullPointerException.
     */
    private SQLiteDatabase database;

    //AccordingToMonth
    public List<AllSchool> getAllSchoolInitialforreportAccordingToMonth_tbl_SankulSurveyEntry(String Year,String month) {
        // Joins each Sankul survey entry to its school for one month and year, and returns one
        // AllSchool per matching entry.
        List<AllSchool> allSchools = new ArrayList<AllSchool>();
        String query = "select * from School_Info_tbl  join tbl_SankulSurveyEntry " +
                "on School_Info_tbl.schoolCode=tbl_SankulSurveyEntry.SankulA_SchoolCode "
                + "where tbl_SankulSurveyEntry.SankulA_Month=? " +
                "and tbl_SankulSurveyEntry.SankulA_Year=?";

        // The arguments are bound in placeholder order, month first and then Year, which is the
        // reverse of the parameter order. String.valueOf on a null String yields the text "null",
        // so a null argument matches only rows that literally hold that text.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(month), String.valueOf(Year)});
        // On an empty cursor moveToFirst returns false and isAfterLast is already true, so the
        // loop body never runs and an empty list is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            AllSchool cs = new AllSchool();

            // getColumnIndex returns -1 for a name the result lacks, and the getter then throws.
            // Every column name here must exist in one of the two joined tables.
            cs.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            cs.setSchoolName(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            cs.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            cs.setSchoolCode(cursor.getString(cursor.getColumnIndex("schoolCode")));
            cs.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("SankulA_ID")));
            // The survey date is stored in the inspection-id field, and SankulA_ID goes into the
            // answer-sheet field on the line above.
            cs.setInspectionID(cursor.getString(cursor.getColumnIndex("SankulA_SurveyDate")));

            // Runs a second query for every joined row. The entry is kept only when
            // tbl_SankulSurveyEntry holds at least one row with this SankulA_ID.
            if (getDataFromtbl_AnswerForSankul(cursor.getString(cursor.getColumnIndex("SankulA_ID"))) > 0) {
                allSchools.add(cs);
            }

            // These setters run after the add, but the list holds the same object reference, so
            // the month, year, sync flag and active flag still reach the returned element. Callers
            // read the month through the town-code field and the year through the block-code
            // field.
            cs.setTownCode(cursor.getString(cursor.getColumnIndex("SankulA_Month")));
            cs.setBlockCode(cursor.getString(cursor.getColumnIndex("SankulA_Year")));
            cs.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
            cs.setNewKayakalp_IsActive(cursor.getString(cursor.getColumnIndex("SankulA_IsActive")));

            cursor.moveToNext();
        }
        cursor.close();
        return allSchools;
    }

    /**
     * Returns how many tbl_SankulSurveyEntry rows carry the given SankulA_ID. Zero means none, and
     * the caller above uses any positive count as a yes.
     */
    public int getDataFromtbl_AnswerForSankul(String AnswerSheetNo) {

        String query2 = "select * from tbl_SankulSurveyEntry where " +
                "SankulA_ID = ?";

        Cursor cursor = database.rawQuery(query2, new String[]{String.valueOf(AnswerSheetNo)});
        // The count comes straight from the cursor, and no row data is read.
        return cursor.getCount();
    }

    //get tbl_SankulSurveyPhoto for report
    public List<tbl_SankulSurveyPhoto> get_tbl_SankulSurveyPhoto_ForReport(String AnswerSheetNo,String QuestionNo)
    {
        // Returns the photos stored for one answer sheet and one question. Both the sheet and the
        // question must match for a row to be returned.
        List<tbl_SankulSurveyPhoto> tbl_schoolClasses=new ArrayList<tbl_SankulSurveyPhoto>();
        String query="select * from tbl_SankulSurveyPhoto where SankulA_ID = ? and SankulP_QuestionID = ?";

        Cursor cursor=database.rawQuery(query,new String[]{String.valueOf(AnswerSheetNo),String.valueOf(QuestionNo)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            tbl_SankulSurveyPhoto sc=new tbl_SankulSurveyPhoto();

            sc.setSankulP_ID(cursor.getString(cursor.getColumnIndex("SankulP_ID")));
            sc.setSankulA_ID(cursor.getString(cursor.getColumnIndex("SankulA_ID")));
            sc.setSankulP_QuestionID(cursor.getString(cursor.getColumnIndex("SankulP_QuestionID")));
            sc.setSankulP_ImageName(cursor.getString(cursor.getColumnIndex("SankulP_ImageName")));
            sc.setSankulP_ImagePath(cursor.getString(cursor.getColumnIndex("SankulP_ImagePath")));
            sc.setSankulP_ImageSize(cursor.getString(cursor.getColumnIndex("SankulP_ImageSize")));
            sc.setSankulP_ClickeAt(cursor.getString(cursor.getColumnIndex("SankulP_ClickeAt")));
            sc.setSankulP_ClickedBy(cursor.getString(cursor.getColumnIndex("SankulP_ClickedBy")));
            sc.setSankulP_Lattitude(cursor.getString(cursor.getColumnIndex("SankulP_Lattitude")));
            sc.setSankulP_Longitude(cursor.getString(cursor.getColumnIndex("SankulP_Longitude")));
            sc.setSankulP_IsActive(cursor.getString(cursor.getColumnIndex("SankulP_IsActive")));

            tbl_schoolClasses.add(sc);
            cursor.moveToNext();
        }
        cursor.close();
        return tbl_schoolClasses;
    }

    /**
     * Sets the stored path of every photo row matching both the question ID and the image name to
     * folder plus "/" plus name. It returns the number of rows changed, widened to long.
     */
    public long updateinto_tbl_SankulSurveyPhoto(String ImagePath,String quesNo, String photoName) {
        ContentValues values = new ContentValues();

        // Builds the path by plain concatenation. For example, "/pics" and "a.jpg" give
        // "/pics/a.jpg". A null ImagePath or photoName throws NullPointerException from concat.
        values.put("SankulP_ImagePath",ImagePath.concat("/").concat(photoName));
        // The answer sheet is not part of the filter, so a photo name repeated under the same
        // question on another sheet is rewritten too.
        String whereClause = "SankulP_QuestionID=?  and SankulP_ImageName=? ";
        String[] whereArgs = new String[]{quesNo,photoName};
        return database.update("tbl_SankulSurveyPhoto",values,whereClause,whereArgs);
    }


    /**
     * Rewrites PhotoPath in tbl_ForPhotoes for every row whose PhotoName equals photoName, using
     * the same folder-plus-"/"-plus-name rule. The filter is by name alone, so duplicate names
     * across surveys all receive the new path.
     */
    public long updateinto_tbl_kayakalpphase3Photo(String ImagePath, String surveyId,String fieldId, String photoName) {
        ContentValues values = new ContentValues();
        values.put("PhotoPath",ImagePath.concat("/").concat(photoName));
        String whereClause = "PhotoName=? ";
        String[] whereArgs = new String[]{photoName};
        return database.update("tbl_ForPhotoes",values,whereClause,whereArgs);
    }

    /**
     * Follows the same rule as the method above but targets tbl_KayakalpFourForPhotoes.
     */
    public long updateinto_tbl_kayakalpphase4Photo(String ImagePath, String surveyId,String fieldId, String photoName) {
        ContentValues values = new ContentValues();
        values.put("PhotoPath",ImagePath.concat("/").concat(photoName));
        String whereClause = "PhotoName=? ";
        String[] whereArgs = new String[]{photoName};
        return database.update("tbl_KayakalpFourForPhotoes",values,whereClause,whereArgs);
    }


    /**
     * Writes NewKayakalpPhoto_Path in tbl_ForPhotoes for every row of one answer sheet and
     * question. When several photos share that pair, all of them receive the same folder/Image
     * path.
     */
    public long updatekayakalp3Photos(String newImagePath,String AnswerSheetNo,String QuesNo,String Image) {

        ContentValues values = new ContentValues();
        values.put("NewKayakalpPhoto_Path", newImagePath.concat("/").concat(Image));

        return database.update("tbl_ForPhotoes", values,
                "AnswerSheetNo =? and QuestionNo =?", new String[]{
                        AnswerSheetNo, QuesNo
                });
    }


    /**
     * Loads the full Sankul entry row or rows for one SankulA_ID. Each column is copied by name
     * into a tbl_SankulSurveyEntry, and the column names must match the schema's spelling exactly,
     * including SankulA_Verion and isSankul_newChecklist.
     */
    public List<tbl_SankulSurveyEntry> get_tbl_SankulSurveyEntryAccordingToAnswerSheetForReport(String AnswerSheetNo)
    {
        List<tbl_SankulSurveyEntry> tbl_schoolClasses=new ArrayList<tbl_SankulSurveyEntry>();
        String query="select * from tbl_SankulSurveyEntry where SankulA_ID = ?";

        Cursor cursor=database.rawQuery(query,new String[]{String.valueOf(AnswerSheetNo)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            tbl_SankulSurveyEntry sc=new tbl_SankulSurveyEntry();

            sc.setSankulA_ID(cursor.getString(cursor.getColumnIndex("SankulA_ID")));
            sc.setSankulA_Name(cursor.getString(cursor.getColumnIndex("SankulA_Name")));
            sc.setSankulA_Designation(cursor.getString(cursor.getColumnIndex("SankulA_Designation")));
            sc.setSankulA_DistrictID(cursor.getString(cursor.getColumnIndex("SankulA_DistrictID")));
            sc.setSankulA_BlockID(cursor.getString(cursor.getColumnIndex("SankulA_BlockID")));
            sc.setSankulA_NP(cursor.getString(cursor.getColumnIndex("SankulA_NP")));
            sc.setSankulA_SchoolCode(cursor.getString(cursor.getColumnIndex("SankulA_SchoolCode")));
            sc.setSankulA_UdiseCode(cursor.getString(cursor.getColumnIndex("SankulA_UdiseCode")));
            sc.setSankulA_Class(cursor.getString(cursor.getColumnIndex("SankulA_Class")));
            sc.setSankulA_IsActive(cursor.getString(cursor.getColumnIndex("SankulA_IsActive")));
            sc.setSankulA_Year(cursor.getString(cursor.getColumnIndex("SankulA_Year")));
            sc.setSankulA_Month(cursor.getString(cursor.getColumnIndex("SankulA_Month")));
            sc.setSankulA_AddedBy(cursor.getString(cursor.getColumnIndex("SankulA_AddedBy")));
            sc.setSankulA_SurveyDate(cursor.getString(cursor.getColumnIndex("SankulA_SurveyDate")));
            sc.setSankulA_SyncedOn(cursor.getString(cursor.getColumnIndex("SankulA_SyncedOn")));
            sc.setSankulA_Verion(cursor.getString(cursor.getColumnIndex("SankulA_Verion")));
            sc.setSankulA_MobileNo(cursor.getString(cursor.getColumnIndex("SankulA_MobileNo")));

            sc.setSankulA_Lattitude(cursor.getString(cursor.getColumnIndex("SankulA_Lattitude")));
            sc.setSankulA_Longitude(cursor.getString(cursor.getColumnIndex("SankulA_Longitude")));
            sc.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));

            sc.setSankulA_Subject(cursor.getString(cursor.getColumnIndex("SankulA_Subject")));
            sc.setIsSankul_newChecklist(cursor.getString(cursor.getColumnIndex("isSankul_newChecklist")));

            tbl_schoolClasses.add(sc);
            cursor.moveToNext();
        }
        cursor.close();
        return tbl_schoolClasses;
    }


    /**
     * Returns every answer row recorded under one answer sheet, each carrying its question ID,
     * chosen option ID and text, free-text answer and active flag.
     */
    public List<tbl_SankulQuestionAnswer> get_tbl_SankulQuestionAnswerForReport(String AnswerSheetNo)
    {
        List<tbl_SankulQuestionAnswer> tbl_schoolClasses=new ArrayList<tbl_SankulQuestionAnswer>();
        String query="select * from tbl_SankulQuestionAnswer where SankulA_ID = ?";

        Cursor cursor=database.rawQuery(query,new String[]{String.valueOf(AnswerSheetNo)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast())
        {
            tbl_SankulQuestionAnswer sc=new tbl_SankulQuestionAnswer();

            sc.setSankulAQ_ID(cursor.getString(cursor.getColumnIndex("SankulAQ_ID")));
            sc.setSankulA_ID(cursor.getString(cursor.getColumnIndex("SankulA_ID")));
            sc.setSankulAQ_QuestionID(cursor.getString(cursor.getColumnIndex("SankulAQ_QuestionID")));
            sc.setSankulAQ_AnswerOptionID(cursor.getString(cursor.getColumnIndex("SankulAQ_AnswerOptionID")));
            sc.setSankulAQ_AnswerText(cursor.getString(cursor.getColumnIndex("SankulAQ_AnswerText")));
            sc.setSankulAQ_Isactive(cursor.getString(cursor.getColumnIndex("SankulAQ_Isactive")));
            sc.setSankulAQ_AnswerOptionText(cursor.getString(cursor.getColumnIndex("SankulAQ_AnswerOptionText")));

            tbl_schoolClasses.add(sc);
            cursor.moveToNext();
        }
        cursor.close();
        return tbl_schoolClasses;
    }


    /**
     * Runs the same count query as getDataFromtbl_AnswerForSankul. A result above zero means an
     * entry with this SankulA_ID already exists locally.
     */
    public int getAnswerSheetAvailable_tbl_SankulSurveyEntry(String AnswerSheetNo)
    {
        String query2="select * from tbl_SankulSurveyEntry where " +
                "SankulA_ID = ?";

        Cursor cursor=database.rawQuery(query2,new String[]{String.valueOf(AnswerSheetNo)});
        return cursor.getCount();
    }


    /**
     * Inserts one indicator row with the ID taken from the entity. SQLiteDatabase.insert returns
     * the new row ID, or -1 when the insert fails, for example on a constraint violation.
     */
    public long insert_tbl_UrbanSchoolKayakalpIndicator(tbl_UrbanSchoolKayakalpIndicator tbl_urbanSchoolKayakalpIndicator){
        ContentValues values=new ContentValues();

        values.put("USKI_ID",tbl_urbanSchoolKayakalpIndicator.getUSKI_ID());
        values.put("USKI_HText",tbl_urbanSchoolKayakalpIndicator.getUSKI_HText());
        values.put("USKI_EText",tbl_urbanSchoolKayakalpIndicator.getUSKI_EText());
        values.put("USKI_IsActive",tbl_urbanSchoolKayakalpIndicator.getUSKI_IsActive());
        values.put("USKI_Type",tbl_urbanSchoolKayakalpIndicator.getUSKI_Type());
        values.put("USKI_IsPhoto",tbl_urbanSchoolKayakalpIndicator.getUSKI_IsPhoto());

        long insertCount= database.insert("tbl_UrbanSchoolKayakalpIndicator",null,values);
        return insertCount;
    }

    /**
     * Inserts one option row. USKIOption_USKIID ties the option to its indicator, and the option
     * readers below filter on that column.
     */
    public long insert_tbl_UrbanSchoolKayakalpIndicatorOption(tbl_UrbanSchoolKayakalpIndicatorOption tbl_urbanSchoolKayakalpIndicatorOption){
        ContentValues values=new ContentValues();
        values.put("USKIOption_USKIID",tbl_urbanSchoolKayakalpIndicatorOption.getUSKIOption_USKIID());
        values.put("USKIOption_Htext",tbl_urbanSchoolKayakalpIndicatorOption.getUSKIOption_Htext());
        values.put("USKIOption_EText",tbl_urbanSchoolKayakalpIndicatorOption.getUSKIOption_EText());
        values.put("USKIOption_ID",tbl_urbanSchoolKayakalpIndicatorOption.getUSKIOption_ID());
        values.put("USKIOption_IsActive",tbl_urbanSchoolKayakalpIndicatorOption.getUSKIOption_IsActive());
        values.put("USKIOption_Type",tbl_urbanSchoolKayakalpIndicatorOption.getUSKIOption_Type());

        long insertCount= database.insert("tbl_UrbanSchoolKayakalpIndicatorOption",null,values);
        return insertCount;
    }


    /**
     * Passes no where clause, so every indicator row is removed. Calling it before re-inserting
     * the full list keeps the table from gaining duplicate rows.
     */
    public long Delete_tbl_UrbanSchoolKayakalpIndicatior()
    {
        return database.delete("tbl_UrbanSchoolKayakalpIndicator", null,
                null);
    }

    /**
     * Removes every option row in the same way, so both master tables can be cleared and then
     * refilled together.
     */
    public long Delete_tbl_UrbanKayakalpIndicatorOption()
    {
        return database.delete("tbl_UrbanSchoolKayakalpIndicatorOption",null,null);
    }


    /**
     * Returns all indicator rows in whatever order SQLite yields them, since the query has no
     * ORDER BY or filter.
     */
    public List<tbl_UrbanSchoolKayakalpIndicator> gettblUrbanschoolKayakalpIndicator()
    {
        List<tbl_UrbanSchoolKayakalpIndicator> schoolClasses = new ArrayList<tbl_UrbanSchoolKayakalpIndicator>();

        String select_query = "select * from tbl_UrbanSchoolKayakalpIndicator";

        Cursor cursor = database.rawQuery(select_query, null);
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            tbl_UrbanSchoolKayakalpIndicator ss = new tbl_UrbanSchoolKayakalpIndicator();

            ss.setUSKI_ID(cursor.getString(cursor.getColumnIndex("USKI_ID")));
            ss.setUSKI_HText(cursor.getString(cursor.getColumnIndex("USKI_HText")));
            ss.setUSKI_EText(cursor.getString(cursor.getColumnIndex("USKI_EText")));
            ss.setUSKI_IsActive(cursor.getString(cursor.getColumnIndex("USKI_IsActive")));
            ss.setUSKI_Type(cursor.getString(cursor.getColumnIndex("USKI_Type")));
            ss.setUSKI_IsPhoto(cursor.getString(cursor.getColumnIndex("USKI_IsPhoto")));
            schoolClasses.add(ss);
            cursor.moveToNext();
        }
        cursor.close();
        return schoolClasses;
    }

    /**
     * Returns the options whose USKIOption_USKIID equals the given indicator ID. An ID with no
     * options gives an empty list.
     */
    public List<tbl_UrbanSchoolKayakalpIndicatorOption> gettbl_UrbanschoolIndicatorOption(String USKIQuestionID)
    {
        List<tbl_UrbanSchoolKayakalpIndicatorOption> tbl_urbanSchoolKayakalpIndicatorOptions=new ArrayList<>();
        String select_query ="select * from tbl_UrbanSchoolKayakalpIndicatorOption where" +
                " USKIOption_USKIID=?";
        Cursor cursor=database.rawQuery(select_query,new String[]{String.valueOf(USKIQuestionID)});
        cursor.moveToFirst();

        while(!cursor.isAfterLast())
        {
            tbl_UrbanSchoolKayakalpIndicatorOption ss=new tbl_UrbanSchoolKayakalpIndicatorOption();

            ss.setUSKIOption_ID(cursor.getString(cursor.getColumnIndex("USKIOption_ID")));
            ss.setUSKIOption_Htext(cursor.getString(cursor.getColumnIndex("USKIOption_Htext")));
            ss.setUSKIOption_EText(cursor.getString(cursor.getColumnIndex("USKIOption_EText")));
            ss.setUSKIOption_USKIID(cursor.getString(cursor.getColumnIndex("USKIOption_USKIID")));
            ss.setUSKIOption_IsActive(cursor.getString(cursor.getColumnIndex("USKIOption_IsActive")));
            ss.setUSKIOption_Type(cursor.getString(cursor.getColumnIndex("USKIOption_Type")));
            tbl_urbanSchoolKayakalpIndicatorOptions.add(ss);
            cursor.moveToNext();

        }
        cursor.close();
        return  tbl_urbanSchoolKayakalpIndicatorOptions;
    }

    /**
     * Runs the same query and the same column mapping as gettbl_UrbanschoolIndicatorOption, so
     * both return equal lists for the same ID.
     */
    public List<tbl_UrbanSchoolKayakalpIndicatorOption> gettbl_UrbanschoolIndicatorOption1(String QuestionId)
    {
        List<tbl_UrbanSchoolKayakalpIndicatorOption> tbl_urbanSchoolKayakalpIndicatorOptions=new ArrayList<>();
        String select_query ="select * from tbl_UrbanSchoolKayakalpIndicatorOption where" +
                " USKIOption_USKIID=?";
        Cursor cursor=database.rawQuery(select_query,new String[]{String.valueOf(QuestionId)});
        cursor.moveToFirst();

        while(!cursor.isAfterLast())
        {
            tbl_UrbanSchoolKayakalpIndicatorOption ss=new tbl_UrbanSchoolKayakalpIndicatorOption();

            ss.setUSKIOption_ID(cursor.getString(cursor.getColumnIndex("USKIOption_ID")));
            ss.setUSKIOption_Htext(cursor.getString(cursor.getColumnIndex("USKIOption_Htext")));
            ss.setUSKIOption_EText(cursor.getString(cursor.getColumnIndex("USKIOption_EText")));
            ss.setUSKIOption_USKIID(cursor.getString(cursor.getColumnIndex("USKIOption_USKIID")));
            ss.setUSKIOption_IsActive(cursor.getString(cursor.getColumnIndex("USKIOption_IsActive")));
            ss.setUSKIOption_Type(cursor.getString(cursor.getColumnIndex("USKIOption_Type")));
            tbl_urbanSchoolKayakalpIndicatorOptions.add(ss);
            cursor.moveToNext();

        }
        cursor.close();
        return  tbl_urbanSchoolKayakalpIndicatorOptions;
    }

    /**
     * Adds a new survey header row. The USKS_ID key is not supplied, so it is left to the table
     * definition. IsSync is copied from the entity, and that value decides whether
     * selecttbl_urbankayankalpSurveyUSKS_ID can find the row later. The result is the row ID, or
     * -1 on failure.
     */
    public long insertinto_tbl_urbanSchoolKayakalpSurvey(tbl_UrbanSchoolKayakalpSurvey tbl_urbanSchoolKayakalpSurveys){
        ContentValues values=new ContentValues();
        values.put("USKS_SchoolCode",tbl_urbanSchoolKayakalpSurveys.getUSKS_SchoolCode());
        values.put("USKS_Date",tbl_urbanSchoolKayakalpSurveys.getUSKS_Date());
        values.put("USKS_AddedBy",tbl_urbanSchoolKayakalpSurveys.getUSKS_AddedBy());
        values.put("USKS_IsActive",tbl_urbanSchoolKayakalpSurveys.getUSKS_IsActive());
        values.put("USKS_Year",tbl_urbanSchoolKayakalpSurveys.getUSKS_Year());
        values.put("USKS_Month",tbl_urbanSchoolKayakalpSurveys.getUSKS_Month());
        values.put("USKS_Lattitude",tbl_urbanSchoolKayakalpSurveys.getUSKS_Lattitude());
        values.put("USKS_Longitude",tbl_urbanSchoolKayakalpSurveys.getUSKS_Longitude());
        values.put("USKS_SchoolName",tbl_urbanSchoolKayakalpSurveys.getUSKS_SchoolName());
        values.put("USKS_UDiseCode",tbl_urbanSchoolKayakalpSurveys.getUSKS_UDiseCode());
        values.put("USKS_MobileNo",tbl_urbanSchoolKayakalpSurveys.getUSKS_MobileNo());
        values.put("IsSync",tbl_urbanSchoolKayakalpSurveys.getIsSync());
        values.put("USKS_IsBuilding",tbl_urbanSchoolKayakalpSurveys.getUSKS_IsBuilding());
        values.put("IsUrbanSchool",tbl_urbanSchoolKayakalpSurveys.getUSKS_IsUrbanSchool());

        values.put("USKS_Version",tbl_urbanSchoolKayakalpSurveys.getUSKS_Version());
        long result=database.insert("tbl_UrbanSchoolKayakalpSurvey",null,values);
        return result;
    }

    /**
     * Overwrites the location, date, building flag and name fields of the survey with the given
     * USKS_ID, and returns the number of rows changed (0 when the id matches nothing).
     */
    public int updatetbl_urbanSchoolKayakalpSurvey(tbl_UrbanSchoolKayakalpSurvey tbl_urbanSchoolKayakalpSurvey,String USKS_ID)
    {
        ContentValues values=new ContentValues();
        values.put("USKS_Lattitude",tbl_urbanSchoolKayakalpSurvey.getUSKS_Lattitude());
        values.put("USKS_Longitude",tbl_urbanSchoolKayakalpSurvey.getUSKS_Longitude());
        values.put("USKS_Date",tbl_urbanSchoolKayakalpSurvey.getUSKS_Date());
        values.put("USKS_IsBuilding",tbl_urbanSchoolKayakalpSurvey.getUSKS_IsBuilding());
        values.put("USKS_SchoolName",tbl_urbanSchoolKayakalpSurvey.getUSKS_SchoolName());

        values.put("USKS_UDiseCode",tbl_urbanSchoolKayakalpSurvey.getUSKS_SchoolCode());
        // Forces the flag back to the text "false" whatever the entity holds. This marks the
        // edited survey as unsynced again and makes it visible to
        // selecttbl_urbankayankalpSurveyUSKS_ID.
        values.put("IsSync",    "false");

        String whereClause = "USKS_ID=?";
        String[] whereArgs = new String[] {
                USKS_ID
        };
        return database.update("tbl_UrbanSchoolKayakalpSurvey",values,whereClause,whereArgs);
    }

    /**
     * Changes only IsSync and IsSyncDate, both taken from the entity, on the survey with this
     * USKS_ID. Once IsSync no longer equals "false", the USKS_ID lookup stops returning this
     * survey.
     */
    public int updatetbl_urbanSchoolKayakalpSurveyforissynceddate(tbl_UrbanSchoolKayakalpSurvey tbl_urbanSchoolKayakalpSurvey,String USKS_ID)
    {
        ContentValues values=new ContentValues();
        values.put("IsSync",    tbl_urbanSchoolKayakalpSurvey.getIsSync());
        values.put("IsSyncDate",    tbl_urbanSchoolKayakalpSurvey.getIsSyncDate());

        String whereClause = "USKS_ID=?";
        String[] whereArgs = new String[] {
                USKS_ID
        };
        return database.update("tbl_UrbanSchoolKayakalpSurvey",values,whereClause,whereArgs);
    }




    /**
     * Inserts one basic-details row. USYKS_USKSID carries the survey key taken from the entity,
     * and selecttbl_urbankayankalpSurveyUSKS_ID is the method here that yields such a key for a
     * school.
     */
    public long insert_tbl_UrbanSchoolBasicDetails(tbl_UrbanSchoolBasicDetails tbl_urbanSchoolBasicDetails)
    {
        ContentValues values=new ContentValues();
        values.put("USYKS_USKSID",tbl_urbanSchoolBasicDetails.getUSYKS_USKSID());
        values.put("USYKS_DistrictCode",tbl_urbanSchoolBasicDetails.getUSYKS_DistrictCode());
        values.put("USYKS_ULB",tbl_urbanSchoolBasicDetails.getUSYKS_ULB());
        values.put("USYKS_Zone",tbl_urbanSchoolBasicDetails.getUSYKS_Zone());
        values.put("USYKS_SankulName",tbl_urbanSchoolBasicDetails.getUSYKS_SankulName());
        values.put("USYKS_Ward",tbl_urbanSchoolBasicDetails.getUSYKS_Ward());
        values.put("USYKS_SchoolName",tbl_urbanSchoolBasicDetails.getUSYKS_SchoolName());
        values.put("USYKS_UdiseCode",tbl_urbanSchoolBasicDetails.getUSYKS_UdiseCode());
        values.put("USYKS_SurveyDate",tbl_urbanSchoolBasicDetails.getUSYKS_SurveyDate());
        values.put("USYKS_PrincipalName",tbl_urbanSchoolBasicDetails.getUSYKS_PrincipalName());
        values.put("USYKS_MobileNo",tbl_urbanSchoolBasicDetails.getUSYKS_MobileNo());
        return database.insert("tbl_UrbanSchoolBasicDetails",null,values);
    }

    /**
     * Returns the USKS_ID of the first survey for this school whose IsSync is the text 'false', or
     * an empty string when there is none. Callers must therefore check for "" before using the
     * result as a key.
     */
    public String selecttbl_urbankayankalpSurveyUSKS_ID(String schoolCode) {

        String schoolDetailId = "";
        // The comparison is on text, so a row whose flag holds another spelling, such as "FALSE"
        // or 0, is not matched.
        String query = "select USKS_ID from tbl_UrbanSchoolKayakalpSurvey where USKS_SchoolCode = ? and IsSync='false'";
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(schoolCode)});
        cursor.moveToFirst();

        // Only the first row is read. If one school has several unsynced surveys, the one returned
        // depends on SQLite's row order, because the query has no ORDER BY.
        if (!cursor.isAfterLast()) {
            schoolDetailId = cursor.getString(cursor.getColumnIndex("USKS_ID"));

        }
        return schoolDetailId;
    }

    /**
     * Inserts one other-building row. The survey key from getUSWB_USKSID goes into column
     * USYKS_USKSID, and getUSWB_Total goes into USWB_TotalTeacher.
     */
    public long tbl_urbanSchoolInOtherBuilding(tbl_UrbanSchoolInOtherBuilding tbl_urbanSchoolInOtherBuilding)
    {
        ContentValues values=new ContentValues();
        values.put("USYKS_USKSID",tbl_urbanSchoolInOtherBuilding.getUSWB_USKSID());
        values.put("USWB_EstablishmentYear",tbl_urbanSchoolInOtherBuilding.getUSWB_EstablishmentYear());
        values.put("USWB_EstablishmentMonth",tbl_urbanSchoolInOtherBuilding.getUSWB_EstablishmentMonth());
        values.put("USWB_FromYearOfinOtherBuilding",tbl_urbanSchoolInOtherBuilding.getUSWB_FromYearOfinOtherBuilding());
        values.put("USWB_FromMonthOfinOtherBuilding",tbl_urbanSchoolInOtherBuilding.getUSWB_FromMonthOfinOtherBuilding());
        // The enrollment and staff counts are stored exactly as given, and no total is computed or
        // checked here. For example, 10 girls and 12 boys are saved beside whatever
        // TotalEnrollment the entity holds.
        values.put("USWB_GirlsEnrollment",tbl_urbanSchoolInOtherBuilding.getUSWB_GirlsEnrollment());
        values.put("USWB_BoysEnrollment",tbl_urbanSchoolInOtherBuilding.getUSWB_BoysEnrollment());
        values.put("USWB_TotalEnrollment",tbl_urbanSchoolInOtherBuilding.getUSWB_TotalEnrollment());
        values.put("USWB_CountofPrincipal",tbl_urbanSchoolInOtherBuilding.getUSWB_CountofPrincipal());
        values.put("USWB_CountofAsstTeacher",tbl_urbanSchoolInOtherBuilding.getUSWB_CountofAsstTeacher());
        values.put("USWB_CountofAnudeshak",tbl_urbanSchoolInOtherBuilding.getUSWB_CountofAnudeshak());
        values.put("USWB_CountShikshaMitra",tbl_urbanSchoolInOtherBuilding.getUSWB_CountShikshaMitra());
        values.put("USWB_COuntofOthers",tbl_urbanSchoolInOtherBuilding.getUSWB_COuntofOthers());
        values.put("USWB_TotalTeacher",tbl_urbanSchoolInOtherBuilding.getUSWB_Total());
        // Returns the new row ID, or -1 when SQLite rejects the insert.
        return database.insert("tbl_UrbanSchoolInOtherBuilding",null,values);
    }

}
