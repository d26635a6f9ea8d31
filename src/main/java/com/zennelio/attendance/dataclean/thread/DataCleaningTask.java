/*
 * Deletes attendance records already marked as transferred, along with their files, on a
 * background thread, then reports the outcome in a dialog. doInBackground takes the school code
 * and school type as its first two parameters and passes them to deleteAttendanceData. That method
 * clears the AttendenceDataSource records, then the StudentAttendanceDataSource records, then
 * transferred rows in several other tables, and each pass opens and closes its own data source.
 * onPostExecute runs on the UI thread, hides the progress bar and shows the result dialog through
 * the FragmentManager given to the constructor. The success flag comes only from the
 * AttendenceDataSource pass.
 */
package com.zennelio.attendance.dataclean.thread;

import android.app.FragmentManager;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;

import com.zennelio.attendance.R;
import com.zennelio.attendance.dialogs.CommonMessageDialog;
import com.zennelio.attendance.entity.AppSizeDataSource;
import com.zennelio.attendance.entity.AttendenceDataSource;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.File;
import java.util.Set;

/**
 * The type arguments are String parameters (school code, then school type), Integer progress and a
 * Boolean result.
 */
public class DataCleaningTask extends AsyncTask<String,Integer,Boolean> {

    /**
     * The context opens every data source and builds both dialogs; the progress bar and fragment
     * manager are used only in onPostExecute.
     */
    Context context;
    ProgressBar pBar;
    FragmentManager manager;

    public DataCleaningTask(Context context,ProgressBar pBar,FragmentManager manager){
        this.context = context;
        this.pBar = pBar;
        this.manager = manager;
    }
    @Override
    protected Boolean doInBackground(String... params) {
        // The value goes to onProgressUpdate, which this class does not override.
        publishProgress(2);
        // params needs at least two entries; fewer throws ArrayIndexOutOfBoundsException on the
        // background thread.
        return deleteAttendanceData(params[0],params[1]);

    }

    @Override
    protected void onPostExecute(Boolean isTransactionDataExists){
        pBar.setVisibility(View.GONE);
        // True only when at least one AttendenceDataSource file was deleted, so a run that cleared
        // only student or other-table rows still shows "No Data Found !".
        if(isTransactionDataExists) {
            CommonMessageDialog commonDialogForBulkDeleteSuccess = CommonMessageDialog.newInstance(R.string.delete_data_btn,context,"Data successfully deleted !");
            commonDialogForBulkDeleteSuccess.show(manager,"dialog");
        }
        else {
            CommonMessageDialog commonDialogForBulkDeleteFailure = CommonMessageDialog.newInstance(R.string.delete_data_btn,context,"No Data Found !");
            commonDialogForBulkDeleteFailure.show(manager,"dialog");
        }
    }
    /**
     * Each transferred path has its file deleted, and its row is deleted only when File.delete
     * returned true, so paths whose file is missing keep their rows. Example: three paths with one
     * file already gone deletes two rows and returns true. The data source is closed before the
     * later passes, which open their own connections.
     */
    private boolean deleteAttendanceData(String school_code,String schoolType)
    {
        AttendenceDataSource as=new AttendenceDataSource(context);
        as.open();
        Set<String> listOfTransferredFileNamesFromDb = as.getTransferredAttendance(school_code,schoolType);
        boolean isTransactionDataExists =false;
        for(String fileNameWithPath :listOfTransferredFileNamesFromDb) {
            boolean bol = deletePhotos(fileNameWithPath);
            if (bol) {
                isTransactionDataExists=true;
                as.deleteAttendence(fileNameWithPath, school_code);
            }
        }
        as.close();
        // An exception in either later pass is only logged, so it never changes the returned flag;
        // if the student pass throws, the other-table pass is skipped.
        try {
            deleteStudentAttendanceData(school_code, schoolType);
            deleteOtherTablesTransferredData();
        }catch (Exception e){
            Log.i("DEBUG", "Exception in deleting student Attendance:" + e.getMessage());
        }

        return isTransactionDataExists;
    }

    /**
     * Clears transferred app-size rows, login history, the attendance date-time tables and message
     * data, in that order, with each source opened and closed around its own deletes.
     */
    private void deleteOtherTablesTransferredData(){
        AppSizeDataSource appSizeDataSource = new AppSizeDataSource(context);
        appSizeDataSource.open();
        appSizeDataSource.deleteTransferredAppSizeData();
        appSizeDataSource.close();
        AttendenceDataSource attendenceDataSourceForLoginAttendace= new AttendenceDataSource(context);
        attendenceDataSourceForLoginAttendace.open();
        attendenceDataSourceForLoginAttendace.deleteTransferredAppUserLoginHistory();
        attendenceDataSourceForLoginAttendace.deleteAttendanceDataTimeSource();
        attendenceDataSourceForLoginAttendace.close();
        StudentAttendanceDataSource studentAttendanceDateTimeSource = new StudentAttendanceDataSource(context);
        studentAttendanceDateTimeSource.open();
        studentAttendanceDateTimeSource.deleteAttendanceDataTimeSource();
        studentAttendanceDateTimeSource.close();

        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
        teacherDataSource.open();
        teacherDataSource.deleteTransferredMessageData();
        teacherDataSource.close();
    }

    /**
     * File.delete returns false for a missing file or one that can't be removed, and the caller
     * uses that result to decide whether to drop the row.
     */
    private boolean deletePhotos(String fileNameWithPath)
    {
        File f1=new File(fileNameWithPath);
        return f1.delete();
    }
    /**
     * Applies the same delete-file-then-row rule to the student attendance tables; the caller
     * ignores the returned flag.
     */
    private boolean deleteStudentAttendanceData(String school_code,String schoolType)
    {

        StudentAttendanceDataSource studentAttendanceDataSource =new StudentAttendanceDataSource(context);
        studentAttendanceDataSource.open();
        Set<String> listOfTransferredFileNamesFromDb = studentAttendanceDataSource.getTransferredAttendance(school_code,schoolType);
        boolean isTransactionDataExists =false;
        for(String fileNameWithPath :listOfTransferredFileNamesFromDb) {
            boolean bol = deleteStudentPhotos(fileNameWithPath);
            if (bol) {
                isTransactionDataExists=true;
                studentAttendanceDataSource.deleteAttendence(fileNameWithPath, school_code);
            }
        }
        studentAttendanceDataSource.close();
        return isTransactionDataExists;
    }

    private boolean deleteStudentPhotos(String fileNameWithPath)
    {
        File f1=new File(fileNameWithPath);
        return f1.delete();
    }
}
