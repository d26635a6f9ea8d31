/*
 * Reads and writes the local SQLite rows behind a furniture geo-tag survey: one header row per
 * survey in tbl_GeoTagSurveyofFurniture, answer rows in tbl_GTSFAnswer keyed by the pair of
 * question id and survey id, photo rows in tbl_GTSFPhoto, and text lookups in the question-option
 * tables. Every method goes through the shared database field, which must hold an open database
 * before any call. Answer rows are inserted, updated, counted and deleted by that same pair of
 * keys. The count from ISDataAvaliableFortbl_GTSFAnswer tells whether an update for a pair will
 * match anything. Header rows are found by month, year and school code, listed by their IsSync
 * value, and updated by Common_Id or AnswerSheetNo, both filled from the object's CommonId.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.FurnitureProcurement.tbl_GTSFAnswer;
import com.zennelio.FurnitureProcurement.tbl_GTSFPhoto;
import com.zennelio.FurnitureProcurement.tbl_GTSFQuestionOption;
import com.zennelio.FurnitureProcurement.tbl_GeoTagSurveyofFurniture;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

// SQLite data-access methods for furniture geo-tag survey answers, question options and photos.
// base64Encode(String) is declared elsewhere in this class.
public class TeacherDataSource {
	/**
	 * Handle that every query, insert, update and delete below goes through; it must refer to an
	 * open database before any of these methods is called.
	 */
	private SQLiteDatabase database;

	/**
	 * Walks every matching row and overwrites the result each time, so when one option id has
	 * several rows, the text of the last row the cursor returns wins. With no match the empty
	 * string comes back. String.valueOf turns a null id into the text "null", which is then bound
	 * as an ordinary value.
	 */
	public String getOptionOfOption(String GTSFOption_OptionID) {
		String count1 = "";
		String selectQuery = "select  GTSFOption_Text  from  tbl_GTSFOptionsOfOption where GTSFOption_OptionID = ?";

		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(GTSFOption_OptionID) });
		// On an empty result moveToFirst leaves the cursor past the end, so isAfterLast is true at
		// once and the loop body never runs.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			count1 = cursor.getString(0);
			cursor.moveToNext();
		}
		return count1;
	}

	/**
	 * Looks up option rows by their own option id, not by question id, and copies six columns into
	 * a fresh object per row. Any exception, such as a column that is not in the result, is logged
	 * and the rows read up to that point are returned, so an empty list can mean either no match
	 * or a failure.
	 */
	public List<tbl_GTSFQuestionOption> getListOftbl_GTSFQuestionOptionForReport(
			String GTSFQuestionOption_ID) {
		List<tbl_GTSFQuestionOption> list_tbl_GTSFQuestionOption = new ArrayList<tbl_GTSFQuestionOption>();
		try {
			String selectQuery = "select  *  from  tbl_GTSFQuestionOption where GTSFQuestionOption_ID = ?";
			Cursor cursor = database.rawQuery(selectQuery,
					new String[] { String.valueOf(GTSFQuestionOption_ID) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_GTSFQuestionOption oTbl_GTSFQuestionOption = new tbl_GTSFQuestionOption();
				oTbl_GTSFQuestionOption.setGTSFQuestion_ID(cursor
						.getString(cursor
								.getColumnIndex(MySQLiteHelper.GTSFQuestion_ID)));
				oTbl_GTSFQuestionOption.setGTSFQuestionOption_ID(cursor
						.getString(cursor
								.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_ID)));
				oTbl_GTSFQuestionOption
						.setGTSFQuestionOption_OptionFor(cursor
								.getString(cursor
										.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_OptionFor)));
				oTbl_GTSFQuestionOption
						.setGTSFQuestionOption_Option(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_Option)));
				oTbl_GTSFQuestionOption
						.setGTSFQuestionOption_IsActive(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GTSFQuestionOption_IsActive)));
				// The option type column is read by a literal name rather than a MySQLiteHelper
				// constant, so renaming that column needs a change here as well.
				oTbl_GTSFQuestionOption
						.setGTSFQuestionOption_OptionType(cursor.getString(cursor
								.getColumnIndex("GTSFQuestionOption_OptionType")));

				// Each row gets its own object before it is added, so the list entries never share
				// state.
				list_tbl_GTSFQuestionOption.add(oTbl_GTSFQuestionOption);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception ex) {
			Log.e("error", ex.getMessage());
		}
		return list_tbl_GTSFQuestionOption;
	}
	
	/**
	 * Reverse lookup from option text to option id. When several rows share the same text, the id
	 * of the last row returned wins. With no match the result is the empty string, so a caller
	 * cannot tell "not found" from an id that is itself empty.
	 */
	public String getOptionId(String GTSFQuestionOption_Option) {
		String count1 = "";
		String selectQuery = "select  GTSFQuestionOption_ID  from  tbl_GTSFQuestionOption where GTSFQuestionOption_Option = ?";

		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(GTSFQuestionOption_Option) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			count1 = cursor.getString(0);
			cursor.moveToNext();
		}
		return count1;
	}
	
	/**
	 * Copies all seven answer columns and lets SQLite create the row. SQLiteDatabase.insert
	 * returns the new row id, or -1 when the insert fails, so a failed write shows up in the
	 * return value and does not throw.
	 */
	public long insert_tbl_GTSFAnswer(tbl_GTSFAnswer oTbl_GTSFAnswer) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_ID,
				oTbl_GTSFAnswer.getGeoTagSurveyFurniture_ID());
		values.put(MySQLiteHelper.GTSFAnswer_Answer,
				oTbl_GTSFAnswer.getGTSFAnswer_Answer());
		values.put(MySQLiteHelper.GTSFAnswer_OptionID,
				oTbl_GTSFAnswer.getGTSFAnswer_OptionID());
		values.put(MySQLiteHelper.GTSFAnswer_IsActive,
				oTbl_GTSFAnswer.getGTSFAnswer_IsActive());
		values.put(MySQLiteHelper.GTSFAnswer_OptionofOptionID,
				oTbl_GTSFAnswer.getGTSFAnswer_OptionofOptionID());
		values.put(MySQLiteHelper.GTSFAnswer_ValueofOptionofOption,
				oTbl_GTSFAnswer.getGTSFAnswer_ValueofOptionofOption());
		values.put(MySQLiteHelper.GTSFAnswer_QuestionID,
				oTbl_GTSFAnswer.getGTSFAnswer_QuestionID());
		long insertId = database.insert(MySQLiteHelper.tbl_GTSFAnswer, null,
				values);
		return insertId;
	}

	/**
	 * Rewrites every answer column on the rows whose question id and survey id both match the
	 * object's own values. Those two key columns are therefore written back unchanged. Returns the
	 * number of rows changed; 0 means no answer row exists yet for that pair, and nothing is
	 * inserted in that case.
	 */
	public long update_tbl_GTSFAnswer(tbl_GTSFAnswer oTbl_GTSFAnswer) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_ID,
				oTbl_GTSFAnswer.getGeoTagSurveyFurniture_ID());
		values.put(MySQLiteHelper.GTSFAnswer_Answer,
				oTbl_GTSFAnswer.getGTSFAnswer_Answer());
		values.put(MySQLiteHelper.GTSFAnswer_OptionID,
				oTbl_GTSFAnswer.getGTSFAnswer_OptionID());
		values.put(MySQLiteHelper.GTSFAnswer_IsActive,
				oTbl_GTSFAnswer.getGTSFAnswer_IsActive());
		values.put(MySQLiteHelper.GTSFAnswer_OptionofOptionID,
				oTbl_GTSFAnswer.getGTSFAnswer_OptionofOptionID());
		values.put(MySQLiteHelper.GTSFAnswer_ValueofOptionofOption,
				oTbl_GTSFAnswer.getGTSFAnswer_ValueofOptionofOption());
		values.put(MySQLiteHelper.GTSFAnswer_QuestionID,
				oTbl_GTSFAnswer.getGTSFAnswer_QuestionID());
		// The bind array must follow the placeholder order in the where clause: question id first,
		// then survey id.
		return database.update(MySQLiteHelper.tbl_GTSFAnswer, values,
				MySQLiteHelper.GTSFAnswer_QuestionID + " =? and "
						+ MySQLiteHelper.GeoTagSurveyFurniture_ID + " =?",
				new String[] { oTbl_GTSFAnswer.getGTSFAnswer_QuestionID(),
						oTbl_GTSFAnswer.getGeoTagSurveyFurniture_ID() });
	}

	/**
	 * Takes the survey id first and the question id second, but binds them in the reverse order to
	 * match the where clause. Returns the number of answer rows deleted, which is 0 when the pair
	 * has none.
	 */
	public long deletetbl_GTSFAnswer(String GeoTagSurveyFurniture_ID,
			String GTSFAnswer_QuestionID) {
		return database.delete(MySQLiteHelper.tbl_GTSFAnswer,
				MySQLiteHelper.GTSFAnswer_QuestionID + " =? and "
						+ MySQLiteHelper.GeoTagSurveyFurniture_ID + " =?",
				new String[] { GTSFAnswer_QuestionID,
						GeoTagSurveyFurniture_ID });
	}

	/**
	 * Counts the answer rows for one survey and question. The parameters arrive in the order
	 * survey, question, but are bound in the order question, survey, as the SQL expects. For
	 * example, a result of 0 for a pair means update_tbl_GTSFAnswer with the same pair would
	 * change 0 rows.
	 */
	public int ISDataAvaliableFortbl_GTSFAnswer(
			String GeoTagSurveyFurniture_ID, String GTSFAnswer_QuestionID) {
		String checkQuery = "select * from "
				+ MySQLiteHelper.tbl_GTSFAnswer
				+ " where "
				+ MySQLiteHelper.GTSFAnswer_QuestionID
				+ " = ? and "
				+ MySQLiteHelper.GeoTagSurveyFurniture_ID
				+ " = ?";
		// Only getCount is used; the selected row contents are never read.
		return database.rawQuery(checkQuery,
				new String[] { String.valueOf(GTSFAnswer_QuestionID),
						String.valueOf(GeoTagSurveyFurniture_ID) }).getCount();
	}

	/**
	 * Loads every answer row of one survey. Unlike the report variant, it passes the answer text
	 * and the value-of-option-of-option text through base64Encode and turns a null in either of
	 * those columns into the empty string. All other columns are copied as stored, nulls included.
	 * On an exception it logs and returns the rows gathered so far.
	 */
	public List<tbl_GTSFAnswer> getListOftbl_GTSFAnswer(
			String GeoTagSurveyFurniture_ID) {
		List<tbl_GTSFAnswer> list_tbl_GTSFAnswer = new ArrayList<tbl_GTSFAnswer>();
		try {
			String selectQuery = "select  *  from  tbl_GTSFAnswer where GeoTagSurveyFurniture_ID=?";
			Cursor cursor = database.rawQuery(selectQuery,
					new String[] { String.valueOf(GeoTagSurveyFurniture_ID) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_GTSFAnswer oTbl_GTSFAnswer = new tbl_GTSFAnswer();
				oTbl_GTSFAnswer
						.setGeoTagSurveyFurniture_ID(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_ID)));
				
				// Non-null answer text is stored Base64-encoded in the object
				String TeacherName = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFAnswer_Answer));
				// Checking for null first means base64Encode is only ever called with a non-null
				// value.
				if(TeacherName==null)	                 
					TeacherName  = "";
				else {
					TeacherName  = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFAnswer_Answer));
                    TeacherName = base64Encode(TeacherName);
				}
				
				oTbl_GTSFAnswer
						.setGTSFAnswer_Answer(TeacherName);
				oTbl_GTSFAnswer.setGTSFAnswer_OptionID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFAnswer_OptionID)));
				oTbl_GTSFAnswer.setGTSFAnswer_IsActive(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFAnswer_IsActive)));
				oTbl_GTSFAnswer
						.setGTSFAnswer_OptionofOptionID(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GTSFAnswer_OptionofOptionID)));
				
				
				// Same null handling as the answer text: a null becomes "" without encoding, and
				// any other value is encoded.
				String ValueofOptionofOption = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFAnswer_ValueofOptionofOption));
				
                if(ValueofOptionofOption==null)	                 
                	ValueofOptionofOption  = "";
                else {
                	ValueofOptionofOption = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GTSFAnswer_ValueofOptionofOption));
                	ValueofOptionofOption = base64Encode(ValueofOptionofOption);
                }
                
				oTbl_GTSFAnswer
				.setGTSFAnswer_ValueofOptionofOption(ValueofOptionofOption);
			
				
				oTbl_GTSFAnswer.setGTSFAnswer_QuestionID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFAnswer_QuestionID)));

				// The survey id, option ids and question id are added unencoded, so only the two
				// free-text fields differ from what getListOftbl_GTSFAnswerForReport returns.
				list_tbl_GTSFAnswer.add(oTbl_GTSFAnswer);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception ex) {
			Log.e("error", ex.getMessage());
		}
		return list_tbl_GTSFAnswer;
	}

	/**
	 * Same query and same columns as getListOftbl_GTSFAnswer, but every value is copied raw.
	 * Nothing is encoded and nulls stay null, so callers receive exactly the stored text.
	 */
	public List<tbl_GTSFAnswer> getListOftbl_GTSFAnswerForReport(
			String GeoTagSurveyFurniture_ID) {
		List<tbl_GTSFAnswer> list_tbl_GTSFAnswer = new ArrayList<tbl_GTSFAnswer>();
		try {
			String selectQuery = "select  *  from  tbl_GTSFAnswer where GeoTagSurveyFurniture_ID=?";
			Cursor cursor = database.rawQuery(selectQuery,
					new String[] { String.valueOf(GeoTagSurveyFurniture_ID) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_GTSFAnswer oTbl_GTSFAnswer = new tbl_GTSFAnswer();
				oTbl_GTSFAnswer
						.setGeoTagSurveyFurniture_ID(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_ID)));
				oTbl_GTSFAnswer
						.setGTSFAnswer_Answer(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GTSFAnswer_Answer)));
				oTbl_GTSFAnswer.setGTSFAnswer_OptionID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFAnswer_OptionID)));
				oTbl_GTSFAnswer.setGTSFAnswer_IsActive(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFAnswer_IsActive)));
				oTbl_GTSFAnswer
						.setGTSFAnswer_OptionofOptionID(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GTSFAnswer_OptionofOptionID)));
				oTbl_GTSFAnswer
				.setGTSFAnswer_ValueofOptionofOption(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFAnswer_ValueofOptionofOption)));
				oTbl_GTSFAnswer.setGTSFAnswer_QuestionID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GTSFAnswer_QuestionID)));

				list_tbl_GTSFAnswer.add(oTbl_GTSFAnswer);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception ex) {
			Log.e("error", ex.getMessage());
		}
		return list_tbl_GTSFAnswer;
	}
	/**
	 * Writes the full survey header, including IsSync and AnswerSheetNo. AnswerSheetNo takes the
	 * object's CommonId, which is the same value the update methods below match against. Common_Id
	 * itself is not put, so its value comes from the table definition. Returns the new row id, or
	 * -1 if the insert fails.
	 */
	public long insert_tbl_GeoTagSurveyofFurniture(
			tbl_GeoTagSurveyofFurniture oTbl_GeoTagSurveyofFurniture) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_DistictID,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_DistictID());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_BlockID,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_BlockID());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Schoolcode,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_Schoolcode());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_UDICE,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_UDICE());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_SurveyDate,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_SurveyDate());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_AddedBy,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_AddedBy());
		values.put(
				MySQLiteHelper.GeoTagSurveyFurniture_SynchedOn,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_SynchedOn());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_IsActive,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_IsActive());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Year,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_Year());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Month,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_Month());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Lattitude,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_Lattitude());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Longitude,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_Longitude());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_SchoolType,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_SchoolType());
		
		// IsSync and AnswerSheetNo are written under literal column names rather than
		// MySQLiteHelper constants, so the schema and these strings must stay in step.
		values.put("IsSync",
				oTbl_GeoTagSurveyofFurniture.getIsSync());
		
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_NPID,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_NPID());
		
		values.put("AnswerSheetNo",
				oTbl_GeoTagSurveyofFurniture.getCommonId());
		
		long insertId = database.insert(MySQLiteHelper.tbl_GeoTagSurveyofFurniture,
				null, values);
		return insertId;
	}

	/**
	 * Sets AnswerSheetNo to the object's CommonId on the rows whose Common_Id already equals that
	 * same value. After the call those rows hold equal Common_Id and AnswerSheetNo. Returns the
	 * number of rows changed.
	 */
	public long update_tbl_GeoTagSurveyofFurnitureCommonId(
			tbl_GeoTagSurveyofFurniture oTbl_GeoTagSurveyofFurniture) {
		ContentValues values = new ContentValues();
		values.put("AnswerSheetNo",
				oTbl_GeoTagSurveyofFurniture.getCommonId());
		
		return database.update(MySQLiteHelper.tbl_GeoTagSurveyofFurniture,values,
				"Common_Id =?",
				new String[] { oTbl_GeoTagSurveyofFurniture.getCommonId() });
	}

	
	/**
	 * Rewrites every header column except Common_Id on the rows found by AnswerSheetNo, using the
	 * object's CommonId as the key. AnswerSheetNo is written with that same value, so the key does
	 * not move. Returns the number of rows changed, or 0 if none match.
	 */
	public long update_tbl_GeoTagSurveyofFurniture(
			tbl_GeoTagSurveyofFurniture oTbl_GeoTagSurveyofFurniture) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_DistictID,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_DistictID());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_BlockID,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_BlockID());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Schoolcode,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_Schoolcode());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_UDICE,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_UDICE());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_SurveyDate,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_SurveyDate());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_AddedBy,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_AddedBy());
		values.put(
				MySQLiteHelper.GeoTagSurveyFurniture_SynchedOn,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_SynchedOn());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_IsActive,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_IsActive());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Year,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_Year());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Month,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_Month());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Lattitude,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_Lattitude());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_Longitude,
				oTbl_GeoTagSurveyofFurniture
						.getGeoTagSurveyFurniture_Longitude());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_SchoolType,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_SchoolType());
		
		values.put("IsSync",
				oTbl_GeoTagSurveyofFurniture.getIsSync());
		
		
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_NPID,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_NPID());
		
		values.put("AnswerSheetNo",
				oTbl_GeoTagSurveyofFurniture.getCommonId());
		
		return database.update(MySQLiteHelper.tbl_GeoTagSurveyofFurniture,
				values, "AnswerSheetNo =?",
				new String[] { oTbl_GeoTagSurveyofFurniture.getCommonId() });
	}

	/**
	 * The argument is a survey id value, matched against GeoTagSurveyFurniture_ID in
	 * tbl_GTSFPhoto. Every photo of that survey is removed whatever its question. Returns the
	 * number of photo rows deleted.
	 */
	public long deletephotosAcctoAnswerSheetForFurniture(String tbl_GeoTagSurveyofFurniture) {
		
		
		return database.delete(MySQLiteHelper.tbl_GTSFPhoto,
				MySQLiteHelper.GeoTagSurveyFurniture_ID + " =?",
				new String[] { tbl_GeoTagSurveyofFurniture});
	}
	
	/**
	 * Returns the headers whose IsSync equals the given value, with the Common_Id column copied
	 * into the object's CommonId. AnswerSheetNo is not read back into the object. Exceptions are
	 * logged, and the headers read before the failure are returned.
	 */
	public List<tbl_GeoTagSurveyofFurniture> getListOftbl_GeoTagSurveyofFurniture(
			String IsSync) {
		List<tbl_GeoTagSurveyofFurniture> oTbl_GeoTagSurveyofFurnitureList = new ArrayList<tbl_GeoTagSurveyofFurniture>();
		try {
			String selectQuery = "select  *  from  tbl_GeoTagSurveyofFurniture where IsSync = ?";
			Cursor cursor = database.rawQuery(selectQuery,
					new String[] { String.valueOf(IsSync) });
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				tbl_GeoTagSurveyofFurniture oTbl_GeoTagSurveyofFurniture = new tbl_GeoTagSurveyofFurniture();
				
				// CommonId is filled from Common_Id here, so passing these objects to
				// updatetbl_GeoTagSurveyofFurniture targets the same rows they came from.
				oTbl_GeoTagSurveyofFurniture.setCommonId(cursor
						.getString(cursor
								.getColumnIndex("Common_Id")));
				
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_DistictID(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_DistictID)));
				oTbl_GeoTagSurveyofFurniture
				.setGeoTagSurveyFurniture_BlockID(cursor.getString(cursor
						.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_BlockID)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_Schoolcode(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Schoolcode)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_UDICE(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_UDICE)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_SurveyDate(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_SurveyDate)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_AddedBy(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_AddedBy)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_SynchedOn(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_SynchedOn)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_IsActive(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_IsActive)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_Year(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Year)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_Month(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Month)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_Lattitude(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Lattitude)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_Longitude(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_Longitude)));
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_SchoolType(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_SchoolType)));
				
				oTbl_GeoTagSurveyofFurniture
						.setIsSync(cursor.getString(cursor
								.getColumnIndex("IsSync")));
				
				oTbl_GeoTagSurveyofFurniture
						.setGeoTagSurveyFurniture_NPID(cursor.getString(cursor
								.getColumnIndex(MySQLiteHelper.GeoTagSurveyFurniture_NPID)));
				
				
				oTbl_GeoTagSurveyofFurnitureList.add(oTbl_GeoTagSurveyofFurniture);
				cursor.moveToNext();
			}
			cursor.close();
		} catch (Exception ex) {
			Log.e("error", ex.getMessage());
		}
		return oTbl_GeoTagSurveyofFurnitureList;
	}

	
	/**
	 * Changes only IsSync, SynchedOn and IsActive, on the rows whose Common_Id equals the object's
	 * CommonId. All other header columns are left as they are. Returns the number of rows changed.
	 */
	public long updatetbl_GeoTagSurveyofFurniture(
			tbl_GeoTagSurveyofFurniture oTbl_GeoTagSurveyofFurniture) {
		ContentValues values = new ContentValues();
		values.put("IsSync",
				oTbl_GeoTagSurveyofFurniture.getIsSync());
		
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_SynchedOn,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_SynchedOn());
		
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_IsActive,
				oTbl_GeoTagSurveyofFurniture.getGeoTagSurveyFurniture_IsActive());
		
		return database.update(MySQLiteHelper.tbl_GeoTagSurveyofFurniture,
				values, "Common_Id =?",	new String[] { oTbl_GeoTagSurveyofFurniture.getCommonId() });
	}

	 // Returns the answer sheet number for the given month, year and school, or "0" if none exists
	 public String getAnswerSheetIdForFurniture(String GeoTagSurveyFurniture_Month,String GeoTagSurveyFurniture_Year,String GeoTagSurveyFurniture_Schoolcode) 
     { 
		 String strColAnswerSheetNo = "";
	     String selectQuery = "select AnswerSheetNo from tbl_GeoTagSurveyofFurniture where GeoTagSurveyFurniture_Month=? and GeoTagSurveyFurniture_Year=?  and GeoTagSurveyFurniture_Schoolcode = ?";
	 
	     Cursor cursor = database.rawQuery(selectQuery, new String[] {
	    		 String.valueOf(GeoTagSurveyFurniture_Month),
	    		 String.valueOf(GeoTagSurveyFurniture_Year),
	    		 String.valueOf(GeoTagSurveyFurniture_Schoolcode) });
	           
	     // When several headers match the month, year and school code, the first row the cursor
	     // returns is used. The query has no ORDER BY, so which row that is depends on SQLite.
	     // Because "0" is the value for no match, a stored AnswerSheetNo of "0" looks the same as
	     // a missing row. A NULL AnswerSheetNo in a matching row comes back as null.
	     if(cursor.getCount() > 0 )
	     {
	    	 cursor.moveToFirst();
	         strColAnswerSheetNo = cursor.getString(0);
	     }
	     else
	     {
	    	 strColAnswerSheetNo = "0"; 
	     }
	     return strColAnswerSheetNo;
      } 
	 
	/**
	 * Stores one photo's file name, path, size, capture time, the person who took it and its
	 * coordinates, linked to a question id and a survey id. Only the file path is kept, not the
	 * image bytes. Returns the new row id, or -1 if the insert fails.
	 */
	public long insert_tbl_GTSFPhoto(tbl_GTSFPhoto oTbl_GTSFPhoto) {
		ContentValues values = new ContentValues();
		values.put(MySQLiteHelper.GTSFAnswer_QuestionID,
				oTbl_GTSFPhoto.getGTSFAnswer_QuestionID());
		values.put(MySQLiteHelper.GeoTagSurveyFurniture_ID,
				oTbl_GTSFPhoto.getGeoTagSurveyFurniture_ID());
		values.put(MySQLiteHelper.GTSFPhoto_FileName,
				oTbl_GTSFPhoto.getGTSFPhoto_FileName());
		values.put(MySQLiteHelper.GTSFPhoto_FilePath,
				oTbl_GTSFPhoto.getGTSFPhoto_FilePath());
		values.put(MySQLiteHelper.GTSFPhoto_FileSize,
				oTbl_GTSFPhoto.getGTSFPhoto_FileSize());
		values.put(MySQLiteHelper.GTSFPhoto_ClickedAt,
				oTbl_GTSFPhoto.getGTSFPhoto_ClickedAt());
		values.put(MySQLiteHelper.GTSFPhoto_ClickeBy,
				oTbl_GTSFPhoto.getGTSFPhoto_ClickeBy());
		values.put(MySQLiteHelper.GTSFPhoto_Lattitude,
				oTbl_GTSFPhoto.getGTSFPhoto_Lattitude());
		values.put(MySQLiteHelper.GTSFPhoto_Longitude,
				oTbl_GTSFPhoto.getGTSFPhoto_Longitude());
		values.put(MySQLiteHelper.GTSFAnswer_QuestionID,
				oTbl_GTSFPhoto.getGTSFAnswer_QuestionID());
		long insertId = database.insert(MySQLiteHelper.tbl_GTSFPhoto, null,
				values);
		return insertId;
	}

}
