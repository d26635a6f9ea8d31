/*
 * Holds one option of an indicator as public Strings, plus a list of second-level options. Each of
 * those can in turn hold suboptions, forming a three-level tree. Gson can read or write the tree
 * recursively through these fields.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

import java.util.List;

public class tbl_NewKayakalp4IndicatorOption {
	/* All Kayakalp Working Table */
	public String IndicatorOption_ID;
		public String IndicatorOption_IndicatorID;
		public String IndicatorOption_Option;
		public String IndicatorOption_IsActive;
		public String OptionFor;
		/**
		 * Held by reference and returned without a copy. It may be null when no second-level
		 * options were set or parsed.
		 */
		public List<tbl_NewKayakalp4IndicatorOptionofOption> lstoptionofoption;
		/**
		 * Stored as a String flag that is separate from lstoptionofoption. Nothing here keeps the
		 * flag and the list's contents in agreement.
		 */
		public String IsHavingOption;
		

		public String getIndicatorOption_ID() {
			return this.IndicatorOption_ID;
		}

		public void setIndicatorOption_ID(String value) {
			this.IndicatorOption_ID = value;
		}

		public String getIndicatorOption_IndicatorID() {
			return this.IndicatorOption_IndicatorID;
		}

		public void setIndicatorOption_IndicatorID(String value) {
			this.IndicatorOption_IndicatorID = value;
		}

		public String getIndicatorOption_Option() {
			return this.IndicatorOption_Option;
		}

		public void setIndicatorOption_Option(String value) {
			this.IndicatorOption_Option = value;
		}

		public String getIndicatorOption_IsActive() {
			return this.IndicatorOption_IsActive;
		}

		public void setIndicatorOption_IsActive(String value) {
			this.IndicatorOption_IsActive = value;
		}

		public String getOptionFor() {
			return this.OptionFor;
		}

		public void setOptionFor(String value) {
			this.OptionFor = value;
		}

		public List<tbl_NewKayakalp4IndicatorOptionofOption> getLstoptionofoption() {
			return this.lstoptionofoption;
		}

		public void setLstoptionofoption(List<tbl_NewKayakalp4IndicatorOptionofOption> value) {
			this.lstoptionofoption = value;
		}

		public String getIsHavingOption() {
			return this.IsHavingOption;
		}

		public void setIsHavingOption(String value) {
			this.IsHavingOption = value;
		}

	}
