/*
 * Serializable holder for one header master row: an ID, a name and a Hindi name. The entry form
 * lists HeaderName in its spinner and saves HeaderID.
 */
package com.zennelio.Register.AayVyayAndNirikhan;

import java.io.Serializable;
import java.util.List;

public class HeaderNameMasterData implements Serializable {
    /**
     * A nested list of the same type, reached only through its getter and setter.
     */
    private List<HeaderNameMasterData> lstDailyMenu;
    public String getHeaderID() {
        return HeaderID;
    }

    public void setHeaderID(String headerID) {
        HeaderID = headerID;
    }

    private String HeaderID;
    private String HeaderName;

    public String getHindiHeaderName() {
        return HindiHeaderName;
    }

    public void setHindiHeaderName(String hindiHeaderName) {
        HindiHeaderName = hindiHeaderName;
    }

    private String HindiHeaderName;

    public String getHeaderName() {
        return HeaderName;
    }

    public void setHeaderName(String headerName) {
        HeaderName = headerName;
    }

    public List<HeaderNameMasterData> getLstDailyMenu() {
        return lstDailyMenu;
    }

    public void setLstDailyMenu(List<HeaderNameMasterData> lstDailyMenu) {
        this.lstDailyMenu = lstDailyMenu;
    }
}
