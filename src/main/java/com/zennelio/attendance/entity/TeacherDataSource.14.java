/*
 * Reads the local tbl_all_School table and turns its rows into AllSchool, Town and GramPanchayat
 * objects, all through the single database field, which must hold an open SQLiteDatabase before
 * any method is called. Every method follows the same path: bind one string argument into
 * rawQuery, walk the cursor from moveToFirst until isAfterLast, copy named columns through
 * setters, then close the cursor. The list methods build a fresh object per row, while the
 * single-school methods reuse one object, so the last matching row wins. The distinct queries feed
 * a drill-down: a GeoRegion1Code yields GeoRegion2 pairs, a GeoRegion2Code yields GeoRegion3
 * pairs, and a BlockCode yields panchayat pairs.
 */
package com.zennelio.attendance.entity;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import com.zennelio.entity.GramPanchayat;
import com.zennelio.entity.Town;
import java.util.ArrayList;
import java.util.List;

/*
 * Query methods that read school, town and gram panchayat records from the
 * local SQLite database and map each row onto entity objects.
 */
public class TeacherDataSource {

    // Database fields
    private SQLiteDatabase database;

    /**
     * Builds one AllSchool per row whose UnR column equals Un_R and returns them in the order
     * SQLite yields them, which is unspecified because the query has no ORDER BY; with no matching
     * row the result is an empty list, never null.
     */
    public List<AllSchool> getAllSchool(String Un_R, String Town_code) {
        List<AllSchool> school_List_all = new ArrayList<>();
        String Qry_Teacher_List = "select * from tbl_all_School where UnR =?";
        // String.valueOf on a null String resolves to valueOf(Object) and binds the four-letter
        // text "null", so a null Un_R matches only rows whose UnR holds that text, not rows where
        // UnR is SQL NULL.
        Cursor cursor1 = database.rawQuery(Qry_Teacher_List, new String[]{String.valueOf(Un_R)});
        // On an empty result moveToFirst returns false and isAfterLast already reports true, so
        // the loop body never runs and the empty list is returned.
        cursor1.moveToFirst();
        while (!cursor1.isAfterLast()) {
            // A new object per row keeps list entries independent; reusing one instance here would
            // leave every list slot pointing at the last row's values.
            AllSchool allSchool = new AllSchool();
            // Common_Id is the only column read with getInt; every other column is read with
            // getString, so numeric columns such as TeacherCount reach AllSchool as text, for
            // example a stored 25 arrives as "25".
            allSchool.setCommonIncrementID(cursor1.getInt(cursor1
                    .getColumnIndex("Common_Id")));
            allSchool.setSchoolAddress(cursor1.getString(cursor1
                    .getColumnIndex("SchoolAddress")));
            allSchool.setTotalSchool(cursor1.getString(cursor1
                    .getColumnIndex("TotalSchool")));
            allSchool.setInspectedSchool(cursor1.getString(cursor1
                    .getColumnIndex("InspectedSchool")));
            allSchool.setTotalRural(cursor1.getString(cursor1
                    .getColumnIndex("TotalRural")));
            allSchool.setTotalUrban(cursor1.getString(cursor1
                    .getColumnIndex("TotalUrban")));
            // The password column is copied into the returned object along with every other
            // column; whoever receives this list receives that value too.
            allSchool.setPassword(cursor1.getString(cursor1
                    .getColumnIndex("password")));
            allSchool.setSchoolID(cursor1.getString(cursor1
                    .getColumnIndex("SchoolID")));
            allSchool.setSchoolName(cursor1.getString(cursor1
                    .getColumnIndex("SchoolName")));
            allSchool.setTeacherCount(cursor1.getString(cursor1
                    .getColumnIndex("TeacherCount")));
            allSchool.setStudentCount(cursor1.getString(cursor1
                    .getColumnIndex("StudentCount")));
            allSchool.setInspectionID(cursor1.getString(cursor1
                    .getColumnIndex("InspectionID")));
            // Column lookups are case sensitive in name matching by getColumnIndex only as far as
            // SQLite reports the names, so the lower-case schoolName_E and schoolName_H spellings
            // must stay exactly as the table declares them.
            allSchool.setSchoolName_E(cursor1.getString(cursor1
                    .getColumnIndex("schoolName_E")));
            allSchool.setSchoolName_H(cursor1.getString(cursor1
                    .getColumnIndex("schoolName_H")));
            allSchool.setUserName(cursor1.getString(cursor1
                    .getColumnIndex("userName")));
            allSchool.setPhotoQuality(cursor1.getString(cursor1
                    .getColumnIndex("PhotoQuality")));
            allSchool.setSchoolChildren(cursor1.getString(cursor1
                    .getColumnIndex("SchoolChildren")));
            allSchool.setSendingAttendanceDayCount(cursor1.getString(cursor1
                    .getColumnIndex("SendingAttendanceDayCount")));
            allSchool.setChunkCounter(cursor1.getString(cursor1
                    .getColumnIndex("ChunkCounter")));
            allSchool.setTotalCount(cursor1.getString(cursor1
                    .getColumnIndex("TotalCount")));
            allSchool.setTownName(cursor1.getString(cursor1
                    .getColumnIndex("TownName")));
            allSchool.setBlockName(cursor1.getString(cursor1
                    .getColumnIndex("BlockName")));
            allSchool.setUnR(cursor1.getString(cursor1.getColumnIndex("UnR")));
            allSchool.setBlockCode(cursor1.getString(cursor1
                    .getColumnIndex("BlockCode")));
            allSchool.setTownCode(cursor1.getString(cursor1
                    .getColumnIndex("TownCode")));
            allSchool.setSchoolType(cursor1.getString(cursor1
                    .getColumnIndex("SchoolType")));
            allSchool.setWardName(cursor1.getString(cursor1
                    .getColumnIndex("WardName")));
            allSchool.setPanchayat_Name(cursor1.getString(cursor1
                    .getColumnIndex("Panchayat_Name")));
            allSchool.setNyayaPanchayat_Name(cursor1.getString(cursor1
                    .getColumnIndex("NyayaPanchayat_Name")));
            // The column is named UDISE while the setter is setUDISECODE, so a search for one name
            // will not find the other when tracing this field.
            allSchool.setUDISECODE(cursor1.getString(cursor1
                    .getColumnIndex("UDISE")));
            allSchool.setPanchayat_Id(cursor1.getString(cursor1
                    .getColumnIndex("Panchayat_Id")));
            allSchool.setSchoolCode(cursor1.getString(cursor1
                    .getColumnIndex("SchoolCode")));
            // From here on the column names come from MySQLiteHelper constants, so renaming a
            // column in the helper updates these lookups automatically, whereas the literal names
            // above must be edited by hand.
            allSchool.setDistrict_Id(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.District_Code)));
            allSchool.setGeoRegion1Code(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
            allSchool.setGeoRegion1Name(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
            allSchool.setGeoRegion2Code(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
            allSchool.setGeoRegion2Name(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
            allSchool.setGeoRegion3Code(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
            allSchool.setGeoRegion3Name(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
            allSchool.setUserType(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.UserType)));
            // The object is added before moveToNext; moving past the last row makes isAfterLast
            // true, which ends the loop after that final add.
            school_List_all.add(allSchool);
            cursor1.moveToNext();
        }
        // Closing releases the cursor's window; values cannot be read afterwards, which is why
        // every field was copied into objects first.
        cursor1.close();
        return school_List_all;
    }

    /**
     * Looks up rows by SchoolCode and copies them into one AllSchool; with no match it returns a
     * blank AllSchool rather than null, so callers must inspect its fields to tell a hit from a
     * miss.
     */
    public AllSchool getSchool(String schoolCode) {
        AllSchool allSchool = new AllSchool();
        // Any exception from the query or from a column lookup is caught and logged, and the
        // object is still returned holding whatever setters ran before the failure, so a failure
        // looks the same to the caller as a partial or empty match.
        try {
            String Qry_Teacher_List = "select  *  from tbl_all_School where SchoolCode =?";
            Cursor cursor1 = database.rawQuery(Qry_Teacher_List, new String[]{String.valueOf(schoolCode)});
            cursor1.moveToFirst();
            // The same instance is overwritten on each pass; if two rows share SchoolCode "X",
            // every field ends up with the second row's values.
            while (!cursor1.isAfterLast()) {

                allSchool.setCommonIncrementID(cursor1.getInt(cursor1
                        .getColumnIndex("Common_Id")));
                allSchool.setSchoolAddress(cursor1.getString(cursor1
                        .getColumnIndex("SchoolAddress")));
                allSchool.setTotalSchool(cursor1.getString(cursor1
                        .getColumnIndex("TotalSchool")));
                allSchool.setInspectedSchool(cursor1.getString(cursor1
                        .getColumnIndex("InspectedSchool")));
                allSchool.setTotalRural(cursor1.getString(cursor1
                        .getColumnIndex("TotalRural")));
                allSchool.setTotalUrban(cursor1.getString(cursor1
                        .getColumnIndex("TotalUrban")));
                allSchool.setPassword(cursor1.getString(cursor1
                        .getColumnIndex("password")));
                allSchool.setSchoolID(cursor1.getString(cursor1
                        .getColumnIndex("SchoolID")));
                allSchool.setSchoolName(cursor1.getString(cursor1
                        .getColumnIndex("SchoolName")));
                allSchool.setTeacherCount(cursor1.getString(cursor1
                        .getColumnIndex("TeacherCount")));
                allSchool.setStudentCount(cursor1.getString(cursor1
                        .getColumnIndex("StudentCount")));
                allSchool.setInspectionID(cursor1.getString(cursor1
                        .getColumnIndex("InspectionID")));
                allSchool.setSchoolName_E(cursor1.getString(cursor1
                        .getColumnIndex("schoolName_E")));
                allSchool.setSchoolName_H(cursor1.getString(cursor1
                        .getColumnIndex("schoolName_H")));
                allSchool.setUserName(cursor1.getString(cursor1
                        .getColumnIndex("userName")));
                allSchool.setPhotoQuality(cursor1.getString(cursor1
                        .getColumnIndex("PhotoQuality")));
                allSchool.setSchoolChildren(cursor1.getString(cursor1
                        .getColumnIndex("SchoolChildren")));
                allSchool.setSendingAttendanceDayCount(cursor1.getString(cursor1
                        .getColumnIndex("SendingAttendanceDayCount")));
                allSchool.setChunkCounter(cursor1.getString(cursor1
                        .getColumnIndex("ChunkCounter")));
                allSchool.setTotalCount(cursor1.getString(cursor1
                        .getColumnIndex("TotalCount")));
                allSchool.setTownName(cursor1.getString(cursor1
                        .getColumnIndex("TownName")));
                allSchool.setBlockName(cursor1.getString(cursor1
                        .getColumnIndex("BlockName")));
                allSchool.setUnR(cursor1.getString(cursor1
                        .getColumnIndex("UnR")));
                allSchool.setBlockCode(cursor1.getString(cursor1
                        .getColumnIndex("BlockCode")));
                allSchool.setTownCode(cursor1.getString(cursor1
                        .getColumnIndex("TownCode")));
                allSchool.setSchoolType(cursor1.getString(cursor1
                        .getColumnIndex("SchoolType")));
                allSchool.setWardName(cursor1.getString(cursor1
                        .getColumnIndex("WardName")));
                allSchool.setPanchayat_Name(cursor1.getString(cursor1
                        .getColumnIndex("Panchayat_Name")));
                allSchool.setNyayaPanchayat_Name(cursor1.getString(cursor1
                        .getColumnIndex("NyayaPanchayat_Name")));
                allSchool.setUDISECODE(cursor1.getString(cursor1
                        .getColumnIndex("UDISE")));
                allSchool.setPanchayat_Id(cursor1.getString(cursor1
                        .getColumnIndex("Panchayat_Id")));
                allSchool.setSchoolCode(cursor1.getString(cursor1
                        .getColumnIndex("SchoolCode")));
                // Unlike getAllSchoolAcctoschoolcode, this lookup also fills District_Id and the
                // three GeoRegion code and name pairs.
                allSchool.setDistrict_Id(cursor1.getString(cursor1
                        .getColumnIndex(MySQLiteHelper.District_Code)));
                allSchool.setGeoRegion1Code(cursor1.getString(cursor1
                        .getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
                allSchool.setGeoRegion1Name(cursor1.getString(cursor1
                        .getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
                allSchool.setGeoRegion2Code(cursor1.getString(cursor1
                        .getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
                allSchool.setGeoRegion2Name(cursor1.getString(cursor1
                        .getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
                allSchool.setGeoRegion3Code(cursor1.getString(cursor1
                        .getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
                allSchool.setGeoRegion3Name(cursor1.getString(cursor1
                        .getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
                allSchool.setUserType(cursor1.getString(cursor1
                        .getColumnIndex(MySQLiteHelper.UserType)));
                // Advancing is required even though one object is reused; without it isAfterLast
                // never becomes true and the loop would not end.
                cursor1.moveToNext();
            }
            cursor1.close();

        } catch (Exception e) {
            // Logged under the tag "error" with only the message text; the stack trace is not
            // passed to Log.e.
            Log.e("error", e.getMessage());
        }
        // Reached both after a normal loop and after a caught exception, so the method never
        // throws to its caller for query or mapping failures.
        return allSchool;
    }

    /**
     * Returns the distinct TownName and TownCode pairs present among schools of one district; the
     * distinct applies to the pair, so a code stored with two spellings of its name yields two
     * Town entries.
     */
    public List<Town> getTownList_for_school(String district_code) {
        List<Town> town_list = new ArrayList<>();
        // Rows with a null TownName are excluded, so every returned Town has a non-null name,
        // though its TownCode can still be null.
        String Qry_Block_List = "select distinct TownName,TownCode from tbl_all_School where TownName is not null and District_Code=?";
        Cursor cursor1 = database.rawQuery(Qry_Block_List, new String[]{String.valueOf(district_code)});
        cursor1.moveToFirst();
        while (!cursor1.isAfterLast()) {
            Town town = new Town();
            town.setTown_Name(cursor1.getString(cursor1
                    .getColumnIndex("TownName")));
            // TownCode goes into setTown_ID, so the Town identifier is the same value the school
            // rows carry in TownCode.
            town.setTown_ID(cursor1.getString(cursor1
                    .getColumnIndex("TownCode")));
            town_list.add(town);
            cursor1.moveToNext();
        }
        cursor1.close();
        return town_list;
    }

    /**
     * Despite the parameter name, the argument is compared with GeoRegion1Code and the result
     * holds the distinct GeoRegion2 name and code pairs beneath it, each wrapped in an AllSchool.
     */
    public List<AllSchool> getwardlist(String town_code) {
        List<AllSchool> town_list = new ArrayList<>();
        // There is no null filter here, unlike the town query, so schools with a null
        // GeoRegion2Name produce an entry whose name is null.
        String Qry_Block_List = "select distinct GeoRegion2Name,GeoRegion2Code from tbl_all_School where tbl_all_School.GeoRegion1Code=?";
        Cursor cursor1 = database.rawQuery(Qry_Block_List, new String[]{String.valueOf(town_code)});
        cursor1.moveToFirst();
        while (!cursor1.isAfterLast()) {
            // AllSchool is used only as a carrier; just the two GeoRegion2 fields are set, and
            // every other field stays as a freshly constructed AllSchool leaves it.
            AllSchool town = new AllSchool();
            town.setGeoRegion2Name(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
            town.setGeoRegion2Code(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
            town_list.add(town);
            cursor1.moveToNext();
        }
        cursor1.close();
        return town_list;
    }

    /**
     * One level below getwardlist: the argument is matched against GeoRegion2Code and the distinct
     * GeoRegion3 name and code pairs are returned, so a GeoRegion2Code taken from getwardlist's
     * result is the expected input.
     */
    public List<AllSchool> getPanchayatList(String WardCode) {
        List<AllSchool> town_list = new ArrayList<>();
        // As with the ward query, distinct works on the name and code pair and null names are not
        // filtered out.
        String Qry_Block_List = "select distinct GeoRegion3Name,GeoRegion3Code from tbl_all_School where tbl_all_School.GeoRegion2Code=?";
        Cursor cursor1 = database.rawQuery(Qry_Block_List, new String[]{String.valueOf(WardCode)});
        cursor1.moveToFirst();
        while (!cursor1.isAfterLast()) {
            AllSchool town = new AllSchool();
            town.setGeoRegion3Name(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
            town.setGeoRegion3Code(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
            town_list.add(town);
            cursor1.moveToNext();
        }
        cursor1.close();
        return town_list;
    }

    /**
     * Finds one school by code, accepting either the code as given or the same code with one
     * leading zero; with no match a blank AllSchool is returned rather than null.
     */
    public AllSchool getAllSchoolAcctoschoolcode(String School_Code) {
        AllSchool allSchool = new AllSchool();
        // Also matches the code stored with a leading zero
        String Qry_Teacher_List = "select * from tbl_all_School where SchoolCode =? or SchoolCode =? ";
        // The second bound value is "0" followed by the code, so "1234" matches rows holding
        // "1234" or "01234"; a null School_Code makes concat throw, and since this method has no
        // try block that exception reaches the caller.
        Cursor cursor1 = database.rawQuery(Qry_Teacher_List,
                new String[]{String.valueOf(School_Code), "0".concat(School_Code)});
        cursor1.moveToFirst();
        // If both the plain and the zero-prefixed row exist, both are read into the same object
        // and whichever SQLite returns last supplies every field.
        while (!cursor1.isAfterLast()) {
            allSchool.setCommonIncrementID(cursor1.getInt(cursor1
                    .getColumnIndex("Common_Id")));
            allSchool.setSchoolAddress(cursor1.getString(cursor1
                    .getColumnIndex("SchoolAddress")));
            allSchool.setTotalSchool(cursor1.getString(cursor1
                    .getColumnIndex("TotalSchool")));
            allSchool.setInspectedSchool(cursor1.getString(cursor1
                    .getColumnIndex("InspectedSchool")));
            allSchool.setTotalRural(cursor1.getString(cursor1
                    .getColumnIndex("TotalRural")));
            allSchool.setTotalUrban(cursor1.getString(cursor1
                    .getColumnIndex("TotalUrban")));
            allSchool.setPassword(cursor1.getString(cursor1
                    .getColumnIndex("password")));
            allSchool.setSchoolID(cursor1.getString(cursor1
                    .getColumnIndex("SchoolID")));
            allSchool.setSchoolName(cursor1.getString(cursor1
                    .getColumnIndex("SchoolName")));
            allSchool.setTeacherCount(cursor1.getString(cursor1
                    .getColumnIndex("TeacherCount")));
            allSchool.setStudentCount(cursor1.getString(cursor1
                    .getColumnIndex("StudentCount")));
            allSchool.setInspectionID(cursor1.getString(cursor1
                    .getColumnIndex("InspectionID")));
            allSchool.setSchoolName_E(cursor1.getString(cursor1
                    .getColumnIndex("schoolName_E")));
            allSchool.setSchoolName_H(cursor1.getString(cursor1
                    .getColumnIndex("schoolName_H")));
            allSchool.setUserName(cursor1.getString(cursor1
                    .getColumnIndex("userName")));
            allSchool.setPhotoQuality(cursor1.getString(cursor1
                    .getColumnIndex("PhotoQuality")));
            allSchool.setSchoolChildren(cursor1.getString(cursor1
                    .getColumnIndex("SchoolChildren")));
            allSchool.setSendingAttendanceDayCount(cursor1.getString(cursor1
                    .getColumnIndex("SendingAttendanceDayCount")));
            allSchool.setChunkCounter(cursor1.getString(cursor1
                    .getColumnIndex("ChunkCounter")));
            allSchool.setTotalCount(cursor1.getString(cursor1
                    .getColumnIndex("TotalCount")));
            allSchool.setTownName(cursor1.getString(cursor1
                    .getColumnIndex("TownName")));
            allSchool.setBlockName(cursor1.getString(cursor1
                    .getColumnIndex("BlockName")));
            allSchool.setUnR(cursor1.getString(cursor1.getColumnIndex("UnR")));
            allSchool.setBlockCode(cursor1.getString(cursor1
                    .getColumnIndex("BlockCode")));
            allSchool.setTownCode(cursor1.getString(cursor1
                    .getColumnIndex("TownCode")));
            allSchool.setSchoolType(cursor1.getString(cursor1
                    .getColumnIndex("SchoolType")));
            allSchool.setWardName(cursor1.getString(cursor1
                    .getColumnIndex("WardName")));
            allSchool.setPanchayat_Name(cursor1.getString(cursor1
                    .getColumnIndex("Panchayat_Name")));
            allSchool.setNyayaPanchayat_Name(cursor1.getString(cursor1
                    .getColumnIndex("NyayaPanchayat_Name")));
            allSchool.setUDISECODE(cursor1.getString(cursor1
                    .getColumnIndex("UDISE")));
            allSchool.setPanchayat_Id(cursor1.getString(cursor1
                    .getColumnIndex("Panchayat_Id")));
            allSchool.setSchoolCode(cursor1.getString(cursor1
                    .getColumnIndex("SchoolCode")));
            // This mapping stops at UserType: District_Id and the GeoRegion code and name fields
            // are not copied from the row, so those fields of the result keep their unset values.
            allSchool.setUserType(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.UserType)));
            cursor1.moveToNext();
        }
        // Only reached when no column lookup throws, because nothing here catches exceptions.
        cursor1.close();
        return allSchool;
    }

    /**
     * Returns the full school rows whose GeoRegion1Code equals the argument, one new AllSchool per
     * row; the GeoRegion1Code values in getwardlist's input are the same codes matched here.
     */
    public List<AllSchool> getAllSchoolAcctoTownId(String geoRegion1Code) {
        List<AllSchool> school_List_all = new ArrayList<>();
        // Matching is exact text equality on the bound string, so a code stored as "05" is not
        // found by "5" here; only the school-code lookup tries a leading-zero variant.
        String Qry_Teacher_List = "select * from tbl_all_School where GeoRegion1Code =?";
        Cursor cursor1 = database.rawQuery(Qry_Teacher_List, new String[]{String.valueOf(geoRegion1Code)});
        cursor1.moveToFirst();
        while (!cursor1.isAfterLast()) {
            AllSchool allSchool = new AllSchool();
            allSchool.setCommonIncrementID(cursor1.getInt(cursor1
                    .getColumnIndex("Common_Id")));
            allSchool.setSchoolAddress(cursor1.getString(cursor1
                    .getColumnIndex("SchoolAddress")));
            allSchool.setTotalSchool(cursor1.getString(cursor1
                    .getColumnIndex("TotalSchool")));
            allSchool.setInspectedSchool(cursor1.getString(cursor1
                    .getColumnIndex("InspectedSchool")));
            allSchool.setTotalRural(cursor1.getString(cursor1
                    .getColumnIndex("TotalRural")));
            allSchool.setTotalUrban(cursor1.getString(cursor1
                    .getColumnIndex("TotalUrban")));
            allSchool.setPassword(cursor1.getString(cursor1
                    .getColumnIndex("password")));
            allSchool.setSchoolID(cursor1.getString(cursor1
                    .getColumnIndex("SchoolID")));
            allSchool.setSchoolName(cursor1.getString(cursor1
                    .getColumnIndex("SchoolName")));
            allSchool.setTeacherCount(cursor1.getString(cursor1
                    .getColumnIndex("TeacherCount")));
            allSchool.setStudentCount(cursor1.getString(cursor1
                    .getColumnIndex("StudentCount")));
            allSchool.setInspectionID(cursor1.getString(cursor1
                    .getColumnIndex("InspectionID")));
            allSchool.setSchoolName_E(cursor1.getString(cursor1
                    .getColumnIndex("schoolName_E")));
            allSchool.setSchoolName_H(cursor1.getString(cursor1
                    .getColumnIndex("schoolName_H")));
            allSchool.setUserName(cursor1.getString(cursor1
                    .getColumnIndex("userName")));
            allSchool.setPhotoQuality(cursor1.getString(cursor1
                    .getColumnIndex("PhotoQuality")));
            allSchool.setSchoolChildren(cursor1.getString(cursor1
                    .getColumnIndex("SchoolChildren")));
            allSchool.setSendingAttendanceDayCount(cursor1.getString(cursor1
                    .getColumnIndex("SendingAttendanceDayCount")));
            allSchool.setChunkCounter(cursor1.getString(cursor1
                    .getColumnIndex("ChunkCounter")));
            allSchool.setTotalCount(cursor1.getString(cursor1
                    .getColumnIndex("TotalCount")));
            allSchool.setTownName(cursor1.getString(cursor1
                    .getColumnIndex("TownName")));
            allSchool.setBlockName(cursor1.getString(cursor1
                    .getColumnIndex("BlockName")));
            allSchool.setUnR(cursor1.getString(cursor1.getColumnIndex("UnR")));
            allSchool.setBlockCode(cursor1.getString(cursor1
                    .getColumnIndex("BlockCode")));
            allSchool.setTownCode(cursor1.getString(cursor1
                    .getColumnIndex("TownCode")));
            allSchool.setSchoolType(cursor1.getString(cursor1
                    .getColumnIndex("SchoolType")));
            allSchool.setWardName(cursor1.getString(cursor1
                    .getColumnIndex("WardName")));
            allSchool.setPanchayat_Name(cursor1.getString(cursor1
                    .getColumnIndex("Panchayat_Name")));
            allSchool.setNyayaPanchayat_Name(cursor1.getString(cursor1
                    .getColumnIndex("NyayaPanchayat_Name")));
            allSchool.setUDISECODE(cursor1.getString(cursor1
                    .getColumnIndex("UDISE")));
            allSchool.setPanchayat_Id(cursor1.getString(cursor1
                    .getColumnIndex("Panchayat_Id")));
            allSchool.setSchoolCode(cursor1.getString(cursor1
                    .getColumnIndex("SchoolCode")));
            // The geo fields are set after UserType but each setter reads its own column, so the
            // order of these calls has no effect on the result.
            allSchool.setUserType(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.UserType)));
            // This mapping fills all three GeoRegion levels but, unlike getAllSchool, never reads
            // District_Id.
            allSchool.setGeoRegion1Code(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
            allSchool.setGeoRegion1Name(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
            allSchool.setGeoRegion2Code(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
            allSchool.setGeoRegion2Name(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
            allSchool.setGeoRegion3Code(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
            allSchool.setGeoRegion3Name(cursor1.getString(cursor1
                    .getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
            // Added only after every setter has run, so a lookup failure above throws before a
            // half-filled object can enter the list.
            school_List_all.add(allSchool);
            cursor1.moveToNext();
        }
        cursor1.close();
        return school_List_all;
    }

    /**
     * Returns the distinct Panchayat_Name and Panchayat_Id pairs among schools in one block; a
     * panchayat whose name is spelled two ways under one id appears twice, and null names are not
     * filtered.
     */
    public List<GramPanchayat> getGramPanchayat(String blockCode) {
        List<GramPanchayat> gramPanchayat_list = new ArrayList<>();
        String Qry_GramPanchayatlist = "select distinct Panchayat_Name,Panchayat_Id from tbl_all_School where tbl_all_School.BlockCode=?";
        Cursor cursor1 = database.rawQuery(Qry_GramPanchayatlist, new String[]{String.valueOf(blockCode)});
        cursor1.moveToFirst();
        while (!cursor1.isAfterLast()) {
            GramPanchayat gramPanchayat = new GramPanchayat();
            gramPanchayat.setPanchayat_Name(cursor1.getString(cursor1
                    .getColumnIndex("Panchayat_Name")));
            // The column is Panchayat_Id while the setter is setPanchayat_ID, so the id returned
            // here is the same value getAllSchool stores through setPanchayat_Id.
            gramPanchayat.setPanchayat_ID(cursor1.getString(cursor1
                    .getColumnIndex("Panchayat_Id")));
            gramPanchayat_list.add(gramPanchayat);
            cursor1.moveToNext();
        }
        // Closed before returning so each call owns and releases its own cursor; no cursor
        // outlives the method that opened it.
        cursor1.close();
        return gramPanchayat_list;
    }


}
