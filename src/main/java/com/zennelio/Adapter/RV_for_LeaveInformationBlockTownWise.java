package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.Thread.ThreadToLeaveInfoForPSandUPS;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter that lists leave counts per block (for Rural) or per town (for Urban), one card per
 * SchoolDetail. Rows are filled only when the user's GeoRegionTypeId is 2 or 3, the selected
 * language is "en" or "hi", and Area is "Rural" or "Urban" (case-insensitive). In every other case the
 * card keeps whatever its layout or a previous bind left in it.
 */
public class RV_for_LeaveInformationBlockTownWise extends RecyclerView.Adapter<RV_for_LeaveInformationBlockTownWise.ViewHolder > {

    /**
     * Context used for the selected language, colour resources, the connectivity check, toasts,
     * and as the context handed to each detail thread.
     */
    Context context;
    /**
     * One card per element; it is read at bind time and again at tap time, so a tapped card uses
     * whatever element sits at its bound position when the tap happens.
     */
    List<SchoolDetail> mListOfShoolDetails;


    /**
     * Holds the view most recently inflated in onCreateViewHolder; each call replaces it, so it
     * only ever points at the newest card created.
     */
    private View v;

    /**
     * Shared by every row. Each bind sets it to the bound row, and each tap sets it again to the
     * tapped row just before it is handed to the thread, so a tap never depends on which row was
     * bound last.
     */
    SchoolDetail mSchoolDetailObj;
     int pStatus = 0;

    /**
     * Block name to block code, filled while binding Rural rows. Entries build up as the user
     * scrolls, and a repeated block name keeps the code from its latest bind.
     */
    HashMap<String, String>hashMapBlock = new HashMap<>();
    /**
     * Town name to town code, filled in the same way while binding Urban rows.
     */
    HashMap<String, String>hashMapTown = new HashMap<>();

    /**
     * Area decides, ignoring case, whether the label column shows block or town names, and it is
     * forwarded unchanged to the thread on each tap.
     */
    String Shift , Area;

    /**
     * This user's GeoRegionTypeId gates both binding and taps. With a null user no card is filled
     * and every tap does nothing.
     */
    User mUser;

    /**
     * Forwarded unchanged to the detail thread on each tap; binding never reads it.
     */
    String date;

    /**
     * Keeps references only, and the list is read on every bind. Changes the caller makes to the
     * list therefore appear once the caller notifies the adapter and the rows are rebound.
     */
    public RV_for_LeaveInformationBlockTownWise(Context context, List<SchoolDetail> mListOfShoolDetails, String shift, String area, User mUser, String date) {
        this.context = context;
        this.mListOfShoolDetails = mListOfShoolDetails;
        this.Shift=shift;
        this.Area=area;
        this.mUser=mUser;
        this.date=date;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent with attachToRoot false, so the card gets the parent's
        // layout params while the RecyclerView itself decides when to attach it.
        v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_for_leave_town_block, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Views are looked up once in the ViewHolder constructor, so binds reuse them without
        // searching the layout again.
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        // Read on every bind, so a change of selected language shows on the next rebind without
        // rebuilding the adapter.
        final String language = LanguageUtils.getSelectedLanguage(context);

        // getItemCount keeps position within 0 to size minus one, so once the list is known to be
        // non-empty this get cannot go out of bounds.
        if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
            mSchoolDetailObj = mListOfShoolDetails.get(position);
        }

