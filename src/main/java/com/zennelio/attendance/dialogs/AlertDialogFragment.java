/*
 * Shows a confirmation listing each chosen teacher with the name of their absence reason. On
 * Submit it saves their attendance rows, updates that day's report tables, records time-source
 * rows, then starts a sync service and the attendance screen. The constructor's lists and maps
 * feed getPersonListNameInfo, which fills listTeacherStatus while the message is built.
 * makeAttendanceOfTeachers later matches teacherMap against that list, so the message must exist
 * before Submit runs. fileInfo, when given, supplies the photo, session, user, coordinates and
 * attendance type; without it the session is "M". The save runs five seconds after Submit, behind
 * a progress dialog that cannot be cancelled.
 */
package com.zennelio.attendance.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.zennelio.Register.Attendance.Entity.NewAttendanceSynService;
import com.zennelio.Register.Attendance.TeacherNewAttedanceActivity;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.R;
import com.zennelio.attendance.androidservices.AttendenceAndPicSyncService;
import com.zennelio.attendance.entity.AttendanceReasonDataSource;
import com.zennelio.attendance.entity.Attendence;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.clsTeacherStatus;
import com.zennelio.attendance.utils.DateTimeNormalization;
import com.zennelio.attendance.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class AlertDialogFragment extends DialogFragment {
	/**
	 * Apart from attendenceType_MorE, these are filled only from fileInfo when Submit is pressed,
	 * and stay null when no fileInfo was given.
	 */
	String userLoggedOn,photoFileName, photoCurrentpath, attendenceType_MorE, latitude, longitude;
	List<Teacher> personIDList;
	List<String> personList;
	String[] fileInfo;
	Context ctx;
	/**
	 * teacherMap holds every teacher that makeAttendanceOfTeachers walks. id_teachersMap maps a
	 * teacher ID to that teacher's reason code.
	 */
	Map<String, Teacher> teachersMap, teacherMap;
	Map<String, String> id_teachersMap;
	/**
	 * Holds one entry per teacher in personIDList, made by getPersonListNameInfo. It is null until
	 * the dialog message has been built, and makeAttendanceOfTeachers reads it.
	 */
	List<clsTeacherStatus> listTeacherStatus;
	List<String> listofAttendanceCode;
	String AttnReasonCode;
	boolean AbsentSelected=false;
	private String pictureOrientation;
	/**
	 * Counts saved rows that are both present ("P") and morning ("M"). The total is written to the
	 * MDM report as text, so three such rows give "3".
	 */
	int count=0;
	private String timeSourceOfAttn;
	/**
	 * Stays "" when no fileInfo is given, and every saved row then gets "" as its attendance type.
	 */
	private String attendancetype="";
	/**
	 * Only the first constructor sets this. A value equal to "Yes", in any case, sends Submit down
	 * the NewAttendanceSynService path.
	 */
	private String isNewAttendance;
	private static final String PREFS_NAME = "ZennelioCamPref";
	private static List<Teacher> attendanceRowList;
	
	/**
	 * Used when the system re-creates the fragment; onCreate then dismisses it because
	 * personIDList is null.
	 */
	public AlertDialogFragment(){}
    /**
     * Only the title goes into the arguments bundle, under "title"; the rest live only in fields.
     * fileInfo stays null here, so Submit uses session "M" and leaves attendancetype as "".
     */
    public AlertDialogFragment(int title,
            Context ctx,
            List<String> personListStr, 
            List<Teacher> personIDList,
    		Map<String, Teacher> teachersMap,Map<String, String> id_teachersMap, 
    		String isNewAttendance) {
    	this.personList = personListStr;
    	this.ctx = ctx;
    	this.personIDList = personIDList;
    	Bundle args = new Bundle();
    	args.putInt("title", title);
    	this.isNewAttendance = isNewAttendance;
    	setArguments(args);
    	
    	
    	this.teacherMap = teachersMap;
    	this.id_teachersMap = id_teachersMap;
    }
    
    /**
     * isNewAttendance stays null here, so Submit always takes the branch that writes time-source
     * rows and starts AttendenceAndPicSyncService.
     */
    public AlertDialogFragment(int title,
						            Context ctx,
						            List<String> personListStr, 
						            List<Teacher> personIDList,
						            String[] fileInfo,
						    		Map<String, Teacher> teachersMap,Map<String, String> id_teachersMap) {
	    	this.personList = personListStr;
	    	this.ctx = ctx;
	    	this.personIDList = personIDList;
	    	this.fileInfo = fileInfo;
	    	Bundle args = new Bundle();
	    	args.putInt("title", title);
	    	setArguments(args);
	    	
	    	
	    	this.teacherMap = teachersMap;
	    	this.id_teachersMap = id_teachersMap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt by the system (a turned phone, a restarted process) through the empty
        // constructor, it has none of the lists its caller gave: it closes, and the person saves again.
        if (personIDList == null) {
            setShowsDialog(false);
            dismissAllowingStateLoss();
        }
    }

    /**
     * Builds one message line per teacher in personIDList order, numbered from 1, as "number.
     * name-reason". For two teachers this gives "1. A-R1\n2. B-R2\n", with each reason text looked
     * up from that teacher's reason code. It also collects every code in id_teachersMap into
     * listofAttendanceCode, in the map's key order.
     */
    String getPersonListNameInfo(List<String> personListStr, List<Teacher> personIDList,Map<String, String> id_teachersMap) {
         
		     List<String> listofPresentTeacher = new ArrayList<String>();
			 listofAttendanceCode = new ArrayList<String>();
			 
			 for (Iterator<String> iter = id_teachersMap.keySet().iterator(); iter.hasNext();) 
	    		{
	    			Object o = iter.next();
	    			AttnReasonCode=id_teachersMap.get(o);
	    			listofAttendanceCode.add(AttnReasonCode);
	    			Log.i("Attendance Code:", AttnReasonCode);
	    		}
			 
			 // The reason source is opened once for the whole loop and closed after it.
			 AttendanceReasonDataSource absentName=new AttendanceReasonDataSource(ctx);
	  		 absentName.open();
			 StringBuilder personList = new StringBuilder();
			 int sno=1;
			 // Replaced on each call, so it always matches the latest personIDList. The status is
			 // the teacher's reason code, which makeAttendanceOfTeachers compares with "4".
			 listTeacherStatus=new ArrayList<clsTeacherStatus>();
			 for(int i=0;i<personIDList.size();i++)
			 {
				 personList.append(sno+". ");
				 personList.append(personIDList.get(i).getTeacherName_E());
				 personList.append("-");
				 personList.append(absentName.getAbsetntReason(personIDList.get(i).getAttendanceReason()));
			     personList.append("\n");
	    		 sno++;
	    		 
	    		 //for storing all teacher present,absent and AutoLeave status in one list
	    		 clsTeacherStatus objTeacherStatus=new clsTeacherStatus(); 
	    		 objTeacherStatus.setTeacherName(personIDList.get(i).getTeacherName_E());
	    		 objTeacherStatus.setTeacherID(personIDList.get(i).getTeacherID());
	    		 objTeacherStatus.setStatus(personIDList.get(i).getAttendanceReason());
	    		 listTeacherStatus.add(objTeacherStatus);
			 
			 }
			 
			 absentName.close();
		return (personList.toString());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
         
    	
        // Building the message here fills listTeacherStatus, which Submit depends on.
        return new AlertDialog.Builder(getActivity())
            .setIcon(R.drawable.alert_dialog_icon)
            .setTitle(getActivity().getResources().getString(R.string.please_wait))
            .setMessage(getPersonListNameInfo(personList, personIDList, id_teachersMap))
            .setPositiveButton(R.string.Submit,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    	// fileInfo needs at least 11 entries. This block reads indices 0, 1, 3, 4
                    	// and 7 to 10; index 6 is read later as the password.
                    	if(fileInfo!=null) {
                    		photoCurrentpath = fileInfo[0];
                        	attendenceType_MorE = fileInfo[3];
                        	photoFileName = fileInfo[1];
                        	userLoggedOn = fileInfo[4];
                        	latitude = fileInfo[7];
                        	longitude = fileInfo[8];
                        	pictureOrientation = fileInfo[9];
                        	attendancetype = fileInfo[10];
                    	}else{
                    		attendenceType_MorE="M";
                    	}
                    	
                    	// Dismissed after the delayed save finishes, including when the save
                    	// throws, because the catch below swallows the exception.
                    	final ProgressDialog pd = new ProgressDialog (getActivity());
        		    	pd.setMessage(""+getResources().getString(R.string.please_wait));
        		    	pd.setCancelable(false);
        		    	pd.show();
				    
        		    	// A Handler made without a Looper posts to the thread running onClick, the
        		    	// main thread. The database work therefore runs there after a 5000 ms
        		    	// delay.
        		    	new Handler().postDelayed(new Runnable () {
        		    		
        		    		@Override
        		    		public void run () {
        		    			
        		    			try {
        		    				AttendenceDataSource dataSrc = new AttendenceDataSource(ctx);
									dataSrc.open ();
									// Produces one row per teacher matched by name and ID; see
									// makeAttendanceOfTeachers.
									List<Attendence> attdnceList = makeAttendanceOfTeachers();
									for (Attendence tatt : attdnceList) {
										tatt.setAttendancetype1(attendancetype);
										// When the data source already counts a record matching
										// this row, updateOldAttendance runs first. The new row is
										// then inserted in either case.
										final int attnd = dataSrc.getCountOfTeacherAttendence (tatt);
										if (attnd > 0) {
											dataSrc.updateOldAttendance(tatt);
										}
										// A failed insert for one teacher is logged, and the loop
										// goes on with the next teacher.
										try {
											dataSrc.insertTeacherAttendenceNew(tatt);
											if(tatt.attendence!=null)
											if(tatt.getAttendenceType()!=null && tatt.attendence.equalsIgnoreCase("P") && tatt.getAttendenceType().equalsIgnoreCase("M")) {
												count=count+1;
											}
										} catch (Exception exc) {
											exc.printStackTrace ();
										}
									}
									// The date comes from the first row, so an empty list throws
									// here. The catch below then skips every later step.
									String datetime = DateTimeNormalization.changeDateFormat(attdnceList.get(0).getAttendenceDateTime());
									TeacherDataSource dataSourceNew = new TeacherDataSource(ctx);
									dataSourceNew.open();
									// The MDM report is updated only when a report exists for that
									// date and the session is "M".
									int mdmReportCount=dataSourceNew.getMdmReportAtDate(datetime);
									if(mdmReportCount>0){
										if(attendenceType_MorE!=null && attendenceType_MorE.equalsIgnoreCase("M")){
											dataSourceNew.Updatetbl_MDMReportForTeacher(String.valueOf(count), datetime);
										}
									}
									// Marks "A" in the morning or evening column of an existing
									// summarized report, chosen by the session. Any other session
									// value leaves the report unchanged.
									int summarizedCount=dataSourceNew.getSummrizedAtDate(datetime);
									if(summarizedCount>0){
										if(attendenceType_MorE!=null && attendenceType_MorE.equalsIgnoreCase("M")){
											dataSourceNew.Updatetbl_SummarizedReportForTeacherMorning("A", datetime);
										}else if(attendenceType_MorE!=null && attendenceType_MorE.equalsIgnoreCase("E")){
											dataSourceNew.Updatetbl_SummarizedReportForTeacherEvening("A", datetime);
										}
									}
									dataSourceNew.close();
									// The "Yes" path starts NewAttendanceSynService and reopens
									// the attendance screen without writing any time-source rows.
									if(isNewAttendance!=null && !isNewAttendance.equalsIgnoreCase("") && isNewAttendance.equalsIgnoreCase("Yes")) {
										Intent intentService = new Intent(
												ctx, NewAttendanceSynService.class);
										intentService.putExtra("loggedOnUser", userLoggedOn);
										ctx.startService(intentService);
										Intent it = new Intent(
												ctx, TeacherNewAttedanceActivity.class);
										it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
										// NEW_TASK lets ctx start an activity even when it is not
										// an Activity context. CLEAR_TOP brings an existing
										// instance forward and closes the screens above it.
										it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										ctx.startActivity(it);
									}else {
									
				    				//Start---Code for saving different time  source for attendance---
				    				long lngDeviceTimeattendedMark = new TimeUtils(ctx).getCameraClickedTime();
				    				SharedPreferences pref = ctx.getSharedPreferences("locationPrefTimeSource", Context.MODE_PRIVATE); // 0 - for private mode
				    				long lngGpsTime = pref.getLong("gpsTime", 0);
				    				String gpsLatitude = pref.getString("lati", "0");
									String gpsLongitude = pref.getString("longi", "0");
									String networkLatitude = pref.getString("latitudeNetwork", "0");
									String networkLongitude = pref.getString("longitudeNetwork", "0");
				    				
									String gpsTimeStr = pref.getString ("gpsTimeStr", "0");
														
				    				// The GPS time and the GPS and network coordinates are zeroed after being
				    				// read, so a later attendance starts from "0".
				    				SharedPreferences.Editor spe = pref.edit();
				    				spe.putLong("gpsTime", 0l);
				    				spe.putString("lati", "0");
					    			spe.putString("longi", "0");
					    			spe.putString("gpsTimeStr", "0");
					    			spe.putString("latitudeNetwork", "0");
					    			spe.putString("longitudeNetwork", "0");
				    				spe.commit();
									
										
									SharedPreferences pref1 =  ctx.getSharedPreferences("NITZTIME", Context.MODE_PRIVATE); // 0 - for private mode
									String nitzTime = pref1.getString ("nitztime", "0");
									
									
									long lngNetworkkTime = new TimeUtils(ctx).getNetworkTime();
									
				    				timeSourceOfAttn = String.valueOf(lngNetworkkTime);
				    				timeSourceOfAttn = new TimeUtils(ctx).getTimeSourceOfAttendance();
				    				Log.d("DEBUG","timeSourceOfAttn"+timeSourceOfAttn);
									// "1900-01-01 00:00:00" marks "no time". The NTP row compares
									// against it to decide whether the server time is available.
									String networkDateTime = "1900-01-01 00:00:00";
									Locale locale = new Locale("en");
									// "HH" is the hour 0-23, so 00:30 formats as "00:30:00". The
									// "en" locale keeps the digits ASCII.
									SimpleDateFormat databaseStyleDteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
									if (lngDeviceTimeattendedMark != 0) {
										networkDateTime = databaseStyleDteFormat.format (lngDeviceTimeattendedMark);
										Log.i("DEBUG", "network time "+networkDateTime);
									}
									
									// A null source, or a "LOCAL" source in any case, leaves
									// networkDateTime at the marker. For "LOCAL" the NTP row is
									// then saved as "NTP-SERVER NOT AVAILABLE" with availability
									// "0".
									if (timeSourceOfAttn == null) {
										timeSourceOfAttn = ("1900-01-01 00:00:00");
										networkDateTime = timeSourceOfAttn;
									}
									if (timeSourceOfAttn.equalsIgnoreCase("LOCAL")) {
										networkDateTime = "1900-01-01 00:00:00";
									}
									
									
									String gpsDateTime = "1900-01-01 00:00:00";
									
									// gpsDateTime is only logged; the GPS row stores gpsTimeStr
									// instead.
									if (lngGpsTime != 0l) {
										gpsDateTime = new SimpleDateFormat("yyyy-MM-dd kk:mm:ss", locale).format(lngGpsTime);
									}
									
									String localDateTime = databaseStyleDteFormat.format(new Date());
									Log.i("DEBUG", "NTP-SERVER Time@timesource :" + networkDateTime);
									Log.i("DEBUG", "localDate@timesource: " + localDateTime);
									Log.i("DEBUG", "GPS-Time@timesource :" + gpsDateTime);
									Log.i("DEBIG", "GpsLattitude: " + gpsLatitude + " And Gps longitude :" + gpsLongitude);
									Log.i("DEBIG", "NetworkLattitude: " + networkLatitude + " And Network longitude :" + networkLongitude);

									// School code and user ID come from the first saved row and
									// apply to every time-source row.
									String schoolCode = attdnceList.get(0).getSchoolCode();
									String userID = attdnceList.get(0).getUserName();
									String attendanceTimeSourceType = attendenceType_MorE;
									String applicationVersion = getApplicationVersionName();
									// Writes three rows: LOCAL for i 0, NTP-SERVER for i 1 and GPS
									// for i 2. The pass with i 3 matches no branch. LOCAL always
									// stores the device time, marked available as "1", with
									// coordinates "0".
									for (int i = 0; i < 4; i++) {
										if (i == 0) {
											String timeSourceForInsertion = "LOCAL";
											String timeAtRecordInsertion = localDateTime;
											String timeStatusAtRecordInsertion = "Device Date";
											String timeAvailable = "1";

											long longValue = dataSrc.insertTimeSourceAttendance (userID, schoolCode, timeSourceForInsertion, timeAtRecordInsertion, timeStatusAtRecordInsertion, applicationVersion, timeAvailable, attendanceTimeSourceType,"0","0");
											if(longValue >0) {
												Log.i("DEBUG", "Local Time@insertionin LT :" + timeAtRecordInsertion);
											}else 
												Log.i("DEBUG", "COULD NOT INSERT LOCAL DATE IN TABLE TIMESOURCE ATTENDANCE");
									


										} else if (i == 1) {
											String timeStatusAtRecordInsertion = "NTP-SERVER NOT AVAILABLE";
											String timeAvailable = "0";
											// For example, "NTP-SERVER AVAILABLE" with "1" is
											// stored when the camera time formatted to a real date
											// and the source is not "LOCAL".
											if(!networkDateTime.equalsIgnoreCase("1900-01-01 00:00:00")) {
												timeStatusAtRecordInsertion = "NTP-SERVER AVAILABLE";
												timeAvailable = "1";
											}

											long longValue = dataSrc.insertTimeSourceAttendance (userID, schoolCode, "NTP-SERVER", networkDateTime, timeStatusAtRecordInsertion, applicationVersion, timeAvailable, attendanceTimeSourceType,networkLatitude, networkLongitude);
											if(longValue >0) {
												Log.i("DEBUG", "NTP Time@insertionin LT :" + networkDateTime);
												Log.i("DEBUG", "NTP lattitude@insertionin LT :" + networkLatitude);
												Log.i("DEBUG", "NTP longitude@insertionin LT :" + networkLongitude);
											}else 
												Log.i("DEBUG", "COULD NOT INSERT NETWORK  DATE,LONGI LATI IN TABLE TIMESOURCE ATTENDANCE");
											

										} else if (i == 2) {
											String timeStatusAtRecordInsertion = "GPS-CLOSED";
											String timeAvailable = "0";
											// The GPS row counts as locked only when the stored
											// GPS time string is neither "0" nor the marker.
											if(!gpsTimeStr.equalsIgnoreCase("0") && !gpsTimeStr.equalsIgnoreCase("1900-01-01 00:00:00")) {
												timeStatusAtRecordInsertion = "GPS-LOCKED";
												timeAvailable = "1";
											}

											dataSrc.insertTimeSourceAttendance (userID, schoolCode, "GPS", gpsTimeStr, timeStatusAtRecordInsertion, applicationVersion, timeAvailable, attendanceTimeSourceType,gpsLatitude, gpsLongitude);
											Log.i("DEBUG", "COULD NOT INSERT GPS  DATE,LONGI LATI IN TABLE TIMESOURCE ATTENDANCE");
										

										}
									}
				    				//END-----Code for saving different time  source for attendance---
				    				
									dataSrc.close();
									//Caliing Attendance Service 
									Intent intentService = new Intent(
										ctx, AttendenceAndPicSyncService.class);
									intentService.putExtra("loggedOnUser", userLoggedOn);
									ctx.startService(intentService);
									Intent it = new Intent(
											ctx, TeacherNewAttedanceActivity.class);
									it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
									it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									// The screen gets the user, password and attendance type from
									// fileInfo indices 4, 6 and 10.
									it.putExtra("loggedOnUser", fileInfo[4]);
									it.putExtra("loggedOnUserPassword", fileInfo[6]);
									it.putExtra("attendance_type", fileInfo[10]);
									ctx.startActivity(it);
									}
        		    				
								} catch (Exception excep) {
									excep.printStackTrace ();
								}
        		    			pd.dismiss();
        		    		}
        		    	}, 5000L);
    				
                    }
                })
            .setNegativeButton(R.string.Cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                    }
                })
            .setCancelable(false)
            .create();
        
    }
    
    
    /**
     * Returns the installed version name, or "" when the package manager cannot find this package.
     */
    public String getApplicationVersionName() {
		try {
			PackageInfo pinfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(),0);
			String versionNumber = pinfo.versionName;
			return versionNumber;
		} catch (PackageManager.NameNotFoundException e) {}
		    					  
		return "";
	}
    
    
    /**
     * Loads the head-master record once, for district, block, UDISE code, mobile number and name.
     * For each teacher in teacherMap it adds a row for every listTeacherStatus entry whose trimmed
     * name and ID match ignoring case. Teachers without a match get no row, and duplicate entries
     * give duplicate rows. listTeacherStatus must already be built by getPersonListNameInfo.
     */
    private List<Attendence> makeAttendanceOfTeachers() {
    	
    	
    	TeacherDataSource dataSource = new TeacherDataSource (ctx);
    	dataSource.open ();
    	User userHeadMaster = dataSource.getSA05Details ();
    	dataSource.close ();
    	
    	// This date uses the default locale with "dd/MM/yyyy", for example "05/03/2021". The
    	// date-time below uses "yyyy-MM-dd HH:mm:ss".
    	SimpleDateFormat sdf = new SimpleDateFormat ("dd/MM/yyyy");
    	
    	 String strdatetime = sdf.format (new Date ());
    	
    	
    	timeSourceOfAttn = new TimeUtils(ctx).getTimeSourceOfAttendance();
		Log.d("DEBUG","timeSourceOfAttn"+timeSourceOfAttn);
		
		
		Locale loc = new Locale("en");
		SimpleDateFormat srdDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", loc);
		
		SharedPreferences pref = ctx.getSharedPreferences("locationPrefTimeSource", Context.MODE_PRIVATE); // 0 - for private mode
    	long lngGpsTime = pref.getLong("gpsTime", 0);
		
		// This single timestamp is shared by every row built in this call.
		String dateOfPresence = srdDateFormat.format (new Date ());
		
		Log.i("DEBUG", "timeSourceOfAttn@insertAttendance info :" + timeSourceOfAttn);
		Log.i("DEBUG", "dateOfPresence@insertAttendance info :" + dateOfPresence);
			
		Collection<Teacher> allTeacher = teacherMap.values();
		Iterator<Teacher> itr = allTeacher.iterator();
		Teacher objT;
		List<Attendence> lsAttdnc = new ArrayList<Attendence> ();
		
		Log.i("DEBUG", "all teacher"+allTeacher);
		Log.i("DEBUG", "present list"+listTeacherStatus);
		
		while(itr.hasNext()){
			
			objT = itr.next();
			
			listTeacherStatus.contains(objT.getTeacherName_E().trim());
			
			
			for(int i=0;i<listTeacherStatus.size();i++)
			{
				
				if(listTeacherStatus.get(i).getTeacherName().trim().equalsIgnoreCase(objT.getTeacherName_E().trim()) && listTeacherStatus.get(i).getTeacherID().trim().equalsIgnoreCase(objT.getTeacherID().trim()))
					{
					Attendence attendence = new Attendence();
					attendence.setTeacherID(objT.getTeacherID());
			    	attendence.setAttendenceDateTime(dateOfPresence);
			    	attendence.setAttendenceType(attendenceType_MorE);
					attendence.setSchoolCode(objT.getSchoolCode());
					attendence.setPhotoFile(photoFileName);
					attendence.setUserName(userLoggedOn);
					attendence.setLatitude(latitude);
					attendence.setLongitude(longitude);
					// Null when id_teachersMap has no entry for this teacher ID.
					attendence.setAttendanceReason(id_teachersMap.get(objT.getTeacherID()));
					// Every row starts as not sent, with "false" and a blank transfer date.
					attendence.setIsTransferedToServer("false");
					attendence.setTransferDate(" ");
					attendence.setPathOfPictureTaken(photoCurrentpath);
					attendence.setPictureOrientation(pictureOrientation);
					attendence.setDistrict(userHeadMaster.getDistrict_Name());
					attendence.setBlock(userHeadMaster.getBlock_Name());
					attendence.setSchoolUdiseCode(userHeadMaster.getSchoolDISE_Code());
					attendence.setDate(strdatetime);
					attendence.setMobileNo(userHeadMaster.getUser_LoginName());
					attendence.setAttendenceGivenBy(userHeadMaster.getPerson_Name());
					attendence.setAttendantTeacherName(listTeacherStatus.get(i).getTeacherName());
					attendence.setTimeSourceOfAttn(timeSourceOfAttn);

					String teacherStatus = listTeacherStatus.get (i).getStatus ();
					// Only status code "4" gives "P"; any other code, such as "2", gives "A".
					if (!teacherStatus.equalsIgnoreCase ("4")) {
						attendence.setAttendence("A");
					}else {
						attendence.setAttendence("P");
					}
					
					lsAttdnc.add (attendence);
					
					}
			}
		}
		
		return lsAttdnc;
	}
}
