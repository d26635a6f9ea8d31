/*
 * Models one nested sub-option as four Strings: its own identifier, the identifier of its parent
 * option, the option text and an active flag. They are read and written through plain get/set
 * pairs.
 */
package com.zennelio.entity;

public class tbl_NewKayakalpIndicatorOptionofOption {
/**
 * The IsActive flag is text, so callers compare its string value rather than a boolean.
 */
public String OptionOfOption_ID,OptionOfOption_OptionID,OptionOfOption_Option,OptionOfOption_IsActive;

public String getOptionOfOption_ID() {
	return OptionOfOption_ID;
}

public void setOptionOfOption_ID(String optionOfOption_ID) {
	OptionOfOption_ID = optionOfOption_ID;
}

public String getOptionOfOption_OptionID() {
	return OptionOfOption_OptionID;
}

public void setOptionOfOption_OptionID(String optionOfOption_OptionID) {
	OptionOfOption_OptionID = optionOfOption_OptionID;
}

public String getOptionOfOption_Option() {
	return OptionOfOption_Option;
}

public void setOptionOfOption_Option(String optionOfOption_Option) {
	OptionOfOption_Option = optionOfOption_Option;
}

public String getOptionOfOption_IsActive() {
	return OptionOfOption_IsActive;
}

public void setOptionOfOption_IsActive(String optionOfOption_IsActive) {
	OptionOfOption_IsActive = optionOfOption_IsActive;
}

}