        // Types 2 and 3 run identical bodies. A change to one branch must be copied into the
        // other, or the two user types will see different cards.
        if(mUser!=null && mUser.getGeoRegionTypeId()==2) {
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {

                /*set background colors*/
                int i = position % 6;
                // Six colours cycle by position. Position 13 gives 13 % 6 = 1, so color2;
                // positions 0, 6 and 12 all get color1.
                if (i == 0) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (i == 1) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (i == 2) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (i == 3) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (i == 4) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (i == 5) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }


                /*Set Data*/
                if (language != null
                        && !language.equalsIgnoreCase("")
                        && (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("hi")))
                {
                    // Rural rows put the block name in tv_BlockName. Urban rows reuse the same
                    // view for the town name, so one label column serves both areas.
                    if(Area!=null && Area.equalsIgnoreCase("Rural")){

                        // Each value falls back to "N/A" when it is null or empty. Every branch
                        // sets text, so while the gates pass, a recycled card never keeps a
                        // previous row's values.
                        if(mListOfShoolDetails.get(position).getBlockName() != null
                                && !mListOfShoolDetails.get(position).getBlockName().equals("")){
                            holder.tv_BlockName.setText(mListOfShoolDetails.get(position).getBlockName());
                            // Only non-empty names are recorded; a row shown as "N/A" adds nothing
                            // to the map.
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(),mListOfShoolDetails.get(position).getBlock_Code());
                        }else{
                            holder.tv_BlockName.setText("N/A");
                        }


                        // Values are shown exactly as the row holds them, with no parsing or
                        // formatting, so a string such as "12" appears as 12.
                        if(mListOfShoolDetails.get(position).getLeaveWithoutInformation() != null
                                && !mListOfShoolDetails.get(position).getLeaveWithoutInformation().equals("")){
                            holder.tv_leaveWithoutInfo.setText(mListOfShoolDetails.get(position).getLeaveWithoutInformation());
                        }else{
                            holder.tv_leaveWithoutInfo.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getLeaveWithInformation() != null
                                && !mListOfShoolDetails.get(position).getLeaveWithInformation().equals("")){
                            holder.tv_leaveWithInfo.setText(mListOfShoolDetails.get(position).getLeaveWithInformation());
                        }else{
                            holder.tv_leaveWithInfo.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getOnGovDuty() != null
                                && !mListOfShoolDetails.get(position).getOnGovDuty().equals("")){
                            holder.tv_onGovDuty.setText(mListOfShoolDetails.get(position).getOnGovDuty());
                        }else{
                            holder.tv_onGovDuty.setText("N/A");
                        }

                    }else if(Area!=null && Area.equalsIgnoreCase("Urban")){
                        // Town rows follow the same null-or-empty rule as block rows, using
                        // Town_Name and Town_Code in place of the block fields.
                        if(mListOfShoolDetails.get(position).getTown_Name() != null
                                && !mListOfShoolDetails.get(position).getTown_Name().equals("")){
                            holder.tv_BlockName.setText(mListOfShoolDetails.get(position).getTown_Name());
                            // A town name seen again overwrites its earlier code, in the same way
                            // as the block map.
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(),mListOfShoolDetails.get(position).getTown_Code());
                        }else{
                            holder.tv_BlockName.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getLeaveWithoutInformation() != null
                                && !mListOfShoolDetails.get(position).getLeaveWithoutInformation().equals("")){
                            holder.tv_leaveWithoutInfo.setText(mListOfShoolDetails.get(position).getLeaveWithoutInformation());
                        }else{
                            holder.tv_leaveWithoutInfo.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getLeaveWithInformation() != null
                                && !mListOfShoolDetails.get(position).getLeaveWithInformation().equals("")){
                            holder.tv_leaveWithInfo.setText(mListOfShoolDetails.get(position).getLeaveWithInformation());
                        }else{
                            holder.tv_leaveWithInfo.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getOnGovDuty() != null
                                && !mListOfShoolDetails.get(position).getOnGovDuty().equals("")){
                            holder.tv_onGovDuty.setText(mListOfShoolDetails.get(position).getOnGovDuty());
                        }else{
                            holder.tv_onGovDuty.setText("N/A");
                        }
                    }
                }
            }
        }
        else if(mUser!=null && mUser.getGeoRegionTypeId()==3) {
            // Same colouring and data rules as type 2; only the user type that reaches here
            // differs.
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {

                /*set background colors*/
                int i = position % 6;
                if (i == 0) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (i == 1) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (i == 2) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (i == 3) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (i == 4) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (i == 5) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }


                /*Set Data*/
                if (language != null
                        && !language.equalsIgnoreCase("")
                        && (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("hi")))
                {

                    if(Area!=null && Area.equalsIgnoreCase("Rural")){
                        if(mListOfShoolDetails.get(position).getBlockName() != null
                                && !mListOfShoolDetails.get(position).getBlockName().equals("")){
                            holder.tv_BlockName.setText(mListOfShoolDetails.get(position).getBlockName());
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(),mListOfShoolDetails.get(position).getBlock_Code());
                        }else{
                            holder.tv_BlockName.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getLeaveWithoutInformation() != null
                                && !mListOfShoolDetails.get(position).getLeaveWithoutInformation().equals("")){
                            holder.tv_leaveWithoutInfo.setText(mListOfShoolDetails.get(position).getLeaveWithoutInformation());
                        }else{
                            holder.tv_leaveWithoutInfo.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getLeaveWithInformation() != null
                                && !mListOfShoolDetails.get(position).getLeaveWithInformation().equals("")){
                            holder.tv_leaveWithInfo.setText(mListOfShoolDetails.get(position).getLeaveWithInformation());
                        }else{
                            holder.tv_leaveWithInfo.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getOnGovDuty() != null
                                && !mListOfShoolDetails.get(position).getOnGovDuty().equals("")){
                            holder.tv_onGovDuty.setText(mListOfShoolDetails.get(position).getOnGovDuty());
                        }else{
                            holder.tv_onGovDuty.setText("N/A");
                        }
                    }else if(Area!=null && Area.equalsIgnoreCase("Urban")){
                        if(mListOfShoolDetails.get(position).getTown_Name() != null
                                && !mListOfShoolDetails.get(position).getTown_Name().equals("")){
                            holder.tv_BlockName.setText(mListOfShoolDetails.get(position).getTown_Name());
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(),mListOfShoolDetails.get(position).getTown_Code());
                        }else{
                            holder.tv_BlockName.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getLeaveWithoutInformation() != null
                                && !mListOfShoolDetails.get(position).getLeaveWithoutInformation().equals("")){
                            holder.tv_leaveWithoutInfo.setText(mListOfShoolDetails.get(position).getLeaveWithoutInformation());
                        }else{
                            holder.tv_leaveWithoutInfo.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getLeaveWithInformation() != null
                                && !mListOfShoolDetails.get(position).getLeaveWithInformation().equals("")){
                            holder.tv_leaveWithInfo.setText(mListOfShoolDetails.get(position).getLeaveWithInformation());
                        }else{
                            holder.tv_leaveWithInfo.setText("N/A");
                        }


                        if(mListOfShoolDetails.get(position).getOnGovDuty() != null
                                && !mListOfShoolDetails.get(position).getOnGovDuty().equals("")){
                            holder.tv_onGovDuty.setText(mListOfShoolDetails.get(position).getOnGovDuty());
                        }else{
                            holder.tv_onGovDuty.setText("N/A");
                        }
                    }

                }
            }
        }


        // Each bind installs a new listener that captures this bind's final position. A card
        // recycled to another row gets a fresh listener carrying its new position.
        holder.iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps repeat the user-type and Area gates from binding but not the language gate,
                // so a card whose text was left unfilled can still start the drill-down.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        // Connectivity is checked first. Without it, only a short toast appears
                        // and no thread starts.
                        if (AndroidUtils.checkYourMobileDataConnection(context))
                        {

                            // Re-reads the row at tap time instead of trusting the shared field,
                            // which another bind may have changed since this card was bound.
                            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0)
                            {
                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                            }
                            // Starts the detail task for this row with the stored user, date and
                            // Area plus the fixed arguments "L" and "0". Every tap creates and
                            // executes a new task, so repeated taps start several.
                            new ThreadToLeaveInfoForPSandUPS(context,
                                                             mUser,
                                                             mSchoolDetailObj,
                                                             date,
                                                            "L",
                                                             "0",
                                                             Area).execute();
                        }
                        else
                        {
                            // The toast is the only feedback on this path; the card and the shared
                            // row field stay unchanged.
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }


                    }
                    else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        // The Urban path repeats the Rural one exactly. The thread can tell the
                        // two apart only through the Area argument it receives.
                        if (AndroidUtils.checkYourMobileDataConnection(context))
                        {

                            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                            }

                            new ThreadToLeaveInfoForPSandUPS(context,
                                                            mUser,
                                                            mSchoolDetailObj,
                                                            date,
                                                            "L",
                                                            "0",
                                                            Area).execute();
                        }


                        else
                        {
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }

                    }

                }
                else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    // The type 3 tap logic matches type 2 step for step, so both user types reach
                    // the same detail task with the same fixed arguments.
                    if (Area != null && Area.equalsIgnoreCase("Rural"))
                    {
                        if (AndroidUtils.checkYourMobileDataConnection(context))
                        {

                            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0)
                            {
                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                            }
                            new ThreadToLeaveInfoForPSandUPS(context,
                                    mUser,
                                    mSchoolDetailObj,
                                    date,
                                    "L",
                                    "0",
                                    Area).execute();
                        }

                        else
                        {
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }


                    }
                    else if (Area != null && Area.equalsIgnoreCase("Urban"))
                    {
                        if (AndroidUtils.checkYourMobileDataConnection(context))
                        {

                            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0)
                            {
                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                            }

                            new ThreadToLeaveInfoForPSandUPS(context,
                                    mUser,
                                    mSchoolDetailObj,
                                    date,
                                    "L",
                                    "0",
                                    Area).execute();
                        }

                        else
                        {
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }

                    }

                }


            }
        });

    }


    /**
     * RecyclerView asks for this before binding; its value bounds every position passed to
     * onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        // Reads the list size directly, with no null guard here.
        return mListOfShoolDetails.size();
    }

    /**
     * Caches one card's views so that binds and the tap listener work on direct references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_icon;
        /**
         * A LinearLayout that acts as the tap target for the drill-down, despite its image-style
         * name.
         */
        LinearLayout iv_forward;
        /**
         * All four labels are written only by the type 2 and type 3 branches of onBindViewHolder.
         */
        TextView tv_BlockName,tv_leaveWithInfo,tv_leaveWithoutInfo,tv_onGovDuty;

        /**
         * A CardView whose background is recoloured on each bind according to position modulo six.
         */
        CardView ll_Main;

        /**
         * Runs once per inflated card, so these lookups cost nothing on later rebinds of the same
         * holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            ll_Main = itemView.findViewById(R.id.ll_Main);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_forward = itemView.findViewById(R.id.iv_forward);
            tv_BlockName = itemView.findViewById(R.id.tv_BlockName);
            tv_leaveWithInfo = itemView.findViewById(R.id.tv_leaveWithInfo);
            tv_leaveWithoutInfo = itemView.findViewById(R.id.tv_leaveWithoutInfo);
            tv_onGovDuty = itemView.findViewById(R.id.tv_onGovDuty);

        }
    }
}
