/*
 * Persists and reloads the two survey sub-tables attached to an answer sheet, building details and
 * in-other-building details, through an SQLite handle held in one field. Each write method
 * flattens an entity's getters into ContentValues and either inserts a new row or updates rows
 * keyed by the entry ID. Each read method runs a parameterised select, walks the cursor from first
 * row to past-last, copies columns into a fresh entity per row, and closes the cursor before
 * returning the list. The ForSaving reads return mostly the same columns, but some free-text
 * fields are passed through base64Encode with nulls replaced by empty strings. A last query loads
 * answer-sheet header rows by date and answer sheet number.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3BuildingDetails;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3Entry;
import com.zennelio.Kayakalp_Phase_Three_Module.tbl_NewKayakalp3InOtherBuilding;
import java.util.ArrayList;
import java.util.List;

/**
 * Stateless apart from the shared database handle, so every method can be called in any order once
 * that handle is open.
 */
public class TeacherDataSource {

	/**
	 * Every method below dereferences this handle directly, so it must be non-null and open before
	 * any call, or the call throws.
	 */
	private SQLiteDatabase database;

	/**
	 * Returns SQLiteDatabase.update's affected-row count, widened to long: 0 when no row matches,
	 * 2 when two rows share the key.
	 */
	public long update_tbl_NewKayakalp3BuildingDetails(
			tbl_NewKayakalp3BuildingDetails objUS_BD_Entry) {
		// The same eighteen columns as insert_tbl_NewKayakalp3BuildingDetails are written,
		// including the entry ID, which is set again to the value used as the match key.
		ContentValues values = new ContentValues();
		values.put("NewKayakalpAns_EntryID",
				objUS_BD_Entry.getNewKayakalpAns_EntryID());
		values.put("USBD_BuildingType", objUS_BD_Entry.getUSBD_BuildingType());
		values.put("USBD_ConstructionYear",
				objUS_BD_Entry.getUSBD_ConstructionYear());
		values.put("USBD_NoofRooms", objUS_BD_Entry.getUSBD_NoofRooms());
		values.put("USBD_EnrolledGirls", objUS_BD_Entry.getUSBD_EnrolledGirls());
		values.put("USBD_EnrolledBoys", objUS_BD_Entry.getUSBD_EnrolledBoys());
		values.put("USBD_TotalEnrollment",
				objUS_BD_Entry.getUSBD_TotalEnrollment());
		values.put("USBD_CountofPrincipal",
				objUS_BD_Entry.getUSBD_CountofPrincipal());
		values.put("USBD_CountofAsstTeacher",
				objUS_BD_Entry.getUSBD_CountofAsstTeacher());
		values.put("USBD_CountofAnudeshak",
				objUS_BD_Entry.getUSBD_CountofAnudeshak());
		values.put("USBD_CountShikshaMitra",
				objUS_BD_Entry.getUSBD_CountShikshaMitra());
		values.put("USBD_CountofOthers", objUS_BD_Entry.getUSBD_CountofOthers());
		values.put("USBD_TotalCount", objUS_BD_Entry.getUSBD_TotalCount());
		values.put("USBD_Incroachment", objUS_BD_Entry.getUSBD_Incroachment());
		values.put("USBD_IncroachmentBy",
				objUS_BD_Entry.getUSBD_IncroachmentBy());
		values.put("USBD_Duration", objUS_BD_Entry.getUSBD_Duration());
		values.put("USBD_FIR", objUS_BD_Entry.getUSBD_FIR());
		values.put("USBD_LevelofComplaint",
				objUS_BD_Entry.getUSBD_LevelofComplaint());
		values.put("USBD_ConditionofBuilding",
				objUS_BD_Entry.getUSBD_ConditionofBuilding());

		// The filter is on the AnswerSheetNo column but is bound to the entity's
		// NewKayakalpAns_EntryID, so rows match only when those two hold equal text; the bound
		// argument is a placeholder value, not spliced into the SQL.
		return database.update("tbl_NewKayakalp3BuildingDetails", values,
				"AnswerSheetNo =?",
				new String[] { objUS_BD_Entry.getNewKayakalpAns_EntryID() });
	}

