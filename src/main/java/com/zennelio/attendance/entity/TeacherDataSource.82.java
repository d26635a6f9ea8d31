/*
 * Reads and writes local SQLite tables for a monthly meal register, menu items, daily register
 * counts, school location records and location photos. Each reader maps cursor columns onto a
 * model object, and each writer maps the model's getters into ContentValues. Every method works
 * directly on the database field; none opens, closes or wraps work in a transaction. The
 * single-object readers loop over all rows while overwriting one object, so they return the last
 * row the cursor yields, or a freshly constructed object when no row matches. Photos carry a
 * Common_Id supplied by the caller at insert time, and the photo reader filters on that same
 * value, so both calls must use the same id.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.Entity.SchoolLatLongForAttendance;
import com.zennelio.Register.Entity.tbl_SchoolLocationPhoto;
import com.zennelio.Register.MDMRegister.models.MDMMonthlyRegister;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	/**
	 * Shared handle behind every query, insert and update here, so it must reference an open
	 * SQLiteDatabase before any method runs.
	 */
	private SQLiteDatabase database;

	/**
	 * Builds one register object from Tbl_MDM_MonthlyRegister with no filter. With two rows
	 * stored, the object ends up holding the second row's values because each pass overwrites the
	 * same fields; with no rows it comes back exactly as constructed. Every column is read as a
	 * string whatever its stored type.
	 */
	public MDMMonthlyRegister getLastMonthsMDMRegisterData() {
		MDMMonthlyRegister obj = new MDMMonthlyRegister();
		final String query = "select  *  from Tbl_MDM_MonthlyRegister";
		Cursor cursor = database.rawQuery(query, null);
		for (cursor.moveToFirst(); !(cursor.isAfterLast()); cursor.moveToNext()) {

			// Some column names come from MySQLiteHelper constants and others are string literals;
			// getColumnIndex returns -1 for a name the table lacks, so every literal here must
			// match the schema exactly.
			obj.setMDMR_ID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_ID)));
			obj.setCC_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("CC_RemBeginingOfMn_MDM")));

			obj.setCC_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("CC_RemBeginingOfMn_CIH")));

			obj.setCC_AmtInMonth(cursor.getString(cursor.getColumnIndex("CC_AmtInMonth")));
			obj.setCC_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("CC_MDMArhritAmount")));
			obj.setCC_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("CC_SpendingAmtInMonth")));
			obj.setCC_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("CC_EndOfMonth_MDMRemainNidhi")));
			obj.setCC_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("CC_EndOfMonth_CIH")));
			obj.setFG_RemainBegOfMn_Rice(cursor.getString(cursor.getColumnIndex("FG_RemainBegOfMn_Rice")));
			obj.setFG_RemainBegOfMn_Wheat(cursor.getString(cursor.getColumnIndex("FG_RemainBegOfMn_Wheat")));

			obj.setFG_TotalgainOfMn_Rice(cursor.getString(cursor.getColumnIndex("FG_TotalgainOfMn_Rice")));
			obj.setFG_TotalgainInMn_Wheat(cursor.getString(cursor.getColumnIndex("FG_TotalgainInMn_Wheat")));
			obj.setFG_TotalConsumeOfMn_Rice(cursor.getString(cursor.getColumnIndex("FG_TotalConsumeOfMn_Rice")));
			obj.setFG_TotalConsumeInMn_Wheat(cursor.getString(cursor.getColumnIndex("FG_TotalConsumeInMn_Wheat")));

			obj.setFG_TotalRemEndOfMonth_Rice(cursor.getString(cursor.getColumnIndex("FG_TotalRemEndOfMonth_Rice")));

			obj.setFG_TotalRemEndOfMonth_Wheat(cursor.getString(cursor.getColumnIndex("FG_TotalRemEndOfMonth_Wheat")));

			obj.setNoOfCooksAsPerStandard(cursor.getString(cursor.getColumnIndex("NoOfCooksAsPerStandard")));

			obj.setWorking_NoOfCooks(cursor.getString(cursor.getColumnIndex("Working_NoOfCooks")));

			obj.setPaymentStatusOfCooks(cursor.getString(cursor.getColumnIndex("PaymentStatusOfCooks")));

			obj.setNoOfDrinkingWaterSource(cursor.getString(cursor.getColumnIndex("NoOfDrinkingWaterSource")));

			obj.setNoOfWorkingWaterSource(cursor.getString(cursor.getColumnIndex("NoOfWorkingWaterSource")));

			obj.setIsDrinkingWaterTested(cursor.getString(cursor.getColumnIndex("IsDrinkingWaterTested")));

			obj.setIfYes_ThenResults(cursor.getString(cursor.getColumnIndex("IfYes_ThenResults")));

			obj.setSummary(cursor.getString(cursor.getColumnIndex("Summary")));
			// School code, month and year are only copied from whatever row is read; the query
			// itself has no school, month or year condition.
			obj.setMDMR_SchoolCode(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_SchoolCode)));
			obj.setMDMR_Month(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Month)));
			obj.setMDMR_Year(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_Year)));
			obj.setMDMR_AddedBy(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedBy)));

			obj.setMDMR_AddedOn(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_AddedOn)));

			obj.setMDMR_IsActive(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_IsActive)));

			obj.setIsSync(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.isSync)));

			obj.setCMandaya_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("CMandaya_RemBeginingOfMn_MDM")));

			obj.setCMandaya_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("CMandaya_RemBeginingOfMn_CIH")));

			obj.setCMandaya_AmtInMonth(cursor.getString(cursor.getColumnIndex("CMandaya_AmtInMonth")));
			obj.setCMandaya_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("CMandaya_MDMArhritAmount")));
			obj.setCMandaya_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("CMandaya_SpendingAmtInMonth")));
			obj.setCMandaya_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("CMandaya_EndOfMonth_MDMRemainNidhi")));
			obj.setCMandaya_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("CMandaya_EndOfMonth_CIH")));

			obj.setMME_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("MME_RemBeginingOfMn_MDM")));

			obj.setMME_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("MME_RemBeginingOfMn_CIH")));

			obj.setMME_AmtInMonth(cursor.getString(cursor.getColumnIndex("MME_AmtInMonth")));

			obj.setMME_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("MME_MDMArhritAmount")));

			obj.setMME_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("MME_SpendingAmtInMonth")));
			obj.setMME_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("MME_EndOfMonth_MDMRemainNidhi")));
			obj.setMME_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("MME_EndOfMonth_CIH")));

			obj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));

			obj.setFruit_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("Fruit_RemBeginingOfMn_MDM")));

			obj.setFruit_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("Fruit_RemBeginingOfMn_CIH")));

			obj.setFruit_AmtInMonth(cursor.getString(cursor.getColumnIndex("Fruit_AmtInMonth")));

			obj.setFruit_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("Fruit_MDMArhritAmount")));

			obj.setFruit_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("Fruit_SpendingAmtInMonth")));
			obj.setFruit_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("Fruit_EndOfMonth_MDMRemainNidhi")));
			obj.setFruit_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("Fruit_EndOfMonth_CIH")));
			obj.setFlexi_RemBeginingOfMn_MDM(cursor.getString(cursor.getColumnIndex("Flexi_RemBeginingOfMn_MDM")));
			obj.setFlexi_RemBeginingOfMn_CIH(cursor.getString(cursor.getColumnIndex("Flexi_RemBeginingOfMn_CIH")));
			obj.setFlexi_AmtInMonth(cursor.getString(cursor.getColumnIndex("Flexi_AmtInMonth")));

			obj.setFlexi_MDMArhritAmount(cursor.getString(cursor.getColumnIndex("Flexi_MDMArhritAmount")));

			obj.setFlexi_SpendingAmtInMonth(cursor.getString(cursor.getColumnIndex("Flexi_SpendingAmtInMonth")));
			obj.setFlexi_EndOfMonth_MDMRemainNidhi(cursor.getString(cursor.getColumnIndex("Flexi_EndOfMonth_MDMRemainNidhi")));
			obj.setFlexi_EndOfMonth_CIH(cursor.getString(cursor.getColumnIndex("Flexi_EndOfMonth_CIH")));
			obj.setSource_Water(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Source_Water)));
			obj.setMeal_Prepared(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Meal_Prepared)));

		}
		// The returned object holds plain strings taken from the row, so nothing needs the cursor
		// after this point.
		cursor.close();

		return obj;
	}

	/**
	 * Adds one menu row from the item's id and name and passes back SQLiteDatabase.insert's
	 * result, the new row id or -1 when the insert fails.
	 */
	public long insertTbl_Menu(SelectListItem objSelectListItem) {
		ContentValues values = new ContentValues();

		values.put("MDMR_MenuID", objSelectListItem.getMDMR_MenuID());
		values.put("MDMR_MenuName", objSelectListItem.getMDMR_MenuName());

		return database.insert("Tbl_Menu", null, values);
	}

	/**
	 * Returns every menu row as a new item in cursor order; an empty table yields an empty list,
	 * never null.
	 */
	public List<SelectListItem> getAllMenu() {
		List<SelectListItem> listSelectListItem = new ArrayList<SelectListItem>();

		final String selectQuery = "select  *  from Tbl_Menu";
		Cursor cursor = database.rawQuery(selectQuery, null);

		for (cursor.moveToFirst(); !(cursor.isAfterLast()); cursor.moveToNext()) {
			SelectListItem obj = new SelectListItem();
			obj.setMDMR_MenuID(cursor.getString(cursor.getColumnIndex("MDMR_MenuID")));
			obj.setMDMR_MenuName(cursor.getString(cursor.getColumnIndex("MDMR_MenuName")));

			listSelectListItem.add(obj);
		}
		cursor.close();

		return listSelectListItem;
	}

	/**
	 * Collects only the MDMR_1to5Count and MDMR_6to8Count columns for each entry of the given
	 * month, one list element per matching row, leaving the entry's other fields as constructed.
	 * String.valueOf turns a null month into the text "null", so the query then matches only rows
	 * holding that literal text.
	 */
	public List<MR_MDMDailyRegisterEntry> get_TotalStudent(String month) {
		List<MR_MDMDailyRegisterEntry> list = new ArrayList<MR_MDMDailyRegisterEntry>();
		final String selectQuery = "select * from tbl_MR_MDMRegisterEntry where MDMR_Month=?";

		Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(month) });

		for (cursor.moveToFirst(); !(cursor.isAfterLast()); cursor.moveToNext()) {
			MR_MDMDailyRegisterEntry objDailyEntry = new MR_MDMDailyRegisterEntry();
			objDailyEntry.setMDMR_1to5Count(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_1to5Count)));
			objDailyEntry.setMDMR_6to8Count(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.MDMR_6to8Count)));
			list.add(objDailyEntry);

		}
		cursor.close();
		return list;
	}

	/**
	 * Writes a full location record. The commonID column that the readers copy back is not among
	 * these values, so its stored value is left to the table's default.
	 */
	public long insert_tbl_SchoolLatLongByAttendanceApp(SchoolLatLongForAttendance objSchoolLatLongByAttendanceApp) {
		ContentValues values = new ContentValues();

		values.put("SchoolLatLong_Id", objSchoolLatLongByAttendanceApp.getSchoolLatLong_Id());
		values.put("SchoolLatLong_SchoolCode", objSchoolLatLongByAttendanceApp.getSchoolLatLong_SchoolCode());
		values.put("SchoolLatLong_SchoolName", objSchoolLatLongByAttendanceApp.getSchoolLatLong_SchoolName());
		// The SchoolType column is filled from the location-type getter, the same pairing the
		// readers use when they copy that column into setSchoolLatLong_LocationType.
		values.put("SchoolLatLong_SchoolType", objSchoolLatLongByAttendanceApp.getSchoolLatLong_LocationType());
		values.put("SchoolLatLong_Lat", objSchoolLatLongByAttendanceApp.getSchoolLatLong_Lat());
		values.put("SchoolLatLong_Long", objSchoolLatLongByAttendanceApp.getSchoolLatLong_Long());
		values.put("SchoolLatLong_Accuracy", objSchoolLatLongByAttendanceApp.getSchoolLatLong_Accuracy());
		values.put("SchoolLatLong_AddedBy", objSchoolLatLongByAttendanceApp.getSchoolLatLong_AddedBy());
		values.put("SchoolLatLong_AddedOn", objSchoolLatLongByAttendanceApp.getSchoolLatLong_AddedOn());
		// The unsynced reader selects rows whose IsSynced equals the text 'false', so this value
		// must be stored in that form for the record to be found there.
		values.put("IsSynced", objSchoolLatLongByAttendanceApp.getIsSynced());
		values.put("AppVersion", objSchoolLatLongByAttendanceApp.getAppVersion());
		values.put("SchoolLatLong_ApprovalStatus", objSchoolLatLongByAttendanceApp.getSchoolLatLong_ApprovalStatus());
		values.put("SchoolLatLong_IsLast", objSchoolLatLongByAttendanceApp.getSchoolLatLong_IsLast());

		return database.insert("tbl_SchoolLocation", null, values);
	}

	/**
	 * Reads every row of tbl_SchoolLocation into one object, so only the last row the cursor
	 * yields survives; with an empty table every field stays as constructed. No approval condition
	 * is applied, and SchoolLatLong_ApprovalStatus is only copied across for the caller to
	 * inspect.
	 */
	public SchoolLatLongForAttendance getSchoolLocationIsVerified() {
		SchoolLatLongForAttendance obj = new SchoolLatLongForAttendance();
		final String selectQuery = "select  *  from  tbl_SchoolLocation";
		Cursor cursor = database.rawQuery(selectQuery, null);

		for (cursor.moveToFirst(); !(cursor.isAfterLast()); cursor.moveToNext()) {
			obj.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
			obj.setSchoolLatLong_Id(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Id")));
			obj.setSchoolLatLong_SchoolCode(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolCode")));
			obj.setSchoolLatLong_SchoolName(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolName")));

			obj.setSchoolLatLong_LocationType(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolType")));
			obj.setSchoolLatLong_Lat(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Lat")));
			obj.setSchoolLatLong_Long(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Long")));
			obj.setSchoolLatLong_Accuracy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Accuracy")));
			obj.setSchoolLatLong_AddedBy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedBy")));
			obj.setSchoolLatLong_AddedOn(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedOn")));
			obj.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			obj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			obj.setSchoolLatLong_ApprovalStatus(cursor.getString(cursor.getColumnIndex("SchoolLatLong_ApprovalStatus")));
			obj.setSchoolLatLong_IsLast(cursor.getString(cursor.getColumnIndex("SchoolLatLong_IsLast")));
		}

		return obj;

	}

	/**
	 * Uses the same column mapping as getSchoolLocationIsVerified but only over rows whose
	 * IsSynced is the text 'false'. If three such rows exist, the object holds the third one read;
	 * if none exist, it stays as constructed.
	 */
	public SchoolLatLongForAttendance getObjOftbl_SchoolLatLongByAttendanceAppDetails() {
		SchoolLatLongForAttendance obj = new SchoolLatLongForAttendance();
		final String selectQuery = "select  *  from  tbl_SchoolLocation where IsSynced='false'";

		Cursor cursor = database.rawQuery(selectQuery, null);

		for (cursor.moveToFirst(); !(cursor.isAfterLast()); cursor.moveToNext()) {

			obj.setCommonId(cursor.getString(cursor.getColumnIndex("commonID")));
			obj.setSchoolLatLong_Id(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Id")));
			obj.setSchoolLatLong_SchoolCode(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolCode")));
			obj.setSchoolLatLong_SchoolName(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolName")));

			obj.setSchoolLatLong_LocationType(cursor.getString(cursor.getColumnIndex("SchoolLatLong_SchoolType")));
			obj.setSchoolLatLong_Lat(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Lat")));
			obj.setSchoolLatLong_Long(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Long")));
			obj.setSchoolLatLong_Accuracy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_Accuracy")));
			obj.setSchoolLatLong_AddedBy(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedBy")));
			obj.setSchoolLatLong_AddedOn(cursor.getString(cursor.getColumnIndex("SchoolLatLong_AddedOn")));
			obj.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
			obj.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));
			obj.setSchoolLatLong_ApprovalStatus(cursor.getString(cursor.getColumnIndex("SchoolLatLong_ApprovalStatus")));
			obj.setSchoolLatLong_IsLast(cursor.getString(cursor.getColumnIndex("SchoolLatLong_IsLast")));
		}

		return obj;
	}

	/**
	 * The commonID argument, not a field of the photo object, becomes Common_Id, so
	 * gettbl_SchoolLocationPhoto finds this photo only when given the same id. The result is the
	 * new row id or -1 on failure.
	 */
	public long insert_tbl_SchoolLocationPhoto(tbl_SchoolLocationPhoto objSchoolLocationPhoto, String commonID) {
		ContentValues values = new ContentValues();

		values.put("Common_Id", commonID);
		values.put("LocationPhoto_ID", objSchoolLocationPhoto.getLocationPhoto_ID());

		values.put("LocationPhoto_PhotoType", objSchoolLocationPhoto.getLocationPhoto_PhotoType());
		values.put("LocationPhoto_Path", objSchoolLocationPhoto.getLocationPhoto_Path());

		values.put("LocationPhoto_FileNAme", objSchoolLocationPhoto.getLocationPhoto_FileNAme());
		values.put("LocationPhoto_ClickedAt", objSchoolLocationPhoto.getLocationPhoto_ClickedAt());

		values.put("LocationPhoto_Lattitude", objSchoolLocationPhoto.getLocationPhoto_Lattitude());
		values.put("LocationPhoto_Longitude", objSchoolLocationPhoto.getLocationPhoto_Longitude());

		values.put("LocationPhoto_Description", objSchoolLocationPhoto.getLocationPhoto_Description());

		values.put("LocationPhoto_Caption", objSchoolLocationPhoto.getLocationPhoto_Caption());
		values.put("LocationPhoto_AddedBy", objSchoolLocationPhoto.getLocationPhoto_AddedBy());

		values.put("LocationPhoto_Accuracy", objSchoolLocationPhoto.getLocationPhoto_Accuracy());
		values.put("IsSynced", objSchoolLocationPhoto.getIsSynced());
		values.put("AppVersion", objSchoolLocationPhoto.getAppVersion());

		return database.insert("tbl_SchoolLocationPhoto", null, values);
	}

	/**
	 * Returns the photos whose Common_Id equals commonId, one object per row, in cursor order.
	 * String.valueOf turns a null id into the text "null", which then matches only rows holding
	 * that text.
	 */
	public List<tbl_SchoolLocationPhoto> gettbl_SchoolLocationPhoto(String commonId) {
		List<tbl_SchoolLocationPhoto> listSchoolLocationPhoto = new ArrayList<tbl_SchoolLocationPhoto>();

		// Any exception during the query or mapping is caught here. The caller then gets whatever
		// photos were added before the failure, possibly none, and cannot tell that from a
		// genuinely empty result.
		try {
			final String selectQuery = "select  *  from tbl_SchoolLocationPhoto where  Common_Id = ?";

			Cursor cursor = database.rawQuery(selectQuery, new String[] { String.valueOf(commonId) });

			for (cursor.moveToFirst(); !(cursor.isAfterLast()); cursor.moveToNext()) {
				tbl_SchoolLocationPhoto objSchoolLocationPhoto = new tbl_SchoolLocationPhoto();

				objSchoolLocationPhoto.setCommon_Id(cursor.getString(cursor.getColumnIndex("Common_Id")));
				objSchoolLocationPhoto.setLocationPhoto_ID(cursor.getString(cursor.getColumnIndex("LocationPhoto_ID")));

				objSchoolLocationPhoto
						.setLocationPhoto_PhotoType(cursor.getString(cursor.getColumnIndex("LocationPhoto_PhotoType")));
				objSchoolLocationPhoto.setLocationPhoto_Path(cursor.getString(cursor.getColumnIndex("LocationPhoto_Path")));

				objSchoolLocationPhoto
						.setLocationPhoto_FileNAme(cursor.getString(cursor.getColumnIndex("LocationPhoto_FileNAme")));
				objSchoolLocationPhoto
						.setLocationPhoto_ClickedAt(cursor.getString(cursor.getColumnIndex("LocationPhoto_ClickedAt")));

				objSchoolLocationPhoto
						.setLocationPhoto_Lattitude(cursor.getString(cursor.getColumnIndex("LocationPhoto_Lattitude")));
				objSchoolLocationPhoto
						.setLocationPhoto_Longitude(cursor.getString(cursor.getColumnIndex("LocationPhoto_Longitude")));

				objSchoolLocationPhoto
						.setLocationPhoto_Description(cursor.getString(cursor.getColumnIndex("LocationPhoto_Description")));

				objSchoolLocationPhoto.setLocationPhoto_Caption(cursor.getString(cursor.getColumnIndex("LocationPhoto_Caption")));
				objSchoolLocationPhoto
						.setLocationPhoto_AddedBy(cursor.getString(cursor.getColumnIndex("LocationPhoto_AddedBy")));

				objSchoolLocationPhoto
						.setLocationPhoto_Accuracy(cursor.getString(cursor.getColumnIndex("LocationPhoto_Accuracy")));
				objSchoolLocationPhoto.setIsSynced(cursor.getString(cursor.getColumnIndex("IsSynced")));
				objSchoolLocationPhoto.setAppVersion(cursor.getString(cursor.getColumnIndex("AppVersion")));

				listSchoolLocationPhoto.add(objSchoolLocationPhoto);
			}

			cursor.close();

		} catch (Exception ex) {
			// Only the exception message is logged, under the tag "error"; the stack trace is not
			// passed to Log.
			Log.e("error", ex.getMessage());
		}

		return listSchoolLocationPhoto;
	}

	/**
	 * Returns the number of rows in tbl_SchoolLocation, counting every row without any condition;
	 * 0 means no location record is stored at all.
	 */
	public int getMasterDataForSchoolLocation() {
		Cursor cursor = null;
		try {
			final String selectQuery = "select  *  from  tbl_SchoolLocation ";
			cursor = database.rawQuery(selectQuery, null);
			cursor.moveToFirst();
		} catch (Exception ex) {

		}

		return cursor.getCount();
	}

	/**
	 * Overwrites every listed column, the school code included, on all rows whose
	 * SchoolLatLong_SchoolCode equals schoolCode. If the object carries a different code, the
	 * matched rows take on that new code, and a later call with the old code finds nothing. The
	 * result is the number of rows changed, so 0 means no row had that code and nothing was
	 * written.
	 */
	public long updateSchoolLatLongVerified(String schoolCode, SchoolLatLongForAttendance objSchoolLatLongByAttendanceApp) {
		ContentValues values = new ContentValues();

		values.put("SchoolLatLong_Id", objSchoolLatLongByAttendanceApp.getSchoolLatLong_Id());
		values.put("SchoolLatLong_SchoolCode", objSchoolLatLongByAttendanceApp.getSchoolLatLong_SchoolCode());
		values.put("SchoolLatLong_SchoolName", objSchoolLatLongByAttendanceApp.getSchoolLatLong_SchoolName());
		values.put("SchoolLatLong_SchoolType", objSchoolLatLongByAttendanceApp.getSchoolLatLong_SchoolType());
		values.put("SchoolLatLong_Lat", objSchoolLatLongByAttendanceApp.getSchoolLatLong_Lat());
		values.put("SchoolLatLong_Long", objSchoolLatLongByAttendanceApp.getSchoolLatLong_Long());
		values.put("SchoolLatLong_Accuracy", objSchoolLatLongByAttendanceApp.getSchoolLatLong_Accuracy());
		values.put("SchoolLatLong_AddedBy", objSchoolLatLongByAttendanceApp.getSchoolLatLong_AddedBy());
		values.put("SchoolLatLong_AddedOn", objSchoolLatLongByAttendanceApp.getSchoolLatLong_AddedOn());
		values.put("IsSynced", objSchoolLatLongByAttendanceApp.getIsSynced());
		values.put("AppVersion", objSchoolLatLongByAttendanceApp.getAppVersion());
		values.put("SchoolLatLong_ApprovalStatus", objSchoolLatLongByAttendanceApp.getSchoolLatLong_ApprovalStatus());

		values.put("SchoolLatLong_IsLast", objSchoolLatLongByAttendanceApp.getSchoolLatLong_IsLast());

		// Nothing narrows the match beyond the school code, so several rows sharing one code are
		// all updated together. As with the other parameters, a null schoolCode becomes the text
		// "null" through String.valueOf.
		String where = "SchoolLatLong_SchoolCode=?";
		return database.update("tbl_SchoolLocation", values, where, new String[] { String.valueOf(schoolCode) });
	}

}
