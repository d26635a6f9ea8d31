/*
 * Shows saved surveys in a RecyclerView with one row per entry, each showing the school name,
 * type, code and a date. Tapping a row opens SurveyFormReport for that survey's id. A sync
 * control, shown only for unsynced surveys, reads the survey's answers, options and photos from
 * the local database and hands them to SyncingThreadForSurvey. The adapter reads the list given to
 * its constructor, so the caller owns that list and must notify the adapter after changing it.
 */
package com.zennelio.SurveyForm;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class AdapterForSurveyForm extends RecyclerView.Adapter<AdapterForSurveyForm.ViewHolder> {
    /**
     * The initial empty list is replaced by the constructor's argument; a null argument would make
     * getItemCount throw.
     */
    List<SurveyFormEntity> list = new ArrayList<>();
    Context context;

    public AdapterForSurveyForm(Context context, List<SurveyFormEntity> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public AdapterForSurveyForm.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while RecyclerView does the attaching.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_for_survey_form, parent, false);
        return new AdapterForSurveyForm.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterForSurveyForm.ViewHolder holder, final int position) {
        holder.tv_school_name.setText(list.get(position).getInfraSurvey_SchoolName());
        holder.tv_school_type.setText(list.get(position).getInfraSurvey_SchoolType());
        holder.tv_udisenumber.setText(list.get(position).getInfraSurvey_UdiseCode());
        // The survey date is shown when present; a null or blank survey date falls back to the
        // added-on value.
        if (list.get(position).getInfraSurvey_SurveyDate() != null && !list.get(position).getInfraSurvey_SurveyDate().equalsIgnoreCase("")) {
            holder.tv_surveydate.setText(list.get(position).getInfraSurvey_SurveyDate());
        } else {
            holder.tv_surveydate.setText(list.get(position).getInfraSurvey_AddedOn());
        }
        // The sync control appears only when the flag equals false ignoring case, so FALSE shows
        // it, while true, any other text, null or blank hides it. Every branch sets visibility,
        // because a recycled row would otherwise keep the previous row's state.
        if (list.get(position).getIsSyncSurvey() != null && !list.get(position).getIsSyncSurvey().equalsIgnoreCase("")) {
            if (list.get(position).getIsSyncSurvey().equalsIgnoreCase("false")) {
                holder.ll_syncdata.setVisibility(View.VISIBLE);
            } else {
                holder.ll_syncdata.setVisibility(View.GONE);
            }
        } else {
            holder.ll_syncdata.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind and capture the bound position, replacing those
        // left by the row that used this holder before.
        holder.ll_mainview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SurveyFormReport.class);
                intent.putExtra("surveyid", list.get(position).getInfraSurvey_ID());
                context.startActivity(intent);
            }
        });

        holder.ll_syncdata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the connection check fails, nothing is read or sent and the user sees a
                // no-internet toast instead.
                if (AndroidUtils.checkYourMobileDataConnection(context)) {
                    String surveyid = list.get(position).getInfraSurvey_ID();
                    TeacherDataSource dataSource = new TeacherDataSource(context);
                    dataSource.open();
                    List<SurveyFormEntity> listquestion = new ArrayList<>();
                    List<SurveyPhotoEntity> listPhoto = new ArrayList<>();
                    listquestion = dataSource.get_tbl_Survey_form_Answer_Entrywithid(surveyid + "");
                    List<SurveyFormEntity> listquestionoption = dataSource.get_tbl_Survey_form_Answer_Option(surveyid + "");
                    // The options and photos are attached only to the first entry returned for
                    // this survey id, and get(0) requires that query to return at least one row.
                    listquestion.get(0).setLstAnswer(listquestionoption);
                    listPhoto = dataSource.get_tbl_Survey_Photo(surveyid + "");
                    listquestion.get(0).setLstPhoto(listPhoto);
                    // The database is closed before the sync task starts, so the task works only
                    // from the in-memory list built here.
                    dataSource.close();

                    SyncingThreadForSurvey syncingThreadForMarking = new SyncingThreadForSurvey(context, listquestion);
                    syncingThreadForMarking.execute();
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.nointernet) + "", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_school_name, tv_school_type, tv_udisenumber, tv_surveydate;
        LinearLayout ll_mainview, ll_syncdata;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_school_name = itemView.findViewById(R.id.tv_school_name);
            tv_school_type = itemView.findViewById(R.id.tv_school_type);
            tv_udisenumber = itemView.findViewById(R.id.tv_udisenumber);
            tv_surveydate = itemView.findViewById(R.id.tv_surveydate);
            ll_syncdata = itemView.findViewById(R.id.ll_syncdata);
            ll_mainview = itemView.findViewById(R.id.ll_mainview);
        }
    }
}
