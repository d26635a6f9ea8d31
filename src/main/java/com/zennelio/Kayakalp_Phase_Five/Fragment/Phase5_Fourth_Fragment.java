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

/**
 * Declares the shared state fields of the fragment and provides small
 * helpers for hiding the keyboard and clearing the cache directory.
 */
public class Phase5_Fourth_Fragment extends Fragment {

    List<tbl_Kayakalp5Indicator> indicators = new ArrayList<>();
    LinearLayout ll_dynamicPraent;
    String Dependson = "", subquestion = "", suboptionid = "";
    LinearLayout linearLayoutsetView;
    HashMap<String, String> hashMapForSetSuboptionID = new HashMap<>();
    SearchableSpinner spinnerforNoReasontype;
    String optionID = "";

    String currentPhotopath = "", fileName = "", SourcefilePath = "", LocalDateTime = "";
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    boolean ImageClicked = false;
    String questionIdForPhotos = "";
    private static String dirPath;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;
    int ClickedImagetag = 0;
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();
    Button btnfornextpage, btnforpriview;
    int countForSaving = 0;
    List<tbl_NewKayakalp5Answer> lstanswers = new ArrayList<>();
    String QuestionId = "", MainIdForSaving = "", AnswersheetNo = "",
    FromThird = "";
    TextView tv_section1;
    BitmapFactory.Options mBOptions;
    List<tbl_NewKayakalp5Answer> newlist = new ArrayList<>();
    List<tbl_NewKayakalp5Entry> kayakalp4EntryList = new ArrayList<>();
    tbl_NewKayakalp5Answer getListFromLocalDB;
    String Answers = "";
    String OptionId = "";

    String option1 = "", Option_text = "", Option_Of_OptionId = "", OtherDetails = "",Optionofoptiontext = "";
    String suboption1 = "";
    List<tbl_NewKayakalp5EntryPhoto> getListOfPhoto = new ArrayList<>();
    Bitmap mBitmap = null;
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;
    List<tbl_NewKayakalp5IndicatorOption> lstOptionNew = new ArrayList<>();

    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();


    List<tbl_Kayakalp5Indicator> indicators1 = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators2 = new ArrayList<>();
    int countSize = 0;
    PackageInfo pInfo;
    int downloadIdFourteen;
    String SchoolCode = "", SchoolName = "", SchoolType = "", latitude = "", longitude = "";
    private double mFileSize = 0;
    String SchoolUdise;
    User userMain = new User();
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";
    /**
     * Hides the soft keyboard for the given activity.
     */
    public static void hideKeyboard(Activity act) {
        // Check if no view has focus:
        InputMethodManager imm = (InputMethodManager) act
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = act.getCurrentFocus();
        // With nothing focused, a new detached View stands in so getWindowToken() is called on a
        // non-null object. That view's token is null because it is not attached to a window.
        if (view == null)
            view = new View(act);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Deletes the app cache directory itself, not just its contents. Any exception is printed and
     * swallowed, and the result of deleteDir is ignored, so callers cannot tell whether the cache
     * was cleared.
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
     * Recursively deletes a file or directory tree, children before the parent, because
     * File.delete() fails on a non-empty directory. Returns false for null or a path that is
     * neither file nor directory. It stops at the first child that cannot be deleted, so a false
     * result can leave the tree partly removed.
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
            // Reached only after every child was deleted.
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

}
