package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5BuildingDetails;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5InOtherBuilding;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class Phase5_First_Fragment extends Fragment {
    tbl_NewKayakalp5Entry tbl_newKayakalp5Entry = new tbl_NewKayakalp5Entry();
    tbl_NewKayakalp5BuildingDetails tbl_newKayakalp5BuildingDetails = new tbl_NewKayakalp5BuildingDetails();
    tbl_NewKayakalp5InOtherBuilding tbl_newKayakalp5InOtherBuilding = new tbl_NewKayakalp5InOtherBuilding();
    EditText et_ShikshaMitr_yes, et_Sahaykadhyapk_yes, et_Rasoiya, et_Sahayak_Rasoiya, et_Chhaturth_shreni_karmchari,
            et_Anay_yes, et_Wak_shravan_divyangta, et_Drashti_divyangta, et_Baudhik_divyangta, et_Saibral_palsi,
            et_Chalan_haddi_ki_divyangta, et_BAhu_divyangta, et_boys_yes, et_girls_yes,
            et_Anudeshak_yes, et_pradhanadhyapk_yes, et_pradhanadhyapk_no, et_Sahayakadhyapk_no,
            et_Anudeshak_no, et_ShikshaMitr_no, et_anay_no;
    TextView tv_total_yes, tv_Total_Adyapak_avam_karmchari;

    TextView tv_total_no_boys_girls, tv_Total_niyukti_no;

    RadioGroup rg_Staniy_Sarkari, rg_atikraman, rg_yes_no_sanchalit, rg_sahri_gramin, rg_FIR, rg_khestrafal, rg_divyang, rg_typeSchool;
    RadioButton rb_sanchalit_yes, rb_sanchalit_no, rb_sahri, rb_gramin, rb_FIR_yes, rb_khestrafal_yes, rb_divyang_yes, rb_atikaramn_yes;
    LinearLayout ll_sanchalit_yes, ll_sanchalit_no, ll_sahri, ll_gramin, ll_FIR_yes, ll_khestrafal, ll_dvyangta_yes, ll_atikramn_yes;
    Spinner sp_year, sp_total_room, sp_Vidyalay_kasha_kash, sp_atikramn_ki_sthati_mah, sp_nagri_khestra, sp_vikashkhand, sp_gramPanchyat;
    User user;
    EditText et_Ward_Mohalla, et_rajasv_gram, et_majra_mohalla, et_Vidyalay_address, et_sal_anay_bhawan, et_month_anay_bhawan, et_sal_sthapana,
            et_month_sthapana, et_boys_no, et_girls_no, et_warg_meter, et_anumati_khestrafal;
    String month, year;
    String personId, Mobileno;
    List<tbl_NewKayakalp5EntryPhoto> mImageList = new ArrayList<tbl_NewKayakalp5EntryPhoto>();

    List<tbl_NewKayakalp5Entry> list_tbl_NewKayakalp5Entry = new ArrayList<tbl_NewKayakalp5Entry>();
    String packageName = "";
    String currentDateTime, SchoolCode, SchoolUdise = "", SchoolReason, SchoolWhere, Vichar;
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";
    PackageInfo pInfo;

    private HashMap<String, String> phase5_townListHashMAp = new HashMap<String, String>();
    private HashMap<String, String> phase5_gpListHashMAp = new HashMap<String, String>();
    private HashMap<String, String> phase5_blockListHashMAp = new HashMap<String, String>();

    private void saveData() {
        try {
            // An English locale keeps the digits ASCII so the split on "/" works. "dd/MM/yyyy"
            // splits into day, month and year, so index 1 is the two-digit month, such as "07",
            // and index 2 is the four-digit year.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
            String currentDateandTime = sdf.format(new Date());
            if (currentDateandTime != null) {
                month = currentDateandTime.split("/")[1];
                year = currentDateandTime.split("/")[2];
            }

            TeacherDataSource db = new TeacherDataSource(getContext());
            db.open();
            user = db.getSA05Details();

            // If no user row is found, personId and Mobileno keep their earlier values, which are
            // null on a first save.
            if (user != null) {
                // Appending "" turns the person ID into a string, as the setter needs.
                personId = user.getPerson_Id() + "";
                Mobileno = user.getUser_LoginName();
            }

            // find the index of the checked radio button
            int SchooltypeRg_count = rg_typeSchool.getChildCount();
            int selectedSchoolTypeRg = 0;
            for (int i = 0; i < SchooltypeRg_count; i++) {
                RadioButton rb = (RadioButton) rg_typeSchool.getChildAt(i);
                if (rb.isChecked()) {
                    selectedSchoolTypeRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int SahriGramineRg_count = rg_sahri_gramin.getChildCount();
            int selectedSahriGramineRg = 0;
            for (int i = 0; i < SahriGramineRg_count; i++) {
                RadioButton rb = (RadioButton) rg_sahri_gramin.getChildAt(i);
                if (rb.isChecked()) {
                    selectedSahriGramineRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int BuildingTypeRg_count = rg_yes_no_sanchalit.getChildCount();
            int selectedBuildingTypeRg = 0;
            for (int i = 0; i < BuildingTypeRg_count; i++) {
                RadioButton rb = (RadioButton) rg_yes_no_sanchalit.getChildAt(i);
                if (rb.isChecked()) {
                    selectedBuildingTypeRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int Khestrafel_count = rg_khestrafal.getChildCount();
            int selectedKhestrafelRg = 0;
            for (int i = 0; i < Khestrafel_count; i++) {
                RadioButton rb = (RadioButton) rg_khestrafal.getChildAt(i);
                if (rb.isChecked()) {
                    selectedKhestrafelRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int Divyang_count = rg_divyang.getChildCount();
            int selectedDivyangRg = 0;
            for (int i = 0; i < Divyang_count; i++) {
                RadioButton rb = (RadioButton) rg_divyang.getChildAt(i);
                if (rb.isChecked()) {
                    selectedDivyangRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int Atikraman_count = rg_atikraman.getChildCount();
            int selectedAtikramanRg = 0;
            for (int i = 0; i < Atikraman_count; i++) {
                RadioButton rb = (RadioButton) rg_atikraman.getChildAt(i);
                if (rb.isChecked()) {
                    selectedAtikramanRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int AtikramanStone_count = rg_Staniy_Sarkari.getChildCount();
            int selectedAtikramanStoneRg = 0;
            for (int i = 0; i < AtikramanStone_count; i++) {
                RadioButton rb = (RadioButton) rg_Staniy_Sarkari.getChildAt(i);
                if (rb.isChecked()) {
                    selectedAtikramanStoneRg = i;
                    break;
                }
            }

            // find the index of the checked radio button
            int FIR_count = rg_FIR.getChildCount();
            int selectedFIRStoneRg = 0;
            for (int i = 0; i < FIR_count; i++) {
                RadioButton rb = (RadioButton) rg_FIR.getChildAt(i);
                if (rb.isChecked()) {
                    selectedFIRStoneRg = i;
                    break;
                }
            }

            tbl_newKayakalp5Entry.setNewKayakalp_SchoolType(selectedSchoolTypeRg + "");
            tbl_newKayakalp5Entry.setNewKayakalp_Location(et_Vidyalay_address.getText().toString());
            // Only positions 0 and 1 are mapped, to "U" and "R". Any other position leaves the
            // value that was already on the reused entry.
            if (selectedSahriGramineRg == 0) {
                tbl_newKayakalp5Entry.setNewKayakalp_UandR("U");
            } else if (selectedSahriGramineRg == 1) {
                tbl_newKayakalp5Entry.setNewKayakalp_UandR("R");
            }

            // A section is saved only when its button is checked and its layout is visible. The
            // spinner's display text is the key into the code map, and text that is not a key
            // yields a null code.
            if (rb_sahri.isChecked() == true && ll_sahri.getVisibility() == View.VISIBLE) {

                tbl_newKayakalp5Entry.setNewKayakalp_TownCode(phase5_townListHashMAp.get(sp_nagri_khestra.getSelectedItem().toString()));
                tbl_newKayakalp5Entry.setNewKayakalp_WardorMohalla(et_Ward_Mohalla.getText().toString());
            } else if (rb_gramin.isChecked() == true && ll_gramin.getVisibility() == View.VISIBLE) {

                tbl_newKayakalp5Entry.setNewKayakalp_Blcokcode(phase5_blockListHashMAp.get(sp_vikashkhand.getSelectedItem().toString()));
                tbl_newKayakalp5Entry.setNewKayakalp_GPCode(phase5_gpListHashMAp.get(sp_gramPanchyat.getSelectedItem().toString()));
                tbl_newKayakalp5Entry.setNewKayakalp_RevenueVillageCode(et_rajasv_gram.getText().toString());
                tbl_newKayakalp5Entry.setNewKayakalp_MohallaorMajra(et_majra_mohalla.getText().toString());
                // The gram panchayat's display name is stored as well as its code.
                tbl_newKayakalp5Entry.setNewKayakalp_GPName(sp_gramPanchyat.getSelectedItem().toString());
            }


            tbl_newKayakalp5Entry.setNewKayakalp_IsSchoolInSeparateBuilding(selectedBuildingTypeRg + "");

            tbl_newKayakalp5Entry.setNewKayakalp_PersonID(personId);
            tbl_newKayakalp5Entry.setNewKayakalp_SchoolCode(SchoolCode);
            tbl_newKayakalp5Entry.setNewKayakalp_MobileNo(Mobileno);
            // Every save sets this flag back to "false".
            tbl_newKayakalp5Entry.setIsRepeatSync("false");

            tbl_newKayakalp5Entry.setNewKayakalp_Date(currentDateTime);
            tbl_newKayakalp5Entry.setNewKayakalp_Month(month);
            tbl_newKayakalp5Entry.setNewKayakalp_Year(year);
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AppLocation", Context.MODE_PRIVATE);
            // When no location has been stored, both coordinates fall back to "0".
            String lat = sharedPreferences.getString("latitude", "0");
            String lon = sharedPreferences.getString("longitude", "0");
            tbl_newKayakalp5Entry.setNewKayakalp_Lattitude(lat);
            tbl_newKayakalp5Entry.setNewKayakalp_Longitude(lon);
            tbl_newKayakalp5Entry.setPhaseType_Id("");
            // The UDISE code and version are set only when non-empty. Because the entity object is
            // reused across saves, a blank value leaves the previous one in place.
            if (SchoolUdise!=null && !SchoolUdise.equalsIgnoreCase("")){
                tbl_newKayakalp5Entry.setNewKayakalp_UDice(SchoolUdise);
            }
            if (packageName!=null && !packageName.equalsIgnoreCase("")){
                tbl_newKayakalp5Entry.setNewKayakalp_VersionNo(packageName);
            }

            // Building details are filled only for the visible separate-building answer. The else
            // branch fills the other-building record only if the no-answer layout is visible, so
            // neither may be set.
            if (rb_sanchalit_yes.isChecked() == true && ll_sanchalit_yes.getVisibility() == View.VISIBLE) {

                tbl_newKayakalp5BuildingDetails.setUSBD_ConstructionYear(sp_year.getSelectedItem().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_NoofRoomsForStudying(sp_total_room.getSelectedItem().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_NoofRooms(sp_Vidyalay_kasha_kash.getSelectedItem().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_AreaofPremises(et_anumati_khestrafal.getText().toString());

                // The extra-land answer is always stored as its position, but the area is stored
                // only when the yes option is checked and its layout is shown.
                tbl_newKayakalp5BuildingDetails.setUSBD_AvailabilityofExtraLand(selectedKhestrafelRg + "");
                if (rb_khestrafal_yes.isChecked() == true && ll_khestrafal.getVisibility() == View.VISIBLE) {
                    tbl_newKayakalp5BuildingDetails.setUSBD_AreaofExtraLand(et_warg_meter.getText().toString());
                }

                tbl_newKayakalp5BuildingDetails.setUSBD_EnrolledBoys(et_boys_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_EnrolledGirls(et_girls_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_TotalEnrollment(tv_total_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_TotalEnrollment(tv_total_yes.getText().toString());
                // The disability counts below are copied only when the yes option is shown and
                // checked. Otherwise the six counts keep whatever the reused object already held.
                tbl_newKayakalp5BuildingDetails.setUSBD_IsAnyDivyangStudentRegistered(selectedDivyangRg + "");
                if (rb_divyang_yes.isChecked() == true && ll_dvyangta_yes.getVisibility() == View.VISIBLE) {
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent1Count(et_Wak_shravan_divyangta.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent2Count(et_Drashti_divyangta.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent3Count(et_Baudhik_divyangta.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent4Count(et_Saibral_palsi.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent5Count(et_Chalan_haddi_ki_divyangta.getText().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_DivyangStudent6Count(et_BAhu_divyangta.getText().toString());
                }
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofPrincipal(et_pradhanadhyapk_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofAsstTeacher(et_Sahaykadhyapk_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofAnudeshak(et_Anudeshak_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountShikshaMitra(et_ShikshaMitr_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofCook(et_Rasoiya.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofAsstCook(et_Sahayak_Rasoiya.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofFourthClassEmployee(et_Chhaturth_shreni_karmchari.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_CountofOthers(et_Anay_yes.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_TotalCount(tv_Total_Adyapak_avam_karmchari.getText().toString());
                tbl_newKayakalp5BuildingDetails.setUSBD_Incroachment(selectedAtikramanRg + "");
                // The encroachment source, duration and FIR answer are stored only for a visible
                // yes. The complaint level is nested one level further, under a visible FIR yes.
                if (rb_atikaramn_yes.isChecked() == true && ll_atikramn_yes.getVisibility() == View.VISIBLE) {

                    tbl_newKayakalp5BuildingDetails.setUSBD_IncroachmentBy(selectedAtikramanStoneRg + "");
                    tbl_newKayakalp5BuildingDetails.setUSBD_Duration(sp_atikramn_ki_sthati_mah.getSelectedItem().toString());
                    tbl_newKayakalp5BuildingDetails.setUSBD_FIR(selectedFIRStoneRg + "");
                    if (rb_FIR_yes.isChecked() == true && ll_FIR_yes.getVisibility() == View.VISIBLE) {
                        tbl_newKayakalp5BuildingDetails.setUSBD_LevelofComplaint(Vichar);
                    }
                }
                tbl_newKayakalp5Entry.setObjBuildingDetails(tbl_newKayakalp5BuildingDetails);
            } else {

                if (rb_sanchalit_no.isChecked() == true && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
                    // SchoolWhere goes into the reason-ID field and SchoolReason into the
                    // running-at field.
                    tbl_newKayakalp5InOtherBuilding.setUSWB_OtherBuildingReasonID(SchoolWhere);

                    tbl_newKayakalp5InOtherBuilding.setUSWB_SchoolRunningAT(SchoolReason);
                    tbl_newKayakalp5InOtherBuilding.setUSWB_EstablishmentYear(et_sal_sthapana.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_EstablishmentMonth(et_month_sthapana.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_FromYearOfinOtherBuilding(et_sal_anay_bhawan.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_FromMonthOfinOtherBuilding(et_month_anay_bhawan.getText().toString());

                    tbl_newKayakalp5InOtherBuilding.setUSWB_GirlsEnrollment(et_girls_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_BoysEnrollment(et_boys_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_TotalEnrollment(tv_total_no_boys_girls.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_CountofPrincipal(et_pradhanadhyapk_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_CountofAsstTeacher(et_Sahayakadhyapk_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_CountofAnudeshak(et_Anudeshak_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_CountShikshaMitra(et_ShikshaMitr_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_COuntofOthers(et_anay_no.getText().toString());
                    tbl_newKayakalp5InOtherBuilding.setUSWB_Total(tv_Total_niyukti_no.getText().toString());

                    tbl_newKayakalp5Entry.setObjInOtherBuilding(tbl_newKayakalp5InOtherBuilding);

                }

            }


            // Drops the photos that belong to the building choice not taken: with the
            // separate-building answer visible, photos with PhotoFor "2" go; otherwise photos with
            // PhotoFor "1" go. Each is deleted from the database and from mImageList.
            if (rb_sanchalit_yes.isChecked() == true && ll_sanchalit_yes.getVisibility() == View.VISIBLE) {

                if (mImageList != null && mImageList.size() > 0) {
                    for (int i = 0; i < mImageList.size(); i++) {
                        if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("2")) {

                            // Photos with a null indicator ID are kept in the list and in the
                            // database.
                            if (mImageList.get(i) != null && mImageList.get(i).getNewKayakalpPhoto_IndicatorID() != null) {
                                if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_PhotoFor())) {
                                    db.delete_tbl_tbl_NewKayakalp5EntryPhoto(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_PhotoFor());
                                    mImageList.remove(i);
                                    // remove(i) shifts the later items left, so the index steps
                                    // back one to check the item now at i.
                                    i--;
                                }
                            }

                        }
                    }
                }

            } else {
                if (rb_sanchalit_no.isChecked() == true && ll_sanchalit_no.getVisibility() == View.VISIBLE) {
                    if (mImageList != null && mImageList.size() > 0) {
                        for (int i = 0; i < mImageList.size(); i++) {
                            if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("1")) {

                                if (mImageList.get(i) != null && mImageList.get(i).getNewKayakalpPhoto_IndicatorID() != null) {
                                    if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase(mImageList.get(i).getNewKayakalpPhoto_PhotoFor())) {
                                        db.delete_tbl_tbl_NewKayakalp5EntryPhoto(mImageList.get(i).getNewKayakalpPhoto_NewKayalpEntryID(), mImageList.get(i).getNewKayakalpPhoto_PhotoFor());
                                        mImageList.remove(i);
                                        i--;
                                    }
                                }

                            }
                        }
                    }


                }
            }

            // The first item of list_tbl_NewKayakalp5Entry decides the path. A non-empty ID means
            // the entry is updated under that ID; an empty or null list, or a blank ID, means a
            // new entry is inserted.
            if (list_tbl_NewKayakalp5Entry != null && list_tbl_NewKayakalp5Entry.size() > 0 && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {

                long Entry = db.update_into_tbl_NewKayakalp5Entry(tbl_newKayakalp5Entry,list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                if (Entry > 0) {
                    // The survey ID is kept in the "Phase5SurveyId" preferences file. commit()
                    // writes synchronously, so the ID is stored before the child rows are written.
                    SharedPreferences sp = getActivity().getSharedPreferences("Phase5SurveyId", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("Phase5SurveyId", list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    editor.commit();

                    if (tbl_newKayakalp5Entry.getObjBuildingDetails() !=null && ll_sanchalit_yes.getVisibility() == View.VISIBLE){

                        // Deletes any other-building row for this entry before the building
                        // details are written, so an entry keeps only one kind of detail row.
                        db.delete_Entry_Acc_EntryId_tbl_NewKayakalp5InOtherBuilding(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());

                        // Upsert: the details row is updated when rows already exist for the
                        // entry, otherwise it is inserted.
                        List<tbl_NewKayakalp5BuildingDetails> list_tbl_NewKayakalp5BuildingDetails =  db.get_lst_tbl_NewKayakalp5BuildingDetails(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());

                        if (list_tbl_NewKayakalp5BuildingDetails != null && list_tbl_NewKayakalp5BuildingDetails.size() > 0 ){
                            db.update_into_tbl_NewKayakalp5BuildingDetails(tbl_newKayakalp5Entry.getObjBuildingDetails(),list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        }else {
                            db.insert_tbl_NewKayakalp5BuildingDetails(tbl_newKayakalp5Entry.getObjBuildingDetails(),list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        }
                    }
                    if (tbl_newKayakalp5Entry.getObjInOtherBuilding() !=null && ll_sanchalit_no.getVisibility() == View.VISIBLE){
                        // Mirror of the step above: deletes the building-details rows for this
                        // entry before the other-building row is written.
                        db.delete_Entry_Acc_to_EntryId_tbl_NewKayakalp5BuildingDetails(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        tbl_NewKayakalp5InOtherBuilding obj = db.get_tbl_NewKayakalp5InOtherBuildingOBj(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());

                        // The other-building row counts as present only when its entry ID is
                        // non-null and non-empty; otherwise it is inserted.
                        if (obj != null && obj.getNewKayakalpAns_EntryID()!=null && !obj.getNewKayakalpAns_EntryID().equalsIgnoreCase("")){
                            db.update_into_tbl_NewKayakalp5InOtherBuilding(tbl_newKayakalp5Entry.getObjInOtherBuilding(),list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        }else {
                            db.insert_tbl_NewKayakalp5InOtherBuilding(tbl_newKayakalp5Entry.getObjInOtherBuilding(),list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                        }
                    }

                }
                // This loop runs even when the entry update returned 0. Each photo is re-pointed
                // at the existing entry ID and inserted only if that entry does not already hold a
                // photo with the same path, so saving again does not duplicate rows.
                for (tbl_NewKayakalp5EntryPhoto obj :mImageList) {
                    obj.setNewKayakalpPhoto_NewKayalpEntryID(""+list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    boolean chk = db.getPhotoIsAvailableornot(obj.getNewKayakalpPhoto_NewKayalpEntryID(),obj.getNewKayakalpPhoto_Path());
                    if (!chk) {
                        db.insert_tbl_NewKayakalp5EntryPhoto(obj,""+list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    }
                }

                Toast.makeText(getActivity(), "Data Updated Successfully", Toast.LENGTH_SHORT).show();
                return;
            } else {

                // Entry stays 0 unless the insert returns a positive row ID, and nothing below
                // runs on 0, so no child rows or photos are written without a parent entry.
                long Entry = 0;
                if (tbl_newKayakalp5Entry != null) {
                    Entry = db.insert_tbl_NewKayakalp5Entry(tbl_newKayakalp5Entry);
                }
                if (Entry > 0) {
                    db.updateEntryId_phase5(Entry+"");
                    SharedPreferences sp = getActivity().getSharedPreferences("Phase5SurveyId", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("Phase5SurveyId", Entry+"");
                    editor.commit();

                    if (tbl_newKayakalp5Entry.getObjBuildingDetails() !=null && ll_sanchalit_yes.getVisibility() == View.VISIBLE){

                        db.insert_tbl_NewKayakalp5BuildingDetails(tbl_newKayakalp5Entry.getObjBuildingDetails(),Entry+"");
                    }
                    if (tbl_newKayakalp5Entry.getObjInOtherBuilding() !=null && ll_sanchalit_no.getVisibility() == View.VISIBLE){
                        db.insert_tbl_NewKayakalp5InOtherBuilding(tbl_newKayakalp5Entry.getObjInOtherBuilding(),Entry+"");
                    }

                    if (mImageList != null && mImageList.size() > 0) {

                        // The entry is new, so photos are inserted without the duplicate-path
                        // check used on update.
                        for (tbl_NewKayakalp5EntryPhoto obj :mImageList) {
                            db.insert_tbl_NewKayakalp5EntryPhoto(obj,Entry+"");
                        }

                    }
                    Toast.makeText(getActivity(), "Data Saved Successfully", Toast.LENGTH_SHORT).show();
                }

            }

            db.close();


        } catch (Exception e) {
            e.printStackTrace();
            TeacherDataSource db = new TeacherDataSource(getActivity());
            db.open();
            LogPrerna logPrerna = new LogPrerna();
            logPrerna.setErrorMessage(e.getMessage());
            logPrerna.setPerson_ID(PersonId_Main);
            logPrerna.setExceptionType(e.getClass().toString());
            logPrerna.setAppVersion(pInfo.versionName);
            logPrerna.setClassName("Phase5_First_Fragment");
            logPrerna.setLoginMobile(LoginMobile_Main);
            logPrerna.setDateTime(DateMain);
            logPrerna.setMethodName("saveData");
            List<LogPrerna> lstcurrentLog = db.select_tbl_LogPrerna(logPrerna);
            if (lstcurrentLog != null && lstcurrentLog.size() > 0) {
                db.update_tbl_LogPrerna(logPrerna);
            } else {
                db.insert_into_tbl_LogPrerna(logPrerna);
            }
            db.close();
        }
    }
}
