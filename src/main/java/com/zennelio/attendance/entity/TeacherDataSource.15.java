/*
 * Reads and writes rows of a local SQLite database for the attendance screens: school lists
 * filtered by block, region code or UDISE, block and town lookup lists, and per-class student and
 * attendance rows. Every method works through one shared database handle, which must already be
 * open before any call. Each query method runs a parameterized raw query, walks the cursor from
 * its first row, copies named columns into a fresh entity per row, closes the cursor and returns
 * the result. Insert and update methods build a ContentValues from an entity's getters and return
 * SQLite's row id or affected-row count. No other state is kept, so the methods can be called in
 * any order.
 */
package com.zennelio.attendance.entity;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import com.zennelio.entity.Block;
import com.zennelio.entity.Town;
import java.util.ArrayList;
import java.util.List;

public class TeacherDataSource {
	

    	
	/**
	 * Every method uses this handle directly with no null check, so it must hold an open
	 * SQLiteDatabase before the first call. This class never opens or closes it.
	 */
	private SQLiteDatabase database;

	
	
	
	



	/**
	 * Returns every school row whose BlockCode equals the argument, each mapped to an AllSchool
	 * with about thirty fields. The geo-region and user-type columns are not copied here, unlike
	 * the two region-code readers further down.
	 */
	public List<AllSchool> getAllSchoolAcctoBlockId(String blockCode) {
		List<AllSchool> listSchool = new ArrayList<AllSchool>();

		String countQuery = "select * from tbl_all_School where BlockCode =?";
		// The code is bound as a selection argument rather than concatenated into the SQL.
		// String.valueOf on a null String yields the text "null", so a null block code matches
		// only rows that literally hold that text and otherwise gives an empty list.
		Cursor cursor = database.rawQuery(countQuery, new String[] { String.valueOf(blockCode) });
		// On an empty result moveToFirst returns false and isAfterLast is already true, so the
		// loop body never runs and an empty list, not null, is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {

			AllSchool schoolOverView = new AllSchool();

			// getInt turns a NULL Common_Id into 0. Every getColumnIndex call returns -1 when the
			// table lacks that column, and reading index -1 throws, so one renamed column makes
			// the whole call fail rather than leaving a single field empty.
			schoolOverView.setCommonIncrementID(cursor.getInt(cursor
					.getColumnIndex("Common_Id")));
			schoolOverView.setSchoolAddress(cursor.getString(cursor
					.getColumnIndex("SchoolAddress")));
			schoolOverView.setTotalSchool(cursor.getString(cursor
					.getColumnIndex("TotalSchool")));

			schoolOverView.setInspectedSchool(cursor.getString(cursor
					.getColumnIndex("InspectedSchool")));
			schoolOverView.setTotalRural(cursor.getString(cursor
					.getColumnIndex("TotalRural")));

			schoolOverView.setTotalUrban(cursor.getString(cursor
					.getColumnIndex("TotalUrban")));
			schoolOverView.setPassword(cursor.getString(cursor
					.getColumnIndex("password")));
			schoolOverView.setSchoolID(cursor.getString(cursor
					.getColumnIndex("SchoolID")));

			schoolOverView.setSchoolName(cursor.getString(cursor
					.getColumnIndex("SchoolName")));

			schoolOverView.setTeacherCount(cursor.getString(cursor
					.getColumnIndex("TeacherCount")));

			schoolOverView.setStudentCount(cursor.getString(cursor
					.getColumnIndex("StudentCount")));
			schoolOverView.setInspectionID(cursor.getString(cursor
					.getColumnIndex("InspectionID")));
			schoolOverView.setSchoolName_E(cursor.getString(cursor
					.getColumnIndex("schoolName_E")));
			schoolOverView.setSchoolName_H(cursor.getString(cursor
					.getColumnIndex("schoolName_H")));
			schoolOverView.setUserName(cursor.getString(cursor
					.getColumnIndex("userName")));
			schoolOverView.setPhotoQuality(cursor.getString(cursor
					.getColumnIndex("PhotoQuality")));
			schoolOverView.setSchoolChildren(cursor.getString(cursor
					.getColumnIndex("SchoolChildren")));
			schoolOverView.setSendingAttendanceDayCount(cursor.getString(cursor
					.getColumnIndex("SendingAttendanceDayCount")));
			schoolOverView.setChunkCounter(cursor.getString(cursor
					.getColumnIndex("ChunkCounter")));
			schoolOverView.setTotalCount(cursor.getString(cursor
					.getColumnIndex("TotalCount")));
			schoolOverView.setTownName(cursor.getString(cursor
					.getColumnIndex("TownName")));
			schoolOverView.setBlockName(cursor.getString(cursor
					.getColumnIndex("BlockName")));
			schoolOverView.setUnR(cursor.getString(cursor
					.getColumnIndex("UnR")));
			schoolOverView.setBlockCode(cursor.getString(cursor
					.getColumnIndex("BlockCode")));
			schoolOverView.setTownCode(cursor.getString(cursor
					.getColumnIndex("TownCode")));
			schoolOverView.setSchoolType(cursor.getString(cursor
					.getColumnIndex("SchoolType")));

			schoolOverView.setWardName(cursor.getString(cursor
					.getColumnIndex("WardName")));
			schoolOverView.setPanchayat_Name(cursor.getString(cursor
					.getColumnIndex("Panchayat_Name")));
			schoolOverView
					.setNyayaPanchayat_Name(cursor.getString(cursor
							.getColumnIndex("NyayaPanchayat_Name")));

			// The UDISE column feeds setUDISECODE; the column and setter names differ, so search
			// for both when renaming either.
			schoolOverView.setUDISECODE(cursor.getString(cursor
					.getColumnIndex("UDISE")));
			schoolOverView.setPanchayat_Id(cursor.getString(cursor
					.getColumnIndex("Panchayat_Id")));
			schoolOverView.setSchoolCode(cursor.getString(cursor
					.getColumnIndex("SchoolCode")));

			listSchool.add(schoolOverView);

			cursor.moveToNext();
		}
		// Closing before returning releases the cursor; the returned objects hold values already
		// copied out of it and remain usable afterwards.
		cursor.close();

