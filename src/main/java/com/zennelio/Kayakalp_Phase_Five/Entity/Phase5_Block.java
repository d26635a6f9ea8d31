/*
 * Holds a block's ID and name as plain strings for Java serialization. Setters store values
 * unchecked, and unset fields read back as null.
 */
package com.zennelio.Kayakalp_Phase_Five.Entity;

import java.io.Serializable;

public class Phase5_Block implements Serializable {

    private String Block_ID;
    private String Block_Name;

    public String getBlock_ID() {
        return Block_ID;
    }

    public void setBlock_ID(String block_ID) {
        Block_ID = block_ID;
    }

    public String getBlock_Name() {
        return Block_Name;
    }

    public void setBlock_Name(String block_Name) {
        Block_Name = block_Name;
    }
}
