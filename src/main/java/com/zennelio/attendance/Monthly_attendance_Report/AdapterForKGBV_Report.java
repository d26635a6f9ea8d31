/*
 * Binds a monthly staff attendance grid with one row per KGBVStaffMonthlyPresence entry, showing
 * serial number, name, designation, contact, two cells (M and E) for each day 1 to 31, and totals
 * of present and working days. onBindViewHolder fills the text fields, stores today's month and
 * day in shared fields, then calls MethodForSetData once per day with that day's string from the
 * model. MethodForSetData splits the string at "/" into an M part and an E part and picks text and
 * colours from the code after "-" in each; it calls BindColor to check whether the day is in the
 * Sunday list. CurrentMonth and currentDay are instance fields written during binding, so
 * MethodForSetData only works after they are set. Days not reached yet, including every day of a
 * later report month, show "-".
 */
package com.zennelio.attendance.Monthly_attendance_Report;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.attendance.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Every row is a KGBVStaffMonthlyPresence entry laid out the same way, so a single layout and view
 * type serve all rows.
 */
public class AdapterForKGBV_Report  extends RecyclerView.Adapter<AdapterForKGBV_Report.viewHolder> {
/**
 * Holds the row data; the constructor replaces this empty list with the caller's list reference,
 * so changes the caller makes show only after the adapter is notified.
 */
List<KGBVStaffMonthlyPresence> lstdata = new ArrayList<>();
/**
 * Holds day-of-month strings that BindColor treats as Sundays; an entry matches only when it
 * equals the day number passed by onBindViewHolder (ignoring case), so "7" matches but "07" does
 * not.
 */
List<String > lstSunday = new ArrayList<>();
Context context;
String date;
/**
 * Holds the report month as given; MethodForSetData runs Integer.parseInt on it in every call, so
 * it must be a plain month number such as "3", or binding throws NumberFormatException.
 */
String Month;
/**
 * Holds today's month (1 to 12) and day as strings; they are rewritten on every bind and read by
 * MethodForSetData to dash out days that have not come yet.
 */
String CurrentMonth;
String currentDay;
String[] arrTeacherName;
String[] dateAttendence;
String[] contact;
String[] designation;
String[] totalWorkingDay;
String[] totalPresentDay;

    /**
     * Stores the context used to inflate rows and resolve colours, and keeps the list references
     * and the month string without copying them.
     */
    public AdapterForKGBV_Report(Context context, List<KGBVStaffMonthlyPresence> lstdata, List<String> lstSunday , String month) {
        this.context = context;
        this.lstdata = lstdata;
        this.lstSunday = lstSunday;
        this.Month = month;
    }

