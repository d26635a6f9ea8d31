/*
 * Asks in a SweetAlertDialog whether the user wants to take a student attendance photo. Yes reads
 * the school's picture quality from the local school table and starts CameraActivity with it,
 * along with the login, school and session values. No starts StudentSchoolActivity with the login
 * values, clearing activities above it. Every value comes from the six-argument constructor, and
 * onCreate closes the dialog when the context is missing.
 */
package com.zennelio.attendance.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.mycamera.CameraActivity;
import com.zennelio.attendance.students.StudentSchoolActivity;
import com.zennelio.attendance.utils.PictureQuality;

public class AlertDialogForStudenAttendance extends DialogFragment{

	Context context;
	/**
	 * Passed on unchanged to whichever activity is started next.
	 */
	String loggedOnUser,loggedOnUserPassword;
	String  isMorningOrEvening,schoolCodeSelected,studentSchool;
	
	/**
	 * The framework rebuilds fragments through this constructor; it leaves the context null, which
	 * onCreate checks.
	 */
	public AlertDialogForStudenAttendance(){}
	public AlertDialogForStudenAttendance(Context context,String loggedOnUser,
			String loggedOnUserPassword ,String schoolCodeSelected
			,String  isMorningOrEvening,String studentSchool)
	{
		this.context=context;
		this.loggedOnUser=loggedOnUser;
		this.loggedOnUserPassword=loggedOnUserPassword;
		this.isMorningOrEvening=isMorningOrEvening;
		this.schoolCodeSelected=schoolCodeSelected;
		this.studentSchool=studentSchool;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Rebuilt by the system (a turned phone, a restarted process) through the empty
		// constructor, it has no context, user or school: it closes, and the person stays on the form.
		if (context == null) {
			setShowsDialog(false);
			dismissAllowingStateLoss();
		}
	}
	
	
	   @Override
       public Dialog onCreateDialog(Bundle savedInstanceState)
	   {
		   // Built on the stored context rather than getActivity(), so it depends on the
		   // constructor having run.
		   SweetAlertDialog pDialog=new SweetAlertDialog(context);
		   pDialog.changeAlertType(SweetAlertDialog.NORMAL_TYPE);
		   pDialog.setConfirmText(getResources().getString(R.string.label_yes));
		   pDialog.setCancelText(getResources().getString(R.string.label_no));
		   pDialog.setTitleText(getResources().getString(R.string.want_to_take_photo));
		   pDialog.setCustomImage(R.drawable.alert_dialog_icon);
		   // Yes starts the camera before dismissing; No goes back to the school list.
		   pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
		   @Override
		   public void onClick(SweetAlertDialog sweetAlertDialog) {
			              dispatchCameraActivity();
						  sweetAlertDialog.dismissWithAnimation();
		   }
			}).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
			@Override
			public void onClick(SweetAlertDialog sweetAlertDialog) {
			
				Intent intentSchoolListActivity=new Intent(context,StudentSchoolActivity.class);
				// CLEAR_TOP returns to an existing StudentSchoolActivity in the stack, finishing
				// those above it; NEW_TASK lets the start work from a context that is not an
				// activity.
				intentSchoolListActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intentSchoolListActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intentSchoolListActivity.putExtra("loggedOnUser", loggedOnUser);
				intentSchoolListActivity.putExtra("loggedOnUserPassword", loggedOnUserPassword);
				startActivity(intentSchoolListActivity);
				sweetAlertDialog.dismissWithAnimation();
			}
		}).show();
		return pDialog;
      
	    }
	   
	   void dispatchCameraActivity()
		{
			int photoQualitySetByUser=getPictureQualityFromDatabase(schoolCodeSelected);
					
					
			Intent intCameraActivityIntent = new Intent(context,CameraActivity.class);
			intCameraActivityIntent.putExtra("PhotoQuality", photoQualitySetByUser);
			// The cast selects the String overload of putExtra; a bare null would be ambiguous.
			intCameraActivityIntent.putExtra("CurrentPhotoPath", (String)null);
			intCameraActivityIntent.putExtra("schoolCodeSelected", schoolCodeSelected);
			intCameraActivityIntent.putExtra("isMorningOrEvening", isMorningOrEvening);
			intCameraActivityIntent.putExtra("loggedOnUser", loggedOnUser);
			intCameraActivityIntent.putExtra("loggedOnUserPassword", loggedOnUserPassword);
			// Marks this capture as a student one, as opposed to "teacher".
			intCameraActivityIntent.putExtra("studentorteacher", "student");
			intCameraActivityIntent.putExtra("studentSchool", studentSchool);
			startActivity(intCameraActivityIntent);
			return;	
		}
	   
	   	/**
	   	 * Maps the stored level to a percentage: QUALITY9 gives 90, down to QUALITY1 giving 10,
	   	 * and any other constant gives 100. A null from the data source throws at the switch.
	   	 */
	   	public int getPictureQualityFromDatabase(String schoolGivenCode)
		{

			int photoQuality=100;
			SchoolDataSource dsSchoolData = new SchoolDataSource(context);
			dsSchoolData.open();
			PictureQuality picQuality = dsSchoolData.getPhotoQualityFromSQLiteDB(schoolGivenCode);
			dsSchoolData.close();
			switch (picQuality) 
			{
				case QUALITY9:
					photoQuality=90;
					break;
				case QUALITY8:
					photoQuality=80;
					break;
				case QUALITY7:
					photoQuality=70;
					break;
				case QUALITY6:
					photoQuality=60;
					break;
				case QUALITY5:
					photoQuality=50;
					break;
				case QUALITY4:
					photoQuality=40;
					break;
				case QUALITY3:
					photoQuality=30;
					break;
				case QUALITY2:
					photoQuality=20;
					break;
				case QUALITY1:
					photoQuality=10;
					break;
				default:
					photoQuality=100;
					break;
			
			}
			return photoQuality;
		}
}
