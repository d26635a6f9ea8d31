/*
 * Keeps a survey form and its answers in a local SQLite database and looks up sub-option text and
 * IDs. Every method works through the single shared database handle. Question and option rows are
 * written first with the two insert methods, and get_tbl_Survey_form_Question later reads them
 * back as active questions, each with its options nested inside. A filled form is stored as one
 * answer entry plus answer-option rows that share its survey ID. The entry is re-keyed and then
 * flagged as synced by the two update methods, and the lookups resolve stored option IDs back to
 * display text.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.SurveyForm.SurveyFormEntity;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
    /**
     * Shared handle for every query and write; it must be open before any method here is called,
     * since none of them check it.
     */
    private SQLiteDatabase database;
/////////////////////////////SUBOPTION TEXT/////////////////

    public String getSubText_AccToSubID(String subOptionID){
        String subText="";
        String selectQuery_Find = "select  Suboption_Text  from  tbl_NewKayakalp5IndicatorSuboption where Suboption_ID = ?";
        Cursor cursor_Find = database.rawQuery(selectQuery_Find, new String[]{String.valueOf(subOptionID)});
        cursor_Find.moveToFirst();
        while (!cursor_Find.isAfterLast()) {
            subText=cursor_Find.getString(0);
            cursor_Find.moveToNext();
        }
        return subText;
    }

    /**
     * Returns the sub-option ID that has both the given parent option ID and the exact sub-option
     * text, reading tbl_KayaKalpFourIndicatorSuboption rather than the table used by
     * getSubText_AccToSubID. The last matching row wins, and an empty string means no match.
     */
    public String getSubOptionID_Acc_to_optionID_and_optionText(String optionID,String subOptionText){
        String id="";
        // The text is compared with plain SQL equality, so it must match the stored text exactly
        // in spelling and case.
        String selectQuery_Find = "select  Suboption_ID  from  tbl_KayaKalpFourIndicatorSuboption where OptionofOption_ID = ? and  Suboption_Text = ?";
        Cursor cursor_Find = database.rawQuery(selectQuery_Find, new String[]{String.valueOf(optionID), String.valueOf(subOptionText)});
        cursor_Find.moveToFirst();
        while (!cursor_Find.isAfterLast()) {
           id=cursor_Find.getString(0);
            cursor_Find.moveToNext();
        }
        return id;
    }

