/*
 * A record of a visited school code, a person id and a sync flag, with static helpers that convert
 * a list of such records to and from a JSON array using Gson.
 */
package com.zennelio.Kayakalp_Phase_Four_module_ITRT.Entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class tbl_KayakalpPhaseFourIsStarted {
    /**
     * Gson reads and writes these private fields by reflection, using the field names as JSON
     * keys.
     */
    private String Visited_SchoolCode;
    private String Visited_PersonId;
    private String isSync;

    public String getVisited_SchoolCode() {
        return Visited_SchoolCode;
    }

    public void setVisited_SchoolCode(String visited_SchoolCode) {
        Visited_SchoolCode = visited_SchoolCode;
    }

    public String getVisited_PersonId() {
        return Visited_PersonId;
    }

    public void setVisited_PersonId(String visited_PersonId) {
        Visited_PersonId = visited_PersonId;
    }

    public String getIsSync() {
        return isSync;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    /**
     * Serializes with an explicit list type. A null list produces the string "null".
     */
    public static String getJsonStringFormUserObject1(List<tbl_KayakalpPhaseFourIsStarted> list) {
        Gson gson = new Gson();
        Type listType= new TypeToken<List<tbl_KayakalpPhaseFourIsStarted>>(){}.getType();
        String LL=gson.toJson(list,listType);
        return LL;
    }

    /**
     * Returns null for null or empty input and throws JsonSyntaxException on malformed JSON.
     */
    public static List<tbl_KayakalpPhaseFourIsStarted> getListFromJson(String Str1){
        Gson gson=new Gson();
        Type listType=new TypeToken<List<tbl_KayakalpPhaseFourIsStarted>>(){}.getType();
        List<tbl_KayakalpPhaseFourIsStarted> LL=gson.fromJson(Str1,listType);
        return LL;
    }
}
