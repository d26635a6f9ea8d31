/*
 * Shows the signed-in teacher's earlier complaints in a list. When the view is created and a
 * mobile data connection is found, it reads the person record and the first stored school from
 * local data sources. It then asks the server for records matching that school code and person id,
 * and fills the RecyclerView from the reply. A blocking progress dialog is shown from just before
 * the request is queued until either callback finishes, and both callbacks close it through the
 * shared sweetAlertDialog field.
 */
package com.zennelio.complain.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.complain.adapter.OldComplainAdaptor;
import com.zennelio.complain.model.ComplaintCategoryandSubCategory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OldComplainFragment extends Fragment{

    RecyclerView rv_OldComplain;
    /**
     * Holds only the dialog from the latest startProgress call, and that is the one closeProgress
     * dismisses.
     */
    SweetAlertDialog sweetAlertDialog;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v= inflater.inflate(R.layout.fragment_old_complain, container, false);

        rv_OldComplain=v.findViewById(R.id.rv_OldComplain);


        // Without a connection no request is made and the RecyclerView never gets an adapter, so
        // the screen stays empty after the toast.
        if (AndroidUtils.checkYourMobileDataConnection(getActivity())) {

            fetdataFormServerForStudentLiveReport();

        }else {

            Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.nointernet),Toast.LENGTH_SHORT).show();
        }



        return v;
    }


    public void fetdataFormServerForStudentLiveReport() {


        // Each data source is opened, read once and closed before the next one is opened, and both
        // reads finish before the network call is built.
        TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
        teacherDataSource.open();
        User userEntity = teacherDataSource.getSA05Details();
        teacherDataSource.close();
        SchoolDataSource schoolDataSource = new SchoolDataSource(getActivity());
        schoolDataSource.open();
        // An empty school table makes get(0) throw IndexOutOfBoundsException before any request is
        // sent or any dialog is shown.
        School school = schoolDataSource.getSchools().get(0);
        String school_udiseCode = school.getSchoolCode();
        schoolDataSource.close();


        APIInterface apiService = APIClient.getClient().create(APIInterface.class);

        Call<List<ComplaintCategoryandSubCategory>> call = apiService.getCaseComplainPreviousDataForReport(school_udiseCode,String.valueOf(userEntity.getPerson_Id()));

        // Started before enqueue so that whichever callback runs has a dialog to close.
        startProgress();
        call.enqueue(new Callback<List<ComplaintCategoryandSubCategory>>() {

            @Override
            public void onResponse(Call<List<ComplaintCategoryandSubCategory>> call, Response<List<ComplaintCategoryandSubCategory>> response) {

                // Retrofit returns a null body for a non-success HTTP status, so server error
                // replies end up here as well as empty ones.
                if (response==null || response.body()==null){
                    // getActivity is null once the person has left the screen.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(),"Student Data In Not Found From Local!",Toast.LENGTH_SHORT).show();
                    }
                    closeProgress();
                    return;
                }


                List<ComplaintCategoryandSubCategory> complaintCategoryandSubCategories = response.body();

                // An empty list sets no adapter and shows no message, which leaves the list blank.
                if (complaintCategoryandSubCategories != null && complaintCategoryandSubCategories.size() > 0) {

                    OldComplainAdaptor oldComplainAdaptor=new OldComplainAdaptor(getActivity(),complaintCategoryandSubCategories);
                    // The adapter is built and attached only here, after data arrives;
                    // onCreateView leaves the RecyclerView without one.
                    rv_OldComplain.setHasFixedSize(true);
                    rv_OldComplain.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rv_OldComplain.setAdapter(oldComplainAdaptor);
                }
                closeProgress();

            }

            // Retrofit calls this when the server cannot be reached or when the reply cannot be
            // turned into the list type.
            @Override
            public void onFailure(Call<List<ComplaintCategoryandSubCategory>> call, Throwable t) {

                String s=t.getMessage();
                // The dialog is closed before the activity check, so it goes away even when no
                // toast can be shown.
                closeProgress();

                // getActivity is null once the person has left the screen.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(),"Student Data In Not Found From Server!",Toast.LENGTH_SHORT).show();
                }

            }

        });
    }
    /**
     * The null and isShowing checks let this run without effect when no dialog was started or it
     * is already gone.
     */
    private void closeProgress() {
        if (sweetAlertDialog != null && sweetAlertDialog.isShowing()) {
            sweetAlertDialog.dismiss();
        }
    }
    /**
     * Builds a new progress dialog on each call. Because the back key and touches outside are both
     * disabled, only closeProgress removes it. getResources needs the fragment to be attached.
     */
    private void startProgress() {
        sweetAlertDialog = new SweetAlertDialog(getActivity());
        sweetAlertDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        sweetAlertDialog.setTitleText(getResources().getString(R.string.please_wait));
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        if (sweetAlertDialog != null && !sweetAlertDialog.isShowing()) {
            sweetAlertDialog.show();
        }
    }
}