//////////////////////////Survey/////////////////////////
    public long insert_surveyquestion(SurveyFormEntity entity) {
        ContentValues values = new ContentValues();
        // The keys are column names defined by MySQLiteHelper, so they must stay in step with that
        // class's table definition.
        values.put(MySQLiteHelper.Indicator_ID, entity.getIndicator_ID());
        values.put(MySQLiteHelper.Indicator_Text, entity.getIndicator_Text());
        values.put(MySQLiteHelper.Indicator_AnswerMode, entity.getIndicator_AnswerMode());
        values.put(MySQLiteHelper.Indicator_DependsOn, entity.getIndicator_DependsOn());
        values.put(MySQLiteHelper.Indicator_OnOption, entity.getIndicator_OnOption());
        values.put(MySQLiteHelper.Indicator_IsActive, entity.getIndicator_IsActive());
        values.put(MySQLiteHelper.Indicator_SectionID, entity.getIndicator_SectionID());
        values.put(MySQLiteHelper.Indicator_SectionName, entity.getIndicator_SectionName());

        long productId = database.insert(MySQLiteHelper.tbl_Survey_form_Question, null, values);
        return productId;
    }

    /**
     * Writes one option row for a question and returns its row ID, or -1 on failure;
     * IndicatorOption_IndicatorID links the option to its question.
     */
    public long insert_surveysubquestion(SurveyFormEntity entity) {
        ContentValues values = new ContentValues();
        // Three of these keys are literal column names and two come from MySQLiteHelper, so
        // renaming a column means changing both kinds.
        values.put("IndicatorOption_ID", entity.getIndicatorOption_ID());
        values.put("IndicatorOption_IndicatorID", entity.getIndicatorOption_IndicatorID());
        values.put(MySQLiteHelper.IndicatorOption_OptionText, entity.getIndicatorOption_OptionText());
        values.put("IndicatorOption_IsActive", entity.getIndicatorOption_IsActive());
        values.put(MySQLiteHelper.IndicatorOption_HavingOption, entity.getIndicatorOption_HavingOption());

        long productId = database.insert(MySQLiteHelper.tbl_Survey_form_Option, null, values);
        return productId;
    }

    /**
     * Counts every question row, inactive ones included, so the count can be larger than the size
     * of the list that get_tbl_Survey_form_Question returns.
     */
    public int getSurveyQuestionCount(){
        String selectQuery_Find = "select * from tbl_Survey_form_Question";
        Cursor cursor_Find = database.rawQuery(selectQuery_Find, null);
        int cnt=cursor_Find.getCount();
        return cnt;
    }

    /**
     * Builds the active question list: for each question row it reads the Indicator columns and
     * then runs a second query to attach that question's options through
     * get_tbl_Survey_form_Option. A form with N active questions therefore runs N+1 queries.
     */
    public List<SurveyFormEntity> get_tbl_Survey_form_Question(){
        List<SurveyFormEntity> entitys= new ArrayList<>();

        // The filter matches only the exact text 'True'. SQLite's default comparison is
        // case-sensitive, so rows stored as 'true' or '1' are left out.
        String selectQuery_Find = "select * from tbl_Survey_form_Question where Indicator_IsActive='True'";
        Cursor cursor = database.rawQuery(selectQuery_Find, null);

        // On an empty result, moveToFirst leaves isAfterLast true, so the loop is skipped and an
        // empty list is returned.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SurveyFormEntity entity= new SurveyFormEntity();

            // getColumnIndex returns -1 for a column the table lacks, and reading index -1 fails,
            // so each constant here has to name a real column.
            entity.setIndicator_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_ID)));
            entity.setIndicator_Text(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_Text)));
            entity.setIndicator_AnswerMode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_AnswerMode)));
            entity.setIndicator_DependsOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_DependsOn)));
            entity.setIndicator_OnOption(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_OnOption)));
            entity.setIndicator_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_IsActive)));
            entity.setIndicator_SectionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_SectionID)));
            entity.setIndicator_SectionName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_SectionName)));
            // Options are fetched by this question's ID. The list is never null, only empty when
            // the question has no options.
            entity.setLstOptions(get_tbl_Survey_form_Option(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Indicator_ID))));
            entitys.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entitys;
    }
    /**
     * Returns every option row whose IndicatorOption_IndicatorID equals the given question ID, in
     * the order the query yields them. No IsActive filter is applied. A null argument becomes the
     * text "null" through String.valueOf, so it matches only rows holding that literal text.
     */
    public List<SurveyFormEntity> get_tbl_Survey_form_Option(String IndicatorOption_IndicatorID){
        List<SurveyFormEntity> entitys= new ArrayList<>();

        String selectQuery_Find = "select * from tbl_Survey_form_Option where IndicatorOption_IndicatorID=?";
        Cursor cursor = database.rawQuery(selectQuery_Find, new String[]{String.valueOf(IndicatorOption_IndicatorID)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SurveyFormEntity entity= new SurveyFormEntity();
            entity.setIndicatorOption_ID(cursor.getString(cursor.getColumnIndex("IndicatorOption_ID")));
            entity.setIndicatorOption_IndicatorID(cursor.getString(cursor.getColumnIndex("IndicatorOption_IndicatorID")));
            entity.setIndicatorOption_OptionText(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.IndicatorOption_OptionText)));
            entity.setIndicatorOption_IsActive(cursor.getString(cursor.getColumnIndex("IndicatorOption_IsActive")));
            entity.setIndicatorOption_HavingOption(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.IndicatorOption_HavingOption)));
            entitys.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entitys;
    }


    /**
     * Stores the header of one filled form: school, location, enrolment figures, audit fields and
     * sync flag. It copies IsSyncSurvey from the entity, so the caller sets the starting sync
     * state. Returns the new row ID, or -1 on failure.
     */
    public long insert_tbl_Survey_form_Answer_Entry(SurveyFormEntity entity) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.InfraSurvey_ID, entity.getInfraSurvey_ID());
        values.put(MySQLiteHelper.InfraSurvey_SchoolCode, entity.getInfraSurvey_SchoolCode());
        values.put(MySQLiteHelper.InfraSurvey_DistrictName, entity.getInfraSurvey_DistrictName());
        values.put(MySQLiteHelper.InfraSurvey_BlockName, entity.getInfraSurvey_BlockName());
        values.put(MySQLiteHelper.InfraSurvey_GPName, entity.getInfraSurvey_GPName());
        values.put(MySQLiteHelper.InfraSurvey_SchoolType, entity.getInfraSurvey_SchoolType());
        values.put(MySQLiteHelper.InfraSurvey_ConstructionYear, entity.getInfraSurvey_ConstructionYear());
        values.put(MySQLiteHelper.InfraSurvey_SchoolName, entity.getInfraSurvey_SchoolName());
        values.put(MySQLiteHelper.InfraSurvey_EstablishmentYear, entity.getInfraSurvey_EstablishmentYear());
        values.put(MySQLiteHelper.InfraSurvey_TotalEnrollment, entity.getInfraSurvey_TotalEnrollment());
        values.put(MySQLiteHelper.InfraSurvey_TotalBoys, entity.getInfraSurvey_TotalBoys());
        values.put(MySQLiteHelper.InfraSurvey_TotalGirls, entity.getInfraSurvey_TotalGirls());
        values.put(MySQLiteHelper.InfraSurvey_TotalStudent, entity.getInfraSurvey_TotalStudent());
        values.put(MySQLiteHelper.InfraSurvey_NoOfRooms, entity.getInfraSurvey_NoOfRooms());
        values.put(MySQLiteHelper.InfraSurvey_PrincipleName, entity.getInfraSurvey_PrincipleName());
        values.put(MySQLiteHelper.InfraSurvey_MobileNo, entity.getInfraSurvey_MobileNo());
        values.put(MySQLiteHelper.InfraSurvey_Month, entity.getInfraSurvey_Month());
        values.put(MySQLiteHelper.InfraSurvey_Year, entity.getInfraSurvey_Year());
        values.put(MySQLiteHelper.InfraSurvey_AddedOn, entity.getInfraSurvey_AddedOn());
        values.put(MySQLiteHelper.InfraSurvey_IsActive, entity.getInfraSurvey_IsActive());
        values.put(MySQLiteHelper.InfraSurvey_AppVersion, entity.getInfraSurvey_AppVersion());
        values.put(MySQLiteHelper.InfraSurvey_UpdatedOn, entity.getInfraSurvey_UpdatedOn());
        values.put(MySQLiteHelper.InfraSurvey_AddedBy, entity.getInfraSurvey_AddedBy());
        values.put(MySQLiteHelper.InfraSurvey_UpdatedBy, entity.getInfraSurvey_UpdatedBy());
        values.put(MySQLiteHelper.InfraSurvey_Lattitude, entity.getInfraSurvey_Lattitude());
        values.put(MySQLiteHelper.InfraSurvey_Longitude, entity.getInfraSurvey_Longitude());
        values.put(MySQLiteHelper.InfraSurvey_SurveyDate, entity.getInfraSurvey_SurveyDate());
        values.put(MySQLiteHelper.InfraSurvey_UdiseCode, entity.getInfraSurvey_UdiseCode());
        values.put(MySQLiteHelper.IsSyncSurvey, entity.getIsSyncSurvey());

        long productId = database.insert(MySQLiteHelper.tbl_Survey_form_Answer_Entry, null, values);
        return productId;
    }

    /**
     * Stores one answer row tied to a survey and a question, and returns its row ID, or -1 on
     * failure.
     */
    public long insert_tbl_Survey_form_Answer_Option(SurveyFormEntity entity) {
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.MMRAnswer_ID, entity.getMMRAnswer_ID());
        values.put(MySQLiteHelper.MMRAnswer_SurveyID, entity.getMMRAnswer_SurveyID());
        values.put(MySQLiteHelper.MMRAnswer_IndicatorID, entity.getMMRAnswer_IndicatorID());
        // The option ID is stored only if it is non-null and not "0" after trimming. For example,
        // " 0 " and null are both left out, and the column then takes its table default, while
        // "12" is stored as given.
        if(entity.getMMRAnswer_OptionID()!=null && !entity.getMMRAnswer_OptionID().trim().equalsIgnoreCase("0")) {
            values.put(MySQLiteHelper.MMRAnswer_OptionID, entity.getMMRAnswer_OptionID());
        }
        // The nested option ID follows the same rule: null or "0" is not written, and any other
        // value is.
        if(entity.getMMRAnswer_OptionofOptionID()!=null && !entity.getMMRAnswer_OptionofOptionID().trim().equalsIgnoreCase("0")) {
            values.put(MySQLiteHelper.MMRAnswer_OptionofOptionID, entity.getMMRAnswer_OptionofOptionID());
        }
        values.put(MySQLiteHelper.MMRAnswer_AnswerText, entity.getMMRAnswer_AnswerText());
        values.put(MySQLiteHelper.MMRAnswer_IsActive, entity.getMMRAnswer_IsActive());

        long productId = database.insert(MySQLiteHelper.tbl_Survey_form_Answer_Option, null, values);
        return productId;
    }

