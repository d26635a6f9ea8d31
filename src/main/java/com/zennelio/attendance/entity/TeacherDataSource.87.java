/*
 * Keeps inspection answer forms, their photos and a flattened report in three SQLite tables, and
 * hands the rows back as model objects. Every method works through the shared `database` field,
 * which must be open before any method runs. A form row is stored with whatever IsSync text the
 * caller gives. The unsynced reader returns it while that text is 'false';
 * `update_tbl_KitchenQuestionAnswerForm` flips it to 'true' by commonID, after which only the
 * synced reader returns it. Each form that is read also pulls its photos by matching the photo
 * table's DCQuestionAnswer_Id against the form's commonID. The report table holds form and photo
 * fields side by side in one row and is only ever cleared as a whole.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.kitchengarden.DCQuestionAnswerForm;
import com.zennelio.kitchengarden.KitchenQuestionAnswerForm;
import com.zennelio.kitchengarden.KitechnQuestionAnswerFormPhotos;
import java.util.ArrayList;
import java.util.List;

// Inserts, reads, deletes and updates the kitchen question answer form, photo and report tables
// in the local database.
public class TeacherDataSource {

	// Database fields
	private SQLiteDatabase database;

	/**
	 * Copies each form field into ContentValues keyed by column name and inserts one row.
	 * SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, and that value is
	 * passed back unchecked. commonID, which both readers use as the photo link, is not among the
	 * columns written here.
	 */
	public long insert_DCQuestionAnswerForm(KitchenQuestionAnswerForm kitchenQuestionAnswerForm) {

		ContentValues values = new ContentValues();
		values.put("DCQuestionAnswer_Id", kitchenQuestionAnswerForm.getDCQuestionAnswer_Id());
		values.put("District_Id", kitchenQuestionAnswerForm.getDistrict_Id());
		values.put("ROrU", kitchenQuestionAnswerForm.getROrU());
		values.put("Block_Id", kitchenQuestionAnswerForm.getBlock_Id());
		values.put("NP_Id", kitchenQuestionAnswerForm.getNP_Id());
		values.put("GP_Id", kitchenQuestionAnswerForm.getGP_Id());
		values.put("Town_Id", kitchenQuestionAnswerForm.getTown_Id());
		values.put("Ward_Id", kitchenQuestionAnswerForm.getWard_Id());
		values.put("School_Id", kitchenQuestionAnswerForm.getSchool_Id());
		values.put("School_UDISEcode", kitchenQuestionAnswerForm.getSchool_UDISEcode());
		// The SrNo column name comes from the MySQLiteHelper constant, which this insert and both
		// form readers share.
		values.put(MySQLiteHelper.SrNo, kitchenQuestionAnswerForm.getSrNo());
		values.put("NameOfDistrict", kitchenQuestionAnswerForm.getNameOfDistrict());
		values.put("NameofSchool", kitchenQuestionAnswerForm.getNameofSchool());
		values.put("BlockName", kitchenQuestionAnswerForm.getBlockName());
		values.put("Category", kitchenQuestionAnswerForm.getCategory());
		values.put("DiseCode", kitchenQuestionAnswerForm.getDiseCode());
		values.put("SchoolCode", kitchenQuestionAnswerForm.getSchoolCode());
		values.put("ResString", kitchenQuestionAnswerForm.getResString());
		values.put("QuestionText", kitchenQuestionAnswerForm.getQuestionText());
		values.put("IsAnswerTrue", kitchenQuestionAnswerForm.getIsAnswerTrue());
		values.put("IsAnswerFalse", kitchenQuestionAnswerForm.getIsAnswerFalse());
		values.put("AnswerTextReason", kitchenQuestionAnswerForm.getAnswerTextReason());
		values.put("P02_AddedBy", kitchenQuestionAnswerForm.getP02_AddedBy());
		values.put("O12_AddedBy", kitchenQuestionAnswerForm.getO12_AddedBy());
		values.put("InspectionDate", kitchenQuestionAnswerForm.getInspectionDate());
		values.put("O10_PostID", kitchenQuestionAnswerForm.getO10_PostID());
		values.put("Lattitude", kitchenQuestionAnswerForm.getLattitude());
		values.put("Longitude", kitchenQuestionAnswerForm.getLongitude());
		values.put("DeviceID", kitchenQuestionAnswerForm.getDeviceID());
		values.put("Remark", kitchenQuestionAnswerForm.getRemark());
		values.put("CurrentLocation", kitchenQuestionAnswerForm.getCurrentLocation());
		values.put("Duration", kitchenQuestionAnswerForm.getDuration());
		values.put("App_RandomID", kitchenQuestionAnswerForm.getApp_RandomID());
		values.put("AddedON", kitchenQuestionAnswerForm.getAddedON());
		values.put("IsActive", kitchenQuestionAnswerForm.getIsActive());
		values.put("UserMobileNo", kitchenQuestionAnswerForm.getUserMobileNo());
		values.put("IsUpkaran", kitchenQuestionAnswerForm.getIsUpkaran());
		values.put("DC_Month", kitchenQuestionAnswerForm.getDC_Month());
		values.put("DC_Year", kitchenQuestionAnswerForm.getDC_Year());
		// IsSync is stored exactly as given. The unsynced reader picks the row up only when this
		// text is 'false', and the synced reader only when it is 'true'. Any other value, null
		// included, leaves the form out of both lists.
		values.put("IsSync", kitchenQuestionAnswerForm.getIsSync());
		values.put("KitchenDevelop_Source", kitchenQuestionAnswerForm.getKitchenDevelop_Source());

		long insertId = database.insert("tbl_KitchenQuestionAnswerForm", null, values);

		return insertId;
	}

	/**
	 * Inserts one photo row, with the same -1 on failure rule as the form insert.
	 * DCQuestionAnswer_Id is the column the photo reader filters on, and the form readers pass a
	 * form's commonID into that filter. So this field must hold the owning form's commonID for the
	 * photo to come back with that form.
	 */
	public long insert_into_tbl_DCQuestionAnswerFormPhotos(
			KitechnQuestionAnswerFormPhotos kitechnQuestionAnswerFormPhotos) {

		ContentValues values = new ContentValues();
		values.put("DCQuestionAnswerFormPhotos_Id",
				kitechnQuestionAnswerFormPhotos.getDCQuestionAnswerFormPhotos_Id());
		values.put("DCQuestionAnswer_Id", kitechnQuestionAnswerFormPhotos.getDCQuestionAnswer_Id());
		values.put("PhotoType", kitechnQuestionAnswerFormPhotos.getPhotoType());
		values.put("PhotoPath", kitechnQuestionAnswerFormPhotos.getPhotoPath());
		values.put("Latitude", kitechnQuestionAnswerFormPhotos.getLatitude());
		values.put("Longitude", kitechnQuestionAnswerFormPhotos.getLongitude());
		values.put("Device_Id", kitechnQuestionAnswerFormPhotos.getDevice_Id());
		values.put("ClickedAt", kitechnQuestionAnswerFormPhotos.getClickedAt());
		values.put("FileName", kitechnQuestionAnswerFormPhotos.getFileName());
		// IsFileSynced is kept as text. `updatetbl_KitchenQuestionAnswerForm` later turns every
		// 'false' here into 'true', so a photo is only caught by that pass if it starts as
		// 'false'.
		values.put("IsFileSynced", kitechnQuestionAnswerFormPhotos.getIsFileSynced());

		long insertId = database.insert("tbl_KitchenQuestionAnswerFormPhotos", null, values);

		return insertId;
	}

	// Unsynced forms; free-text fields are Base64 encoded for upload
	public List<KitchenQuestionAnswerForm> getListOf_tbl_dcQuestionAnswerForms() {
		// A new list is built on every call, so the caller owns it and later calls never change
		// it.
		List<KitchenQuestionAnswerForm> listOfDcQuestionAnswerForm = new ArrayList<KitchenQuestionAnswerForm>();

		KitchenQuestionAnswerForm kitchenQuestionAnswerForm;

		// IsSync is compared as the text 'false', not as a number or boolean, which matches the
		// text 'true' written by `update_tbl_KitchenQuestionAnswerForm`.
		String query = "select * from tbl_KitchenQuestionAnswerForm where IsSync='false'";

		// The SQL has no placeholders, so null is passed for the selection arguments.
		Cursor cursor = database.rawQuery(query, null);

		// On an empty result moveToFirst leaves the cursor past the end, so isAfterLast is true at
		// once. The loop body never runs and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			kitchenQuestionAnswerForm = new KitchenQuestionAnswerForm();

			// Each column index is looked up by name for every row. The names must match the table
			// exactly, including spellings such as Lattitude and NameofSchool.
			kitchenQuestionAnswerForm.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));

			kitchenQuestionAnswerForm.setDCQuestionAnswer_Id(
					cursor.getString(cursor.getColumnIndex("DCQuestionAnswer_Id")));
			kitchenQuestionAnswerForm.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
			kitchenQuestionAnswerForm.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
			kitchenQuestionAnswerForm.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
			kitchenQuestionAnswerForm.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
			kitchenQuestionAnswerForm.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
			kitchenQuestionAnswerForm.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
			kitchenQuestionAnswerForm.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
			kitchenQuestionAnswerForm.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
			kitchenQuestionAnswerForm.setSrNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SrNo)));
			kitchenQuestionAnswerForm
					.setNameOfDistrict(cursor.getString(cursor.getColumnIndex("NameOfDistrict")));
			kitchenQuestionAnswerForm.setNameofSchool(cursor.getString(cursor.getColumnIndex("NameofSchool")));
			kitchenQuestionAnswerForm.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
			kitchenQuestionAnswerForm.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
			kitchenQuestionAnswerForm
					.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("DiseCode")));
			kitchenQuestionAnswerForm.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));

			kitchenQuestionAnswerForm.setResString(cursor.getString(cursor.getColumnIndex("ResString")));

			// Four free-text columns pass through base64Encode before being set: QuestionText,
			// AnswerTextReason, Remark and KitchenDevelop_Source. Every other column is copied as
			// stored.
			kitchenQuestionAnswerForm
			.setQuestionText(base64Encode(cursor.getString(cursor.getColumnIndex("QuestionText"))));
			
			kitchenQuestionAnswerForm
					.setIsAnswerTrue(cursor.getString(cursor.getColumnIndex("IsAnswerTrue")));
			
			kitchenQuestionAnswerForm
					.setIsAnswerFalse(cursor.getString(cursor.getColumnIndex("IsAnswerFalse")));
			kitchenQuestionAnswerForm
			.setAnswerTextReason(base64Encode(cursor.getString(cursor.getColumnIndex("AnswerTextReason"))));

			kitchenQuestionAnswerForm
					.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
			kitchenQuestionAnswerForm
					.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
			kitchenQuestionAnswerForm
					.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
			kitchenQuestionAnswerForm
					.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));

			kitchenQuestionAnswerForm
					.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
			kitchenQuestionAnswerForm
					.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));

			kitchenQuestionAnswerForm.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
			kitchenQuestionAnswerForm
			.setRemark(base64Encode(cursor.getString(cursor.getColumnIndex("Remark"))));
			kitchenQuestionAnswerForm
					.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));

			kitchenQuestionAnswerForm.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
			kitchenQuestionAnswerForm
					.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
			kitchenQuestionAnswerForm.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
			kitchenQuestionAnswerForm.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));

			kitchenQuestionAnswerForm
					.setUserMobileNo(cursor.getString(cursor.getColumnIndex("UserMobileNo")));

			kitchenQuestionAnswerForm.setDC_Month(cursor.getString(cursor.getColumnIndex("DC_Month")));
			kitchenQuestionAnswerForm.setDC_Year(cursor.getString(cursor.getColumnIndex("DC_Year")));

			// Because of the where clause, this value is always the text 'false' for rows returned
			// here.
			kitchenQuestionAnswerForm.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			kitchenQuestionAnswerForm
					.setIsUpkaran(cursor.getString(cursor.getColumnIndex("IsUpkaran")));

			kitchenQuestionAnswerForm
			.setKitchenDevelop_Source(base64Encode(cursor.getString(cursor.getColumnIndex("KitchenDevelop_Source"))));

			// Photos are fetched by a second query for each form while this cursor is still open,
			// keyed by this row's commonID. A form with no matching photos gets an empty list,
			// never null, since the photo reader always returns a new list.
			kitchenQuestionAnswerForm
					.setLstDCQuestionAnswerFormPhotos(getListOf_tbl_DCQuestionAnswerFormPhotos(
							cursor.getString(cursor.getColumnIndex("commonID"))));

			listOfDcQuestionAnswerForm.add(kitchenQuestionAnswerForm);
			cursor.moveToNext();
		}
		cursor.close();
		return listOfDcQuestionAnswerForm;
	}

	/**
	 * Returns every photo whose DCQuestionAnswer_Id equals the argument, in query order. The id is
	 * bound as an argument rather than spliced into the SQL text. String.valueOf turns a null
	 * argument into the text "null", so a null id matches only rows whose link column holds that
	 * text.
	 */
	public List<KitechnQuestionAnswerFormPhotos> getListOf_tbl_DCQuestionAnswerFormPhotos(String DCQuestionAnswer_Id) {
		List<KitechnQuestionAnswerFormPhotos> listOfDcQuestionAnswerFormPhotos = new ArrayList<KitechnQuestionAnswerFormPhotos>();

		KitechnQuestionAnswerFormPhotos dcQuestionAnswerFormPhotos;

		String query = "select  *  from tbl_KitchenQuestionAnswerFormPhotos where DCQuestionAnswer_Id=?";

		// An empty match follows the same path as the form readers: the loop is skipped and an
		// empty list is returned.
		Cursor cursor = database.rawQuery(query, new String[] {String.valueOf(DCQuestionAnswer_Id)});

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			dcQuestionAnswerFormPhotos = new KitechnQuestionAnswerFormPhotos();

			// IsFileSynced is not read back, so the returned photo objects never carry the stored
			// sync state.
			dcQuestionAnswerFormPhotos.setDCQuestionAnswerFormPhotos_Id(
					cursor.getString(cursor.getColumnIndex("DCQuestionAnswerFormPhotos_Id")));
			dcQuestionAnswerFormPhotos
					.setDCQuestionAnswer_Id(
							cursor.getString(cursor.getColumnIndex("DCQuestionAnswer_Id")));
			dcQuestionAnswerFormPhotos.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
			dcQuestionAnswerFormPhotos.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
			dcQuestionAnswerFormPhotos.setLatitude(cursor.getString(cursor.getColumnIndex("Latitude")));
			dcQuestionAnswerFormPhotos.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));
			dcQuestionAnswerFormPhotos.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
			dcQuestionAnswerFormPhotos.setClickedAt(cursor.getString(cursor.getColumnIndex("ClickedAt")));
			dcQuestionAnswerFormPhotos.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));

			listOfDcQuestionAnswerFormPhotos.add(dcQuestionAnswerFormPhotos);

			cursor.moveToNext();
		}
		cursor.close();
		return listOfDcQuestionAnswerFormPhotos;
	}

	// delete all rows of tbl_KitchenQuestionAnswerForm
	public long delete_tbl_KitchenQuestionAnswerForm() {

		// A null where clause removes every row of the form table, and the int from
		// SQLiteDatabase.delete is widened to long on return. Photos sit in their own table and
		// are not removed by this call.
		long deleteId = database.delete("tbl_KitchenQuestionAnswerForm", null, null);

		return deleteId;
	}

	// delete all rows of tbl_KitchenQuestionAnswerFormPhotos
	public long delete_tbl_KitchenQuestionAnswerFormPhotos() {
		// Clears every photo row, whatever its IsFileSynced value, without touching the form
		// table.
		long deleteId = database.delete("tbl_KitchenQuestionAnswerFormPhotos", null, null);
		return deleteId;
	}

	/**
	 * Writes one flattened report row that holds form fields next to the fields of a single photo:
	 * PhotoPath, FileName, PhotoType, ClickedAt and the photo id. Each report row therefore
	 * carries at most one photo's details. The -1 on failure rule of the other inserts applies
	 * here too.
	 */
	public long insert_into_ttbl_KitechQuestionAnswerFormReport(DCQuestionAnswerForm dcQuestionAnswerForm) {
		ContentValues values = new ContentValues();

		values.put("AnswerTextReason", dcQuestionAnswerForm.getAnswerTextReason());
		values.put("QuestionText", dcQuestionAnswerForm.getQuestionText());
		values.put("KitchenDevelop_Source", dcQuestionAnswerForm.getKitchenDevelop_Source());
		// IsUpkaran is the only value passed through Integer.valueOf, so it is stored as an
		// integer while every other column is put as its getter returns it. This column is not
		// read back by `getDCQuestionAnswerFormReport`.
		values.put("IsUpkaran", Integer.valueOf(dcQuestionAnswerForm.getIsUpkaran()));
		values.put("DC_Month", dcQuestionAnswerForm.getDC_Month());
		values.put("DC_Year", dcQuestionAnswerForm.getDC_Year());
		values.put("School_Id", dcQuestionAnswerForm.getSchool_Id());
		values.put("District_Id", dcQuestionAnswerForm.getDistrict_Id());
		values.put("UserMobileNo", dcQuestionAnswerForm.getUserMobileNo());
		values.put("P02_AddedBy", dcQuestionAnswerForm.getP02_AddedBy());
		values.put("IsAnswerFalse", dcQuestionAnswerForm.getIsAnswerFalse());
		values.put("IsAnswerTrue", dcQuestionAnswerForm.getIsAnswerTrue());
		// Both Lattitude and Latitude are written, mirroring the form table's Lattitude and the
		// photo table's Latitude columns. DeviceID and Device_Id below are kept side by side in
		// the same way.
		values.put("Lattitude", dcQuestionAnswerForm.getLattitude());
		values.put("Longitude", dcQuestionAnswerForm.getLongitude());

		values.put("PhotoPath", dcQuestionAnswerForm.getPhotoPath());
		values.put("FileName", dcQuestionAnswerForm.getFileName());
		values.put("Latitude", dcQuestionAnswerForm.getLatitude());
		values.put("PhotoType", dcQuestionAnswerForm.getPhotoType());
		values.put("ClickedAt", dcQuestionAnswerForm.getClickedAt());
		// The photo id and, further down, DCQuestionAnswer_Id are both stored, so a report row
		// keeps the keys of both its photo and its form.
		values.put("DCQuestionAnswerFormPhotos_Id", dcQuestionAnswerForm.getDCQuestionAnswerFormPhotos_Id());
		
		
		values.put("Block_Id", dcQuestionAnswerForm.getBlock_Id());
		values.put("Town_Id", dcQuestionAnswerForm.getTown_Id());
		values.put("School_UDISEcode", dcQuestionAnswerForm.getSchool_UDISEcode());
		values.put("InspectionDate", dcQuestionAnswerForm.getInspectionDate());
		values.put("O12_AddedBy", dcQuestionAnswerForm.getO12_AddedBy());
		values.put("O10_PostID", dcQuestionAnswerForm.getO10_PostID());
		values.put("DeviceID", dcQuestionAnswerForm.getDeviceID());
		values.put("Remark", dcQuestionAnswerForm.getRemark());
		values.put("Duration", dcQuestionAnswerForm.getDuration());
		values.put("CurrentLocation", dcQuestionAnswerForm.getCurrentLocation());
		values.put("App_RandomID", dcQuestionAnswerForm.getApp_RandomID());
		values.put("Device_Id", dcQuestionAnswerForm.getDevice_Id());
		values.put("ResString", dcQuestionAnswerForm.getResString());
		values.put("DCQuestionAnswer_Id", dcQuestionAnswerForm.getDCQuestionAnswer_Id());
		values.put("NameOfDistrict", dcQuestionAnswerForm.getNameOfDistrict());
		values.put("NameofSchool", dcQuestionAnswerForm.getNameofSchool());

		// This table name, spelled tbl_KitechQuestionAnswerFormReport, is repeated in the report
		// reader and in the report delete. All three must stay in step.
		long insertId = database.insert("tbl_KitechQuestionAnswerFormReport", null, values);

		return insertId;
	}

	/**
	 * Returns every report row with no filter and no Base64 step, each value as stored. Without
	 * ORDER BY, the row order is whatever the query yields. An empty table gives an empty list, as
	 * with the other readers.
	 */
	public List<DCQuestionAnswerForm> getDCQuestionAnswerFormReport() {
		List<DCQuestionAnswerForm> listOfdcQuestionAnswerFormReport = new ArrayList<>();

		DCQuestionAnswerForm dcQuestionAnswerForm;

		String query = "select * from tbl_KitechQuestionAnswerFormReport";

		Cursor cursor = database.rawQuery(query, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
dcQuestionAnswerForm = new DCQuestionAnswerForm();

			dcQuestionAnswerForm.setAnswerTextReason(cursor.getString(cursor.getColumnIndex("AnswerTextReason")));
			dcQuestionAnswerForm.setQuestionText(cursor.getString(cursor.getColumnIndex("QuestionText")));
			dcQuestionAnswerForm.setKitchenDevelop_Source(cursor.getString(cursor.getColumnIndex("KitchenDevelop_Source")));
			dcQuestionAnswerForm.setDC_Month(cursor.getString(cursor.getColumnIndex("DC_Month")));
			dcQuestionAnswerForm.setDC_Year(cursor.getString(cursor.getColumnIndex("DC_Year")));
			dcQuestionAnswerForm.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
			dcQuestionAnswerForm.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
			dcQuestionAnswerForm.setUserMobileNo(cursor.getString(cursor.getColumnIndex("UserMobileNo")));
			dcQuestionAnswerForm.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
			dcQuestionAnswerForm.setIsAnswerFalse(cursor.getString(cursor.getColumnIndex("IsAnswerFalse")));
			dcQuestionAnswerForm.setIsAnswerTrue(cursor.getString(cursor.getColumnIndex("IsAnswerTrue")));
			dcQuestionAnswerForm.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
			dcQuestionAnswerForm.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));				
			dcQuestionAnswerForm.setPhotoPath(cursor.getString(cursor.getColumnIndex("PhotoPath")));
			dcQuestionAnswerForm.setFileName(cursor.getString(cursor.getColumnIndex("FileName")));
			dcQuestionAnswerForm.setLatitude(cursor.getString(cursor.getColumnIndex("Latitude")));
			dcQuestionAnswerForm.setPhotoType(cursor.getString(cursor.getColumnIndex("PhotoType")));
			dcQuestionAnswerForm.setClickedAt(cursor.getString(cursor.getColumnIndex("ClickedAt")));
			dcQuestionAnswerForm
			.setDCQuestionAnswerFormPhotos_Id(cursor.getString(cursor.getColumnIndex("DCQuestionAnswerFormPhotos_Id")));
			

			dcQuestionAnswerForm.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
			dcQuestionAnswerForm.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
			dcQuestionAnswerForm.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("School_UDISEcode")));
			dcQuestionAnswerForm.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
			dcQuestionAnswerForm.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
			dcQuestionAnswerForm.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));
			dcQuestionAnswerForm.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
			dcQuestionAnswerForm.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
			dcQuestionAnswerForm.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
			dcQuestionAnswerForm.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));
			dcQuestionAnswerForm.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
			dcQuestionAnswerForm.setDevice_Id(cursor.getString(cursor.getColumnIndex("Device_Id")));
			dcQuestionAnswerForm.setResString(cursor.getString(cursor.getColumnIndex("ResString")));
			dcQuestionAnswerForm.setDCQuestionAnswer_Id(cursor.getString(cursor.getColumnIndex("DCQuestionAnswer_Id")));
			dcQuestionAnswerForm.setNameOfDistrict(cursor.getString(cursor.getColumnIndex("NameOfDistrict")));
			dcQuestionAnswerForm.setNameofSchool(cursor.getString(cursor.getColumnIndex(("NameofSchool"))));
			
		
			
			listOfdcQuestionAnswerFormReport.add(dcQuestionAnswerForm);
			cursor.moveToNext();
		}
		// Make sure to close the cursor
		cursor.close();
		return listOfdcQuestionAnswerFormReport;

	}

	// delete all rows of tbl_KitechQuestionAnswerFormReport
	public long delete_tbl_DCQuestionAnswerFormReport() {
		// Clears the report table entirely; rows in the form and photo tables are left untouched.
		long deleteId = database.delete("tbl_KitechQuestionAnswerFormReport", null, null);
		return deleteId;
	}

	
	
	
	// Marks every unsynced photo as synced; the argument is not used
	public int updatetbl_KitchenQuestionAnswerForm(KitechnQuestionAnswerFormPhotos kitechenTeacherFormPhotos) {
		ContentValues values = new ContentValues();
		// The new value is the text 'true', the same form the sync flag takes in the form table.
		values.put("IsFileSynced", "true");

		// Only rows whose IsFileSynced text is exactly 'false' match, so rows holding null or any
		// other text stay as they are. SQLiteDatabase.update returns the number of rows changed,
		// for example 3 when three photos were pending, or 0 when none were.
		String whereClause = "IsFileSynced=? ";
		String[] whereArgs = new String[] {"false"};

		int updateId = database.update("tbl_KitchenQuestionAnswerFormPhotos", values, whereClause,
				whereArgs);

		return updateId;
	}
	
	
	/**
	 * Sets IsSync to 'true' on the form whose commonID equals the argument. That moves it out of
	 * `getListOf_tbl_dcQuestionAnswerForms` and into `getListOf_tbl_dcQuestionAnswerFormsdata`.
	 * The return is the count of rows changed, 0 when no row has that commonID.
	 */
	public int update_tbl_KitchenQuestionAnswerForm(String commonId) {
		ContentValues values = new ContentValues();
		values.put("IsSync", "true");

		String whereClause = "commonID=? ";
		String[] whereArgs = new String[] {commonId};

		int updateId = database.update("tbl_KitchenQuestionAnswerForm", values, whereClause,
				whereArgs);

		return updateId;
	}
	
	
	/**
	 * Builds the same objects as the unsynced reader, but only from rows already flagged as sent.
	 * Photos are attached the same way, by commonID.
	 */
	public List<KitchenQuestionAnswerForm> getListOf_tbl_dcQuestionAnswerFormsdata() {
		List<KitchenQuestionAnswerForm> listOfDcQuestionAnswerForm = new ArrayList<KitchenQuestionAnswerForm>();

		KitchenQuestionAnswerForm kitchenQuestionAnswerForm;

		// Matches rows updated by `update_tbl_KitchenQuestionAnswerForm`, as well as any row
		// inserted with IsSync already set to 'true'.
		String query = "select * from tbl_KitchenQuestionAnswerForm where IsSync='true'";

		Cursor cursor = database.rawQuery(query, null);

		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			kitchenQuestionAnswerForm = new KitchenQuestionAnswerForm();

			// commonID is read twice for each row: once onto the form, and once as the photo
			// lookup key further down.
			kitchenQuestionAnswerForm.setCommonID(cursor.getString(cursor.getColumnIndex("commonID")));

			kitchenQuestionAnswerForm.setDCQuestionAnswer_Id(
					cursor.getString(cursor.getColumnIndex("DCQuestionAnswer_Id")));
			kitchenQuestionAnswerForm.setDistrict_Id(cursor.getString(cursor.getColumnIndex("District_Id")));
			kitchenQuestionAnswerForm.setROrU(cursor.getString(cursor.getColumnIndex("ROrU")));
			kitchenQuestionAnswerForm.setBlock_Id(cursor.getString(cursor.getColumnIndex("Block_Id")));
			kitchenQuestionAnswerForm.setNP_Id(cursor.getString(cursor.getColumnIndex("NP_Id")));
			kitchenQuestionAnswerForm.setGP_Id(cursor.getString(cursor.getColumnIndex("GP_Id")));
			kitchenQuestionAnswerForm.setTown_Id(cursor.getString(cursor.getColumnIndex("Town_Id")));
			kitchenQuestionAnswerForm.setWard_Id(cursor.getString(cursor.getColumnIndex("Ward_Id")));
			kitchenQuestionAnswerForm.setSchool_Id(cursor.getString(cursor.getColumnIndex("School_Id")));
			kitchenQuestionAnswerForm.setSrNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SrNo)));
			kitchenQuestionAnswerForm
					.setNameOfDistrict(cursor.getString(cursor.getColumnIndex("NameOfDistrict")));
			kitchenQuestionAnswerForm.setNameofSchool(cursor.getString(cursor.getColumnIndex("NameofSchool")));
			kitchenQuestionAnswerForm.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
			kitchenQuestionAnswerForm.setCategory(cursor.getString(cursor.getColumnIndex("Category")));
			kitchenQuestionAnswerForm
					.setSchool_UDISEcode(cursor.getString(cursor.getColumnIndex("DiseCode")));
			kitchenQuestionAnswerForm.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));

			kitchenQuestionAnswerForm.setResString(cursor.getString(cursor.getColumnIndex("ResString")));

			kitchenQuestionAnswerForm
			.setQuestionText(base64Encode(cursor.getString(cursor.getColumnIndex("QuestionText"))));
			
			kitchenQuestionAnswerForm
					.setIsAnswerTrue(cursor.getString(cursor.getColumnIndex("IsAnswerTrue")));
			
			kitchenQuestionAnswerForm
					.setIsAnswerFalse(cursor.getString(cursor.getColumnIndex("IsAnswerFalse")));
			kitchenQuestionAnswerForm
			.setAnswerTextReason(base64Encode(cursor.getString(cursor.getColumnIndex("AnswerTextReason"))));

			kitchenQuestionAnswerForm
					.setP02_AddedBy(cursor.getString(cursor.getColumnIndex("P02_AddedBy")));
			kitchenQuestionAnswerForm
					.setO12_AddedBy(cursor.getString(cursor.getColumnIndex("O12_AddedBy")));
			kitchenQuestionAnswerForm
					.setInspectionDate(cursor.getString(cursor.getColumnIndex("InspectionDate")));
			kitchenQuestionAnswerForm
					.setO10_PostID(cursor.getString(cursor.getColumnIndex("O10_PostID")));

			kitchenQuestionAnswerForm
					.setLattitude(cursor.getString(cursor.getColumnIndex("Lattitude")));
			kitchenQuestionAnswerForm
					.setLongitude(cursor.getString(cursor.getColumnIndex("Longitude")));

			kitchenQuestionAnswerForm.setDeviceID(cursor.getString(cursor.getColumnIndex("DeviceID")));
			// Remark is copied as stored here, while the unsynced reader encodes it. QuestionText,
			// AnswerTextReason and KitchenDevelop_Source are encoded in both readers.
			kitchenQuestionAnswerForm.setRemark(cursor.getString(cursor.getColumnIndex("Remark")));
			kitchenQuestionAnswerForm
					.setCurrentLocation(cursor.getString(cursor.getColumnIndex("CurrentLocation")));

			kitchenQuestionAnswerForm.setDuration(cursor.getString(cursor.getColumnIndex("Duration")));
			kitchenQuestionAnswerForm
					.setApp_RandomID(cursor.getString(cursor.getColumnIndex("App_RandomID")));
			kitchenQuestionAnswerForm.setAddedON(cursor.getString(cursor.getColumnIndex("AddedON")));
			kitchenQuestionAnswerForm.setIsActive(cursor.getString(cursor.getColumnIndex("IsActive")));

			kitchenQuestionAnswerForm
					.setUserMobileNo(cursor.getString(cursor.getColumnIndex("UserMobileNo")));

			kitchenQuestionAnswerForm.setDC_Month(cursor.getString(cursor.getColumnIndex("DC_Month")));
			kitchenQuestionAnswerForm.setDC_Year(cursor.getString(cursor.getColumnIndex("DC_Year")));

			kitchenQuestionAnswerForm.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
			kitchenQuestionAnswerForm
					.setIsUpkaran(cursor.getString(cursor.getColumnIndex("IsUpkaran")));

			kitchenQuestionAnswerForm
			.setKitchenDevelop_Source(base64Encode(cursor.getString(cursor.getColumnIndex("KitchenDevelop_Source"))));

			// The photo query does not look at IsFileSynced, so a synced form lists all its linked
			// photos whatever their own sync text.
			kitchenQuestionAnswerForm
					.setLstDCQuestionAnswerFormPhotos(getListOf_tbl_DCQuestionAnswerFormPhotos(
							cursor.getString(cursor.getColumnIndex("commonID"))));

			listOfDcQuestionAnswerForm.add(kitchenQuestionAnswerForm);
			cursor.moveToNext();
		}
		cursor.close();
		return listOfDcQuestionAnswerForm;
	}


}
