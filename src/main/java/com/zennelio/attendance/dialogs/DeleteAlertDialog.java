/*
 * Shows a warning-style confirm dialog and, on Yes, hands the two codes from its arguments to a
 * DataCleaningTask. newInstance puts the title, message and codes into the arguments. It keeps the
 * context and progress bar in fields, since a view cannot go into a bundle. The confirm listener
 * builds the task, dismisses the dialog, makes the bar visible and then runs the task.
 */
package com.zennelio.attendance.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.R;
import com.zennelio.attendance.dataclean.thread.DataCleaningTask;

/**
 * Confirms the bulk delete of transferred data. Yes shows the progress bar and starts
 * DataCleaningTask for the codes given (the first is matched as a school code prefix); No only
 * dismisses.
 */
public class DeleteAlertDialog extends DialogFragment {

    Context context;
    /**
     * May be null; the bar is then not shown, but null is still handed to the task.
     */
    ProgressBar progressBar;

    public DeleteAlertDialog() {
    }

    public static DeleteAlertDialog newInstance(int title, Context context, String message,
                                                String blockCode, String districtCode, ProgressBar progressBar) {
        DeleteAlertDialog dialog = new DeleteAlertDialog();
        dialog.context = context;
        dialog.progressBar = progressBar;
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putString("message", message);
        args.putString("blockCode", blockCode);
        args.putString("districtCode", districtCode);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Resolved once and made final so that the confirm listener can pass it to the task.
        final Context dialogContext = context != null ? context : getActivity();
        final Bundle args = getArguments();
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(dialogContext, SweetAlertDialog.WARNING_TYPE);
        sweetAlertDialog.setTitleText(getResources().getString(args.getInt("title")));
        sweetAlertDialog.setContentText(args.getString("message"));
        sweetAlertDialog.setConfirmText(getResources().getString(R.string.label_yes));
        sweetAlertDialog.setCancelText(getResources().getString(R.string.label_no));
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                // The task receives the context, the progress bar and this fragment's manager,
                // which is read before the dialog is dismissed.
                DataCleaningTask dataCleaningTask = new DataCleaningTask(dialogContext, progressBar, getFragmentManager());
                sDialog.dismissWithAnimation();
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // The block code and district code are passed as the task's parameters in that
                // order; either one is null if it was not given.
                dataCleaningTask.execute(args.getString("blockCode"), args.getString("districtCode"));
            }
        });
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        });
        return sweetAlertDialog;
    }
}
