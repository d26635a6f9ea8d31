/*
 * Turns a Spinner into a multi-select picker: tapping it opens a dialog with a checkbox list of
 * sub-options, and pressing Ok replaces the spinner's single visible item with the checked labels
 * joined by commas. setItem fills lstData before any click, and performClick creates the builder
 * before getAlertDialog attaches the list view to it. Without setItem the dialog shows an empty
 * list. Checked state lives on each option object through setCheckedView, so it survives closing
 * and reopening the dialog while the same objects stay in lstData.
 */
package com.zennelio.SankulWork.NipunDCF;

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
import com.zennelio.SankulWork.NipunDCF.Model.SSA_SankulNewDCF_subOptions;
import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class MyAlertDialogForNewDCF extends Spinner {
    /**
     * Backs the closed spinner and only ever holds one string: the placeholder at first, then the
     * joined selection after each Ok.
     */
    ArrayAdapter<String> simple_adapter;
    Context context;
    LinearLayout linearLayout;
    AdapterForRecyclerview adapter;

    /**
     * Starts empty, so the dialog has no rows until setItem runs.
     */
    List<SSA_SankulNewDCF_subOptions> lstData = new ArrayList<>();

    public MyAlertDialogForNewDCF(Context context, LinearLayout linearLayout) {
        super(context);
        this.context = context;
        this.linearLayout = linearLayout;

        // The placeholder is the only item until Ok is first pressed, so the closed spinner shows
        // it.
        simple_adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item);
        super.setAdapter(simple_adapter);
        simple_adapter.add("--select--");
    }

    RecyclerView recyclerView;

    /**
     * Builds a new adapter over lstData on every call; the checked flags come from the option
     * objects, not from any earlier adapter. The caller must already have created builder, because
     * the inflated view is attached to it at the end.
     */
    public void getAlertDialog(List<SSA_SankulNewDCF_subOptions> lstData) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_for_recyclerview, null);
        recyclerView = view.findViewById(R.id.recyclerview);

        adapter = new AdapterForRecyclerview(context, lstData);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);

        builder.setView(view);

    }

    /**
     * When the shared global option list is non-null and non-empty, it is used and the argument is
     * ignored. Because the reference is stored, checkbox changes are written onto the global
     * list's objects.
     */
    public void setItem(List<SSA_SankulNewDCF_subOptions> lstData) {
        if (GlobalClass.lstOptionForNewDCFSankul != null && GlobalClass.lstOptionForNewDCFSankul.size() > 0) {
            this.lstData = GlobalClass.lstOptionForNewDCFSankul;
        } else {
            this.lstData = lstData;

        }
    }

    /**
     * Narrows Spinner's Object return to a list of the checked labels. It returns an empty list
     * when the dialog has never been opened, because no adapter exists yet.
     */
    @Override
    public List<String> getSelectedItem() {
        List<String> selectedCheckbox = new ArrayList<>();
        if (adapter != null) {
            selectedCheckbox = adapter.getListOfSelectedCheckbox();
        }
        return selectedCheckbox;
    }

    /**
     * Joins the checked labels with ", " and puts none before the first. For example, labels A, B
     * and C give "A, B, C", and no checked labels give an empty string.
     */
    private String buildSelectedItemString() {
        List<String> selectedCheckbox = new ArrayList<>();
        if (adapter != null) {
            selectedCheckbox = adapter.getListOfSelectedCheckbox();
        }
        StringBuilder sb = new StringBuilder();
        boolean foundOne = false;
        for (int i = 0; i < selectedCheckbox.size(); ++i) {
            if (foundOne) {
                sb.append(", ");
            }
            foundOne = true;
            sb.append(selectedCheckbox.get(i));
        }
        String selectionString = sb.toString();
        return selectionString;
    }

    AlertDialog.Builder builder;

    /**
     * Opening the picker creates a fresh builder and list on every tap, and returns true to mark
     * the click as handled.
     */
    @Override
    public boolean performClick() {
        builder = new AlertDialog.Builder(getContext());
        getAlertDialog(lstData);

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Clearing first keeps the adapter at exactly one entry, whatever was there
                // before.
                simple_adapter.clear();
                simple_adapter.add(buildSelectedItemString());
                simple_adapter.notifyDataSetChanged();
            }
        });

        builder.show();
        return true;
    }

    /**
     * A checkbox list whose rows write their checked flag straight onto the matching option
     * object. getListOfSelectedCheckbox then reads those flags back.
     */
    public class AdapterForRecyclerview extends RecyclerView.Adapter<AdapterForRecyclerview.viewHolder> {
        Context context;
        List<SSA_SankulNewDCF_subOptions> lstData;
        /**
         * Binding appends to this list, but getListOfSelectedCheckbox replaces it with a list
         * rebuilt from the option flags, so entries added during binding are never returned.
         */
        List<String> selectedCheckbox = new ArrayList<>();

        /**
         * Each position gets its own view type, so RecyclerView never rebinds one row's holder at
         * another position.
         */
        @Override
        public int getItemViewType(int position) {
            return position;
        }

        public AdapterForRecyclerview(Context context, List<SSA_SankulNewDCF_subOptions> lstData) {
            this.context = context;
            this.lstData = lstData;

        }

        @NonNull
        @Override
        public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_for_recyclerview, parent, false);
            return new viewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull viewHolder holder, int position) {
            try {
                holder.textView.setText("" + lstData.get(position).getSubQuestionHindi());
                holder.checkBox.setId(position);
                // The checkbox state is restored from the model flag before the listener below is
                // attached.
                if (lstData.get(holder.getAdapterPosition()).isCheckedView()) {
                    holder.checkBox.setChecked(true);
                    selectedCheckbox.add(holder.textView.getText().toString());
                } else {
                    holder.checkBox.setChecked(false);
                }


                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        if (checked) {
                            // Writes the new state to the option at the holder's current position,
                            // which is what getListOfSelectedCheckbox reads when Ok is pressed.
                            lstData.get(holder.getAdapterPosition()).setCheckedView(true);
                            holder.checkBox.setChecked(true);
                            notifyItemChanged(lstData.size() - 1);

                        } else {
                            lstData.get(holder.getAdapterPosition()).setCheckedView(false);
                            holder.checkBox.setChecked(false);
                        }
                    }
                });

            } catch (Exception ex) {
                Log.e("Exception", ex.getMessage());
            }
        }

        @Override
        public int getItemCount() {
            return lstData.size();
        }

        /**
         * Scans every option in order, so labels come back in list order and not in the order they
         * were ticked.
         */
        public List<String> getListOfSelectedCheckbox() {
            selectedCheckbox = new ArrayList<>();
            for (int i = 0; i < lstData.size(); i++) {
                if (lstData.get(i).isCheckedView()) {
                    selectedCheckbox.add(lstData.get(i).getSubQuestionHindi());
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
                checkBox = itemView.findViewById(R.id.mcheckbox);
                textView = itemView.findViewById(R.id.mtextView);
                ll_recyclerview = itemView.findViewById(R.id.ll_recyclerview);
            }
        }
    }


}
