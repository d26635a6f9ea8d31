/*
 * Turns a Spinner into a multi-select field: a tap opens an AlertDialog listing options with
 * checkboxes, and Ok replaces the spinner's one shown entry with the checked options' text joined
 * by commas. setItem should run before the first tap, since until then the list is empty and the
 * dialog has no rows. Checked state is stored on the option objects through setCheckedView, so a
 * selection survives reopening while the same objects are kept.
 */
package com.zennelio.SankulWork;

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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.ITRTDATACAPTURE.GlobalClass;
import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class MyAlertDialogForSankul extends Spinner {

    Context context;
    AlertDialog.Builder builder;
    RecyclerView recyclerView;
    LinearLayout linearLayout;
    List<tbl_SankulQuestionOption> lstData= new ArrayList<>();
    ArrayAdapter<String> simple_adapter;

    AdapterForRecyclerview adapter;



    /**
     * A Spinner shows the entry at its selection, index 0 here; seeding a placeholder gives the
     * closed field its initial text, and the Ok handler later swaps that single entry out.
     */
    public MyAlertDialogForSankul(Context context, LinearLayout linearLayout) {
        super(context);
        this.context = context;
        this.linearLayout = linearLayout;
        simple_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(simple_adapter);
        simple_adapter.add("--select--");
    }

    /**
     * Needs builder assigned first, which performClick does; otherwise setView throws
     * NullPointerException. Each call creates a new adapter, and the latest one is what
     * getSelectedItem reads.
     */
    public void getAlertDialog(List<tbl_SankulQuestionOption> options) {

        View layoutView = LayoutInflater.from(context).inflate(R.layout.custom_dialog_for_recyclerview, null);
        recyclerView=layoutView.findViewById(R.id.recyclerview);

         adapter = new AdapterForRecyclerview(context,options);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        builder.setView(layoutView);
    }

    public void setItem(List<tbl_SankulQuestionOption> options) {
        // Keeps a reference, not a copy, and the global list wins whenever it is non-null and
        // non-empty: with three global options and five passed in, the dialog shows the three.
        lstData = GlobalClass.lstOptionForSankul!=null && GlobalClass.lstOptionForSankul.size()>0 ?GlobalClass.lstOptionForSankul:options;
    }

    /**
     * Returns an empty list until the dialog has been opened once, because adapter is only created
     * when it opens.
     */
    public List<String> getSelectedItem() {
        List<String> list = new ArrayList<>();
        if (adapter != null) {
            list = adapter.getListOfSelectedCheckbox();
        }

        return list;
    }

    /**
     * foundOne suppresses the separator before the first item, so checked texts A, B and C give
     * "A, B, C"; with nothing checked the result is an empty string, which still becomes the
     * spinner's only entry.
     */
    private String buildSelectedItemString() {
        List<String> list = new ArrayList<>();
        if (adapter != null) {
            list = adapter.getListOfSelectedCheckbox();
        }

        StringBuilder stringBuilder = new StringBuilder();
        boolean foundOne = false;

        for (int i = 0; i < list.size(); ++i) {
            if (foundOne) {
                stringBuilder.append(", ");
            }
            foundOne = true;
            stringBuilder.append(list.get(i));
        }
        return stringBuilder.toString();
    }

    /**
     * Overriding performClick keeps Spinner from opening its own dropdown. Dismissing without Ok
     * leaves the spinner text unchanged, yet toggled boxes stay recorded on the option objects.
     */
    @Override
    public boolean performClick() {
        builder = new AlertDialog.Builder(getContext());
        getAlertDialog(lstData);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                simple_adapter.clear();
                simple_adapter.add(buildSelectedItemString());
                simple_adapter.notifyDataSetChanged();
            }
        });

        builder.show();
        return true;

    }


    public class AdapterForRecyclerview extends RecyclerView.Adapter<AdapterForRecyclerview.viewHolder> {

        Context context;
        List<tbl_SankulQuestionOption> lstData=new ArrayList<>();
        List<String> selectedCheckbox=new ArrayList<>();


        public AdapterForRecyclerview(Context context, List<tbl_SankulQuestionOption> lstData) {
            this.context = context;
            this.lstData = lstData;
        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_for_recyclerview, parent, false);
            return new viewHolder(layoutView);
        }

        @Override
        public int getItemViewType(int position) {
            return position;
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            try{

                holder.textView.setText(""+lstData.get(position).getSankulQ_OptionHText());
                holder.checkBox.setId(position);
                // selectedCheckbox grows here when a checked row binds, but
                // getListOfSelectedCheckbox replaces it before reading, so results come from the
                // option objects.
                if(lstData.get(holder.getAdapterPosition()).isCheckedView())
                {
                    holder.checkBox.setChecked(true);
                    selectedCheckbox.add(holder.textView.getText().toString());
                }
                else
                {
                    holder.checkBox.setChecked(false);
                }
                // Toggling writes the new state onto the option at the holder's current adapter
                // position; checking also asks RecyclerView to rebind the last row, while
                // unchecking does not.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if(b)
                        {
                            lstData.get(holder.getAdapterPosition()).setCheckedView(true);
                            holder.checkBox.setChecked(true);
                            notifyItemChanged(lstData.size()-1);

                        }
                        else
                        {
                            lstData.get(holder.getAdapterPosition()).setCheckedView(false);
                            holder.checkBox.setChecked(false);
                        }
                    }
                });


            }
            catch (Exception e)
            {
                Log.e("Exception",e.getMessage());
            }

        }


        @Override
        public int getItemCount() {
            return lstData.size();
        }

        /**
         * Walks every option in list order, so the result follows that order rather than click
         * order and includes checks made during earlier openings.
         */
        public List<String> getListOfSelectedCheckbox() {
            selectedCheckbox=new ArrayList<>();
            for(int i=0;i<lstData.size();i++)
            {
                if(lstData.get(i).isCheckedView())
                {
                    selectedCheckbox.add(lstData.get(i).getSankulQ_OptionHText());
                }
            }
            return selectedCheckbox;
        }

        public class viewHolder extends RecyclerView.ViewHolder {

            CheckBox checkBox;
            TextView textView;
            LinearLayout ll_recyclerview;
            public viewHolder(@NonNull View itemView) {
                super(itemView);
                checkBox=itemView.findViewById(R.id.mcheckbox);
                textView=itemView.findViewById(R.id.mtextView);
                ll_recyclerview=itemView.findViewById(R.id.ll_recyclerview);
            }
        }
    }
}
