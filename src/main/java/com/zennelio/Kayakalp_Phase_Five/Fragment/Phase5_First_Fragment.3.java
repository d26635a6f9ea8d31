package com.zennelio.Kayakalp_Phase_Five.Fragment;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.LogWork.Entity.LogPrerna;
import com.zennelio.attendance.entity.TeacherDataSource;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Form fragment for a phase-five entry. It holds the input widgets, the lookup lists that back the
 * spinners, and the photo tiles. setPreviousData copies one stored entry back into these widgets,
 * so the lists, maps and views it reads must already be filled and bound before it runs.
 */
public class Phase5_First_Fragment extends Fragment {
    RadioButton rb_Prathmik, rb_UcchPrathmik, rb_Composite;
    RadioButton rb_sahri, rb_gramin, rb_Staniy_nivasiyon, rb_Sarkari_sanstahaon, rb_sanchalit_yes, rb_sanchalit_no, rb_khestrafal_no, rb_khestrafal_yes, rb_divyang_no, rb_divyang_yes, rb_atikaramn_yes, rb_atikaramn_no, rb_FIR_yes, rb_FIR_no;
    EditText et_Vidyalay_address;
    EditText et_Ward_Mohalla, et_rajasv_gram, et_majra_mohalla, et_month_sthapana, et_sal_sthapana, et_month_anay_bhawan, et_sal_anay_bhawan, et_anumati_khestrafal, et_warg_meter, et_Wak_shravan_divyangta, et_Drashti_divyangta, et_Baudhik_divyangta, et_Saibral_palsi, et_Chalan_haddi_ki_divyangta, et_BAhu_divyangta, et_pradhanadhyapk_yes, et_Sahaykadhyapk_yes, et_Anudeshak_yes, et_ShikshaMitr_yes, et_Rasoiya, et_Sahayak_Rasoiya, et_Chhaturth_shreni_karmchari, et_Anay_yes;
    EditText et_pradhanadhyapk_no, et_Sahayakadhyapk_no, et_Anudeshak_no, et_ShikshaMitr_no, et_anay_no, et_boys_yes, et_girls_yes, et_boys_no, et_girls_no;
    LinearLayout ll_sahri, ll_gramin, ll_sanchalit_yes, ll_sanchalit_no, ll_khestrafal, ll_dvyangta_yes, ll_atikramn_yes, ll_FIR_yes;
    Spinner sp_nagri_khestra, sp_vikashkhand, sp_gramPanchyat, sp_year, sp_total_room, sp_Vidyalay_kasha_kash, sp_atikramn_ki_sthati_mah, sp_vichara_mamladheen, sp_vidyaly_apne_mool_bhwan, sp_vidyaly_ka_moolbhawan_na_hone_ka_karan;
    LinearLayout ll_forImageContainer_yes, ll_forImageContainer_no;
    RelativeLayout relativeLayout;
    PackageInfo pInfo;
    /**
     * The photo query in setPreviousData replaces this list outright, so anything added to it
     * before that call is dropped.
     */
    List<tbl_NewKayakalp5EntryPhoto> mImageList = new ArrayList<tbl_NewKayakalp5EntryPhoto>();
    List<tbl_NewKayakalp5Entry> list_tbl_NewKayakalp5Entry = new ArrayList<>();
    List<Phase5_Town> phase5_townList = new ArrayList<>();
    List<Phase5_Gp> phase5_gpList = new ArrayList<>();
    List<Phase5_Block> phase5_blockList = new ArrayList<>();
    /**
     * These four maps turn a stored value string into a spinner position. If a value is not a key
     * of its map, get returns null. Unboxing that null into an int throws, which ends
     * setPreviousData at that field.
     */
    HashMap<String, Integer> hashMapForConstructedYear = new HashMap<String, Integer>();
    HashMap<String, Integer> hashMapForNoofRoomsForStudying = new HashMap<String, Integer>();
    HashMap<String, Integer> hashMapForVidyalaRoom = new HashMap<String, Integer>();
    HashMap<String, Integer> hashMapForAtikramaMonth = new HashMap<String, Integer>();
    Bitmap mBitmap = null;
    /**
     * Every photo that decodes is appended here, whatever its PhotoFor value. That includes photos
     * shown in neither container.
     */
    List<Bitmap> lstBitmap = new ArrayList<Bitmap>();
    /**
     * These start empty and must be set elsewhere. The error log records whatever they hold when
     * the exception happens.
     */
    String PersonId_Main = "", LoginMobile_Main = "", DateMain = "";

