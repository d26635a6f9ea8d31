/*
 * Reads and writes the local SQLite tables for assessment answer sheets (tbl_ForAnswerSheet),
 * per-question answers (tbl_ForAnswer) and photos (tbl_ForPhotoes), plus one join with
 * tbl_all_School. Every method works through the one shared database field. Writes use
 * ContentValues with insert, update or delete, and reads use rawQuery with bound ? arguments,
 * walking the cursor row by row into model objects. The read methods chain together: a sheet's
 * AnswerSheetNo is copied into the entry's EntryID, which selects its answers, and each answer's
 * QuestionNo plus EntryID then selects its photos. New photo rows start marked unsynced.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Answer;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.tbl_NewKayakalpAnswer;
import com.zennelio.tbl_NewKayakalpEntry;
import com.zennelio.tbl_NewKayakalpEntryPhoto;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * No state besides the database handle; every method uses that field directly, so each call runs
 * against whatever handle it holds at that moment.
 */
public class TeacherDataSource {

    /**
     * Shared SQLite handle behind every query, insert, update and delete below; none of these
     * methods opens or closes it.
     */
    private SQLiteDatabase database;
//================================= tbl_ForPhotoes ===============================================================================================================================================================================For KG Renovation
    public long insertQuestionairPhotoes(KayakalpPhotoes photoes) {
        ContentValues values = new ContentValues();
        values.put("AnswerSheetNo", photoes.getAnswerSheetNo());
        values.put("Lati", photoes.getLati());
        values.put("Longi", photoes.getLongi());
        values.put("QuestionNo", photoes.getQuestionNo());
        values.put("PhotoPath", photoes.getPhotoPath());
        values.put("PhotoName", photoes.getPhotoName());
        values.put("NewKayakalpPhoto_ClickedAt", photoes.getNewKayakalpPhoto_ClickedAt());
        values.put("NewKayakalpPhoto_UploadedOn", photoes.getNewKayakalpPhoto_UploadedOn());
        values.put("NewKayakalpPhoto_NewKayalpEntryID", photoes.getNewKayakalpPhoto_NewKayalpEntryID());
        values.put("NewKayakalpPhoto_IndicatorID", photoes.getNewKayakalpPhoto_IndicatorID());
        values.put("NewKayakalpPhoto_Path", photoes.getNewKayakalpPhoto_Path());
        values.put("NewKayakalpPhoto_FileName", photoes.getNewKayakalpPhoto_FileName());
        // The sync date is the insertion moment in Date.toString() text form, not an ISO stamp,
        // and IsSynced starts as the string "false", so every new row reads as not yet uploaded.
        values.put("IsSyncDate", new Date().toString());
        values.put("IsSynced", "false");
        return database.insert("tbl_ForPhotoes", null, values);
    }