	/**
	 * Mirrors update_tbl_NewKayakalp3BuildingDetails for the in-other-building table, overwriting
	 * all fourteen columns of every matching row and returning how many rows changed.
	 */
	public long update_tbl_NewKayakalp3InOtherBuilding(
			tbl_NewKayakalp3InOtherBuilding objUS_WB_Entry) {
		ContentValues values = new ContentValues();
		values.put("NewKayakalpAns_EntryID",
				objUS_WB_Entry.getNewKayakalpAns_EntryID());
		values.put("USWB_EstablishmentYear",
				objUS_WB_Entry.getUSWB_EstablishmentYear());
		values.put("USWB_EstablishmentMonth",
				objUS_WB_Entry.getUSWB_EstablishmentMonth());
		values.put("USWB_FromYearOfinOtherBuilding",
				objUS_WB_Entry.getUSWB_FromYearOfinOtherBuilding());
		values.put("USWB_FromMonthOfinOtherBuilding",
				objUS_WB_Entry.getUSWB_FromMonthOfinOtherBuilding());
		values.put("USWB_GirlsEnrollment",
				objUS_WB_Entry.getUSWB_GirlsEnrollment());
		values.put("USWB_BoysEnrollment",
				objUS_WB_Entry.getUSWB_BoysEnrollment());
		values.put("USWB_TotalEnrollment",
				objUS_WB_Entry.getUSWB_TotalEnrollment());
		values.put("USWB_CountofPrincipal",
				objUS_WB_Entry.getUSWB_CountofPrincipal());
		values.put("USWB_CountofAsstTeacher",
				objUS_WB_Entry.getUSWB_CountofAsstTeacher());
		values.put("USWB_CountofAnudeshak",
				objUS_WB_Entry.getUSWB_CountofAnudeshak());
		values.put("USWB_CountShikshaMitra",
				objUS_WB_Entry.getUSWB_CountShikshaMitra());
		values.put("USWB_COuntofOthers", objUS_WB_Entry.getUSWB_COuntofOthers());
		values.put("USWB_Total", objUS_WB_Entry.getUSWB_Total());
		// As with the building-details update, the key column is AnswerSheetNo and the bound value
		// is the entity's entry ID.
		return database.update("tbl_NewKayakalp3InOtherBuilding", values,
				"AnswerSheetNo =?",
				new String[] { objUS_WB_Entry.getNewKayakalpAns_EntryID() });
	}

	/**
	 * Builds the same column set as the update above and adds it as a new row; nothing here checks
	 * for an existing row with the same entry ID, so calling it twice stores two rows.
	 */
	public long insert_tbl_NewKayakalp3InOtherBuilding(
			tbl_NewKayakalp3InOtherBuilding objUS_WB_Entry) {
		ContentValues values = new ContentValues();
		values.put("NewKayakalpAns_EntryID",
				objUS_WB_Entry.getNewKayakalpAns_EntryID());
		values.put("USWB_EstablishmentYear",
				objUS_WB_Entry.getUSWB_EstablishmentYear());
		values.put("USWB_EstablishmentMonth",
				objUS_WB_Entry.getUSWB_EstablishmentMonth());
		values.put("USWB_FromYearOfinOtherBuilding",
				objUS_WB_Entry.getUSWB_FromYearOfinOtherBuilding());
		values.put("USWB_FromMonthOfinOtherBuilding",
				objUS_WB_Entry.getUSWB_FromMonthOfinOtherBuilding());
		values.put("USWB_GirlsEnrollment",
				objUS_WB_Entry.getUSWB_GirlsEnrollment());
		values.put("USWB_BoysEnrollment",
				objUS_WB_Entry.getUSWB_BoysEnrollment());
		values.put("USWB_TotalEnrollment",
				objUS_WB_Entry.getUSWB_TotalEnrollment());
		values.put("USWB_CountofPrincipal",
				objUS_WB_Entry.getUSWB_CountofPrincipal());
		values.put("USWB_CountofAsstTeacher",
				objUS_WB_Entry.getUSWB_CountofAsstTeacher());
		values.put("USWB_CountofAnudeshak",
				objUS_WB_Entry.getUSWB_CountofAnudeshak());
		values.put("USWB_CountShikshaMitra",
				objUS_WB_Entry.getUSWB_CountShikshaMitra());
		values.put("USWB_COuntofOthers", objUS_WB_Entry.getUSWB_COuntofOthers());
		values.put("USWB_Total", objUS_WB_Entry.getUSWB_Total());
		// SQLiteDatabase.insert returns the new row ID, or -1 if the insert fails; the null second
		// argument means an all-empty ContentValues would not be inserted, which cannot happen
		// here since the entry ID is always put.
		return database.insert("tbl_NewKayakalp3InOtherBuilding", null, values);
	}

