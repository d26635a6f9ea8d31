/*
 * Holds one static photo list, empty at start, that all code shares.
 */
package com.zennelio.ICDSSurvey.Entity;

import java.util.ArrayList;
import java.util.List;

public class GlobleClass {
    public static List<tbl_AWCAnswerEntryPhotoICDS> newlstphotoForDialog =new ArrayList<>();
}
