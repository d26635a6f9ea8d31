package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.content.pm.PackageInfo;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that fills its spinners. Every choice list puts the placeholder "--चुने--" at position
 * 0, so real entries start at position 1.
 */
public class Phase5_First_Fragment extends Fragment {
    /**
     * Spinner labels built from the entity lists; slot 0 is the placeholder and entity i sits at
     * slot i + 1.
     */
    String[] arrForPhase5_Town;
    String[] arrForphase5_gpList;
    String[] arrForphase5_blockList;

    // Choice lists, each with its value-to-position lookup
    ArrayList<String> years = new ArrayList<String>();
    List<String> lstyaear = new ArrayList<>();
    HashMap<String, Integer> hashMapForConstructedYear = new HashMap<>();

    ArrayList<String> totalroom = new ArrayList<String>();
    List<String> lstroom = new ArrayList<>();
    HashMap<String, Integer> hashMapForNoofRoomsForStudying = new HashMap<>();

    ArrayList<String> VidyalaRoom = new ArrayList<String>();
    List<String> lstVidyalaRoom = new ArrayList<>();
    HashMap<String, Integer> hashMapForVidyalaRoom = new HashMap<>();

    ArrayList<String> AtikramaMonth = new ArrayList<String>();
    List<String> lstAtikramaMonth = new ArrayList<>();
    HashMap<String, Integer> hashMapForAtikramaMonth = new HashMap<>();

    ArrayList<String> VicharaMamladheen = new ArrayList<String>();
    List<String> lstVicharaMamladheen = new ArrayList<>();
    HashMap<String, Integer> hashMapForVicharaMamladheen = new HashMap<>();
    List<Phase5_Town> phase5_townList = new ArrayList<>();
    List<Phase5_Gp> phase5_gpList = new ArrayList<>();
    List<Phase5_Block> phase5_blockList = new ArrayList<>();
    /**
     * Display name to ID for the matching spinner. Duplicate names keep the ID of the last entity
     * with that name.
     */
    private HashMap<String, String> phase5_townListHashMAp = new HashMap<>();
    private HashMap<String, String> phase5_gpListHashMAp = new HashMap<>();
    private HashMap<String, String> phase5_blockListHashMAp = new HashMap<>();

 


    //    Global Variable
    Spinner sp_nagri_khestra;
    Spinner sp_gramPanchyat;
    Spinner sp_vikashkhand;

    

    PackageInfo pInfo;

    /**
     * These stay empty unless set elsewhere, and are copied as they are into any error log row.
     */
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

