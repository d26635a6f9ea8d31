package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.List;

public class Phase5_First_Fragment extends Fragment {
    PackageInfo pInfo;
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

    Spinner sp_vidyaly_apne_mool_bhwan;
    Spinner sp_vidyaly_ka_moolbhawan_na_hone_ka_karan;
    Spinner sp_vichara_mamladheen;

    /**
     * Each code below is a string, and stays null until its spinner's listener first runs.
     * Afterwards it holds "" when the selection is null or its label is not recognised.
     */
    String SchoolWhere;
    String SchoolReason;
    String Vichar;

    /*
     * Maps the selected text of each spinner to its numeric code ("" when
     * nothing matches); on failure, records the error in the log table.
     */
    private void SpinnerOnClickListeners() {
        try {

            // Codes come from the displayed label text, compared ignoring case, not from the
            // position i. A label in the spinner's entries must match one of these strings
            // exactly, or the code becomes "".
            sp_vidyaly_apne_mool_bhwan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    if (sp_vidyaly_apne_mool_bhwan.getSelectedItem() != null && sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("विद्यालय का मूल भवन जर्जर हो चुका है")) {
                        // Gives codes "1" to "4" in the order of the branches below.
                        SchoolWhere = "1";
                    }
                    else if (sp_vidyaly_apne_mool_bhwan.getSelectedItem() != null && sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("विद्यालय का मूल भवन ध्वस्त किया जा चुका है")) {
                        SchoolWhere = "2";
                    }
                    else if (sp_vidyaly_apne_mool_bhwan.getSelectedItem() != null && sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("विद्यालय का मूल भवन प्राकृतिक आपदा के कारण क्षतिग्रस्त/निष्प्रयोज्य हो गया है")) {
                        SchoolWhere = "3";
                    }
                    else if (sp_vidyaly_apne_mool_bhwan.getSelectedItem() != null && sp_vidyaly_apne_mool_bhwan.getSelectedItem().toString().equalsIgnoreCase("विद्यालय का अपना भवन निर्मित नहीं है")) {
                        SchoolWhere = "4";
                    }
                    else {
                        // This covers both a null selected item and any label not listed above.
                        // The code is cleared so that an earlier choice does not stay in effect.
                        SchoolWhere = "";
                    }

                }

                // Leaves SchoolWhere at its last value.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("अन्य विद्यालय भवन में")) {
                        // Gives codes "1" to "5". Any other label or a null item yields "".
                        SchoolReason = "1";
                    }
                    else if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("किराये के भवन में")) {
                        SchoolReason = "2";
                    }
                    else if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("खुले में")) {
                        SchoolReason = "3";
                    }
                    else if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("पंचायत घर अथवा अन्य शासकीय भवन में")) {
                        SchoolReason = "4";
                    }
                    else if (sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem() != null && sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.getSelectedItem().toString().equalsIgnoreCase("अस्थायी संरचना में")) {
                        SchoolReason = "5";
                    }
                    else {
                        SchoolReason = "";
                    }
                }

                // Leaves SchoolReason at its last value.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            sp_vichara_mamladheen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("पुलिस थाना स्तर पर")) {
                        // Gives codes "1" to "9". Any other label or a null item yields "".
                        Vichar = "1";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("तहसील स्तर पर")) {
                        Vichar = "2";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("जनपद स्तर पर")) {
                        Vichar = "3";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("मंडल स्तर पर")) {
                        Vichar = "4";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("राजस्व परिषद स्तर पर")) {
                        Vichar = "5";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("सिविल न्यायालय स्तर पर")) {
                        Vichar = "6";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("उच्च न्यायालय स्तर पर")) {
                        Vichar = "7";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("सर्वोच्च न्यायालय स्तर पर")) {
                        Vichar = "8";
                    }
                    else if (sp_vichara_mamladheen.getSelectedItem() != null && sp_vichara_mamladheen.getSelectedItem().toString().equalsIgnoreCase("जानकारी नहीं है")) {
                        Vichar = "9";
                    }
                    else {
                        Vichar = "";
                    }
                }

                // Leaves Vichar at its last value.
                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } catch (Exception ex) {
            // This only catches exceptions thrown while the listeners are being attached.
            // Exceptions thrown later inside onItemSelected are not caught here.
            ex.printStackTrace();

            TeacherDataSource teacherDataSource = new TeacherDataSource(getActivity());
            teacherDataSource.open();

            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(ex.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(ex.getClass().toString());
            // pInfo must already be assigned before this method runs, because the logging path
            // reads versionName from it.
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_First_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            // The identity and date fields are logged as they are, which is "" unless they were
            // set earlier.
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("SpinnerOnClickListeners");

            // If the lookup returns at least one row, the existing entry is updated. If it returns
            // null or an empty list, a new entry is inserted.
            List<LogPrerna> prerna = teacherDataSource.select_tbl_LogPrerna(logPrerna);
            if (prerna != null && prerna.size() > 0) {
                teacherDataSource.update_tbl_LogPrerna(logPrerna);
            } else {
                teacherDataSource.insert_into_tbl_LogPrerna(logPrerna);
            }

            // Closes the data source that was opened at the start of this handler.
            teacherDataSource.close();
        }
    }

}
