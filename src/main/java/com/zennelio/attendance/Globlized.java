/*
 * Holds process-wide lists of bitmaps, strings and SchoolDetail records as fields of an interface,
 * so any class can read and fill the same lists without passing them between screens.
 */
package com.zennelio.attendance;

import android.graphics.Bitmap;

import com.zennelio.Reporting.SchoolDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Interface fields are implicitly public, static and final, so each list reference is fixed when
 * the interface loads. The lists themselves are ordinary mutable ArrayLists that keep their
 * contents until some code clears them, and nothing here synchronizes access from several threads.
 */
public interface Globlized {

	
	public static List<Bitmap>bitmapForActualPresent=new ArrayList<Bitmap>();
	
	public static List<Bitmap>bitmapForMddmRegister=new ArrayList<Bitmap>();
	public static List<Bitmap>bitmapForhavingMDM=new ArrayList<Bitmap>();
	
	public static List<Bitmap> bitmapForMenu=new ArrayList<Bitmap>();
	
	public static List<Bitmap> bitmapForKayakalpImages=new ArrayList<Bitmap>();
	
	public static List<String> nameofSelectedDistrict=new ArrayList<String>();
	public static List<String> nameofSelectedTown=new ArrayList<String>();
	public static List<String> nameofSelectedBlock=new ArrayList<String>();
	
	 public static List<SchoolDetail> mListSchoolDetails = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mRuralList = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mUrbanList = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mListSchoolLeaveDetails = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mListSchoolMealDetails = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mTaskForceList = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mStudentAttendanceList = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mTotalSchoolList = new ArrayList<SchoolDetail>();
	 
	 public static List<SchoolDetail> mTotalSchoolsData = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mTotalSchoolsDataLeave = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mTotalSchoolsDataMeal = new ArrayList<SchoolDetail>();
	 public static List<SchoolDetail> mTaskForceSchoolData = new ArrayList<SchoolDetail>();
	 
}
