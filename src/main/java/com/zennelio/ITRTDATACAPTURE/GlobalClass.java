/*
 * Static fields that act as process-wide state shared between screens; any class can read or
 * replace them at any time, and several of the lists start out null, so readers check for null
 * before use.
 */
package com.zennelio.ITRTDATACAPTURE;

import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Vitran.Entity.SaveDataBookDistribution;
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF_subOptions;
import com.zennelio.SankulWork.tbl_SankulQuestionOption;
import com.zennelio.attendance.entity.Teacher;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalClass {
    public static String AppVersion ="";
    public static Map<String,String> id_teachersMap = new HashMap<String, String>();
    public static List<String> personList = new ArrayList<>();
    public static List<SaveDataBookDistribution> returnBookList = null;
    public static List<Teacher> AttenpersonList = new ArrayList<>();
    public static String attendanceType = null;
    public static String Lang;
    public static String classIdForVitran;
    public static List<tbl_SankulQuestionOption> lstOptionForSankul = null;

    //List for Stock-------
       public static List<AllStockData> listSupplier = null;

    //List for New Dcf Sankul
    public static List<SSA_SankulNewDCF_subOptions> lstOptionForNewDCFSankul = null;
    public static String ResponsibilityStatus = null;
    /**
     * When this list is non-null and non-empty, MyAlertDialog.setItem uses it in place of the list
     * it is given.
     */
    public static List<tbl_ITRTFOption> lstOption = null;

}
