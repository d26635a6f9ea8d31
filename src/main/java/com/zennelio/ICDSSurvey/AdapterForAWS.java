/*
 * Binds a list of AWC records into rows from row_for_awc and opens the survey form when a row is
 * tapped. Name, code, GP name and district show "N/A" when null or empty, and the survey status
 * sets the row's colour and status label. A tap first re-reads the AWC by its ID through
 * TeacherDataSource, so a survey marked "Done" after the list was built only raises a toast.
 * Otherwise, unless forwhat is "1", a yes/no dialog sets AWCTYPE before ICDSFormActivity starts;
 * with forwhat "1" the form opens at once. The dialog widgets and AWCTYPE are adapter fields
 * shared by every row, so each new dialog overwrites them.
 */
package com.zennelio.ICDSSurvey;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ICDSSurvey.Entity.AWC;
import com.zennelio.ICDSSurvey.Form.ICDSFormActivity;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.List;

public class AdapterForAWS extends  RecyclerView.Adapter<AdapterForAWS.ViewHolder>
{
    /**
     * Rows are read straight from this list; getItemCount uses its size.
     */
    List<AWC> awclist;
    Context context;
    /**
     * Copied into the tapped AWC's AWCSchoolLat_New field just before the form is launched.
     */
    String schoolCode;
    /**
     * Fixed at construction. Only the value "1" skips the yes/no dialog; null and any other value
     * show it.
     */
    String forwhat;
    /**
     * Holds the most recently opened yes/no dialog so its own buttons can dismiss it.
     */
    private Dialog withdraw_dialog;
    RadioGroup rg_yn;
    RadioButton rb_y,rb_n;
    AppCompatButton btn_cancel,btn_survey;
    /**
     * "1" after yes, "2" after no, empty when neither is checked. When forwhat is "1" the dialog
     * never opens, so the value sent to the form stays empty.
     */
    String AWCTYPE="";

    public AdapterForAWS(Context context, List<AWC> awclist, String schoolCode, String forwhat) {
        this.context = context;
        this.awclist = awclist;
        this.schoolCode=schoolCode;
        this.forwhat=forwhat;
        notifyDataSetChanged();
    }

