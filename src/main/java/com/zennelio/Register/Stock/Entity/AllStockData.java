/*
 * Holds stock lookup and report data as plain String values, plus nine lists whose elements are
 * again AllStockData, so one class serves both as a wrapper and as each row inside its lists.
 * Values move only through getter and setter pairs, or by direct access for the three public
 * lists. Nothing is validated, parsed or derived, so no method depends on another or on the order
 * of calls. Gson maps JSON keys to fields, with annotations renaming two of them, and the class
 * also implements Serializable.
 */
package com.zennelio.Register.Stock.Entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class's members. Adding,
 * removing or renaming any field changes that value, and instances serialized before the change
 * then fail to deserialize with an InvalidClassException.
 */
public class AllStockData  implements Serializable{
	   /**
	    * This is a String rather than a boolean, so callers compare it as text. If the JSON has no
	    * key for it, Gson leaves it null.
	    */
	   private String IsChecked;
	   
	   public String getIsChecked() {
		return IsChecked;
	}
	public void setIsChecked(String value) {
		this.IsChecked = value;
	}
	public String getSchoolCode() {
		return SchoolCode;
	}
	public void setSchoolCode(String value) {
		this.SchoolCode = value;
	}
	public String getAppversion() {
		return Appversion;
	}
	public void setAppversion(String value) {
		this.Appversion = value;
	}
	public String getP02AddedBy() {
		return P02AddedBy;
	}
	public void setP02AddedBy(String value) {
		this.P02AddedBy = value;
	}
	public String getSupplierMobile_no() {
		return SupplierMobile_no;
	}
	public void setSupplierMobile_no(String value) {
		this.SupplierMobile_no = value;
	}
	
	
    private String SchoolCode;
    private String Appversion;
    private String P02AddedBy;
    /**
     * Gson reads and writes this field under the key Supplier_Mobile_no instead of the field name.
     * Renaming the field therefore leaves the JSON unchanged, but editing the annotation string
     * breaks the mapping.
     */
    @SerializedName("Supplier_Mobile_no")
	private String SupplierMobile_no;
   
    private String SupplierCompany_Name;
    
	public String getSupplierCompany_Name() {
		return SupplierCompany_Name;
	}
	public void setSupplierCompany_Name(String value) {
		this.SupplierCompany_Name = value;
	}
	private String Title_EName;
	public String getTitle_EName() {
		return Title_EName;
	}
	public void setTitle_EName(String value) {
		this.Title_EName = value;
	}
	public String getTitle_HName() {
		return Title_HName;
	}
	public void setTitle_HName(String value) {
		this.Title_HName = value;
	}
	private String Title_HName;
   
	/**
	 * Each element is another AllStockData, so nesting can repeat to any depth. In an element
	 * whose JSON carries no such key, these list fields stay null, so callers must null-check
	 * before iterating.
	 */
	private List<AllStockData> lstSupplierReport;

    /**
     * Returns the stored list itself, not a copy, so changes made through the returned reference
     * show up in this object.
     */
    public List<AllStockData> getLstSupplierReport() {
        return lstSupplierReport;
    }

    public void setLstSupplierReport(List<AllStockData> lstSupplierReport) {
        this.lstSupplierReport = lstSupplierReport;
    }
    
   /**
    * Unlike the private lists, this field is public, so code can assign it directly and skip the
    * setter; both paths write the same field.
    */
   public List<AllStockData> lstConsumable;

    public List<AllStockData> getLstConsumable() {
        return lstConsumable;
    }

    public void setLstConsumable(List<AllStockData> lstConsumable) {
        this.lstConsumable = lstConsumable;
    }


    private String ItemUsage_TextReason;
	
	public String getItemUsage_TextReason() {
		return ItemUsage_TextReason;
	}
	public void setItemUsage_TextReason(String value) {
		this.ItemUsage_TextReason = value;
	}

	/**
	 * The annotation key ends in ID while the field ends in Id. The JSON must use the uppercase
	 * form, whereas the getter and setter follow the field's spelling.
	 */
	@SerializedName("ItemUsage_TextReasonID")
    private String ItemUsage_TextReasonId;
	
	
	public String getItemUsage_TextReasonId() {
		return ItemUsage_TextReasonId;
	}
	public void setItemUsage_TextReasonId(String value) {
		this.ItemUsage_TextReasonId = value;
	}

	public List<AllStockData> lstSuppler;
    public List<AllStockData> getLstSuppler() {
        return lstSuppler;
    }
    public void setLstSuppler(List<AllStockData> lstSuppler) {
        this.lstSuppler = lstSuppler;
    }
	
	 public List<AllStockData> lstVendor;

    public List<AllStockData> getLstVendor() {
        return lstVendor;
    }
    public void setLstVendor(List<AllStockData> lstVendor) {
        this.lstVendor = lstVendor;
    }