		return listSchool;
	}
	

	/**
	 * Deletes school rows only when both UnR and District_Code match, so rows with the same UnR in
	 * other districts survive.
	 */
	public void deletetbl_AllSchool(String unR,String districtCode) 
	 {
	        String whereClause="UnR =?"+ " and District_Code=?";
	        // The number of deleted rows that delete returns is discarded, so callers cannot tell
	        // whether anything matched.
	        database.delete("tbl_all_School", whereClause,
	                new String[] { String.valueOf(unR), String.valueOf(districtCode) });
	       
	 }
	
	
	//  GetBlockList With BlockID
		public List<Block> getBlockList() {
			List<Block> listCustomer = new ArrayList<Block>();

			// No WHERE clause, so every row of this table comes back in SQLite's default order.
			// Each row becomes a Block carrying only its name, district id and block id.
			String countQuery = "select * from c";
			Cursor cursor = database.rawQuery(countQuery, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {

				Block cust = new Block();

				cust.setBlock_Name(cursor.getString(cursor.getColumnIndex("Block_Name")));
				cust.setDistrict_ID(cursor.getString(cursor.getColumnIndex("District_ID")));
				cust.setBlock_ID(cursor.getString(cursor.getColumnIndex("Block_ID")));

				listCustomer.add(cust);
				cursor.moveToNext();
			}
			cursor.close();

			return listCustomer;
		}
	

		/**
		 * Adds one block row built from the entity's three getters.
		 */
		public long insertBlock(Block block) {

			ContentValues values = new ContentValues();

			values.put("Block_Name", block.getBlock_Name());
			values.put("District_ID", block.getDistrict_ID());
			values.put("Block_ID", block.getBlock_ID());

			// Returns the new rowid, or -1 when the insert fails, for example on a constraint
			// violation, because insert reports failure by its return value instead of throwing.
			return database.insert("tbl_Block", null, values);
		}
	 // Here it Update Table AfterSavingData==========================================================
		public long updateBlock(Block block) {

			// Block_ID serves as both the match key and one of the written values, so the id
			// itself never changes here. A block whose id is not stored yet updates 0 rows, and
			// nothing is inserted.
			String arr[] = new String[1];
			arr[0] = block.getBlock_ID();

			ContentValues values = new ContentValues();

			values.put("Block_Name", block.getBlock_Name());
			values.put("District_ID", block.getDistrict_ID());
			values.put("Block_ID", block.getBlock_ID());

			// Returns the number of rows changed, widened to long. If several rows share one
			// Block_ID, all of them receive the same name and district.
			return database.update("tbl_Block", values, "Block_ID=?", arr);

		}

		// list
	public List<Town> get_Data_tbl_Town() {
			List<Town> listCustomer = new ArrayList<Town>();

			// Loads the whole town table with no filter; each row yields a Town with its name,
			// district id and town id.
			String countQuery = "select * from tbl_Town";
			Cursor cursor = database.rawQuery(countQuery, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {

				Town cust = new Town();

				cust.setTown_Name(cursor.getString(cursor
						.getColumnIndex("Town_Name")));
				cust.setDistrict_ID(cursor.getString(cursor
						.getColumnIndex("District_ID")));
				cust.setTown_ID(cursor.getString(cursor
						.getColumnIndex("Town_ID")));

				listCustomer.add(cust);
				cursor.moveToNext();
			}
			cursor.close();

			return listCustomer;
		}

		// Here it Update Table AfterSavingData==========================================================
		public long updateTableAfterSavingDatatbl_Town(Town town) {

			String arr[] = new String[1];

			// Town_ID is the match key and is also rewritten with its own value. An id that is not
			// stored yet returns 0, and no row is added.
			arr[0] = town.getTown_ID();

			ContentValues values = new ContentValues();

			values.put("Town_Name", town.getTown_Name());
			values.put("District_ID", town.getDistrict_ID());
			values.put("Town_ID", town.getTown_ID());

			// Returns the count of rows updated; every row sharing that Town_ID gets the same name
			// and district.
			return database.update("tbl_Town", values, "Town_ID=?", arr);
		}

		/**
		 * Adds one town row and returns its rowid, or -1 when SQLite rejects the insert.
		 */
		public long insert_tbl_Town(Town town) {

			ContentValues values = new ContentValues();

			values.put("Town_Name", town.getTown_Name());
			values.put("Town_ID", town.getTown_ID());
			values.put("District_ID", town.getDistrict_ID());

			return database.insert("tbl_Town", null, values);
		}
		
		
		  /**
		   * Builds the list of distinct first-level regions for one UnR value. DISTINCT applies to
		   * the name and code pair, so five schools in the same region give one entry, while one
		   * name stored with two codes gives two. Rows with a NULL GeoRegion1Name are skipped, but
		   * a NULL code still passes.
		   */
		  public List<AllSchool> getBlockList_for_school(String unR) {
		    	List<AllSchool> listSchool = new ArrayList<AllSchool>();

		        String countQuery = "select distinct GeoRegion1Name,GeoRegion1Code from tbl_all_School where GeoRegion1Name is not null "+"and UnR=?";
		        // A null unR becomes the text "null" through String.valueOf and so normally
		        // matches no row.
		        Cursor cursor = database.rawQuery(countQuery, new String[] { String.valueOf(unR) });
		        cursor.moveToFirst();
		        while (!cursor.isAfterLast()) {

		      	  AllSchool schoolOverView = new AllSchool();
		      	  // Only the two selected columns exist in this cursor, so any other field read
		      	  // here would hit index -1 and throw. The other fields of each returned object
		      	  // stay unset.
		      	  schoolOverView.setGeoRegion1Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
		      	  schoolOverView.setGeoRegion1Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
		            
		            listSchool.add(schoolOverView);

		            cursor.moveToNext();
		        }
		        cursor.close();

		    	return listSchool;
		    }
		   
		   /**
		    * Returns every school row for one second-level region code. It maps the same columns
		    * as getAllSchoolAcctoBlockId, plus all three region levels and the user type.
		    */
		   public  List<AllSchool> getAllSchoolAcctopanchayatId(String geoRegion2Code){
		   	List<AllSchool> listSchool = new ArrayList<AllSchool>();

				String countQuery = "select * from tbl_all_School where GeoRegion2Code =?";
				Cursor cursor = database.rawQuery(countQuery, new String[] { String.valueOf(geoRegion2Code) });
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					AllSchool schoolOverView = new AllSchool();

					schoolOverView.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
					schoolOverView.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
					schoolOverView.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
					
					schoolOverView.setInspectedSchool(cursor.getString(cursor
							.getColumnIndex("InspectedSchool")));
					schoolOverView.setTotalRural(cursor.getString(cursor
							.getColumnIndex("TotalRural")));
					
					schoolOverView.setTotalUrban(cursor.getString(cursor
							.getColumnIndex("TotalUrban")));
					schoolOverView.setPassword(cursor.getString(cursor
							.getColumnIndex("password")));
					schoolOverView.setSchoolID(cursor.getString(cursor
							.getColumnIndex("SchoolID")));

					schoolOverView.setSchoolName(cursor.getString(cursor
							.getColumnIndex("SchoolName")));
					
					schoolOverView.setTeacherCount(cursor.getString(cursor
							.getColumnIndex("TeacherCount")));
					
					schoolOverView.setStudentCount(cursor.getString(cursor
							.getColumnIndex("StudentCount")));
					schoolOverView.setInspectionID(cursor.getString(cursor
							.getColumnIndex("InspectionID")));
					schoolOverView.setSchoolName_E(cursor.getString(cursor
							.getColumnIndex("schoolName_E")));
					schoolOverView.setSchoolName_H(cursor.getString(cursor
							.getColumnIndex("schoolName_H")));
					schoolOverView.setUserName(cursor.getString(cursor
							.getColumnIndex("userName")));
					schoolOverView.setPhotoQuality(cursor.getString(cursor
							.getColumnIndex("PhotoQuality")));
					schoolOverView.setSchoolChildren(cursor.getString(cursor
							.getColumnIndex("SchoolChildren")));
					schoolOverView.setSendingAttendanceDayCount(cursor
							.getString(cursor
									.getColumnIndex("SendingAttendanceDayCount")));
					schoolOverView.setChunkCounter(cursor.getString(cursor
							.getColumnIndex("ChunkCounter")));
					schoolOverView.setTotalCount(cursor.getString(cursor
							.getColumnIndex("TotalCount")));
					schoolOverView.setTownName(cursor.getString(cursor
							.getColumnIndex("TownName")));
					schoolOverView.setBlockName(cursor.getString(cursor
							.getColumnIndex("BlockName")));
					schoolOverView.setUnR(cursor.getString(cursor
							.getColumnIndex("UnR")));
					schoolOverView.setBlockCode(cursor.getString(cursor
							.getColumnIndex("BlockCode")));
					schoolOverView.setTownCode(cursor.getString(cursor
							.getColumnIndex("TownCode")));
					schoolOverView.setSchoolType(cursor.getString(cursor
							.getColumnIndex("SchoolType")));
					
					schoolOverView.setWardName(cursor.getString(cursor
							.getColumnIndex("WardName")));
					schoolOverView.setPanchayat_Name(cursor.getString(cursor
							.getColumnIndex("Panchayat_Name")));
					schoolOverView.setNyayaPanchayat_Name(cursor.getString(cursor
							.getColumnIndex("NyayaPanchayat_Name")));
					
					schoolOverView.setUDISECODE(cursor.getString(cursor
							.getColumnIndex("UDISE")));
					schoolOverView.setPanchayat_Id(cursor.getString(cursor
							.getColumnIndex("Panchayat_Id")));
					schoolOverView.setSchoolCode(cursor.getString(cursor
							.getColumnIndex("SchoolCode")));
					// These columns are looked up through the constant names in MySQLiteHelper, so
					// they must stay in step with the table schema that the helper defines.
					schoolOverView.setGeoRegion1Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
					schoolOverView.setGeoRegion1Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
					schoolOverView.setGeoRegion2Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
					schoolOverView.setGeoRegion2Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
					schoolOverView.setGeoRegion3Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
					schoolOverView.setGeoRegion3Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
					schoolOverView.setUserType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UserType)));
					listSchool.add(schoolOverView);

					cursor.moveToNext();
				}
				cursor.close();

				return listSchool;
	    	
	    }
		 /**
		  * Same mapping as getAllSchoolAcctopanchayatId but filtered on GeoRegion3Code. A change
		  * to the column list has to be repeated in all three full school readers to keep their
		  * results alike.
		  */
		 public  List<AllSchool> getAllSchoolAcctopanchayatIdNew(String geoRegion3Code){
		   	List<AllSchool> listSchool = new ArrayList<AllSchool>();

				String countQuery = "select * from tbl_all_School where GeoRegion3Code =?";
				Cursor cursor = database.rawQuery(countQuery, new String[] { String.valueOf(geoRegion3Code) });
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {

					AllSchool schoolOverView = new AllSchool();

					schoolOverView.setCommonIncrementID(cursor.getInt(cursor.getColumnIndex("Common_Id")));
					schoolOverView.setSchoolAddress(cursor.getString(cursor.getColumnIndex("SchoolAddress")));
					schoolOverView.setTotalSchool(cursor.getString(cursor.getColumnIndex("TotalSchool")));
					
					schoolOverView.setInspectedSchool(cursor.getString(cursor
							.getColumnIndex("InspectedSchool")));
					schoolOverView.setTotalRural(cursor.getString(cursor
							.getColumnIndex("TotalRural")));
					
					schoolOverView.setTotalUrban(cursor.getString(cursor
							.getColumnIndex("TotalUrban")));
					schoolOverView.setPassword(cursor.getString(cursor
							.getColumnIndex("password")));
					schoolOverView.setSchoolID(cursor.getString(cursor
							.getColumnIndex("SchoolID")));

					schoolOverView.setSchoolName(cursor.getString(cursor
							.getColumnIndex("SchoolName")));
					
					schoolOverView.setTeacherCount(cursor.getString(cursor
							.getColumnIndex("TeacherCount")));
					
					schoolOverView.setStudentCount(cursor.getString(cursor
							.getColumnIndex("StudentCount")));
					schoolOverView.setInspectionID(cursor.getString(cursor
							.getColumnIndex("InspectionID")));
					schoolOverView.setSchoolName_E(cursor.getString(cursor
							.getColumnIndex("schoolName_E")));
					schoolOverView.setSchoolName_H(cursor.getString(cursor
							.getColumnIndex("schoolName_H")));
					schoolOverView.setUserName(cursor.getString(cursor
							.getColumnIndex("userName")));
					schoolOverView.setPhotoQuality(cursor.getString(cursor
							.getColumnIndex("PhotoQuality")));
					schoolOverView.setSchoolChildren(cursor.getString(cursor
							.getColumnIndex("SchoolChildren")));
					schoolOverView.setSendingAttendanceDayCount(cursor
							.getString(cursor
									.getColumnIndex("SendingAttendanceDayCount")));
					schoolOverView.setChunkCounter(cursor.getString(cursor
							.getColumnIndex("ChunkCounter")));
					schoolOverView.setTotalCount(cursor.getString(cursor
							.getColumnIndex("TotalCount")));
					schoolOverView.setTownName(cursor.getString(cursor
							.getColumnIndex("TownName")));
					schoolOverView.setBlockName(cursor.getString(cursor
							.getColumnIndex("BlockName")));
					schoolOverView.setUnR(cursor.getString(cursor
							.getColumnIndex("UnR")));
					schoolOverView.setBlockCode(cursor.getString(cursor
							.getColumnIndex("BlockCode")));
					schoolOverView.setTownCode(cursor.getString(cursor
							.getColumnIndex("TownCode")));
					schoolOverView.setSchoolType(cursor.getString(cursor
							.getColumnIndex("SchoolType")));
					
					schoolOverView.setWardName(cursor.getString(cursor
							.getColumnIndex("WardName")));
					schoolOverView.setPanchayat_Name(cursor.getString(cursor
							.getColumnIndex("Panchayat_Name")));
					schoolOverView.setNyayaPanchayat_Name(cursor.getString(cursor
							.getColumnIndex("NyayaPanchayat_Name")));
					
					schoolOverView.setUDISECODE(cursor.getString(cursor
							.getColumnIndex("UDISE")));
					schoolOverView.setPanchayat_Id(cursor.getString(cursor
							.getColumnIndex("Panchayat_Id")));
					schoolOverView.setSchoolCode(cursor.getString(cursor
							.getColumnIndex("SchoolCode")));
					schoolOverView.setGeoRegion1Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code)));
					schoolOverView.setGeoRegion1Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name)));
					schoolOverView.setGeoRegion2Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Code)));
					schoolOverView.setGeoRegion2Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Name)));
					schoolOverView.setGeoRegion3Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Code)));
					schoolOverView.setGeoRegion3Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Name)));
					schoolOverView.setUserType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UserType)));
					listSchool.add(schoolOverView);

					cursor.moveToNext();
				}
				cursor.close();

				return listSchool;
	    	
	    }
		 /**
		  * Returns every row with the given UDISE value as a list. Duplicates appear as several
		  * entries, and an unknown value gives an empty list. Only a subset of columns is copied:
		  * identity, counts, location names and user type.
		  */
		 public  List<AllSchool> getSchoolDetailAccToUDISE(String udise, String districtCode){
			 List<AllSchool> listSchool = new ArrayList<AllSchool>();

				String countQuery = "select * from tbl_all_School where UDISE=?";
			    		
				Cursor cursor = database.rawQuery(countQuery, new String[] { String.valueOf(udise) });
				
				cursor.moveToFirst();
				// An empty result skips the loop, as in the other readers.
				while (!cursor.isAfterLast()) {

					AllSchool schoolOverView = new AllSchool();
					
					schoolOverView.setSchoolID(cursor.getString(cursor
							.getColumnIndex("SchoolID")));
					
					schoolOverView.setSchoolName(cursor.getString(cursor
							.getColumnIndex("SchoolName")));
					
					schoolOverView.setSchoolAddress(cursor.getString(cursor
							.getColumnIndex("SchoolAddress")));
					
					schoolOverView.setSchoolType(cursor.getString(cursor
							.getColumnIndex("SchoolType")));
					schoolOverView.setSchoolCode(cursor.getString(cursor
							.getColumnIndex("SchoolCode")));
					
					schoolOverView.setInspectionID(cursor.getString(cursor
							.getColumnIndex("InspectionID")));
					
					schoolOverView.setUnR(cursor.getString(cursor
							.getColumnIndex("UnR")));
					schoolOverView.setTeacherCount(cursor.getString(cursor
							.getColumnIndex("TeacherCount")));
					
					schoolOverView.setStudentCount(cursor.getString(cursor
							.getColumnIndex("StudentCount")));
					
					schoolOverView.setTotalSchool(cursor.getString(cursor
							.getColumnIndex("TotalSchool")));
					
					schoolOverView.setInspectedSchool(cursor.getString(cursor
							.getColumnIndex("InspectedSchool")));
					
					schoolOverView.setWardName(cursor.getString(cursor
							.getColumnIndex("WardName")));
					schoolOverView.setDistrictName(cursor.getString(cursor
							.getColumnIndex(MySQLiteHelper.District_Code)));
					
					schoolOverView.setTownName(cursor.getString(cursor
							.getColumnIndex("TownName")));
					
					schoolOverView.setUDISECODE(cursor.getString(cursor
							.getColumnIndex("UDISE")));
					
					schoolOverView.setBlockName(cursor.getString(cursor
							.getColumnIndex("BlockName")));
					schoolOverView.setPanchayat_Name(cursor.getString(cursor
							.getColumnIndex("Panchayat_Name")));
					schoolOverView.setNyayaPanchayat_Name(cursor.getString(cursor
							.getColumnIndex("NyayaPanchayat_Name")));
					schoolOverView.setUserType(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.UserType)));
					
						listSchool.add(schoolOverView);

					cursor.moveToNext();
				}
				cursor.close();

				return listSchool;
		        
		 }
		 
		 
		
		 /**
		  * Lists the students of one class from tbl_Student_ClassWise, leaving out rows whose
		  * StudentRegistrationNumber is NULL. Any exception while querying or reading is logged
		  * and swallowed. The caller then gets whatever rows were added before the failure,
		  * possibly none, and cannot tell an error apart from an empty class.
		  */
		 public List<ClassWiseAttendence> getStudentDataByClassWise(String classId) {

			    	List<ClassWiseAttendence> listClass = new ArrayList<ClassWiseAttendence>();	    	
			       
					try {
						 
		  String countQuery="select  *  from  tbl_Student_ClassWise where StudentRegistrationNumber is not null and ClassId =?";
						 // The class id is bound as a parameter; a null id becomes the text "null"
						 // and matches nothing in practice.
						 Cursor cursor = database.rawQuery(countQuery, new String[] { String.valueOf(classId) });
						 cursor.moveToFirst();
		
						 while (!cursor.isAfterLast()) {
				    		
			   		  ClassWiseAttendence classWise=new ClassWiseAttendence();
			   		  
			   		  classWise.setClassId(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ClassId)));
			   		  classWise.setPSandUPSId(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.PSandUPSId)));
			   		  classWise.setCategoryId(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.CategoryId)));
			   		  classWise.setSchool_Code(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.School_Code)));
			   		  classWise.setStudentRegistrationNumber(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StudentRegistrationNumber)));
				
					classWise.setFather_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Father_Name)));
					classWise.setMother_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Mother_Name)));
					
					 classWise.setStudent_Name(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Student_Name)));
					
					 classWise.setArea(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.Area)));
					 classWise.setStatusAction(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StatusAction)));
					
					 classWise.setSRNumber(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.SRNumber)));
					 
					 // IsSync, Gender and IsSyncDate are read by literal column names rather than
					 // MySQLiteHelper constants, so renaming those columns in the helper does not
					 // update these reads.
					 classWise.setIsSync(cursor.getString(cursor.getColumnIndex("IsSync")));
					 classWise.setGender(cursor.getString(cursor.getColumnIndex("Gender")));
					 classWise.setIsSyncDate(cursor.getString(cursor.getColumnIndex("IsSyncDate")));
					 
					 classWise.setStudentID(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StudentID)));
					 classWise.setStudentUniqueNo(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StudentUniqueNo)));
							 
					 listClass.add(classWise);

		    		cursor.moveToNext();
		            }
		  			cursor.close();
			   } catch (Exception e) 
			   {
					Log.e("error", e.getMessage());
			   }

		  return listClass;
			 
		}	
		 
		 
		 // Reads only the first matching row; an empty result is caught and logged
		 public ClassWiseAttendence getStudentDataByClassWiseEditValueDateWise(String classId,String attendenceDate) {

			 // Created before the query so the method never returns null. When no row matches, the
			 // exception path leaves this object's fields unset, so callers must check the fields
			 // instead of testing for null.
			 ClassWiseAttendence classWise=new ClassWiseAttendence();	    	
						       
					try {
						 
		  // Matches on both ClassId and AttendenceDate, so the date argument must use the same
		  // text format as the stored value; a format mismatch behaves like a missing row.
		  String countQuery="select  *  from  tbl_ClassWiseAttendence where ClassId =?"+" and AttendenceDate=?";
						 
						 Cursor cursor = database.rawQuery(countQuery,
								 new String[] { String.valueOf(classId), String.valueOf(attendenceDate) });
						 cursor.moveToFirst();
				    		
			   		// The edit value and the class id are the only two fields copied from the
			   		// attendance row; the object's other fields stay at their defaults.
			   		classWise.setStudentAttenEditValue(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.StudentAttenEditValue)));
			   		classWise.setClassId(cursor.getString(cursor.getColumnIndex(MySQLiteHelper.ClassId)));
		            
		  			cursor.close();
			   } catch (Exception e) 
			   {
					Log.e("error", e.getMessage());
			   }

		  return classWise;
			 
		}	
		
}