    /**
     * Returns every photo row whose QuestionNo equals the argument, across all answer sheets; when
     * nothing matches, the list is empty.
     */
    public List<KayakalpPhotoes> getKayakalpPhotoesByQuestion(String question) {
        List<KayakalpPhotoes> photoesList = new ArrayList<KayakalpPhotoes>();
        try {
            String selectQuery = "select  *  from tbl_ForPhotoes where  QuestionNo = ?";
            // String.valueOf turns a null question into the text "null", so the bind never
            // receives null and only matches rows whose QuestionNo is that text.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(question)});
            // On an empty result moveToFirst leaves the cursor after the last row, so the loop
            // never runs and an empty list is returned.
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                KayakalpPhotoes photot = new KayakalpPhotoes();

                // Columns are looked up by name. getColumnIndex gives -1 for a name the table
                // lacks, getString then throws, and the catch below returns whatever rows were
                // added before that point.
                photot.setCommon_Id(cursor.getString(cursor.getColumnIndex("commonID")));
                photot.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
                photot.setLati(cursor.getString(cursor.getColumnIndex("Lati")));
                photot.setLongi(cursor.getString(cursor.getColumnIndex("Longi")));
                photot.setQuestionNo(cursor.getString(cursor.getColumnIndex("QuestionNo")));
                photot.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
                photot.setPhotoName(cursor.getString(cursor.getColumnIndex("PhotoName")));
                photot.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_IndicatorID")));
                photot.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_NewKayalpEntryID")));
                photot.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_Path")));
                photot.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_FileName")));
                photot.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
                photot.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
                photot.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
                photot.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
                photoesList.add(photot);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
        return photoesList;

    }

//=====================================================================================End=====================================================For KG Renovation

    public int ISDataAvaliableForKGRenovation(KayakalpAnswers answer) {
        String selectQuery = "select * from tbl_ForAnswer where QuestionNo = ? and AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(answer.getQuestionNo()), String.valueOf(answer.getAnswerSheetNo())});
        // getCount makes the query run through all matching rows; the cursor is closed right away
        // because no row contents are needed.
        int count = cursor.getCount();
        cursor.close();
        return count;
    }
//=============================================================================================================================
    public long update_tbl_ForAnswer(KayakalpAnswers answer) {
        ContentValues values = new ContentValues();
        values.put("AnswerSheetNo", answer.getAnswerSheetNo());
        values.put("QuestionNo", answer.getQuestionNo());
        values.put("Ques_Answer", answer.getQues_Answer());
        values.put("Remarks", answer.getRemarks());
        values.put("Other_Details", answer.getOther_Details());
        values.put("NewKayakalpAns_Remark", answer.getNewKayakalpAns_Remark());
        values.put("NewKayakalpAns_EntryID", answer.getNewKayakalpAns_EntryID());
        values.put("NewKayakalpAns_IndicatorID", answer.getNewKayakalpAns_IndicatorID());
        values.put("NewKayakalpAns_Answer", answer.getNewKayakalpAns_Answer());
        values.put("IsSyncDate", answer.getIsSyncDate());
        values.put("IsSynced", answer.getIsSynced());
        // Rows are matched on QuestionNo together with Ques_Answer, both taken from the same
        // object that supplies the new values. A stored row whose Ques_Answer differs from the one
        // passed stays unchanged, and the result is 0.
        return database.update("tbl_ForAnswer",values,"QuestionNo =? and Ques_Answer =?",new String[]{answer.getQuestionNo(),answer.getQues_Answer()});
    }

//================================= tbl_ForPhotoes ===============================================================================================================================================================================
    public List<KayakalpPhotoes> getQuestionairPhotoes() {
        List<KayakalpPhotoes> photoesList = new ArrayList<KayakalpPhotoes>();
        try {
            String selectQuery = "select  *  from tbl_ForPhotoes";
            Cursor cursor = database.rawQuery(selectQuery, null);
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                KayakalpPhotoes photot = new KayakalpPhotoes();

                photot.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
                photot.setAnswerSheetNo(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
                photot.setLati(cursor.getString(cursor.getColumnIndex("Lati")));
                photot.setLongi(cursor.getString(cursor.getColumnIndex("Longi")));
                photot.setQuestionNo(cursor.getString(cursor.getColumnIndex("QuestionNo")));
                photot.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
                photot.setPhotoName(cursor.getString(cursor.getColumnIndex("PhotoName")));
                photot.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
                photot.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
                photoesList.add(photot);
                cursor.moveToNext();
            }
            cursor.close();

        } catch (Exception ex) {
            Log.e("error", ex.getMessage());
        }
        return photoesList;

    }

//=====================================================================================End=====================================================tbl_ForPhotoes

    //-------------------------------------------------------------------Genaral Method---------------------------------------------------------------------------------------------------------------------------------
    public long deleteQuestionair(String questionNo) {
        String whereClause="QuestionNo=?";
        String[] whereArgs={questionNo};
        long result=database.delete("tbl_ForPhotoes",whereClause,whereArgs);
        return result;
    }
    //-------Getting Max-----------------------
    public int getMaxCount(String table){

        int output=0;
        String selectQuery = "select max(commonID) from " +table;
        Cursor cursor = database.rawQuery(selectQuery, null);
        // An aggregate query always yields exactly one row, even on an empty table, so moveToFirst
        // always succeeds; on an empty table that row's value is NULL.
        cursor.moveToFirst();
        output= cursor.getInt(0);
        cursor.close();
        return output;
    }
    //---------------------------------------KG renovation bulk entry report-----------------------------------------------
    public List<tbl_NewKayakalpEntry> getAnswerSheetOfKGRenovationForReport( String year, String month,String usertype,String schoolcode) {
        List<tbl_NewKayakalpEntry> answerSheetList = new ArrayList<>();

        String selectQuery = "select * from tbl_ForAnswerSheet where NewKayakalp_Month=? and NewKayakalp_Year=? and ISKGVP = ? and NewKayakalp_SchoolCode = ?";
        // The parameters arrive as year then month, but the binds go month then year to match the
        // placeholder order in the query; keep the two aligned if the query changes.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(month), String.valueOf(year), String.valueOf(usertype), String.valueOf(schoolcode)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpEntry entry = new tbl_NewKayakalpEntry();
            entry.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            entry.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            entry.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            entry.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            entry.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            // The filter uses NewKayakalp_Month and NewKayakalp_Year, while the entry's month and
            // year are filled from the Renovation_Month and Renovation_Year columns.
            entry.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("Renovation_Month")));//Renovation
            entry.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            entry.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            entry.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            entry.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            entry.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("Renovation_Year")));//Renovation
            entry.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            entry.setDataSynckedDate(cursor.getString(cursor.getColumnIndex("DataSynckedDate")));
            // AnswerSheetNo is stored in the entry's EntryID field;
            // getQuestionairOfKGRenovationForReport reads it back from there to fetch the sheet's
            // answers.
            entry.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            answerSheetList.add(entry);
            cursor.moveToNext();
        }
        cursor.close();
        return answerSheetList;
    }

    //-------------------------------------------------------------------------------------------------------
    public List<tbl_NewKayakalpEntry> getAnswerSheetOfKGRenovationForReportAccordingtoAnswersheetno(String answersheetno) {
        List<tbl_NewKayakalpEntry> answerSheetList = new ArrayList<>();

        String selectQuery = "select * from tbl_ForAnswerSheet where AnswerSheetNo=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(answersheetno)});

        // looping through all rows and adding to list
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpEntry entry = new tbl_NewKayakalpEntry();
            entry.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            entry.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            entry.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            entry.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            entry.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            entry.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("Renovation_Month")));//Renovation
            entry.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            entry.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            entry.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            entry.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            entry.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("Renovation_Year")));//Renovation
            entry.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            entry.setDataSynckedDate(cursor.getString(cursor.getColumnIndex("DataSynckedDate")));
            entry.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            entry.setIsPhotoSyncked(cursor.getString(cursor.getColumnIndex("IsPhotoSyncked")));//Renovation
            entry.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            answerSheetList.add(entry);
            cursor.moveToNext();
        }
        cursor.close();
        return answerSheetList;
    }

    //-------------------------------------------------------------------------------------------------------
    public List<tbl_NewKayakalp3Entry> getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno(String answersheetno,String date) {
        List<tbl_NewKayakalp3Entry> answerSheetList = new ArrayList<>();

        String selectQuery = "select * from tbl_ForAnswerSheet where NewKayakalp_Date = ? and AnswerSheetNo=?";
        // The bind order is date then sheet number, matching the placeholders, which is the
        // reverse of the parameter order.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(date), String.valueOf(answersheetno)});

        // looping through all rows and adding to list
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp3Entry entry = new tbl_NewKayakalp3Entry();
            entry.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            entry.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            entry.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            entry.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            entry.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            entry.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("Renovation_Month")));//Renovation
            entry.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            entry.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            entry.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            entry.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            entry.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("Renovation_Year")));//Renovation
            entry.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            entry.setDataSynckedDate(cursor.getString(cursor.getColumnIndex("DataSynckedDate")));
            entry.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            entry.setIsPhotoSyncked(cursor.getString(cursor.getColumnIndex("IsPhotoSyncked")));//Renovation
            entry.setNewKayakalp_UDice(cursor.getString(cursor.getColumnIndex("NewKayakalp_UDice")));
            entry.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
            // A null school name is replaced by an empty string before base64Encode is applied, so
            // the encoder never receives null. The column is read twice, once for the null test
            // and once for the value.
            entry.setNewKayakalp_MainSchoolName(base64Encode(cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName"))==null ? "":cursor.getString(cursor.getColumnIndex("NewKayakalp_MainSchoolName"))));
            entry.setNewKayakalp_SchoolType(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolType")));
            entry.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            answerSheetList.add(entry);
            cursor.moveToNext();
        }
        cursor.close();
        return answerSheetList;
    }
    //----------------------------------------------------------------------------------------------------------------------------
    public List<tbl_NewKayakalpEntry> getAnswerSheetOfKGRenovationForReport1() {
        List<tbl_NewKayakalpEntry> answerSheetList = new ArrayList<>();

        String selectQuery = "select * from tbl_all_School join   tbl_ForAnswerSheet on tbl_all_School.SchoolCode=tbl_ForAnswerSheet.NewKayakalp_SchoolCode";
        Cursor cursor = database.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpEntry entry = new tbl_NewKayakalpEntry();
            entry.setNewKayakalp_Date(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
            entry.setNewKayakalp_Lattitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Lattitude")));
            entry.setNewKayakalp_Location(cursor.getString(cursor.getColumnIndex("NewKayakalp_Location")));
            entry.setNewKayakalp_Longitude(cursor.getString(cursor.getColumnIndex("NewKayakalp_Longitude")));
            entry.setNewKayakalp_MobileNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_MobileNo")));
            entry.setNewKayakalp_Month(cursor.getString(cursor.getColumnIndex("Renovation_Month")));//Renovation
            entry.setNewKayakalp_PersonID(cursor.getString(cursor.getColumnIndex("NewKayakalp_PersonID")));
            entry.setNewKayakalp_SchoolCategory(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCategory")));
            entry.setNewKayakalp_SchoolCode(cursor.getString(cursor.getColumnIndex("NewKayakalp_SchoolCode")));
            entry.setNewKayakalp_VersionNo(cursor.getString(cursor.getColumnIndex("NewKayakalp_VersionNo")));
            entry.setNewKayakalp_Year(cursor.getString(cursor.getColumnIndex("Renovation_Year")));//Renovation
            entry.setIsDataSyncked(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
            entry.setDataSynckedDate(cursor.getString(cursor.getColumnIndex("DataSynckedDate")));
            entry.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            answerSheetList.add(entry);
            cursor.moveToNext();
        }
        cursor.close();
        return answerSheetList;
    }
    //----------------------------------------------------------------------------------------------------------------------------
    public List<tbl_NewKayakalpAnswer> getQuestionairOfKGRenovationForReport(tbl_NewKayakalpEntry entry, String districtId, String blockId) {
        List<tbl_NewKayakalpAnswer> answerList = new ArrayList<>();
        String selectQuery = "select * from tbl_ForAnswer where AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(entry.getNewKayakalpAns_EntryID())});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpAnswer answer = new tbl_NewKayakalpAnswer();
            // Maps stored columns onto the answer model: AnswerSheetNo becomes the EntryID,
            // QuestionNo the IndicatorID and Ques_Answer the answer. Those are the two values
            // getKGRenovationPhotosByQuestionId then binds to find the photos.
            answer.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            answer.setOtherDetails(cursor.getString(cursor.getColumnIndex("Other_Details")));
            // The remark is taken from the Remarks column, not from the NewKayakalpAns_Remark
            // column that update_tbl_ForAnswer also writes.
            answer.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("Remarks")));
            answer.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            answer.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("Ques_Answer")));
            answer.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            answer.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));

            answerList.add(answer);
            cursor.moveToNext();
        }
        cursor.close();
        return answerList;
    }

    //----------------------------------------------------------------------------------------------------------------------------
    public List<tbl_NewKayakalp3Answer> getQuestionairOfKayakalpphase3ForReport(String answersheetid) {
        List<tbl_NewKayakalp3Answer> answerList = new ArrayList<>();

        String selectQuery = "select * from tbl_ForAnswer where AnswerSheetNo=?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(answersheetid)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalp3Answer answer = new tbl_NewKayakalp3Answer();
            answer.setNewKayakalpAns_EntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            answer.setOther_Details(cursor.getString(cursor.getColumnIndex("Other_Details")));
            answer.setNewKayakalpAns_Remark(cursor.getString(cursor.getColumnIndex("Remarks")));
            answer.setNewKayakalpAns_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            answer.setNewKayakalpAns_Answer(cursor.getString(cursor.getColumnIndex("Ques_Answer")));
            answer.setIndicator_OptionID(cursor.getString(cursor.getColumnIndex("Indicator_OptionID")));
            answer.setIndicator_OptionofOptionID(cursor.getString(cursor.getColumnIndex("OptionOfOption_ID")));

            answerList.add(answer);
            cursor.moveToNext();
        }
        cursor.close();
        return answerList;
    }
    //----------------------------------------------------------------------------------------------------------------------------
    public List<tbl_NewKayakalpEntryPhoto> getKGRenovationPhotosByQuestionId(tbl_NewKayakalpAnswer answer) {
        List<tbl_NewKayakalpEntryPhoto> kgRenPhotoList = new ArrayList<>();
        String selectQuery = "select * from tbl_ForPhotoes where QuestionNo = ? and AnswerSheetNo = ?";
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(answer.getNewKayakalpAns_IndicatorID()), String.valueOf(answer.getNewKayakalpAns_EntryID())});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            tbl_NewKayakalpEntryPhoto photo = new tbl_NewKayakalpEntryPhoto();
            photo.setNewKayakalpPhoto_NewKayalpEntryID(cursor.getString(cursor.getColumnIndex("AnswerSheetNo")));
            photo.setNewKayakalpPhoto_IndicatorID(cursor.getString(cursor.getColumnIndex("QuestionNo")));
            // Path and file name come from the PhotoPath and PhotoName columns, not from the
            // NewKayakalpPhoto_Path and NewKayakalpPhoto_FileName columns that
            // insertQuestionairPhotoes also stores.
            photo.setNewKayakalpPhoto_Path(cursor.getString(cursor.getColumnIndex("PhotoPath")));
            photo.setNewKayakalpPhoto_FileName(cursor.getString(cursor.getColumnIndex("PhotoName")));
            photo.setNewKayakalpPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_ClickedAt")));
            photo.setNewKayakalpPhoto_UploadedOn(cursor.getString(cursor.getColumnIndex("NewKayakalpPhoto_UploadedOn")));
            kgRenPhotoList.add(photo);
            cursor.moveToNext();
        }
        cursor.close();
        return kgRenPhotoList;
    }
}
