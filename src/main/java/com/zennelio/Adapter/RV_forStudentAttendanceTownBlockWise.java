/*
 * Shows one card per block or town with its present and total student counts and an attendance
 * percentage on a progress bar, and opens a per-row follow-up when the card's forward area is
 * tapped. Binding fills a row only when the user's geo region type id is 2 or 3; the two paths are
 * step for step the same, using block fields when Area is "Rural" and town fields when it is
 * "Urban". Counts are parsed on the binding thread into shared scratch fields, then copied into
 * per-row finals. A new worker thread per bind computes the percentage and posts the view update
 * back through the adapter's Handler, and each posted update first checks that the holder still
 * shows the same position. A tap checks the mobile data connection and then starts
 * ThreadToStudentForPSandUPS with the tapped row's SchoolDetail and the adapter's date.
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
import com.zennelio.Thread.ThreadToStudentForPSandUPS;
import com.zennelio.attendance.R;
import com.zennelio.attendance.utils.AndroidUtils;
import com.zennelio.attendance.utils.LanguageUtils;

import java.util.HashMap;
import java.util.List;

/**
 * Each row maps to one SchoolDetail at the same index in the list given to the constructor; the
 * list is stored as passed, so the adapter reads whatever the caller's list holds at bind and tap
 * time.
 */
public class RV_forStudentAttendanceTownBlockWise extends RecyclerView.Adapter<RV_forStudentAttendanceTownBlockWise.Viewholder> {
    Context context;
    List<SchoolDetail> mListOfShoolDetails;
    /**
     * Filled during Rural binds with block name to block code; binding a row whose name is already
     * present replaces the stored code, and a row with a null or empty name adds nothing.
     */
    HashMap<String, String> hashMapBlock = new HashMap<>();
    /**
     * Filled during Urban binds with town name to town code, with the same replace-on-same-name
     * rule as the block map.
     */
    HashMap<String, String> hashMapTown = new HashMap<>();
    /**
     * Compared case-insensitively against "Rural" and "Urban"; any other value, or null, leaves
     * the name and count texts unset and makes the worker post no percentage, so the bar stays at
     * the 0 set during bind.
     */
    String Area;
    /**
     * Holds the row view from the latest onCreateViewHolder call; each call overwrites it.
     */
    private View view;
    /**
     * Set on each tap to the tapped row's SchoolDetail just before it is handed on.
     */
    SchoolDetail mSchoolDetailObj;
    /**
     * Its geo region type id picks the bind path: with a null user or an id other than 2 or 3,
     * rows get no color, text or progress, and taps do nothing.
     */
    User mUser;
    String date;
    String CodeId;
    String mShift;
    /**
     * Scratch value for the row being bound; every bind overwrites it, so the worker thread reads
     * a final copy rather than this field.
     */
    private int totalStud = 0;
    /**
     * Static, so it is shared by every instance of this adapter; each worker that divides
     * overwrites it with its own row's percentage.
     */
    private static int progressPercent;
    private int psntStudMorng = 0;
    /**
     * Created without a Looper argument, so it is tied to the looper of the thread that constructs
     * the adapter; workers post their view changes through it to run there.
     */
    private Handler handler = new Handler();

