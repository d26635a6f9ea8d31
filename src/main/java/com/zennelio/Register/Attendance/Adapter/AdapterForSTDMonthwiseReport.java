/*
 * Draws a monthly attendance grid in which each row has a serial number, a name, thirty-one day
 * cells, a present-day count, a working-day count and a present percentage, while the final row
 * shows per-day totals. onBindViewHolder reads today's month and day from the clock into fields.
 * It then passes each day cell to SetData, which first restores the cell's saved look and then
 * either blanks the cell with "-" for dates after today or colours it by the Sunday list, an "A"
 * mark, a "P" mark or anything else. SetData reads those date fields, so it gives correct results
 * only after a bind has set them.
 */
package com.zennelio.Register.Attendance.Adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Attendance.Entity.StudentPresence;
import com.zennelio.attendance.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AdapterForSTDMonthwiseReport extends RecyclerView.Adapter<AdapterForSTDMonthwiseReport.MyViewholder> {
    Context context;
    /**
     * The selected month as a numeric string. SetData parses it with Integer.parseInt and compares
     * it with the calendar month, which runs from 1 to 12.
     */
    String Month;
    String date;
    String contact[], designation[], arrTeacherName[];
    String dateAttendence[];
    String totalPresentDay[];
    String totalWorkingDay[];
    List<StudentPresence> lstdata = new ArrayList<>();
    /**
     * Day numbers as strings, matched against the cell day strings "1" to "31"; any matching cell
     * that has data is shown as "S".
     */
    List<String> lstSunday = new ArrayList<>();
    /**
     * Rewritten from the clock on every bind and read by SetData, so their values are always those
     * of the latest bind.
     */
    String CurrentMonth, currentDay;
    /**
     * Used both as the divisor of the present percentage and as the displayed working-day count.
     */
    int mTotalDayofMonth = 0;

    /**
     * Keeps the given list references as they are; the last element of studentPresence is treated
     * as the totals row.
     */
    public AdapterForSTDMonthwiseReport(Context c, List<StudentPresence> studentPresence,
                                        List<String> lstSunday, String mselectedMonth,int totalDays) {

        context = c;
        this.lstdata = studentPresence;
        this.lstSunday = lstSunday;
        this.Month = mselectedMonth;
        mTotalDayofMonth = totalDays;
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.attedance_report_layout, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, int position) {
        // A null or empty list leaves the holder untouched.
        if (lstdata != null && lstdata.size() > 0) {


            // The serial number is 1-based, so position 0 shows "1".
            viewholder.tv_srno.setText((position + 1) + "");
            viewholder.tv_reportTeacherName.setText(lstdata.get(position).getPerson_Name());

            date = new SimpleDateFormat("dd/MM/yyyy", new Locale("")).format(new Date());

            // Calendar months start at 0, so 1 is added to match Month; March gives 2 + 1, which
            // is "3".
            Calendar calendar = Calendar.getInstance();
            CurrentMonth = (calendar.get(Calendar.MONTH) + 1) + "";
            currentDay = calendar.get(Calendar.DAY_OF_MONTH) + "";

            // The last row carries the per-day totals instead of a person's attendance
            if (position == lstdata.size() - 1) {
                viewholder.ll_total_count.setVisibility(View.VISIBLE);
                bindForTotal(position, viewholder);
                viewholder.ll_datashow.setVisibility(View.GONE);
            } else {
                viewholder.ll_total_count.setVisibility(View.GONE);
                viewholder.ll_datashow.setVisibility(View.VISIBLE);

                // Each cell gets its day number as a string, which is compared with today's day
                // and with the Sunday list. All 31 cells are filled whatever the length of the
                // month.
                SetData(viewholder, position, "1", viewholder.date1M, lstdata.get(position).getOne());
                SetData(viewholder, position, "2", viewholder.date2M, lstdata.get(position).getTwo());
                SetData(viewholder, position, "3", viewholder.date3M, lstdata.get(position).getThree());
                SetData(viewholder, position, "4", viewholder.date4M, lstdata.get(position).getFour());
                SetData(viewholder, position, "5", viewholder.date5M, lstdata.get(position).getFive());
                SetData(viewholder, position, "6", viewholder.date6M, lstdata.get(position).getSix());
                SetData(viewholder, position, "7", viewholder.date7M, lstdata.get(position).getSeven());
                SetData(viewholder, position, "8", viewholder.date8M, lstdata.get(position).getEight());
                SetData(viewholder, position, "9", viewholder.date9M, lstdata.get(position).getNine());
                SetData(viewholder, position, "10", viewholder.date10M, lstdata.get(position).getTen());
                SetData(viewholder, position, "11", viewholder.date11M, lstdata.get(position).getEleven());
                SetData(viewholder, position, "12", viewholder.date12M, lstdata.get(position).getTweleve());
                SetData(viewholder, position, "13", viewholder.date13M, lstdata.get(position).getThirteen());
                SetData(viewholder, position, "14", viewholder.date14M, lstdata.get(position).getFourTeen());
                SetData(viewholder, position, "15", viewholder.date15M, lstdata.get(position).getFifTeen());
                SetData(viewholder, position, "16", viewholder.date16M, lstdata.get(position).getSixteen());
                SetData(viewholder, position, "17", viewholder.date17M, lstdata.get(position).getSeventeen());
                SetData(viewholder, position, "18", viewholder.date18M, lstdata.get(position).getEighteen());
                SetData(viewholder, position, "19", viewholder.date19M, lstdata.get(position).getNineteen());
                SetData(viewholder, position, "20", viewholder.date20M, lstdata.get(position).getTewenty());
                SetData(viewholder, position, "21", viewholder.date21M, lstdata.get(position).getTwentyOne());
                SetData(viewholder, position, "22", viewholder.date22M, lstdata.get(position).getTwentyTwo());
                SetData(viewholder, position, "23", viewholder.date23M, lstdata.get(position).getTwentyThree());
                SetData(viewholder, position, "24", viewholder.date24M, lstdata.get(position).getTwentyFour());
                SetData(viewholder, position, "25", viewholder.date25M, lstdata.get(position).getTwentyFive());
                SetData(viewholder, position, "26", viewholder.date26M, lstdata.get(position).getTwentySix());
                SetData(viewholder, position, "27", viewholder.date27M, lstdata.get(position).getTwentySeven());
                SetData(viewholder, position, "28", viewholder.date28M, lstdata.get(position).getTwentyEight());
                SetData(viewholder, position, "29", viewholder.date29M, lstdata.get(position).getTwentyNine());
                SetData(viewholder, position, "30", viewholder.date30M, lstdata.get(position).getThirty());
                SetData(viewholder, position, "31", viewholder.date31M, lstdata.get(position).getThirtyOne());
            }

            // For example, "18" present over 30 days gives 0.6 * 100 = 60.0, which is shown as
            // "60.00%". The pattern pads to two integer digits, so 5.5 becomes "05.50%". The
            // totals row gets this calculation too, using its own present value.
            double mPercentageTotalPresentDays = (Double.parseDouble(lstdata.get(position).getTotalPresent())/mTotalDayofMonth) * 100;
            DecimalFormat decfor = new DecimalFormat("00.00");

            viewholder.tv_Percentage.setText(decfor.format(mPercentageTotalPresentDays)+"%");

            // A null or empty present count shows "na".
            if (lstdata.get(position).getTotalPresent() != null && !lstdata.get(position).getTotalPresent().
                    equalsIgnoreCase("")) {
                viewholder.tv_totalPresentDays.setText(lstdata.get(position).getTotalPresent());
            } else {
                viewholder.tv_totalPresentDays.setText("na");
            }

            // The row's own total only decides between "na" and a value; the value shown is always
            // mTotalDayofMonth.
            if (lstdata.get(position).getTotalDay() != null && !lstdata.get(position).
                    getTotalDay().equalsIgnoreCase("")) {
                viewholder.tv_totalWorkingDays.setText(mTotalDayofMonth + "");
            } else {
                viewholder.tv_totalWorkingDays.setText("na");
            }
        }
    }

    /**
     * Sets one day cell's text and colours. It checks the month and day against today first, and
     * only for past or current dates does it look at the stored mark.
     */
    public void SetData(MyViewholder viewholder, int position, String day, TextView viewData, String strData) {

        // Restore the cell's original look before applying this bind's values
        if (viewData.getTag() == null) {
            // The first bind of a cell captures its layout background and text colours in the view
            // tag. No other code here writes that tag, so every later bind can restore them.
            viewData.setTag(new Object[]{viewData.getBackground(), viewData.getTextColors()});
        }
        Object[] cellDefaults = (Object[]) viewData.getTag();
        // Stops any absent-mark animation left over from the row this holder showed before.
        viewData.clearAnimation();
        viewData.setBackground((Drawable) cellDefaults[0]);
        viewData.setTextColor((ColorStateList) cellDefaults[1]);

        // Only month numbers are compared, with no year. When Month is "5" and the clock is in
        // month 3, every cell shows "-".
        if (Integer.parseInt(Month) > Integer.parseInt(CurrentMonth)) {
            viewData.setText("-");
        } else if (Integer.parseInt(day) > Integer.parseInt(currentDay) && Integer.parseInt(Month) == Integer.parseInt(CurrentMonth)) {
            viewData.setText("-");
        } else {
            // The raw value is set first and then replaced by the branches below whenever it is
            // not null.
            viewData.setText(strData);
            // A null value leaves the cell text null with its original colours.
            if (strData != null) {
                // The Sunday check comes before the mark, so any non-null value on a listed day is
                // shown as "S".
                if (BindColor(day) == 1) {
                    viewData.setText("S");
                    viewData.setBackgroundColor(context.getResources().getColor(R.color.sudayback));
                    viewData.setTextColor(context.getResources().getColor(R.color.white));

                } else if (strData.contains("A")) {
                    viewData.setText("A");
                    viewData.setBackgroundColor(context.getResources().getColor(R.color.lwpback));
                    viewData.setTextColor(context.getResources().getColor(R.color.white));
                    viewData.setAnimation(AnimationUtils.loadAnimation(context, R.anim.modal_out));
                } else if (strData.equalsIgnoreCase("P") || strData.split("/")[0].equalsIgnoreCase("P")) {
                    viewData.setText(strData.split("/")[0]);
                    viewData.setBackgroundColor(context.getResources().getColor(R.color.light_green_table_row));
                    viewData.setTextColor(context.getResources().getColor(R.color.holo_blue_dark));
                } else {
                    // Any other non-null value, including an empty string, shows "-" with the
                    // absent colours.
                    viewData.setText("-");
                    viewData.setBackgroundColor(context.getResources().getColor(R.color.lwpback));
                    viewData.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        }
    }

    /**
     * Copies the totals row's 31 day values into the total cells as plain text, with no colouring
     * and no check against today's date.
     */
    private void bindForTotal(int position, MyViewholder viewholder) {

        viewholder.tv_day_total1.setText(lstdata.get(position).getOne());
        viewholder.tv_day_total2.setText(lstdata.get(position).getTwo());
        viewholder.tv_day_total3.setText(lstdata.get(position).getThree());
        viewholder.tv_day_total4.setText(lstdata.get(position).getFour());
        viewholder.tv_day_total5.setText(lstdata.get(position).getFive());
        viewholder.tv_day_total6.setText(lstdata.get(position).getSix());
        viewholder.tv_day_total7.setText(lstdata.get(position).getSeven());
        viewholder.tv_day_total8.setText(lstdata.get(position).getEight());
        viewholder.tv_day_total9.setText(lstdata.get(position).getNine());
        viewholder.tv_day_total10.setText(lstdata.get(position).getTen());
        viewholder.tv_day_total11.setText(lstdata.get(position).getEleven());
        viewholder.tv_day_total12.setText(lstdata.get(position).getTweleve());
        viewholder.tv_day_total13.setText(lstdata.get(position).getThirteen());
        viewholder.tv_day_total14.setText(lstdata.get(position).getFourTeen());
        viewholder.tv_day_total15.setText(lstdata.get(position).getFifTeen());
        viewholder.tv_day_total16.setText(lstdata.get(position).getSixteen());
        viewholder.tv_day_total17.setText(lstdata.get(position).getSeventeen());
        viewholder.tv_day_total18.setText(lstdata.get(position).getEighteen());
        viewholder.tv_day_total19.setText(lstdata.get(position).getNineteen());
        viewholder.tv_day_total20.setText(lstdata.get(position).getTewenty());
        viewholder.tv_day_total21.setText(lstdata.get(position).getTwentyOne());
        viewholder.tv_day_total22.setText(lstdata.get(position).getTwentyTwo());
        viewholder.tv_day_total23.setText(lstdata.get(position).getTwentyThree());
        viewholder.tv_day_total24.setText(lstdata.get(position).getTwentyFour());
        viewholder.tv_day_total25.setText(lstdata.get(position).getTwentyFive());
        viewholder.tv_day_total26.setText(lstdata.get(position).getTwentySix());
        viewholder.tv_day_total27.setText(lstdata.get(position).getTwentySeven());
        viewholder.tv_day_total28.setText(lstdata.get(position).getTwentyEight());
        viewholder.tv_day_total29.setText(lstdata.get(position).getTwentyNine());
        viewholder.tv_day_total30.setText(lstdata.get(position).getThirty());
        viewholder.tv_day_total31.setText(lstdata.get(position).getThirtyOne());
    }

    // Returns 1 when the given day is one of the Sundays, otherwise 0
    public int BindColor(String colorPosition) {
        // This is a plain string match, so Sunday entries must be unpadded like the day arguments;
        // an entry "07" would never match day "7". The loop does not stop at the first match, and
        // duplicate entries make no difference to the result.
        int isSunday = 0;

        for (String day : lstSunday) {
            if (colorPosition.equalsIgnoreCase(day)) {
                isSunday = 1;
            }
        }
        return isSunday;
    }


    @Override
    public int getItemCount() {
        // The count includes the final totals row, so a list of N people plus totals gives N + 1
        // rows.
        return lstdata.size();
    }

    public class MyViewholder extends RecyclerView.ViewHolder {
        TextView tv_srno, tv_reportTeacherName, tv_reportDesignation, tv_reportContact;

        TextView date1M, date2M, date3M, date4M, date5M, date6M, date7M, date8M,
                date9M, date10M, date11M, date12M, date13M, date14M, date15M, date16M, date17M,
                date18M, date19M, date20M, date21M, date22M, date23M, date24M, date25M, date26M,
                date27M, date28M, date29M, date30M, date31M;

        TextView tv_day_total1, tv_day_total2, tv_day_total3, tv_day_total4, tv_day_total5, tv_day_total6,
                tv_day_total7, tv_day_total8, tv_day_total9, tv_day_total10, tv_day_total11, tv_day_total12,
                tv_day_total13, tv_day_total14, tv_day_total15, tv_day_total16, tv_day_total17, tv_day_total18,
                tv_day_total19, tv_day_total20, tv_day_total21, tv_day_total22, tv_day_total23, tv_day_total24,
                tv_day_total25, tv_day_total26, tv_day_total27, tv_day_total28, tv_day_total29, tv_day_total30,
                tv_day_total31;

        /**
         * ll_datashow holds a person's day cells and ll_total_count holds the per-day totals;
         * onBindViewHolder shows one and hides the other.
         */
        LinearLayout ll_total_count, ll_datashow;
        TextView tv_totalWorkingDays, tv_totalPresentDays, tv_Percentage;

        public MyViewholder(@NonNull View itemView) {
            super(itemView);

            tv_srno = itemView.findViewById(R.id.tv_srno);
            tv_reportTeacherName = itemView.findViewById(R.id.tv_reportTeacherName);
            tv_reportDesignation = itemView.findViewById(R.id.tv_reportDesignation);
            tv_reportContact = itemView.findViewById(R.id.tv_reportContact);
            date1M = itemView.findViewById(R.id.date1M);
            date2M = itemView.findViewById(R.id.date2M);
            date3M = itemView.findViewById(R.id.date3M);
            date4M = itemView.findViewById(R.id.date4M);
            date5M = itemView.findViewById(R.id.date5M);
            date6M = itemView.findViewById(R.id.date6M);
            date7M = itemView.findViewById(R.id.date7M);
            date8M = itemView.findViewById(R.id.date8M);
            date9M = itemView.findViewById(R.id.date9M);
            date10M = itemView.findViewById(R.id.date10M);
            date11M = itemView.findViewById(R.id.date11M);
            date12M = itemView.findViewById(R.id.date12M);
            date13M = itemView.findViewById(R.id.date13M);
            date14M = itemView.findViewById(R.id.date14M);
            date15M = itemView.findViewById(R.id.date15M);
            date16M = itemView.findViewById(R.id.date16M);
            date17M = itemView.findViewById(R.id.date17M);
            date18M = itemView.findViewById(R.id.date18M);
            date19M = itemView.findViewById(R.id.date19M);
            date20M = itemView.findViewById(R.id.date20M);
            date21M = itemView.findViewById(R.id.date21M);
            date22M = itemView.findViewById(R.id.date22M);
            date23M = itemView.findViewById(R.id.date23M);
            date24M = itemView.findViewById(R.id.date24M);
            date25M = itemView.findViewById(R.id.date25M);
            date26M = itemView.findViewById(R.id.date26M);
            date27M = itemView.findViewById(R.id.date27M);
            date28M = itemView.findViewById(R.id.date28M);
            date29M = itemView.findViewById(R.id.date29M);
            date30M = itemView.findViewById(R.id.date30M);
            date31M = itemView.findViewById(R.id.date31M);

            tv_day_total1 = itemView.findViewById(R.id.tv_day_total1);
            tv_day_total2 = itemView.findViewById(R.id.tv_day_total2);
            tv_day_total3 = itemView.findViewById(R.id.tv_day_total3);
            tv_day_total4 = itemView.findViewById(R.id.tv_day_total4);
            tv_day_total5 = itemView.findViewById(R.id.tv_day_total5);
            tv_day_total6 = itemView.findViewById(R.id.tv_day_total6);
            tv_day_total7 = itemView.findViewById(R.id.tv_day_total7);
            tv_day_total8 = itemView.findViewById(R.id.tv_day_total8);
            tv_day_total9 = itemView.findViewById(R.id.tv_day_total9);

            tv_day_total10 = itemView.findViewById(R.id.tv_day_total10);
            tv_day_total11 = itemView.findViewById(R.id.tv_day_total11);
            tv_day_total12 = itemView.findViewById(R.id.tv_day_total12);
            tv_day_total13 = itemView.findViewById(R.id.tv_day_total13);
            tv_day_total14 = itemView.findViewById(R.id.tv_day_total14);
            tv_day_total15 = itemView.findViewById(R.id.tv_day_total15);
            tv_day_total16 = itemView.findViewById(R.id.tv_day_total16);
            tv_day_total17 = itemView.findViewById(R.id.tv_day_total17);
            tv_day_total18 = itemView.findViewById(R.id.tv_day_total18);
            tv_day_total19 = itemView.findViewById(R.id.tv_day_total19);


            tv_day_total20 = itemView.findViewById(R.id.tv_day_total20);
            tv_day_total21 = itemView.findViewById(R.id.tv_day_total21);
            tv_day_total22 = itemView.findViewById(R.id.tv_day_total22);
            tv_day_total23 = itemView.findViewById(R.id.tv_day_total23);
            tv_day_total24 = itemView.findViewById(R.id.tv_day_total24);
            tv_day_total25 = itemView.findViewById(R.id.tv_day_total25);
            tv_day_total26 = itemView.findViewById(R.id.tv_day_total26);
            tv_day_total27 = itemView.findViewById(R.id.tv_day_total27);
            tv_day_total28 = itemView.findViewById(R.id.tv_day_total28);
            tv_day_total29 = itemView.findViewById(R.id.tv_day_total29);

            tv_day_total30 = itemView.findViewById(R.id.tv_day_total30);
            tv_day_total31 = itemView.findViewById(R.id.tv_day_total31);

            ll_total_count = itemView.findViewById(R.id.ll_total_count);
            ll_datashow = itemView.findViewById(R.id.ll_datashow);
            tv_totalWorkingDays = itemView.findViewById(R.id.tv_totalWorkingDays);
            tv_totalPresentDays = itemView.findViewById(R.id.tv_totalPresentDays);

            tv_Percentage = itemView.findViewById(R.id.tv_Percentage);
        }
    }
}
