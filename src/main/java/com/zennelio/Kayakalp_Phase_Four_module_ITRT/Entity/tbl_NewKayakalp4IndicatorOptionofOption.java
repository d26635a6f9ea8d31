/*
 * Holds a second-level option as public Strings and a list of suboptions. It sits between
 * tbl_NewKayakalp4IndicatorOption and tbl_NewKayakalp4IndicatorSuboption in the option tree, with
 * plain getters and setters only.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

import java.util.List;

public class tbl_NewKayakalp4IndicatorOptionofOption {
	/* All Kayakalp Working Table */
	
	public String OptionOfOption_ID;
		/**
		 * This id string and membership in a parent's lstoptionofoption are separate, and no code
		 * here keeps them consistent.
		 */
		public String OptionOfOption_OptionID;
		public String OptionOfOption_Option;
		public String OptionOfOption_IsActive;
		/**
		 * Flag and lstSuboption are set separately. A caller may see the flag set while the list
		 * is null or empty.
		 */
		public String IsHavingOption;
		public List<tbl_NewKayakalp4IndicatorSuboption> lstSuboption;
		public String getOptionOfOption_ID() {
			return this.OptionOfOption_ID;
		}

		public void setOptionOfOption_ID(String value) {
			this.OptionOfOption_ID = value;
		}

		public String getOptionOfOption_OptionID() {
			return this.OptionOfOption_OptionID;
		}

		public void setOptionOfOption_OptionID(String value) {
			this.OptionOfOption_OptionID = value;
		}

		public String getOptionOfOption_Option() {
			return this.OptionOfOption_Option;
		}

		public void setOptionOfOption_Option(String value) {
			this.OptionOfOption_Option = value;
		}

		public String getOptionOfOption_IsActive() {
			return this.OptionOfOption_IsActive;
		}

		public void setOptionOfOption_IsActive(String value) {
			this.OptionOfOption_IsActive = value;
		}

		public String getIsHavingOption() {
			return this.IsHavingOption;
		}

		public void setIsHavingOption(String value) {
			this.IsHavingOption = value;
		}

		public List<tbl_NewKayakalp4IndicatorSuboption> getLstSuboption() {
			return this.lstSuboption;
		}

		public void setLstSuboption(List<tbl_NewKayakalp4IndicatorSuboption> value) {
			this.lstSuboption = value;
		}
	}
