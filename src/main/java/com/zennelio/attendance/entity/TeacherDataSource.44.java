/*
 * Reads and clears the aided-school survey tables and the school list in a local SQLite database,
 * and turns each cursor row into a tbl_AidedSurvayIndicator, tbl_AidedSurvayIndicatorOption or
 * AllSchool object. Every method goes through the one SQLiteDatabase field, so that field must
 * hold an open database before any method is called. The indicator and option-list readers catch
 * any exception, log it and return the rows built so far. The option-for, entry and school readers
 * let exceptions reach the caller. Options link to their indicator through
 * IndicatorOption_IndicatorID, and a school's survey entry is found by school code and then
 * deleted by its entry id.
 */
package com.zennelio.attendance.entity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import com.zennelio.Aided_Jr_High_School_Survey.tbl_AidedSurvayIndicator;
import com.zennelio.Aided_Jr_High_School_Survey.tbl_AidedSurvayIndicatorOption;
import com.zennelio.attendance.database.MySQLiteHelper;
import com.zennelio.entity.AllSchool;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no state besides the database handle, so its reads and deletes are independent and can be
 * called in any order once the handle is set.
 */
public class TeacherDataSource {
    /**
     * Shared by every query and delete below; none of the shown methods assigns, opens or closes
     * it, so its lifetime belongs to the caller.
     */
    private SQLiteDatabase database;
    
    /**
     * Returns only the indicators whose DependsOn column is exactly the empty string. A row whose
     * DependsOn is NULL does not match, because in SQL a comparison with NULL is never true. Rows
     * are copied field by field into new models.
     */
    public List<tbl_AidedSurvayIndicator> getQuestionairforAidedSchoolSurvayIndicatorForDependsOn(){

        // The list is created before the try block, so the caller always gets a list and never
        // null, even when the query fails.
        List<tbl_AidedSurvayIndicator> mArrayList_tblayyayaPanchayat = new ArrayList<tbl_AidedSurvayIndicator>();
        String sql;
        try {

        	sql= "select  *  from tbl_AidedSchoolSurvayIndicator where DependsOn= '' ";

            Cursor cursor = database.rawQuery(sql, null);
            // On an empty result the cursor is placed past the end, so isAfterLast is true at
            // once, the loop body never runs and an empty list is returned.
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
            	
            	
            	// A new model for each row keeps list entries from sharing state.
            	tbl_AidedSurvayIndicator  newTestModel = new   tbl_AidedSurvayIndicator();
            
            	
            	// Each column is found by name on every row, so column order in the table does not
            	// matter, but every name must exist in the schema as written.
            	String Common_Id = cursor.getString(cursor.getColumnIndex("Common_Id"));
        		String NKayakalp_ID = cursor.getString(cursor.getColumnIndex("NKayakalp_ID"));
        		String NKayakalp_Indicator = cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator"));
        		String NKayakalp_IsActive = cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive"));
        		String NKayakalp_IsNew = cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew"));
        		String NKayakalp_EffectiveFrom = cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom"));
        		String NKayakalp_EffectiveTill = cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill"));
        		String NKayakalp_IsPhoto = cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto"));
        		String NKayakalp_IsRemark = cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark"));
        		String NKayakalp_AnswerMode = cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode"));
        		String DependOnIndic = cursor.getString(cursor.getColumnIndex("DependsOn"));
        		// A NULL in this column is replaced by "0", so the model never holds null here;
        		// for example, NULL becomes "0" while "1" stays "1". The column is read twice,
        		// once for the null test and once for the value.
        		String NKayakalp_IsFinancialSource =cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource"))==null?"0":cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource"));
        		
        		newTestModel.setCommon_Id(Common_Id);
        		newTestModel.setNKayakalp_ID(NKayakalp_ID);
        		newTestModel.setNKayakalp_Indicator(NKayakalp_Indicator);
        		newTestModel.setNKayakalp_IsActive(NKayakalp_IsActive);
        		newTestModel.setNKayakalp_IsNew(NKayakalp_IsNew);
        		newTestModel.setNKayakalp_EffectiveFrom(NKayakalp_EffectiveFrom);
        		newTestModel.setNKayakalp_EffectiveTill(NKayakalp_EffectiveTill);
        		newTestModel.setNKayakalp_IsPhoto(NKayakalp_IsPhoto);
        		newTestModel.setNKayakalp_IsRemark(NKayakalp_IsRemark);
        		newTestModel.setNKayakalp_AnswerMode(NKayakalp_AnswerMode);
        		newTestModel.setDependsOn(DependOnIndic);
        		newTestModel.setNKayakalp_IsFinancialSource(NKayakalp_IsFinancialSource);
        		
