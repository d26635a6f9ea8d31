/*
 * Carries one stock entry log record as 31 String fields, each with a getter and setter that store
 * and return the value unchanged. Nothing is parsed, validated or computed, so the methods are
 * independent and may be called in any order. Quantity sits beside QuantityOut, and
 * SupplierSignatureNameIN sits beside SupplierSignatureNameOut, with nothing here keeping either
 * pair consistent. The class is Serializable and has no Gson annotations, so any JSON mapping uses
 * the field names as they stand.
 */
package com.zennelio.Register.Stock.Entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the members. Any field change
 * stops previously serialized objects from being read back.
 */
public class StockEntryLog  implements Serializable{
	private String ID;
	private String SchoolCode;
	private String VoucherDate;
	private String MaterialNameID;
	private String TypesOfMaterialID;
	private String UnitID;
	/**
	 * Numbers are held as text: a Quantity of "10" stays the String "10", and an empty string or
	 * null is stored as given. Any caller doing arithmetic must parse the value and handle
	 * NumberFormatException itself.
	 */
	private String Quantity;
	private String PurchaseHeadID;
	private String ModeOfPayment;
	private String InstrumentNo;
	private String BankName;
	/**
	 * Amount, TotalAmount and RemainingBalance are set independently, and no method here adds or
	 * subtracts them. For example, two entries with Amount "50" do not make TotalAmount "100"
	 * unless a caller sets it.
	 */
	private String Amount;
	/**
	 * VocherNo and VouchersEntry_ID are separate fields; setting one leaves the other unchanged.
	 */
	private String VocherNo;
	private String Provider;
	private String PurchaseByID;
	private String EntryByID;
	private String Entrydate;
	private String Appversion;
	private String MobileNo;
	private String RemainingBalance;
	private String MaterialCategory_ID;
	private String SupplierSignatureNameIN;
	private String Stock_InvoluntryID;
	private  String QuantityOut;
	private String ReasonID;
	/**
	 * Date, VoucherDate and Entrydate are plain Strings with no enforced format, so any ordering
	 * of them by callers is text ordering, where "2" sorts after "10".
	 */
	private String Date;
	private String AddedBy;
	private String VouchersEntry_ID;
	private String SupplierSignatureNameOut;
	/**
	 * This flag is a String, not a boolean, and its accepted values are whatever the setting code
	 * passes in.
	 */
	private String IsDispose;
	private String TotalAmount;

	public String getID() {
		return ID;
	}
	public void setID(String value) {
		this.ID = value;
	}
	public String getSchoolCode() {
		return SchoolCode;
	}
	public void setSchoolCode(String value) {
		this.SchoolCode = value;
	}
	public String getVoucherDate() {
		return VoucherDate;
	}
	public void setVoucherDate(String value) {
		this.VoucherDate = value;
	}
	public String getMaterialNameID() {
		return MaterialNameID;
	}
	public void setMaterialNameID(String value) {
		this.MaterialNameID = value;
	}
	public String getTypesOfMaterialID() {
		return TypesOfMaterialID;
	}
	public void setTypesOfMaterialID(String value) {
		this.TypesOfMaterialID = value;
	}
	public String getUnitID() {
		return UnitID;
	}
	public void setUnitID(String value) {
		this.UnitID = value;
	}
	public String getQuantity() {
		return Quantity;
	}
	public void setQuantity(String value) {
		this.Quantity = value;
	}
	public String getPurchaseHeadID() {
		return PurchaseHeadID;
	}
	public void setPurchaseHeadID(String value) {
		this.PurchaseHeadID = value;
	}
	public String getModeOfPayment() {
		return ModeOfPayment;
	}
	public void setModeOfPayment(String value) {
		this.ModeOfPayment = value;
	}
	public String getInstrumentNo() {
		return InstrumentNo;
	}
	public void setInstrumentNo(String value) {
		this.InstrumentNo = value;
	}
	public String getBankName() {
		return BankName;
	}
	public void setBankName(String value) {
		this.BankName = value;
	}
	public String getAmount() {
		return Amount;
	}
	public void setAmount(String value) {
		this.Amount = value;
	}
	public String getVocherNo() {
		return VocherNo;
	}
	public void setVocherNo(String value) {
		this.VocherNo = value;
	}
	public String getProvider() {
		return Provider;
	}
	public void setProvider(String value) {
		this.Provider = value;
	}
	public String getPurchaseByID() {
		return PurchaseByID;
	}
	public void setPurchaseByID(String value) {
		this.PurchaseByID = value;
	}
	public String getEntryByID() {
		return EntryByID;
	}
	public void setEntryByID(String value) {
		this.EntryByID = value;
	}
	public String getEntrydate() {
		return Entrydate;
	}
	public void setEntrydate(String value) {
		this.Entrydate = value;
	}
	public String getAppversion() {
		return Appversion;
	}
	public void setAppversion(String value) {
		this.Appversion = value;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	public void setMobileNo(String value) {
		this.MobileNo = value;
	}
	public String getRemainingBalance() {
		return RemainingBalance;
	}
	public void setRemainingBalance(String value) {
		this.RemainingBalance = value;
	}
	public String getMaterialCategory_ID() {
		return MaterialCategory_ID;
	}
	public void setMaterialCategory_ID(String value) {
		this.MaterialCategory_ID = value;
	}
	public String getSupplierSignatureNameIN() {
		return SupplierSignatureNameIN;
	}
	public void setSupplierSignatureNameIN(String value) {
		this.SupplierSignatureNameIN = value;
	}
	public String getStock_InvoluntryID() {
		return Stock_InvoluntryID;
	}
	public void setStock_InvoluntryID(String value) {
		this.Stock_InvoluntryID = value;
	}
	public  String getQuantityOut() {
		return QuantityOut;
	}
	public void setQuantityOut(String value) {
		this.QuantityOut = value;
	}
	public String getReasonID() {
		return ReasonID;
	}
	public void setReasonID(String value) {
		this.ReasonID = value;
	}
	public String getDate() {
		return Date;
	}
	public void setDate(String value) {
		this.Date = value;
	}
	public String getAddedBy() {
		return AddedBy;
	}
	public void setAddedBy(String value) {
		this.AddedBy = value;
	}
	public String getVouchersEntry_ID() {
		return VouchersEntry_ID;
	}
	public void setVouchersEntry_ID(String value) {
		this.VouchersEntry_ID = value;
	}
	public String getSupplierSignatureNameOut() {
		return SupplierSignatureNameOut;
	}
	public void setSupplierSignatureNameOut(String value) {
		this.SupplierSignatureNameOut = value;
	}
	public String getIsDispose() {
		return IsDispose;
	}
	public void setIsDispose(String value) {
		this.IsDispose = value;
	}
	public String getTotalAmount() {
		return TotalAmount;
	}
	public void setTotalAmount(String value) {
		this.TotalAmount = value;
	}
	
}
