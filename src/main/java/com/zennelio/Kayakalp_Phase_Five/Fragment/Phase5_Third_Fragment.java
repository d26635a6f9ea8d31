package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

// Fragment state: constants, view references, photo and answer lists,
// and the current session values.
public class Phase5_Third_Fragment extends Fragment {

    /**
     * The three attachment codes hold different values (12, 3 and 4), so a comparison against one
     * never matches another.
     */
    private static final int ATTACHMENT_CHOICE_CAMERA12 = 12;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO = 3;
    public static final int ATTACHMENT_CHOICE_TASK_TAKE_PHOTO1 = 4;
    LinearLayout ll_dynamicPraent, linearLayoutsetView;


    TextView tv_section1;

    Button btnfornextpage,btnforpriview;

    /**
     * Lists here start empty rather than null, so they can be iterated before anything is loaded.
     */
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
    /**
     * Static, so one directory path is shared by every instance of this fragment and outlives any
     * single instance within the process.
     */
    private static String dirPath;
    int ClickedImagetag = 0;
    List<tbl_NewKayakalp5EntryPhoto> lstphotos = new ArrayList<>();

    BitmapFactory.Options mBOptions;
    private double mFileSize = 0.0;
    int countForSaving = 0;

    List<tbl_NewKayakalp5Answer> lstanswers = new ArrayList<>();
    String QuestionId = "";
    String MainIdForSaving = "";
    String AnswersheetNo = "";

    String FromThird = "";

    List<tbl_NewKayakalp5Answer> newlist = new ArrayList<>();
    List<tbl_NewKayakalp5Entry> kayakalp4EntryList = new ArrayList<>();
    PackageInfo pInfo;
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
    SearchableSpinner spinnerforNoReasontype;
    List<tbl_NewKayakalp5IndicatorOption> lstOptionNew = new ArrayList<>();
    int downloadIdFourteen;
    /**
     * No initializer, so this stays null until assigned; pInfo and mBitmap start null the same
     * way.
     */
    tbl_NewKayakalp5Answer getListFromLocalDB;
    List<tbl_NewKayakalp5Entry> MainAnswerlist = new ArrayList<>();
    List<tbl_Kayakalp5Indicator> indicators1 = new ArrayList<>();
    int countSize = 0;

    /**
     * SchoolUdise has no initializer, so it starts as null, while the other school and location
     * fields start as empty strings.
     */
    String SchoolUdise, SchoolCode = "", SchoolName = "", SchoolType = "", latitude = "", longitude = "";

    User userMain = new User();
    String PersonId_Main = "";
    String LoginMobile_Main = "";
    String DateMain = "";

}
