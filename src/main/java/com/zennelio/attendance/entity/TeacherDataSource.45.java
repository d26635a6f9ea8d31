/*
 * Reads and writes two kinds of school records in a local SQLite database. Four query methods turn
 * rows of tbl_all_School into AllSchool objects. Each keeps only schools whose SchoolCode does not
 * yet appear as NewKayakalp_SchoolCode in tbl_ForAnswerSheet, and three of them narrow further by
 * GeoRegion1Code, UnR or UDISE. The remaining methods manage tbl_AidedAschool: a bulk delete, a
 * single-row insert, two plain reads, and a report query that joins it with tbl_AidedSurvayEntry.
 * Every method goes through the one shared database field, so it must hold an open database before
 * any call; each read walks its cursor from the first row to past the last, copies columns by name
 * into a fresh object, and closes the cursor before returning the list.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.Aided_Jr_High_School_Survey.AidedAschool;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state besides the database handle, and none of its methods open or close that handle.
 */
public class TeacherDataSource {
    // Database fields
    private SQLiteDatabase database;

    /**
     * Matches the UnR argument against the GeoRegion1Code column, not the UnR column, and returns
     * that region's pending schools. It fills the GeoRegion 1 to 3 codes and names but leaves the
     * district fields unset.
     */
    public List<AllSchool> getAllSchoolAcctoTownIdPhase3(String UnR) {

        List<AllSchool> detailOfSchool = new ArrayList<AllSchool>();

        // Schools without an answer sheet yet, filtered by region code
        String query ="select * from tbl_all_School where tbl_all_School.SchoolCode not in(select NewKayakalp_SchoolCode from tbl_ForAnswerSheet) and  tbl_all_School.GeoRegion1Code=?";

        // String.valueOf on a String argument resolves to valueOf(Object), so a null UnR is bound
        // as the four-letter text "null" and matches only rows holding that text; the ?
        // placeholder keeps the argument out of the SQL text itself.
        Cursor cursor = database.rawQuery(query,new String[]{String.valueOf(UnR)});
        // On an empty result moveToFirst leaves the cursor past the last row, so isAfterLast is
        // true at once, the loop body never runs, and an empty list is returned rather than null.
        cursor.moveToFirst();
        // Each pass builds one object from the current row and advances only at the end of the
        // body; without that moveToNext call the loop would never leave the first row.
        while (!cursor.isAfterLast()) {
            AllSchool schoolDetail = new AllSchool();
            // Columns are looked up by name on every row; getColumnIndex gives -1 for a name
            // missing from the result, and reading index -1 throws, so one renamed column in
            // tbl_all_School makes the whole read fail rather than leaving one field empty.
            schoolDetail.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            schoolDetail.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            schoolDetail.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            schoolDetail.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            schoolDetail.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            schoolDetail.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            schoolDetail.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            schoolDetail.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            schoolDetail.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            schoolDetail.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            schoolDetail.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            schoolDetail.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            schoolDetail.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            schoolDetail.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            schoolDetail.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            schoolDetail.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            schoolDetail.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            schoolDetail.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            schoolDetail.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            schoolDetail.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            schoolDetail.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            schoolDetail.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            schoolDetail.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            schoolDetail.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            schoolDetail.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            schoolDetail.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            schoolDetail.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            schoolDetail.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            schoolDetail.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            schoolDetail.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            schoolDetail.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            schoolDetail.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            // These column names come from MySQLiteHelper constants rather than literals, so
            // changing a constant there changes these lookups too, while the literal names above
            // must be kept in step with the table by hand.
            schoolDetail.setGeoRegion1Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
            schoolDetail.setGeoRegion1Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
            schoolDetail.setGeoRegion2Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
            schoolDetail.setGeoRegion2Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
            schoolDetail.setGeoRegion3Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
            schoolDetail.setGeoRegion3Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
            detailOfSchool.add(schoolDetail);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        // A new ArrayList is built on every call, so the caller can change it without touching the
        // database or later results.
        return detailOfSchool;

    }

    /**
     * Applies the same pending-school filter but matches the UnR column itself. Unlike the region
     * query, it also fills the district id from the District_Code column.
     */
    public List<AllSchool> getAllSchoolPhase3(String UnR , String usertype) {

        List<AllSchool> detailOfSchool = new ArrayList<AllSchool>();

        // Example: with schools S1 and S2 under UnR "U" and S1 already in tbl_ForAnswerSheet, only
        // S2 comes back. Once an answer sheet row for S2 exists, a later call returns an empty
        // list.
        String query ="select * from tbl_all_School where tbl_all_School.SchoolCode not in(select NewKayakalp_SchoolCode from tbl_ForAnswerSheet) and  tbl_all_School.UnR=?";

        // The argument is bound the same way as in the region query, including the conversion of a
        // null into the text "null".
        Cursor cursor = database.rawQuery(query,new String[]{String.valueOf(UnR)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AllSchool schoolDetail = new AllSchool();
            schoolDetail.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            schoolDetail.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            schoolDetail.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            schoolDetail.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            schoolDetail.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            schoolDetail.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            schoolDetail.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            schoolDetail.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            schoolDetail.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            schoolDetail.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            schoolDetail.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            schoolDetail.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            schoolDetail.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            schoolDetail.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            schoolDetail.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            schoolDetail.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            schoolDetail.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            schoolDetail.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            schoolDetail.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            schoolDetail.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            schoolDetail.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            schoolDetail.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            schoolDetail.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            schoolDetail.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            schoolDetail.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            schoolDetail.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            schoolDetail.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            schoolDetail.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            schoolDetail.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            schoolDetail.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            schoolDetail.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            schoolDetail.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            schoolDetail.setDistrict_Id(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            schoolDetail.setGeoRegion1Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
            schoolDetail.setGeoRegion1Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
            schoolDetail.setGeoRegion2Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
            schoolDetail.setGeoRegion2Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
            schoolDetail.setGeoRegion3Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
            schoolDetail.setGeoRegion3Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
            detailOfSchool.add(schoolDetail);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return detailOfSchool;

    }

    /**
     * Finds pending schools by exact UDISE code and fills a smaller set of fields, adding the user
     * type stored on the school row. An already answered school yields an empty list even though
     * its UDISE code exists in tbl_all_School.
     */
    public List<AllSchool> getSchoolDetailAccToUDISEForPhase3(String UDISEcode , String usertype) {

        List<AllSchool> detailOfSchool = new ArrayList<AllSchool>();

        String query2 ="select * from tbl_all_School where tbl_all_School.SchoolCode not in(select NewKayakalp_SchoolCode from tbl_ForAnswerSheet) and  tbl_all_School.UDISE=?";

        // The query sets no limit on matches, so if several rows share a UDISE code, all of them
        // are returned, in no order fixed by the query.
        Cursor cursor = database.rawQuery(query2,new String[]{String.valueOf(UDISEcode)});
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AllSchool schoolDetail = new AllSchool();
            // Only these nineteen fields are set; the others, such as Common_Id and the GeoRegion
            // values, keep whatever defaults AllSchool gives them.
            schoolDetail.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            schoolDetail.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            schoolDetail.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            schoolDetail.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            schoolDetail.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            schoolDetail.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            schoolDetail.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            schoolDetail.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            schoolDetail.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            schoolDetail.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            schoolDetail.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            schoolDetail.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            schoolDetail.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            schoolDetail.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            schoolDetail.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            schoolDetail.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            schoolDetail.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            schoolDetail.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            // The user type comes from the row's column named by MySQLiteHelper.UserType, not from
            // the usertype argument.
            schoolDetail.setUserType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UserType)));

            detailOfSchool.add(schoolDetail);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return detailOfSchool;

    }
    /**
     * Lists every pending school with no further filter, so each call reads all of tbl_all_School
     * and checks it against all of tbl_ForAnswerSheet.
     */
    public List<AllSchool> getAllSchoolInitialPhase3() {

        List<AllSchool> email = new ArrayList<AllSchool>();
        // Because the filter uses NOT IN, a single NULL NewKayakalp_SchoolCode in
        // tbl_ForAnswerSheet makes the condition unknown for every school, and this query and the
        // three filtered ones then return empty lists. With no placeholders, the selection
        // arguments are null.
        Cursor cursor = database.rawQuery("select * from tbl_all_School where tbl_all_School.SchoolCode not in(select NewKayakalp_SchoolCode from tbl_ForAnswerSheet)",null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AllSchool sentEmail = new AllSchool();

            sentEmail.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
            sentEmail.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
            sentEmail.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
            sentEmail.setInspectedSchool(cursor.getString(cursor.getColumnIndex("InspectedSchool")));
            sentEmail.setTotalRural(cursor.getString(cursor.getColumnIndex("TotalRural")));
            sentEmail.setTotalUrban(cursor.getString(cursor.getColumnIndex("TotalUrban")));
            sentEmail.setPassword(cursor.getString(cursor.getColumnIndex("password")));
            sentEmail.setSchoolID(cursor.getString(cursor.getColumnIndex("SchoolID")));
            sentEmail.setSchoolName(cursor.getString(cursor.getColumnIndex("SchoolName")));
            sentEmail.setTeacherCount(cursor.getString(cursor.getColumnIndex("TeacherCount")));
            sentEmail.setStudentCount(cursor.getString(cursor.getColumnIndex("StudentCount")));
            sentEmail.setInspectionID(cursor.getString(cursor.getColumnIndex("InspectionID")));
            sentEmail.setSchoolName_E(cursor.getString(cursor.getColumnIndex("schoolName_E")));
            sentEmail.setSchoolName_H(cursor.getString(cursor.getColumnIndex("schoolName_H")));
            sentEmail.setUserName(cursor.getString(cursor.getColumnIndex("userName")));
            sentEmail.setPhotoQuality(cursor.getString(cursor.getColumnIndex("PhotoQuality")));
            sentEmail.setSchoolChildren(cursor.getString(cursor.getColumnIndex("SchoolChildren")));
            sentEmail.setSendingAttendanceDayCount(cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount")));
            sentEmail.setChunkCounter(cursor.getString(cursor.getColumnIndex("ChunkCounter")));
            sentEmail.setTotalCount(cursor.getString(cursor.getColumnIndex("TotalCount")));
            sentEmail.setTownName(cursor.getString(cursor.getColumnIndex("TownName")));
            sentEmail.setBlockName(cursor.getString(cursor.getColumnIndex("BlockName")));
            sentEmail.setUnR(cursor.getString(cursor.getColumnIndex("UnR")));
            sentEmail.setBlockCode(cursor.getString(cursor.getColumnIndex("BlockCode")));
            sentEmail.setTownCode(cursor.getString(cursor.getColumnIndex("TownCode")));
            sentEmail.setSchoolType(cursor.getString(cursor.getColumnIndex("SchoolType")));
            sentEmail.setWardName(cursor.getString(cursor.getColumnIndex("WardName")));
            sentEmail.setPanchayat_Name(cursor.getString(cursor.getColumnIndex("Panchayat_Name")));
            sentEmail.setNyayaPanchayat_Name(cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name")));
            sentEmail.setUDISECODE(cursor.getString(cursor.getColumnIndex("UDISE")));
            sentEmail.setPanchayat_Id(cursor.getString(cursor.getColumnIndex("Panchayat_Id")));
            sentEmail.setSchoolCode(cursor.getString(cursor.getColumnIndex("SchoolCode")));
            sentEmail.setDistrictName(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.District_Code)));
            sentEmail.setGeoRegion1Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
            sentEmail.setGeoRegion1Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
            sentEmail.setGeoRegion2Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
            sentEmail.setGeoRegion2Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
            sentEmail.setGeoRegion3Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
            sentEmail.setGeoRegion3Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
            // Rows are appended in cursor order, and the query has no ORDER BY, so callers should
            // not rely on any particular sequence of schools.
            email.add(sentEmail);
            cursor.moveToNext();
        }
        // Make sure to close the cursor
        cursor.close();
        return email;
    }

/**
 * Builds the aided-school survey report from an inner join, so only aided schools with at least
 * one matching survey entry appear. A school with several such entries appears once per entry,
 * each copy carrying that entry's own id, date and flags.
 */
public	List<AidedAschool> getAllSchoolInitialforAidedSchoolSurvayreport() {
	List<AidedAschool> detailOfSchool = new ArrayList<AidedAschool>();

	// Aided schools with a survey entry that has no surveyor mobile number
	String selectQuery = "select * from tbl_AidedAschool  join tbl_AidedSurvayEntry on tbl_AidedAschool.udise_sch_code=tbl_AidedSurvayEntry.NewKayakalp_SchoolCode where SurveyerMobileNo ISNULL or SurveyerMobileNo='null' or SurveyerMobileNo='NULL'";

	// The WHERE clause counts three forms as having no surveyor number: SQL NULL and the stored
	// texts 'null' and 'NULL'. Text comparison with = is case-sensitive by default in SQLite, so
	// any other value, even 'Null', excludes the entry.
	Cursor cursor = database.rawQuery(selectQuery, null);
	cursor.moveToFirst();
	while (!cursor.isAfterLast()) {
		AidedAschool schoolDetail = new AidedAschool();

		schoolDetail.setCommonIncrementid(cursor.getInt(cursor.getColumnIndex("Common_Id")));
		schoolDetail.setSchool_name(cursor.getString(cursor.getColumnIndex("school_name")));
		schoolDetail.setUdise_block_code(cursor.getString(cursor.getColumnIndex("udise_block_code")));
		schoolDetail.setBlock_name(cursor.getString(cursor.getColumnIndex("block_name")));
		schoolDetail.setSchool_name(cursor.getString(cursor.getColumnIndex("school_name")));
		schoolDetail.setUdise_sch_code(cursor.getString(cursor.getColumnIndex("udise_sch_code")));
		schoolDetail.setUdise_district_code(cursor.getString(cursor.getColumnIndex("udise_district_code")));
		// These four fields carry per-entry data: the entry id becomes the answer sheet number,
		// and the sync and active values are copied as raw strings with no conversion.
		schoolDetail.setAnswersheetno(cursor.getString(cursor.getColumnIndex("NewKayakalpAns_EntryID")));
		schoolDetail.setInspected_Id(cursor.getString(cursor.getColumnIndex("NewKayakalp_Date")));
		schoolDetail.setIsSync(cursor.getString(cursor.getColumnIndex("IsDataSyncked")));
		schoolDetail.setIsActive(cursor.getString(cursor.getColumnIndex("NewKayakalp_IsActive")));
		schoolDetail.setDistrict_name(cursor.getString(cursor.getColumnIndex("district_name")));
		// Because of the filter, this field always ends up as null or the text 'null' or 'NULL',
		// so code reading it has to treat all three as absent.
		schoolDetail.setSurveyerMobileNo(cursor.getString(cursor.getColumnIndex("SurveyerMobileNo")));
		detailOfSchool.add(schoolDetail);
		cursor.moveToNext();
	}
	// Make sure to close the cursor
	cursor.close();
	return detailOfSchool;
	
}
/**
 * Removes every row of tbl_AidedAschool because no where clause is given. Since
 * inserttbl_AidedSchool only adds rows, replacing the table's content means calling this first and
 * then inserting the new batch.
 */
public int deleteallAidedschool() {
	int a = (int) database.delete("tbl_AidedAschool",null, null);
	return a;
}
/**
 * Adds one aided school built from eight fields of data2 and returns the new row id, or -1 when
 * SQLite rejects the insert. Nothing here checks for an existing row with the same udise_sch_code.
 */
public long inserttbl_AidedSchool(AidedAschool data2) {

	// Only these eight keys are written, so other columns of the table get their defaults, and a
	// null value from a getter is stored as SQL NULL.
	ContentValues values = new ContentValues();
	values.put("udise_district_code", data2.getUdise_district_code());
	values.put("district_name", data2.getDistrict_name());
	values.put("udise_block_code", data2.getUdise_block_code());
	values.put("block_name", data2.getBlock_name());
	values.put("udise_sch_code",data2.getUdise_sch_code());
	values.put("school_name", data2.getSchool_name());
	values.put("sch_mgmt_id",data2.getSch_mgmt_id());
	values.put("sch_category_id", data2.getSch_category_id());


	return database.insert("tbl_AidedAschool", null, values);
}

/**
 * Returns every aided school with exactly the eight columns that inserttbl_AidedSchool writes.
 * Common_Id and the survey fields stay unset on these objects.
 */
public List<AidedAschool> getAllAidedAsSchool() {
	List<AidedAschool> stuffSoldTo_m = new ArrayList<AidedAschool>();
	
	Cursor cursor = database.rawQuery("select * from tbl_AidedAschool",null);
	cursor.moveToFirst();
	while (!cursor.isAfterLast()) {

		AidedAschool purchaseCompany = new AidedAschool();
		// As in the other loops, each column is found by name, so a column missing from
		// tbl_AidedAschool makes the whole read fail.
		purchaseCompany.setBlock_name(cursor.getString(cursor.getColumnIndex("block_name")));
		purchaseCompany.setDistrict_name(cursor.getString(cursor.getColumnIndex("district_name")));
		purchaseCompany.setSch_category_id(cursor.getString(cursor.getColumnIndex("sch_category_id")));
		purchaseCompany.setSch_mgmt_id(cursor.getString(cursor.getColumnIndex("sch_mgmt_id")));
		purchaseCompany.setSchool_name(cursor.getString(cursor.getColumnIndex("school_name")));
		purchaseCompany.setUdise_block_code(cursor.getString(cursor.getColumnIndex("udise_block_code")));
		purchaseCompany.setUdise_district_code(cursor.getString(cursor.getColumnIndex("udise_district_code")));
		purchaseCompany.setUdise_sch_code(cursor.getString(cursor.getColumnIndex("udise_sch_code")));

		stuffSoldTo_m.add(purchaseCompany);
		cursor.moveToNext();
	}
	// Make sure to close the cursor
	cursor.close();

	return stuffSoldTo_m;

}
/**
 * Matches udise_sch_code exactly across all aided schools, with no survey-entry filter. Unlike
 * getSchoolDetailAccToUDISEForPhase3, it finds a school whether or not it has been surveyed; an
 * unknown code gives an empty list.
 */
public	List<AidedAschool> getAidedSchoolDetailAccToUDISE(String udiseCode, String usersType) {
		List<AidedAschool> detailOfSchool = new ArrayList<AidedAschool>();

		String query2 ="select * from tbl_AidedAschool where udise_sch_code=?";

				// Binds the argument the same way as above, so a null udiseCode becomes the text
				// "null" and matches only a row holding that text.
				Cursor cursor = database.rawQuery(query2,new String[]{String.valueOf(udiseCode)});
				cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				AidedAschool schoolDetail = new AidedAschool();

				schoolDetail.setBlock_name(cursor.getString(cursor.getColumnIndex("block_name")));
				schoolDetail.setDistrict_name(cursor.getString(cursor.getColumnIndex("district_name")));
				schoolDetail.setSch_category_id(cursor.getString(cursor.getColumnIndex("sch_category_id")));
				schoolDetail.setSch_mgmt_id(cursor.getString(cursor.getColumnIndex("sch_mgmt_id")));
				schoolDetail.setSchool_name(cursor.getString(cursor.getColumnIndex("school_name")));
				schoolDetail.setUdise_block_code(cursor.getString(cursor.getColumnIndex("udise_block_code")));
				schoolDetail.setUdise_district_code(cursor.getString(cursor.getColumnIndex("udise_district_code")));
				schoolDetail.setUdise_sch_code(cursor.getString(cursor.getColumnIndex("udise_sch_code")));
				
				detailOfSchool.add(schoolDetail);
				cursor.moveToNext();
			}
			// Make sure to close the cursor
			cursor.close();
			// Returns the list even when it is empty, so callers should check its size rather than
			// test for null before reading the first entry.
			return detailOfSchool;
			
		}

}