    /**
     * Fills the form from the first element of list_tbl_NewKayakalp5Entry. Any exception stops the
     * fill at the point it happened: get(0) on an empty list, a null building or other-building
     * object, or a map miss. Fields set before that point stay set, and the error goes to the log
     * table. Calling this twice adds every photo tile and bitmap a second time, because neither
     * the containers nor lstBitmap are cleared first.
     */
    private void setPreviousData() {

        try {
            // An entry with a null or empty ID leaves the whole form untouched, photos included.
            if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {

                // School type is stored as "0", "1" or "2". Any other value leaves all three radio
                // buttons unchecked.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("0")) {
                    rb_Prathmik.setChecked(true);


                } else if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("1")) {
                    rb_UcchPrathmik.setChecked(true);


                } else if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("2")) {
                    rb_Composite.setChecked(true);

                }

                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location().equalsIgnoreCase("")) {
                    et_Vidyalay_address.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location());
                }


                // Stored as "U" or "R" and compared without case. Any other value checks neither
                // button.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().equalsIgnoreCase("U")) {
                    rb_sahri.setChecked(true);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().equalsIgnoreCase("R")) {
                    rb_gramin.setChecked(true);

                }


                // The last non-empty field among town, block, GP, ward, revenue village and majra
                // decides which of ll_sahri and ll_gramin is visible, in that order. For example,
                // a record with both a block code and a ward opens the urban section, because the
                // ward check runs later. Reordering these blocks changes which section a mixed
                // record opens in.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_TownCode() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_TownCode().equalsIgnoreCase("")) {
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);

                    // The spinner position is the list index plus one, so position 0 never matches
                    // a town. A town at index 3 is selected at position 4. The adapter must list
                    // towns in the same order as phase5_townList. The loop does not stop at the
                    // first match, so with duplicate IDs the last match wins. A town with a null
                    // ID throws here.
                    for (int i = 0; i < phase5_townList.size(); i++) {
                        if (phase5_townList.get(i).getTown_ID().equalsIgnoreCase(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_TownCode())) {
                            sp_nagri_khestra.setSelection(i + 1);
                        }
                    }
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Blcokcode() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Blcokcode().equalsIgnoreCase("")) {
                    ll_sahri.setVisibility(View.GONE);
                    ll_gramin.setVisibility(View.VISIBLE);
                    // This uses the same plus-one offset as the town spinner. The panchayat loop
                    // below follows the same rule.
                    for (int i = 0; i < phase5_blockList.size(); i++) {
                        if (phase5_blockList.get(i).getBlock_ID().equalsIgnoreCase(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Blcokcode())) {
                            sp_vikashkhand.setSelection(i + 1);
                        }
                    }
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPCode() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPCode().equalsIgnoreCase("")) {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    for (int i = 0; i < phase5_gpList.size(); i++) {
                        if (phase5_gpList.get(i).getPanchayat_ID().equalsIgnoreCase(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPCode())) {
                            sp_gramPanchyat.setSelection(i + 1);
                        }
                    }
                }


                // A non-empty ward switches back to the urban section even after a block or GP
                // code chose rural. The revenue village and majra checks below can switch it back
                // again.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla().equalsIgnoreCase("")) {
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);
                    et_Ward_Mohalla.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode().equalsIgnoreCase("")) {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    et_rajasv_gram.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra().equalsIgnoreCase("")) {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    et_majra_mohalla.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra());
                }


                // Across these yes/no pairs, "0" checks the yes button and "1" the no button.
                // Other values check neither.
                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("0")) {
                    rb_sanchalit_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding() != null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().equalsIgnoreCase("1")) {
                    rb_sanchalit_no.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                }


                // Every own-building field that is present forces ll_sanchalit_yes visible.
                // Other-building fields further down hide it again. So when both sets of data are
                // present, the other-building section is the one left open.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);

                    // This throws if the stored year is not a key of hashMapForConstructedYear.
                    // The room-count and duration lookups below behave the same way.
                    int iSelectedPos = hashMapForConstructedYear.get(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear());
                    sp_year.setSelection(iSelectedPos);
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);

                    int iSelectedPos = hashMapForNoofRoomsForStudying.get(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying());
                    sp_total_room.setSelection(iSelectedPos);
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);

                    int iSelectedPos = hashMapForVidyalaRoom.get(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms());
                    sp_Vidyalay_kasha_kash.setSelection(iSelectedPos);
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    et_anumati_khestrafal.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand().equalsIgnoreCase("0")) {
                    rb_khestrafal_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    ll_khestrafal.setVisibility(View.VISIBLE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand().equalsIgnoreCase("1")) {
                    rb_khestrafal_no.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    ll_khestrafal.setVisibility(View.GONE);

                }


                // This block and most later own-building blocks only show ll_sanchalit_yes. They
                // leave ll_sanchalit_no as an earlier block set it.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_khestrafal.setVisibility(View.VISIBLE);
                    et_warg_meter.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_boys_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_girls_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls());
                }

                // Only the radio button is set here. ll_dvyangta_yes is opened by the six count
                // fields below, so "0" with no counts leaves that section as it was.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered().equalsIgnoreCase("0")) {
                    rb_divyang_yes.setChecked(true);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered().equalsIgnoreCase("1")) {
                    rb_divyang_no.setChecked(true);

                }


                // Any one non-empty count is enough to open ll_dvyangta_yes. Empty counts leave
                // their fields as they were.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Wak_shravan_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Drashti_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Baudhik_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Saibral_palsi.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Chalan_haddi_ki_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_BAhu_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_pradhanadhyapk_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Sahaykadhyapk_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Anudeshak_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_ShikshaMitr_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Rasoiya.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Sahayak_Rasoiya.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Chhaturth_shreni_karmchari.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Anay_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers());
                }


                // Several blocks toggle ll_atikramn_yes in turn. IncroachmentBy "1" hides it, but
                // a non-empty Duration, any FIR value of "0" or "1", or a complaint level from 1
                // to 9 shows it again. The final state depends on the last of these that applies.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment().equalsIgnoreCase("0")) {
                    rb_atikaramn_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment().equalsIgnoreCase("1")) {

                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    rb_atikaramn_no.setChecked(true);
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy().equalsIgnoreCase("0")) {
                    rb_Staniy_nivasiyon.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy().equalsIgnoreCase("1")) {

                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    rb_Sarkari_sanstahaon.setChecked(true);
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);

                    // Duration is looked up in hashMapForAtikramaMonth. A value not in that map
                    // throws, and the FIR, complaint-level, other-building and photo steps are
                    // then skipped.
                    int iSelectedPos = hashMapForAtikramaMonth.get(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration());
                    sp_atikramn_ki_sthati_mah.setSelection(iSelectedPos);
                }


                // Both FIR answers keep ll_atikramn_yes visible. Only ll_FIR_yes depends on the
                // answer.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR().equalsIgnoreCase("0")) {
                    rb_FIR_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR().equalsIgnoreCase("1")) {

                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.GONE);
                    rb_FIR_no.setChecked(true);
                }

                // The level string is used directly as the spinner position, so position n must
                // hold level n. Only "1" to "9" are handled; "0", an empty string or anything else
                // leaves the spinner where it is. The nine branches differ only in the value they
                // compare.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("1")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("2")) {

                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);

                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("3")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("4")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("5")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("6")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("7")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("8")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint() != null && list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("9")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint());
                    sp_vichara_mamladheen.setSelection(iSelectedPos);

                }