	/**
	 * Insert counterpart of update_tbl_NewKayakalp3BuildingDetails; USBD_Detailsofcomplaints is
	 * not among the columns written, so the row gets that column's default.
	 */
	public long insert_tbl_NewKayakalp3BuildingDetails(
			tbl_NewKayakalp3BuildingDetails objUS_BD_Entry) {
		ContentValues values = new ContentValues();
		values.put("NewKayakalpAns_EntryID",
				objUS_BD_Entry.getNewKayakalpAns_EntryID());
		values.put("USBD_BuildingType", objUS_BD_Entry.getUSBD_BuildingType());
		values.put("USBD_ConstructionYear",
				objUS_BD_Entry.getUSBD_ConstructionYear());
		values.put("USBD_NoofRooms", objUS_BD_Entry.getUSBD_NoofRooms());
		values.put("USBD_EnrolledGirls", objUS_BD_Entry.getUSBD_EnrolledGirls());
		values.put("USBD_EnrolledBoys", objUS_BD_Entry.getUSBD_EnrolledBoys());
		values.put("USBD_TotalEnrollment",
				objUS_BD_Entry.getUSBD_TotalEnrollment());
		values.put("USBD_CountofPrincipal",
				objUS_BD_Entry.getUSBD_CountofPrincipal());
		values.put("USBD_CountofAsstTeacher",
				objUS_BD_Entry.getUSBD_CountofAsstTeacher());
		values.put("USBD_CountofAnudeshak",
				objUS_BD_Entry.getUSBD_CountofAnudeshak());
		values.put("USBD_CountShikshaMitra",
				objUS_BD_Entry.getUSBD_CountShikshaMitra());
		values.put("USBD_CountofOthers", objUS_BD_Entry.getUSBD_CountofOthers());
		values.put("USBD_TotalCount", objUS_BD_Entry.getUSBD_TotalCount());
		values.put("USBD_Incroachment", objUS_BD_Entry.getUSBD_Incroachment());
		values.put("USBD_IncroachmentBy",
				objUS_BD_Entry.getUSBD_IncroachmentBy());
		values.put("USBD_Duration", objUS_BD_Entry.getUSBD_Duration());
		values.put("USBD_FIR", objUS_BD_Entry.getUSBD_FIR());
		values.put("USBD_LevelofComplaint",
				objUS_BD_Entry.getUSBD_LevelofComplaint());
		values.put("USBD_ConditionofBuilding",
				objUS_BD_Entry.getUSBD_ConditionofBuilding());
		// Returns the new row ID, or -1 on failure, for the caller to test.
		return database.insert("tbl_NewKayakalp3BuildingDetails", null, values);
	}

