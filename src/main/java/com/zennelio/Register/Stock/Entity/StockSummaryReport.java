/*
 * Holds stock summary values as String fields with plain getters and setters. A lstStockSummary
 * list of further StockSummaryReport objects lets one object wrap the rows of a summary. Counts
 * and quantities are kept as text and are never computed here.
 */
package com.zennelio.Register.Stock.Entity;

import java.io.Serializable;
import java.util.List;

public class StockSummaryReport  implements Serializable{
	private String StockCategory_Id;
	private String ItemUsage_Text;
	private String OutQuantity;

	public String getStockCategory_Id() {
		return StockCategory_Id;
	}
	public void setStockCategory_Id(String value) {
		this.StockCategory_Id = value;
	}
	public String getItemUsage_Text() {
		return ItemUsage_Text;
	}
	public void setItemUsage_Text(String value) {
		this.ItemUsage_Text = value;
	}
	public String getOutQuantity() {
		return OutQuantity;
	}
	public void setOutQuantity(String value) {
		this.OutQuantity = value;
	}
	/**
	 * Each element is another StockSummaryReport. The getter returns this same list reference,
	 * which stays null until it is set.
	 */
	private List<StockSummaryReport> lstStockSummary;

	public List<StockSummaryReport> getLstStockSummary() {
		return lstStockSummary;
	}
	public void setLstStockSummary(List<StockSummaryReport> lstStockSummary) {
		this.lstStockSummary = lstStockSummary;
	}
	private String StockCategoryItemTitle;
	private String Quantity;
	private String RemainingBalance;
	
	/**
	 * IssueCount and ReturnCount are independent of each other. For example, "5" and "2" do not
	 * produce a RemainingBalance of "3" here; a caller must compute and set it.
	 */
	private String IssueCount;
	private String ReturnCount;
	
	public String getIssueCount() {
		return IssueCount;
	}
	public void setIssueCount(String value) {
		this.IssueCount = value;
	}
	public String getReturnCount() {
		return ReturnCount;
	}
	public void setReturnCount(String value) {
		this.ReturnCount = value;
	}

	public String getStockCategoryItemTitle() {
		return StockCategoryItemTitle;
	}
	public void setStockCategoryItemTitle(String value) {
		this.StockCategoryItemTitle = value;
	}
	public String getQuantity() {
		return Quantity;
	}
	public void setQuantity(String value) {
		this.Quantity = value;
	}
	public String getRemainingBalance() {
		return RemainingBalance;
	}
	public void setRemainingBalance(String value) {
		this.RemainingBalance = value;
	}
	

	
}