/*
 IF NOT VIDYALAY IN OWN BUILDING
 */

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!= null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("1")) {
                    // This ID, like SchoolRunningAT below, is parsed and used directly as a
                    // spinner position. Only "1" to "4" are handled here and "1" to "5" below.
                    // Each handled value also hides ll_sanchalit_yes and shows ll_sanchalit_no.
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID());
                    sp_vidyaly_apne_mool_bhwan.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("2")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID());
                    sp_vidyaly_apne_mool_bhwan.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("3")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID());
                    sp_vidyaly_apne_mool_bhwan.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("4")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID());
                    sp_vidyaly_apne_mool_bhwan.setSelection(iSelectedPos);
                }



                /*
                WHERE THE SCHOOL IS RUNNING
                 */

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!= null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("1")) {
                    // Values "1" to "5" select the same position number. Any other value leaves
                    // the spinner unchanged but also leaves the section toggles to the other
                    // blocks.
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);

                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("2")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("3")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);
                } else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("4")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);
                }
                else if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT() != null && list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("5")) {

                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    int iSelectedPos = Integer.parseInt(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT());
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setSelection(iSelectedPos);


                }





                // Each other-building field that is present hides ll_sanchalit_yes and shows
                // ll_sanchalit_no. These blocks therefore override the visibility set by the
                // own-building data above. The month and year text is copied as stored, without
                // any range check.
                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_month_sthapana.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_sal_sthapana.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_month_anay_bhawan.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_sal_anay_bhawan.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_boys_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_girls_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_pradhanadhyapk_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_Sahayakadhyapk_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_Anudeshak_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak());
                }


                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_ShikshaMitr_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra());
                }

                if (list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers() != null && !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_anay_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers());
                }

                //  ****************IMAGE SET**************** //

                if (list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID() != null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase("")) {
                    // The outer check already guarantees a non-empty ID at this point. The store
                    // is opened only for the photo query and closed right after it.
                    TeacherDataSource mTeacherDataSource = new TeacherDataSource(getContext());
                    mTeacherDataSource.open();
                    // The result replaces mImageList. A null or empty result skips the photo loop
                    // entirely.
                    mImageList = mTeacherDataSource.get_PhotoForPreviousData(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    mTeacherDataSource.close();
                }
                if (mImageList != null && mImageList.size() > 0) {
                    for (int i = 0; i < mImageList.size(); i++) {
                        File mFileIMG2 = new File(mImageList.get(i).getNewKayakalpPhoto_Path());
                        // BitmapFactory.decodeFile returns null for a missing or undecodable file.
                        // Such a photo gets no tile and is not added to lstBitmap. mBitmap keeps
                        // the result of the last decode, null included.
                        Bitmap myBitmap = BitmapFactory.decodeFile(mFileIMG2.getAbsolutePath());
                        mBitmap = myBitmap;

                        if (mBitmap != null) {
                            lstBitmap.add(mBitmap);

                            // PhotoFor "1" tiles go into ll_forImageContainer_yes and "2" tiles
                            // into ll_forImageContainer_no. Any other value produces no tile, but
                            // its bitmap stays in lstBitmap.
                            if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("1")) {
                                ll_forImageContainer_yes.setVisibility(View.VISIBLE);

                                View mTextView = getTextView(mImageList.get(i).getNewKayakalpPhoto_Path());
                                // Each tile is 200 by 200. The children are added as image, then
                                // text, then the cross view. The cross view is therefore the last
                                // child and is drawn over the other two.
                                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                View mImageView = getImageViewForRelativeLayoutForGallery(mBitmap, 200, 200);
                                relativeLayout.addView(mImageView);
                                relativeLayout.addView(mTextView);
                                relativeLayout.setVisibility(View.VISIBLE);
                                View mImageView2 = getImageViewForRelativeLayoutCrossImageNew(relativeLayout);
                                relativeLayout.addView(mImageView2);
                                // The tag is the photo's file name, while the text view receives
                                // the full path.
                                relativeLayout.setTag(mImageList.get(i).getNewKayakalpPhoto_FileName());
                                ll_forImageContainer_yes.addView(relativeLayout);
                            }

                            // This builds the same tile as the "1" branch, but adds it to the
                            // second container.
                            if (mImageList.get(i).getNewKayakalpPhoto_PhotoFor() != null && mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("2")) {
                                ll_forImageContainer_no.setVisibility(View.VISIBLE);

                                View mTextView = getTextView(mImageList.get(i).getNewKayakalpPhoto_Path());
                                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                View mImageView = getImageViewForRelativeLayoutForGallery(mBitmap, 200, 200);
                                relativeLayout.addView(mImageView);
                                relativeLayout.addView(mTextView);
                                relativeLayout.setVisibility(View.VISIBLE);
                                View mImageView2 = getImageViewForRelativeLayoutCrossImageNew(relativeLayout);
                                relativeLayout.addView(mImageView2);
                                relativeLayout.setTag(mImageList.get(i).getNewKayakalpPhoto_FileName());
                                ll_forImageContainer_no.addView(relativeLayout);
                            }

                        }

                    }

                }
            }
        } catch (Exception ex) {
            // Failures are printed, logged and swallowed. The caller gets no signal, and the form
            // stays filled only up to the failing field.
            ex.printStackTrace();
            // This runs while the fragment is still attached. getActivity() is null after detach,
            // and the log write would then fail.
            TeacherDataSource mTeacherDataSource = new TeacherDataSource(getActivity());
            mTeacherDataSource.open();
            LogPrerna mLogPrerna = new LogPrerna();
            mLogPrerna.setErrorMessage(ex.getMessage());
            mLogPrerna.setPerson_ID(PersonId_Main);
            mLogPrerna.setExceptionType(ex.getClass().toString());
            // pInfo must be set before setPreviousData runs. If it is null, this line throws out
            // of the catch block, and that new exception reaches the caller.
            mLogPrerna.setAppVersion(pInfo.versionName);
            mLogPrerna.setClassName("Phase5_First_Fragment");
            mLogPrerna.setLoginMobile(LoginMobile_Main);
            mLogPrerna.setDateTime(DateMain);
            mLogPrerna.setMethodName("setPreviousData");
            // The log write is an upsert: if select_tbl_LogPrerna finds a matching row, that row
            // is updated; otherwise a new row is inserted.
            List<LogPrerna> lstLog = mTeacherDataSource.select_tbl_LogPrerna(mLogPrerna);
            if (lstLog != null && lstLog.size() > 0) {
                mTeacherDataSource.update_tbl_LogPrerna(mLogPrerna);
            } else {
                mTeacherDataSource.insert_into_tbl_LogPrerna(mLogPrerna);
            }
            mTeacherDataSource.close();
        }

    }

}
