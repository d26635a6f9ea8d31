/*
 * Binds a list of SchoolDetail rows into cards, each showing a block or town name, the absent,
 * present and total teacher counts, and a percentage with a progress bar. The constructor's Shift
 * and Area settings pick the fields: "M" or "E" chooses the morning or evening present count, and
 * "Rural" or "Urban" chooses the block or town name. Rows are filled only when the user's geo
 * region type id is 2 or 3. Each bind parses the counts into shared fields, and a short-lived
 * worker thread copies them, computes the percentage and posts the view updates through the
 * adapter's Handler, where each update first checks that the holder still shows the same position.
 * A click on a row's forward area checks connectivity and starts ThreadToSchoolForPSandUPS with
 * that row's SchoolDetail.
 */
package com.zennelio.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Registration_OTP_Login_Class.Entity.User;
import com.zennelio.Reporting.SchoolDetail;
import com.zennelio.Thread.ThreadToSchoolForPSandUPS;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.HashMap;
import java.util.List;

/**
 * What a row shows depends only on the constructor's arguments and the list. The two maps fill as
 * rows bind, so they hold names only from rows that have been shown at least once.
 */
public class RV_for_Teacher_Attendance extends RecyclerView.Adapter<RV_for_Teacher_Attendance.ViewHolder> {
    /**
     * This is the caller's list itself, held by reference. getItemCount reads its size on every
     * call, so it must be non-null even though the bind checks it for null.
     */
    List<SchoolDetail> mListOfShoolDetails;
    /**
     * Shift is matched case-insensitively against "M" and "E", and Area against "Rural" and
     * "Urban". With any other value, or null, the bind skips the text fields and clicks do
     * nothing.
     */
    String Shift, Area, date, blockTownCodeId, IdCode;
    private View v;
    Context context;
    int pStatus = 0;
    User mUser;
    /**
     * Each click writes this just before it starts the task, so it holds the row of the latest
     * click.
     */
    SchoolDetail mSchoolDetailObj;
    /**
     * Maps a block name to its block code and is filled in rural binds. A repeated name overwrites
     * the earlier code, and a row with a null or empty block name is never added.
     */
    HashMap<String, String> hashMapBlock = new HashMap<>();
    /**
     * The town counterpart of hashMapBlock, filled in urban binds by the same rule.
     */
    HashMap<String, String> hashMapTown = new HashMap<>();
    /**
     * These hold the counts parsed by the most recent bind. The worker started from that bind
     * copies them when its runnable is created, not when the thread runs.
     */
    private int totalTeacher = 0, psntTeacherEvng = 0, psntTeacherMorng = 0;

