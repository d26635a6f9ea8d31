/*
 * Models one selectable option of an indicator as Strings: its identifier, the indicator it
 * belongs to, its text, an active flag and an OptionFor value. It also holds a list of nested
 * sub-options, which forms a two-level option tree.
 */
package com.zennelio.entity;

import java.util.List;

public class tbl_NewKayakalpIndicatorOption {
 public String IndicatorOption_ID,IndicatorOption_IndicatorID,IndicatorOption_Option,IndicatorOption_IsActive,OptionFor;
 /**
  * Null until set. The setter stores the caller's list itself, so later changes to that list show
  * up here and through the getter.
  */
 public List<tbl_NewKayakalpIndicatorOptionofOption> lstoptionofoption;
 

public String getOptionFor() {
	return OptionFor;
}

public void setOptionFor(String optionFor) {
	OptionFor = optionFor;
}

public String getIndicatorOption_ID() {
	return IndicatorOption_ID;
}

public void setIndicatorOption_ID(String indicatorOption_ID) {
	IndicatorOption_ID = indicatorOption_ID;
}

public String getIndicatorOption_IndicatorID() {
	return IndicatorOption_IndicatorID;
}

public void setIndicatorOption_IndicatorID(String indicatorOption_IndicatorID) {
	IndicatorOption_IndicatorID = indicatorOption_IndicatorID;
}

public String getIndicatorOption_Option() {
	return IndicatorOption_Option;
}

public void setIndicatorOption_Option(String indicatorOption_Option) {
	IndicatorOption_Option = indicatorOption_Option;
}

public String getIndicatorOption_IsActive() {
	return IndicatorOption_IsActive;
}

public void setIndicatorOption_IsActive(String indicatorOption_IsActive) {
	IndicatorOption_IsActive = indicatorOption_IsActive;
}

public List<tbl_NewKayakalpIndicatorOptionofOption> getLstoptionofoption() {
	return lstoptionofoption;
}

public void setLstoptionofoption(List<tbl_NewKayakalpIndicatorOptionofOption> lstoptionofoption) {
	this.lstoptionofoption = lstoptionofoption;
}


}
