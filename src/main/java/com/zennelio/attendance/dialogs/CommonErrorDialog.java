/*
 * Shows an error-style SweetAlertDialog with a title taken from a string resource and a plain-text
 * message. newInstance stores both in the arguments bundle and keeps the context in a field.
 * onCreateDialog reads them back and uses the host activity when that context is null.
 */
package com.zennelio.attendance.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.zennelio.attendance.R;

/**
 * Error message with the given title and a single OK button that only dismisses.
 */
public class CommonErrorDialog extends DialogFragment {

    Context context;

    public CommonErrorDialog() {
    }

    public static CommonErrorDialog newInstance(int title, Context context, String message) {
        CommonErrorDialog dialog = new CommonErrorDialog();
        dialog.context = context;
        Bundle args = new Bundle();
        args.putInt("title", title);
        args.putString("message", message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context != null ? context : getActivity(), SweetAlertDialog.ERROR_TYPE);
        // The title is a resource id, so it is resolved here; the message is shown exactly as
        // given.
        sweetAlertDialog.setTitleText(getResources().getString(getArguments().getInt("title")));
        sweetAlertDialog.setContentText(getArguments().getString("message"));
        sweetAlertDialog.setConfirmText(getResources().getString(R.string.ok));
        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        });
        return sweetAlertDialog;
    }
}