    /**
     * Rebuilds every fixed choice list and its value-to-position map. Each list and map is cleared
     * first, so a repeat call does not append a second copy of the entries.
     */
    private void forlist() {
        try {

            //Years Building constructed
            years.clear();
            lstyaear.clear();
            hashMapForConstructedYear.clear();

            int year = Calendar.getInstance().get(Calendar.YEAR);

            int startYear = 1850;

            years.add("--चुने--");

            // Runs from 1850 through the current year, both ends included. With the placeholder
            // first, year Y is at position Y - 1850 + 1, so "1850" maps to 1 and "1900" to 51.
            for (int x = startYear; x <= year; x++) {
                years.add(x + "");
            }

            // The map stores each value's spinner position, so a saved value can be turned back
            // into a selection.
            for (int k = 0; k < years.size(); k++) {

                lstyaear.add(years.get(k));
                hashMapForConstructedYear.put(years.get(k), k);

            }

            // Rooms for studying
            totalroom.clear();
            lstroom.clear();
            hashMapForNoofRoomsForStudying.clear();
            String noOfRoom = "30";

            totalroom.add("--चुने--");

            // The bound is inclusive, so 0 to 30 gives 31 values plus the placeholder, 32 entries.
            // Value k sits at position k + 1, so "0" maps to 1.
            for (int k = 0; k <= Integer.parseInt(noOfRoom); k++) {

                totalroom.add(k + "");
            }

            for (int k = 0; k < totalroom.size(); k++) {

                lstroom.add(totalroom.get(k));
                hashMapForNoofRoomsForStudying.put(totalroom.get(k), k);

            }

            VidyalaRoom.clear();
            lstVidyalaRoom.clear();
            hashMapForVidyalaRoom.clear();
            String sVidyalaRoom = "25";

            VidyalaRoom.add("--चुने--");

            // Inclusive range 0 to 25, giving 27 entries with the placeholder.
            for (int k = 0; k <= Integer.parseInt(sVidyalaRoom); k++) {

                VidyalaRoom.add(k + "");
            }

            for (int k = 0; k < VidyalaRoom.size(); k++) {

                lstVidyalaRoom.add(VidyalaRoom.get(k));
                hashMapForVidyalaRoom.put(VidyalaRoom.get(k), k);

            }



            AtikramaMonth.clear();
            lstAtikramaMonth.clear();
            hashMapForAtikramaMonth.clear();
            String MonthStoodMission = "120";

            AtikramaMonth.add("--चुने--");

            // Inclusive range 0 to 120, giving 122 entries with the placeholder.
            for (int k = 0; k <= Integer.parseInt(MonthStoodMission); k++) {

                AtikramaMonth.add(k + "");
            }

            for (int k = 0; k < AtikramaMonth.size(); k++) {

                lstAtikramaMonth.add(AtikramaMonth.get(k));
                hashMapForAtikramaMonth.put(AtikramaMonth.get(k), k);

            }


            VicharaMamladheen.clear();
            lstVicharaMamladheen.clear();
            hashMapForVicharaMamladheen.clear();

            // Positions follow this add order, 0 for the placeholder to 9 for the last label.
            // Reordering the labels changes the position stored for each one.
            VicharaMamladheen.add("--चुने--");
            VicharaMamladheen.add("पुलिस थाना स्तर पर");
            VicharaMamladheen.add("तहसील स्तर पर");
            VicharaMamladheen.add("जनपद स्तर पर");
            VicharaMamladheen.add("मंडल स्तर पर");
            VicharaMamladheen.add("राजस्व परिषद स्तर पर");
            VicharaMamladheen.add("सिविल न्यायालय स्तर पर");
            VicharaMamladheen.add("उच्च न्यायालय स्तर पर");
            VicharaMamladheen.add("सर्वोच्च न्यायालय स्तर पर");
            VicharaMamladheen.add("जानकारी नहीं है");


            for (int k = 0; k < VicharaMamladheen.size(); k++) {

                lstVicharaMamladheen.add(VicharaMamladheen.get(k));
                hashMapForVicharaMamladheen.put(VicharaMamladheen.get(k), k);

            }


        } catch (Exception e) {
            e.printStackTrace();
            TeacherDataSource ds = new TeacherDataSource(getActivity());
            ds.open();

            LogPrerna log = new LogPrerna();
            log.setErrorMessage(e.getMessage());
            log.setPerson_ID(PersonId_Main);
            log.setExceptionType(e.getClass().toString());
            log.setAppVersion(pInfo.versionName);
            log.setClassName("Phase5_First_Fragment");
            log.setLoginMobile(LoginMobile_Main);
            log.setDateTime(DateMain);
            log.setMethodName("forlist");

            // Keeps one log row per matching record. An existing match is updated, and a null
            // result is handled the same as an empty one, by inserting.
            List<LogPrerna> lstErtoorTbl = ds.select_tbl_LogPrerna(log);
            if (lstErtoorTbl != null) {
                if (lstErtoorTbl.size() > 0) {
                    ds.update_tbl_LogPrerna(log);
                } else {
                    ds.insert_into_tbl_LogPrerna(log);
                }
            } else {
                ds.insert_into_tbl_LogPrerna(log);
            }
            ds.close();
        }
    }


