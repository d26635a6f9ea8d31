/*
 * Reads and writes school survey records in a local SQLite database through the one SQLiteDatabase
 * handle held in the database field. Two methods store a tbl_NewKayakalp4InOtherBuilding object,
 * one inserting a new row and one updating an existing row. The others run parameterised select
 * queries and copy each matching row, column by column, into entity objects or into a single
 * returned string. Every column is read with getString, so numbers stored in SQLite come back as
 * text. Each read walks its cursor from the first row until it is past the last row and then
 * closes it.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4BuildingDetails;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4Entry;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4InOtherBuilding;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOption;
import com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity.tbl_NewKayakalp4IndicatorOptionofOption;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {

	/**
	 * Every method goes through this handle, so it must refer to an open database before any of
	 * them is called. The caller controls when it is opened and closed.
	 */
	private SQLiteDatabase database;

	/**
	 * Copies the object's fields into a ContentValues keyed by column name and rewrites the
	 * matching row of tbl_KayakalpFourInOtherBuilding. The result is the number of rows changed,
	 * widened to long, and it is 0 when no row matches.
	 */
	public long update_tbl_NewKayakalp4InOtherBuilding(
			tbl_NewKayakalp4InOtherBuilding obj) {
		ContentValues values = new ContentValues();

		values.put("NewKayakalpAns_EntryID", obj.getNewKayakalpAns_EntryID());
		values.put("USWB_EstablishmentYear", obj.getUSWB_EstablishmentYear());
		values.put("USWB_EstablishmentMonth", obj.getUSWB_EstablishmentMonth());
		values.put("USWB_FromYearOfinOtherBuilding",
				obj.getUSWB_FromYearOfinOtherBuilding());
		values.put("USWB_FromMonthOfinOtherBuilding",
				obj.getUSWB_FromMonthOfinOtherBuilding());
		values.put("USWB_GirlsEnrollment", obj.getUSWB_GirlsEnrollment());
		values.put("USWB_BoysEnrollment", obj.getUSWB_BoysEnrollment());
		values.put("USWB_TotalEnrollment", obj.getUSWB_TotalEnrollment());
		values.put("USWB_CountofPrincipal", obj.getUSWB_CountofPrincipal());
		values.put("USWB_CountofAsstTeacher", obj.getUSWB_CountofAsstTeacher());
		values.put("USWB_CountofAnudeshak", obj.getUSWB_CountofAnudeshak());
		values.put("USWB_CountShikshaMitra", obj.getUSWB_CountShikshaMitra());
		values.put("USWB_COuntofOthers", obj.getUSWB_COuntofOthers());

		values.put("USWB_Total", obj.getUSWB_Total());

		// The row is found by comparing its Entry_ID column with the object's
		// NewKayakalpAns_EntryID value. The same value is also written back into the
		// NewKayakalpAns_EntryID column.
		return database.update("tbl_KayakalpFourInOtherBuilding",
				values, "Entry_ID =?",
				new String[] { obj.getNewKayakalpAns_EntryID() });
	}

	/**
	 * Builds the same fourteen column values as the update and adds them as a new row. The set is
	 * never empty, so the null column hack argument is never needed.
	 */
	public long insert_tbl_NewKayakalp4InOtherBuilding(
			tbl_NewKayakalp4InOtherBuilding obj) {
		ContentValues values = new ContentValues();

		values.put("NewKayakalpAns_EntryID", obj.getNewKayakalpAns_EntryID());
		values.put("USWB_EstablishmentYear", obj.getUSWB_EstablishmentYear());
		values.put("USWB_EstablishmentMonth", obj.getUSWB_EstablishmentMonth());
		values.put("USWB_FromYearOfinOtherBuilding",
				obj.getUSWB_FromYearOfinOtherBuilding());
		values.put("USWB_FromMonthOfinOtherBuilding",
				obj.getUSWB_FromMonthOfinOtherBuilding());
		values.put("USWB_GirlsEnrollment", obj.getUSWB_GirlsEnrollment());
		values.put("USWB_BoysEnrollment", obj.getUSWB_BoysEnrollment());
		values.put("USWB_TotalEnrollment", obj.getUSWB_TotalEnrollment());
		values.put("USWB_CountofPrincipal", obj.getUSWB_CountofPrincipal());
		values.put("USWB_CountofAsstTeacher", obj.getUSWB_CountofAsstTeacher());
		values.put("USWB_CountofAnudeshak", obj.getUSWB_CountofAnudeshak());
		values.put("USWB_CountShikshaMitra", obj.getUSWB_CountShikshaMitra());
		values.put("USWB_COuntofOthers", obj.getUSWB_COuntofOthers());

		values.put("USWB_Total", obj.getUSWB_Total());

		// SQLiteDatabase.insert returns the new row ID, or -1 if the insert fails, for example on
		// a constraint violation. It does not throw, so callers must check for -1.
		return database.insert("tbl_KayakalpFourInOtherBuilding", null,
				values);
	}

	/**
	 * Returns every option-of-option row whose OptionOfOption_OptionID equals the argument, as
	 * objects holding only the ID, option text and parent ID columns. Any failure is caught, so
	 * the caller gets whatever rows were collected before it, possibly none.
	 */
	public List<tbl_NewKayakalp4IndicatorOptionofOption> getListOfOptionOf_OptionForKayakalp4Accordingparentuestionid(
			String OptionOfOption_OptionID) {
		List<tbl_NewKayakalp4IndicatorOptionofOption> listnewKayakalp = new ArrayList<tbl_NewKayakalp4IndicatorOptionofOption>();
		try {
			String selectQuery = "select  *  from  "
					+ "tbl_KayaKalpFourIndicatorOptionofOption"
					+ " where  "
					+ "OptionOfOption_OptionID"
					+ "=?";

			// String.valueOf on a null String gives the text "null", so a null argument only
			// matches rows that literally hold that word.
			Cursor cursor = database.rawQuery(selectQuery,
					new String[] { String.valueOf(OptionOfOption_OptionID) });

			// On an empty result moveToFirst returns false and isAfterLast is already true, so the
			// loop is skipped and an empty list is returned.
			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				tbl_NewKayakalp4IndicatorOptionofOption tmpprice = new tbl_NewKayakalp4IndicatorOptionofOption();

				tmpprice.setOptionOfOption_ID(cursor.getString(cursor
						.getColumnIndex("OptionOfOption_ID")));
				tmpprice.setOptionOfOption_Option(cursor.getString(cursor
						.getColumnIndex("OptionOfOption_Option")));

				tmpprice.setOptionOfOption_OptionID(cursor
						.getString(cursor
								.getColumnIndex("OptionOfOption_OptionID")));

				listnewKayakalp.add(tmpprice);
				cursor.moveToNext();

			}
			cursor.close();

		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}

		return listnewKayakalp;
	}

	/**
	 * Looks up the OptionFor column of tbl_NewKayakalp5IndicatorOption for one IndicatorOption_ID.
	 * There is no try block, so query errors reach the caller.
	 */
	public String getoptionForForoptionofoptionsForKayakalp4(
			String IndicatorOption_ID) {
		String selectQuery = "select  "
				+ "OptionFor"
				+ "  from  "
				+ "tbl_NewKayakalp5IndicatorOption"
				+ " where "
				+ "IndicatorOption_ID"
				+ " = ?";

		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(IndicatorOption_ID) });

		cursor.moveToFirst();
		// The empty string is returned when no row matches. If the column holds NULL, null is
		// returned instead.
		String optionfor = "";
		// Each row overwrites the result, so if several rows share the ID, the last row the cursor
		// yields wins.
		while (!cursor.isAfterLast()) {
			optionfor = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();
		return optionfor;

	}

	/**
	 * Lists the options of tbl_NewKayakalpFourIndicatorOption for one indicator ID, filling
	 * OptionFor, IndicatorOption_ID and IndicatorOption_Option. The error path is the same as in
	 * the option-of-option lookup: errors are logged and a partial or empty list is returned.
	 */
	public List<tbl_NewKayakalp4IndicatorOption> getListOfOptionkayakalp4AccordingToQuestion(
			String IndicatorOption_IndicatorID) {
		List<tbl_NewKayakalp4IndicatorOption> listnewKayakalp = new ArrayList<tbl_NewKayakalp4IndicatorOption>();
		try {
			String selectQuery = "select  *  from  "
					+ "tbl_NewKayakalpFourIndicatorOption" + " where  "
					+ "IndicatorOption_IndicatorID" + "=?";
			Cursor cursor = database.rawQuery(selectQuery,
					new String[] { String.valueOf(IndicatorOption_IndicatorID) });

			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				tbl_NewKayakalp4IndicatorOption tmpnewKayakalp = new tbl_NewKayakalp4IndicatorOption();
				tmpnewKayakalp
						.setOptionFor(cursor.getString(cursor
								.getColumnIndex("OptionFor")));
				tmpnewKayakalp
						.setIndicatorOption_ID(cursor.getString(cursor
								.getColumnIndex("IndicatorOption_ID")));
				tmpnewKayakalp
						.setIndicatorOption_Option(cursor.getString(cursor
								.getColumnIndex("IndicatorOption_Option")));
				tmpnewKayakalp
						.setIndicatorOption_ID(cursor.getString(cursor
								.getColumnIndex("IndicatorOption_ID")));

				listnewKayakalp.add(tmpnewKayakalp);
				cursor.moveToNext();

			}
			cursor.close();

		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}

		return listnewKayakalp;
	}

	/**
	 * Runs the same query on the same table as getListOfOptionkayakalp4AccordingToQuestion but
	 * copies only the ID and the option text. OptionFor is left as whatever the entity's
	 * constructor gives it.
	 */
	public List<tbl_NewKayakalp4IndicatorOption> getListOfOptionAccordingToQuestionForkayakalp4(
			String IndicatorOption_IndicatorID) {
		List<tbl_NewKayakalp4IndicatorOption> listnewKayakalp = new ArrayList<tbl_NewKayakalp4IndicatorOption>();
		try {
			String selectQuery = "select  *  from  "
					+ "tbl_NewKayakalpFourIndicatorOption" + " where  "
					+ "IndicatorOption_IndicatorID" + "=?";
			Cursor cursor = database.rawQuery(selectQuery,
					new String[] { String.valueOf(IndicatorOption_IndicatorID) });

			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {

				tbl_NewKayakalp4IndicatorOption tmpnewKayakalp = new tbl_NewKayakalp4IndicatorOption();
				tmpnewKayakalp
						.setIndicatorOption_ID(
								cursor.getString(
										cursor.getColumnIndex(
												"IndicatorOption_ID")));
				tmpnewKayakalp
						.setIndicatorOption_Option(
								cursor.getString(
										cursor.getColumnIndex(
												"IndicatorOption_Option")));
				listnewKayakalp.add(tmpnewKayakalp);
				cursor.moveToNext();

			}
			cursor.close();

		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}

		return listnewKayakalp;
	}

	/**
	 * Same shape as the other option lists, but it reads tbl_NewKayakalpIndicatorOption rather
	 * than tbl_NewKayakalpFourIndicatorOption. The rows are still returned as
	 * tbl_NewKayakalp4IndicatorOption objects with OptionFor, ID and option text set.
	 */
	public List<tbl_NewKayakalp4IndicatorOption> getListOfOptionkayakalp4AccordingToQuestionForYes(
			String IndicatorOption_IndicatorID) {
		List<tbl_NewKayakalp4IndicatorOption> listnewKayakalp = new ArrayList<tbl_NewKayakalp4IndicatorOption>();
		try {
			String selectQuery = "select  *  from  "
					+ "tbl_NewKayakalpIndicatorOption" + " where  "
					+ "IndicatorOption_IndicatorID" + "=?";
			Cursor cursor = database.rawQuery(selectQuery,
					new String[] { String.valueOf(IndicatorOption_IndicatorID) });

			cursor.moveToFirst();

			while (!cursor.isAfterLast()) {

				tbl_NewKayakalp4IndicatorOption tmpnewKayakalp = new tbl_NewKayakalp4IndicatorOption();
				tmpnewKayakalp
						.setOptionFor(cursor.getString(cursor
								.getColumnIndex("OptionFor")));
				tmpnewKayakalp
						.setIndicatorOption_ID(cursor.getString(cursor
								.getColumnIndex("IndicatorOption_ID")));
				tmpnewKayakalp
						.setIndicatorOption_Option(cursor.getString(cursor
								.getColumnIndex("IndicatorOption_Option")));
				listnewKayakalp.add(tmpnewKayakalp);
				cursor.moveToNext();

			}
			cursor.close();

		} catch (Exception e) {
			Log.e("error", e.getMessage());
		}

		return listnewKayakalp;
	}

	/**
	 * Reverse lookup: finds the OptionOfOption_ID in tbl_NewKayakalp5IndicatorOptionofOption whose
	 * option text equals the argument exactly, case included. It returns "" when nothing matches
	 * and the last match when several rows share the same text.
	 */
	public String getoptionidForSuboptionsForKayakalp4(
			String OptionOfOption_Option) {
		String selectQuery = "select  "
				+ "OptionOfOption_ID"
				+ "  from  "
				+ "tbl_NewKayakalp5IndicatorOptionofOption"
				+ " where  "
				+ "OptionOfOption_Option" + " = ?";

		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(OptionOfOption_Option) });

		cursor.moveToFirst();
		String optionofoptionid = "";
		while (!cursor.isAfterLast()) {
			optionofoptionid = cursor.getString(0);
			cursor.moveToNext();
		}
		cursor.close();
		return optionofoptionid;

	}

	/**
	 * Returns the building detail rows of tbl_kayakalpfourbuilding that belong to one
	 * NewKayakalpAns_EntryID, copying twenty USBD_ columns into each object. The entry ID itself
	 * is not copied back into the objects.
	 */
	public List<tbl_NewKayakalp4BuildingDetails> getcreate_tbl_NewKayakalp4BuildingDetails(
			String NewKayakalpAns_EntryID) {
		List<tbl_NewKayakalp4BuildingDetails> list = new ArrayList<tbl_NewKayakalp4BuildingDetails>();
		String selectQuery = "select * from "
				+ "tbl_kayakalpfourbuilding" + " where "
				+ "NewKayakalpAns_EntryID" + " = ?";
		// There is no try block here. A missing column gives getColumnIndex a result of -1,
		// getString then throws, and the exception propagates with the cursor left open.
		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(NewKayakalpAns_EntryID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_NewKayakalp4BuildingDetails tmp = new tbl_NewKayakalp4BuildingDetails();
			tmp.setUSBD_BuildingType(cursor.getString(cursor
					.getColumnIndex("USBD_BuildingType")));

			tmp.setUSBD_ConstructionYear(cursor.getString(cursor.getColumnIndex("USBD_ConstructionYear")));
			tmp.setUSBD_NoofRooms(cursor.getString(cursor.getColumnIndex("USBD_NoofRooms")));
			tmp.setUSBD_EnrolledGirls(cursor.getString(cursor.getColumnIndex("USBD_EnrolledGirls")));
			tmp.setUSBD_EnrolledBoys(cursor.getString(cursor.getColumnIndex("USBD_EnrolledBoys")));
			tmp.setUSBD_TotalEnrollment(cursor.getString(cursor.getColumnIndex("USBD_TotalEnrollment")));
			tmp.setUSBD_CountofPrincipal(cursor.getString(cursor.getColumnIndex("USBD_CountofPrincipal")));
			tmp.setUSBD_CountofAsstTeacher(cursor.getString(cursor.getColumnIndex("USBD_CountofAsstTeacher")));
			tmp.setUSBD_CountofAnudeshak(cursor.getString(cursor.getColumnIndex("USBD_CountofAnudeshak")));
			tmp.setUSBD_CountShikshaMitra(cursor.getString(cursor.getColumnIndex("USBD_CountShikshaMitra")));
			tmp.setUSBD_CountofOthers(cursor.getString(cursor.getColumnIndex("USBD_CountofOthers")));
			tmp.setUSBD_TotalCount(cursor.getString(cursor.getColumnIndex("USBD_TotalCount")));
			tmp.setUSBD_Incroachment(cursor.getString(cursor.getColumnIndex("USBD_Incroachment")));
			tmp.setUSBD_IncroachmentBy(cursor.getString(cursor.getColumnIndex("USBD_IncroachmentBy")));
			tmp.setUSBD_Duration(cursor.getString(cursor.getColumnIndex("USBD_Duration")));
			tmp.setUSBD_FIR(cursor.getString(cursor.getColumnIndex("USBD_FIR")));
			tmp.setUSBD_LevelofComplaint(cursor.getString(cursor.getColumnIndex("USBD_LevelofComplaint")));
			tmp.setUSBD_ConditionofBuilding(cursor.getString(cursor.getColumnIndex("USBD_ConditionofBuilding")));
			tmp.setUSBD_Detailsofcomplaints(cursor.getString(cursor.getColumnIndex("USBD_Detailsofcomplaints")));
			tmp.setUSBD_AwcRunningIn(cursor.getString(cursor.getColumnIndex("USBD_AwcRunningIn")));
			tmp.setUSBD_IsAnyAwcFunctional(cursor.getString(cursor.getColumnIndex("USBD_IsAnyAwcFunctional")));
			list.add(tmp);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	/**
	 * Reads tbl_KayakalpFourInOtherBuilding rows by the NewKayakalpAns_EntryID column, while the
	 * update above matches on Entry_ID. Only the USWB_ columns are copied, so the returned objects
	 * do not carry the entry ID.
	 */
	public List<tbl_NewKayakalp4InOtherBuilding> gettbl_NewKayakalp4InOtherBuilding(
			String NewKayakalpAns_EntryID) {
		List<tbl_NewKayakalp4InOtherBuilding> list = new ArrayList<tbl_NewKayakalp4InOtherBuilding>();
		String selectQuery = "select * from "
				+ "tbl_KayakalpFourInOtherBuilding" + " where "
				+ "NewKayakalpAns_EntryID" + " = ?";
		Cursor cursor = database.rawQuery(selectQuery,
				new String[] { String.valueOf(NewKayakalpAns_EntryID) });
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			tbl_NewKayakalp4InOtherBuilding tmp = new tbl_NewKayakalp4InOtherBuilding();
			tmp.setUSWB_EstablishmentYear(cursor.getString(cursor
					.getColumnIndex("USWB_EstablishmentYear")));

			tmp.setUSWB_EstablishmentMonth(cursor.getString(cursor
					.getColumnIndex("USWB_EstablishmentMonth")));
			tmp.setUSWB_FromMonthOfinOtherBuilding(cursor.getString(cursor
					.getColumnIndex("USWB_FromMonthOfinOtherBuilding")));
			tmp.setUSWB_FromYearOfinOtherBuilding(cursor.getString(cursor
					.getColumnIndex("USWB_FromYearOfinOtherBuilding")));
			tmp.setUSWB_GirlsEnrollment(cursor.getString(cursor
					.getColumnIndex("USWB_GirlsEnrollment")));
			tmp.setUSWB_BoysEnrollment(cursor.getString(cursor
					.getColumnIndex("USWB_BoysEnrollment")));
			tmp.setUSWB_TotalEnrollment(cursor.getString(cursor
					.getColumnIndex("USWB_TotalEnrollment")));
			tmp.setUSWB_CountofPrincipal(cursor.getString(cursor
					.getColumnIndex("USWB_CountofPrincipal")));
			tmp.setUSWB_CountofAsstTeacher(cursor.getString(cursor
					.getColumnIndex("USWB_CountofAsstTeacher")));
			tmp.setUSWB_CountofAnudeshak(cursor.getString(cursor
					.getColumnIndex("USWB_CountofAnudeshak")));
			tmp.setUSWB_CountShikshaMitra(cursor.getString(cursor
					.getColumnIndex("USWB_CountShikshaMitra")));
			tmp.setUSWB_Total(cursor.getString(cursor
					.getColumnIndex("USWB_Total")));

			tmp.setUSWB_COuntofOthers(cursor.getString(cursor
					.getColumnIndex("USWB_COuntofOthers")));
			list.add(tmp);
			cursor.moveToNext();
		}
		cursor.close();
		return list;
	}

	/**
	 * Returns the finalized entries of tbl_KayakalpFourEntry that match both a date and an entry
	 * ID. Despite its name, Person_ID is compared against the Entry_ID column, not
	 * NewKayakalp_PersonID.
	 */
	public List<tbl_NewKayakalp4Entry> getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno4(
			String Person_ID, String CreatedDate) {

		List<tbl_NewKayakalp4Entry> listAnsSheet = new ArrayList<tbl_NewKayakalp4Entry>();
		// Entry_Save_As_Finalized is compared with the text 'true', so rows holding 1, 'TRUE' or
		// NULL are left out. Dates also match only when the stored text is exactly equal to the
		// argument.
		String selectQuery = "select * from "
				+ "tbl_KayakalpFourEntry" + " where "
				+ "NewKayakalp_Date" + " = ?"
				+ " and "
				+ "Entry_ID" + "=?"
				+ " and " + "Entry_Save_As_Finalized" + "='true'";
		// Arguments bind to the placeholders by position: CreatedDate fills the date placeholder
		// and Person_ID fills the Entry_ID placeholder. Swapping the array order would silently
		// return no rows.
		Cursor cursor = database.rawQuery(selectQuery, new String[] {
				String.valueOf(CreatedDate), String.valueOf(Person_ID) });

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			tbl_NewKayakalp4Entry tmpAnsSheet = new tbl_NewKayakalp4Entry();

			tmpAnsSheet.setNewKayakalp_Date(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_Date")));
			tmpAnsSheet.setNewKayakalp_Lattitude(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_Lattitude")));
			tmpAnsSheet.setNewKayakalp_Location(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_Location")));
			tmpAnsSheet.setNewKayakalp_Longitude(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_Longitude")));
			tmpAnsSheet.setNewKayakalp_MobileNo(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_MobileNo")));

			tmpAnsSheet.setNewKayakalp_PersonID(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_PersonID")));
			tmpAnsSheet
					.setNewKayakalp_SchoolCategory(cursor.getString(cursor
							.getColumnIndex("NewKayakalp_SchoolCategory")));
			tmpAnsSheet.setNewKayakalp_SchoolCode(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_SchoolCode")));
			tmpAnsSheet.setNewKayakalp_VersionNo(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_VersionNo")));
			tmpAnsSheet.setIsDataSyncked(cursor.getString(cursor
					.getColumnIndex("IsDataSyncked")));
			tmpAnsSheet.setDataSynckedDate(cursor.getString(cursor
					.getColumnIndex("DataSynckedDate")));
			tmpAnsSheet.setIsDataSyncked(cursor.getString(cursor
					.getColumnIndex("IsDataSyncked")));
			tmpAnsSheet.setIsPhotoSyncked(cursor.getString(cursor
					.getColumnIndex("IsPhotoSyncked")));
			tmpAnsSheet.setNewKayakalp_UDice(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_UDice")));
			tmpAnsSheet
					.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor
							.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
			// In this method NewKayakalp_ID is filled from the Entry_ID column, so on each
			// returned object it equals Entry_ID.
			tmpAnsSheet.setNewKayakalp_ID(cursor.getString(cursor
					.getColumnIndex("Entry_ID")));
			// The school name is passed through base64Encode. A NULL column is first replaced with
			// an empty string, so the helper always receives a non-null value.
			tmpAnsSheet
					.setNewKayakalp_MainSchoolName(base64Encode(cursor.getString(cursor
									.getColumnIndex("NewKayakalp_MainSchoolName")) == null ? ""
									: cursor.getString(cursor
											.getColumnIndex("NewKayakalp_MainSchoolName"))));
			tmpAnsSheet
					.setNewKayakalp_SchoolType(cursor
							.getString(cursor
									.getColumnIndex("NewKayakalp_SchoolType")));
			tmpAnsSheet.setEntry_ID(cursor.getString(cursor
					.getColumnIndex("Entry_ID")));

			listAnsSheet.add(tmpAnsSheet);
			cursor.moveToNext();
		}
		cursor.close();
		return listAnsSheet;

	}

	/**
	 * Runs the same finalized date and entry query as
	 * getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno4, with the same positional
	 * binding. It differs only in how the school name and NewKayakalp_ID are filled in.
	 */
	public List<tbl_NewKayakalp4Entry> getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno41(
			String Person_ID, String CreatedDate) {

		List<tbl_NewKayakalp4Entry> listAnsSheet = new ArrayList<tbl_NewKayakalp4Entry>();
		String selectQuery = "select * from "
				+ "tbl_KayakalpFourEntry" + " where "
				+ "NewKayakalp_Date" + " = ?"
				+ " and "
				+ "Entry_ID" + "=?"
				+ " and " + "Entry_Save_As_Finalized" + "='true'";
		Cursor cursor = database.rawQuery(selectQuery, new String[] {
				String.valueOf(CreatedDate), String.valueOf(Person_ID) });

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			tbl_NewKayakalp4Entry tmpAnsSheet = new tbl_NewKayakalp4Entry();

			tmpAnsSheet.setNewKayakalp_Date(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_Date")));
			tmpAnsSheet.setNewKayakalp_Lattitude(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_Lattitude")));
			tmpAnsSheet.setNewKayakalp_Location(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_Location")));
			tmpAnsSheet.setNewKayakalp_Longitude(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_Longitude")));
			tmpAnsSheet.setNewKayakalp_MobileNo(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_MobileNo")));

			tmpAnsSheet.setNewKayakalp_PersonID(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_PersonID")));
			tmpAnsSheet
					.setNewKayakalp_SchoolCategory(cursor.getString(cursor
							.getColumnIndex("NewKayakalp_SchoolCategory")));
			tmpAnsSheet.setNewKayakalp_SchoolCode(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_SchoolCode")));
			tmpAnsSheet.setNewKayakalp_VersionNo(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_VersionNo")));
			tmpAnsSheet.setIsDataSyncked(cursor.getString(cursor
					.getColumnIndex("IsDataSyncked")));
			tmpAnsSheet.setDataSynckedDate(cursor.getString(cursor
					.getColumnIndex("DataSynckedDate")));
			tmpAnsSheet.setIsDataSyncked(cursor.getString(cursor
					.getColumnIndex("IsDataSyncked")));
			tmpAnsSheet.setIsPhotoSyncked(cursor.getString(cursor
					.getColumnIndex("IsPhotoSyncked")));
			tmpAnsSheet.setNewKayakalp_UDice(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_UDice")));
			tmpAnsSheet
					.setNewKayakalp_IsSchoolInSeparateBuilding(cursor.getString(cursor
							.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
			// Here the school name is copied as stored, without base64Encode and without turning
			// NULL into an empty string.
			tmpAnsSheet
					.setNewKayakalp_MainSchoolName(cursor
							.getString(cursor
									.getColumnIndex("NewKayakalp_MainSchoolName")));
			tmpAnsSheet
					.setNewKayakalp_SchoolType(cursor
							.getString(cursor
									.getColumnIndex("NewKayakalp_SchoolType")));
			tmpAnsSheet.setEntry_ID(cursor.getString(cursor
					.getColumnIndex("Entry_ID")));
			// NewKayakalp_ID comes from its own column rather than from Entry_ID, so it can differ
			// from the entry ID set just above.
			tmpAnsSheet.setNewKayakalp_ID(cursor.getString(cursor
					.getColumnIndex("NewKayakalp_ID")));
			listAnsSheet.add(tmpAnsSheet);
			cursor.moveToNext();
		}
		cursor.close();
		return listAnsSheet;

	}

}
