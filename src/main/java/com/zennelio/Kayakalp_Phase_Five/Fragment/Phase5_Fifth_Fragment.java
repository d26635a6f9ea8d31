package com.zennelio.Kayakalp_Phase_Five.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_Kayakalp5Indicator;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Answer;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5IndicatorOption;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.entity.SearchableSpinner;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Phase5_Fifth_Fragment extends Fragment {

    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;

    private static String dirPath;
    String SchoolUdise;
    Button btnfornextpage;
    Button btnforpriview;
    int downloadIdFourteen;
    tbl_NewKayakalp5Answer getListFromLocalDB;
    LinearLayout linearLayoutsetView;
    LinearLayout ll_dynamicPraent;
    BitmapFactory.Options mBOptions;
    PackageInfo pInfo;
    SearchableSpinner spinnerforNoReasontype;
    TextView tv_section1;
    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();

    String Dependson = "";
    String subquestion = "";
    String suboptionid = "";

    HashMap<String, String> hashMapForSetSuboptionID = new HashMap<>();

    String optionID = "";
    String currentPhotopath = "";
    String fileName = "";
    String SourcefilePath = "";

    String LocalDateTime = "";
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    int ClickedImagetag = 0;
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    int countForSaving = 0;
    List<tbl_NewKayakalp5Answer> lstanswers = new ArrayList<>();

    String QuestionId = "";
    String MainIdForSaving = "";
    String AnswersheetNo = "";
    String FromThird = "";
    List<tbl_NewKayakalp5Answer> newlist = new ArrayList<>();

    List<tbl_NewKayakalp5Entry> kayakalp4EntryList = new ArrayList<>();
    String Answers = "";
    String OptionId = "";
    String option1 = "";
    String Option_text = "";
    String Option_Of_OptionId = "";
    String OtherDetails = "";
    String Optionofoptiontext = "";

    String suboption1 = "";

    List<tbl_NewKayakalp5EntryPhoto> getListOfPhoto = new ArrayList<>();
    Bitmap mBitmap = null;

    List<tbl_NewKayakalp5IndicatorOption> lstOptionNew = new ArrayList<>();

    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators1 = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators2 = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators3 = new ArrayList<>();
    int countSize = 0;

    String SchoolCode = "";
    String SchoolName = "";
    String SchoolType = "";
    String latitude = "";
    String longitude = "";
    User userMain = new User();
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";
    private double mFileSize = 0.0;

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // getCurrentFocus() returns null when no view has focus. A throwaway View keeps the call
        // below from dereferencing null.
        View v = activity.getCurrentFocus();
        if (v == null)
            v = new View(activity);
        // Flags 0 means no extra hide conditions are requested.
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Removes the whole cache directory, including the directory itself, not only its contents. A
     * false result from deleteDir is ignored, and exceptions are printed rather than passed to the
     * caller.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes depth-first, because File.delete() removes a directory only once it is empty.
     * Returns false for a null path or one that is neither a file nor a directory. It stops at the
     * first child that fails, so siblings already removed stay deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            // Runs only after every child was deleted, so the directory is empty by now.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }
}
