/*
 * Keeps process-wide lists of answer entries, survey entries and answer photos that any class can
 * read or fill without passing references around. Each list is a static final ArrayList, so the
 * reference can never be replaced, but its contents are shared and mutable. Callers add and clear
 * entries themselves, and ArrayList is not synchronized, so use from more than one thread needs
 * outside coordination.
 */
package com.zennelio.AganWadi_Kayakalp_Module.GlobleClass;

import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntry;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCAnswerEntryPhoto;
import com.zennelio.AganWadi_Kayakalp_Module.NewEntityClass.tbl_AWCSurvayEntry;

import java.util.ArrayList;
import java.util.List;

public class GlobalList {

    public static final List<tbl_AWCAnswerEntry> mGlobalList_tbl_AWCAnswerEntry = new ArrayList<tbl_AWCAnswerEntry>();

    public static final List<tbl_AWCSurvayEntry> mGlobalList_tbl_AWCSurvayEntry = new ArrayList<tbl_AWCSurvayEntry>();

    public static final List<tbl_AWCAnswerEntryPhoto> mGlobalList_tbl_AWCAnswerEntryPhoto = new ArrayList<tbl_AWCAnswerEntryPhoto>();

    /**
     * These four numbered lists hold the same element type as the first answer list, but each is a
     * separate ArrayList, so adding to one never changes another.
     */
    public static final List<tbl_AWCAnswerEntry> mGlobalList_tbl_AWCAnswerEntryOne = new ArrayList<tbl_AWCAnswerEntry>();

    public static final List<tbl_AWCAnswerEntry> mGlobalList_tbl_AWCAnswerEntryTwo = new ArrayList<tbl_AWCAnswerEntry>();

    public static final List<tbl_AWCAnswerEntry> mGlobalList_tbl_AWCAnswerEntryThree = new ArrayList<tbl_AWCAnswerEntry>();

    public static final List<tbl_AWCAnswerEntry> mGlobalList_tbl_AWCAnswerEntryFour = new ArrayList<tbl_AWCAnswerEntry>();


    public static final List<tbl_AWCAnswerEntryPhoto> mGlobalList_Photo_Report = new ArrayList<tbl_AWCAnswerEntryPhoto>();


}
