/*
 * RecyclerView adapter that lists sport-equipment issue records and lets the user record a return
 * or push a row to the server. Each row's class name and item name are looked up by ID in two
 * maps, which each ViewHolder constructor fills from the adapter's class and stock lists. The
 * return button opens a dialog that writes the new counts into local storage through
 * TeacherDataSource and inserts a return row marked unsynced. The sync button posts that single
 * row with Retrofit and, on a "Success" reply, marks it synced locally and hides the button. Both
 * flows change the SportItemIssue objects in itemIssueslist in place, so the caller's list sees
 * the new counts and flags.
 */
package com.zennelio.Register.Library.adapter;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.android.material.textfield.TextInputEditText;
import com.zennelio.Register.Library.SportActivity;
import com.zennelio.Register.Library.SportReportActivity;
import com.zennelio.Register.Library.model.LibrarayMasterData;
import com.zennelio.Register.Library.model.SportItemIssue;
import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.RetrofitClass.APIClient;
import com.zennelio.RetrofitClass.APIInterface;
import com.zennelio.attendance.CallWebApi;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.utils.AndroidUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each row binds one SportItemIssue at the position it was bound with; that position is captured
 * by every listener set in onBindViewHolder.
 */
public class AdapterForSportReturn extends RecyclerView.Adapter<AdapterForSportReturn.Viewholder> {

    /**
     * Used to inflate rows, build dialogs and toasts, read SharedPreferences and start activities,
     * so it must be an Activity-capable context.
     */
    Context context;
    /**
     * Replaced by the caller's list in the constructor; the adapter keeps that reference, so the
     * returns and syncs below edit the caller's objects.
     */
    List<SportItemIssue> itemIssueslist = new ArrayList<>();
    List<LibrarayMasterData> lstClass = new ArrayList<>();
    /**
     * Class ID to class name, filled from lstClass by every ViewHolder constructor and read during
     * binding and in the return dialog.
     */
    HashMap<String, String> hashMap = new HashMap<>();
    /**
     * Stock category item ID to item title, filled from mLstCategoryItem the same way and used for
     * the equipment name.
     */
    HashMap<String, String> hashMapForItem = new HashMap<>();
    List<AllStockData> mLstCategoryItem = new ArrayList<>();
    /**
     * One field shared by all rows; each return click replaces it, and the nested listeners read
     * the field, so they act on the most recently opened dialog.
     */
    Dialog sport_return_dialog;
   TeacherDataSource teacherDataSource;
    TextView proceed;

    /**
     * The lists are stored by reference rather than copied; lstClass and mLstCategoryItem must be
     * non-null because the ViewHolder constructor calls size() on them.
     */
    public AdapterForSportReturn(Context context, List<SportItemIssue> itemIssueslist, List<LibrarayMasterData> lstClass,
                                 List<AllStockData> mLstCategoryItem ) {
        this.context = context;
        this.itemIssueslist = itemIssueslist;
        this.lstClass = lstClass;
        this.mLstCategoryItem = mLstCategoryItem;
        teacherDataSource = new TeacherDataSource(context);
    }