    /**
     * Stores the arguments as given; Area, mUser and date are read again on every bind and tap, so
     * later changes to these fields change how rows draw and what a tap sends.
     */
    public RV_forStudentAttendanceTownBlockWise(Context context, List<SchoolDetail> mListOfShoolDetails, String mShift, String Area, User mUser, String date) {
        this.context = context;
        this.mListOfShoolDetails = mListOfShoolDetails;
        this.mShift = mShift;
        this.Area = Area;
        this.mUser = mUser;
        this.date = date;
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the layout's own parameters are resolved against it.
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_student_attendance_block_town, parent, false);
        Viewholder viewholder = new Viewholder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull final Viewholder holder, final int position) {
        final String selectedLanguage = LanguageUtils.getSelectedLanguage(context);
        // Only region type ids 2 and 3 reach a bind path, and the two paths below run the same
        // steps.
        if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
                // Cycles six card colors by position, for example position 7 gives 7 % 6 = 1 and
                // so color2; the final else is reached only for a negative position.
                int position_Drawable = position % 6;
                if (position_Drawable == 0) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (position_Drawable == 1) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (position_Drawable == 2) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (position_Drawable == 3) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (position_Drawable == 4) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (position_Drawable == 5) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }

                // Names and counts are written in English and Hindi alike. For any other language
                // this block sets no text, so the holder shows whatever it held before.
                if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && (selectedLanguage.equalsIgnoreCase("en") || selectedLanguage.equalsIgnoreCase("hi"))) {

                    // Rural rows show the block name and record its code; a null or empty name
                    // shows "N/A" and records nothing.
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                            holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getBlockName());
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());
                        } else {
                            holder.tv_blockTown_name.setText("N/A");
                        }

                        // Counts are shown as the raw strings held in the SchoolDetail, not
                        // parsed, so the text appears exactly as stored.
                        if (mListOfShoolDetails.get(position).getTotalStudentPresent() != null && !mListOfShoolDetails.get(position).getTotalStudentPresent().equals("")) {
                            holder.tv_presntStudent.setText(mListOfShoolDetails.get(position).getTotalStudentPresent());
                        } else {
                            holder.tv_presntStudent.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalStudent() != null && !mListOfShoolDetails.get(position).getTotalStudent().equals("")) {
                            holder.tv_totalStudent.setText(mListOfShoolDetails.get(position).getTotalStudent());
                        } else {
                            holder.tv_totalStudent.setText("N/A");
                        }
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        // Urban rows use the town name and town code in the same way the Rural
                        // branch uses block fields.
                        if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                            holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getTown_Name());
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());
                        } else {
                            holder.tv_blockTown_name.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalStudentPresent() != null && !mListOfShoolDetails.get(position).getTotalStudentPresent().equals("")) {
                            holder.tv_presntStudent.setText(mListOfShoolDetails.get(position).getTotalStudentPresent());
                        } else {
                            holder.tv_presntStudent.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalStudent() != null && !mListOfShoolDetails.get(position).getTotalStudent().equals("")) {
                            holder.tv_totalStudent.setText(mListOfShoolDetails.get(position).getTotalStudent());
                        } else {
                            holder.tv_totalStudent.setText("N/A");
                        }
                    }
                }

                // The percentage needs both counts non-null; if either is null the else branch
                // below posts 0% instead of starting a worker.
                if (mListOfShoolDetails != null && mListOfShoolDetails.get(position).getTotalStudent() != null && mListOfShoolDetails.get(position).getTotalStudentPresent() != null) {
                    ////*******Total Student********/////
                    if (mListOfShoolDetails.get(position).getTotalStudent().equalsIgnoreCase("")) {
                        // An empty count is read as 0; any other text goes through
                        // Integer.parseInt here on the binding thread, so a non-numeric value
                        // throws NumberFormatException during bind rather than inside the worker.
                        totalStud = 0;
                    } else {
                        totalStud = Integer.parseInt(String.valueOf(mListOfShoolDetails.get(position).getTotalStudent()));
                    }

                    ////*******Total Present Student********/////
                    if (mListOfShoolDetails.get(position).getTotalStudentPresent().equalsIgnoreCase("")) {
                        psntStudMorng = 0;
                    } else {
                        psntStudMorng = Integer.parseInt(String.valueOf(mListOfShoolDetails.get(position).getTotalStudentPresent()));
                    }

                    ///*******Setup ProgressBar********/////
                    final Drawable drawable = context.getResources().getDrawable(R.drawable.circular);
                    // Reset to 0 on every bind so a recycled holder does not keep the previous
                    // row's value while the worker runs; secondary progress is filled to the
                    // maximum of 100.
                    holder.mProgress.setProgress(0);
                    holder.mProgress.setSecondaryProgress(100);
                    holder.mProgress.setMax(100);
                    holder.mProgress.setProgressDrawable(drawable);

                    // copies for this row, so later binds of other rows do not change them
                    final int rowTotal = totalStud;
                    final int rowPresent = psntStudMorng;
                    // A new thread is started for every bind; it only computes and posts, and
                    // every view change happens in the runnables posted to the Handler.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (Area != null && Area.equalsIgnoreCase("Rural")) {
                                    if (rowPresent != 0) {
                                        // Integer division truncates: 45 present of 60 gives 4500
                                        // / 60 = 75, and 2 of 3 gives 200 / 3 = 66. A total of 0
                                        // with a nonzero present count throws ArithmeticException,
                                        // which the outer catch prints, so nothing is posted for
                                        // that row.
                                        final int percent = (rowPresent * 100) / rowTotal;
                                        progressPercent = percent;

                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Drops the update if the holder has since been
                                                // rebound to another position or detached, so a late
                                                // worker cannot write its percentage into a recycled
                                                // row.
                                                if (holder.getAdapterPosition() != position) return;
                                                holder.mProgress.setProgress(percent);
                                                holder.tv_stdAttenPercent.setText(percent + "%");
                                            }
                                        });
                                        try {
                                            // Only delays the end of this worker by 100 ms; the
                                            // posted update does not wait for it.
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A present count of 0 shows 0% without dividing, so a
                                        // total of 0 with no one present also lands here and does
                                        // not throw.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (holder.getAdapterPosition() != position) return;
                                                holder.mProgress.setProgress(0);
                                                holder.tv_stdAttenPercent.setText("0%");
                                            }
                                        });
                                    }
                                } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                                    // Urban uses the same formula and position check as the Rural
                                    // branch; for example 12 present of 16 gives 1200 / 16 = 75%.
                                    if (rowPresent != 0) {
                                        final int percent = (rowPresent * 100) / rowTotal;
                                        progressPercent = percent;

                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (holder.getAdapterPosition() != position) return;
                                                holder.mProgress.setProgress(percent);
                                                holder.tv_stdAttenPercent.setText(percent + "%");
                                            }
                                        });
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (holder.getAdapterPosition() != position) return;
                                                holder.mProgress.setProgress(0);
                                                holder.tv_stdAttenPercent.setText("0%");
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                // Catches failures inside the worker, such as the division by a
                                // zero total; the trace is printed and the row keeps the 0 set
                                // during bind.
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                } else {
                    // Posted to the Handler, so it runs after this bind returns, setting the bar
                    // and text to 0 for a row with a null count.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.mProgress.setProgress(0);
                            holder.tv_stdAttenPercent.setText("0%");
                        }
                    });
                }
            }
        } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
            // Region type 3 runs the same color, text, parsing and worker steps as type 2 above.
            if (mListOfShoolDetails != null && mListOfShoolDetails.size() > 0) {
                // Same six-color cycle by position as the type 2 path.
                int position_Drawable = position % 6;
                if (position_Drawable == 0) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                } else if (position_Drawable == 1) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color2));
                } else if (position_Drawable == 2) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color3));
                } else if (position_Drawable == 3) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color4));
                } else if (position_Drawable == 4) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color5));
                } else if (position_Drawable == 5) {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color6));
                } else {
                    holder.ll_Main.setCardBackgroundColor(context.getResources().getColor(R.color.color1));
                }

                // Text is set for "en" and "hi". For other languages the holder keeps the text
                // from its previous bind.
                if (selectedLanguage != null && !selectedLanguage.equalsIgnoreCase("") && (selectedLanguage.equalsIgnoreCase("en") || selectedLanguage.equalsIgnoreCase("hi"))) {

                    // Block name for Rural and town name for Urban, each falling back to "N/A" and
                    // recording its code only when the name is present.
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        if (mListOfShoolDetails.get(position).getBlockName() != null && !mListOfShoolDetails.get(position).getBlockName().equals("")) {
                            holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getBlockName());
                            hashMapBlock.put(mListOfShoolDetails.get(position).getBlockName(), mListOfShoolDetails.get(position).getBlock_Code());
                        } else {
                            holder.tv_blockTown_name.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalStudentPresent() != null && !mListOfShoolDetails.get(position).getTotalStudentPresent().equals("")) {
                            holder.tv_presntStudent.setText(mListOfShoolDetails.get(position).getTotalStudentPresent());
                        } else {
                            holder.tv_presntStudent.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalStudent() != null && !mListOfShoolDetails.get(position).getTotalStudent().equals("")) {
                            holder.tv_totalStudent.setText(mListOfShoolDetails.get(position).getTotalStudent());
                        } else {
                            holder.tv_totalStudent.setText("N/A");
                        }
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        if (mListOfShoolDetails.get(position).getTown_Name() != null && !mListOfShoolDetails.get(position).getTown_Name().equals("")) {
                            holder.tv_blockTown_name.setText(mListOfShoolDetails.get(position).getTown_Name());
                            hashMapTown.put(mListOfShoolDetails.get(position).getTown_Name(), mListOfShoolDetails.get(position).getTown_Code());
                        } else {
                            holder.tv_blockTown_name.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalStudentPresent() != null && !mListOfShoolDetails.get(position).getTotalStudentPresent().equals("")) {
                            holder.tv_presntStudent.setText(mListOfShoolDetails.get(position).getTotalStudentPresent());
                        } else {
                            holder.tv_presntStudent.setText("N/A");
                        }

                        if (mListOfShoolDetails.get(position).getTotalStudent() != null && !mListOfShoolDetails.get(position).getTotalStudent().equals("")) {
                            holder.tv_totalStudent.setText(mListOfShoolDetails.get(position).getTotalStudent());
                        } else {
                            holder.tv_totalStudent.setText("N/A");
                        }
                    }
                }

                // Both counts must be non-null to start a worker; otherwise the else branch at the
                // end of this path posts 0%.
                if (mListOfShoolDetails != null && mListOfShoolDetails.get(position).getTotalStudent() != null && mListOfShoolDetails.get(position).getTotalStudentPresent() != null) {
                    ////*******Total Student********/////
                    if (mListOfShoolDetails.get(position).getTotalStudent().equalsIgnoreCase("")) {
                        // Same parsing as the type 2 path: empty text counts as 0, and other text
                        // is parsed with Integer.parseInt on the binding thread.
                        totalStud = 0;
                    } else {
                        totalStud = Integer.parseInt(String.valueOf(mListOfShoolDetails.get(position).getTotalStudent()));
                    }

                    ////*******Total Present Student********/////
                    if (mListOfShoolDetails.get(position).getTotalStudentPresent().equalsIgnoreCase("")) {
                        psntStudMorng = 0;
                    } else {
                        psntStudMorng = Integer.parseInt(String.valueOf(mListOfShoolDetails.get(position).getTotalStudentPresent()));
                    }

                    ///*******Setup ProgressBar********/////
                    final Drawable drawable = context.getResources().getDrawable(R.drawable.circular);
                    // Reset to 0 before the worker starts, so a reused holder shows 0 until its
                    // own percentage is posted.
                    holder.mProgress.setProgress(0);
                    holder.mProgress.setSecondaryProgress(100);
                    holder.mProgress.setMax(100);
                    holder.mProgress.setProgressDrawable(drawable);
                    // copies for this row, so later binds of other rows do not change them
                    final int rowTotal = totalStud;
                    final int rowPresent = psntStudMorng;
                    // One new thread per bind, reading only the final copies rowTotal and
                    // rowPresent and the current Area.
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (Area != null && Area.equalsIgnoreCase("Rural")) {
                                    if (rowPresent != 0) {
                                        // For example 30 present of 40 gives 3000 / 40 = 75, shown
                                        // as "75%"; a result such as 66.6 is cut to 66.
                                        final int percent = (rowPresent * 100) / rowTotal;
                                        progressPercent = percent;

                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Same recycled-holder check: the update is dropped
                                                // unless the holder still reports this bind's
                                                // position.
                                                if (holder.getAdapterPosition() != position) return;
                                                holder.mProgress.setProgress(percent);
                                                holder.tv_stdAttenPercent.setText(percent + "%");
                                            }
                                        });
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        // A present count of 0 skips the division and shows 0%.
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (holder.getAdapterPosition() != position) return;
                                                holder.mProgress.setProgress(0);
                                                holder.tv_stdAttenPercent.setText("0%");
                                            }
                                        });
                                    }
                                } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                                    if (rowPresent != 0) {
                                        // Urban applies the same truncating formula as Rural.
                                        final int percent = (rowPresent * 100) / rowTotal;
                                        progressPercent = percent;

                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (holder.getAdapterPosition() != position) return;
                                                holder.mProgress.setProgress(percent);
                                                holder.tv_stdAttenPercent.setText(percent + "%");
                                            }
                                        });
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        handler.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (holder.getAdapterPosition() != position) return;
                                                holder.mProgress.setProgress(0);
                                                holder.tv_stdAttenPercent.setText("0%");
                                            }
                                        });
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure in the worker is only printed; no update is posted,
                                // so the bar keeps the 0 set during bind.
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                } else {
                    // Runs after the bind returns and sets 0% for a row whose total or present
                    // count is null.
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            holder.mProgress.setProgress(0);
                            holder.tv_stdAttenPercent.setText("0%");
                        }
                    });
                }
            }

        }

        // A new listener replaces the old one on every bind; it keeps this bind's position and
        // reads mUser and Area again at tap time.
        holder.iv_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four region and area combinations do the same thing; any other region id, a
                // null user, or an Area other than "Rural" or "Urban" makes the tap do nothing.
                if (mUser != null && mUser.getGeoRegionTypeId() == 2) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        // When AndroidUtils.checkYourMobileDataConnection returns false, a short
                        // toast is shown and nothing is started.
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            // Hands the tapped row, the adapter's date, the fixed values "SA" and
                            // "0", and Area to ThreadToStudentForPSandUPS and calls execute on it.
                            new ThreadToStudentForPSandUPS(context, mUser, mSchoolDetailObj, date, "SA", "0", Area).execute();
                        } else {
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        // Urban taps under region type 2 follow the same connection check and
                        // hand-off as Rural.
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            new ThreadToStudentForPSandUPS(context, mUser, mSchoolDetailObj, date, "SA", "0", Area).execute();
                        } else {
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else if (mUser != null && mUser.getGeoRegionTypeId() == 3) {
                    if (Area != null && Area.equalsIgnoreCase("Rural")) {
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            // Same hand-off as the type 2 path: the SchoolDetail at the captured
                            // position, date, "SA", "0" and Area.
                            new ThreadToStudentForPSandUPS(context, mUser, mSchoolDetailObj, date, "SA", "0", Area).execute();
                        } else {
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    } else if (Area != null && Area.equalsIgnoreCase("Urban")) {
                        if (AndroidUtils.checkYourMobileDataConnection(context)) {
                            mSchoolDetailObj = mListOfShoolDetails.get(position);
                            // Urban taps under region type 3 send the same arguments, with Area
                            // still "Urban".
                            new ThreadToStudentForPSandUPS(context, mUser, mSchoolDetailObj, date, "SA", "0", Area).execute();
                        } else {
                            Toast.makeText(context, "No Internet Connectivity", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }

    private void setbackgroundcolor(RV_forStudentAttendanceTownBlockWise.Viewholder holder) {
    }

    /**
     * Has no null check, unlike bind, so the list passed to the constructor must be non-null
     * whenever the RecyclerView asks for a count.
     */
    @Override
    public int getItemCount() {
        // The count sets the positions that bind and the tap listener later use as indexes into
        // the same list.
        return mListOfShoolDetails.size();
    }

    /**
     * Looks up each row's views once when the holder is created, so every bind only sets values on
     * the stored references.
     */
    public class Viewholder extends RecyclerView.ViewHolder {
        CardView ll_Main;
        ImageView iv_icon;
        TextView tv_blockTown_name, tv_presntStudent, tv_totalStudent, tv_stdAttenPercent, tv_leaveCount;
        LinearLayout iv_forward;
        ProgressBar mProgress;

        public Viewholder(@NonNull View itemView) {
            super(itemView);

            // The card whose background color bind cycles through six colors by position.
            ll_Main = itemView.findViewById(R.id.ll_Main);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            // The area whose click listener bind replaces on every bind.
            iv_forward = itemView.findViewById(R.id.iv_forward);
            tv_presntStudent = itemView.findViewById(R.id.tv_presntStudent);
            tv_leaveCount = itemView.findViewById(R.id.tv_leaveCount);
            tv_blockTown_name = itemView.findViewById(R.id.tv_blockTown_name);
            // Holds the percentage text; it is only written from runnables posted to the adapter's
            // Handler.
            tv_stdAttenPercent = itemView.findViewById(R.id.tv_stdAttenPercent);
            tv_totalStudent = itemView.findViewById(R.id.tv_totalStudent);
            // Bind resets this bar to 0, sets its maximum and secondary progress to 100, and gives
            // it the circular drawable before the worker posts the percentage.
            mProgress = itemView.findViewById(R.id.progBarStudent);
        }
    }
}
