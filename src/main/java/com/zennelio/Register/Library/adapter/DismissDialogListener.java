/*
 * Closes the issue dialog that the adapter most recently opened and stored in its
 * dialog_for_sport_issue field.
 */
package com.zennelio.Register.Library.adapter;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {
    final AdapterForSportReport adapter;


    DismissDialogListener(AdapterForSportReport adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.dialog_for_sport_issue.dismiss();

    }
}
