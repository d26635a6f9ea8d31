/*
 * Leaf of the indicator option tree, with an id, a link field, text and an active flag, all
 * Strings, filled by Gson inside KA_KGBVIndicatorOption's sub-option list.
 */
package com.zennelio.NewKGBVAwasthapnaye.Entity;

import java.io.Serializable;

public class KA_KGBVIndicatorSubOption implements Serializable {
    public String KGBVISO_ID;

    public String getKGBVISO_ID() {
        return KGBVISO_ID;
    }

    public void setKGBVISO_ID(String KGBVISO_ID) {
        this.KGBVISO_ID = KGBVISO_ID;
    }

    public String CommonId;

    public String getCommonId() {
        return CommonId;
    }

    public void setCommonId(String commonId) {
        CommonId = commonId;
    }

    public String getKGBVISO_OptionID() {
        return KGBVISO_OptionID;
    }

    public void setKGBVISO_OptionID(String KGBVISO_OptionID) {
        this.KGBVISO_OptionID = KGBVISO_OptionID;
    }

    public String getKGBVISO_Text() {
        return KGBVISO_Text;
    }

    public void setKGBVISO_Text(String KGBVISO_Text) {
        this.KGBVISO_Text = KGBVISO_Text;
    }

    public String getKGBVISO_IsActive() {
        return KGBVISO_IsActive;
    }

    public void setKGBVISO_IsActive(String KGBVISO_IsActive) {
        this.KGBVISO_IsActive = KGBVISO_IsActive;
    }
    /**
     * Declared below the accessors yet matched by Gson like the rest; each JSON key must equal the
     * field name exactly, case included.
     */
    public String KGBVISO_OptionID;
    public String KGBVISO_Text;
    public String KGBVISO_IsActive;
}
