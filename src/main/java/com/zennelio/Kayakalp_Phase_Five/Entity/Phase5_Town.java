/*
 * Holds a town's ID and name as strings through plain getters and setters; nothing is validated,
 * so null or empty values pass through unchanged.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;

public class Phase5_Town implements Serializable {
    private String Town_ID;
    private String Town_Name;

    public String getTown_ID() {
        return Town_ID;
    }

    public void setTown_ID(String town_ID) {
        Town_ID = town_ID;
    }

    public String getTown_Name() {
        return Town_Name;
    }

    public void setTown_Name(String town_Name) {
        Town_Name = town_Name;
    }
}