/**
 * Sets the InfraSurvey_ID column to surveyId on the entry rows whose Common_Id equals that same
 * surveyId. It returns the number of rows changed, widened to long, so 0 means no row had that
 * Common_Id.
 */
public long update_tbl_Survey_form_Answer_Entry(String surveyId){
    ContentValues values = new ContentValues();
    values.put(MySQLiteHelper.InfraSurvey_ID, surveyId);
    // updating row
    return database.update(MySQLiteHelper.tbl_Survey_form_Answer_Entry, values, "Common_Id =?",
            new String[]{surveyId});
}
    /**
     * Marks the entry rows whose Common_Id equals surveyId as synced and returns how many rows
     * changed. 0 means no entry had that Common_Id.
     */
    public long update_tbl_Survey_form_Answer_EntrySyncTrue(String surveyId){
        ContentValues values = new ContentValues();
        // The flag is written as the lowercase string "true". Any code that reads IsSyncSurvey has
        // to compare against that exact text, not a boolean or 'True'.
        values.put(MySQLiteHelper.IsSyncSurvey, "true");
        // updating row
        return database.update(MySQLiteHelper.tbl_Survey_form_Answer_Entry, values, "Common_Id =?",
                new String[]{surveyId});
    }

    /**
     * Returns every answer row for one question within one survey. A question can have several
     * rows, one per stored answer, and the list is empty when nothing was saved. The option
     * columns may hold the table default where insert_tbl_Survey_form_Answer_Option skipped a "0"
     * or null value.
     */
    public List<SurveyFormEntity> get_tbl_Survey_form_Answer_Option_acc_to_QuestionId_and_SurveyId(String QuestionId,String SurveyId){
        List<SurveyFormEntity> entitys= new ArrayList<>();

        // Both conditions must hold, so a question ID alone never pulls answers from other
        // surveys.
        String selectQuery_Find = "select * from tbl_Survey_form_Answer_Option where MMRAnswer_IndicatorID=? and MMRAnswer_SurveyID=?";
        Cursor cursor = database.rawQuery(selectQuery_Find, new String[]{String.valueOf(QuestionId), String.valueOf(SurveyId)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SurveyFormEntity entity= new SurveyFormEntity();

            entity.setMMRAnswer_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MMRAnswer_ID)));
            entity.setMMRAnswer_SurveyID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MMRAnswer_SurveyID)));
            entity.setMMRAnswer_IndicatorID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MMRAnswer_IndicatorID)));
            entity.setMMRAnswer_OptionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MMRAnswer_OptionID)));
            entity.setMMRAnswer_OptionofOptionID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MMRAnswer_OptionofOptionID)));
            entity.setMMRAnswer_AnswerText(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MMRAnswer_AnswerText)));
            entity.setMMRAnswer_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MMRAnswer_IsActive)));

            entitys.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entitys;
    }

    /**
     * Turns an option ID into its display text, as needed when showing stored answers. Only the
     * first matching row is read, and the result is an empty string when the ID matches nothing.
     */
    public String get_tbl_Survey_form_Option_AccTo_OptionID(String IndicatorOption_ID){
        String optionText="";
        List<SurveyFormEntity> entitys= new ArrayList<>();

        String selectQuery_Find = "select * from tbl_Survey_form_Option where IndicatorOption_ID=?";
        Cursor cursor = database.rawQuery(selectQuery_Find, new String[]{String.valueOf(IndicatorOption_ID)});

        // moveToFirst returns false on an empty result, which keeps the default empty string and
        // avoids reading from a cursor with no rows.
        if(cursor.moveToFirst()){
            optionText=cursor.getString(cursor.getColumnIndex(MySQLiteHelper.IndicatorOption_OptionText));
        }
        // The cursor is closed on both paths, since the read above sits inside the if.
        cursor.close();
        return optionText;
    }

    /**
     * Loads every stored survey entry, synced or not, active or not, and maps each column to the
     * matching InfraSurvey setter. The list is empty when no survey has been saved.
     */
    public List<SurveyFormEntity> get_tbl_Survey_form_Answer_Entry(){
        List<SurveyFormEntity> entitys= new ArrayList<>();

        String selectQuery_Find = "select * from tbl_Survey_form_Answer_Entry";
        Cursor cursor = database.rawQuery(selectQuery_Find, null);

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            SurveyFormEntity entity= new SurveyFormEntity();

            // Each read looks up the column by name, so the order of columns in the table does not
            // matter, but every name must exist in tbl_Survey_form_Answer_Entry.
            entity.setInfraSurvey_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_ID)));
            entity.setInfraSurvey_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_SchoolCode)));
            entity.setInfraSurvey_DistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_DistrictName)));
            entity.setInfraSurvey_BlockName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_BlockName)));
            entity.setInfraSurvey_GPName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_GPName)));
            entity.setInfraSurvey_SchoolType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_SchoolType)));
            entity.setInfraSurvey_ConstructionYear(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_ConstructionYear)));
            entity.setInfraSurvey_SchoolName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_SchoolName)));
            entity.setInfraSurvey_EstablishmentYear(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_EstablishmentYear)));
            entity.setInfraSurvey_TotalEnrollment(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_TotalEnrollment)));
            entity.setInfraSurvey_TotalBoys(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_TotalBoys)));
            entity.setInfraSurvey_TotalGirls(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_TotalGirls)));
            entity.setInfraSurvey_TotalStudent(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_TotalStudent)));
            entity.setInfraSurvey_NoOfRooms(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_NoOfRooms)));
            entity.setInfraSurvey_PrincipleName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_PrincipleName)));
            entity.setInfraSurvey_MobileNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_MobileNo)));
            entity.setInfraSurvey_Month(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_Month)));
            entity.setInfraSurvey_Year(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_Year)));
            entity.setInfraSurvey_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_AddedOn)));
            entity.setInfraSurvey_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_IsActive)));
            entity.setInfraSurvey_AppVersion(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_AppVersion)));
            entity.setInfraSurvey_UpdatedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_UpdatedOn)));
            entity.setInfraSurvey_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_AddedBy)));
            entity.setInfraSurvey_UpdatedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_UpdatedBy)));
            entity.setInfraSurvey_Lattitude(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_Lattitude)));
            entity.setInfraSurvey_Longitude(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_Longitude)));
            entity.setInfraSurvey_SurveyDate(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_SurveyDate)));
            entity.setInfraSurvey_UdiseCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.InfraSurvey_UdiseCode)));
            // The sync flag is returned exactly as stored, for example "true" after
            // update_tbl_Survey_form_Answer_EntrySyncTrue, so callers can pick out unsynced
            // entries by comparing that text.
            entity.setIsSyncSurvey(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.IsSyncSurvey)));
            entitys.add(entity);
            cursor.moveToNext();
        }
        cursor.close();
        return entitys;
    }
}
