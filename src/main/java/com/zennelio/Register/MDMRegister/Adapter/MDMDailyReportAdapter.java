/*
 * Shows daily MDM register entries, one row per MR_MDMDailyRegisterEntry. Each row shows a serial
 * number, the added-on date, meals served, the menu, a hand-wash count and five menu item names,
 * plus a fruit or milk total when the menu value calls for it. Item names come from
 * hashMapItemMaster, which maps getMenu_Id to getMenu_HName. The ViewHolder constructor fills that
 * map from itemMenuMaster, so it is ready before the first bind, since RecyclerView always creates
 * a holder before binding it. The fruit and milk counters are adapter fields that serve as working
 * totals during each bind.
 */
package com.zennelio.Register.MDMRegister.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.ELetter.Entity.SelectListItem;
import com.zennelio.Register.MDMRegister.models.MR_MDMDailyRegisterEntry;
import com.zennelio.Register.Meetting.ModelClass.MenuMaster;
import com.zennelio.attendance.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MDMDailyReportAdapter extends RecyclerView.Adapter<MDMDailyReportAdapter.ViewHolder> {
    Context context;
    /**
     * These empty defaults are replaced by the constructor arguments, which may themselves be
     * null.
     */
    List<MR_MDMDailyRegisterEntry> entryList = new ArrayList<>();
    List<SelectListItem> lstMenu = new ArrayList<>();
    List<MenuMaster> itemMenuMaster = new ArrayList<>();
    HashMap<String,String> hashMapmenu = new HashMap<>();
    /**
     * Shared by every holder: the key is a menu item id and the value is that item's
     * getMenu_HName.
     */
    HashMap<String,String> hashMapItemMaster = new HashMap<>();
    /**
     * Working totals shared across binds; each is reset to 0 just before use, so one row's counts
     * never leak into the next.
     */
    int FruitPS =0;
    int FruitUPS =0;
    int FruitComposite;
    int MilkPS =0;
    int MilkUPS =0;

    public MDMDailyReportAdapter(Context context, List<MR_MDMDailyRegisterEntry> entryList,List<SelectListItem> lstMenu,
                                 List<MenuMaster> itemMenuMaster) {
        this.context = context;
        this.entryList = entryList;
        this.lstMenu = lstMenu;
        this.itemMenuMaster = itemMenuMaster;
    }

    @NonNull
    @Override
    public MDMDailyReportAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_daily_report, parent, false);

        // Hands the adapter's own map objects to the holder, which fills hashMapItemMaster in
        // place for all rows to use.
        return new MDMDailyReportAdapter.ViewHolder(view,hashMapmenu,hashMapItemMaster);
    }

    @Override
    public void onBindViewHolder(@NonNull final MDMDailyReportAdapter.ViewHolder holder, final int position) {

        // With an empty list getItemCount is 0 and no bind happens, so this check matters only if
        // the list shrinks without the adapter being notified.
        if(entryList!=null && entryList.size()>0) {

            holder.tv_count_mdm.setText((position + 1) + ".");
            holder.tv_daily_year_report.setText(entryList.get(position).getMDMR_AddedOn());

            holder.tv_daily_total_student_report.setText(entryList.get(position).getMDMR_TotalMealServed());

            // A null or empty menu is shown as "N/A".
            if (entryList.get(position).getMDMR_Menu() == null || entryList.get(position).getMDMR_Menu().equalsIgnoreCase("")) {
                holder.tv_daily_menu_report.setText("N/A");
            } else {
                holder.tv_daily_menu_report.setText(entryList.get(position).getMDMR_Menu());
            }


            // The fruit row appears only when the menu equals "MONDAY", ignoring case. It shows
            // the sum of the PS and UPS counts, and a null or empty count counts as 0: PS "12"
            // with UPS "" shows "12". Text that is not a number makes Integer.parseInt throw
            // NumberFormatException. Any other menu sets the row to GONE, so it takes no space.
            if (entryList.get(position).getMDMR_Menu() != null && entryList.get(position).getMDMR_Menu().equalsIgnoreCase("MONDAY")) {
                holder.ll_for_fruit.setVisibility(View.VISIBLE);
                // The reset is needed because these fields are shared; without it, a blank count
                // on this row would reuse the previous row's number.
                FruitPS = 0;
                FruitUPS = 0;
                if (entryList.get(position).getFruitServedPS() != null && !entryList.get(position).getFruitServedPS().equalsIgnoreCase("")) {
                    FruitPS = Integer.parseInt(entryList.get(position).getFruitServedPS());
                }
                if (entryList.get(position).getFruitServedUPS() != null && !entryList.get(position).getFruitServedUPS().equalsIgnoreCase("")) {
                FruitUPS = Integer.parseInt(entryList.get(position).getFruitServedUPS());
                }
                String strFruits = String.valueOf(FruitUPS+FruitPS);
                holder.tv_fruitDistribution.setText(strFruits);
            } else {
                holder.ll_for_fruit.setVisibility(View.GONE);
            }


            // Same rule for milk when the menu is "WEDNESDAY": PS "5" with UPS "7" shows "12", and
            // other menus hide the milk row.
            if (entryList.get(position).getMDMR_Menu() != null && entryList.get(position).getMDMR_Menu().equalsIgnoreCase("WEDNESDAY")) {
                holder.ll_for_Milk.setVisibility(View.VISIBLE);
                MilkPS = 0;
                MilkUPS = 0;
                if (entryList.get(position).getMilkServedPS() != null && !entryList.get(position).getMilkServedPS().equalsIgnoreCase("")) {
                    MilkPS = Integer.parseInt(entryList.get(position).getMilkServedPS());
                }
                if (entryList.get(position).getMilkServedUPS() != null && !entryList.get(position).getMilkServedUPS().equalsIgnoreCase("")) {
                    MilkUPS = Integer.parseInt(entryList.get(position).getMilkServedUPS());
                }
                String strMilk = String.valueOf(MilkPS+MilkUPS);
                holder.tv_MilkDistribution.setText(strMilk);
            } else {
                holder.ll_for_Milk.setVisibility(View.GONE);
            }


            // Each item id is looked up in the shared map. An id that is null or not in the map
            // gives null, and the TextView then shows no text.
            holder.tv_menuitem1.setText(hashMapItemMaster.get(entryList.get(position).getMenu_Item1()));

            holder.tv_menuitem2.setText(hashMapItemMaster.get(entryList.get(position).getMenu_Item2()));

            holder.tv_menuitem3.setText(hashMapItemMaster.get(entryList.get(position).getMenu_Item3()));

            holder.tv_menuitem4.setText(hashMapItemMaster.get(entryList.get(position).getMenu_Item4()));

            holder.tv_menuitem5.setText(hashMapItemMaster.get(entryList.get(position).getMenu_Item5()));

            // The hand-wash value is shown as stored, with no "N/A" fallback.
            holder.tv_daily_handwased_report.setText(entryList.get(position).getMDMR_StudentHandWash());
        }

    }



    @Override
    public int getItemCount() {
        // One row per entry.
        return entryList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_daily_year_report, tv_daily_month_report,tv_daily_total_student_report,tv_daily_menu_report,
                tv_daily_handwased_report;
        TextView tv_count_mdm,tv_menuitem1,tv_menuitem2,tv_menuitem3,tv_menuitem4,tv_menuitem5;

        TextView tv_fruitDistribution;
        LinearLayout ll_for_fruit;

        LinearLayout ll_for_Milk;
        TextView tv_MilkDistribution;

        /**
         * Besides finding the views, this constructor fills the shared id-to-name map; the map it
         * writes into is the one the adapter passes in.
         */
        public ViewHolder(@NonNull View view,HashMap<String,String>hashMapMenu,HashMap<String,String>hashMapItemMaster) {
            super(view);

            tv_daily_year_report = view.findViewById(R.id.tv_daily_year_report);
            tv_daily_month_report = view.findViewById(R.id.tv_daily_month_report);
            tv_daily_total_student_report = view.findViewById(R.id.tv_daily_total_student_report);
            tv_daily_menu_report = view.findViewById(R.id.tv_daily_menu_report);
            tv_daily_handwased_report = view.findViewById(R.id.tv_daily_handwased_report);
            tv_count_mdm = view.findViewById(R.id.tv_count_mdm);

            tv_menuitem5 = view.findViewById(R.id.tv_menuitem5);
            tv_menuitem4 = view.findViewById(R.id.tv_menuitem4);
            tv_menuitem3 = view.findViewById(R.id.tv_menuitem3);
            tv_menuitem2 = view.findViewById(R.id.tv_menuitem2);
            tv_menuitem1 = view.findViewById(R.id.tv_menuitem1);

            tv_fruitDistribution = view.findViewById(R.id.tv_fruitDistribution);
            ll_for_fruit = view.findViewById(R.id.ll_for_fruit);
            ll_for_Milk = view.findViewById(R.id.ll_for_Milk);
            tv_MilkDistribution = view.findViewById(R.id.tv_MilkDistribution);

            // Map each menu item id to its name for display
            if(itemMenuMaster!=null && itemMenuMaster.size()>0){

                // This runs each time a holder is created and rewrites the same keys, which leaves
                // the map unchanged. If two items share an id, the later one in the list wins.
                for(int i=0;i<itemMenuMaster.size();i++){
                    hashMapItemMaster.put(itemMenuMaster.get(i).getMenu_Id(),itemMenuMaster.get(i).getMenu_HName());
                }
            }



        }
    }

}
