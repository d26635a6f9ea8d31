/*
 * Shows a list of SchoolDetail records as colored cards, each with a school name and a task-force
 * figure. The constructor captures the list, the logged-in User and the area-type, shift and date
 * strings. onCreateViewHolder inflates one card layout and Viewholder looks up its three views
 * once. onBindViewHolder picks the card color from the position and fills the two text views only
 * when the user's geo region type id, the shift and the area type fall into one of the
 * combinations handled below. Both shifts show the same two fields.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.attendance.R;

import java.util.List;

/**
 * Each item of mSchoolDetailList maps to exactly one card; getItemCount returns the list size, so
 * bound positions always index into the list.
 */
public class RV_For_TaskForceReportDMSchoolWise extends RecyclerView.Adapter<RV_For_TaskForceReportDMSchoolWise.Viewholder> {
    /**
     * Used only to resolve color resources in onBindViewHolder.
     */
    Context context;
    /**
     * Read by position in onBindViewHolder and sized in getItemCount; the adapter keeps the
     * caller's reference, so the caller must notify the adapter if it changes the list's contents.
     */
    List<SchoolDetail> mSchoolDetailList;
    /**
     * Only getGeoRegionTypeId is read; it selects which of the branches in onBindViewHolder runs
     * (2, 3, 4 or 9). A null user, or any other id, leaves the card uncolored and its texts unset.
     */
    User mUser;
    /**
     * AreaType and mshift are compared case-insensitively ("Rural"/"Urban", "Daily"/"Monthly"), so
     * "RURAL" or "daily" match as well; a null value matches no branch.
     */
    private String AreaType, mshift, date;
    /**
     * Holds the most recently inflated row view; each call to onCreateViewHolder overwrites it, so
     * it refers to the last created card only.
     */
    private View v;


    /**
     * No argument is copied or validated here; null values are tolerated later by the explicit
     * null checks in onBindViewHolder, except for mSchoolDetailList, which getItemCount reads
     * directly.
     */
    public RV_For_TaskForceReportDMSchoolWise(Context context, List<SchoolDetail> mSchoolDetailList, User mUser, String areaType, String shift, String date) {
        this.context = context;
        this.mSchoolDetailList = mSchoolDetailList;
        this.mUser = mUser;
        AreaType = areaType;
        this.mshift = shift;
        this.date = date;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the card the RecyclerView's layout params
        // while leaving the RecyclerView to attach the view itself, as it requires.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_school_to_task_report_daily_monthly, parent, false);
        return new Viewholder(v);
    }

    /**
     * The outer checks select the branch in this order: geo region type id, then shift, then area
     * type. Ids 2 and 3 accept both Rural and Urban, id 4 accepts only Rural and id 9 accepts only
     * Urban. Within a matching branch the name and task-force texts are filled the same way.
     */
    @Override
    public void onBindViewHolder(@NonNull Viewholder viewholder, int i) {
        // Guards against a null or empty list before any get(i) call below.
        if (mSchoolDetailList != null && mSchoolDetailList.size() > 0) {
            // GeoRegionTypeId = 2
            if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                // Cycles through six card colors by position: position 7 gives 7 % 6 = 1
                // (school2), position 12 gives 0 (school1). RecyclerView positions are
                // non-negative, so index is always 0–5 and the final else is a fallback that is
                // not reached.
                int index = i % 6;
                if (index == 0) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (index == 1) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (index == 2) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (index == 3) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (index == 4) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (index == 5) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                //SHIFT...DAILY
                if (mshift != null && mshift.equalsIgnoreCase("Daily")) {

                    //........(AreaType,: = RURAL,)..........
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                        // A null or empty school name shows "N/A" instead; for example a
                        // SchoolDetail with name "" produces "N/A" on the card.
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        // The task-force value is shown as text, so getDailyTaskForce returns a
                        // String; null or "" becomes "N/A".
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }

                    //........(AreaType,: = URBAN,)..........
                    else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                        // Urban rows under id 2 get the same name and task-force text as Rural
                        // rows; only the area-type gate differs.
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }
                }
                //SHIFT..MONTHLY
                else if (mshift != null && mshift.equalsIgnoreCase("Monthly")) {

                    //........(AreaType,: = RURAL,)..........
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                        // Monthly rows for id 2 fill the same two views from the same getters as
                        // the Daily branch above.
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        // The Monthly branch also reads getDailyTaskForce, so the second text view
                        // shows that field for both shifts.
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }

