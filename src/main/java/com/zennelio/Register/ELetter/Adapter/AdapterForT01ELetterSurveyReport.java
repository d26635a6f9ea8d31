/*
 * Fills RecyclerView rows with letter survey entries and opens a detail screen when a row is
 * tapped. The adapter keeps the caller's list and context. getItemCount sizes the view from that
 * list, and onCreateViewHolder inflates one row layout per holder. onBindViewHolder writes each
 * entry's fields into the holder's cached TextViews, putting "N/A" where a value is missing. The
 * click listener set on each row starts Eletter_ReportActivity with that row's entry passed as an
 * extra.
 */
package com.zennelio.Register.ELetter.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.ELetter.Eletter_ReportActivity;
import com.zennelio.Register.ELetter.Entity.T01_ELetterSurveyEntry;
import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterForT01ELetterSurveyReport extends RecyclerView.Adapter<AdapterForT01ELetterSurveyReport.MyViewHolder> {
        /**
         * Starts as an empty list, but the constructor replaces it with the caller's list. The
         * adapter then reads the same list object the caller holds, so later changes to it show up
         * once the adapter is notified.
         */
        List<T01_ELetterSurveyEntry> letterSurveyEntries = new ArrayList<>();
        Context context;

        /**
         * The context is kept for the row click listener, which uses it to start the report
         * activity.
         */
        public AdapterForT01ELetterSurveyReport(Context context, List<T01_ELetterSurveyEntry> t01_eLetterSurveyEntries) {
            this.context = context;
            this.letterSurveyEntries = t01_eLetterSurveyEntries;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with attachToRoot false gives the row its layout params from the
            // RecyclerView without attaching it; RecyclerView attaches the view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_for_report_eletter, parent, false);
            return new MyViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // Nothing is written to the row unless the list is non-null and has at least one item.
            if (letterSurveyEntries != null && letterSurveyEntries.size() > 0) {
                // Shows a 1-based row number: position 0 displays "1" and position 4 displays "5".
                // Appending "" turns the int into text, because setText with a bare int would be
                // read as a string resource id.
                holder.tv_count_report.setText((position + 1) + "");

                // Each text field below follows the same rule: null or an empty string shows
                // "N/A", and anything else, including whitespace, is shown as stored.
                if (letterSurveyEntries.get(position).getLetter_LetterDate() != null && !letterSurveyEntries.get(position).getLetter_LetterDate().equalsIgnoreCase("")) {
                    holder.tv_date_of_report.setText(letterSurveyEntries.get(position).getLetter_LetterDate());
                } else {
                    holder.tv_date_of_report.setText("N/A");
                }

                if (letterSurveyEntries.get(position).getLetter_LetterNo() != null&&!letterSurveyEntries.get(position).getLetter_LetterNo().equalsIgnoreCase("")) {
                    holder.tv_letterno_for_report.setText(letterSurveyEntries.get(position).getLetter_LetterNo());
                } else {
                    holder.tv_letterno_for_report.setText("N/A");
                }

                // Letter type "1" shows "Sender" and "2" shows "Receiver"; null or any other value
                // shows "N/A".
                if (letterSurveyEntries.get(position).getLetter_LetterType() != null && letterSurveyEntries.get(position).getLetter_LetterType().equalsIgnoreCase("1")) {
                    holder.tv_sender_receiver.setText("Sender");
                } else if (letterSurveyEntries.get(position).getLetter_LetterType() != null && letterSurveyEntries.get(position).getLetter_LetterType().equalsIgnoreCase("2")) {
                    holder.tv_sender_receiver.setText("Receiver");
                } else {
                    holder.tv_sender_receiver.setText("N/A");
                }

                if (letterSurveyEntries.get(position).getLetter_Subject() != null&&!letterSurveyEntries.get(position).getLetter_Subject().equalsIgnoreCase("")) {
                    holder.tv_summary.setText(letterSurveyEntries.get(position).getLetter_Subject());
                } else {
                    holder.tv_summary.setText("N/A");
                }

                // Name and address are shown only when both are non-null and non-empty, joined by
                // a comma with no space: name "A" and address "B" give "A,B". If either is
                // missing, the whole field shows "N/A".
                if (letterSurveyEntries.get(position).getLetter_ReceivedByName() != null &&letterSurveyEntries.get(position).getLetter_Address()!=null&&
                        !letterSurveyEntries.get(position).getLetter_ReceivedByName().equalsIgnoreCase("")&& !letterSurveyEntries.get(position).getLetter_Address().equalsIgnoreCase("")) {
                    holder.tv_name_and_place.setText(letterSurveyEntries.get(position).getLetter_ReceivedByName() + "," + letterSurveyEntries.get(position).getLetter_Address());
                } else {
                    holder.tv_name_and_place.setText("N/A");
                }

                if (letterSurveyEntries.get(position).getLetter_SenderTicketResource() != null&&!letterSurveyEntries.get(position).getLetter_SenderTicketResource().equalsIgnoreCase("")) {
                    holder.tv_Amount_of_Transportation_Ticket.setText(letterSurveyEntries.get(position).getLetter_SenderTicketResource());
                } else {
                    holder.tv_Amount_of_Transportation_Ticket.setText("N/A");
                }

                if (letterSurveyEntries.get(position).getLetter_Summary() != null&&!letterSurveyEntries.get(position).getLetter_Summary().equalsIgnoreCase("")) {
                    holder.tv_summary_description.setText(letterSurveyEntries.get(position).getLetter_Summary());
                } else {
                    holder.tv_summary_description.setText("N/A");
                }

                // A new listener is set on every bind and replaces the one left from the row's
                // previous position. A recycled row therefore opens the entry it shows now, using
                // the position captured at this bind.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, Eletter_ReportActivity.class);
                        // The report activity must read the entry back under the key
                        // "lstSurveyEnties", spelled exactly as here.
                        intent.putExtra("lstSurveyEnties", letterSurveyEntries.get(position));
                        context.startActivity(intent);
                    }
                });

            }
        }

        @Override
        public int getItemCount() {
            // This count bounds the positions passed to onBindViewHolder, so each position there
            // is a valid index into the list.
            return letterSurveyEntries.size();
        }

        /**
         * Looks up each TextView once when a row is inflated, so binding only sets text and never
         * searches the view tree.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            TextView tv_summary_description, tv_Amount_of_Transportation_Ticket, tv_date_of_report, tv_letterno_for_report, tv_sender_receiver,
                    tv_count_report, tv_summary, tv_name_and_place;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Each id must exist in layout_for_report_eletter; a missing one leaves the field
                // null, and the first setText on it throws.
                tv_count_report = itemView.findViewById(R.id.tv_count_report);
                tv_date_of_report = itemView.findViewById(R.id.tv_date_of_report);
                tv_letterno_for_report = itemView.findViewById(R.id.tv_letterno_for_report);
                tv_sender_receiver = itemView.findViewById(R.id.tv_sender_receiver);
                tv_summary = itemView.findViewById(R.id.tv_summary);
                tv_name_and_place = itemView.findViewById(R.id.tv_name_and_place);
                tv_Amount_of_Transportation_Ticket = itemView.findViewById(R.id.tv_Amount_of_Transportation_Ticket);
                tv_summary_description = itemView.findViewById(R.id.tv_summary_description);
            }
        }
    }
