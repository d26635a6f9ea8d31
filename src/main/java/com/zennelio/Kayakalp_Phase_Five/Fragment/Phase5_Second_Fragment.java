package com.zennelio.Kayakalp_Phase_Five.Fragment;

/**
 * Second page of the phase 5 survey, covering the section 1 indicators of the cached question
 * tree. It is the section 2 page with another section: Previous returns to the school profile
 * (Phase5_First_Fragment), Next saves the section 1 answers and photos and opens
 * Phase5_Third_Fragment.
 */
public class Phase5_Second_Fragment extends Phase5_Third_Fragment {

    public Phase5_Second_Fragment() {
        section = 1;
    }
}