        		// Rows are appended in cursor order; the query has no ORDER BY, so the order is
        		// whatever SQLite returns.
        		mArrayList_tblayyayaPanchayat.add(newTestModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            // Any failure while reading, such as an unknown table, is logged under the tag "error"
            // and swallowed; the method then returns the rows read before the failure.
            Log.e("error", e.getMessage());

        }

        return mArrayList_tblayyayaPanchayat;
    

    }
    
    
    /**
     * Same row-to-model mapping as the DependsOn-filtered reader above, but with no filter, so
     * dependent indicators are included too. A column added to one mapping has to be added to the
     * other as well.
     */
    public List<tbl_AidedSurvayIndicator> getQuestionairforAidedSchoolSurvayIndicator(){

        List<tbl_AidedSurvayIndicator> mArrayList_tblayyayaPanchayat = new ArrayList<tbl_AidedSurvayIndicator>();
        String sql;
        try {

        	sql= "select  *  from tbl_AidedSchoolSurvayIndicator";

            Cursor cursor = database.rawQuery(sql, null);
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {
            	
            	
            	tbl_AidedSurvayIndicator  newTestModel = new   tbl_AidedSurvayIndicator();
            
            	
            	String Common_Id = cursor.getString(cursor.getColumnIndex("Common_Id"));
        		String NKayakalp_ID = cursor.getString(cursor.getColumnIndex("NKayakalp_ID"));
        		String NKayakalp_Indicator = cursor.getString(cursor.getColumnIndex("NKayakalp_Indicator"));
        		String NKayakalp_IsActive = cursor.getString(cursor.getColumnIndex("NKayakalp_IsActive"));
        		String NKayakalp_IsNew = cursor.getString(cursor.getColumnIndex("NKayakalp_IsNew"));
        		String NKayakalp_EffectiveFrom = cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveFrom"));
        		String NKayakalp_EffectiveTill = cursor.getString(cursor.getColumnIndex("NKayakalp_EffectiveTill"));
        		String NKayakalp_IsPhoto = cursor.getString(cursor.getColumnIndex("NKayakalp_IsPhoto"));
        		String NKayakalp_IsRemark = cursor.getString(cursor.getColumnIndex("NKayakalp_IsRemark"));
        		String NKayakalp_AnswerMode = cursor.getString(cursor.getColumnIndex("NKayakalp_AnswerMode"));
        		String DependOnIndic = cursor.getString(cursor.getColumnIndex("DependsOn"));
        		// Same NULL-to-"0" substitution as in the filtered reader, so both lists agree on
        		// this field.
        		String NKayakalp_IsFinancialSource =cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource"))==null?"0":cursor.getString(cursor.getColumnIndex("Nkayakalp_IsFinancialSource"));
        		
        		
        		
        		
        		newTestModel.setCommon_Id(Common_Id);
        		newTestModel.setNKayakalp_ID(NKayakalp_ID);
        		newTestModel.setNKayakalp_Indicator(NKayakalp_Indicator);
        		newTestModel.setNKayakalp_IsActive(NKayakalp_IsActive);
        		newTestModel.setNKayakalp_IsNew(NKayakalp_IsNew);
        		newTestModel.setNKayakalp_EffectiveFrom(NKayakalp_EffectiveFrom);
        		newTestModel.setNKayakalp_EffectiveTill(NKayakalp_EffectiveTill);
        		newTestModel.setNKayakalp_IsPhoto(NKayakalp_IsPhoto);
        		newTestModel.setNKayakalp_IsRemark(NKayakalp_IsRemark);
        		newTestModel.setNKayakalp_AnswerMode(NKayakalp_AnswerMode);
        		newTestModel.setDependsOn(DependOnIndic);
        		newTestModel.setNKayakalp_IsFinancialSource(NKayakalp_IsFinancialSource);
        		
        		
        		mArrayList_tblayyayaPanchayat.add(newTestModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());

        }

        return mArrayList_tblayyayaPanchayat;
    

    }

    
    /**
     * Returns the OptionFor value of the option with the given id. With no matching row it returns
     * the empty string, and with several matches the last row read wins, because the loop
     * overwrites the value on each row. There is no try block, so query errors go to the caller.
     */
    public String getoptionForForoptionofoptionsForAidedSchoolSurvay( String IndicatorOption_ID) {
    	
    	
    	String sql;
    	
    	// Only OptionFor is selected, so it is column 0 of every row read below.
    	sql = "select  OptionFor  from  tbl_AidedSchoolSurvayIndicatorOption where IndicatorOption_ID = ?";
    	
    	
    	// Default returned when no option has this id.
    	String optionFor="";

        // String.valueOf on a String keeps the text as it is, but a null id turns into the text
        // "null", which then matches only an id literally equal to it.
        Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(IndicatorOption_ID)});
        cursor.moveToFirst();
 	    while (!cursor.isAfterLast()) {
 	    	
 	    	// Reads by position rather than by name, which holds only because the query selects a
 	    	// single column.
 	    	optionFor = cursor.getString(0);
 	    	
           
 	    	cursor.moveToNext();
 	    }
    	
    	return optionFor;
		
	}
    
    
  /**
   * Lists every option whose IndicatorOption_IndicatorID equals the question id, copying
   * OptionFor, the option id and the option text. Unknown or null ids yield an empty list, and
   * errors are logged and give the rows read so far.
   */
  public List<tbl_AidedSurvayIndicatorOption> getListOfOptionAidedSchoolSurvayAccordingToQuestionForYes( String Question_ID) {

        List<tbl_AidedSurvayIndicatorOption> mArrayList_tblayyayaPanchayat = new ArrayList<tbl_AidedSurvayIndicatorOption>();
        String sql;
        try {



               // The question id is bound to the placeholder instead of being pasted into the SQL
               // text, so quotes in the id cannot change the statement.
               sql = "select  *  from  tbl_AidedSchoolSurvayIndicatorOption where  IndicatorOption_IndicatorID=?";

            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(Question_ID)});
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

            	tbl_AidedSurvayIndicatorOption  newTestModel = new   tbl_AidedSurvayIndicatorOption();
            
            	
            	
            	
            	
            	 	
        		// Only these three columns are copied; any other column of the option table is
        		// left out of the model.
        		String OptionFor = cursor.getString(cursor.getColumnIndex("OptionFor"));
        		String IndicatorOption_ID = cursor.getString(cursor.getColumnIndex("IndicatorOption_ID"));
        		String IndicatorOption_Option = cursor.getString(cursor.getColumnIndex("IndicatorOption_Option"));
        		
        		
        			
        		
        		newTestModel.setOptionFor(OptionFor);
        		newTestModel.setIndicatorOption_ID(IndicatorOption_ID);
        		newTestModel.setIndicatorOption_Option(IndicatorOption_Option);
        		
        		
        		mArrayList_tblayyayaPanchayat.add(newTestModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());

        }

        return mArrayList_tblayyayaPanchayat;
    

    }  

    
  /**
   * Runs the same query and builds the same three fields as the "ForYes" reader above, so both
   * return equal lists for the same question id; a change to one should be matched in the other.
   */
  public List<tbl_AidedSurvayIndicatorOption> getListOfOptionAidedSurvayAccordingToQuestion( String Question_ID) {

      List<tbl_AidedSurvayIndicatorOption> mArrayList_tblayyayaPanchayat = new ArrayList<tbl_AidedSurvayIndicatorOption>();
      String sql;
      try {



             // Same placeholder binding as above: the id is passed separately, never joined into
             // the SQL string.
             sql = "select  *  from  tbl_AidedSchoolSurvayIndicatorOption where  IndicatorOption_IndicatorID=?";

          Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(Question_ID)});
          cursor.moveToFirst();

          while (!cursor.isAfterLast()) {

          	tbl_AidedSurvayIndicatorOption  newTestModel = new   tbl_AidedSurvayIndicatorOption();
          
          	
          	
          	
          	
          	 	
      		String OptionFor = cursor.getString(cursor.getColumnIndex("OptionFor"));
      		String IndicatorOption_ID = cursor.getString(cursor.getColumnIndex("IndicatorOption_ID"));
      		String IndicatorOption_Option = cursor.getString(cursor.getColumnIndex("IndicatorOption_Option"));
      		
      		
      			
      		
      		newTestModel.setOptionFor(OptionFor);
      		newTestModel.setIndicatorOption_ID(IndicatorOption_ID);
      		newTestModel.setIndicatorOption_Option(IndicatorOption_Option);
      		
      		
      		mArrayList_tblayyayaPanchayat.add(newTestModel);
              cursor.moveToNext();
          }
          cursor.close();
      } catch (Exception e) {
          Log.e("error", e.getMessage());

      }

      return mArrayList_tblayyayaPanchayat;
  

  }
	

    /**
     * Same query as the two option readers above, but OptionFor is never copied, so that field
     * keeps whatever value a new tbl_AidedSurvayIndicatorOption starts with.
     */
    public List<tbl_AidedSurvayIndicatorOption> getListOfOptionAccordingToQuestionForAidedSchoolSurvay( String Question_ID) {

        List<tbl_AidedSurvayIndicatorOption> mArrayList_tblayyayaPanchayat = new ArrayList<tbl_AidedSurvayIndicatorOption>();
        String sql;
        try {



               sql = "select  *  from  tbl_AidedSchoolSurvayIndicatorOption where  IndicatorOption_IndicatorID=?";

            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(Question_ID)});
            cursor.moveToFirst();

            while (!cursor.isAfterLast()) {

            	tbl_AidedSurvayIndicatorOption  newTestModel = new   tbl_AidedSurvayIndicatorOption();
            
            	
            	
            	
            	
            	 	
        				
        		// Only the option id and option text are read from each row.
        		String IndicatorOption_ID = cursor.getString(cursor.getColumnIndex("IndicatorOption_ID"));
        		String IndicatorOption_Option = cursor.getString(cursor.getColumnIndex("IndicatorOption_Option"));
        		
        		
        			
        		
        		
        		newTestModel.setIndicatorOption_ID(IndicatorOption_ID);
        		newTestModel.setIndicatorOption_Option(IndicatorOption_Option);
        		
        		
        		mArrayList_tblayyayaPanchayat.add(newTestModel);
                cursor.moveToNext();
            }
            cursor.close();
        } catch (Exception e) {
            Log.e("error", e.getMessage());

        }

        return mArrayList_tblayyayaPanchayat;
    

    }
    
  
    
    /**
     * Passing null as the where clause removes every row of the indicator table; the method
     * returns the value that delete reports.
     */
    public long deleteAidedSchoolSurvayIndicator(){
    	
    	long k=   database.delete("tbl_AidedSchoolSurvayIndicator", null, null);
		return k;
    
    }
    
    
    /**
     * Clears the whole option table. Deleting indicators does not clear their options, so each
     * delete method has to be called for the table it names.
     */
    public long deleteOptionAidedSchoolSurvay(){
    	
    	long k=   database.delete("tbl_AidedSchoolSurvayIndicatorOption", null, null);
		return k;
    
    }
    
    /**
     * Targets tbl_AidedSchoolSurvayIndicatorOptionofOption; the method name differs from the next
     * one only in letter case, yet the two clear different tables.
     */
    public long deleteSubOptionAidedSchoolSurvay(){
    	
    	long k=   database.delete("tbl_AidedSchoolSurvayIndicatorOptionofOption", null, null);
		return k;
    
    }
    
    /**
     * Targets tbl_AidedSchoolSurvayIndicatorSuboption, not the OptionofOption table cleared by the
     * method above.
     */
    public long deleteSuboptionAidedSchoolSurvay(){
    	
    	long k=   database.delete("tbl_AidedSchoolSurvayIndicatorSuboption", null, null);
		return k;
    
    }
    
    

	/**
	 * Returns how many survey entries exist for the school code, so 0 means the school has none.
	 * Callers can treat any positive number as "an entry exists".
	 */
	public int ISDataAvaliableForAidedSchoolSurvay(String schoolCode){
    	
    	String sql = "select * from tbl_AidedSurvayEntry where NewKayakalp_SchoolCode = ?";
	    Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(schoolCode)});
	    // getCount makes the cursor run the query over all matching rows, and that count is the
	    // result.
	    int count = cursor.getCount();
	    
	    return count;
	}
	
	/**
	 * Returns the entry id of the first survey entry for the school code, or "0" when there is
	 * none; for example, a school with no entry gives "0". The id is returned as text.
	 */
	public String getAnswerSheetIdForAidedSchoolSurvay(String schoolCode){
	    	
	    	String sql = "select NewKayakalpAns_EntryID from tbl_AidedSurvayEntry where NewKayakalp_SchoolCode = ?";
		    Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(schoolCode)});
		    String AnswerSheetId="0";
		   // Checking the count first keeps getString from being called on an empty cursor, which
		   // is how the "0" default survives.
		   if(cursor.getCount()>0){
			   cursor.moveToFirst();
			   AnswerSheetId=cursor.getString(0);
		   }
		   
		    
		    return AnswerSheetId;
		}
	
   /**
    * Deletes the survey entries whose NewKayakalpAns_EntryID equals the given id. The id is
    * usually the one that getAnswerSheetIdForAidedSchoolSurvay returns for a school code, so
    * entries are located by school first and then removed by entry id.
    */
   public int deletetbl_AidedSurvayEntry(String EntryId ){
    	
    	String sql;
    	 sql = "delete from tbl_AidedSurvayEntry where NewKayakalpAns_EntryID=? ";
    	
		// the statement runs when the cursor is counted
		Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(EntryId)});
	 
		int CountNumberRow = cursor.getCount();
		return CountNumberRow;
	}
	

 /**
  * Lists the schools whose GeoRegion3Code equals the argument and whose SchoolCode is not yet in
  * tbl_ForAnswerSheet. If any NewKayakalp_SchoolCode in that table is NULL, NOT IN gives no true
  * result for any school and the list comes back empty. There is no try block, so query errors
  * reach the caller.
  */
 public List<AllSchool> getAllSchoolAcctopanchayatIdNewPhase3( String georegioncode) {

	        List<AllSchool> mArrayList_Panchayat_School = new ArrayList<AllSchool>();

	        // schools of the region that have no entry in tbl_ForAnswerSheet yet
	        String query = "select * from tbl_all_School where tbl_all_School.SchoolCode not in(select NewKayakalp_SchoolCode from "
	        		+ "tbl_ForAnswerSheet) and  tbl_all_School.GeoRegion3Code=?";


	        // The region code is bound as a parameter; a null code becomes the text "null" and
	        // matches only a region stored with that text.
	        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(georegioncode)});

	        // An empty result leaves the cursor past the end, so the loop is skipped and an empty
	        // list is returned.
	        cursor.moveToFirst();
	        while (!cursor.isAfterLast()) {
	            AllSchool newAllScholl = new AllSchool();

	            // Common_Id is the only column read as an int, and it is stored through
	            // setCommonIncrementID; every other column is read as text.
	            int Common_Id = cursor.getInt(cursor.getColumnIndex("Common_Id"));
				String SchoolAddress = cursor.getString(cursor.getColumnIndex("SchoolAddress"));
				String TotalSchool = cursor.getString(cursor.getColumnIndex("TotalSchool"));
				String InspectedSchool = cursor.getString(cursor.getColumnIndex("InspectedSchool"));
				String TotalRural = cursor.getString(cursor.getColumnIndex("TotalRural"));
				String TotalUrban = cursor.getString(cursor.getColumnIndex("TotalUrban"));
				// Some column names here are in lower camel case (password, schoolName_E,
				// schoolName_H, userName) while the setters are not; the lookups use the column
				// names exactly as written.
				String Password = cursor.getString(cursor.getColumnIndex("password"));
				String SchoolID = cursor.getString(cursor.getColumnIndex("SchoolID"));
				String SchoolName = cursor.getString(cursor.getColumnIndex("SchoolName"));
				String TeacherCount = cursor.getString(cursor.getColumnIndex("TeacherCount"));
				String StudentCount = cursor.getString(cursor.getColumnIndex("StudentCount"));
				String InspectionID = cursor.getString(cursor.getColumnIndex("InspectionID"));
				String SchoolName_E = cursor.getString(cursor.getColumnIndex("schoolName_E"));
				String SchoolName_H = cursor.getString(cursor.getColumnIndex("schoolName_H"));
				String UserName = cursor.getString(cursor.getColumnIndex("userName"));
				
				String PhotoQuality = cursor.getString(cursor.getColumnIndex("PhotoQuality"));
				String SchoolChildren = cursor.getString(cursor.getColumnIndex("SchoolChildren"));
				String SendingAttendanceDayCount = cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount"));
				String ChunkCounter = cursor.getString(cursor.getColumnIndex("ChunkCounter"));
				String TotalCount = cursor.getString(cursor.getColumnIndex("TotalCount"));
				
				String TownName = cursor.getString(cursor.getColumnIndex("TownName"));
				
				String BlockName = cursor.getString(cursor.getColumnIndex("BlockName"));
				
				String UnR = cursor.getString(cursor.getColumnIndex("UnR"));
				
				String BlockCode = cursor.getString(cursor.getColumnIndex("BlockCode"));
				String TownCode = cursor.getString(cursor.getColumnIndex("TownCode"));
				
				String SchoolType = cursor.getString(cursor.getColumnIndex("SchoolType"));
				
				String WardName = cursor.getString(cursor.getColumnIndex("WardName"));
				
				
				String Panchayat_Name = cursor.getString(cursor.getColumnIndex("Panchayat_Name"));
				String NyayaPanchayat_Name = cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name"));
				
				// The UDISE column is stored in the model's UDISECODE field.
				String UDISECODE = cursor.getString(cursor.getColumnIndex("UDISE"));
				String Panchayat_Id = cursor.getString(cursor.getColumnIndex("Panchayat_Id"));
				String SchoolCode = cursor.getString(cursor.getColumnIndex("SchoolCode"));				

				
				// These six column names come from MySQLiteHelper constants, so they follow
				// whatever names that helper gives the school table.
				String GeoRegion1Code = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code));
				String GeoRegion1Name = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name));
				
				String GeoRegion2Code = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Code));
				String GeoRegion2Name = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Name));
				
				String GeoRegion3Code = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Code));
				String GeoRegion3Name = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Name));
				
				
	            newAllScholl.setCommonIncrementID(Common_Id);
	            newAllScholl.setSchoolAddress(SchoolAddress);
	            newAllScholl.setTotalSchool(TotalSchool);
	            newAllScholl.setInspectedSchool(InspectedSchool);
	            newAllScholl.setTotalRural(TotalRural);
	            newAllScholl.setTotalUrban(TotalUrban);
	            newAllScholl.setPassword(Password);
	            newAllScholl.setSchoolID(SchoolID);
	            newAllScholl.setSchoolName(SchoolName);
	            newAllScholl.setTeacherCount(TeacherCount);
	            newAllScholl.setStudentCount(StudentCount);
	            newAllScholl.setInspectionID(InspectionID);
	            newAllScholl.setSchoolName_E(SchoolName_E);
	            newAllScholl.setSchoolName_H(SchoolName_H);
	            newAllScholl.setUserName(UserName);
	            
	            newAllScholl.setPhotoQuality(PhotoQuality);
	            newAllScholl.setSchoolChildren(SchoolChildren);
	            newAllScholl.setSendingAttendanceDayCount(SendingAttendanceDayCount);
	            newAllScholl.setChunkCounter(ChunkCounter);
	            newAllScholl.setTotalCount(TotalCount);
	            newAllScholl.setTownName(TownName);
	            newAllScholl.setBlockName(BlockName);
	            newAllScholl.setUnR(UnR);
	            newAllScholl.setBlockCode(BlockCode);
	            newAllScholl.setTownCode(TownCode);
	            newAllScholl.setSchoolType(SchoolType);
	            newAllScholl.setWardName(WardName);
	            newAllScholl.setPanchayat_Name(Panchayat_Name);
	            newAllScholl.setNyayaPanchayat_Name(NyayaPanchayat_Name);
	            newAllScholl.setUDISECODE(UDISECODE);
	            newAllScholl.setPanchayat_Id(Panchayat_Id);
	            newAllScholl.setSchoolCode(SchoolCode);
	            
	            newAllScholl.setGeoRegion1Code(GeoRegion1Code);
	            newAllScholl.setGeoRegion1Name(GeoRegion1Name);
	            newAllScholl.setGeoRegion2Code(GeoRegion2Code);
	            newAllScholl.setGeoRegion2Name(GeoRegion2Name);
	            newAllScholl.setGeoRegion3Code(GeoRegion3Code);
	            newAllScholl.setGeoRegion3Name(GeoRegion3Name);
	            
	      
	            // Schools are appended in cursor order, and the query sets no ORDER BY.
	            mArrayList_Panchayat_School.add(newAllScholl);
	            cursor.moveToNext();
	        }
	        
	        cursor.close();
	        return mArrayList_Panchayat_School;




	    }

    

    /**
     * Same as the GeoRegion3Code reader above, except that schools are filtered by GeoRegion2Code.
     * The row-to-AllSchool mapping is repeated, so a column added to one has to be added to both.
     * The same NOT IN and NULL rule applies.
     */
    public List<AllSchool> getAllSchoolAcctopanchayatIdPhase3( String georegioncode) {

        List<AllSchool> mArrayList_Panchayat_School = new ArrayList<AllSchool>();

        // schools of the region that have no entry in tbl_ForAnswerSheet yet
        String query = "select * from tbl_all_School where tbl_all_School.SchoolCode not in(select NewKayakalp_SchoolCode from "
        		+ "tbl_ForAnswerSheet) and  tbl_all_School.GeoRegion2Code=?";


        // The region code is bound as a parameter and compared with GeoRegion2Code only.
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(georegioncode)});

        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            AllSchool newAllScholl = new AllSchool();

            // As in the reader above, Common_Id is read as an int and goes to
            // setCommonIncrementID.
            int Common_Id = cursor.getInt(cursor.getColumnIndex("Common_Id"));
			String SchoolAddress = cursor.getString(cursor.getColumnIndex("SchoolAddress"));
			String TotalSchool = cursor.getString(cursor.getColumnIndex("TotalSchool"));
			String InspectedSchool = cursor.getString(cursor.getColumnIndex("InspectedSchool"));
			String TotalRural = cursor.getString(cursor.getColumnIndex("TotalRural"));
			String TotalUrban = cursor.getString(cursor.getColumnIndex("TotalUrban"));
			String Password = cursor.getString(cursor.getColumnIndex("password"));
			String SchoolID = cursor.getString(cursor.getColumnIndex("SchoolID"));
			String SchoolName = cursor.getString(cursor.getColumnIndex("SchoolName"));
			String TeacherCount = cursor.getString(cursor.getColumnIndex("TeacherCount"));
			String StudentCount = cursor.getString(cursor.getColumnIndex("StudentCount"));
			String InspectionID = cursor.getString(cursor.getColumnIndex("InspectionID"));
			String SchoolName_E = cursor.getString(cursor.getColumnIndex("schoolName_E"));
			String SchoolName_H = cursor.getString(cursor.getColumnIndex("schoolName_H"));
			String UserName = cursor.getString(cursor.getColumnIndex("userName"));
			
			String PhotoQuality = cursor.getString(cursor.getColumnIndex("PhotoQuality"));
			String SchoolChildren = cursor.getString(cursor.getColumnIndex("SchoolChildren"));
			String SendingAttendanceDayCount = cursor.getString(cursor.getColumnIndex("SendingAttendanceDayCount"));
			String ChunkCounter = cursor.getString(cursor.getColumnIndex("ChunkCounter"));
			String TotalCount = cursor.getString(cursor.getColumnIndex("TotalCount"));
			
			String TownName = cursor.getString(cursor.getColumnIndex("TownName"));
			
			String BlockName = cursor.getString(cursor.getColumnIndex("BlockName"));
			
			String UnR = cursor.getString(cursor.getColumnIndex("UnR"));
			
			String BlockCode = cursor.getString(cursor.getColumnIndex("BlockCode"));
			String TownCode = cursor.getString(cursor.getColumnIndex("TownCode"));
			
			String SchoolType = cursor.getString(cursor.getColumnIndex("SchoolType"));
			
			String WardName = cursor.getString(cursor.getColumnIndex("WardName"));
			
			
			String Panchayat_Name = cursor.getString(cursor.getColumnIndex("Panchayat_Name"));
			String NyayaPanchayat_Name = cursor.getString(cursor.getColumnIndex("NyayaPanchayat_Name"));
			
			String UDISECODE = cursor.getString(cursor.getColumnIndex("UDISE"));
			String Panchayat_Id = cursor.getString(cursor.getColumnIndex("Panchayat_Id"));
			String SchoolCode = cursor.getString(cursor.getColumnIndex("SchoolCode"));				

			
			// Geo-region column names again come from the MySQLiteHelper constants rather than
			// from literal strings.
			String GeoRegion1Code = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Code));
			String GeoRegion1Name = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion1Name));
			
			String GeoRegion2Code = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Code));
			String GeoRegion2Name = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion2Name));
			
			String GeoRegion3Code = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Code));
			String GeoRegion3Name = cursor.getString(cursor.getColumnIndex(MySQLiteHelper.GeoRegion3Name));
			
			
            newAllScholl.setCommonIncrementID(Common_Id);
            newAllScholl.setSchoolAddress(SchoolAddress);
            newAllScholl.setTotalSchool(TotalSchool);
            newAllScholl.setInspectedSchool(InspectedSchool);
            newAllScholl.setTotalRural(TotalRural);
            newAllScholl.setTotalUrban(TotalUrban);
            newAllScholl.setPassword(Password);
            newAllScholl.setSchoolID(SchoolID);
            newAllScholl.setSchoolName(SchoolName);
            newAllScholl.setTeacherCount(TeacherCount);
            newAllScholl.setStudentCount(StudentCount);
            newAllScholl.setInspectionID(InspectionID);
            newAllScholl.setSchoolName_E(SchoolName_E);
            newAllScholl.setSchoolName_H(SchoolName_H);
            newAllScholl.setUserName(UserName);
            
            newAllScholl.setPhotoQuality(PhotoQuality);
            newAllScholl.setSchoolChildren(SchoolChildren);
            newAllScholl.setSendingAttendanceDayCount(SendingAttendanceDayCount);
            newAllScholl.setChunkCounter(ChunkCounter);
            newAllScholl.setTotalCount(TotalCount);
            newAllScholl.setTownName(TownName);
            newAllScholl.setBlockName(BlockName);
            newAllScholl.setUnR(UnR);
            newAllScholl.setBlockCode(BlockCode);
            newAllScholl.setTownCode(TownCode);
            newAllScholl.setSchoolType(SchoolType);
            newAllScholl.setWardName(WardName);
            newAllScholl.setPanchayat_Name(Panchayat_Name);
            newAllScholl.setNyayaPanchayat_Name(NyayaPanchayat_Name);
            newAllScholl.setUDISECODE(UDISECODE);
            newAllScholl.setPanchayat_Id(Panchayat_Id);
            newAllScholl.setSchoolCode(SchoolCode);
            
            newAllScholl.setGeoRegion1Code(GeoRegion1Code);
            newAllScholl.setGeoRegion1Name(GeoRegion1Name);
            newAllScholl.setGeoRegion2Code(GeoRegion2Code);
            newAllScholl.setGeoRegion2Name(GeoRegion2Name);
            newAllScholl.setGeoRegion3Code(GeoRegion3Code);
            newAllScholl.setGeoRegion3Name(GeoRegion3Name);
            
      
            mArrayList_Panchayat_School.add(newAllScholl);
            cursor.moveToNext();
        }
        
        // The cursor is closed after the last row is copied; the returned list holds plain objects
        // and does not depend on the cursor.
        cursor.close();
        return mArrayList_Panchayat_School;




    }  // end mehod  getAllSchoolAcctopanchayatIdPhase3




	
	
}