	/**
	 * Returns every building-details row for the given entry ID, with values copied as stored; a
	 * NULL column becomes a null field.
	 */
	public List<tbl_NewKayakalp3BuildingDetails> getcreate_tbl_NewKayakalp3BuildingDetails(
			String AnswerSheetNo) {
		List<tbl_NewKayakalp3BuildingDetails> lstscl = new ArrayList<tbl_NewKayakalp3BuildingDetails>();
		// Reads match on NewKayakalpAns_EntryID, the column the insert methods fill from the
		// entity's entry ID.
		String getallscl = "select * from tbl_NewKayakalp3BuildingDetails where NewKayakalpAns_EntryID = ?";
		Cursor cur = database.rawQuery(getallscl, new String[] { AnswerSheetNo });
		// On an empty result moveToFirst fails and leaves the cursor past the end, so the loop
		// below is skipped and an empty list is returned.
		cur.moveToFirst();

		// One entity per row; the loop ends when moveToNext steps past the last row.
		while (!cur.isAfterLast()) {
			tbl_NewKayakalp3BuildingDetails objUS_BD_Entry = new tbl_NewKayakalp3BuildingDetails();

			// The entry ID is not copied back, so returned objects do not carry the key the caller
			// passed in.
			objUS_BD_Entry.setUSBD_BuildingType(cur.getString(cur
					.getColumnIndex("USBD_BuildingType")));
			objUS_BD_Entry.setUSBD_ConstructionYear(cur.getString(cur
					.getColumnIndex("USBD_ConstructionYear")));
			objUS_BD_Entry.setUSBD_NoofRooms(cur.getString(cur
					.getColumnIndex("USBD_NoofRooms")));
			objUS_BD_Entry.setUSBD_EnrolledGirls(cur.getString(cur
					.getColumnIndex("USBD_EnrolledGirls")));
			objUS_BD_Entry.setUSBD_EnrolledBoys(cur.getString(cur
					.getColumnIndex("USBD_EnrolledBoys")));
			objUS_BD_Entry.setUSBD_TotalEnrollment(cur.getString(cur
					.getColumnIndex("USBD_TotalEnrollment")));
			objUS_BD_Entry.setUSBD_CountofPrincipal(cur.getString(cur
					.getColumnIndex("USBD_CountofPrincipal")));
			objUS_BD_Entry.setUSBD_CountofAsstTeacher(cur.getString(cur
					.getColumnIndex("USBD_CountofAsstTeacher")));
			objUS_BD_Entry.setUSBD_CountofAnudeshak(cur.getString(cur
					.getColumnIndex("USBD_CountofAnudeshak")));
			objUS_BD_Entry.setUSBD_CountShikshaMitra(cur.getString(cur
					.getColumnIndex("USBD_CountShikshaMitra")));
			objUS_BD_Entry.setUSBD_CountofOthers(cur.getString(cur
					.getColumnIndex("USBD_CountofOthers")));
			objUS_BD_Entry.setUSBD_TotalCount(cur.getString(cur
					.getColumnIndex("USBD_TotalCount")));
			objUS_BD_Entry.setUSBD_Incroachment(cur.getString(cur
					.getColumnIndex("USBD_Incroachment")));
			objUS_BD_Entry.setUSBD_IncroachmentBy(cur.getString(cur
					.getColumnIndex("USBD_IncroachmentBy")));
			objUS_BD_Entry.setUSBD_Duration(cur.getString(cur
					.getColumnIndex("USBD_Duration")));
			objUS_BD_Entry.setUSBD_FIR(cur.getString(cur
					.getColumnIndex("USBD_FIR")));
			objUS_BD_Entry.setUSBD_LevelofComplaint(cur.getString(cur
					.getColumnIndex("USBD_LevelofComplaint")));
			objUS_BD_Entry.setUSBD_ConditionofBuilding(cur.getString(cur
					.getColumnIndex("USBD_ConditionofBuilding")));
			// USBD_Detailsofcomplaints is read here even though neither write method in this class
			// sets it.
			objUS_BD_Entry.setUSBD_Detailsofcomplaints(cur.getString(cur
					.getColumnIndex("USBD_Detailsofcomplaints")));
			lstscl.add(objUS_BD_Entry);
			cur.moveToNext();
		}

		// The cursor is closed only on this normal path; the entities already hold plain strings,
		// so they stay valid afterwards.
		cur.close();
		return lstscl;

	}

