package com.zennelio.Kayakalp_Phase_Five;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.squareup.picasso.Picasso;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Block;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Gp;
import com.zennelio.Kayakalp_Phase_Five.Entity.Phase5_Town;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5Entry;
import com.zennelio.Kayakalp_Phase_Five.Entity.tbl_NewKayakalp5EntryPhoto;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Read-only report screen for one phase-five entry. setPreviousData needs the views bound and
 * list_tbl_NewKayakalp5Entry filled before it runs. Only index 0 of the entry list and of the
 * town, gram panchayat and block lists is read.
 */
public class ReportPhase5KayaKalap extends AppCompatActivity {
    RadioButton rb_sahri, rb_gramin, rb_sanchalit_yes, rb_sanchalit_no, rb_khestrafal_yes, rb_khestrafal_no, rb_divyang_yes, rb_divyang_no
            , rb_atikaramn_yes, rb_atikaramn_no, rb_Staniy_nivasiyon, rb_Sarkari_sanstahaon, rb_FIR_yes, rb_FIR_no,rb_Prathmik,rb_UcchPrathmik,rb_Composite;
    EditText et_Vidyalay_address, et_Ward_Mohalla, et_majra_mohalla, et_rajasv_gram, et_warg_meter, et_anumati_khestrafal,
            et_month_sthapana, et_sal_sthapana, et_month_anay_bhawan, et_sal_anay_bhawan,
            et_boys_yes, et_girls_yes, et_boys_no, et_girls_no, et_Wak_shravan_divyangta,
            et_Drashti_divyangta, et_Baudhik_divyangta, et_Saibral_palsi, et_Chalan_haddi_ki_divyangta, et_BAhu_divyangta, et_pradhanadhyapk_yes,
            et_pradhanadhyapk_no, et_Sahaykadhyapk_yes, et_Sahayakadhyapk_no, et_Anudeshak_yes, et_Anudeshak_no, et_ShikshaMitr_yes, et_ShikshaMitr_no,
            et_Rasoiya, et_Sahayak_Rasoiya, et_Chhaturth_shreni_karmchari, et_Anay_yes, et_anay_no;
    LinearLayout ll_sanchalit_yes, ll_sanchalit_no, ll_sahri, ll_gramin, ll_dvyangta_yes,
            ll_khestrafal, ll_atikramn_yes, ll_FIR_yes;
    TextView sp_vikashkhand, sp_gramPanchyat, sp_nagri_khestra, sp_year, sp_total_room, sp_Vidyalay_kasha_kash,
            sp_vichara_mamladheen, sp_vidyaly_apne_mool_bhwan, sp_vidyaly_ka_moolbhawan_na_hone_ka_karan, sp_atikramn_ki_sthati_mah;
    /**
     * Single image views used for remote photos. Each is hidden once a local photo for the same
     * side builds a gallery tile.
     */
    ImageView iv_camera_yes,iv_camera_no;
    LinearLayout ll_forImageContainer_no,ll_forImageContainer_yes;
    /**
     * Photos of the shown entry; setPreviousData replaces this list with the database result.
     */
    List<tbl_NewKayakalp5EntryPhoto> mImageList = new ArrayList<>();
    List<tbl_NewKayakalp5Entry> list_tbl_NewKayakalp5Entry = new ArrayList<>();
    /**
     * Only the first element of each of these lists is read; a null or empty list leads to "N/A"
     * or to the entry's own name.
     */
    List<Phase5_Town> phase5_townList=new ArrayList<>();
    List<Phase5_Gp> phase5_gpList=new ArrayList<>();
    List<Phase5_Block> phase5_blockList=new ArrayList<>();
    /**
     * Holds the most recently decoded bitmap. Each loop pass overwrites it, and it can be null.
     */
    Bitmap mBitmap=null;
    RelativeLayout relativeLayout;
    /**
     * One element per photo in mImageList order, including nulls for photos that could not be
     * decoded.
     */
    List<Bitmap>lstBitmap=new ArrayList<>();

