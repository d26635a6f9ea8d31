package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import com.zennelio.CameraTestingWork.oldCameraWork.Old_Camera_Activity;
import com.zennelio.CameraX.CCameraActivity;
import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.ArrayList;
import java.util.List;

/**
 * First page of the phase five form. It binds the answer spinners, takes up to three photos each
 * for the yes and no sides, and moves to the second page or back to the dashboard.
 */
public class Phase5_First_Fragment extends Fragment {

    ImageView iv_camera_yes, iv_camera_no;
    LinearLayout ll_forImageContainer_yes,ll_forImageContainer_no;

    Button btn_next,btn_previous;

    Spinner sp_total_room,sp_year,sp_Vidyalay_kasha_kash,sp_atikramn_ki_sthati_mah,sp_vichara_mamladheen,sp_vidyaly_apne_mool_bhwan,sp_vidyaly_ka_moolbhawan_na_hone_ka_karan;

    List<String> lstyaear = new ArrayList<>();
    List<String> lstroom = new ArrayList<>();
    List<String> lstVidyalaRoom = new ArrayList<>();
    List<String> lstAtikramaMonth = new ArrayList<>();
    List<String> lstVicharaMamladheen = new ArrayList<>();

    PackageInfo pInfo;
    String PersonId_Main = "";
    String LoginMobile_Main="";
    String DateMain="";
    /**
     * ArrayAdapter keeps a reference to the list it is given and does not copy it. Fill the lists
     * before this runs, or notify the adapters after changing them.
     */
    private void  BindinSpinnerAdapter(){
        try {
            ArrayAdapter aa = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstroom);
            sp_total_room.setAdapter(aa);
            ArrayAdapter aa4 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstVidyalaRoom);
            sp_Vidyalay_kasha_kash.setAdapter(aa4);
            ArrayAdapter aa5 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstyaear);
            sp_year.setAdapter(aa5);
            ArrayAdapter aa6 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstAtikramaMonth);
            sp_atikramn_ki_sthati_mah.setAdapter(aa6);
            ArrayAdapter aa7 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item,lstVicharaMamladheen);
            sp_vichara_mamladheen.setAdapter(aa7);
            ArrayAdapter aa8 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, ForSchoolReason);
            sp_vidyaly_apne_mool_bhwan.setAdapter(aa8);
            ArrayAdapter aa9 = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, ForSchoolWhere);
            sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setAdapter(aa9);

        }catch (Exception ex){
            ex.printStackTrace();
            TeacherDataSource teacherDataSource=new TeacherDataSource(getActivity());
            teacherDataSource.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(ex.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(ex.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_First_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("BindinSpinnerAdapter");

            // A matching log row is updated rather than duplicated. Otherwise a new row is
            // inserted.
            List<LogPrerna> logPrernas = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (logPrernas != null && logPrernas.size() > 0) {
                // update
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                // insert
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }
            teacherDataSource.close();
        }
    }

    /**
     * This holds a string value, and ImageClicked below differs from it only in case.
     */
    String imageClicked;
    boolean ImageClicked = false;

    private void OnClickListener(){
       try {
           // Sets "1" on imageClicked before the capture starts, marking the yes side as the
           // source of the next photo.
           iv_camera_yes.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // The limit counts all child views of the container, so it stays at three only
                   // while each child is one photo.
                   if (ll_forImageContainer_yes.getChildCount()==3){
                       Toast.makeText(getContext(), "You Cant't Click More than Three Photo", Toast.LENGTH_SHORT).show();
                   }else {
                       // The camera mode is read on every tap, so a changed preference applies to
                       // the next photo. A missing value defaults to "1".
                       SharedPreferences me = getActivity().getSharedPreferences("CameraMode", 0);
                       String CameraType = me.getString("Camera","1");
                       if (CameraType != null && CameraType.equalsIgnoreCase("1")) {
                           Intent intent = new Intent(getContext(), CCameraActivity.class);
                           imageClicked = "1";
                           // Request code 12 marks a CCameraActivity capture and 4 an
                           // Old_Camera_Activity capture. Results for either side arrive under the
                           // same code, so imageClicked is what tells them apart.
                           startActivityForResult(intent, 12);
                       } else if (CameraType != null && CameraType.equalsIgnoreCase("2")) {
                           imageClicked = "1";
                           try {
                               Intent Intent = new Intent(getActivity(), Old_Camera_Activity.class);
                               startActivityForResult(Intent, 4);
                           } catch (Exception ex) {
                               Toast.makeText(getActivity(), "Unable to click photo please try again",
                                       Toast.LENGTH_SHORT).show();
                           }

                       } else if (CameraType != null && CameraType.equalsIgnoreCase("3")) {
                           imageClicked = "1";
                           // Mode "3" captures through clickImage(3) without a separate activity,
                           // and it is the only mode that sets ImageClicked.
                           ImageClicked = true;
                           clickImage(3);
                       } else {
                           Intent intent = new Intent(getContext(), CCameraActivity.class);
                           imageClicked = "1";
                           startActivityForResult(intent, 12);
                       }
                   }

               }
           });


           iv_camera_no.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   if (ll_forImageContainer_no.getChildCount()==3){
                       Toast.makeText(getContext(), "You Cant't Click More than Three Photo", Toast.LENGTH_SHORT).show();
                   }else {
                       SharedPreferences me = getActivity().getSharedPreferences("CameraMode", 0);
                       String CameraType = me.getString("Camera","1");
                       if (CameraType != null && CameraType.equalsIgnoreCase("1")) {
                           Intent intent = new Intent(getContext(), CCameraActivity.class);
                           // Sets "2" on imageClicked, marking the no side as the source of the
                           // next photo.
                           imageClicked = "2";
                           startActivityForResult(intent, 12);
                       } else if (CameraType != null && CameraType.equalsIgnoreCase("2")) {
                           imageClicked = "2";
                           try {
                               Intent Intent = new Intent(getActivity(), Old_Camera_Activity.class);
                               startActivityForResult(Intent, 4);
                           } catch (Exception ex) {
                               Toast.makeText(getActivity(), "Unable to click photo please try again",
                                       Toast.LENGTH_SHORT).show();
                           }

                       } else if (CameraType != null && CameraType.equalsIgnoreCase("3")) {
                           imageClicked = "2";
                           ImageClicked = true;
                           clickImage(3);
                       }

                   }
               }
           });

           btn_previous.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Finishes the host activity instead of popping a fragment, so the whole form
                   // closes and the dashboard opens fresh.
                   Intent intent=new Intent(getActivity(), DashboardForKayakalpItrt.class);
                   getActivity().startActivity(intent);
                   getActivity().finish();
               }
           });

           btn_next.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   // Data is saved only after validation passes, and the page changes only after
                   // saving.
                   if (ValidationForForm()) {
                       saveData();
                       Fragment fragment = new Phase5_Second_Fragment();
                       FragmentManager manager = getActivity().getSupportFragmentManager();
                       FragmentTransaction fragmentTransaction = manager.beginTransaction();
                       fragmentTransaction.replace(R.id.llforinflat, fragment);
                       // Adding to the back stack lets Back return to this page instead of leaving
                       // the activity.
                       fragmentTransaction.addToBackStack(null);
                       fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                       fragmentTransaction.commit();
                   }
               }
           });

       }catch (Exception ex){
           ex.printStackTrace();
           TeacherDataSource teacherDataSource=new TeacherDataSource(getActivity());
           teacherDataSource.open();
           LogPrerna logPrerna = new LogPrerna();
           logPrerna.setErrorMessage(ex.getMessage());
           logPrerna.setPerson_ID(PersonId_Main);
           logPrerna.setExceptionType(ex.getClass().toString());
           logPrerna.setAppVersion(pInfo.versionName);
           logPrerna.setClassName("Phase5_First_Fragment");
           logPrerna.setLoginMobile(LoginMobile_Main);
           logPrerna.setDateTime(DateMain);
           logPrerna.setMethodName("OnClickListener");

           List<LogPrerna> logPrernas = teacherDataSource.select_tbl_LogPrerna(logPrerna);
           if (logPrernas != null && logPrernas.size() > 0) {
               // update
               teacherDataSource.update_tbl_LogPrerna(logPrerna);
           } else {
               // insert
               teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
           }
           teacherDataSource.close();
       }
    }
}
