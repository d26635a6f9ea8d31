/*
 * One selectable option for an indicator, nested in KGVBIndicator's option list and filled by Gson
 * when that JSON is parsed. It can carry its own list of sub-options, giving a three-level tree of
 * indicator, option and sub-option.
 */
package com.zennelio.NewKGBVAwasthapnaye.Entity;

import java.io.Serializable;
import java.util.List;

public class KA_KGBVIndicatorOption implements Serializable {

    public String KGBVIO_ID;
    public String KGBVIO_IndicatorID;
    public String KGBVIO_OptionText;
    public String KGBVIO_IsActive;

    /**
     * HavingOption is a flag kept as text, not a boolean, so any check on it has to compare
     * strings.
     */
    public String KGBVIO_HavingOption;
    public String CommonId;
    /**
     * Gson leaves this null when the JSON has no such key, so code walking sub-options must handle
     * null as well as an empty list.
     */
    public List<KA_KGBVIndicatorSubOption>lstSubOptions;
    public String getCommonId() {
        return CommonId;
    }

    public void setCommonId(String commonId) {
        CommonId = commonId;
    }
    public String getKGBVIO_ID() {
        return KGBVIO_ID;
    }

    public void setKGBVIO_ID(String KGBVIO_ID) {
        this.KGBVIO_ID = KGBVIO_ID;
    }

    public String getKGBVIO_IndicatorID() {
        return KGBVIO_IndicatorID;
    }

    public void setKGBVIO_IndicatorID(String KGBVIO_IndicatorID) {
        this.KGBVIO_IndicatorID = KGBVIO_IndicatorID;
    }

    public String getKGBVIO_OptionText() {
        return KGBVIO_OptionText;
    }

    public void setKGBVIO_OptionText(String KGBVIO_OptionText) {
        this.KGBVIO_OptionText = KGBVIO_OptionText;
    }

    public String getKGBVIO_IsActive() {
        return KGBVIO_IsActive;
    }

    public void setKGBVIO_IsActive(String KGBVIO_IsActive) {
        this.KGBVIO_IsActive = KGBVIO_IsActive;
    }

    public String getKGBVIO_HavingOption() {
        return KGBVIO_HavingOption;
    }

    public void setKGBVIO_HavingOption(String KGBVIO_HavingOption) {
        this.KGBVIO_HavingOption = KGBVIO_HavingOption;
    }

    public List<KA_KGBVIndicatorSubOption> getLstSubOptions() {
        return lstSubOptions;
    }

    public void setLstSubOptions(List<KA_KGBVIndicatorSubOption> lstSubOptions) {
        this.lstSubOptions = lstSubOptions;
    }
}