    /**
     * Fills the three location spinners from their entity lists and rebuilds the name-to-ID maps.
     */
    private void GetLocalData() {
        try {
            // The array holds one slot more than the list for the placeholder. A list of 3 towns
            // gives a 4-slot array.
            arrForPhase5_Town = new String[phase5_townList.size() + 1];
            arrForPhase5_Town[0] = "--चुने--";
            if (phase5_townList != null && phase5_townList.size() > 0) {

                // A null map is replaced and a filled map is cleared, so names from an earlier
                // call never remain.
                if (phase5_townListHashMAp != null && phase5_townListHashMAp.size() > 0) {
                    phase5_townListHashMAp.clear();
                } else {
                    phase5_townListHashMAp = new HashMap<String, String>();
                }

                for (int i = 0; i < phase5_townList.size(); i++) {
                    arrForPhase5_Town[i + 1] = phase5_townList.get(i).getTown_Name();
                    phase5_townListHashMAp.put(phase5_townList.get(i).getTown_Name(), phase5_townList.get(i).getTown_ID());
                }
            } else {
                // An empty list only shows a toast. The spinner below still gets an adapter that
                // holds just the placeholder, and each of the three lists can show its own toast.
                Toast.makeText(getActivity(), getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
            // The adapter is set on every path, so after each call the spinner shows exactly the
            // entries of the current list.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), com.libizo.R.layout.support_simple_spinner_dropdown_item, arrForPhase5_Town);
            sp_nagri_khestra.setAdapter(adapter);


            arrForphase5_gpList = new String[phase5_gpList.size() + 1];
            arrForphase5_gpList[0] = "--चुने--";
            if (phase5_gpList != null && phase5_gpList.size() > 0) {

                if (phase5_gpListHashMAp != null && phase5_gpListHashMAp.size() > 0) {
                    phase5_gpListHashMAp.clear();
                } else {
                    phase5_gpListHashMAp = new HashMap<String, String>();
                }

                for (int i = 0; i < phase5_gpList.size(); i++) {
                    arrForphase5_gpList[i + 1] = phase5_gpList.get(i).getPanchayat_Name();
                    phase5_gpListHashMAp.put(phase5_gpList.get(i).getPanchayat_Name(), phase5_gpList.get(i).getPanchayat_ID());
                }
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), com.libizo.R.layout.support_simple_spinner_dropdown_item, arrForphase5_gpList);
            sp_gramPanchyat.setAdapter(adapter1);


            arrForphase5_blockList = new String[phase5_blockList.size() + 1];
            arrForphase5_blockList[0] = "--चुने--";
            if (phase5_blockList != null && phase5_blockList.size() > 0) {

                if (phase5_blockListHashMAp != null && phase5_blockListHashMAp.size() > 0) {
                    phase5_blockListHashMAp.clear();
                } else {
                    phase5_blockListHashMAp = new HashMap<String, String>();
                }

                for (int i = 0; i < phase5_blockList.size(); i++) {
                    arrForphase5_blockList[i + 1] = phase5_blockList.get(i).getBlock_Name();
                    phase5_blockListHashMAp.put(phase5_blockList.get(i).getBlock_Name(), phase5_blockList.get(i).getBlock_ID());
                }
            } else {
                Toast.makeText(getActivity(), getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
            }
            ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(), com.libizo.R.layout.support_simple_spinner_dropdown_item, arrForphase5_blockList);
            sp_vikashkhand.setAdapter(adapter2);




        } catch(Exception e){
            e.printStackTrace();
            TeacherDataSource ds = new TeacherDataSource(getActivity());
            ds.open();

            LogPrerna log = new LogPrerna();
            log.setErrorMessage(e.getMessage());
            log.setPerson_ID(PersonId_Main);
            log.setExceptionType(e.getClass().toString());
            log.setAppVersion(pInfo.versionName);
            log.setClassName("Phase5_First_Fragment");
            log.setLoginMobile(LoginMobile_Main);
            log.setDateTime(DateMain);
            log.setMethodName("GetLocalData");

            List<LogPrerna> lstErtoorTbl = ds.select_tbl_LogPrerna(log);
            if (lstErtoorTbl != null) {
                if (lstErtoorTbl.size() > 0) {
                    ds.update_tbl_LogPrerna(log);
                } else {
                    ds.insert_into_tbl_LogPrerna(log);
                }
            } else {
                ds.insert_into_tbl_LogPrerna(log);
            }
            ds.close();
        }
    }

}
