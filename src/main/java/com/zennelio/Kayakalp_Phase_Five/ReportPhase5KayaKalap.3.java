package com.zennelio.Kayakalp_Phase_Five;

import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class ReportPhase5KayaKalap extends AppCompatActivity {
    ///year
    ArrayList<String> years = new ArrayList<>();
    List<String> lstyaear = new ArrayList<>();
    /**
     * Maps a year label to its position in years and lstyaear.
     */
    HashMap<String,Integer> hashMapForConstructedYear = new HashMap<>();

    //totalnumberofStudyingroom

    ArrayList<String> totalroom = new ArrayList<>();
    List<String> lstroom = new ArrayList<>();
    HashMap<String, Integer> hashMapForNoofRoomsForStudying = new HashMap<String, Integer>();

    ///no .of. room
    ArrayList<String> VidyalaRoom = new ArrayList<>();
    List<String> lstVidyalaRoom = new ArrayList<>();
    HashMap<String, Integer> hashMapForVidyalaRoom = new HashMap<String, Integer>();

    ///month
    ArrayList<String> AtikramaMonth = new ArrayList<>();
    List<String> lstAtikramaMonth = new ArrayList<>();
    HashMap<String, Integer> hashMapForAtikramaMonth = new HashMap<String, Integer>();

    ///level at which the case is pending
    ArrayList<String> VicharaMamladheen = new ArrayList<>();
    List<String> lstVicharaMamladheen = new ArrayList<>();
    HashMap<String, Integer> hashMapForVicharaMamladheen = new HashMap<String, Integer>();

    // Fills the year, room, month and case-level lists and their index maps,
    // clearing any earlier contents first.
    private void forlist(){
        try{
        // Clearing first lets repeated calls rebuild the lists without duplicate entries or
        // shifted indexes.
        years.clear();
        lstyaear.clear();
        hashMapForConstructedYear.clear();
        // The upper bound comes from the device clock, so the year list gains one entry each new
        // calendar year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        int count = 1990;
        years.add("--चुने--");
        for (int i = count; i <= year; i++) years.add("" + i);
        for (int i = 0; i < years.size(); i++) {
            lstyaear.add(years.get(i));
            // Each value is the label's position in years, so the placeholder maps to 0 and "1990"
            // to 1. Lookups rely on the list and the map keeping the same order.
            hashMapForConstructedYear.put(years.get(i), i);
        }

        //////////Total rooms used for studying

        totalroom.clear();
        lstroom.clear();
        hashMapForNoofRoomsForStudying.clear();
        totalroom.add("--चुने--");
        // Counts run 0 to 30 after the placeholder, so the label "0" sits at index 1 and "30" at
        // index 31.
        for (int i = 0; i <= 30; i++) totalroom.add("" + i);
        for (int i = 0; i < totalroom.size(); i++) {
            lstroom.add(totalroom.get(i));
            hashMapForNoofRoomsForStudying.put(totalroom.get(i), i);
        }

        ////////No of room
        VidyalaRoom.clear();
        lstVidyalaRoom.clear();
        hashMapForVidyalaRoom.clear();
        VidyalaRoom.add("--चुने--");
        for (int i = 0; i <= 25; i++) VidyalaRoom.add("" + i);
        for (int i = 0; i < VidyalaRoom.size(); i++) {
            lstVidyalaRoom.add(VidyalaRoom.get(i));
            hashMapForVidyalaRoom.put(VidyalaRoom.get(i), i);
        }
        //////////// month

        AtikramaMonth.clear();
        lstAtikramaMonth.clear();
        hashMapForAtikramaMonth.clear();
        AtikramaMonth.add("--चुने--");
        // Months run 0 to 120, giving 122 entries including the placeholder.
        for (int i = 0; i <= 120; i++) AtikramaMonth.add("" + i);
        for (int i = 0; i < AtikramaMonth.size(); i++) {
            lstAtikramaMonth.add(AtikramaMonth.get(i));
            hashMapForAtikramaMonth.put(AtikramaMonth.get(i), i);
        }

        //////Level at which the case is pending

        VicharaMamladheen.clear();
        lstVicharaMamladheen.clear();
        hashMapForVicharaMamladheen.clear();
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
        // The labels are all distinct, so each one gets its own map key and the map size equals
        // the list size.
        for (int i = 0; i < VicharaMamladheen.size(); i++) {
            lstVicharaMamladheen.add(VicharaMamladheen.get(i));
            hashMapForVicharaMamladheen.put(VicharaMamladheen.get(i), i);
        }}catch (Exception e){
            // An exception leaves the lists filled only up to the step that failed.
            e.printStackTrace();
        }

    }

}