    /**
     * IDs stay as the text the JSON gave, so they compare as strings. For example, "07" and "7"
     * are different values here.
     */
    public String getSupplerID() {
		return SupplerID;
	}
	public void setSupplerID(String value) {
		this.SupplerID = value;
	}
	public String getSupplerName() {
		return SupplerName;
	}
	public void setSupplerName(String value) {
		this.SupplerName = value;
	}
	private String SupplerID;
	private String SupplerName;
	
	/**
	 * The vendor ID and name are separate fields with no link kept between them, so setting one
	 * never updates the other.
	 */
	private String Stock_Vendor_Id;
	private String Stock_Vendor_Name;
	
	public String getStock_Vendor_Id() {
		return Stock_Vendor_Id;
	}
	public void setStock_Vendor_Id(String value) {
		this.Stock_Vendor_Id = value;
	}
	public String getStock_Vendor_Name() {
		return Stock_Vendor_Name;
	}
	public void setStock_Vendor_Name(String value) {
		this.Stock_Vendor_Name = value;
	}
	public String getStock_PaymentId() {
		return Stock_PaymentId;
	}
	public void setStock_PaymentId(String value) {
		this.Stock_PaymentId = value;
	}
	public String getStock_PaymentName() {
		return Stock_PaymentName;
	}
	public void setStock_PaymentName(String value) {
		this.Stock_PaymentName = value;
	}
	private String Stock_PaymentId;
	private String Stock_PaymentName;
	
	private List<AllStockData> lstPayment;
	
	
	public List<AllStockData> getLstPayment() {
		return lstPayment;
	}
	public void setLstPayment(List<AllStockData> lstPayment) {
		this.lstPayment = lstPayment;
	}
	private List<AllStockData> lstItemUsage;
	
	public List<AllStockData> getLstItemUsage() {
		return lstItemUsage;
	}
	public void setLstItemUsage(List<AllStockData> lstItemUsage) {
		this.lstItemUsage = lstItemUsage;
	}
	/**
	 * lstCategory and lstCategory_Item are filled independently. Nothing here links an item entry
	 * to a category entry; any such link must come from field values inside the elements.
	 */
	private List<AllStockData> lstCategory;
	private List<AllStockData> lstCategory_Item;

	public List<AllStockData> getLstCategory() {
		return lstCategory;
	}
	public void setLstCategory(List<AllStockData> lstCategory) {
		this.lstCategory = lstCategory;
	}
	public List<AllStockData> getLstCategory_Item() {
		return lstCategory_Item;
	}
	public void setLstCategory_Item(List<AllStockData> lstCategory_Item) {
		this.lstCategory_Item = lstCategory_Item;
	}
	private List<AllStockData> lstUnit;

	public List<AllStockData> getLstUnit() {
		return lstUnit;
	}
	public void setLstUnit(List<AllStockData> lstUnit) {
		this.lstUnit = lstUnit;
	}
	
	private String ItemUsage_ID;
	private String ItemUsage_Text;
	
	public String getItemUsage_ID() {
		return ItemUsage_ID;
	}
	public void setItemUsage_ID(String value) {
		this.ItemUsage_ID = value;
	}
	public String getItemUsage_Text() {
		return ItemUsage_Text;
	}
	public void setItemUsage_Text(String value) {
		this.ItemUsage_Text = value;
	}
	
	/**
	 * These category, unit and item fields are scalar values that a list element may carry. With
	 * Gson, each one stays null when its key is absent from that element's JSON.
	 */
	private String StockCategory_Id;
	private String StockCategoryTitle_Name;
	private String StockCategory_Usage;
	private String QuantityUnit_Name;
	private String QuantityUnit_Id;
	private String Stock_Cate_Item_Id;
	private String StockCategoryItemTitle;
	
	public String getStockCategory_Id() {
		return StockCategory_Id;
	}
	public void setStockCategory_Id(String value) {
		this.StockCategory_Id = value;
	}
	public String getStockCategoryTitle_Name() {
		return StockCategoryTitle_Name;
	}
	public void setStockCategoryTitle_Name(String value) {
		this.StockCategoryTitle_Name = value;
	}
	public String getStockCategory_Usage() {
		return StockCategory_Usage;
	}
	public void setStockCategory_Usage(String value) {
		this.StockCategory_Usage = value;
	}
	public String getQuantityUnit_Name() {
		return QuantityUnit_Name;
	}
	public void setQuantityUnit_Name(String value) {
		this.QuantityUnit_Name = value;
	}
	public String getQuantityUnit_Id() {
		return QuantityUnit_Id;
	}
	public void setQuantityUnit_Id(String value) {
		this.QuantityUnit_Id = value;
	}
	public String getStock_Cate_Item_Id() {
		return Stock_Cate_Item_Id;
	}
	public void setStock_Cate_Item_Id(String value) {
		this.Stock_Cate_Item_Id = value;
	}
	public String getStockCategoryItemTitle() {
		return StockCategoryItemTitle;
	}
	public void setStockCategoryItemTitle(String value) {
		this.StockCategoryItemTitle = value;
	}
	
}
