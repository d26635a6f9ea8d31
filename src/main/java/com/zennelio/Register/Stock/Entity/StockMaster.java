/*
 * Holds one stock master record as String fields plus two lists, reached only through getters and
 * setters, with no parsing, validation or derived values. Two accessor pairs, getID/setID and
 * getStock_ID/setStock_ID, read and write the same ID field, so a value set through either pair is
 * seen by both. lstOutEntryData nests further StockMaster objects, and lstSportIssueData holds
 * SportItemIssue elements. The class is Serializable and uses Gson's @SerializedName only on ID.
 */
package com.zennelio.Register.Stock.Entity;

import com.google.gson.annotations.SerializedName;
import com.zennelio.Register.Library.model.SportItemIssue;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also serializes both lists. Every element and each list
 * implementation must therefore be serializable, or writeObject throws NotSerializableException.
 */
public class StockMaster  implements Serializable{
	
	private String SchoolCode;
	/**
	 * The annotation value equals the field name, so the JSON key is ID. The annotation also keeps
	 * that key fixed if the field is renamed or a naming policy is set on the Gson instance.
	 */
	@SerializedName("ID")
	private String  ID;
	private String VoucherDate;
	private String MaterialNameID;
	private String TypesOfMaterialID;
	private String UnitID;
	private String Quantity;
	private String PurchaseHeadID;
	private String ModeOfPayment;
	private String InstrumentNo;
	private String BankName;
	private String Amount;
	private String VocherNo;
	private String Provider;
	private String PurchaseByID;
	private String EntryByID;
	private String Entrydate;
	private String Appversion;
	private String MobileNo;
	private String RemainingBalance;
    private String Common_Id;
    private String ResultString;
    private String IsDispose;

    /**
     * This pair aliases getID and setID: both pairs reach the same field, so there is only one ID
     * value. Gson maps fields, not accessors, so this pair adds no extra JSON key.
     */
    public String getStock_ID() {
        return ID;
    }
    public void setStock_ID(String value) {
        this.ID = value;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }
    public void setTotalAmount(String value) {
        this.TotalAmount = value;
    }
    /**
     * TotalAmount is independent of Amount and Quantity, since nothing here multiplies them. For
     * example, Quantity "2" and Amount "5" leave TotalAmount unset until a caller sets it.
     */
    private String TotalAmount;


    public String getIsDispose() {
		return IsDispose;
	}
	public void setIsDispose(String value) {
		this.IsDispose = value;
	}
    /**
     * The getter returns the stored list, not a copy. The list is null until it is set or filled
     * by deserialization.
     */
    private List<SportItemIssue> lstSportIssueData;

    public List<SportItemIssue> getLstSportIssueData() {
        return lstSportIssueData;
    }
    public void setLstSportIssueData(List<SportItemIssue> lstSportIssueData) {
        this.lstSportIssueData = lstSportIssueData;
    }
	/**
	 * Elements are further StockMaster objects, and each can carry its own lstOutEntryData, so
	 * nesting can repeat.
	 */
	private List<StockMaster> lstOutEntryData;

    public List<StockMaster> getLstOutEntryData() {
        return lstOutEntryData;
    }
    public void setLstOutEntryData(List<StockMaster> lstOutEntryData) {
        this.lstOutEntryData = lstOutEntryData;
    }

    /**
     * Unlike the other fields, this name starts in lowercase, so its field-name JSON key is
     * isSync. It is a String, so callers check its text rather than a boolean.
     */
    private String isSync;

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

	public String getID() {
		return ID;
	}
	public void setID(String value) {
		this.ID = value;
	}
	public String getSupplierSignatureName() {
		return SupplierSignatureName;
	}
	public void setSupplierSignatureName(String value) {
		this.SupplierSignatureName = value;
	}
	/**
	 * This record keeps a single SupplierSignatureName, and no method here relates it to any other
	 * field.
	 */
	private String SupplierSignatureName;
	private String MaterialCategory_ID;
	private String Stock_InvoluntryID;
	private String ReasonID;
	private String Date;
	private String AddedBy;
	
	public String getMaterialCategory_ID() {
		return MaterialCategory_ID;
	}
	public void setMaterialCategory_ID(String value) {
		this.MaterialCategory_ID = value;
	}
	public String getStock_InvoluntryID() {
		return Stock_InvoluntryID;
	}
	public void setStock_InvoluntryID(String value) {
		this.Stock_InvoluntryID = value;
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
    public String getCommon_Id() {
        return Common_Id;
    }

    public void setCommon_Id(String value) {
        this.Common_Id = value;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String value) {
        this.ResultString = value;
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
}