	/**
	 * Same pattern for the in-other-building table: a parameterised select on the entry ID, one
	 * entity per row, and an empty list when nothing matches.
	 */
	public List<tbl_NewKayakalp3InOtherBuilding> gettbl_NewKayakalp3InOtherBuilding(
			String AnswerSheetNo) {
		List<tbl_NewKayakalp3InOtherBuilding> lstscl = new ArrayList<tbl_NewKayakalp3InOtherBuilding>();
		String getallscl = "select * from tbl_NewKayakalp3InOtherBuilding where NewKayakalpAns_EntryID = ?";
		Cursor cur = database.rawQuery(getallscl, new String[] { AnswerSheetNo });
		cur.moveToFirst();

		while (!cur.isAfterLast()) {
			tbl_NewKayakalp3InOtherBuilding objUS_WB_Entry = new tbl_NewKayakalp3InOtherBuilding();
			// Setter order here differs from the write methods (month before year, total before
			// others), but each value is looked up by column name, so the order has no effect.
			objUS_WB_Entry.setUSWB_EstablishmentYear(cur.getString(cur
					.getColumnIndex("USWB_EstablishmentYear")));
			objUS_WB_Entry.setUSWB_EstablishmentMonth(cur.getString(cur
					.getColumnIndex("USWB_EstablishmentMonth")));
			objUS_WB_Entry.setUSWB_FromMonthOfinOtherBuilding(cur.getString(cur
					.getColumnIndex("USWB_FromMonthOfinOtherBuilding")));
			objUS_WB_Entry.setUSWB_FromYearOfinOtherBuilding(cur.getString(cur
					.getColumnIndex("USWB_FromYearOfinOtherBuilding")));
			objUS_WB_Entry.setUSWB_GirlsEnrollment(cur.getString(cur
					.getColumnIndex("USWB_GirlsEnrollment")));
			objUS_WB_Entry.setUSWB_BoysEnrollment(cur.getString(cur
					.getColumnIndex("USWB_BoysEnrollment")));
			objUS_WB_Entry.setUSWB_TotalEnrollment(cur.getString(cur
					.getColumnIndex("USWB_TotalEnrollment")));
			objUS_WB_Entry.setUSWB_CountofPrincipal(cur.getString(cur
					.getColumnIndex("USWB_CountofPrincipal")));
			objUS_WB_Entry.setUSWB_CountofAsstTeacher(cur.getString(cur
					.getColumnIndex("USWB_CountofAsstTeacher")));
			objUS_WB_Entry.setUSWB_CountofAnudeshak(cur.getString(cur
					.getColumnIndex("USWB_CountofAnudeshak")));
			objUS_WB_Entry.setUSWB_CountShikshaMitra(cur.getString(cur
					.getColumnIndex("USWB_CountShikshaMitra")));
			objUS_WB_Entry.setUSWB_Total(cur.getString(cur
					.getColumnIndex("USWB_Total")));
			objUS_WB_Entry.setUSWB_COuntofOthers(cur.getString(cur
					.getColumnIndex("USWB_COuntofOthers")));
			lstscl.add(objUS_WB_Entry);
			cur.moveToNext();
		}

		cur.close();
		return lstscl;

	}

