package com.zennelio.attendance;
import android.hardware.Camera;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.zennelio.LocationUtil.PermissionUtils;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.StudentAttendanceDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.mycamera.FrontorBackCamera;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StudentOrTeacherAttendance extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        ActivityCompat.OnRequestPermissionsResultCallback,
        PermissionUtils.PermissionResultCallback {

    String SchoolCode;
    String IsKGVP;

    private void MethodForLoginStatuesMaintain()
    {
        new User();
        TeacherDataSource ds=new TeacherDataSource(this);
        ds.open();
        // This must return a record, because every later step dereferences it.
        User  tblsA05Recordset= ds.getSA05Details();
        ds.close();
        // The English locale keeps the timestamp in Latin digits whatever the device language is.
        String UserSyncDate= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", new Locale("en")).format(new Date()).toString();
        SchoolDataSource ds1=new SchoolDataSource(this);
        List<School> tbl1SchoolDetails=ds1.getSchools();
        ds1.close();
        // The school code and name are overwritten only when at least one school row exists, and
        // the name comes from the first row. Otherwise the values already in the record are kept.
        if (tbl1SchoolDetails.size()>0){
            tblsA05Recordset.setSchoolcode(SchoolCode);
            tblsA05Recordset.setSchoolName( tbl1SchoolDetails.get(0).getSchoolName_E());
        }

        tblsA05Recordset.setPerson_Id( tblsA05Recordset.getPerson_Id());
        tblsA05Recordset.setUser_LoginName( tblsA05Recordset.getUser_LoginName());
        // The area type must not be null. "R" carries the block id and "U" carries the town id,
        // compared without regard to case; any other value carries neither.
        if (tblsA05Recordset.getAreaType().equalsIgnoreCase("R"))
        {
            tblsA05Recordset.setBlock_Id( tblsA05Recordset.getBlock_Id());
        }else if (tblsA05Recordset.getAreaType().equalsIgnoreCase("U"))
        {
            tblsA05Recordset.setTown_Id( tblsA05Recordset.getTown_Id());
        }

        tblsA05Recordset.setDistrict_Name( tblsA05Recordset.getDistrict_Name());
        // The stored district code is copied into the district id field of the login history
        // record.
        tblsA05Recordset.setDistrict_Id( tblsA05Recordset.getDistrict_Code());
        tblsA05Recordset.setSchoolDISE_Code( tblsA05Recordset.getSchoolDISE_Code());
        tblsA05Recordset.setUserSyncedDate(UserSyncDate);
        TeacherDataSource ds2=new TeacherDataSource(this);
        ds2.open();
        // The record is written to the login history together with the sync time stamped above.
        ds2.insert_into_tbl_Login_History(tblsA05Recordset);
        ds2.close();
    }

    private void checkCameras() {
        Camera rearCamera=null;
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        int cameraCount = Camera.getNumberOfCameras();
        // Each camera that matches a facing is opened only to prove it is usable and is released
        // straight away, so it is not held afterwards.
        for (int camIdx = 0; camIdx < cameraCount; camIdx++) {
            Camera.getCameraInfo(camIdx, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                try {
                    rearCamera = Camera.open(camIdx);
                    Log.d("TAG", "Rear camera detected");
                    FrontorBackCamera.rearCamFound=true;
                    rearCamera.release();
                } catch (RuntimeException e) {
                    Log.e("TAG", "Camera failed to open: " + e.getLocalizedMessage());
                    if (rearCamera != null) {
                        rearCamera.release();
                    }
                }
            }

            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                rearCamera = Camera.open(camIdx);
                FrontorBackCamera.rearCamFound=true;
                rearCamera.release();
                Log.d("TAG", "Front camera detected");
            }
        }
    }

    private void methodforInsertingMasterDataofClassesAndSections() {
        StudentAttendanceDataSource ds = new StudentAttendanceDataSource(StudentOrTeacherAttendance.this);

        String className = "";
        String sectionName = "";
        int classId = 0;
        int sectionId = 0;

        ds.open();

        // This writes 13 class rows: id -1 "All", then ids 1 to 12 as "Class 1" to "Class 12".
        for (int i = 0; i <= 12; i++) {


            if (i == 0) {
                classId = -1;
                className = "All";
            } else {
                classId = i;
                className = "Class " + i;
            }

            ds.insertMasterDataIntoClasses(classId, className);
        }


        // This writes 6 section rows: id -1 "All", then ids 1 to 5 as "Section A" to "Section E".
        for (int i = 0; i <= 5; i++) {
            if (i == 0) {
                sectionId = -1;
                sectionName = "All";
            } else if (i == 1) {
                sectionId = 1;
                sectionName = "Section A";
            } else if (i == 2) {
                sectionId = 2;
                sectionName = "Section B";
            } else if (i == 3) {
                sectionId = 3;
                sectionName = "Section C";
            } else if (i == 4) {
                sectionId = 4;
                sectionName = "Section D";
            } else if (i == 5) {
                sectionId = 5;
                sectionName = "Section E";
            }


            ds.insertMasterDataIntoSection(sectionId, sectionName);
        }

        ds.close();

    }



    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.student_or_teacher_attendance, menu);

        // These items come from the inflated resource and must exist there, or the visibility
        // calls below will fail.
        MenuItem item,item1,item2,item3,item4,item5;
        item = menu.findItem(R.id_2.syncTeacherStudentAttendance);
        item1 = menu.findItem(R.id_2.update_attn_reason);
        item1.setVisible(true);
        item.setVisible(true);
        item2 = menu.findItem(R.id_2.delete_attn1);
        item3 = menu.findItem(R.id_2.UpdateRenovationreport);
        item3.setVisible(false);
        item4 = menu.findItem(R.id_2.update_awc_question);
        item5 = menu.findItem(R.id_2.update_awc_center);
        item5.setVisible(false);
        item4.setVisible(false);

        MenuItem itemUpdateStudent = menu.findItem(R.id_2.updateschool);
        // IsKGVP must be set before the menu is built. Only the value "1" renames the item;
        // otherwise it keeps the title from the menu resource.
        if (IsKGVP.equalsIgnoreCase("1")){
            itemUpdateStudent.setTitle((getResources().getString(R.string.UpdateStudent)));
        }

        item2.setVisible(true);
        return true;

    }


}
