/*
 * Holds one block as a name, a block ID and a district ID. getListofBlockFromServerJson uses Gson
 * to turn a server JSON array of objects keyed Block_Name, Block_ID and District_ID into a list.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class Block implements Serializable
{
    private String Block_Name;
    private String Block_ID;
    private String District_ID;

    public String getBlock_Name() {
        return Block_Name;
    }

    public void setBlock_Name(String block_Name) {
        Block_Name = block_Name;
    }

    public String getBlock_ID() {
        return Block_ID;
    }

    public void setBlock_ID(String block_ID) {
        Block_ID = block_ID;
    }

    public String getDistrict_ID() {
        return District_ID;
    }

    public void setDistrict_ID(String district_ID) {
        District_ID = district_ID;
    }

    public static List<Block> getListofBlockFromServerJson(String json)
    {
        final Gson gson = new Gson();
        // The generic TypeToken lets Gson build a Block instance for each array element. Missing
        // keys leave fields null, and a null or empty input returns null.
        final Type type = new TypeToken<List<Block>>() {}.getType();
        return gson.fromJson(json, type);
    }
}
