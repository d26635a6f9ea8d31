/*
 * Spinner that shows a single text entry and, when tapped, opens an AlertDialog with a checkbox
 * list of tbl_ITRTFOption items instead of a dropdown. setItem supplies the options (or the shared
 * GlobalClass.lstOption when that is filled), performClick builds the dialog and its inner
 * adapter, and the Ok button writes the comma-joined selected texts back as the spinner's only
 * entry. Checked state is kept on the option objects through setCheckedView, so it carries over
 * between openings. The last option excludes all others, and a selection containing Other shows
 * the second child of the given LinearLayout.
 */
package com.zennelio.ITRTDATACAPTURE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class MyAlertDialog extends Spinner {

    /**
     * Created fresh in each performClick; getAlertDialog relies on it being set before it runs.
     */
    AlertDialog.Builder builder;
    AdapterForRecyclerview adapter;
    RecyclerView recyclerView;
    Context context;
    /**
     * Its second child is shown or hidden after Ok, depending on whether Other was selected.
     */
    LinearLayout linearLayout;
    List<tbl_ITRTFOption> lstData = new ArrayList<>();
    ArrayAdapter<String> simple_adapter;
    /**
     * The spinner adapter starts with the --select-- placeholder as its only entry.
     */
    public MyAlertDialog(Context context, LinearLayout linearLayout) {
        super(context);
        this.context = context;
        this.linearLayout = linearLayout;
        simple_adapter = new ArrayAdapter<String>(context,android.R.layout.simple_spinner_item);
        super.setAdapter(simple_adapter);
        simple_adapter.add("--select--");
    }

    //puts the checkbox list view into the dialog builder
    public void getAlertDialog(List<tbl_ITRTFOption> lstData) {

        // A fresh layout, RecyclerView and adapter are made on every opening, while the checked
        // flags carry over on the option objects.
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_for_recyclerview, null);
        recyclerView = view.findViewById(R.id.recyclerview);
        adapter = new AdapterForRecyclerview(context, lstData);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // builder must already exist, which performClick arranges by creating it just before this
        // call.
        builder.setView(view);
    }
        /**
         * Only stores the list; nothing is drawn until performClick. A filled
         * GlobalClass.lstOption takes precedence over the argument.
         */
        public void setItem(List<tbl_ITRTFOption> lstData){
            if(GlobalClass.lstOption!=null&&GlobalClass.lstOption.size()>0){
                this.lstData=GlobalClass.lstOption;
            }
            else{
                this.lstData=lstData;
            }

        }

    /**
     * Returns an empty list until the dialog has been opened once, since the adapter is created
     * only then.
     */
    public List<String> getSelectedItem(){

        List<String> myLst = new ArrayList<>();
        if(adapter!=null){
            myLst = adapter.getListOfSelectedCheckbox();
        }

        return myLst;
    }
    /**
     * Joins the selected option texts with ", ", e.g. selected A and Other give "A, Other"; with
     * nothing selected it returns an empty string.
     */
    private String buildSelectedItemString(){

        List<String> myLstString = new ArrayList<>();
        if(adapter!=null){
            myLstString = adapter.getListOfSelectedCheckbox();
        }

        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;

        for(int i=0; i < myLstString.size(); i++){
            if(foundOne){
                sb.append(", ");
            }
            foundOne = true;
            sb.append(myLstString.get(i));
        }
        return sb.toString();
    }
    /**
     * Replaces the Spinner's click handling so its own dropdown never opens; returning true marks
     * the click as handled.
     */
    public boolean performClick(){
        builder = new AlertDialog.Builder(getContext());
        getAlertDialog(lstData);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The spinner keeps exactly one entry, replaced by the joined selection each time
                // Ok is pressed.
                simple_adapter.clear();
                simple_adapter.add(buildSelectedItemString());
                simple_adapter.notifyDataSetChanged();
                // A substring test, so any selected text containing Other counts; the second child
                // is shown only when the layout has exactly two children.
                if(buildSelectedItemString().contains("Other")){
                    if (linearLayout.getChildCount() == 2)
                        linearLayout.getChildAt(1).setVisibility(View.VISIBLE);
                }else{
                    linearLayout.getChildAt(1).setVisibility(View.GONE);
                }
            }
        });
        builder.show();
        return true;
    }

    /**
     * Checkbox list whose checked flags live on each tbl_ITRTFOption, so every redraw restores row
     * state from the data rather than from the views.
     */
    public class AdapterForRecyclerview extends RecyclerView.Adapter<AdapterForRecyclerview.viewHolder> {
        Context context;
        List<tbl_ITRTFOption> lstData;
        List<String> selectedCheckbox=new ArrayList<>();

        public AdapterForRecyclerview(Context context, List<tbl_ITRTFOption> lstData) {
            this.context = context;
            this.lstData = lstData;
        }

        @Override
        public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_for_recyclerview, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(final viewHolder holder, final int position) {
            try {

                holder.textView.setText("" + lstData.get(position).getITRTFOption_OptionEText());
                holder.checkBox.setId(position);

                /****************************** Checked - Checkbox ********************************/
                if(lstData.get(holder.getAdapterPosition()).isCheckedView()){
                    holder.checkBox.setChecked(true);
                    selectedCheckbox.add(holder.textView.getText().toString());
                }else{
                    holder.checkBox.setChecked(false);
                }

                // For any row but the last, checking it clears the last option's flag and redraws
                // that row, so the last option cannot stay checked beside others.
                if((lstData.size() -1) != holder.getAdapterPosition()) {

                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                    // With options A, B, None and None checked, checking A sets
                                    // A's flag, clears None's and refreshes None's row.
                                    lstData.get(holder.getAdapterPosition()).setCheckedView(true);
                                    lstData.get(lstData.size() - 1).setCheckedView(false);
                                holder.checkBox.setChecked(true);
                                notifyItemChanged(lstData.size() - 1);
                            }else{
                                lstData.get(holder.getAdapterPosition()).setCheckedView(false);
                                holder.checkBox.setChecked(false);
                            }
                        }
                    });

                }
                else {
                    // when click on last cell
                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if ((lstData.size() - 1) == holder.getAdapterPosition()) {

                                    // Checking the last option clears every other flag and sets
                                    // its own, then redraws all rows; e.g. A and B checked, then
                                    // None checked, leaves only None set.
                                    for (int i = 0; i < lstData.size(); i++) {
                                        if ((lstData.size() - 1) == i) {
                                            lstData.get(i).setCheckedView(true);
                                            break;
                                        }else{
                                            lstData.get(i).setCheckedView(false);
                                        }
                                    }
                                }
                                else{

                                    for (int i = 0; i < lstData.size(); i++) {
                                        if ((lstData.size() - 1) == i) {
                                            lstData.get(i).setCheckedView(true);
                                        }else{
                                            lstData.get(i).setCheckedView(false);
                                        }
                                    }
                                }
                                notifyDataSetChanged();
                            }else{
                                // Unchecking the last option clears only its own flag.
                                lstData.get(lstData.size() - 1).setCheckedView(false);
                            }
                        }
                    });
                }

            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return lstData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Giving every position its own view type stops RecyclerView from reusing a holder at
            // a different position, so the listener and checked state bound for one option stay
            // with that option's row.
            return position;
        }

        public List<String> getListOfSelectedCheckbox(){
             // Rebuilt from the option flags on every call, so entries added during binding are
             // dropped and the result matches the current data.
             selectedCheckbox = new ArrayList<>();
            for(int i=0; i < lstData.size(); i++){
                if(lstData.get(i).isCheckedView()){
                    selectedCheckbox.add(lstData.get(i).getITRTFOption_OptionEText());
                }
            }
            return selectedCheckbox;
        }

        public class viewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;
            TextView textView;
            LinearLayout ll_recyclerview;

            public viewHolder(View view) {
                super(view);
                checkBox = view.findViewById(R.id.mcheckbox);
                textView = view.findViewById(R.id.mtextView);
                ll_recyclerview = view.findViewById(R.id.ll_recyclerview);

            }
        }
    }
}
