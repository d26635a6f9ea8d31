/*
 * Opens the adapter's date picker for the current dialog's issue-date field, which receives the
 * chosen date as dd/MM/yyyy.
 */
package com.zennelio.Register.Library.adapter;

import android.view.View;

class PickDateListener implements View.OnClickListener {
    final AdapterForSportReport adapter;


    PickDateListener(AdapterForSportReport adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.pickDate(adapter.TIET_sport_issue_date);

    }
}