	/**
	 * Variant of getcreate_tbl_NewKayakalp3BuildingDetails that encodes five free-text fields
	 * (building type, encroachment, encroached by, FIR, level of complaint) with base64Encode; the
	 * other columns are copied raw and may still be null.
	 */
	public List<tbl_NewKayakalp3BuildingDetails> getcreate_tbl_NewKayakalp3BuildingDetailsForSaving(
			String AnswerSheetNo) {
		List<tbl_NewKayakalp3BuildingDetails> lstscl = new ArrayList<tbl_NewKayakalp3BuildingDetails>();
		String getallscl = "select * from tbl_NewKayakalp3BuildingDetails where NewKayakalpAns_EntryID = ?";
		Cursor cur = database.rawQuery(getallscl, new String[] { AnswerSheetNo });
		cur.moveToFirst();

		while (!cur.isAfterLast()) {
			tbl_NewKayakalp3BuildingDetails objUS_BD_Entry = new tbl_NewKayakalp3BuildingDetails();
			// The first read is only used for the null test; a second getString supplies the value
			// actually encoded. For example, a NULL building type becomes base64Encode("").
			String test = cur.getString(cur.getColumnIndex("USBD_BuildingType"));
			objUS_BD_Entry
					.setUSBD_BuildingType(base64Encode(test == null ? ""
							: cur.getString(cur
									.getColumnIndex("USBD_BuildingType"))));
			objUS_BD_Entry.setUSBD_ConstructionYear(cur.getString(cur
					.getColumnIndex("USBD_ConstructionYear")));
			objUS_BD_Entry.setUSBD_NoofRooms(cur.getString(cur
					.getColumnIndex("USBD_NoofRooms")));
			objUS_BD_Entry.setUSBD_EnrolledGirls(cur.getString(cur
					.getColumnIndex("USBD_EnrolledGirls")));
			objUS_BD_Entry.setUSBD_EnrolledBoys(cur.getString(cur
					.getColumnIndex("USBD_EnrolledBoys")));
			objUS_BD_Entry.setUSBD_TotalEnrollment(cur.getString(cur
					.getColumnIndex("USBD_TotalEnrollment")));
			objUS_BD_Entry.setUSBD_CountofPrincipal(cur.getString(cur
					.getColumnIndex("USBD_CountofPrincipal")));
			objUS_BD_Entry.setUSBD_CountofAsstTeacher(cur.getString(cur
					.getColumnIndex("USBD_CountofAsstTeacher")));
			objUS_BD_Entry.setUSBD_CountofAnudeshak(cur.getString(cur
					.getColumnIndex("USBD_CountofAnudeshak")));
			objUS_BD_Entry.setUSBD_CountShikshaMitra(cur.getString(cur
					.getColumnIndex("USBD_CountShikshaMitra")));
			objUS_BD_Entry.setUSBD_CountofOthers(cur.getString(cur
					.getColumnIndex("USBD_CountofOthers")));
			objUS_BD_Entry.setUSBD_TotalCount(cur.getString(cur
					.getColumnIndex("USBD_TotalCount")));
			// The raw encroachment value set here is replaced immediately by the encoded value on
			// the next statement.
			objUS_BD_Entry.setUSBD_Incroachment(cur.getString(cur
					.getColumnIndex("USBD_Incroachment")));
			// Null is mapped to an empty string before encoding, so base64Encode is never given
			// null for these five fields.
			objUS_BD_Entry.setUSBD_Incroachment(base64Encode(cur
					.getString(cur.getColumnIndex("USBD_Incroachment")) == null ? ""
					: cur.getString(cur.getColumnIndex("USBD_Incroachment"))));
			// Same null-to-empty-string-then-encode pattern as the encroachment field.
			objUS_BD_Entry
					.setUSBD_IncroachmentBy(base64Encode(cur.getString(cur
							.getColumnIndex("USBD_IncroachmentBy")) == null ? ""
							: cur.getString(cur
									.getColumnIndex("USBD_IncroachmentBy"))));
			objUS_BD_Entry.setUSBD_Duration(cur.getString(cur
					.getColumnIndex("USBD_Duration")));
			// FIR is encoded too, so a stored NULL comes back as the encoding of an empty string
			// rather than null.
			objUS_BD_Entry.setUSBD_FIR(base64Encode(cur.getString(cur
					.getColumnIndex("USBD_FIR")) == null ? "" : cur
					.getString(cur.getColumnIndex("USBD_FIR"))));
			// Level of complaint follows the same pattern; it is the last encoded field in this
			// method.
			objUS_BD_Entry.setUSBD_LevelofComplaint(base64Encode(cur
					.getString(cur.getColumnIndex("USBD_LevelofComplaint")) == null ? ""
					: cur.getString(cur
							.getColumnIndex("USBD_LevelofComplaint"))));
			// Condition of building and details of complaints are not encoded here, so they can
			// still be null in the result.
			objUS_BD_Entry.setUSBD_ConditionofBuilding(cur.getString(cur
					.getColumnIndex("USBD_ConditionofBuilding")));
			objUS_BD_Entry.setUSBD_Detailsofcomplaints(cur.getString(cur
					.getColumnIndex("USBD_Detailsofcomplaints")));
			lstscl.add(objUS_BD_Entry);
			cur.moveToNext();
		}

		cur.close();
		return lstscl;

	}

