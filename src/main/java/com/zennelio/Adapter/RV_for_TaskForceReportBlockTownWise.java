/*
 * Builds a list of coloured cards, one per row of SchoolDetail data, each showing a place name and
 * a task-force count, and starts a report request when a card is tapped. The Rural area shows
 * block fields and the Urban area shows town fields, and the Daily or Monthly shift picks which
 * count is shown. The constructor keeps the list, user, shift, area and date in fields.
 * onCreateViewHolder inflates the card and Viewholder finds its views, then onBindViewHolder fills
 * the card only when the user's geo region type id is 2 or 3. The tap listener checks mobile data
 * and then runs ThreadToTaskForceReportForPSandUPS for that row with "DI" for Daily or "MI" for
 * Monthly.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.Thread.ThreadToTaskForceReportForPSandUPS;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Adapter tied to its inner Viewholder, so RecyclerView hands back the same holder type that
 * onCreateViewHolder builds.
 */
public class RV_for_TaskForceReportBlockTownWise extends RecyclerView.Adapter<RV_for_TaskForceReportBlockTownWise.Viewholder> {


    /**
     * Used to resolve card colours, to check the mobile data connection, to show the toast, and it
     * is passed on to the report thread.
     */
    Context context;
    /**
     * Rows to display, read by position in both bind and click; getItemCount returns its size, so
     * it must be non-null by the time RecyclerView asks for the count.
     */
    List<SchoolDetail> mListOfShoolDetails;
    /**
     * A geo region type id of 2 or 3 is the only case in which bind sets colour and text; with a
     * null user or any other id the card keeps whatever its layout or an earlier bind left in it.
     */
    User mUser;
    /**
     * mShift is matched case-insensitively against "Daily" and "Monthly", mArea against "Rural"
     * and "Urban", and date is passed to the report thread as given.
     */
    private String mShift, mArea, date;
    /**
     * Overwritten by each onCreateViewHolder call, so it only ever refers to the most recently
     * inflated card.
     */
    private View v;
    /**
     * One field shared by all rows: every bind and every tap overwrites it, so it holds whichever
     * row was handled last; the tap handler re-reads the list before using it for that reason.
     */
    SchoolDetail mSchoolDetailObj;

    /**
     * Block name to block code, filled during Rural binds; a name seen again keeps its latest
     * code, and rebinding the same row just puts the same pair again.
     */
    HashMap<String, String> hashMapBlock = new HashMap<String, String>();
    /**
     * Town name to town code, filled the same way during Urban binds.
     */
    HashMap<String, String> hashMapTown = new HashMap<String, String>();

    /**
     * Stores the references as passed, so later changes to the same list object show up the next
     * time rows are bound.
     */
    public RV_for_TaskForceReportBlockTownWise(Context context, List<SchoolDetail> mListOfShoolDetails, String mShift, String mArea, User user, String date) {
        this.context = context;
        this.mListOfShoolDetails = mListOfShoolDetails;
        this.mShift = mShift;
        this.mArea = mArea;
        this.mUser = user;
        this.date = date;
    }