    @NonNull
    @Override
    public Viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_for_sport_return, parent, false);

        // Passes the adapter's own maps so the holder fills them; every new holder puts the same
        // entries again.
        Viewholder viewholder = new Viewholder(view, hashMap, hashMapForItem);
        return viewholder;

    }

    @Override
    public void onBindViewHolder(@NonNull Viewholder holder, final int position) {

        // Binding does nothing for an empty list; getItemCount already returns 0 then.
        if (itemIssueslist != null && itemIssueslist.size() > 0) {

            holder.tv_issue_dt.setText(itemIssueslist.get(position).getIssueDate());
            holder.tv_return_dt.setText(itemIssueslist.get(position).getReturnDate());

            // The map lookup runs only when the map has entries; an ID missing from the map gives
            // null, which the TextView shows as empty text.
            if (hashMap != null && hashMap.size() > 0)

                holder.tv_class_name.setText(hashMap.get(itemIssueslist.get(position).getClass_Id()));

            if (hashMapForItem != null && hashMapForItem.size() > 0)
                holder.tv_equ_name.setText(hashMapForItem.get(itemIssueslist.get(position).getItem_ID()));

            holder.tv_student_name.setText(itemIssueslist.get(position).getStudentName());
            // The issue count fills both tv_spo_qnt and tv_count_no.
            holder.tv_spo_qnt.setText(itemIssueslist.get(position).getIssueCount());
            holder.tv_incharge_sign.setText(itemIssueslist.get(position).getInchargeName());
            holder.tv_count_no.setText(itemIssueslist.get(position).getIssueCount());
            // The sync button is hidden only when isSync equals "true" in any case; null, "",
            // "false" or any other value leaves it visible.
            if (itemIssueslist.get(position).getIsSync() != null && !itemIssueslist.get(position).getIsSync().equalsIgnoreCase("") && itemIssueslist.get(position).getIsSync().equalsIgnoreCase("true")) {
                holder.sync.setVisibility(View.GONE);

            } else
                holder.sync.setVisibility(View.VISIBLE);

            // Opens a return dialog for this row with its own TeacherDataSource, which the dismiss
            // listener closes.
            holder.tv_return.setOnClickListener(view -> {

                 // This local shadows the field of the same name, so every listener inside this
                 // lambda uses this instance.
                 TeacherDataSource  teacherDataSource = new TeacherDataSource(context);
                    teacherDataSource.open();

                sport_return_dialog = new Dialog(context);
                sport_return_dialog.setContentView(R.layout.sport_return_dialog);
                sport_return_dialog.setCanceledOnTouchOutside(false);
                sport_return_dialog.setOnDismissListener(dialogInterface -> teacherDataSource.close());
                sport_return_dialog.show();
                // This check runs after show(); the window is then sized full width and only as
                // tall as its content.
                if (sport_return_dialog != null)
                    sport_return_dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextInputEditText TIET_sport_Student_Name = sport_return_dialog.findViewById(R.id.TIET_sport_Student_Name);
                TextInputEditText TIET_sport_Student_Unique_ID = sport_return_dialog.findViewById(R.id.TIET_sport_Student_Unique_ID);
                TextInputEditText TIET_sport_return_count = sport_return_dialog.findViewById(R.id.sport_return_count);
                TextInputEditText TIET_sport_book_Name = sport_return_dialog.findViewById(R.id.TIET_sport_book_Name);
                TextInputEditText TIET_sport_equipR = sport_return_dialog.findViewById(R.id.TIET_sport_equipR);
                TextView returnSport = sport_return_dialog.findViewById(R.id.returnSport);
                TextView cancel = sport_return_dialog.findViewById(R.id.cancel);
                TextView TIET_sport_return_date = sport_return_dialog.findViewById(R.id.TIET_sport_return_date);
                TextView tv_sport_issue_date = sport_return_dialog.findViewById(R.id.tv_sport_issue_date);
                TextView tv_sport_class = sport_return_dialog.findViewById(R.id.tv_sport_class);
                TextView close_std = sport_return_dialog.findViewById(R.id.close_std);

                // Prefills the read-only details of the issue from the row and from both lookup
                // maps.
                if (itemIssueslist.get(position) != null) {

                    TIET_sport_equipR.setText(hashMapForItem.get(itemIssueslist.get(position).getItem_ID()));

                    tv_sport_class.setText(hashMap.get(itemIssueslist.get(position).getClass_Id()));
                    TIET_sport_Student_Name.setText(itemIssueslist.get(position).getStudentName());
                    TIET_sport_Student_Unique_ID.setText(itemIssueslist.get(position).getStudentUnique_ID());
                    tv_sport_issue_date.setText((itemIssueslist.get(position).getIssueDate()));
                }

                close_std.setOnClickListener(view1 -> {
                    sport_return_dialog.dismiss();
                });
                cancel.setOnClickListener(view1 -> {
                    sport_return_dialog.dismiss();
                });

                // pickDate writes the chosen date into this view as dd/MM/yyyy, and the return
                // check below reads that text.
                TIET_sport_return_date.setOnClickListener(view1 -> {
                    pickDate(TIET_sport_return_date);
                });

                returnSport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A return needs a date; while the text is empty only a toast is shown and
                        // nothing is written.
                        if ((TIET_sport_return_date != null && TIET_sport_return_date.getText().toString().equalsIgnoreCase(""))) {
                            Toast.makeText(context, "Please fill Return Date!!", Toast.LENGTH_SHORT).show();
                            TIET_sport_return_date.requestFocus();
                            TIET_sport_return_date.getError();
                        } else {
                            // A warning dialog asks for confirmation before any local storage
                            // changes are made.
                            final SweetAlertDialog dialog = new SweetAlertDialog(context);
                            dialog.setCancelable(true);
                            dialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
                            dialog.setTitleText("Once you will Return this sport,it will disappear.Are you Sure you want to return?");
                            dialog.show();
                            dialog.setCanceledOnTouchOutside(false);
                            dialog.setConfirmText("Ok").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // The return is processed only when the issue count is not
                                    // "0"; for "0", tapping OK leaves both dialogs open and
                                    // changes nothing.
                                    if (!(itemIssueslist.get(position).getIssueCount().equalsIgnoreCase("0"))) {

                                        // The data source is opened again here and closed at the
                                        // end of this branch.
                                        teacherDataSource.open();
                                        // Return count goes to the entered count (the issue count
                                        // when none is entered) and issue count to "0" in local
                                        // storage for this item and student before the return row
                                        // is inserted.
                                        String returnCount = TIET_sport_return_count.getText().toString().trim();
                                        // Example: with issue count "3", an empty field gives a
                                        // return count of "3" and an entry of "2" gives "2".
                                        if (returnCount.equalsIgnoreCase(""))
                                            returnCount = itemIssueslist.get(position).getIssueCount();
                                        teacherDataSource.updateSportReturnCount(itemIssueslist.get(position).getItem_ID(),
                                                itemIssueslist.get(position).getStudentUnique_ID(), returnCount);
                                        teacherDataSource.updateSportIssueCount(itemIssueslist.get(position).getItem_ID(),
                                                itemIssueslist.get(position).getStudentUnique_ID(), "0");
                                        // Stays 0 if the row is null, which sends control to the
                                        // failure branch.
                                        long affectedId = 0;
                                        if (itemIssueslist.get(position) != null) {
                                            // The in-memory row is updated before the insert so
                                            // the inserted return record carries the new counts
                                            // and date, and isSync "false" so its sync button
                                            // shows.
                                            itemIssueslist.get(position).setReturnCount(returnCount);
                                            itemIssueslist.get(position).setIssueCount("0");
                                            itemIssueslist.get(position).setReturnDate(TIET_sport_return_date.getText().toString());
                                            itemIssueslist.get(position).setIsSync("false");
                                            affectedId = teacherDataSource.insertTbl_sport_Return(itemIssueslist.get(position));
                                        }
                                        // A positive value from the insert counts as success;
                                        // success reloads SportActivity instead of notifying this
                                        // adapter.
                                        if ((affectedId) > 0) {
                                            sport_return_dialog.dismiss();
                                            dialog.dismiss();
                                            Toast.makeText(context, "Returned Successfully", Toast.LENGTH_SHORT).show();
                                            Intent intent = new Intent(context, SportActivity.class);

                                            context.startActivity(intent);
                                        } else {
                                            sport_return_dialog.dismiss();
                                            dialog.dismiss();
                                            Toast.makeText(context, "Returned Failed", Toast.LENGTH_SHORT).show();
                                        }
                                        teacherDataSource.close();
                                    }
                                }
                            });

                            // Cancel closes only the confirmation; the return dialog stays open
                            // for edits.
                            dialog.setCancelText("Cancel").setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sDialog) {
                                    dialog.dismissWithAnimation();

                                }
                            });

                        }

                    }


                });


            });

            // Sends a one-element list with this row and passes the button so the callback can
            // hide it after a successful sync.
            holder.sync.setOnClickListener(view -> {
                if (AndroidUtils.checkYourMobileDataConnection(context)){
                    List<SportItemIssue> mLstSportReturn = new ArrayList<>();
                    mLstSportReturn.add(itemIssueslist.get(position));
                    SendStockOutDataToServer(mLstSportReturn ,holder.sync,position);
                }else{
                    Toast.makeText(context, "No internet connectivity", Toast.LENGTH_SHORT).show();
                }

            });
        }

    }
    /**
     * This overload adds the returned count back into the item's remaining stock after a
     * successful save, then closes the given dialog and opens SportReportActivity.
     */
    private void SendStockOutDataToServer(List<SportItemIssue> sportItemIssue, SweetAlertDialog alertDialog) {
        // A non-cancelable progress dialog stays up until one of the callbacks dismisses it.
        final SweetAlertDialog dialog = new SweetAlertDialog(context);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitle("Please Wait");
        dialog.show();
        dialog.setCancelable(false);

        SharedPreferences tokenData = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = tokenData.getString("DeviceID", "-1");
        String AccessToken = tokenData.getString("AccessToken", "0");

        SharedPreferences urlData = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        // Stores the saved base URL, or "" when none is saved, in the shared static field before
        // the Retrofit client is created.
        CallWebApi.url = urlData.getString("URL", "");


        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        // The call runs asynchronously; on Android, Retrofit delivers onResponse and onFailure on
        // the main thread, so they can touch views and show toasts.
        Call<List<SportItemIssue> > call = apiInterface.SaveSportIssueItem(sportItemIssue);
        call.enqueue(new Callback<List<SportItemIssue> >() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             *
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call<List<SportItemIssue> > call, Response<List<SportItemIssue> > response) {
                // Only HTTP 200 counts; any other code is reported as "something wrong".
                if (response.code() == HttpURLConnection.HTTP_OK) {
                    List<SportItemIssue> mLstBookReturn = response.body();
                    // Only the first element of the reply is checked, and its ResultString must
                    // equal "Success" ignoring case.
                    if (mLstBookReturn.get(0).getResultString() != null && !mLstBookReturn.get(0).getResultString().equalsIgnoreCase("") &&
                            mLstBookReturn.get(0).getResultString().equalsIgnoreCase("Success")) {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();

                        // New remaining stock is the stored remainder plus the return count, with
                        // a null or empty remainder taken as 0: remainder "5" and return "2" give
                        // "7".
                        String stockRemain = teacherDataSource.getStockRemainCount(sportItemIssue.get(0).getItemSports_ID());
                        String sport_issue_count  = (sportItemIssue.get(0).getReturnCount());
                        String total = String.valueOf(((Integer.parseInt(stockRemain == null || stockRemain.equalsIgnoreCase("") ? "0" : stockRemain))
                                + (Integer.parseInt(sport_issue_count))));

                        // Marks the local issue row synced, keyed by the sent row's common ID and
                        // item sports ID, using the server's first returned record.
                        teacherDataSource.updateSportIssueSyncTrue(mLstBookReturn.get(0), sportItemIssue.get(0).getCommon_Id(),
                                sportItemIssue.get(0).getItemSports_ID(), "true");
                        // The return value is checked below; only a positive value closes the
                        // caller's dialog and opens the report screen.
                        long nid = teacherDataSource.updateRemainBalance(sportItemIssue.get(0).getItemSports_ID(), total);
                        teacherDataSource.close();

                        if (dialog != null) {
                            dialog.dismissWithAnimation();
                        }

                        if ((nid) > 0) {
                            alertDialog.dismissWithAnimation();

                            Intent intent = new Intent(context, SportReportActivity.class);
                            context.startActivity(intent);
                            Toast.makeText(context, "Item has Returned", Toast.LENGTH_SHORT).show();

                        }

                    } else {
                        if (dialog != null) {
                            dialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, "fail to save",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                    }
                    Toast.makeText(context, "something wrong",
                            Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected exception
             * occurred creating the request or processing the response.
             *
             * @param call
             * @param t
             */
            @Override
            public void onFailure(Call<List<SportItemIssue> > call, Throwable t) {
                if (dialog != null) {
                    dialog.dismissWithAnimation();
                }
                Toast.makeText(context, "something wrong",
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Sync used by the row button: saves the row on the server and, on success, only marks it
     * synced; stock is not changed here.
     */
    private void SendStockOutDataToServer(List<SportItemIssue> sportItemIssue,TextView sync, int position) {

        final SweetAlertDialog dialog = new SweetAlertDialog(context);
        dialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
        dialog.setTitle("Please Wait");
        dialog.show();
        dialog.setCancelable(false);

        SharedPreferences tokenData = context.getSharedPreferences("DeviceID", Context.MODE_PRIVATE);
        String DeviceID = tokenData.getString("DeviceID", "-1");
        String AccessToken = tokenData.getString("AccessToken", "0");

        SharedPreferences urlData = context.getSharedPreferences("ApiUPL", Context.MODE_PRIVATE);
        CallWebApi.url = urlData.getString("URL", "");


        APIInterface apiInterface = APIClient.getClient().create(APIInterface.class);
        Call<List<SportItemIssue> > call = apiInterface.SaveSportIssueItem(sportItemIssue);
        call.enqueue(new Callback<List<SportItemIssue> >() {
            /**
             * Invoked for a received HTTP response.
             * <p>
             * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
             * Call {@link Response#isSuccessful()} to determine if the response indicates success.
             *
             * @param call
             * @param response
             */
            @Override
            public void onResponse(Call<List<SportItemIssue> > call, Response<List<SportItemIssue> > response) {
                // Besides HTTP 200, a body is required before the first element is read.
                if (response.code() == HttpURLConnection.HTTP_OK && response != null && response.body() != null) {
                    List<SportItemIssue> mLstBookReturn = response.body();
                    if (mLstBookReturn.get(0).getResultString() != null && !mLstBookReturn.get(0).getResultString().equalsIgnoreCase("") &&
                            mLstBookReturn.get(0).getResultString().equalsIgnoreCase("Success")) {

                        TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                        teacherDataSource.open();
                        // The returned value decides below whether the button is hidden.
                        long id = teacherDataSource.updateSportIssueSyncTrue(mLstBookReturn.get(0), sportItemIssue.get(0).getCommon_Id(),
                                sportItemIssue.get(0).getItemSports_ID(), "true");
                        teacherDataSource.close();

                        if (dialog != null) {
                            dialog.dismissWithAnimation();
                        }
                        // The in-memory flag is set even when the local update touched no row, so
                        // the next bind hides the button based on this object.
                        itemIssueslist.get(position).setIsSync("true");
                        if ((id) > 0) {
                            // The button is hidden at once only when the local update returned a
                            // positive value.
                            sync.setVisibility(View.GONE);
                            Toast.makeText(context, "Data save on server", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        if (dialog != null) {
                            dialog.dismissWithAnimation();
                        }
                        Toast.makeText(context, "fail to save",
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    if (dialog != null) {
                        dialog.dismissWithAnimation();
                    }
                    Toast.makeText(context, "something wrong",
                            Toast.LENGTH_SHORT).show();
                }
            }

            /**
             * Invoked when a network exception occurred talking to the server or when an unexpected exception
             * occurred creating the request or processing the response.
             *
             * @param call
             * @param t
             */
            @Override
            public void onFailure(Call<List<SportItemIssue> > call, Throwable t) {
                if (dialog != null) {
                    dialog.dismissWithAnimation();
                }
                Toast.makeText(context, "something wrong",
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Notifying the changed range after the removal makes later rows rebind, so their listeners
     * capture their new positions.
     */
    private void remove(int position) {
        itemIssueslist.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, itemIssueslist.size());
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, because size() is called on it without a check.
        return itemIssueslist.size();
    }

    /**
     * An inner, non-static class, so its constructor can read the adapter's lstClass and
     * mLstCategoryItem directly.
     */
    public class Viewholder extends RecyclerView.ViewHolder {

        TextView tv_issue_dt, tv_return_dt, tv_class_name, tv_student_name, tv_equ_name, tv_spo_qnt, tv_incharge_sign
                , tv_count_no, tv_return,sync;

        /**
         * The maps passed in are the adapter's shared maps, not copies held by the holder.
         */
        public Viewholder(@NonNull View itemView, HashMap<String, String> mHashMap, HashMap<String, String> hashMapForItem) {
            super(itemView);

            tv_issue_dt = itemView.findViewById(R.id.tv_issue_dt);
            tv_return_dt = itemView.findViewById(R.id.tv_return_dt);
            tv_class_name = itemView.findViewById(R.id.tv_class_name);
            tv_student_name = itemView.findViewById(R.id.tv_student_name);
            tv_equ_name = itemView.findViewById(R.id.tv_equ_name);
            tv_spo_qnt = itemView.findViewById(R.id.tv_spo_qnt);
            tv_incharge_sign = itemView.findViewById(R.id.tv_incharge_sign);
            tv_count_no = itemView.findViewById(R.id.tv_count_no);
            tv_return = itemView.findViewById(R.id.tv_return);
            sync = itemView.findViewById(R.id.sync);

            // When two classes share an ID, the later one in the list wins, since put overwrites.
            for (int i = 0; i < lstClass.size(); i++) {
                mHashMap.put(lstClass.get(i).getClassID(), lstClass.get(i).getClass_Name());
            }

            // The same applies to items: a repeated stock category item ID keeps the last title.
            for (int i = 0; i < mLstCategoryItem.size(); i++) {
                hashMapForItem.put(mLstCategoryItem.get(i).getStock_Cate_Item_Id(), mLstCategoryItem.get(i).getStockCategoryItemTitle());
            }
        }
    }


    /**
     * Shows a date picker that opens on the current date and writes the chosen date into the given
     * view.
     */
    public void pickDate(TextView tvPDate) {

        // Use the current date as the default date in the picker
        final Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);
        c.add(Calendar.YEAR, -25);

        DatePickerDialog.OnDateSetListener listener = (datePicker, year1, monthOfYear, dayOfMonth) -> {

            String sYear, sMonth, sDay;
            sYear = year1 + "";
            // Day and month are zero-padded to two digits, and the month from the picker is
            // 0-based, so day 7 with month index 2 in year Y becomes "07/03/Y".
            sDay = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
            sMonth = monthOfYear + 1 < 10 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";

            tvPDate.setText(sDay + "/" + sMonth + "/" + sYear);
            int m = 0;
            if (sMonth != null && (!sMonth.equalsIgnoreCase(""))) {
                m = Integer.parseInt(sMonth);
            }
        };
        // Create and show the date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(context, listener, year, month, day);
        datePickerDialog.show();

    }

}
