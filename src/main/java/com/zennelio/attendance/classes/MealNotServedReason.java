/*
 * Holds one reason entry, with two text fields and a display order, read from server JSON through
 * a single Gson helper.
 */
package com.zennelio.attendance.classes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MealNotServedReason {

    private int MealNotServedReason_ID;

    private String MealNotServedReason_EText;

    private String MealNotServedReason_Htext;

    /**
     * The helper below does not apply it; the returned list keeps the JSON array order.
     */
    private int DisplayOrder;


    public int getMealNotServedReason_ID() {
        return MealNotServedReason_ID;
    }

    public void setMealNotServedReason_ID(int mealNotServedReason_ID) {
        MealNotServedReason_ID = mealNotServedReason_ID;
    }

    public String getMealNotServedReason_EText() {
        return MealNotServedReason_EText;
    }

    public void setMealNotServedReason_EText(String mealNotServedReason_EText) {
        MealNotServedReason_EText = mealNotServedReason_EText;
    }

    public String getMealNotServedReason_Htext() {
        return MealNotServedReason_Htext;
    }

    public void setMealNotServedReason_Htext(String mealNotServedReason_Htext) {
        MealNotServedReason_Htext = mealNotServedReason_Htext;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    /**
     * Makes a new Gson per call, and the TypeToken yields typed elements. Null input gives null. A
     * key spelt differently from a field, such as "MealNotServedReason_HText", is ignored, and
     * that field stays null.
     */
    public static List<MealNotServedReason> getListOfMealNotServedReasonfromServerJson(String jsonData){
        return new Gson().fromJson(jsonData,new TypeToken<List<MealNotServedReason>>(){}.getType());
    }
}