	/**
	 * Unlike the building-details ForSaving read, this one encodes nothing: it returns the same
	 * raw values as gettbl_NewKayakalp3InOtherBuilding.
	 */
	public List<tbl_NewKayakalp3InOtherBuilding> gettbl_NewKayakalp3InOtherBuilding_ForSaving(
			String AnswerSheetNo) {
		List<tbl_NewKayakalp3InOtherBuilding> lstscl = new ArrayList<tbl_NewKayakalp3InOtherBuilding>();
		String getallscl = "select * from tbl_NewKayakalp3InOtherBuilding where NewKayakalpAns_EntryID = ?";
		Cursor cur = database.rawQuery(getallscl, new String[] { AnswerSheetNo });
		cur.moveToFirst();

		while (!cur.isAfterLast()) {
			tbl_NewKayakalp3InOtherBuilding objUS_WB_Entry = new tbl_NewKayakalp3InOtherBuilding();
			objUS_WB_Entry.setUSWB_EstablishmentYear(cur.getString(cur
					.getColumnIndex("USWB_EstablishmentYear")));
			objUS_WB_Entry.setUSWB_EstablishmentMonth(cur.getString(cur
					.getColumnIndex("USWB_EstablishmentMonth")));
			objUS_WB_Entry.setUSWB_FromMonthOfinOtherBuilding(cur.getString(cur
					.getColumnIndex("USWB_FromMonthOfinOtherBuilding")));
			objUS_WB_Entry.setUSWB_FromYearOfinOtherBuilding(cur.getString(cur
					.getColumnIndex("USWB_FromYearOfinOtherBuilding")));
			objUS_WB_Entry.setUSWB_GirlsEnrollment(cur.getString(cur
					.getColumnIndex("USWB_GirlsEnrollment")));
			objUS_WB_Entry.setUSWB_BoysEnrollment(cur.getString(cur
					.getColumnIndex("USWB_BoysEnrollment")));
			objUS_WB_Entry.setUSWB_TotalEnrollment(cur.getString(cur
					.getColumnIndex("USWB_TotalEnrollment")));
			objUS_WB_Entry.setUSWB_CountofPrincipal(cur.getString(cur
					.getColumnIndex("USWB_CountofPrincipal")));
			objUS_WB_Entry.setUSWB_CountofAsstTeacher(cur.getString(cur
					.getColumnIndex("USWB_CountofAsstTeacher")));
			objUS_WB_Entry.setUSWB_CountofAnudeshak(cur.getString(cur
					.getColumnIndex("USWB_CountofAnudeshak")));
			objUS_WB_Entry.setUSWB_CountShikshaMitra(cur.getString(cur
					.getColumnIndex("USWB_CountShikshaMitra")));
			objUS_WB_Entry.setUSWB_Total(cur.getString(cur
					.getColumnIndex("USWB_Total")));
			objUS_WB_Entry.setUSWB_COuntofOthers(cur.getString(cur
					.getColumnIndex("USWB_COuntofOthers")));
			lstscl.add(objUS_WB_Entry);
			cur.moveToNext();
		}

		cur.close();
		return lstscl;

	}

