/*
 * Loads survey configuration rows from a local SQLite database into entity objects, and stores
 * survey entries back into it. Each option read by selecttbl_AWCIndicatorOption gets its
 * sub-options from selecttbl_AWCIndicatorSubOption, which in turn gets each sub-option's nested
 * options from selecttbl_AWCIndicatoroptionofSubOption, so one call returns a three-level tree.
 * Section reads attach the result of selecttbl_awsindicator in the same way. All reads keep only
 * rows whose IsActive column equals '1'. Every method goes through the single database field,
 * which must refer to an open database before any call.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatorSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCIndicatoroptionofSubOption;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSection;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;
import com.zennelio.attendance.database.MySQLiteHelper;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
    /**
     * Shared handle used by every query, insert and update here. None of the methods checks it, so
     * it must be set and open before any of them is called.
     */
    private SQLiteDatabase database;


    /**
     * Returns the active options of one indicator, each already filled with its sub-options, at
     * the cost of one extra query per option and one more per sub-option. For 3 options with 2
     * sub-options each, this issues 1 + 3 + 6 = 10 queries.
     */
    public List<tbl_AWCIndicatorOption> selecttbl_AWCIndicatorOption(String indicatorID) {

        // The ID is bound through the ? placeholder rather than pasted into the text. The active
        // flag is compared with the text literal '1', so rows holding any other value, including
        // NULL, are skipped.
        String walkBy_select = "select * from tbl_AWCIndicatorOption where AWCIndicatorOption_IndicatorID=?"
                + " and AWCIndicatorOption_IsActive='1'";

        List<tbl_AWCIndicatorOption> lst = new ArrayList<tbl_AWCIndicatorOption>();

        // String.valueOf on a null String gives the text "null". A null indicatorID therefore does
        // not throw here; it matches only rows whose indicator ID is that literal text, which
        // normally yields an empty list.
        Cursor cursor = database.rawQuery(walkBy_select, new String[]{String.valueOf(indicatorID)});
        // On an empty result moveToFirst leaves the cursor past the last row. The loop below then
        // never runs, and an empty list, never null, is returned.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            tbl_AWCIndicatorOption awc_section_entity = new tbl_AWCIndicatorOption();
            // Each column is found by its name constant from MySQLiteHelper rather than by
            // position. The order of columns in the table does not matter, but each constant must
            // match the schema's column name.
            awc_section_entity.setAWCIndicatorOption_Type(cursor
                    .getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorOption_Type)));
            awc_section_entity.setAWCIndicatorOption_Text(cursor
                    .getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorOption_Text)));
            awc_section_entity
                    .setAWCIndicatorOption_HavingOption(cursor.getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorOption_HavingOption)));
            awc_section_entity
                    .setAWCIndicatorOption_IsActive(cursor.getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorOption_IsActive)));
            awc_section_entity
                    .setAWCIndicatorOption_IndicatorID(cursor.getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorOption_IndicatorID)));
            awc_section_entity.setAWCIndicatorOption_ID(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCIndicatorOption_ID)));


            // This nested lookup runs while this cursor is still open. It reads the option ID
            // again from the current row and fetches that option's sub-options before the entity
            // is added to the list.
            awc_section_entity.setLstoptionofoption(selecttbl_AWCIndicatorSubOption(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCIndicatorOption_ID))));

            lst.add(awc_section_entity);


            // Advancing is the last step of the loop body. If it came earlier, the next row's
            // values would be read into the current entity, and the last row would be lost.
            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return lst;

    }

    /**
     * Returns the active sub-options of one option, each carrying its own nested option list.
     * selecttbl_AWCIndicatorOption calls it once per option row, but it also works alone with any
     * option ID.
     */
    public List<tbl_AWCIndicatorSubOption> selecttbl_AWCIndicatorSubOption(String optionID) {

        String walkBy_select = "select * from tbl_AWCIndicatorSubOption where AWCIndicatorSubOption_OptionID=?"
                + " and AWCIndicatorSubOption_IsActive='1'";

        List<tbl_AWCIndicatorSubOption> lst = new ArrayList<tbl_AWCIndicatorSubOption>();

        // A null optionID is handled as in the option query: it is bound as the text "null" and
        // usually matches nothing.
        Cursor cursor = database.rawQuery(walkBy_select, new String[]{String.valueOf(optionID)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            tbl_AWCIndicatorSubOption awc_section_entity = new tbl_AWCIndicatorSubOption();
            awc_section_entity.setAWCIndicatorSubOption_Type(cursor
                    .getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_Type)));
            awc_section_entity.setAWCIndicatorSubOption_Text(cursor
                    .getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_Text)));
            awc_section_entity
                    .setAWCIndicatorSubOption_OptionID(cursor.getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_OptionID)));
            awc_section_entity
                    .setAWCIndicatorSubOption_IsActive(cursor.getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_IsActive)));
            awc_section_entity.setAWCIndicatorSubOption_ID(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_ID)));
            awc_section_entity
                    .setAWCIndicatorSubOption_HavingOption(cursor.getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_HavingOption)));
            // The sub-option ID read from the current row feeds the third-level query. Each
            // sub-option therefore leaves this loop with its nested list already filled, which may
            // be an empty list but never null.
            awc_section_entity.setLstoptionofsuboption(selecttbl_AWCIndicatoroptionofSubOption(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCIndicatorSubOption_ID))));

            lst.add(awc_section_entity);


            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return lst;
    }

    /**
     * Leaf of the tree: returns the active options of one sub-option as flat entities holding
     * text, parent sub-option ID, active flag and own ID. It makes no further queries, which is
     * where the recursion of the two methods above stops.
     */
    public List<tbl_AWCIndicatoroptionofSubOption> selecttbl_AWCIndicatoroptionofSubOption(String subOptionID) {

        String walkBy_select = "select * from tbl_AWCIndicatoroptionofSubOption where AWCIndicatoroptionofSubOption_SubOptionID=?"
                + " and AWCIndicatoroptionofSubOption_IsActive='1'";

        List<tbl_AWCIndicatoroptionofSubOption> lst = new ArrayList<tbl_AWCIndicatoroptionofSubOption>();

        Cursor cursor = database.rawQuery(walkBy_select, new String[]{String.valueOf(subOptionID)});
        // An unknown or inactive subOptionID gives an empty cursor, so the caller's nested list is
        // set to an empty list rather than null.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            tbl_AWCIndicatoroptionofSubOption awc_section_entity = new tbl_AWCIndicatoroptionofSubOption();
            awc_section_entity.setAWCIndicatoroptionofSubOption_Text(cursor
                    .getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatoroptionofSubOption_Text)));
            awc_section_entity.setAWCIndicatoroptionofSubOption_SubOptionID(cursor
                    .getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatoroptionofSubOption_SubOptionID)));
            awc_section_entity
                    .setAWCIndicatoroptionofSubOption_IsActive(cursor.getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCIndicatoroptionofSubOption_IsActive)));
            awc_section_entity.setAWCIndicatoroptionofSubOption_ID(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCIndicatoroptionofSubOption_ID)));

            // The list keeps the order in which the database returned the rows. The query has no
            // ORDER BY, so callers should not rely on any particular order.
            lst.add(awc_section_entity);


            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return lst;


    }



    /**
     * Returns the active section with the given ID, wrapped in a list. The list is empty when the
     * ID is unknown or the section is inactive, and it holds more than one element only if the
     * table stores duplicate IDs.
     */
    public  List<tbl_AWCSection> selectAlldatafrom_tbl_AWCSectionBySectionID(String awcSecID) {


        // The concatenation builds the same kind of filter as the other queries: the ID is bound
        // via ?, and the active flag must equal the text '1'.
        String walkBy_select = "select * from tbl_AWCSection where AWCSection_ID=?" + " and AWCSection_IsActive=" + "'" + "1" + "'";

        List<tbl_AWCSection> lstSection = new ArrayList<tbl_AWCSection>();

        // As in the other reads, a null awcSecID is bound as the text "null" instead of raising an
        // error.
        Cursor cursor = database.rawQuery(walkBy_select, new String[]{String.valueOf(awcSecID)});
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {

            tbl_AWCSection awc_section_entity = new tbl_AWCSection();
            awc_section_entity.setAWCSection_SectionName(cursor
                    .getString(cursor
                            .getColumnIndex(MySQLiteHelper.AWCSection_SectionName)));
            awc_section_entity.setAWCSection_IsActive(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCSection_IsActive)));
            awc_section_entity.setAWCSection_ID(cursor.getString(cursor
                    .getColumnIndex(MySQLiteHelper.AWCSection_ID)));
            // The indicator list is set from selecttbl_awsindicator, called with the section ID
            // read back from the current row while this cursor is still open.
            awc_section_entity.setLstIndicator(selecttbl_awsindicator(
                    cursor.getString(cursor.getColumnIndex(MySQLiteHelper.AWCSection_ID))));

            lstSection.add(awc_section_entity);

            cursor.moveToNext();
        }

        // Make sure to close the cursor
        cursor.close();

        return lstSection;

    }


    /*********************
     * Methods for Table tbl_AWCSection
     ************************/

    public int getCountOftbl_AWCSection() {

        // Counts every row of tbl_AWCSection with no active filter, so inactive sections are
        // included in the total. The result is the cursor's row total for an unrestricted select.
        Cursor cursor = database.rawQuery("select * from tbl_AWCSection", null);
        return cursor.getCount();

    }
    //tbl_AWCSection  methods  end



    // insert values to tbl_AwcSurvay
    public long insert_into_tbl_AWCSurvayEntry(tbl_AWCSurvayEntry survay_entryobj) {
        // Copies every field of the entry into a column map. Each non-null string is trimmed, so "
        // 12 " is stored as "12". A null field is passed through unchanged and stored as SQL NULL,
        // which avoids calling trim on null.
        ContentValues values = new ContentValues();
        values.put(MySQLiteHelper.AWCSurvay_DistrictCode, survay_entryobj.getAWCSurvay_DistrictCode() != null ? survay_entryobj.getAWCSurvay_DistrictCode().trim() : survay_entryobj.getAWCSurvay_DistrictCode());
        values.put(MySQLiteHelper.AWCSurvay_Priyojana, survay_entryobj.getAWCSurvay_Priyojana() != null ? survay_entryobj.getAWCSurvay_Priyojana().trim() : survay_entryobj.getAWCSurvay_Priyojana());
        values.put(MySQLiteHelper.AWCSurvay_SectorName, survay_entryobj.getAWCSurvay_SectorName() != null ? survay_entryobj.getAWCSurvay_SectorName().trim() : survay_entryobj.getAWCSurvay_SectorName());
        values.put(MySQLiteHelper.AWCSurvay_GP, survay_entryobj.getAWCSurvay_GP() != null ? survay_entryobj.getAWCSurvay_GP().trim() : survay_entryobj.getAWCSurvay_GP());
        values.put(MySQLiteHelper.AWCSurvay_AWCName, survay_entryobj.getAWCSurvay_AWCName() != null ? survay_entryobj.getAWCSurvay_AWCName().trim() : survay_entryobj.getAWCSurvay_AWCName());
        values.put(MySQLiteHelper.AWCSurvay_AWCCode, survay_entryobj.getAWCSurvay_AWCCode() != null ? survay_entryobj.getAWCSurvay_AWCCode().trim() : survay_entryobj.getAWCSurvay_AWCCode());
        values.put(MySQLiteHelper.AWCSurvay_PersonName, survay_entryobj.getAWCSurvay_PersonName() != null ? survay_entryobj.getAWCSurvay_PersonName().trim() : survay_entryobj.getAWCSurvay_PersonName());
        values.put(MySQLiteHelper.AWCSurvay_MobileNo, survay_entryobj.getAWCSurvay_MobileNo() != null ? survay_entryobj.getAWCSurvay_MobileNo().trim() : survay_entryobj.getAWCSurvay_MobileNo());
        values.put(MySQLiteHelper.AWCSurvay_BoysBetween3to6, survay_entryobj.getAWCSurvay_BoysBetween3to6() != null ? survay_entryobj.getAWCSurvay_BoysBetween3to6().trim() : survay_entryobj.getAWCSurvay_BoysBetween3to6());
        values.put(MySQLiteHelper.AWCSurvay_GirlsBetween3to6, survay_entryobj.getAWCSurvay_GirlsBetween3to6() != null ? survay_entryobj.getAWCSurvay_GirlsBetween3to6().trim() : survay_entryobj.getAWCSurvay_GirlsBetween3to6());
        values.put(MySQLiteHelper.AWCSurvay_SDBetween3to6, survay_entryobj.getAWCSurvay_SDBetween3to6() != null ? survay_entryobj.getAWCSurvay_SDBetween3to6().trim() : survay_entryobj.getAWCSurvay_SDBetween3to6());
        values.put(MySQLiteHelper.AWCSurvay_BoysBetween0to3, survay_entryobj.getAWCSurvay_BoysBetween0to3() != null ? survay_entryobj.getAWCSurvay_BoysBetween0to3().trim() : survay_entryobj.getAWCSurvay_BoysBetween0to3());
        values.put(MySQLiteHelper.AWCSurvay_GirlsBetween0to3, survay_entryobj.getAWCSurvay_GirlsBetween0to3() != null ? survay_entryobj.getAWCSurvay_GirlsBetween0to3().trim() : survay_entryobj.getAWCSurvay_GirlsBetween0to3());
        values.put(MySQLiteHelper.AWCSurvay_SDBetween0to3, survay_entryobj.getAWCSurvay_SDBetween0to3() != null ? survay_entryobj.getAWCSurvay_SDBetween0to3().trim() : survay_entryobj.getAWCSurvay_SDBetween0to3());
        values.put(MySQLiteHelper.AWCSurvay_PregnantWomen, survay_entryobj.getAWCSurvay_PregnantWomen() != null ? survay_entryobj.getAWCSurvay_PregnantWomen().trim() : survay_entryobj.getAWCSurvay_PregnantWomen());
        values.put(MySQLiteHelper.AWCSurvay_DhatriWomen, survay_entryobj.getAWCSurvay_DhatriWomen() != null ? survay_entryobj.getAWCSurvay_DhatriWomen().trim() : survay_entryobj.getAWCSurvay_DhatriWomen());
        values.put(MySQLiteHelper.AWCSurvay_MinorGirl, survay_entryobj.getAWCSurvay_MinorGirl() != null ? survay_entryobj.getAWCSurvay_MinorGirl().trim() : survay_entryobj.getAWCSurvay_MinorGirl());
        values.put(MySQLiteHelper.AWCSurvay_SurvayDate, survay_entryobj.getAWCSurvay_SurvayDate() != null ? survay_entryobj.getAWCSurvay_SurvayDate().trim() : survay_entryobj.getAWCSurvay_SurvayDate());
        values.put(MySQLiteHelper.AWCSurvay_AddedOn, survay_entryobj.getAWCSurvay_AddedOn() != null ? survay_entryobj.getAWCSurvay_AddedOn().trim() : survay_entryobj.getAWCSurvay_AddedOn());
        values.put(MySQLiteHelper.AWCSurvay_AddedBy, survay_entryobj.getAWCSurvay_AddedBy() != null ? survay_entryobj.getAWCSurvay_AddedBy().trim() : survay_entryobj.getAWCSurvay_AddedBy());
        values.put(MySQLiteHelper.AWCSurvay_IsAtive, survay_entryobj.getAWCSurvay_IsAtive() != null ? survay_entryobj.getAWCSurvay_IsAtive().trim() : survay_entryobj.getAWCSurvay_IsAtive());
        values.put(MySQLiteHelper.AWCSurvay_Lattitude, survay_entryobj.getAWCSurvay_Lattitude() != null ? survay_entryobj.getAWCSurvay_Lattitude().trim() : survay_entryobj.getAWCSurvay_Lattitude());
        values.put(MySQLiteHelper.AWCSurvay_Longitude, survay_entryobj.getAWCSurvay_Longitude() != null ? survay_entryobj.getAWCSurvay_Longitude().trim() : survay_entryobj.getAWCSurvay_Longitude());
        values.put(MySQLiteHelper.LocationAddress, survay_entryobj.getLocationAddress() != null ? survay_entryobj.getLocationAddress().trim() : survay_entryobj.getLocationAddress());
        values.put(MySQLiteHelper.AWCSurvay_SchoolCode, survay_entryobj.getAWCSurvay_SchoolCode() != null ? survay_entryobj.getAWCSurvay_SchoolCode().trim() : survay_entryobj.getAWCSurvay_SchoolCode());
        // "IsSync" is written with a hard-coded column name, unlike the constants around it, so it
        // has to be kept in step with the table definition by hand.
        values.put("IsSync", survay_entryobj.getIsSync() != null ? survay_entryobj.getIsSync().trim() : survay_entryobj.getIsSync());
        values.put(MySQLiteHelper.AWC_areatype, survay_entryobj.getAWC_areatype() != null ? survay_entryobj.getAWC_areatype().trim() : survay_entryobj.getAWC_areatype());
        values.put(MySQLiteHelper.AWC_districtname, survay_entryobj.getAWC_districtname() != null ? survay_entryobj.getAWC_districtname().trim() : survay_entryobj.getAWC_districtname());
        values.put(MySQLiteHelper.AWC_isSlefBhavan, survay_entryobj.getAWC_isSelfBhavan() != null ? survay_entryobj.getAWC_isSelfBhavan().trim() : survay_entryobj.getAWC_isSelfBhavan());
        values.put(MySQLiteHelper.SurveyStatus, survay_entryobj.getSurveyStatus() != null ? survay_entryobj.getSurveyStatus().trim() : survay_entryobj.getSurveyStatus());
        // "SurveyDate" is also a hard-coded column name and is separate from the
        // AWCSurvay_SurvayDate column written above.
        values.put("SurveyDate", survay_entryobj.getSurveyDate() != null ? survay_entryobj.getSurveyDate().trim() : survay_entryobj.getSurveyDate());
        values.put(MySQLiteHelper.SurveyBy, survay_entryobj.getSurveyBy() != null ? survay_entryobj.getSurveyBy().trim() : survay_entryobj.getSurveyBy());
        values.put(MySQLiteHelper.Survayer_MobileNo, survay_entryobj.getSurvayer_MobileNo() != null ? survay_entryobj.getSurvayer_MobileNo().trim() : survay_entryobj.getSurvayer_MobileNo());
        // The survey ID is stored trimmed like every other field. Update_tbl_ForAWcSurveyEntry
        // later finds the row by this stored value.
        values.put(MySQLiteHelper.AWCSurvay_ID, survay_entryobj.getAWCSurvay_ID() != null ? survay_entryobj.getAWCSurvay_ID().trim() : survay_entryobj.getAWCSurvay_ID());
        values.put(MySQLiteHelper.AWCSurvay_AWCIDID, survay_entryobj.getAWCSurvay_AWCIDID() != null ? survay_entryobj.getAWCSurvay_AWCIDID().trim() : survay_entryobj.getAWCSurvay_AWCIDID());
        values.put(MySQLiteHelper.AWCSurvay_AWCID, survay_entryobj.getAWCSurvay_ID() != null ? survay_entryobj.getAWCSurvay_ID().trim() : survay_entryobj.getAWCSurvay_ID());


        // SQLiteDatabase.insert returns the new row ID, or -1 when the insert fails, for example
        // on a constraint violation. No exception reaches the caller in that case, so the caller
        // must check for -1.
        return database.insert("tbl_AWCSurvayEntry", null, values);
    }


    /**
     * Rewrites an existing survey entry matched on its survey ID and returns the number of rows
     * changed, which is 0 when no row has that ID. Only the columns put below are written.
     * SurveyStatus, SurveyDate, SurveyBy, Survayer_MobileNo and the ID columns keep their stored
     * values.
     */
    public long Update_tbl_ForAWcSurveyEntry(tbl_AWCSurvayEntry survay_entryobj) {
        ContentValues values = new ContentValues();
        // Uses the same trim-or-null rule as the insert, so a value updated here is stored in the
        // same form the insert would have stored it.
        values.put(MySQLiteHelper.AWCSurvay_DistrictCode, survay_entryobj.getAWCSurvay_DistrictCode() != null ? survay_entryobj.getAWCSurvay_DistrictCode().trim() : survay_entryobj.getAWCSurvay_DistrictCode());
        values.put(MySQLiteHelper.AWCSurvay_Priyojana, survay_entryobj.getAWCSurvay_Priyojana() != null ? survay_entryobj.getAWCSurvay_Priyojana().trim() : survay_entryobj.getAWCSurvay_Priyojana());
        values.put(MySQLiteHelper.AWCSurvay_SectorName, survay_entryobj.getAWCSurvay_SectorName() != null ? survay_entryobj.getAWCSurvay_SectorName().trim() : survay_entryobj.getAWCSurvay_SectorName());
        values.put(MySQLiteHelper.AWCSurvay_GP, survay_entryobj.getAWCSurvay_GP() != null ? survay_entryobj.getAWCSurvay_GP().trim() : survay_entryobj.getAWCSurvay_GP());
        values.put(MySQLiteHelper.AWCSurvay_AWCName, survay_entryobj.getAWCSurvay_AWCName() != null ? survay_entryobj.getAWCSurvay_AWCName().trim() : survay_entryobj.getAWCSurvay_AWCName());
        values.put(MySQLiteHelper.AWCSurvay_AWCCode, survay_entryobj.getAWCSurvay_AWCCode() != null ? survay_entryobj.getAWCSurvay_AWCCode().trim() : survay_entryobj.getAWCSurvay_AWCCode());
        values.put(MySQLiteHelper.AWCSurvay_PersonName, survay_entryobj.getAWCSurvay_PersonName() != null ? survay_entryobj.getAWCSurvay_PersonName().trim() : survay_entryobj.getAWCSurvay_PersonName());
        values.put(MySQLiteHelper.AWCSurvay_MobileNo, survay_entryobj.getAWCSurvay_MobileNo() != null ? survay_entryobj.getAWCSurvay_MobileNo().trim() : survay_entryobj.getAWCSurvay_MobileNo());
        values.put(MySQLiteHelper.AWCSurvay_BoysBetween3to6, survay_entryobj.getAWCSurvay_BoysBetween3to6() != null ? survay_entryobj.getAWCSurvay_BoysBetween3to6().trim() : survay_entryobj.getAWCSurvay_BoysBetween3to6());
        values.put(MySQLiteHelper.AWCSurvay_GirlsBetween3to6, survay_entryobj.getAWCSurvay_GirlsBetween3to6() != null ? survay_entryobj.getAWCSurvay_GirlsBetween3to6().trim() : survay_entryobj.getAWCSurvay_GirlsBetween3to6());
        values.put(MySQLiteHelper.AWCSurvay_SDBetween3to6, survay_entryobj.getAWCSurvay_SDBetween3to6() != null ? survay_entryobj.getAWCSurvay_SDBetween3to6().trim() : survay_entryobj.getAWCSurvay_SDBetween3to6());
        values.put(MySQLiteHelper.AWCSurvay_BoysBetween0to3, survay_entryobj.getAWCSurvay_BoysBetween0to3() != null ? survay_entryobj.getAWCSurvay_BoysBetween0to3().trim() : survay_entryobj.getAWCSurvay_BoysBetween0to3());
        values.put(MySQLiteHelper.AWCSurvay_GirlsBetween0to3, survay_entryobj.getAWCSurvay_GirlsBetween0to3() != null ? survay_entryobj.getAWCSurvay_GirlsBetween0to3().trim() : survay_entryobj.getAWCSurvay_GirlsBetween0to3());
        values.put(MySQLiteHelper.AWCSurvay_SDBetween0to3, survay_entryobj.getAWCSurvay_SDBetween0to3() != null ? survay_entryobj.getAWCSurvay_SDBetween0to3().trim() : survay_entryobj.getAWCSurvay_SDBetween0to3());
        values.put(MySQLiteHelper.AWCSurvay_PregnantWomen, survay_entryobj.getAWCSurvay_PregnantWomen() != null ? survay_entryobj.getAWCSurvay_PregnantWomen().trim() : survay_entryobj.getAWCSurvay_PregnantWomen());
        values.put(MySQLiteHelper.AWCSurvay_DhatriWomen, survay_entryobj.getAWCSurvay_DhatriWomen() != null ? survay_entryobj.getAWCSurvay_DhatriWomen().trim() : survay_entryobj.getAWCSurvay_DhatriWomen());
        values.put(MySQLiteHelper.AWCSurvay_MinorGirl, survay_entryobj.getAWCSurvay_MinorGirl() != null ? survay_entryobj.getAWCSurvay_MinorGirl().trim() : survay_entryobj.getAWCSurvay_MinorGirl());
        values.put(MySQLiteHelper.AWCSurvay_SurvayDate, survay_entryobj.getAWCSurvay_SurvayDate() != null ? survay_entryobj.getAWCSurvay_SurvayDate().trim() : survay_entryobj.getAWCSurvay_SurvayDate());
        values.put(MySQLiteHelper.AWCSurvay_AddedOn, survay_entryobj.getAWCSurvay_AddedOn() != null ? survay_entryobj.getAWCSurvay_AddedOn().trim() : survay_entryobj.getAWCSurvay_AddedOn());
        values.put(MySQLiteHelper.AWCSurvay_AddedBy, survay_entryobj.getAWCSurvay_AddedBy() != null ? survay_entryobj.getAWCSurvay_AddedBy().trim() : survay_entryobj.getAWCSurvay_AddedBy());
        values.put(MySQLiteHelper.AWCSurvay_IsAtive, survay_entryobj.getAWCSurvay_IsAtive() != null ? survay_entryobj.getAWCSurvay_IsAtive().trim() : survay_entryobj.getAWCSurvay_IsAtive());
        values.put(MySQLiteHelper.AWCSurvay_Lattitude, survay_entryobj.getAWCSurvay_Lattitude() != null ? survay_entryobj.getAWCSurvay_Lattitude().trim() : survay_entryobj.getAWCSurvay_Lattitude());
        values.put(MySQLiteHelper.AWCSurvay_Longitude, survay_entryobj.getAWCSurvay_Longitude() != null ? survay_entryobj.getAWCSurvay_Longitude().trim() : survay_entryobj.getAWCSurvay_Longitude());
        values.put(MySQLiteHelper.LocationAddress, survay_entryobj.getLocationAddress() != null ? survay_entryobj.getLocationAddress().trim() : survay_entryobj.getLocationAddress());
        values.put(MySQLiteHelper.AWCSurvay_SchoolCode, survay_entryobj.getAWCSurvay_SchoolCode() != null ? survay_entryobj.getAWCSurvay_SchoolCode().trim() : survay_entryobj.getAWCSurvay_SchoolCode());
        // The hard-coded "IsSync" name here must match the one used in the insert and in the table
        // definition.
        values.put("IsSync", survay_entryobj.getIsSync() != null ? survay_entryobj.getIsSync().trim() : survay_entryobj.getIsSync());
        values.put(MySQLiteHelper.AWC_areatype, survay_entryobj.getAWC_areatype() != null ? survay_entryobj.getAWC_areatype().trim() : survay_entryobj.getAWC_areatype());
        values.put(MySQLiteHelper.AWC_districtname, survay_entryobj.getAWC_districtname() != null ? survay_entryobj.getAWC_districtname().trim() : survay_entryobj.getAWC_districtname());
        values.put(MySQLiteHelper.AWC_isSlefBhavan, survay_entryobj.getAWC_isSelfBhavan() != null ? survay_entryobj.getAWC_isSelfBhavan().trim() : survay_entryobj.getAWC_isSelfBhavan());

        // The key in the WHERE clause is the entry's ID exactly as given, without trimming. An ID
        // stored trimmed by the insert but carrying spaces here, such as " 7 " against "7",
        // matches no row and 0 is returned. A null ID cannot be bound as a selection argument, and
        // SQLiteDatabase then throws an IllegalArgumentException.
        return database.update("tbl_AWCSurvayEntry", values, MySQLiteHelper.AWCSurvay_ID + " =?", new String[]{survay_entryobj.getAWCSurvay_ID()});
    }


    // tbl_AWCSurvayEntry Methods end
}