    /**
     * Called by RecyclerView when no recycled card is free; the holder it returns is reused for
     * many positions.
     */
    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view to the parent itself; attaching
        // here would add it twice.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_task_force_block_town, parent, false);
        return new Viewholder(v);
    }

    /**
     * Fills one card from the row at position: first a background colour from the position, then
     * name and count text chosen by area and shift, then a fresh tap listener. Because holders are
     * recycled, any branch that sets nothing leaves the previous row's text on screen.
     */
    @Override
    public void onBindViewHolder(Viewholder holder, int position) {

        // Runs before the user and list checks below, so the list lookup happens on every bind
        // whatever the region.
        mSchoolDetailObj = mListOfShoolDetails.get(position);
        // Region type 2; the region type 3 branch further down repeats exactly the same colour and
        // text steps.
        if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
            // When RecyclerView binds a position the list already holds at least one row, so in
            // normal use this check passes.
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {

                // Cards cycle through six colours by position modulo 6, e.g. position 7 gives 7 %
                // 6 = 1 and color2, and position 12 gives 0 and color1, so adjacent cards always
                // differ.
                if (position % 6 == 0) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (position % 6 == 1) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (position % 6 == 2) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (position % 6 == 3) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (position % 6 == 4) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (position % 6 == 5) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }

                // Row text is filled for every selected language, since names and counts are
                // shown as received from the data.
                {
                    {
                        // Rural rows are labelled by block, Urban rows by town; any other area
                        // value sets no text at all.
                        if (mArea != null && mArea.equalsIgnoreCase("Rural")) {
                            // The shift picks the count field: Daily reads getDailyTaskForce and
                            // Monthly reads getMonthlyTaskForce; any other shift leaves both text
                            // views unchanged.
                            if (mShift != null && mShift.equalsIgnoreCase("Daily")) {
                                // A null or empty block name shows "N/A" and adds nothing to
                                // hashMapBlock, so only named blocks get a code entry.
                                if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals(""))
                                {
                                    holder.tv_BlockTownName.setText(mListOfShoolDetails.get(position).getBlockName());
                                    // Records the code beside the displayed name; a second row
                                    // with the same block name replaces the earlier code.
                                    hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());
                                }
                                else
                                {
                                    holder.tv_BlockTownName.setText("N/A");
                                }

                                // The count is a String shown exactly as received, e.g. "14" is
                                // displayed as 14, while null or "" becomes "N/A".
                                if (mListOfShoolDetails.get(position).getDailyTaskForce() != null && !mListOfShoolDetails.get(position).getDailyTaskForce().equals(""))
                                {
                                    holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getDailyTaskForce());
                                }
                                else
                                {
                                    holder.tv_totalInspection.setText("N/A");
                                }
                            }
                            else if (mShift != null && mShift.equalsIgnoreCase("Monthly"))
                            {
                                // Same name handling as the Daily branch; only the count getter
                                // differs.
                                if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals(""))
                                {
                                    holder.tv_BlockTownName.setText(mListOfShoolDetails.get(position).getBlockName());
                                    hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());
                                }
                                else
                                {
                                    holder.tv_BlockTownName.setText("N/A");
                                }

                                // Monthly count, shown as received, with "N/A" for null or empty.
                                if (mListOfShoolDetails.get(position).getMonthlyTaskForce() != null && !mListOfShoolDetails.get(position).getMonthlyTaskForce().equals(""))
                                {
                                    holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getMonthlyTaskForce());
                                }
                                else
                                {
                                    holder.tv_totalInspection.setText("N/A");
                                }

                            }

                        } else if (mArea != null && mArea.equalsIgnoreCase("Urban")) {
                            // Urban rows follow the same Daily/Monthly split but read getTown_Name
                            // and getTown_Code and write to hashMapTown.
                            if (mShift != null && mShift.equalsIgnoreCase("Daily")) {
                                if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals(""))  {
                                    holder.tv_BlockTownName.setText(mListOfShoolDetails.get(position).getTown_Name());
                                    // Only non-empty town names are recorded; a repeated name
                                    // keeps the code from the row bound last.
                                    hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());
                                } else
                                {
                                    holder.tv_BlockTownName.setText("N/A");
                                }

                                // Daily count for the town row, with "N/A" when it is null or
                                // empty.
                                if (mListOfShoolDetails.get(position).getDailyTaskForce() != null && !mListOfShoolDetails.get(position).getDailyTaskForce().equals(""))
                                {
                                    holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getDailyTaskForce());
                                }
                                else
                                {
                                    holder.tv_totalInspection.setText("N/A");
                                }
                            } else if (mShift != null && mShift.equalsIgnoreCase("Monthly"))
                            {

                                if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals(""))
                                {
                                    holder.tv_BlockTownName.setText(mListOfShoolDetails.get(position).getTown_Name());
                                    hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());
                                }
                                else
                                {
                                    holder.tv_BlockTownName.setText("N/A");
                                }

                                // Monthly count for the town row, with "N/A" when it is null or
                                // empty.
                                if (mListOfShoolDetails.get(position).getMonthlyTaskForce() != null && !mListOfShoolDetails.get(position).getMonthlyTaskForce().equals(""))
                                {
                                    holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getMonthlyTaskForce());
                                }
                                else
                                {
                                    holder.tv_totalInspection.setText("N/A");
                                }

                            }
                        }
                    }
                }

            }
        } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
            // Region type 3 performs the same steps as region type 2, with the same colours,
            // fields and "N/A" fallbacks.
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {

                // Same six-colour cycle by position modulo 6 as the region type 2 branch.
                if (position % 6 == 0) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (position % 6 == 1) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (position % 6 == 2) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (position % 6 == 3) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (position % 6 == 4) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (position % 6 == 5) {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {

                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }

                {
                    {

                        // Rural reads the block fields and Urban reads the town fields, exactly as
                        // above.
                        if (mArea != null && mArea.equalsIgnoreCase("Rural")) {
                            if (mShift != null && mShift.equalsIgnoreCase("Daily")) {

                                if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                                    holder.tv_BlockTownName.setText(mListOfShoolDetails.get(position).getBlockName());
                                    hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());
                                } else {
                                    holder.tv_BlockTownName.setText("N/A");
                                }

                                if (mListOfShoolDetails.get(position).getDailyTaskForce() != null && !mListOfShoolDetails.get(position).getDailyTaskForce().equals("")) {
                                    holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getDailyTaskForce());
                                } else {
                                    holder.tv_totalInspection.setText("N/A");
                                }

                            } else if (mShift != null && mShift.equalsIgnoreCase("Monthly")) {

                                if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                                    holder.tv_BlockTownName.setText(mListOfShoolDetails.get(position).getBlockName());
                                    hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());
                                } else {
                                    holder.tv_BlockTownName.setText("N/A");
                                }

                                if (mListOfShoolDetails.get(position).getMonthlyTaskForce() != null && !mListOfShoolDetails.get(position).getMonthlyTaskForce().equals("")) {
                                    holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getMonthlyTaskForce());
                                } else {
                                    holder.tv_totalInspection.setText("N/A");
                                }

                            }

                        } else if (mArea != null && mArea.equalsIgnoreCase("Urban")) {

                            if (mShift != null && mShift.equalsIgnoreCase("Daily")) {

                                // Town name and code, recorded only when the name is present.
                                if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                                    holder.tv_BlockTownName.setText(mListOfShoolDetails.get(position).getTown_Name());
                                    hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());
                                } else {
                                    holder.tv_BlockTownName.setText("N/A");
                                }

                                if (mListOfShoolDetails.get(position).getDailyTaskForce() != null && !mListOfShoolDetails.get(position).getDailyTaskForce().equals("")) {
                                    holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getDailyTaskForce());
                                } else {
                                    holder.tv_totalInspection.setText("N/A");
                                }

                            } else if (mShift != null && mShift.equalsIgnoreCase("Monthly")) {

                                if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                                    holder.tv_BlockTownName.setText(mListOfShoolDetails.get(position).getTown_Name());
                                    hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());
                                } else {
                                    holder.tv_BlockTownName.setText("N/A");
                                }

                                if (mListOfShoolDetails.get(position).getMonthlyTaskForce() != null && !mListOfShoolDetails.get(position).getMonthlyTaskForce().equals("")) {
                                    holder.tv_totalInspection.setText(mListOfShoolDetails.get(position).getMonthlyTaskForce());
                                } else {
                                    holder.tv_totalInspection.setText("N/A");
                                }
                            }
                        }
                    }
                }
            }
        }
        // Set on every bind, so a recycled card drops the listener from its previous row; it is
        // attached even when bind set no text, but a tap only acts for region type 2 or 3.
        holder.iv_forward.setOnClickListener(new View.OnClickListener() {
            // The position captured here is the one from this bind, and it is what the tap sends.
            @Override
            public void onClick(View v) {

                // Region type and area only gate the tap: every valid combination makes the same
                // call, and the only argument that changes is "DI" for Daily or "MI" for Monthly.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (mArea != null && mArea.equalsIgnoreCase("Rural")) {
                        if (mShift != null && mShift.equalsIgnoreCase("Daily")) {
                            // Re-reads the tapped row into the shared field, since another bind
                            // may have changed mSchoolDetailObj after this card was filled.
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            // Without a mobile data connection no request starts and a short toast
                            // is shown instead; a second tap repeats the check.
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // A new thread object is created for each tap with the context,
                                // user, row, date, request code, shift and area, so repeated taps
                                // start separate requests.
                                new ThreadToTaskForceReportForPSandUPS(context, mUser, mSchoolDetailObj, date, "DI", mShift, mArea).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        } else if (mShift != null && mShift.equalsIgnoreCase("Monthly")) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // Monthly requests pass "MI" in the same argument slot where Daily
                                // passes "DI".
                                new ThreadToTaskForceReportForPSandUPS(context, mUser, mSchoolDetailObj, date, "MI", mShift, mArea).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (mArea != null && mArea.equalsIgnoreCase("Urban")) {
                        if (mShift != null && mShift.equalsIgnoreCase("Daily")) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // Urban Daily sends the same "DI" request; the thread receives
                                // mArea to tell it apart from Rural.
                                new ThreadToTaskForceReportForPSandUPS(context, mUser, mSchoolDetailObj, date, "DI", mShift, mArea).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        } else if (mShift != null && mShift.equalsIgnoreCase("Monthly")) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // Urban Monthly sends "MI" and otherwise matches the Rural Monthly
                                // call.
                                new ThreadToTaskForceReportForPSandUPS(context, mUser, mSchoolDetailObj, date, "MI", mShift, mArea).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    // Region type 3 repeats the region type 2 handling with identical arguments.
                    if (mArea != null && mArea.equalsIgnoreCase("Rural")) {
                        if (mShift != null && mShift.equalsIgnoreCase("Daily")) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // Rural Daily for region type 3, using the same connectivity check
                                // and "DI" code.
                                new ThreadToTaskForceReportForPSandUPS(context, mUser, mSchoolDetailObj, date, "DI", mShift, mArea).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        } else if (mShift != null && mShift.equalsIgnoreCase("Monthly")) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // Rural Monthly for region type 3, using the same connectivity
                                // check and "MI" code.
                                new ThreadToTaskForceReportForPSandUPS(context, mUser, mSchoolDetailObj, date, "MI", mShift, mArea).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (mArea != null && mArea.equalsIgnoreCase("Urban")) {
                        if (mShift != null && mShift.equalsIgnoreCase("Daily")) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // Urban Daily for region type 3, using the same "DI" request.
                                new ThreadToTaskForceReportForPSandUPS(context, mUser, mSchoolDetailObj, date, "DI", mShift, mArea).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        } else if (mShift != null && mShift.equalsIgnoreCase("Monthly")) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // Urban Monthly for region type 3, using the same "MI" request.
                                new ThreadToTaskForceReportForPSandUPS(context, mUser, mSchoolDetailObj, date, "MI", mShift, mArea).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The row count is the list size, including rows that bind leaves unfilled because of region,
     * area or shift.
     */
    @Override
    public int getItemCount() {
        return mListOfShoolDetails.size();
    }

    /**
     * Holds the card's views so each bind only sets values instead of searching the view tree
     * again.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        /**
         * ll_Main receives the background colour, and iv_forward is the tap target that starts the
         * report request.
         */
        CardView ll_Main;
        TextView tv_BlockTownName, tv_totalInspection;
        LinearLayout iv_forward;


        /**
         * The lookups run once per inflated card; a missing id in the layout would leave that
         * field null and fail at the first bind that uses it.
         */
        public Viewholder(View itemView) {
            super(itemView);

            ll_Main = itemView.findViewById(R.id.ll_Main);
            tv_BlockTownName = itemView.findViewById(R.id.tv_BlockTownName);
            tv_totalInspection = itemView.findViewById(R.id.tv_totalInspection);
            iv_forward = itemView.findViewById(R.id.iv_forward);

        }
    }
}
