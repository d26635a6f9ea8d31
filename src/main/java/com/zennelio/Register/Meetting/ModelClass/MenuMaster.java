/*
 * Holds a menu entry's id and name plus a nested list of MenuMaster, so entries can form a tree of
 * any depth.
 */
package com.zennelio.Register.Meetting.ModelClass;

import java.io.Serializable;
import java.util.List;

public class MenuMaster implements Serializable {
    private String Menu_Id;
    private String Menu_HName;
    /**
     * Null until set, and each child can carry its own list in turn.
     */
    private List<MenuMaster> lstDailyMenu;

    public List<MenuMaster> getLstDailyMenu() {
        return lstDailyMenu;
    }

    public void setLstDailyMenu(List<MenuMaster> lstDailyMenu) {
        this.lstDailyMenu = lstDailyMenu;
    }

    public String getMenu_HName() {
        return Menu_HName;
    }

    public void setMenu_HName(String menu_HName) {
        this.Menu_HName = menu_HName;
    }

    public String getMenu_Id() {
        return Menu_Id;
    }

    public void setMenu_Id(String menu_Id) {
        this.Menu_Id = menu_Id;
    }

}