    @Override
    public AdapterForAWS.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_awc,parent,false);
        return new AdapterForAWS.ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(AdapterForAWS.ViewHolder holder, final int position) {
        // If the list is null or empty, nothing is bound and a data-not-found toast is shown
        // instead.
        if (awclist!=null && awclist.size()>0) {
            if (awclist.get(position).getAWCName()!=null && !awclist.get(position).getAWCName().equalsIgnoreCase("") )
                holder.awcname.setText(awclist.get(position).getAWCName());
            else
                holder.awcname.setText("N/A");
            if (awclist.get(position).getAWCCode()!=null && !awclist.get(position).getAWCCode().equalsIgnoreCase("") )
                holder.awc_code.setText(awclist.get(position).getAWCCode());
            else
                holder.awc_code.setText("N/A");
            if (awclist.get(position).getGPName()!=null && !awclist.get(position).getGPName().equalsIgnoreCase("") )
                holder.gp_name.setText(awclist.get(position).getGPName());
            else
                holder.gp_name.setText("N/A");
            if (awclist.get(position).getDistrict()!=null && !awclist.get(position).getDistrict().equalsIgnoreCase("") )
                holder.dis_name.setText(awclist.get(position).getDistrict());
            else
                holder.dis_name.setText("N/A");
            // A status equal to "Done" in any letter case gives a green row with the label
            // visible. Every other status resets the label to "N/A", hides it and makes the
            // background white.
            if (awclist.get(position).getSurveyStatus()!=null && !awclist.get(position).getSurveyStatus().equalsIgnoreCase("") && awclist.get(position).getSurveyStatus().equalsIgnoreCase("Done")){
                holder.tv_Survey_status.setText("Done");
                holder.ll_tv_Survey_status.setVisibility(View.VISIBLE);
                holder.ll_main_color.setBackgroundColor(context.getResources().getColor(R.color.Green1));
            }
            else {
                holder.tv_Survey_status.setText("N/A");
                holder.ll_tv_Survey_status.setVisibility(View.GONE);
                holder.ll_main_color.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
            // This check runs after the one above and can override it. For "Working", the first
            // branch hides the label, then this branch shows it again as red "Pending" on a white
            // row. For any other non-Done status the label stays hidden and its text turns black.
            if (awclist.get(position).getSurveyStatus()!=null && !awclist.get(position).getSurveyStatus().equalsIgnoreCase("") && awclist.get(position).getSurveyStatus().equalsIgnoreCase("Working")) {
                holder.tv_Survey_status.setText("Pending");
                holder.ll_tv_Survey_status.setVisibility(View.VISIBLE);
                holder.tv_Survey_status.setTextColor(context.getResources().getColor(R.color.red));
            }
            else {
                holder.tv_Survey_status.setTextColor(context.getResources().getColor(R.color.black));
            }
            holder.ll_main_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                     // Reads the AWC from the database instead of the list, so a status changed
                     // since binding is still caught.
                     TeacherDataSource dataSource=new TeacherDataSource(context);
                    dataSource.open();
                    List<AWC> getAWCdata=dataSource.getAWCfromAWCID(awclist.get(position).getAWC_ID());
                    dataSource.close();
                    String getSurveyStatus = null;
                    // With no matching row, getSurveyStatus stays null and the form flow
                    // continues.
                    if (getAWCdata!=null && getAWCdata.size()>0){
                        getSurveyStatus=getAWCdata.get(0).getSurveyStatus();
                    }
                    if(getSurveyStatus!=null && getSurveyStatus.equalsIgnoreCase("Done")){
                        Toast.makeText(context, ""+context.getResources().getString(R.string.AWCDone), Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // A null forwhat skips the dialog and goes to the direct launch below.
                        if (forwhat != null && !forwhat.equalsIgnoreCase("1")) {
                            withdraw_dialog = new Dialog(context);
                            withdraw_dialog.setContentView(R.layout.que_dialog);
                            // Touches outside the dialog do not close it.
                            withdraw_dialog.setCanceledOnTouchOutside(false);
                            withdraw_dialog.show();
                            // These views are looked up only after show(), which is when the
                            // dialog's content is in place.
                            rg_yn = withdraw_dialog.findViewById(R.id.rg_yn);
                            rb_y = withdraw_dialog.findViewById(R.id.rb_y);
                            rb_n = withdraw_dialog.findViewById(R.id.rb_n);
                            btn_cancel = withdraw_dialog.findViewById(R.id.btn_cancel);
                            btn_survey = withdraw_dialog.findViewById(R.id.btn_survey);
                            // Sets AWCTYPE on every change of checked button, so the last choice
                            // made before pressing survey is the one sent.
                            rg_yn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                                    if (rb_y.isChecked() )
                                    {
                                        AWCTYPE="1";
                                    }
                                    else if (rb_n.isChecked() )
                                    {
                                        AWCTYPE="2";
                                    }
                                    else {
                                        AWCTYPE="";
                                    }

                                }
                            });
                            btn_cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    withdraw_dialog.dismiss();
                                }
                            });
                            btn_survey.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The form opens only after one of the two answers is picked.
                                    // Otherwise the answer toast appears and the dialog stays
                                    // open.
                                    if (rb_n.isChecked() || rb_y.isChecked()) {
                                        withdraw_dialog.dismiss();
                                        Intent intent = new Intent(context, ICDSFormActivity.class);
                                        // This changes the AWC object held in the list itself
                                        // before it is put into the intent.
                                        awclist.get(position).setAWCSchoolLat_New(schoolCode);
                                        intent.putExtra("AWC", awclist.get(position));
                                        intent.putExtra("AWCType", AWCTYPE);
                                        // Both launch paths send "From" as "1".
                                        intent.putExtra("From", "1");
                                        context.startActivity(intent);
                                    } else {
                                        Toast.makeText(context, ""+context.getResources().getString(R.string.answer), Toast.LENGTH_SHORT).show();
                                    }

                                }
                            });
                        }
                        else {
                            Intent intent = new Intent(context, ICDSFormActivity.class);
                            awclist.get(position).setAWCSchoolLat_New(schoolCode);
                            intent.putExtra("AWC", awclist.get(position));
                            intent.putExtra("AWCType", AWCTYPE);
                            intent.putExtra("From", "1");
                            context.startActivity(intent);
                        }
                    }
                }
            });
        }
        else {
            Toast.makeText(context,""+ context.getResources().getString(R.string.data_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return awclist.size();
    }


    /**
     * Finds each row's views once, so binding only sets text, colour and visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView awcname, awc_code, gp_name,dis_name,tv_Survey_status;
        LinearLayout ll_main_layout,ll_main_color,ll_tv_Survey_status;

        public ViewHolder(View v)
        {
            super(v);
            tv_Survey_status=v.findViewById(R.id.tv_Survey_status);
            awcname=v.findViewById(R.id.awcname);
            awc_code=v.findViewById(R.id.awc_code);
            gp_name=v.findViewById(R.id.gp_name);
            dis_name=v.findViewById(R.id.dis_name);
            ll_main_color=v.findViewById(R.id.ll_main_color);
            ll_tv_Survey_status=v.findViewById(R.id.ll_tv_Survey_status);
            ll_main_layout=v.findViewById(R.id.ll_main_layout);
        }

    }
}