    // Fills the read-only form with the saved entry and its photos
    private void setPreviousData()
    {
        // Every input is disabled before any value is read, so the form stays read-only even if
        // filling stops part-way. Any exception below ends the filling: an empty entry list at
        // get(0), or a null building-details or other-building object. Fields set before that
        // point keep their values and the rest stay blank. When the entry ID is null or empty, no
        // value and no photo is filled at all.
        try{
            //Disabled All
            rb_sahri.setEnabled(false);
            rb_gramin.setEnabled(false);

            rb_Prathmik.setEnabled(false);
            rb_UcchPrathmik.setEnabled(false);
            rb_Composite.setEnabled(false);

            rb_sanchalit_yes.setEnabled(false);
            rb_sanchalit_no.setEnabled(false);
            rb_khestrafal_yes.setEnabled(false);
            rb_divyang_yes.setEnabled(false);
            rb_divyang_no.setEnabled(false);
            rb_khestrafal_no.setEnabled(false);
            rb_atikaramn_yes.setEnabled(false);
            rb_Staniy_nivasiyon.setEnabled(false);
            rb_Sarkari_sanstahaon.setEnabled(false);
            rb_atikaramn_no.setEnabled(false);
            rb_FIR_yes.setEnabled(false);
            rb_FIR_no.setEnabled(false);

            et_Vidyalay_address.setEnabled(false);
            et_Ward_Mohalla.setEnabled(false);
            et_anumati_khestrafal.setEnabled(false);
            et_boys_yes.setEnabled(false);
            et_girls_yes.setEnabled(false);
            et_Wak_shravan_divyangta.setEnabled(false);
            et_Drashti_divyangta.setEnabled(false);
            et_Baudhik_divyangta.setEnabled(false);
            et_Saibral_palsi.setEnabled(false);
            et_Chalan_haddi_ki_divyangta.setEnabled(false);
            et_BAhu_divyangta.setEnabled(false);
            et_pradhanadhyapk_yes.setEnabled(false);
            et_Sahaykadhyapk_yes.setEnabled(false);
            et_Anudeshak_yes.setEnabled(false);
            et_ShikshaMitr_yes.setEnabled(false);
            et_Rasoiya.setEnabled(false);
            et_Sahayak_Rasoiya.setEnabled(false);
            et_Chhaturth_shreni_karmchari.setEnabled(false);
            et_Anay_yes.setEnabled(false);

            et_month_sthapana.setEnabled(false);
            et_sal_sthapana.setEnabled(false);
            et_month_anay_bhawan.setEnabled(false);
            et_sal_anay_bhawan.setEnabled(false);
            et_boys_no.setEnabled(false);
            et_girls_no.setEnabled(false);
            et_pradhanadhyapk_no.setEnabled(false);
            et_Sahayakadhyapk_no.setEnabled(false);
            et_Anudeshak_no.setEnabled(false);
            et_ShikshaMitr_no.setEnabled(false);
            et_anay_no.setEnabled(false);
            et_warg_meter.setEnabled(false);
            et_rajasv_gram.setEnabled(false);
            et_majra_mohalla.setEnabled(false);

            sp_vikashkhand.setEnabled(false);
            sp_gramPanchyat.setEnabled(false);
            sp_nagri_khestra.setEnabled(false);
            sp_total_room.setEnabled(false);
            sp_Vidyalay_kasha_kash.setEnabled(false);
            sp_vichara_mamladheen.setEnabled(false);
            sp_vidyaly_apne_mool_bhwan.setEnabled(false);
            sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setEnabled(false);
            sp_year.setEnabled(false);
            sp_atikramn_ki_sthati_mah.setEnabled(false);


            //Set All value
            //Check entry Id null Or Not
            if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase(""))
            {
                //SchoolType
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType()!=null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("0"))
                {
                    // School type codes: "0" checks rb_Prathmik, "1" rb_UcchPrathmik and "2"
                    // rb_Composite. Any other value, or null, leaves all three unchecked.
                    rb_Prathmik.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType()!=null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("1"))
                {
                    rb_UcchPrathmik.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType()!=null && list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_SchoolType().equalsIgnoreCase("2"))
                {
                    rb_Composite.setChecked(true);
                }

                //Location
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location()!=null && !list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location().equalsIgnoreCase(""))
                {
                    // The location is copied only when non-empty. It is not trimmed, so a string
                    // of spaces is still shown.
                    et_Vidyalay_address.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_Location());
                }

                //U and R
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().trim().equalsIgnoreCase("U"))
                {
                    // The U or R code is trimmed and compared ignoring case, so " r" selects
                    // rb_gramin. Any other value leaves both radios unchecked.
                    rb_sahri.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().trim().equalsIgnoreCase("R"))
                {
                    rb_gramin.setChecked(true);
                }
                // The "R" test is repeated here to choose the panels and names apart from the
                // radio. For a "U" entry, sp_gramPanchyat and sp_vikashkhand are not written by
                // this branch.
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().trim().equalsIgnoreCase("R"))
                {
                    ll_sahri.setVisibility(View.GONE);
                    ll_gramin.setVisibility(View.VISIBLE);
                    //Set Gram Panchayat
                    if(phase5_gpList!=null&&phase5_gpList.size()>0&&phase5_gpList.get(0).getPanchayat_Name()!=null&&!phase5_gpList.get(0).getPanchayat_Name().equalsIgnoreCase(""))
                    {
                        // The gram panchayat name prefers the first entry of phase5_gpList, then
                        // the name stored on the entry. Only index 0 of the list is looked at.
                        sp_gramPanchyat.setText(phase5_gpList.get(0).getPanchayat_Name());
                    }
                    else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPName()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPName().equalsIgnoreCase(""))
                    {
                        sp_gramPanchyat.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_GPName());
                    }
                    else
                    {
                        // "N/A" only when neither the list nor the entry has a non-empty name.
                        sp_gramPanchyat.setText("N/A");
                    }

                    //Block
                    if(phase5_blockList!=null&&phase5_blockList.size()>0&&phase5_blockList.get(0).getBlock_Name()!=null&&!phase5_blockList.get(0).getBlock_Name().equalsIgnoreCase(""))
                    {
                        // The block name comes only from the first entry of phase5_blockList, with
                        // no fallback to the entry. A null or empty list, or an empty name, shows
                        // "N/A".
                        sp_vikashkhand.setText(phase5_blockList.get(0).getBlock_Name());
                    }
                    else
                    {
                        sp_vikashkhand.setText("N/A");
                    }

                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_UandR().trim().equalsIgnoreCase("U"))
                {
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);
                    //Set Town
                    if(phase5_townList!=null&&phase5_townList.size()>0&&phase5_townList.get(0).getTown_Name()!=null&&!phase5_townList.get(0).getTown_Name().equalsIgnoreCase(""))
                    {
                        // The town name comes only from the first entry of phase5_townList. "N/A"
                        // is shown when the list is null or empty or the name is empty.
                        sp_nagri_khestra.setText(phase5_townList.get(0).getTown_Name());
                    }
                    else
                    {
                        sp_nagri_khestra.setText("N/A");
                    }
                }

                //Wardor Mohalla
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla().trim().equalsIgnoreCase(""))
                {
                    // The location panels end up decided by whichever non-empty field is checked
                    // last, not by the U or R code alone. A non-empty ward value shows ll_sahri
                    // even for an "R" entry. A non-empty revenue village or majra value checked
                    // after it switches back to ll_gramin.
                    ll_sahri.setVisibility(View.VISIBLE);
                    ll_gramin.setVisibility(View.GONE);
                    et_Ward_Mohalla.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_WardorMohalla());
                }
                //Rajsav Gram
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode().trim().equalsIgnoreCase(""))
                {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    et_rajasv_gram.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_RevenueVillageCode());
                }
                //Majra Mohalla
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra().trim().equalsIgnoreCase(""))
                {
                    ll_gramin.setVisibility(View.VISIBLE);
                    ll_sahri.setVisibility(View.GONE);
                    et_majra_mohalla.setText(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_MohallaorMajra());
                }

                //Is school in separate building
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().trim().equalsIgnoreCase("0"))
                {
                    // Code "0" checks rb_sanchalit_yes and "1" checks rb_sanchalit_no. This only
                    // sets the starting panels; the building blocks that follow may switch them.
                    rb_sanchalit_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding()!=null&&list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_IsSchoolInSeparateBuilding().trim().equalsIgnoreCase("1"))
                {
                    rb_sanchalit_no.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                }

                //Construction Year
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear().equalsIgnoreCase("")) {
                    // Each non-empty building-details value shows ll_sanchalit_yes and hides
                    // ll_sanchalit_no. This overrides the choice made from
                    // IsSchoolInSeparateBuilding above. Later other-building values switch the
                    // panels back, so the last non-empty value in the whole sequence decides which
                    // panel shows.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    sp_year.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_ConstructionYear());
                }

                //Total Room
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    sp_total_room.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRoomsForStudying());

                }

                //Class Kashkash
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    sp_Vidyalay_kasha_kash.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_NoofRooms());
                }

                //Anumat:
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    et_anumati_khestrafal.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofPremises());
                }

                //Khestra
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand().equalsIgnoreCase("false")) {
                    // A stored "false" checks rb_khestrafal_yes and shows ll_khestrafal; a stored
                    // "true" checks rb_khestrafal_no and hides it. Any other value, including
                    // null, checks neither button.
                    rb_khestrafal_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    ll_khestrafal.setVisibility(View.VISIBLE);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AvailabilityofExtraLand().equalsIgnoreCase("true")) {
                    rb_khestrafal_no.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_sanchalit_no.setVisibility(View.GONE);
                    ll_khestrafal.setVisibility(View.GONE);
                }

                //Warg Meter
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand().equalsIgnoreCase("")) {
                    // A non-empty extra-land area shows ll_khestrafal and ll_sanchalit_yes but
                    // leaves ll_sanchalit_no as it was. The final radio check decides whether
                    // ll_khestrafal stays visible.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_khestrafal.setVisibility(View.VISIBLE);
                    et_warg_meter.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_AreaofExtraLand());
                }

                //Boys Enroll
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys().equalsIgnoreCase("")) {
                    // Enrolment and staff counts are copied as stored text with no numeric
                    // parsing, so "0" is shown like any other value. These blocks show
                    // ll_sanchalit_yes but do not hide ll_sanchalit_no.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_boys_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledBoys());
                }

                //Girls Enroll
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_girls_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_EnrolledGirls());
                }

                //Divyaang:::
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered().equalsIgnoreCase("false")) {
                    // Same mapping as the extra-land flag: "false" checks rb_divyang_yes and
                    // "true" checks rb_divyang_no. No visibility is set here; ll_dvyangta_yes is
                    // settled from these radios near the end.
                    rb_divyang_yes.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IsAnyDivyangStudentRegistered().equalsIgnoreCase("true")) {
                    rb_divyang_no.setChecked(true);
                }

                //Check Divyang Aya Ya Nhi
                //Wak shravan
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count().equalsIgnoreCase("")) {
                    // Each non-empty per-type count shows ll_dvyangta_yes on its own. The radio
                    // check near the end can still hide it again.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Wak_shravan_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent1Count());

                }
                //Drashti
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Drashti_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent2Count());

                }
                //Baudhik
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Baudhik_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent3Count());

                }
                //saibral
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Saibral_palsi.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent4Count());

                }
                //Chalan haddi
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_Chalan_haddi_ki_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent5Count());

                }
                //arm
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                    et_BAhu_divyangta.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_DivyangStudent6Count());

                }

                //Count Of principal
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_pradhanadhyapk_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofPrincipal());

                }

                //Count of assistant teacher
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Sahaykadhyapk_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstTeacher());

                }

                //Count of aunudehak
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Anudeshak_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAnudeshak());

                }
                //Count of shiksha mitr
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_ShikshaMitr_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountShikshaMitra());

                }

                //Count of rasoiya
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Rasoiya.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofCook());

                }

                //Count of sahayak rasoiya
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Sahayak_Rasoiya.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofAsstCook());

                }
                //Count of chaturth shreni
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Chhaturth_shreni_karmchari.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofFourthClassEmployee());

                }

                //Count of Anay
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers().equalsIgnoreCase("")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    et_Anay_yes.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_CountofOthers());

                }

                //IF IS Atikaramn
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment().equalsIgnoreCase("0"))
                {
                    // Code "0" checks rb_atikaramn_yes and "1" checks rb_atikaramn_no. Any other
                    // value checks neither, which leaves the final settling step with no radio to
                    // follow.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    rb_atikaramn_yes.setChecked(true);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Incroachment().equalsIgnoreCase("1"))
                {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    rb_atikaramn_no.setChecked(true);
                }

                //Atikaramn karta kaun
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy().equalsIgnoreCase("0"))
                {
                    // Code "0" checks rb_Staniy_nivasiyon and "1" checks rb_Sarkari_sanstahaon.
                    // The visibility set here is provisional; the rb_atikaramn check at the end
                    // overrides it.
                    rb_Staniy_nivasiyon.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_IncroachmentBy().equalsIgnoreCase("1"))
                {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    rb_Sarkari_sanstahaon.setChecked(true);
                }

                //Atikramn Ki Sthati
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration().equalsIgnoreCase("")) {
                    // A non-empty duration shows ll_atikramn_yes regardless of the codes above.
                    // Only the final radio check can hide it again.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    sp_atikramn_ki_sthati_mah.setText(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_Duration());

                }

                //Complain
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR().equalsIgnoreCase("0"))
                {
                    // FIR code "0" checks rb_FIR_yes and shows ll_FIR_yes. Code "1" checks
                    // rb_FIR_no and hides both ll_FIR_yes and ll_atikramn_yes. A complaint level
                    // matched below still shows ll_FIR_yes, since it runs later.
                    rb_FIR_yes.setChecked(true);
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_FIR().equalsIgnoreCase("1"))
                {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.GONE);
                    ll_FIR_yes.setVisibility(View.GONE);
                    rb_FIR_no.setChecked(true);
                }

                //Vichar Mamla
                if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("1")) {
                    // Complaint levels "1" to "9" each put a fixed label into
                    // sp_vichara_mamladheen and show the FIR panel. Any other value leaves the
                    // text and the visibility unchanged. The labels are literal strings here, not
                    // read from resources.
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("पुलिस थाना स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("2")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("तहसील स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("3")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("जनपद स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("4")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("मंडल स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("5")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("राजस्व परिषद स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("6")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("सिविल न्यायालय स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("7")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("उच्च न्यायालय स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("8")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("सर्वोच्च न्यायालय स्तर पर");
                }
                else if(list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint()!=null&&list_tbl_NewKayakalp5Entry.get(0).getObjBuildingDetails().getUSBD_LevelofComplaint().equalsIgnoreCase("9")) {
                    ll_sanchalit_yes.setVisibility(View.VISIBLE);
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                    ll_FIR_yes.setVisibility(View.VISIBLE);
                    sp_vichara_mamladheen.setText("जानकारी नहीं है");
                }

                //In other Building
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("1"))
                {
                    // Reason codes "1" to "4" each put a fixed label into
                    // sp_vidyaly_apne_mool_bhwan; any other value leaves it as it was. Like every
                    // other-building block, a match hides ll_sanchalit_yes. Because these blocks
                    // run after all the building-details blocks, an entry holding data for both
                    // ends with ll_sanchalit_no shown.
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_apne_mool_bhwan.setText("विद्यालय का मूल भवन जर्जर हो चुका है");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("2"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_apne_mool_bhwan.setText("विद्यालय का मूल भवन ध्वस्त किया जा चुका है");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("3"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_apne_mool_bhwan.setText("विद्यालय का मूल भवन प्राकृतिक आपदा के कारण क्षतिग्रस्त/निष्प्रयोज्य हो गया है");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_OtherBuildingReasonID().equalsIgnoreCase("4"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_apne_mool_bhwan.setText("विद्यालय का अपना भवन निर्मित नहीं है");
                }

                //Which building the school is running in
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("1"))
                {
                    // Running-at codes "1" to "5" each put a fixed label into
                    // sp_vidyaly_ka_moolbhawan_na_hone_ka_karan. Any other value leaves the field
                    // as it was.
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("अन्य विद्यालय भवन में");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("2"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("किराये के भवन में");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("3"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("खुले में");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("4"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("पंचायत घर अथवा अन्य शासकीय भवन में");
                }
                else
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT()!=null&& list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_SchoolRunningAT().equalsIgnoreCase("5"))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    sp_vidyaly_ka_moolbhawan_na_hone_ka_karan.setText("अस्थायी संरचना में");
                }

                //Month And Year of Establish
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth().equalsIgnoreCase(""))
                {
                    // Month and year are copied as stored text, with no range or format check. A
                    // non-empty value also hides ll_sanchalit_yes, the same as the reason and
                    // running-at blocks.
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_month_sthapana.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentMonth());
                }
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_sal_sthapana.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_EstablishmentYear());
                }

                //Month And Year Anay bhawan
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_month_anay_bhawan.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromMonthOfinOtherBuilding());
                }
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_sal_anay_bhawan.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_FromYearOfinOtherBuilding());
                }

                //Boys Enroll
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_boys_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_BoysEnrollment());
                }
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_girls_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_GirlsEnrollment());
                }

                //Principall
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_pradhanadhyapk_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofPrincipal());
                }

                //Assistant
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_Sahayakadhyapk_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAsstTeacher());
                }

                //Anudeshak
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_Anudeshak_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountofAnudeshak());
                }

                //Shiksha Mitr
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_ShikshaMitr_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_CountShikshaMitra());
                }

                //Anay
                if(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers()!=null&& !list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers().equalsIgnoreCase(""))
                {
                    ll_sanchalit_yes.setVisibility(View.GONE);
                    ll_sanchalit_no.setVisibility(View.VISIBLE);
                    et_anay_no.setText(list_tbl_NewKayakalp5Entry.get(0).getObjInOtherBuilding().getUSWB_COuntofOthers());
                }

                //CheckedChange For
                if(rb_atikaramn_no.isChecked())
                {
                    // This runs after every block above, so the rb_atikaramn radios alone decide
                    // ll_atikramn_yes. It undoes the hide from an IncroachmentBy or FIR code "1"
                    // and the show from a duration or complaint level. When neither radio is
                    // checked, the panel keeps whatever the last block left.
                    ll_atikramn_yes.setVisibility(View.GONE);
                }
                else if(rb_atikaramn_yes.isChecked())
                {
                    ll_atikramn_yes.setVisibility(View.VISIBLE);
                }

                // Same settling for ll_dvyangta_yes. A stored "false" checked rb_divyang_yes and
                // shows the panel. A stored "true" checked rb_divyang_no and hides it, even if a
                // non-empty per-type count had shown it earlier.
                if(rb_divyang_yes.isChecked())
                {
                    ll_dvyangta_yes.setVisibility(View.VISIBLE);
                }
                else if(rb_divyang_no.isChecked())
                {
                    ll_dvyangta_yes.setVisibility(View.GONE);
                }

                // ll_khestrafal follows the radio here, so a non-empty extra-land area cannot keep
                // the panel visible once the stored flag was "true".
                if(rb_khestrafal_yes.isChecked())
                {
                    ll_khestrafal.setVisibility(View.VISIBLE);
                }
                else if(rb_khestrafal_no.isChecked())
                {
                    ll_khestrafal.setVisibility(View.GONE);
                }

                //Set Photo Data
                if(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID()!=null&&!list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID().equalsIgnoreCase(""))
                {
                    // Photos are read from the local database by the entry ID, using the activity
                    // as context. The result replaces mImageList rather than adding to it.
                    TeacherDataSource db = new TeacherDataSource(this);
                    db.open();
                    mImageList =db.get_PhotoForPreviousData(list_tbl_NewKayakalp5Entry.get(0).getNewKayakalp_ID());
                    db.close();
                }

                //Set Images
                if(mImageList!=null&&mImageList.size()>0)
                {
                    // Each photo is routed by its PhotoFor code: "1" goes to the yes side
                    // (iv_camera_yes or ll_forImageContainer_yes) and "2" to the no side. Photos
                    // with any other code, or null, are decoded but never displayed.
                    for(int i=0;i<mImageList.size();i++)
                    {
                        // decodeFile gives null when the path is not a readable image file, which
                        // is the case for a remote URL. The bitmap, null or not, is still added,
                        // so index i of lstBitmap always matches index i of mImageList.
                        mBitmap = BitmapFactory.decodeFile(new File(mImageList.get(i).getNewKayakalpPhoto_Path()).getAbsolutePath());
                        lstBitmap.add(mBitmap);

                        //For Yes camera
                        if(mImageList.get(i).getNewKayakalpPhoto_PhotoFor()!=null&&mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("1"))
                        {

                            //Set Image In Cloud Link
                            if(mImageList.size()>0&&mImageList.get(i).getNewKayakalpPhoto_Path()!=null&&(mImageList.get(i).getNewKayakalpPhoto_Path().contains("http")||mImageList.get(i).getNewKayakalpPhoto_Path().contains("https"))){
                                // A path counts as remote when it contains "http" anywhere in the
                                // string, not only as a prefix. Remote photos load into the single
                                // iv_camera_yes view, so with several remote "1" photos the last
                                // one loaded replaces the earlier ones.
                                Download_Image(mImageList);
                                // Picasso loads asynchronously and cancels an earlier pending
                                // request into the same view. So only the latest request for
                                // iv_camera_yes is displayed.
                                Picasso.with(this)
                                        .load(mImageList.get(i).getNewKayakalpPhoto_Path())
                                        .into(iv_camera_yes);

                                // The loop index is copied into a final local because the
                                // anonymous listener can only capture effectively final variables.
                                // Each remote photo replaces the listener, so a tap on
                                // iv_camera_yes opens the last remote "1" photo.
                                final int finalI = i;
                                iv_camera_yes.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The zoom dialog is built anew on each tap. It reloads
                                        // the image from the photo's path through Picasso, not
                                        // from lstBitmap.
                                        final Dialog dialog = new Dialog(ReportPhase5KayaKalap.this);
                                        dialog.setContentView(R.layout.dailog_for_zoom_image);
                                        dialog.setTitle("Show Photo");
                                        dialog.show();
                                        // The views are looked up on the dialog after
                                        // setContentView; before that call the dialog has no
                                        // content to search.
                                        final ImageView iv_shwo_photo = (ImageView) dialog.findViewById(R.id_2.iv_photo);
                                        ImageView iv_cancel = (ImageView) dialog.findViewById(R.id_2.iv_cancel);
                                        if(mImageList.get(finalI).getNewKayakalpPhoto_Path()!=null)
                                        {
                                            Picasso.with(ReportPhase5KayaKalap.this)
                                                    .load(mImageList.get(finalI).getNewKayakalpPhoto_Path())
                                                    .into(iv_shwo_photo);
                                        }
                                        // The cancel icon only dismisses the dialog; the dialog
                                        // holds no other state.
                                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });

                                    }
                                });
                            }
                            else {
                                // A local photo switches the yes side from the single image view
                                // to the gallery container. Once any local "1" photo is shown,
                                // iv_camera_yes stays hidden, even if remote photos were also
                                // loaded into it.
                                ll_forImageContainer_yes.setVisibility(View.VISIBLE);
                                iv_camera_yes.setVisibility(View.GONE);
                                //Create TextView
                                View tv_capture = getTextView(mImageList.get(i).getNewKayakalpPhoto_Path());

                                //Add On Relative Layout
                                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                // Each local photo gets its own 200 by 200 tile. The tile holds
                                // the decoded bitmap, which may be null when the file could not be
                                // decoded, and a text view built from the path.
                                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(mBitmap, 200, 200));
                                relativeLayout.addView(tv_capture);
                                relativeLayout.setVisibility(View.VISIBLE);
                                // The tile is tagged with the photo's file name. relativeLayout is
                                // overwritten for each tile, so after the loop it refers only to
                                // the last tile added on either side.
                                relativeLayout.setTag(mImageList.get(i).getNewKayakalpPhoto_FileName());
                                //Add In Linear Layout
                                ll_forImageContainer_yes.addView(relativeLayout);
                            }
                        }
                        //For NO Camera
                        if(mImageList.get(i).getNewKayakalpPhoto_PhotoFor()!=null&&mImageList.get(i).getNewKayakalpPhoto_PhotoFor().equalsIgnoreCase("2"))
                        {

                            //Set Image In Cloud Link
                            if(mImageList.size()>0&&mImageList.get(i).getNewKayakalpPhoto_Path()!=null&&(mImageList.get(i).getNewKayakalpPhoto_Path().contains("http")||mImageList.get(i).getNewKayakalpPhoto_Path().contains("https"))){
                                // Same as the code-"1" branch, but remote "2" photos load into
                                // iv_camera_no, and the last one loaded wins.
                                Download_Image(mImageList);
                                Picasso.with(this)
                                        .load(mImageList.get(i).getNewKayakalpPhoto_Path())
                                        .into(iv_camera_no);

                                // Copied for the same capture rule as above; a tap on iv_camera_no
                                // opens the last remote "2" photo.
                                final int finalI = i;
                                iv_camera_no.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        final Dialog dialog = new Dialog(ReportPhase5KayaKalap.this);
                                        dialog.setContentView(R.layout.dailog_for_zoom_image);
                                        dialog.setTitle("Show Photo");
                                        dialog.show();
                                        final ImageView iv_shwo_photo = (ImageView) dialog.findViewById(R.id_2.iv_photo);
                                        ImageView iv_cancel = (ImageView) dialog.findViewById(R.id_2.iv_cancel);
                                        if(mImageList.get(finalI).getNewKayakalpPhoto_Path()!=null)
                                        {
                                            Picasso.with(ReportPhase5KayaKalap.this)
                                                    .load(mImageList.get(finalI).getNewKayakalpPhoto_Path())
                                                    .into(iv_shwo_photo);
                                        }
                                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                            }
                                        });

                                    }
                                });
                            }
                            else {
                                // A local "2" photo hides iv_camera_no and shows the no-side
                                // gallery, whatever remote photos were loaded into that view.
                                ll_forImageContainer_no.setVisibility(View.VISIBLE);
                                iv_camera_no.setVisibility(View.GONE);
                                //Create TextView
                                View tv_capture = getTextView(mImageList.get(i).getNewKayakalpPhoto_Path());

                                //Add On Relative Layout
                                relativeLayout = getRelativeLayoutForInertingIntoLinearLayout(200, 200);
                                // Same 200 by 200 tile as the yes side, possibly holding a null
                                // bitmap.
                                relativeLayout.addView(getImageViewForRelativeLayoutForGallery(mBitmap, 200, 200));
                                relativeLayout.addView(tv_capture);
                                relativeLayout.setVisibility(View.VISIBLE);
                                relativeLayout.setTag(mImageList.get(i).getNewKayakalpPhoto_FileName());
                                //Add In Linear Layout
                                ll_forImageContainer_no.addView(relativeLayout);
                            }

                        }
                    }
                }
            }

        }catch (Exception e)
        {
            // Exceptions are only printed. Nothing is shown to the user, and the screen keeps
            // whatever was filled before the failure.
            e.printStackTrace();
        }
    }


   }