                    //........(AreaType,: = URBAN,)..........
                    else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                        // Monthly Urban rows for id 2 follow the same null-or-empty to "N/A" rule
                        // as every other branch.
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }
                }
            }
            // GeoRegionTypeId = 3
            else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                // Id 3 repeats the id 2 logic exactly: the same six-color cycle and both area
                // types under both shifts.
                int index = i % 6;
                if (index == 0) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (index == 1) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (index == 2) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (index == 3) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (index == 4) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (index == 5) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }
                //SHIFT...DAILY
                if (mshift != null && mshift.equalsIgnoreCase("Daily")) {
                    //........(AreaType,: = RURAL,)..........
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                        // For id 3 Daily Rural, a school with name "X" and task force "" shows "X"
                        // and "N/A".
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }
                    //........(AreaType,: = URBAN,)..........
                    else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }
                }
                //SHIFT..MONTHLY
                else if (mshift != null && mshift.equalsIgnoreCase("Monthly")) {

                    //........(AreaType,: = RURAL,)..........
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }
                    //........(AreaType,: = URBAN,)..........
                    else if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }
                }
            }
            // GeoRegionTypeId = 4: rural schools only
            else if (mUser != null && mUser.getGeoRegionTypeId() == 4) {
                // Id 4 handles only the "Rural" area type; with AreaType "Urban" the card is
                // colored but neither text view is set during this bind.
                int index = i % 6;
                if (index == 0) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (index == 1) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (index == 2) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (index == 3) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (index == 4) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (index == 5) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }
                //SHIFT...DAILY
                if (mshift != null && mshift.equalsIgnoreCase("Daily")) {
                    //........(AreaType,: = RURAL,)..........
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                        // Same null-or-empty to "N/A" rule as in the id 2 and id 3 branches.
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }
                }
                //SHIFT..MONTHLY
                else if (mshift != null && mshift.equalsIgnoreCase("Monthly")) {

                    //........(AreaType,: = RURAL,)..........
                    if (AreaType != null && AreaType.equalsIgnoreCase("Rural")) {
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }
                }
            }
            // GeoRegionTypeId = 9: urban schools only
            else if (mUser != null && mUser.getGeoRegionTypeId() == 9) {
                // Id 9 is the mirror of id 4: only "Urban" fills the texts, and "Rural" leaves
                // them unset after coloring the card.
                int index = i % 6;
                if (index == 0) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                } else if (index == 1) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school2));
                } else if (index == 2) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school3));
                } else if (index == 3) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school4));
                } else if (index == 4) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school5));
                } else if (index == 5) {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school6));
                } else {
                    viewholder.cv_Main.setCardBackgroundColor(context.getResources().getColor(R.color.school1));
                }

                //SHIFT...DAILY
                if (mshift != null && mshift.equalsIgnoreCase("Daily")) {
                    //........(AreaType,: = URBAN,)..........
                    if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                        // For id 9 Daily Urban, a null school name and task force "5" display
                        // "N/A" and "5".
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }

                }
                //SHIFT..MONTHLY
                else if (mshift != null && mshift.equalsIgnoreCase("Monthly")) {

                    //........(AreaType,: = URBAN,)..........
                    if (AreaType != null && AreaType.equalsIgnoreCase("Urban")) {
                        // The Monthly Urban branch for id 9 uses the same getters and fallbacks as
                        // its Daily branch.
                        if (mSchoolDetailList.get(i).getSchoolName() != null && !mSchoolDetailList.get(i).getSchoolName().equals("")) {
                            viewholder.tv_school_name.setText(mSchoolDetailList.get(i).getSchoolName());
                        } else {
                            viewholder.tv_school_name.setText("N/A");
                        }
                        if (mSchoolDetailList.get(i).getDailyTaskForce() != null && !mSchoolDetailList.get(i).getDailyTaskForce().equals("")) {
                            viewholder.tv_dailyTaskForce.setText(mSchoolDetailList.get(i).getDailyTaskForce());
                        } else {
                            viewholder.tv_dailyTaskForce.setText("N/A");
                        }
                    }

                }
            }
        }
    }

    /**
     * The RecyclerView calls this to decide how many positions to bind, from 0 to size minus 1.
     */
    @Override
    public int getItemCount() {
        // Reads the list without a null check, unlike onBindViewHolder, so the adapter expects a
        // non-null list.
        return mSchoolDetailList.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter instance.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        /**
         * Filled only by onBindViewHolder; the holder itself never sets text.
         */
        TextView tv_school_name, tv_dailyTaskForce;
        CardView cv_Main;

        /**
         * Looks up the views once per inflated row so that repeated binds as rows are recycled
         * avoid further findViewById calls.
         */
        public Viewholder(@NonNull View itemView) {
            super(itemView);
            // The ids must exist in layout_for_school_to_task_report_daily_monthly; if one is
            // missing, findViewById returns null and the matching setText or
            // setCardBackgroundColor call in onBindViewHolder would throw.
            cv_Main = itemView.findViewById(R.id.cv_Main);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_dailyTaskForce = itemView.findViewById(R.id.tv_dailyTaskForce);
        }
    }
}
