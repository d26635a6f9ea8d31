/*
 * Feeds a RecyclerView stock report in one of two modes fixed at construction: the two-argument
 * constructor shows StockEntryLog rows, and the three-argument one shows StockMaster rows when its
 * StockEntry argument equals "1" ignoring case. getItemCount and onBindViewHolder test the same
 * flag, so the row count and the bound list come from the same source. Each new viewholder opens a
 * TeacherDataSource and builds maps from category and item ids to their Title_EName, and binding
 * uses these maps to show names in place of the ids stored on the rows. The other columns are
 * copied as stored strings, with "N/A" for null or empty values.
 */
package com.zennelio.Register.AayVyayAndNirikhan.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennelio.Register.Stock.Entity.AllStockData;
import com.zennelio.Register.Stock.Entity.StockEntryLog;
import com.zennelio.Register.Stock.Entity.StockMaster;
import com.zennelio.attendance.R;
import com.zennelio.attendance.entity.TeacherDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AdapterForStockReport extends RecyclerView.Adapter<AdapterForStockReport.viewholder> {
    /**
     * Used both to inflate rows and, because viewholder is an inner class, to open
     * TeacherDataSource in the holder constructor.
     */
    Context context;
    /**
     * Mode flag: only a value equal to "1" ignoring case selects stockMasterList, and null or any
     * other string selects entryLogList.
     */
    String StockEntry;
    /**
     * Each list starts empty, so whichever list the chosen constructor leaves alone is an empty
     * list rather than null.
     */
    List<StockEntryLog> entryLogList = new ArrayList<>();
    List<StockMaster> stockMasterList = new ArrayList<>();
    public AdapterForStockReport(Context context, List<StockEntryLog> entryLogList){
        this.context=context;
        this.entryLogList=entryLogList;
    }

    /**
     * If StockEntry is anything other than "1", getItemCount reads the still-empty entryLogList
     * and the report shows zero rows, even though stockMasterList was supplied.
     */
    public AdapterForStockReport(Context context, List<StockMaster> stockMasterList, String StockEntry){
        this.context=context;
        this.stockMasterList=stockMasterList;
        this.StockEntry=StockEntry;
    }

    @NonNull
    @Override
    public viewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new viewholder(LayoutInflater.from(context).inflate(R.layout.layout_for_stock_report,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewholder holder, int position) {
        // Master branch. The else branch below applies the same column rules to entryLogList, so a
        // column change has to be made in both branches.
        if(StockEntry!=null&&StockEntry.equalsIgnoreCase("1")){
            if(position==0)
            {
                holder.Row1Stock.setVisibility(View.GONE);
            }
            else {
                holder.Row1Stock.setVisibility(View.GONE);
            }
            holder.SnReprtStock.setText(String.valueOf(position+1));
            if(stockMasterList.get(position).getEntrydate()!=null&&!stockMasterList.get(position).getEntrydate().equalsIgnoreCase("")){
                // Shows at most the first ten characters of the entry date.
                String masterEntryDate = stockMasterList.get(position).getEntrydate();
                holder.DateReprtStock.setText(masterEntryDate.substring(0, Math.min(10, masterEntryDate.length())));
            }else
            {
                holder.DateReprtStock.setText("N/A");
            }
            if(stockMasterList.get(position).getMaterialNameID()!=null&&!stockMasterList.get(position).getMaterialNameID().equalsIgnoreCase("")){
                // The row stores an item id; hashMapCategoryItem, filled in the holder constructor
                // from getCategoryItem("") and keyed by getStock_Cate_Item_Id, turns it into the
                // item's Title_EName.
                holder.ProductReprtStock.setText(holder.hashMapCategoryItem.get(stockMasterList.get(position).getMaterialNameID()));
            }
            else
            {
                holder.ProductReprtStock.setText("N/A");
            }
            if (stockMasterList.get(position).getMaterialCategory_ID()!=null&&!stockMasterList.get(position).getMaterialCategory_ID().equalsIgnoreCase("")) {
                // Same lookup for the category, through hashMapCategory keyed by
                // getStockCategory_Id.
                holder.CaTEGORYReprtStock.setText(holder.hashMapCategory.get(stockMasterList.get(position).getMaterialCategory_ID()));
            }
            else
            {
                holder.CaTEGORYReprtStock.setText("N/A");
            }

            if(stockMasterList.get(position).getQuantity()!=null&&!stockMasterList.get(position).getQuantity().equalsIgnoreCase("")){
                holder.TotlQuantityReportStock.setText(stockMasterList.get(position).getQuantity());
            }
            else
            {
                holder.TotlQuantityReportStock.setText("N/A");
            }
            if(stockMasterList.get(position).getUnitID()!=null && !stockMasterList.get(position).getUnitID().equalsIgnoreCase("")){
                // The unit id is shown as stored; no lookup is applied to this column.
                holder.PPUReprtStock.setText(stockMasterList.get(position).getUnitID());
            }
            else
            {
                holder.PPUReprtStock.setText("N/A");
            }
            if(stockMasterList.get(position).getAmount()!=null && !stockMasterList.get(position).getAmount().equalsIgnoreCase("")){
                holder.AmountReprtStock.setText(stockMasterList.get(position).getAmount());
            }
            else
            {
                holder.AmountReprtStock.setText("N/A");
            }
            if(stockMasterList.get(position).getProvider()!=null && !stockMasterList.get(position).getProvider().equalsIgnoreCase("")){
                holder.VendorReprtStock.setText(stockMasterList.get(position).getProvider());
            }
            else
            {
                holder.VendorReprtStock.setText("N/A");
            }
            if(stockMasterList.get(position).getTotalAmount()!=null && !stockMasterList.get(position).getTotalAmount().equalsIgnoreCase("")){
                holder.TotalReprtStock.setText(stockMasterList.get(position).getTotalAmount());
            }
            else
            {
                holder.TotalReprtStock.setText("N/A");
            }
            if(stockMasterList.get(position).getVocherNo()!=null && !stockMasterList.get(position).getVocherNo().equalsIgnoreCase("")){
                holder.VoucherReprtStock.setText(stockMasterList.get(position).getVocherNo());
            }
            else
            {
                holder.VoucherReprtStock.setText("N/A");
            }

        }else {
            if(position==0)
            {
                holder.Row1Stock.setVisibility(View.GONE);
            }
            else {
                holder.Row1Stock.setVisibility(View.GONE);
            }
            // Same 1-based serial as the master branch: position 0 shows 1.
            holder.SnReprtStock.setText(String.valueOf(position+1));
            if(entryLogList.get(position).getEntrydate()!=null&&!entryLogList.get(position).getEntrydate().equalsIgnoreCase("")){
                String entryDate = entryLogList.get(position).getEntrydate();
                // As in the master branch, a 19-character value keeps characters 0 to 9, and a
                // 7-character value is shown whole, because Math.min keeps the end index within
                // the string's length.
                holder.DateReprtStock.setText(entryDate.substring(0, Math.min(10, entryDate.length())));
            }else
            {
                holder.DateReprtStock.setText("N/A");
            }
            if(entryLogList.get(position).getMaterialNameID()!=null&&!entryLogList.get(position).getMaterialNameID().equalsIgnoreCase("")){
                // Product and category names come from the same holder maps as in the master
                // branch, so both modes rely on the ids being present in those lookups.
                holder.ProductReprtStock.setText(holder.hashMapCategoryItem.get(entryLogList.get(position).getMaterialNameID()));
            }
            else
            {
                holder.ProductReprtStock.setText("N/A");
            }
            if (entryLogList.get(position).getMaterialCategory_ID()!=null&&!entryLogList.get(position).getMaterialCategory_ID().equalsIgnoreCase("")) {
                holder.CaTEGORYReprtStock.setText(holder.hashMapCategory.get(entryLogList.get(position).getMaterialCategory_ID()));
            }
            else
            {
                holder.CaTEGORYReprtStock.setText("N/A");
            }

            if(entryLogList.get(position).getQuantity()!=null&&!entryLogList.get(position).getQuantity().equalsIgnoreCase("")){
                holder.TotlQuantityReportStock.setText(entryLogList.get(position).getQuantity());
            }
            else
            {
                holder.TotlQuantityReportStock.setText("N/A");
            }
            if(entryLogList.get(position).getUnitID()!=null && !entryLogList.get(position).getUnitID().equalsIgnoreCase("")){
                holder.PPUReprtStock.setText(entryLogList.get(position).getUnitID());
            }
            else
            {
                holder.PPUReprtStock.setText("N/A");
            }
            if(entryLogList.get(position).getAmount()!=null && !entryLogList.get(position).getAmount().equalsIgnoreCase("")){
                holder.AmountReprtStock.setText(entryLogList.get(position).getAmount());
            }
            else
            {
                holder.AmountReprtStock.setText("N/A");
            }
            if(entryLogList.get(position).getProvider()!=null && !entryLogList.get(position).getProvider().equalsIgnoreCase("")){
                holder.VendorReprtStock.setText(entryLogList.get(position).getProvider());
            }
            else
            {
                holder.VendorReprtStock.setText("N/A");
            }
            if(entryLogList.get(position).getTotalAmount()!=null && !entryLogList.get(position).getTotalAmount().equalsIgnoreCase("")){
                holder.TotalReprtStock.setText(entryLogList.get(position).getTotalAmount());
            }
            else
            {
                holder.TotalReprtStock.setText("N/A");
            }
            if(entryLogList.get(position).getVocherNo()!=null && !entryLogList.get(position).getVocherNo().equalsIgnoreCase("")){
                holder.VoucherReprtStock.setText(entryLogList.get(position).getVocherNo());
            }
            else
            {
                holder.VoucherReprtStock.setText("N/A");
            }

        }
    }

    @Override
    public int getItemCount() {
        // This must test the flag exactly as onBindViewHolder does; if the two tests disagreed,
        // binding would index into a list of a different size than the one counted.
        if(StockEntry!=null&&StockEntry.equalsIgnoreCase("1"))
        {
            return stockMasterList.size();
        }
        else {
            return entryLogList.size();
        }

    }
    /**
     * Non-static inner class, so its constructor can reach the adapter's context field to open the
     * data source.
     */
    public class viewholder extends RecyclerView.ViewHolder {

        /**
         * Category id to Title_EName, filled by the constructor below and read by onBindViewHolder
         * for the category column.
         */
        HashMap<String,String> hashMapCategory = new HashMap<>();
        /**
         * Item id to Title_EName, filled by the constructor below and read by onBindViewHolder for
         * the product column.
         */
        HashMap<String,String> hashMapCategoryItem = new HashMap<>();
        HashMap<String, String> hashMapUnits = new HashMap<>();
        HashMap<String, String> hashMapItemUsage =new HashMap<>();
        HashMap<String, String> hashMapPaymentMode=new HashMap<>();
        HashMap<String,String> hashMapSupplier= new HashMap<>();
        HashMap<String, String> hashMapVender=new HashMap<>();
        String[] arrCategory;
        String[] arrCategoryItem;
        String[] arrUnits;
        String[] arrVender;
        String[] arrSupplier;
        String[] arrItemUsage;
        String[] arrpaymetMode;

        TableRow mainRowStock;
        TableRow Row1Stock;
        TextView SnReprtStock;
        TextView DateReprtStock;
        TextView ProductReprtStock;
        TextView CaTEGORYReprtStock;
        TextView TotlQuantityReportStock;
        TextView PPUReprtStock;
        TextView AmountReprtStock;
        TextView VendorReprtStock;
        TextView TotalReprtStock;
        TextView VoucherReprtStock;

        public viewholder(@NonNull View itemView) {
            super(itemView);
            Row1Stock=itemView.findViewById(R.id.Row1Stock);
            SnReprtStock=itemView.findViewById(R.id.SnReprtStock);
            DateReprtStock=itemView.findViewById(R.id.DateReprtStock);
            ProductReprtStock=itemView.findViewById(R.id.ProductReprtStock);
            CaTEGORYReprtStock=itemView.findViewById(R.id.CaTEGORYReprtStock);
            TotlQuantityReportStock=itemView.findViewById(R.id.TotlQuantityReportStock);
            PPUReprtStock=itemView.findViewById(R.id.PPUReprtStock);
            AmountReprtStock=itemView.findViewById(R.id.AmountReprtStock);
            VendorReprtStock=itemView.findViewById(R.id.VendorReprtStock);
            TotalReprtStock=itemView.findViewById(R.id.TotalReprtStock);
            VoucherReprtStock=itemView.findViewById(R.id.VoucherReprtStock);


            // Every inflated row opens the data source and reruns both queries, so each holder
            // builds its own maps rather than sharing them; the work grows with the number of
            // holders the RecyclerView creates, not with the number of binds.
            TeacherDataSource ds = new TeacherDataSource(context);
            ds.open();
            // An empty string is passed to getCategoryItem, and its result feeds both itemNames
            // and hashMapCategoryItem.
            List<AllStockData> itemList = ds.getCategoryItem("");

            List<AllStockData> CategoryList=ds.getCategory();
            // Each name array is one slot longer than its list because index 0 holds "--Select--";
            // with 2 categories, arrCategory becomes {"--Select--", name0, name1}.
            String[] itemNames= new String[itemList.size()+1];
            int posCategoryItem = 0;
            itemNames[posCategoryItem++] = "--Select--";
            // The counter is already 1 after the placeholder, so list entry i lands in slot i+1.
            for (int i = 0; i < itemList.size(); i++) {
                itemNames[posCategoryItem++] = itemList.get(i).getTitle_EName();
                // If two entries share an id, the title put last is kept, since HashMap.put
                // replaces the earlier value.
                hashMapCategoryItem.put(itemList.get(i).getStock_Cate_Item_Id(),itemList.get(i).getTitle_EName());
            }
            arrCategory= new String[CategoryList.size()+1];
            int posCategory=0;
            arrCategory[posCategory++] = "--Select--";
            for (int i = 0; i < CategoryList.size(); i++) {
                arrCategory[posCategory++] = CategoryList.get(i).getTitle_EName();
                hashMapCategory.put(CategoryList.get(i).getStockCategory_Id(), CategoryList.get(i).getTitle_EName());
            }



        }
    }

}
