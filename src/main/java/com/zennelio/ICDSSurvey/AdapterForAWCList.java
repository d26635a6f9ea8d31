/*
 * Binds AWC records to list rows, showing name, code, gram panchayat and district, with "N/A" for
 * missing values, and a project row only when one is set. The mode string ForWhat1 decides
 * behaviour. In mode "1" rows show survey status and colour, and a tap opens ICDSFormActivity
 * unless the database already marks the AWC "Done". In mode "2" a tap shows a plain dialog. The
 * delete link asks for confirmation, then resets the AWC status, removes its survey, answer and
 * photo rows, and opens the dashboard. The two-argument constructor leaves ForWhat1 and schoolCode
 * null, so its rows skip the status block and taps do nothing.
 */
package com.zennelio.ICDSSurvey;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.DashboardForKayakalpItrt;
import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Entity.tbl_AWCSurvayEntryICDS;
import com.zennelio.ICDSSurvey.Form.ICDSFormActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class AdapterForAWCList extends RecyclerView.Adapter<AdapterForAWCList.ViewHolder> {
    List<AWC> awclist;
    Context context;
    String ForWhat1;
    /**
     * Always empty here; it is forwarded unchanged as the "AWCType" extra.
     */
    String AWCTYPE = "";
    String schoolCode;
    AppCompatButton btn_survey, btn_cancel;
    Integer forwhat;
    RadioButton rb_n, rb_y;
    RadioGroup rg_yn;
    private Dialog withdraw_dialog;

    public AdapterForAWCList(Context context, List<AWC> awclist) {
        this.context = context;
        this.awclist = awclist;
    }

    public AdapterForAWCList(Context context, List<AWC> result_list, String ForWhat) {
        this.context = context;
        this.awclist = result_list;
        this.ForWhat1 = ForWhat;
        // The AWCs are surveyed for the school of the phase-5 survey (prefs SchoolCodePhase5).
        this.schoolCode = context.getSharedPreferences("SchoolCodePhase5", Context.MODE_PRIVATE).getString("SchoolCodephase5", null);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_awc, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        if (awclist != null && awclist.size() > 0) {

            // Each text field uses the same rule: null or empty shows "N/A". The
            // equalsIgnoreCase("") call is only an emptiness test.
            if (awclist.get(position).getAWCName() != null && !awclist.get(position).getAWCName().equalsIgnoreCase("")) {
                holder.awcname.setText(awclist.get(position).getAWCName());
            } else {
                holder.awcname.setText("N/A");
            }
            if (awclist.get(position).getAWCCode() != null && !awclist.get(position).getAWCCode().equalsIgnoreCase("")) {
                holder.awc_code.setText(awclist.get(position).getAWCCode());
            } else {
                holder.awc_code.setText("N/A");
            }
            if (awclist.get(position).getGPName() != null && !awclist.get(position).getGPName().equalsIgnoreCase("")) {
                holder.gp_name.setText(awclist.get(position).getGPName());
            } else {
                holder.gp_name.setText("N/A");
            }
            if (awclist.get(position).getDistrict() != null && !awclist.get(position).getDistrict().equalsIgnoreCase("")) {
                holder.dis_name.setText(awclist.get(position).getDistrict());
            } else {
                holder.dis_name.setText("N/A");
            }

            // The whole project row is hidden, not just blanked, when Priyojana is null or empty.
            if (awclist.get(position).getPriyojana() != null && !awclist.get(position).getPriyojana().equalsIgnoreCase("")) {
                holder.ll_project_name.setVisibility(View.VISIBLE);
                holder.project_name.setText(awclist.get(position).getPriyojana());
            } else {
                holder.ll_project_name.setVisibility(View.GONE);
            }

            // Status display only happens in mode "1"; in other modes the row keeps its layout's
            // default colours and visibility.
            if (ForWhat1 != null && ForWhat1.equalsIgnoreCase("1")) {
                // "Done" (any letter case) turns the row green and shows the delete option; every
                // other status gives a white row with delete hidden.
                if (awclist.get(position).getSurveyStatus() != null && !awclist.get(position).getSurveyStatus().equalsIgnoreCase("")
                        && awclist.get(position).getSurveyStatus().equalsIgnoreCase("Done")) {
                    holder.tv_Survey_status.setText("Done");
                    holder.ll_tv_Survey_status.setVisibility(View.VISIBLE);
                    holder.ll_main_color.setBackgroundColor(context.getResources().getColor(R.color.Green1));
                    holder.ll_delete_survey.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_Survey_status.setText("N/A");
                    holder.ll_tv_Survey_status.setVisibility(View.GONE);
                    holder.ll_main_color.setBackgroundColor(context.getResources().getColor(R.color.white));

                    holder.ll_delete_survey.setVisibility(View.GONE);
                }

                // Runs after the Done check and can override it: "Working" shows "Pending" in red.
                // Both branches set the text colour, so a recycled row never keeps red from an
                // earlier binding.
                if (awclist.get(position).getSurveyStatus() != null && !awclist.get(position).getSurveyStatus().equalsIgnoreCase("")
                        && awclist.get(position).getSurveyStatus().equalsIgnoreCase("Working")) {
                    holder.tv_Survey_status.setText("Pending");
                    holder.ll_tv_Survey_status.setVisibility(View.VISIBLE);
                    holder.tv_Survey_status.setTextColor(context.getResources().getColor(R.color.red));
                } else {
                    holder.tv_Survey_status.setTextColor(context.getResources().getColor(R.color.black));
                }

            }

            holder.ll_main_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // A new dialog is created on every tap and kept in withdraw_dialog, replacing
                    // the previous reference.
                    if (ForWhat1 != null && ForWhat1.equalsIgnoreCase("2")) {
                        withdraw_dialog = new Dialog(context);
                        withdraw_dialog.setContentView(R.layout.dialog);

                        withdraw_dialog.setCanceledOnTouchOutside(true);
                        withdraw_dialog.show();
                    } else if (ForWhat1 != null && ForWhat1.equalsIgnoreCase("1")) {
                        String awc_surveyStatus = null;

                        // The status is read from the database rather than from the list item, so
                        // a "Done" stored after the list was built still blocks reopening the
                        // form.
                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        List<AWC> awclist2 = teacherDataSource.getAWCfromAWCID(awclist.get(position).getAWC_ID());
                        // This update runs before the Done check, so it happens on every tap in
                        // mode "1", including taps on AWCs that are already done.
                        teacherDataSource.update_tbl_AWC_for_awc_work(awclist.get(position).getAWC_ID(), "1");
                        teacherDataSource.close();
                        if (awclist2 != null && awclist2.size() > 0) {
                            awc_surveyStatus = awclist2.get(0).getSurveyStatus();
                        }
                        if (awc_surveyStatus != null && awc_surveyStatus.equalsIgnoreCase("Done")) {
                            Toast.makeText(context, "" + context.getResources().getString(R.string.AWCDone), Toast.LENGTH_SHORT).show();
                        } else {
                            Intent intent = new Intent(context, ICDSFormActivity.class);
                            // Puts the school code into the AWCSchoolLat_New field of the list
                            // item itself, so the change also stays on the object held by this
                            // adapter.
                            awclist.get(position).setAWCSchoolLat_New(schoolCode);
                            intent.putExtra("AWC", awclist.get(position));
                            intent.putExtra("AWCType", AWCTYPE);
                            // Tells ICDSFormActivity it was opened from this list with the value
                            // "2".
                            intent.putExtra("From", "2");
                            context.startActivity(intent);
                        }
                    }
                }
            });
            holder.tv_delete_awc_survey.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceAsColor")
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertBuilderSubstitute = new AlertDialog.Builder(context);

                    alertBuilderSubstitute.setMessage(context.getResources().getString(R.string.str_delete_awc));
                    alertBuilderSubstitute.setCancelable(false);
                    alertBuilderSubstitute.setPositiveButton(
                            "डिलीट करे",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    TeacherDataSource teacherdataSource = null;
                                    List<tbl_AWCSurvayEntryICDS> awcSurveyEntryList;

                                    // position is the binding-time index captured by this
                                    // listener, not a position looked up at click time.
                                    AWC awc = awclist.get(position);
                                    teacherdataSource = new TeacherDataSource(context);
                                    teacherdataSource.open();
                                    String awcId = awc.getAWC_ID();
                                    // With a null or empty ID nothing is deleted, yet the
                                    // dashboard is still opened below.
                                    if (awcId != null && !awcId.equalsIgnoreCase("")) {
                                        awcSurveyEntryList = teacherdataSource.select_tbl_AWCSurvayEntry_AWC_IDICDS(awcId);

                                        // remove duplicate entries before resetting the AWC status
                                        HashSet<tbl_AWCSurvayEntryICDS> hs = new HashSet<>();
                                        // Duplicate removal depends on how tbl_AWCSurvayEntryICDS
                                        // defines equality. The HashSet also loses the original
                                        // order, which does not matter because every entry gets
                                        // the same update.
                                        hs.addAll(awcSurveyEntryList);
                                        awcSurveyEntryList.clear();
                                        awcSurveyEntryList.addAll(hs);

                                        for (tbl_AWCSurvayEntryICDS loop : awcSurveyEntryList) {
                                            // Each entry's AWC is reset to status "Pending" with
                                            // the other two fields emptied, so the list shows it
                                            // as not surveyed.
                                            teacherdataSource.update_tbl_AWC(loop.getAWCSurvay_AWCID(), "", "Pending", "");
                                        }

                                        // The query above must run before these deletes, because
                                        // they remove the very rows it reads AWC IDs from.
                                        teacherdataSource.delete_tbl_AWCSurvayEntryICDS_acc_to_awcId(awcId);
                                        teacherdataSource.delete_tbl_AWCAnswerEntryICDS_acc_to_awcId(awcId);
                                        teacherdataSource.delete_tbl_AWCAnswerEntryPhotoICDS_acc_to_awcId(awcId);
                                        teacherdataSource.close();
                                        // awclist itself is not changed, so the rebind redraws the
                                        // same items; the dashboard started next replaces this
                                        // screen anyway.
                                        notifyDataSetChanged();
                                    }
                                    // Starting the dashboard after a confirmed delete is what
                                    // takes the user away from the now-outdated list.
                                    Intent intent = new Intent(context, DashboardForKayakalpItrt.class);
                                    context.startActivity(intent);

                                }
                            });
                    alertBuilderSubstitute.setNegativeButton(
                            "रद्द करे",
                            new DialogInterface.OnClickListener() {
                                public void onClick(
                                        DialogInterface dialog,
                                        int which) {
                                    // alertDialog2 is assigned before show(), so it is set by the
                                    // time this button can be pressed.
                                    alertDialog2.dismiss();
                                }
                            });
                    alertDialog2 = alertBuilderSubstitute.create();
                    alertDialog2.show();

                }
            });


        } else {
            Toast.makeText(context, context.getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    Dialog alertDialog2 = null;

    @Override
    public int getItemCount() {
        // The count comes straight from the list, so an empty list binds no rows at all.
        return awclist.size();
    }

    /**
     * Caches each row's views once per inflated row so binding does not repeat findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView awcname;
        TextView awc_code;
        TextView gp_name;
        TextView dis_name;
        LinearLayout ll_main_layout;

        TextView tv_Survey_status;
        LinearLayout ll_main_color;
        LinearLayout ll_tv_Survey_status;
        TextView tv_delete_awc_survey;
        LinearLayout ll_delete_survey;
        TextView project_name;
        LinearLayout ll_project_name;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            awcname = itemView.findViewById(R.id.awcname);
            awc_code = itemView.findViewById(R.id.awc_code);
            gp_name = itemView.findViewById(R.id.gp_name);
            dis_name = itemView.findViewById(R.id.dis_name);

            ll_main_layout = itemView.findViewById(R.id.ll_main_layout);
            tv_Survey_status = itemView.findViewById(R.id.tv_Survey_status);
            ll_main_color = itemView.findViewById(R.id.ll_main_color);
            ll_tv_Survey_status = itemView.findViewById(R.id.ll_tv_Survey_status);
            ll_main_layout = itemView.findViewById(R.id.ll_main_layout);
            tv_delete_awc_survey = itemView.findViewById(R.id.tv_delete_awc_survey);
            ll_delete_survey = itemView.findViewById(R.id.ll_delete_survey);
            project_name = itemView.findViewById(R.id.project_name);
            ll_project_name = itemView.findViewById(R.id.ll_project_name);
        }
    }
}