    /**
     * Only stores references and checks nothing, so a null list here first fails later, when
     * getItemCount throws NullPointerException.
     */
    public RV_for_Teacher_Attendance(Context context, List<SchoolDetail> mAllBlockList, String Shift, String Area, User mUser1, String date, String IdCode) {

        this.context = context;
        this.mListOfShoolDetails = mAllBlockList;
        this.Shift = Shift;
        this.Area = Area;
        this.mUser = mUser1;
        this.date = date;
        this.IdCode = IdCode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the card's layout params are resolved against it. The view is also kept in v,
        // which each inflation overwrites.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_show_for_teach_attendence, parent, false);
        ViewHolder mViewHolder = new ViewHolder(v);

        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Region type 2 fills the row whenever the list is non-empty, and type 3 is handled below
        // with the same steps. For any other type or a null user only the click listener is
        // replaced, so a recycled holder keeps the texts and bar of its previous row.
        if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0 && mUser != null && (mUser.getGeoRegionTypeId() == 2)) {

            // Cycles six card colors by position: position 7 gives 7 % 6 = 1 and color2, and
            // position 12 gives 0 and color1. The final else is reached only for a negative
            // position, because Java's remainder keeps the sign of the dividend.
            if ((position % 6) == 0) {
                holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
            } else if ((position % 6) == 1) {
                holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
            } else if ((position % 6) == 2) {
                holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
            } else if ((position % 6) == 3) {
                holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
            } else if ((position % 6) == 4) {
                holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
            } else if ((position % 6) == 5) {
                holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
            } else {
                holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));

            }

            // In the morning shift the present count shown is the morning one. The absent and
            // total counts come from the same fields in both shifts.
            if (Shift != null && Shift.equalsIgnoreCase("M")) {
                // Rural rows are labelled by block name and urban rows by town name. Each text
                // falls back to "N/A" when its field is null or empty.
                if (Area != null && Area.equalsIgnoreCase("Rural")) {


                    // A null or empty absent count shows "N/A" rather than 0, unlike the
                    // percentage below, which treats an empty count as 0.
                    if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                        holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                    } else {
                        holder.tv_leaveCount.setText("N/A");
                    }
                    if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                        holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getBlockName());
                        // Records the name-to-code pair for this block on every bind of the row,
                        // so rebinding the same row only rewrites the same entry.
                        hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());

                    } else {
                        holder.tv_blockTown_name.setText("N/A");
                    }
                    // Only the morning present count is displayed here, but the evening count is
                    // still parsed below and must be non-null for the percentage to be computed.
                    if (mListOfShoolDetails.get(position).getTotalTeacherPresentMorng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentMorng().equals("")) {
                        holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentMorng());
                    } else {
                        holder.tv_PresentTeacher.setText("N/A");
                    }
                    if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                        holder.tv_TotalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());

                    } else {
                        holder.tv_TotalTeacher.setText("N/A");
                    }


                } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                    // Urban rows show the same absent count as rural ones; only the source of the
                    // label differs.
                    if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                        holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                    } else {
                        holder.tv_leaveCount.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                        holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getTown_Name());
                        // Same rule as the block map, keyed by town name and storing the town
                        // code.
                        hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());

                    } else {
                        holder.tv_blockTown_name.setText("N/A");
                    }
                    if (mListOfShoolDetails.get(position).getTotalTeacherPresentMorng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentMorng().equals("")) {
                        holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentMorng());
                    } else {
                        holder.tv_PresentTeacher.setText("N/A");
                    }
                    if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                        holder.tv_TotalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());
                    } else {
                        holder.tv_TotalTeacher.setText("N/A");
                    }

                }
            } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                // The evening branch differs from the morning one only in showing
                // getTotalTeacherPresentEvng as the present count.
                if (Area != null && Area.equalsIgnoreCase("Rural")) {


                    if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                        holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                    } else {
                        holder.tv_leaveCount.setText("N/A");
                    }
                    if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                        holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getBlockName());
                        hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());

                    } else {
                        holder.tv_blockTown_name.setText("N/A");
                    }

                    // The present count switches to the evening field; the total and absent fields
                    // stay the same.
                    if (mListOfShoolDetails.get(position).getTotalTeacherPresentEvng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentEvng().equals("")) {
                        holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentEvng());
                    } else {
                        holder.tv_PresentTeacher.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                        holder.tv_TotalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());

                    } else {
                        holder.tv_TotalTeacher.setText("N/A");
                    }

                } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                    if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                        holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                    } else {
                        holder.tv_leaveCount.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                        holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getTown_Name());
                        // Urban evening rows feed the town map just as urban morning rows do.
                        hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());

                    } else {
                        holder.tv_blockTown_name.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getTotalTeacherPresentEvng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentEvng().equals("")) {
                        holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentEvng());
                    } else {
                        holder.tv_PresentTeacher.setText("N/A");
                    }

                    if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                        holder.tv_TotalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());
                    } else {
                        holder.tv_TotalTeacher.setText("N/A");
                    }
                }
            }


            // The percentage needs all three counts to be non-null, even though only one present
            // count is used for the chosen shift. If any of them is null, the else branch posts
            // 0%.
            if (mListOfShoolDetails.get(position).getTotalTeacher() != null && mListOfShoolDetails.get(position).getTotalTeacherPresentEvng() != null && mListOfShoolDetails.get(position).getTotalTeacherPresentMorng() != null) {


                // An empty string counts as 0. Any other text goes to Integer.parseInt, which sits
                // outside the try below, so a non-numeric count throws NumberFormatException out
                // of the bind.
                if (mListOfShoolDetails.get(position).getTotalTeacher().equalsIgnoreCase("")) {
                    totalTeacher = 0;
                } else {
                    // String.valueOf of a String returns the same text, so the parse sees the raw
                    // field; for example, "23" gives 23.
                    totalTeacher = Integer.parseInt((String.valueOf(mListOfShoolDetails.get(position).getTotalTeacher())));
                }
                if (mListOfShoolDetails.get(position).getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                    psntTeacherEvng = 0;
                } else {
                    psntTeacherEvng = Integer.parseInt((String.valueOf(mListOfShoolDetails.get(position).getTotalTeacherPresentEvng())));
                }
                if (mListOfShoolDetails.get(position).getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                    psntTeacherMorng = 0;
                } else {
                    psntTeacherMorng = Integer.parseInt((String.valueOf(mListOfShoolDetails.get(position).getTotalTeacherPresentMorng())));
                }

                // The try covers the drawable lookup, the bar setup and the thread start. A
                // failure here is printed, and the bar keeps whatever the steps before it had set.
                try {
                    final Drawable drawable = context.getResources().getDrawable(R.drawable.circular);
                    // The bar is reset to 0 at once, so a recycled holder does not show the
                    // previous row's percentage while the worker runs. Secondary progress 100 out
                    // of a max of 100 fills the secondary layer completely.
                    holder.mProgress.setProgress(0);
                    holder.mProgress.setSecondaryProgress(100);
                    holder.mProgress.setMax(100);
                    holder.mProgress.setProgressDrawable(drawable);
                    // Start long running operation in a background thread
                    new Thread(new Runnable() {
                        // Because these fields have the same names as the outer ones, every read
                        // inside run uses these copies. A later bind that overwrites the outer
                        // counts therefore leaves this worker's percentage unchanged.
                        final int totalTeacher = RV_for_Teacher_Attendance.this.totalTeacher, psntTeacherEvng = RV_for_Teacher_Attendance.this.psntTeacherEvng, psntTeacherMorng = RV_for_Teacher_Attendance.this.psntTeacherMorng;
                        // The worker writes this once and the posted runnable reads it through
                        // this anonymous instance, so each worker has its own value.
                        int rs;
                        // The worker branches on Shift and Area again instead of receiving the
                        // chosen count. A row with an unrecognised Shift or Area therefore posts
                        // nothing and keeps the 0 set during the bind.
                        public void run() {

                            try {
                                // Shift and Area are read here at run time from the adapter.
                                // Within this class they are assigned only in the constructor, so
                                // they match the choice the bind made.
                                if (Shift != null && Shift.equalsIgnoreCase("M")) {
                                    if (Area != null && Area.equalsIgnoreCase("Rural")) {

                                        // When nobody is present, this skips the division and
                                        // posts 0% directly. The test does not look at
                                        // totalTeacher.
                                        if (psntTeacherMorng != 0) {


                                            // Integer division truncates: 17 present out of 23
                                            // gives 1700 / 23 = 73, shown as 73%. With 30 present
                                            // out of 25 the result is 120, so the text shows 120%
                                            // while ProgressBar clamps the bar to its max of 100.
                                            rs = ((psntTeacherMorng * 100) / totalTeacher);

                                            // This runnable reads rs when it runs on the handler's
                                            // thread, not when it is posted. It writes nothing
                                            // once the holder shows another row.
                                            handler.post(new Runnable() {
                                                // Once the holder is detached from the data,
                                                // getAdapterPosition returns
                                                // RecyclerView.NO_POSITION, which also fails this
                                                // check and drops the update.
                                                public void run() {
                                                    if (holder.getAdapterPosition() != position) return;
                                                    holder.mProgress.setProgress(rs);
                                                    holder.tv_teacherAttenPercent.setText(rs + "%");
                                                }
                                            });
                                            // An interrupt during the pause is only printed. The
                                            // update is already queued, so it still runs.
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }


                                        } else {
                                            // This is posted rather than set directly so the 0%
                                            // result passes the same position check as a computed
                                            // one.
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    if (holder.getAdapterPosition() != position) return;
                                                    holder.mProgress.setProgress(0);
                                                    holder.tv_teacherAttenPercent.setText("0%");
                                                }
                                            });

                                        }


                                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                                        // Urban morning repeats the rural computation; the area
                                        // only decided which label the bind showed.
                                        if (psntTeacherMorng != 0) {


                                            rs = ((psntTeacherMorng * 100) / totalTeacher);
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    if (holder.getAdapterPosition() != position) return;
                                                    holder.mProgress.setProgress(rs);
                                                    holder.tv_teacherAttenPercent.setText(rs + "%");
                                                }
                                            });
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }


                                        } else {
                                            // No one present in the urban morning case also posts
                                            // 0% under the position check.
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    if (holder.getAdapterPosition() != position) return;
                                                    holder.mProgress.setProgress(0);
                                                    holder.tv_teacherAttenPercent.setText("0%");
                                                }
                                            });

                                        }

                                    }
                                } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                                        // The evening branches apply the same formula to the
                                        // evening present count; for example, 9 present out of 12
                                        // gives 900 / 12 = 75%.
                                        if (psntTeacherEvng != 0) {

                                            rs = ((psntTeacherEvng * 100) / totalTeacher);
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    if (holder.getAdapterPosition() != position) return;
                                                    holder.mProgress.setProgress(rs);
                                                    holder.tv_teacherAttenPercent.setText(rs + "%");
                                                }
                                            });
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }


                                        } else {
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    if (holder.getAdapterPosition() != position) return;
                                                    holder.mProgress.setProgress(0);
                                                    holder.tv_teacherAttenPercent.setText("0%");
                                                }
                                            });

                                        }


                                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                                        // Urban evening runs the same zero test and truncating
                                        // formula on the evening count.
                                        if (psntTeacherEvng != 0) {


                                            rs = ((psntTeacherEvng * 100) / totalTeacher);
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    if (holder.getAdapterPosition() != position) return;
                                                    holder.mProgress.setProgress(rs);
                                                    holder.tv_teacherAttenPercent.setText(rs + "%");
                                                }
                                            });
                                            try {
                                                Thread.sleep(100);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }


                                        } else {
                                            handler.post(new Runnable() {
                                                public void run() {
                                                    if (holder.getAdapterPosition() != position) return;
                                                    holder.mProgress.setProgress(0);
                                                    holder.tv_teacherAttenPercent.setText("0%");
                                                }
                                            });

                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }).start();

                } catch (Exception e) {
                    // This catches only failures in the setup on the bind thread. Exceptions
                    // inside the worker happen on another thread and never reach here.
                    e.printStackTrace();
                }
            } else {
                // Routing this through the handler keeps every percentage update on the handler's
                // thread and under the same position check.
                handler.post(new Runnable() {
                    public void run() {
                        if (holder.getAdapterPosition() != position) return;
                        holder.mProgress.setProgress(0);
                        holder.tv_teacherAttenPercent.setText("0%");
                    }
                });

            }
        } else if (mUser != null && (mUser.getGeoRegionTypeId() == 3)) {

            // Region type 3 repeats the type-2 bind step for step. Here the list check is nested,
            // so a non-empty list is still required before any field is read.
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {


                // The same six-color cycle by position % 6 as in the type-2 branch.
                if ((position % 6) == 0) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if ((position % 6) == 1) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if ((position % 6) == 2) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if ((position % 6) == 3) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if ((position % 6) == 4) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if ((position % 6) == 5) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));

                }

                if (Shift != null && Shift.equalsIgnoreCase("M")) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {


                        if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                            holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_leaveCount.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                            holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getBlockName());
                            // Rural rows of region type 3 also feed hashMapBlock, so both region
                            // types share one map per adapter.
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());

                        } else {
                            holder.tv_blockTown_name.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getTotalTeacherPresentMorng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentMorng().equals("")) {
                            holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentMorng());
                        } else {
                            holder.tv_PresentTeacher.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                            holder.tv_TotalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());

                        } else {
                            holder.tv_TotalTeacher.setText("N/A");
                        }


                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                        if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                            holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_leaveCount.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                            holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getTown_Name());
                            // Urban rows of region type 3 write into the same hashMapTown as type
                            // 2.
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());

                        } else {
                            holder.tv_blockTown_name.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getTotalTeacherPresentMorng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentMorng().equals("")) {
                            holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentMorng());
                        } else {
                            holder.tv_PresentTeacher.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                            holder.tv_TotalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());
                        } else {
                            holder.tv_TotalTeacher.setText("N/A");
                        }

                    }
                } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                    // The evening shift for region type 3 also shows the evening present count.
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {


                        if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                            holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_leaveCount.setText("N/A");
                        }
                        if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                            holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getBlockName());
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());

                        } else {
                            holder.tv_blockTown_name.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalTeacherPresentEvng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentEvng().equals("")) {
                            holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentEvng());
                        } else {
                            holder.tv_PresentTeacher.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                            holder.tv_TotalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());
                        } else {
                            holder.tv_TotalTeacher.setText("N/A");
                        }

                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                        if (mListOfShoolDetails.get(position).getTotalAbsentTeachers() != null && !mListOfShoolDetails.get(position).getTotalAbsentTeachers().equals("")) {
                            holder.tv_leaveCount.setText(mListOfShoolDetails.get(position).getTotalAbsentTeachers());
                        } else {
                            holder.tv_leaveCount.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                            holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getTown_Name());
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());

                        } else {
                            holder.tv_blockTown_name.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalTeacherPresentEvng() != null && !mListOfShoolDetails.get(position).getTotalTeacherPresentEvng().equals("")) {
                            holder.tv_PresentTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacherPresentEvng());
                        } else {
                            holder.tv_PresentTeacher.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalTeacher() != null && !mListOfShoolDetails.get(position).getTotalTeacher().equals("")) {
                            holder.tv_TotalTeacher.setText(mListOfShoolDetails.get(position).getTotalTeacher());
                        } else {
                            holder.tv_TotalTeacher.setText("N/A");
                        }
                    }
                }


                // Same rule as the type-2 branch: all three counts must be non-null, otherwise 0%
                // is posted.
                if (mListOfShoolDetails.get(position).getTotalTeacher() != null && mListOfShoolDetails.get(position).getTotalTeacherPresentEvng() != null && mListOfShoolDetails.get(position).getTotalTeacherPresentMorng() != null) {


                    // Empty strings become 0, and other text is parsed without a catch, exactly as
                    // in the type-2 branch.
                    if (mListOfShoolDetails.get(position).getTotalTeacher().equalsIgnoreCase("")) {
                        totalTeacher = 0;
                    } else {
                        totalTeacher = Integer.parseInt((String.valueOf(mListOfShoolDetails.get(position).getTotalTeacher())));
                    }
                    if (mListOfShoolDetails.get(position).getTotalTeacherPresentEvng().equalsIgnoreCase("")) {
                        psntTeacherEvng = 0;
                    } else {
                        psntTeacherEvng = Integer.parseInt((String.valueOf(mListOfShoolDetails.get(position).getTotalTeacherPresentEvng())));
                    }
                    if (mListOfShoolDetails.get(position).getTotalTeacherPresentMorng().equalsIgnoreCase("")) {
                        psntTeacherMorng = 0;
                    } else {
                        psntTeacherMorng = Integer.parseInt((String.valueOf(mListOfShoolDetails.get(position).getTotalTeacherPresentMorng())));
                    }
                    try {
                        // The bar reset and worker start mirror the type-2 branch. The worker's
                        // copies below come from the counts just parsed on this thread.
                        final Drawable drawable = context.getResources().getDrawable(R.drawable.circular);
                        holder.mProgress.setProgress(0);
                        holder.mProgress.setSecondaryProgress(100);
                        holder.mProgress.setMax(100);
                        holder.mProgress.setProgressDrawable(drawable);
                        // Start long running operation in a background thread
                        new Thread(new Runnable() {
                            final int totalTeacher = RV_for_Teacher_Attendance.this.totalTeacher, psntTeacherEvng = RV_for_Teacher_Attendance.this.psntTeacherEvng, psntTeacherMorng = RV_for_Teacher_Attendance.this.psntTeacherMorng;
                            int rs;
                            public void run() {

                                try {
                                    if (Shift != null && Shift.equalsIgnoreCase("M")) {
                                        if (Area != null && Area.equalsIgnoreCase("Rural")) {

                                            if (psntTeacherMorng != 0) {


                                                // This computes the morning percentage for region
                                                // type 3. A present count of 0 posts 0%; otherwise,
                                                // for example, 5 out of 8 gives 500 / 8 = 62%.
                                                rs = ((psntTeacherMorng * 100) / totalTeacher);

                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        if (holder.getAdapterPosition() != position) return;
                                                        holder.mProgress.setProgress(rs);
                                                        holder.tv_teacherAttenPercent.setText(rs + "%");
                                                    }
                                                });
                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }


                                            } else {
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        if (holder.getAdapterPosition() != position) return;
                                                        holder.mProgress.setProgress(0);
                                                        holder.tv_teacherAttenPercent.setText("0%");
                                                    }
                                                });

                                            }


                                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                                            // Urban morning for region type 3 uses the same
                                            // formula and the same zero test.
                                            if (psntTeacherMorng != 0) {


                                                rs = ((psntTeacherMorng * 100) / totalTeacher);

                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        if (holder.getAdapterPosition() != position) return;
                                                        holder.mProgress.setProgress(rs);
                                                        holder.tv_teacherAttenPercent.setText(rs + "%");
                                                    }
                                                });
                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }


                                            } else {
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        if (holder.getAdapterPosition() != position) return;
                                                        holder.mProgress.setProgress(0);
                                                        holder.tv_teacherAttenPercent.setText("0%");
                                                    }
                                                });

                                            }

                                        }
                                    } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                                        if (Area != null && Area.equalsIgnoreCase("Rural")) {
                                            if (psntTeacherEvng != 0) {

                                                // The evening percentage uses the same truncating
                                                // formula on the evening count.
                                                rs = ((psntTeacherEvng * 100) / totalTeacher);
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        if (holder.getAdapterPosition() != position) return;
                                                        holder.mProgress.setProgress(rs);
                                                        holder.tv_teacherAttenPercent.setText(rs + "%");
                                                    }
                                                });
                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }


                                            } else {
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        if (holder.getAdapterPosition() != position) return;
                                                        holder.mProgress.setProgress(0);
                                                        holder.tv_teacherAttenPercent.setText("0%");
                                                    }
                                                });

                                            }


                                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                                            if (psntTeacherEvng != 0) {


                                                rs = ((psntTeacherEvng * 100) / totalTeacher);

                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        if (holder.getAdapterPosition() != position) return;
                                                        holder.mProgress.setProgress(rs);
                                                        holder.tv_teacherAttenPercent.setText(rs + "%");
                                                    }
                                                });
                                                try {
                                                    Thread.sleep(100);
                                                } catch (InterruptedException e) {
                                                    e.printStackTrace();
                                                }


                                            } else {
                                                handler.post(new Runnable() {
                                                    public void run() {
                                                        if (holder.getAdapterPosition() != position) return;
                                                        holder.mProgress.setProgress(0);
                                                        holder.tv_teacherAttenPercent.setText("0%");
                                                    }
                                                });

                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    // A zero total with a nonzero present count ends here, as in
                                    // the type-2 worker, leaving the bar at 0.
                                    e.printStackTrace();
                                }


                            }
                        }).start();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Missing counts post 0% under the same position check.
                    handler.post(new Runnable() {
                        public void run() {
                            if (holder.getAdapterPosition() != position) return;
                            holder.mProgress.setProgress(0);
                            holder.tv_teacherAttenPercent.setText("0%");
                        }
                    });

                }

            }

        }

        // This is set on every bind, replacing the listener from the holder's previous row. The
        // captured position is the one passed to this bind, so a click reads the list entry at
        // that index.
        holder.iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A click acts only for region type 2 or 3 with a recognised Shift and Area. All
                // eight combinations run identical steps, so the branching only filters out other
                // values.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Shift != null && Shift.equalsIgnoreCase("M")) {

                        if (Area != null && Area.equalsIgnoreCase("Rural")) {


                            // Connectivity is checked on each click. Without it, a short toast is
                            // shown and no task starts.
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                // The row is stored in the shared field before the task is built.
                                // The task then receives it together with date, "TA", Shift, the
                                // user and Area.
                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                                // Each click builds and executes a new task object.
                                new ThreadToSchoolForPSandUPS(context, date, "TA", Shift, mUser, Area, mSchoolDetailObj).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }


                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                                new ThreadToSchoolForPSandUPS(context, date, "TA", Shift, mUser, Area, mSchoolDetailObj).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }


                        }
                    } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                        // Evening clicks differ from morning ones only in the Shift value that
                        // reaches the task.
                        if (Area != null && Area.equalsIgnoreCase("Rural")) {
                            if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                                new ThreadToSchoolForPSandUPS(context, date, "TA", Shift, mUser, Area, mSchoolDetailObj).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }


                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                            if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                                new ThreadToSchoolForPSandUPS(context, date, "TA", Shift, mUser, Area, mSchoolDetailObj).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }

                        }
                    }


                } else if (mUser != null && (mUser.getGeoRegionTypeId() == 3)) {
                    // Region type 3 clicks pass exactly the same arguments as type 2; the region
                    // type reaches the task only inside mUser.
                    if (Shift != null && Shift.equalsIgnoreCase("M")) {

                        if (Area != null && Area.equalsIgnoreCase("Rural")) {

                            if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                                new ThreadToSchoolForPSandUPS(context, date, "TA", Shift, mUser, Area, mSchoolDetailObj).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }


                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                            if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                                new ThreadToSchoolForPSandUPS(context, date, "TA", Shift, mUser, Area, mSchoolDetailObj).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (Shift != null && Shift.equalsIgnoreCase("E")) {
                        if (Area != null && Area.equalsIgnoreCase("Rural")) {

                            if (AndroidUtils.checkYourMobileDataConnection(context)) {

                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                                new ThreadToSchoolForPSandUPS(context, date, "TA", Shift, mUser, Area, mSchoolDetailObj).execute();
                            } else {
                                Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                            }
                        } else if (Area != null && Area.equalsIgnoreCase("Urban")) {

                            if (AndroidUtils.checkYourMobileDataConnection(context)) {
                                mSchoolDetailObj = mListOfShoolDetails.get(position);
                                new ThreadToSchoolForPSandUPS(context, date, "TA", Shift, mUser, Area, mSchoolDetailObj).execute();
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
     * This is created in the field initializer, so the no-argument Handler binds to the looper of
     * the thread that constructs the adapter, and every posted row update runs there. Constructing
     * the adapter on a thread without a Looper throws.
     */
    private Handler handler = new Handler();

    @Override
    public int getItemCount() {
        // This reads the list without the null check the bind uses, so a null list throws here.
        return mListOfShoolDetails.size();
    }

    /**
     * Looks up the row's views once per inflation so that each bind reuses them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CardView ll_Main;
        ImageView iv_icon;
        /**
         * iv_forward is a LinearLayout and serves as the click target set in the bind.
         */
        LinearLayout iv_forward;
        TextView tv_leaveCount, tv_blockTown_name, tv_PresentTeacher, tv_onleave, tv_TotalTeacher, tv_teacherAttenPercent;
        ProgressBar mProgress;

        public ViewHolder(View itemView) {
            super(itemView);
            // Each lookup depends on an id in rv_show_for_teach_attendence. A missing id leaves
            // the field null, and the first bind that uses it throws.
            ll_Main = itemView.findViewById(R.id.ll_Main);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            iv_forward = itemView.findViewById(R.id.iv_forward);
            tv_PresentTeacher = itemView.findViewById(R.id.tv_PresentTeacher);
            tv_leaveCount = itemView.findViewById(R.id.tv_leaveCount);
            tv_blockTown_name = itemView.findViewById(R.id.tv_blockTown_name);
            tv_teacherAttenPercent = itemView.findViewById(R.id.tv_teacherAttenPercent);
            tv_TotalTeacher = itemView.findViewById(R.id.tv_TotalTeacher);
            // The bar is found by the id progBarTeacher. Its drawable and range are set again in
            // every bind that has all three counts.
            mProgress = itemView.findViewById(R.id.progBarTeacher);

        }
    }
}