	/**
	 * Loads answer-sheet header rows from tbl_ForAnswerSheet that match both the date and the
	 * answer sheet number passed as schoolstring; both must match exactly as stored text.
	 */
	public List<tbl_NewKayakalp3Entry> getAnswerSheetOfKayakalpForReportAccordingtoAnswersheetno1(
			String schoolstring, String date) {

		List<tbl_NewKayakalp3Entry> lstscl = new ArrayList<tbl_NewKayakalp3Entry>();
		String getallscl = "select * from tbl_ForAnswerSheet where NewKayakalp_Date = ? and AnswerSheetNo = ?";
		// The bound arguments follow the placeholder order in the query, date first and then the
		// answer sheet number, so swapping the parameters would return no rows.
		Cursor cur = database.rawQuery(getallscl, new String[] { date, schoolstring });
		cur.moveToFirst();

		while (!cur.isAfterLast()) {
			tbl_NewKayakalp3Entry objnke = new tbl_NewKayakalp3Entry();
			objnke.setNewKayakalp_Date(cur.getString(cur
					.getColumnIndex("NewKayakalp_Date")));
			objnke.setNewKayakalp_Lattitude(cur.getString(cur
					.getColumnIndex("NewKayakalp_Lattitude")));
			objnke.setNewKayakalp_Location(cur.getString(cur
					.getColumnIndex("NewKayakalp_Location")));
			objnke.setNewKayakalp_Longitude(cur.getString(cur
					.getColumnIndex("NewKayakalp_Longitude")));
			objnke.setNewKayakalp_MobileNo(cur.getString(cur
					.getColumnIndex("NewKayakalp_MobileNo")));
			// The month and year fields are filled from the Renovation_Month and Renovation_Year
			// columns, not from NewKayakalp_-prefixed ones.
			objnke.setNewKayakalp_Month(cur.getString(cur
					.getColumnIndex("Renovation_Month")));
			objnke.setNewKayakalp_PersonID(cur.getString(cur
					.getColumnIndex("NewKayakalp_PersonID")));
			objnke.setNewKayakalp_SchoolCategory(cur.getString(cur
					.getColumnIndex("NewKayakalp_SchoolCategory")));
			objnke.setNewKayakalp_SchoolCode(cur.getString(cur
					.getColumnIndex("NewKayakalp_SchoolCode")));
			objnke.setNewKayakalp_VersionNo(cur.getString(cur
					.getColumnIndex("NewKayakalp_VersionNo")));
			objnke.setNewKayakalp_Year(cur.getString(cur
					.getColumnIndex("Renovation_Year")));
			objnke.setIsDataSyncked(cur.getString(cur
					.getColumnIndex("IsDataSyncked")));
			objnke.setDataSynckedDate(cur.getString(cur
					.getColumnIndex("DataSynckedDate")));
			// IsDataSyncked is set a second time with the same column value, so the result matches
			// a single assignment.
			objnke.setIsDataSyncked(cur.getString(cur
					.getColumnIndex("IsDataSyncked")));
			objnke.setIsPhotoSyncked(cur.getString(cur
					.getColumnIndex("IsPhotoSyncked")));
			objnke.setNewKayakalp_UDice(cur.getString(cur
					.getColumnIndex("NewKayakalp_UDice")));
			objnke.setNewKayakalp_IsSchoolInSeparateBuilding(cur.getString(cur
					.getColumnIndex("NewKayakalp_IsSchoolInSeparateBuilding")));
			objnke.setNewKayakalp_MainSchoolName(cur.getString(cur
					.getColumnIndex("NewKayakalp_MainSchoolName")));
			objnke.setNewKayakalp_SchoolType(cur.getString(cur
					.getColumnIndex("NewKayakalp_SchoolType")));
			// The entity's entry ID comes from the AnswerSheetNo column, linking this header to
			// the sub-table rows that the reads above select by NewKayakalpAns_EntryID.
			objnke.setNewKayakalpAns_EntryID(cur.getString(cur
					.getColumnIndex("AnswerSheetNo")));

			// Each matching row adds one entity, so duplicate date and answer-sheet pairs yield
			// several list entries in cursor order.
			lstscl.add(objnke);
			cur.moveToNext();
		}

		cur.close();
		return lstscl;

	}

}
