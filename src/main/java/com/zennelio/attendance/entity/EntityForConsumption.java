/*
 * Holds student count, cost, grain quantity, totals and demand figures as Strings, and converts a
 * single instance to and from JSON with Gson. The two static methods are inverses for the fields
 * Gson writes. Default Gson uses the exact field names as JSON keys, so renaming a field changes
 * the key and existing JSON no longer fills it.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;

public class EntityForConsumption implements Serializable {

    /**
     * Numbers stay as text: Gson's String reading accepts unquoted JSON numbers, so
     * {"NoOfStudents":40} gives NoOfStudents "40", and no arithmetic happens in this class.
     */
    private String ConversionCost;
    private String FoodGrainQuantity;



    public String getNoOfStudents() {
        return NoOfStudents;
    }

    public void setNoOfStudents(String noOfStudents) {
        NoOfStudents = noOfStudents;
    }

    public String getConversionCost() {
        return ConversionCost;
    }

    public void setConversionCost(String conversionCost) {
        ConversionCost = conversionCost;
    }

    public String getFoodGrainQuantity() {
        return FoodGrainQuantity;
    }

    public void setFoodGrainQuantity(String foodGrainQuantity) {
        FoodGrainQuantity = foodGrainQuantity;
    }

    private String NoOfStudents;

    /**
     * Parses one JSON object, not a list; missing keys leave fields null, unknown keys are
     * ignored, null or empty input gives null, and malformed JSON makes Gson throw
     * JsonSyntaxException.
     */
    public static EntityForConsumption createConsumptionlstFromJson(String lstConsumptionStr) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<EntityForConsumption>() {
        }.getType();
        return gson.fromJson(lstConsumptionStr, type);

    }

    /**
     * Null fields are left out of the output, since a default Gson does not serialize nulls; an
     * object with only NoOfStudents set to "40" becomes {"NoOfStudents":"40"}.
     */
    public static String createjsonFromObjectConsumption(EntityForConsumption objConsumptionForConsumption) {
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<EntityForConsumption>() {
        }.getType();
        return gson.toJson(objConsumptionForConsumption, type);

    }

    private String TotalConsumption;
    private String TotalRiceConsumption;
    private String TotalWheatConsumption;

    public String getTotalConsumption() {
        return TotalConsumption;
    }

    public void setTotalConsumption(String totalConsumption) {
        TotalConsumption = totalConsumption;
    }

    public String getTotalRiceConsumption() {
        return TotalRiceConsumption;
    }

    public void setTotalRiceConsumption(String totalRiceConsumption) {
        TotalRiceConsumption = totalRiceConsumption;
    }

    public String getTotalWheatConsumption() {
        return TotalWheatConsumption;
    }

    public void setTotalWheatConsumption(String totalWheatConsumption) {
        TotalWheatConsumption = totalWheatConsumption;
    }

    public String getDemand_ForRice() {
        return Demand_ForRice;
    }

    public void setDemand_ForRice(String demand_ForRice) {
        Demand_ForRice = demand_ForRice;
    }

    public String getDemand_ForWheat() {
        return Demand_ForWheat;
    }

    public void setDemand_ForWheat(String demand_ForWheat) {
        Demand_ForWheat = demand_ForWheat;
    }

    private String Demand_ForRice;
    private String Demand_ForWheat;


}