    @NonNull
    @Override
    public AdapterForKGBV_Report.viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent so the parent's layout params apply, but does not attach the
        // view, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_kgbv_report_layout, parent, false);
        AdapterForKGBV_Report.viewHolder holder = new AdapterForKGBV_Report.viewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterForKGBV_Report.viewHolder holder, int position) {
        // The expression is evaluated left to right, so position + 1 is added as integers before
        // it becomes text, and position 0 shows "1".
        holder.tv_srno.setText(position + 1 + "");
        holder.tv_reportTeacherName.setText(lstdata.get(position).getTeacherName());
        holder.tv_reportDesignation.setText(lstdata.get(position).getDesignation());
        holder.tv_reportContact.setText(lstdata.get(position).getMobileNo());

        SimpleDateFormat mdformat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        date = mdformat.format(new Date());

        // Calendar.MONTH counts from 0, hence the +1: in March it gives 2, stored as "3", which is
        // then compared with Month. These fields must be set before the MethodForSetData calls
        // below, which read them.
        Calendar cal = Calendar.getInstance();
        CurrentMonth = (cal.get(Calendar.MONTH) + 1) + "";
        currentDay = cal.get(Calendar.DAY_OF_MONTH) + "";

        // All 31 days are bound for every row, whatever the month's length; a day whose model
        // value is null ends up as blank white cells in MethodForSetData.
        MethodForSetData("1", holder.date1M, holder.date1E , lstdata.get(position).getDay1());
        MethodForSetData("2", holder.date2M, holder.date2E , lstdata.get(position).getDay2());
        MethodForSetData("3", holder.date3M, holder.date3E , lstdata.get(position).getDay3());
        MethodForSetData("4", holder.date4M, holder.date4E , lstdata.get(position).getDay4());
        MethodForSetData("5", holder.date5M, holder.date5E , lstdata.get(position).getDay5());
        MethodForSetData("6", holder.date6M, holder.date6E , lstdata.get(position).getDay6());
        MethodForSetData("7", holder.date7M, holder.date7E , lstdata.get(position).getDay7());
        MethodForSetData("8", holder.date8M, holder.date8E , lstdata.get(position).getDay8());
        MethodForSetData("9", holder.date9M, holder.date9E ,lstdata.get(position).getDay9());
        MethodForSetData("10", holder.date10M, holder.date10E , lstdata.get(position).getDay10());
        MethodForSetData("11", holder.date11M, holder.date11E , lstdata.get(position).getDay11());
        MethodForSetData("12", holder.date12M, holder.date12E , lstdata.get(position).getDay12());
        MethodForSetData("13", holder.date13M, holder.date13E , lstdata.get(position).getDay13());
        MethodForSetData("14", holder.date14M, holder.date14E ,lstdata.get(position).getDay14());
        MethodForSetData("15", holder.date15M, holder.date15E, lstdata.get(position).getDay15());
        MethodForSetData("16", holder.date16M, holder.date16E, lstdata.get(position).getDay16());
        MethodForSetData("17", holder.date17M, holder.date17E, lstdata.get(position).getDay17());
        MethodForSetData("18", holder.date18M, holder.date18E, lstdata.get(position).getDay18());
        MethodForSetData("19", holder.date19M, holder.date19E, lstdata.get(position).getDay19());
        MethodForSetData("20", holder.date20M, holder.date20E, lstdata.get(position).getDay20());
        MethodForSetData("21", holder.date21M, holder.date21E, lstdata.get(position).getDay21());
        MethodForSetData("22", holder.date22M, holder.date22E, lstdata.get(position).getDay22());
        MethodForSetData("23", holder.date23M, holder.date23E, lstdata.get(position).getDay23());
        MethodForSetData("24", holder.date24M, holder.date24E, lstdata.get(position).getDay24());
        MethodForSetData("25", holder.date25M, holder.date25E, lstdata.get(position).getDay25());
        MethodForSetData("26", holder.date26M, holder.date26E, lstdata.get(position).getDay26());
        MethodForSetData("27", holder.date27M, holder.date27E, lstdata.get(position).getDay27());
        MethodForSetData("28", holder.date28M, holder.date28E, lstdata.get(position).getDay28());
        MethodForSetData("29", holder.date29M, holder.date29E, lstdata.get(position).getDay29());
        MethodForSetData("30", holder.date30M, holder.date30E, lstdata.get(position).getDay30());
        MethodForSetData("31", holder.date31M, holder.date31E, lstdata.get(position).getDay31());

        // Shows the totals exactly as the model delivers them; nothing in this adapter counts the
        // day cells.
        holder.tv_totalPresentDays.setText(lstdata.get(position).getTotalPresent());
        holder.tv_totalWorkingDays.setText(lstdata.get(position).getTotalWorkingDay());
    }

    @Override
    public int getItemCount() {
        // Returns the size of the list given to the constructor, so a null list makes this throw.
        return lstdata.size();
    }


    /**
     * Caches every cell of one row, so binding does not search the view tree each time.
     */
    public class viewHolder extends RecyclerView.ViewHolder {

        TextView tv_Timing;
        TextView date2, date3, date4, date5, date6, date7, date8, date9, date10, date11, date12, date13, date14, date15, date16,
                date17, date18, date19, date20, date21, date22, date23, date24, date25, date26, date27, date28, date29, date30, date31;
        TextView date1M, date2M, date3M, date4M, date5M, date6M, date7M, date8M, date9M, date10M, date11M, date12M, date13M, date14M, date15M, date16M,
                date17M, date18M, date19M, date20M, date21M, date22M, date23M, date24M, date25M, date26M, date27M, date28M, date29M, date30M, date31M;
        TextView tv_srno,tv_reportTeacherName,tv_reportDesignation,tv_reportContact,
                date1E,date2E,date3E,date4E,date5E,date6E,date7E,date8E,date9E,date10E,date11E,date12E,date13E,date14E,date15E,date16E,date17E,date18E,date19E,date20E,
                date21E,date22E,date23E,date24E,date25E,date26E,date27E,date28E,date29E,date30E,date31E;
        TextView tv_totalWorkingDays, tv_totalPresentDays;

        /**
         * Every id must exist in recyclerview_kgbv_report_layout; if one is missing, its field
         * stays null and the first setText on it during binding throws.
         */
        public viewHolder(@NonNull View view) {
            super(view);

            tv_srno               =      view.findViewById(R.id.tv_srno);
            tv_reportTeacherName  =      view.findViewById(R.id.tv_reportTeacherName);
            tv_reportDesignation  =      view.findViewById(R.id.tv_reportDesignation);
            tv_reportContact      =      view.findViewById(R.id.tv_reportContact);
            date1M                      =      view.findViewById(R.id.date1M);
            date2M                      =      view.findViewById(R.id.date2M);
            date3M                       =      view.findViewById(R.id.date3M);
            date4M                       =      view.findViewById(R.id.date4M);
            date5M                       =      view.findViewById(R.id.date5M);
            date6M                       =      view.findViewById(R.id.date6M);
            date7M                       =      view.findViewById(R.id.date7M);
            date8M                       =      view.findViewById(R.id.date8M);
            date9M                       =      view.findViewById(R.id.date9M);
            date10M                      =      view.findViewById(R.id.date10M);
            date11M                      =      view.findViewById(R.id.date11M);
            date12M                      =      view.findViewById(R.id.date12M);
            date13M                      =      view.findViewById(R.id.date13M);
            date14M                      =      view.findViewById(R.id.date14M);
            date15M                      =      view.findViewById(R.id.date15M);
            date16M                      =      view.findViewById(R.id.date16M);
            date17M                      =      view.findViewById(R.id.date17M);
            date18M                      =      view.findViewById(R.id.date18M);
            date19M                      =      view.findViewById(R.id.date19M);
            date20M                      =      view.findViewById(R.id.date20M);
            date21M                      =      view.findViewById(R.id.date21M);
            date22M                      =      view.findViewById(R.id.date22M);
            date23M                      =      view.findViewById(R.id.date23M);
            date24M                      =      view.findViewById(R.id.date24M);
            date25M                      =      view.findViewById(R.id.date25M);
            date26M                      =      view.findViewById(R.id.date26M);
            date27M                      =      view.findViewById(R.id.date27M);
            date28M                      =      view.findViewById(R.id.date28M);
            date29M                      =      view.findViewById(R.id.date29M);
            date30M                      =      view.findViewById(R.id.date30M);
            date31M                      =      view.findViewById(R.id.date31M);
            date1E                      =      view.findViewById(R.id.date1E);
            date2E                      =      view.findViewById(R.id.date2E);
            date3E                       =      view.findViewById(R.id.date3E);
            date4E                       =      view.findViewById(R.id.date4E);
            date5E                       =      view.findViewById(R.id.date5E);
            date6E                       =      view.findViewById(R.id.date6E);
            date7E                       =      view.findViewById(R.id.date7E);
            date8E                       =      view.findViewById(R.id.date8E);
            date9E                       =      view.findViewById(R.id.date9E);
            date10E                      =      view.findViewById(R.id.date10E);
            date11E                      =      view.findViewById(R.id.date11E);
            date12E                      =      view.findViewById(R.id.date12E);
            date13E                      =      view.findViewById(R.id.date13E);
            date14E                      =      view.findViewById(R.id.date14E);
            date15E                      =      view.findViewById(R.id.date15E);
            date16E                      =      view.findViewById(R.id.date16E);
            date17E                      =      view.findViewById(R.id.date17E);
            date18E                      =      view.findViewById(R.id.date18E);
            date19E                      =      view.findViewById(R.id.date19E);
            date20E                      =      view.findViewById(R.id.date20E);
            date21E                      =      view.findViewById(R.id.date21E);
            date22E                      =      view.findViewById(R.id.date22E);
            date23E                      =      view.findViewById(R.id.date23E);
            date24E                      =      view.findViewById(R.id.date24E);
            date25E                      =      view.findViewById(R.id.date25E);
            date26E                      =      view.findViewById(R.id.date26E);
            date27E                      =      view.findViewById(R.id.date27E);
            date28E                      =      view.findViewById(R.id.date28E);
            date29E                      =      view.findViewById(R.id.date29E);
            date30E                      =      view.findViewById(R.id.date30E);
            date31E                      =      view.findViewById(R.id.date31E);

            date1E                      =      view.findViewById(R.id.date1E);
            tv_totalWorkingDays = view.findViewById(R.id.tv_totalWorkingDays);
            tv_totalPresentDays = view.findViewById(R.id.tv_totalPresentDays);
        }
    }
    // returns 1 if the given day is in the Sunday list, otherwise 0
    public int BindColor(String Date123) {
        // Scans the list in order and returns on the first case-insensitive match, so duplicate
        // entries do no harm.
        for (String customerline : lstSunday) {
            if (Date123.equalsIgnoreCase(customerline)) {
                return 1;
            }
        }
        // Also returned when the Sunday list is empty, in which case no day is ever shown as "S".
        return 0;
    }
    // AllData holds the two entries of a day separated by "/", each entry split by "-"
    public void MethodForSetData(String date, TextView dateView,TextView dateE , String AllData) {
        // Makes both cells visible first because the holiday branch hides the E cell, and a
        // recycled holder would otherwise keep it hidden for a later day or row.
        dateView.setVisibility(View.VISIBLE);
        dateE.setVisibility(View.VISIBLE);

        // If the report month is after the current month, every day shows dashes; only month
        // numbers are compared, not years.
        if (Integer.parseInt(Month) > Integer.parseInt(CurrentMonth)) {
            dateView.setText("-");
            dateE.setText("-");

        } else if (Integer.parseInt(date) > Integer.parseInt(currentDay) && Integer.parseInt(Month) == Integer.parseInt(CurrentMonth)) {
            // In the current month, days after today are dashed: if today is the 15th, day "16"
            // gets "-" while day "15" goes on to the data.
            dateView.setText("-");
            dateE.setText("-");

        } else {

            // AllData has the form "value-code/value-code". The part before "/" drives the M cell
            // and the part after it drives the E cell. A null value, or one without "/", clears
            // both cells' text and resets their colours.
            if (AllData != null && AllData.contains("/")) {

                // Fills the M cell from the part before "/", which must contain a "-" because
                // element [1] of its split is read in every test. Codes are tested in this order:
                // LWP, Y, G, OGD, LWI, a leading "H", then the fallback. For example, "P-LWP/..."
                // shows "S" in the Sunday colour on a day found in lstSunday, and shows "LWP" on
                // any other day.
                if (AllData.split("/")[0] != null && AllData.split("/")[0].split("-")[1] != null && AllData.split("/")[0].split("-")[1].equalsIgnoreCase("LWP")) {
                    if (BindColor(date) == 1) {
                        dateView.setText("S");
                        dateView.setBackgroundColor(context.getResources().getColor(R.color.sudayback));
                        dateView.setTextColor(context.getResources().getColor(R.color.white));

                    } else {
                        dateView.setText(AllData.split("/")[0].split("-")[1]);
                        dateView.setBackgroundColor(context.getResources().getColor(R.color.lwpback));
                        dateView.setTextColor(context.getResources().getColor(R.color.white));
                    }
                } else if (AllData.split("/")[0] != null && AllData.split("/")[0].split("-")[1] != null && AllData.split("/")[0].split("-")[1].equalsIgnoreCase("Y")) {
                    // For Y and G the cell shows the value before the "-", not the code: "A-Y/..."
                    // shows "A" on yellow.
                    dateView.setText(AllData.split("/")[0].split("-")[0]);
                    dateView.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                    dateView.setTextColor(context.getResources().getColor(R.color.holo_blue_dark));

                } else if (AllData.split("/")[0] != null && AllData.split("/")[0].split("-")[1] != null && AllData.split("/")[0].split("-")[1].equalsIgnoreCase("G")) {

                    dateView.setText(AllData.split("/")[0].split("-")[0]);
                    dateView.setBackgroundColor(context.getResources().getColor(R.color.light_green_table_row));
                    dateView.setTextColor(context.getResources().getColor(R.color.holo_blue_dark));

                } else if (AllData.split("/")[0] != null && AllData.split("/")[0].split("-")[1].equalsIgnoreCase("OGD")) {

                    // For OGD and LWI the cell shows the code itself in black text on that code's
                    // own background.
                    dateView.setText(AllData.split("/")[0].split("-")[1]);
                    dateView.setBackgroundColor(context.getResources().getColor(R.color.ogdback));
                    dateView.setTextColor(context.getResources().getColor(R.color.black));

                }else if (AllData.split("/")[0] != null && AllData.split("/")[0].split("-")[1].equalsIgnoreCase("LWI")) {

                    dateView.setText(AllData.split("/")[0].split("-")[1]);
                    dateView.setBackgroundColor(context.getResources().getColor(R.color.lwiback));
                    dateView.setTextColor(context.getResources().getColor(R.color.black));

                } else if (AllData.split("/")[0] != null && AllData.split("/")[0].split("-")[1] != null && AllData.split("/")[0].split("-")[0].equalsIgnoreCase("H")) {

                    // Matches a holiday on the first token instead of the code, and only when the
                    // second token is none of the earlier codes: "H-X/..." shows "X" in the
                    // holiday colour and hides the E cell for that day.
                    dateView.setText(AllData.split("/")[0].split("-")[1]);
                    dateView.setBackgroundColor(context.getResources().getColor(R.color.holidayback));
                    dateView.setTextColor(context.getResources().getColor(R.color.white));
                    dateE.setVisibility(View.GONE);

                } else {
                    // Shows any other code as it is, using the LWP colours.
                    dateView.setText(AllData.split("/")[0].split("-")[1]);
                    dateView.setBackgroundColor(context.getResources().getColor(R.color.lwpback));
                    dateView.setTextColor(context.getResources().getColor(R.color.white));
                }

                // Fills the E cell by repeating the same order on the part after "/". That part
                // must be non-empty, because split drops trailing empty strings, so "A-G/" has no
                // element [1] and throws. Every test here also requires a "-" in that part, which
                // lets the last branch show a part without "-" unchanged. A Sunday still turns LWP
                // into "S" here.
                if(AllData.split("/")[1] != null && AllData.split("/")[1].contains("-") && AllData.split("/")[1].split("-")[1] != null && AllData.split("/")[1].split("-")[1].equalsIgnoreCase("LWP")){

                    if (BindColor(date) == 1) {
                        dateE.setText("S");
                        dateE.setBackgroundColor(context.getResources().getColor(R.color.sudayback));
                        dateE.setTextColor(context.getResources().getColor(R.color.white));

                    } else {
                        dateE.setText(AllData.split("/")[1].split("-")[1]);
                        dateE.setBackgroundColor(context.getResources().getColor(R.color.lwpback));
                        dateE.setTextColor(context.getResources().getColor(R.color.white));
                    }
                 }else if(AllData.split("/")[1] != null && AllData.split("/")[1].contains("-") && AllData.split("/")[1].split("-")[1] != null && AllData.split("/")[1].split("-")[1].equalsIgnoreCase("Y")){
                    // Shows the value before the "-" for Y: "A-G/B-Y" puts "A" on green in M and
                    // "B" on yellow in E.
                    dateE.setText(AllData.split("/")[1].split("-")[0]);
                    dateE.setBackgroundColor(context.getResources().getColor(R.color.yellow));
                    dateE.setTextColor(context.getResources().getColor(R.color.holo_blue_dark));

                }else if(AllData.split("/")[1] != null && AllData.split("/")[1].contains("-") && AllData.split("/")[1].contains("-") && AllData.split("/")[1].split("-")[1] != null && AllData.split("/")[1].split("-")[1].equalsIgnoreCase("G")){

                    dateE.setText(AllData.split("/")[1].split("-")[0]);
                    dateE.setBackgroundColor(context.getResources().getColor(R.color.light_green_table_row));
                    dateE.setTextColor(context.getResources().getColor(R.color.holo_blue_dark));

                }else if(AllData.split("/")[1] != null && AllData.split("/")[1].contains("-") && AllData.split("/")[1].split("-")[1].equalsIgnoreCase("OGD")){

                    // For OGD and LWI the cell shows the code itself in black text, as in the M
                    // cell.
                    dateE.setText(AllData.split("/")[1].split("-")[1]);
                    dateE.setBackgroundColor(context.getResources().getColor(R.color.ogdback));
                    dateE.setTextColor(context.getResources().getColor(R.color.black));

                }else if(AllData.split("/")[1] != null && AllData.split("/")[1].contains("-") && AllData.split("/")[1].split("-")[1].equalsIgnoreCase("LWI")){

                    dateE.setText(AllData.split("/")[1].split("-")[1]);
                    dateE.setBackgroundColor(context.getResources().getColor(R.color.lwiback));
                    dateE.setTextColor(context.getResources().getColor(R.color.black));

                }else if(AllData.split("/")[1] != null && AllData.split("/")[1].contains("-") && AllData.split("/")[1].split("-")[1] != null && AllData.split("/")[1].split("-")[0].equalsIgnoreCase("H")){

                    // Keeps the E cell visible for a holiday here and uses blue text, unlike the M
                    // cell; if the M part was also a holiday, the cell is already hidden.
                    dateE.setText(AllData.split("/")[1].split("-")[1]);
                    dateE.setBackgroundColor(context.getResources().getColor(R.color.holidayback));
                    dateE.setTextColor(context.getResources().getColor(R.color.holo_blue_dark));

                }else if(AllData.split("/")[1].contains("-") ){
                    // Shows any other code that has a "-" as the code itself, using the LWP
                    // colours.
                    dateE.setText(AllData.split("/")[1].split("-")[1]);
                    dateE.setBackgroundColor(context.getResources().getColor(R.color.lwpback));
                    dateE.setTextColor(context.getResources().getColor(R.color.white));

                } else{
                    // Shows a part with no "-" unchanged: "A-G/B" puts "B" in LWP-coloured text on
                    // white.
                    dateE.setText(AllData.split("/")[1]);
                    dateE.setBackgroundColor(context.getResources().getColor(R.color.white));
                    dateE.setTextColor(context.getResources().getColor(R.color.lwpback));

                }
            } else {
                // For null data, or data without "/", clears both cells and resets their colours,
                // so a recycled holder does not carry over an earlier day's colours.
                dateView.setText("");
                dateView.setBackgroundColor(context.getResources().getColor(R.color.white));
                dateView.setTextColor(context.getResources().getColor(R.color.black));
                dateE.setText("");
                dateE.setBackgroundColor(context.getResources().getColor(R.color.white));
                dateE.setTextColor(context.getResources().getColor(R.color.black));
            }

        }
    }

}
