/*
 * Carries one meal menu entry as received from the server, with a single Gson helper that reads a
 * JSON array of them.
 */
package com.zennelio.attendance.classes;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class MealMenu {

    private int MealMenu_ID;

    /**
     * Day and DayText are set independently; nothing ties one to the other.
     */
    private int Day;

    private String DayText;

    private String MealMenu_Text;

    /**
     * Both flags are ints, so the JSON must carry numbers here; a JSON true or false fails to
     * parse.
     */
    private int IsUseMilk;

    private int IsUseFruit;

    private String MealMenu_Desc;

    /**
     * Kept as text: a JSON number in these keys is read as its string form, so callers must parse
     * it before doing any arithmetic.
     */
    private String ItemsDefinedforPSPer100;

    private String ItemsDefinedforUPSPer100;

    /**
     * Nothing here sorts by this value; the list keeps the order of the JSON array.
     */
    private int DisplayOrder;


    public int getMealMenu_ID() {
        return MealMenu_ID;
    }

    public void setMealMenu_ID(int mealMenu_ID) {
        MealMenu_ID = mealMenu_ID;
    }

    public int getDay() {
        return Day;
    }

    public void setDay(int day) {
        Day = day;
    }

    public String getDayText() {
        return DayText;
    }

    public void setDayText(String dayText) {
        DayText = dayText;
    }

    public String getMealMenu_Text() {
        return MealMenu_Text;
    }

    public void setMealMenu_Text(String mealMenu_Text) {
        MealMenu_Text = mealMenu_Text;
    }

    public int getIsUseMilk() {
        return IsUseMilk;
    }

    public void setIsUseMilk(int isUseMilk) {
        IsUseMilk = isUseMilk;
    }

    public int getIsUseFruit() {
        return IsUseFruit;
    }

    public void setIsUseFruit(int isUseFruit) {
        IsUseFruit = isUseFruit;
    }

    public String getMealMenu_Desc() {
        return MealMenu_Desc;
    }

    public void setMealMenu_Desc(String mealMenu_Desc) {
        MealMenu_Desc = mealMenu_Desc;
    }

    public String getItemsDefinedforPSPer100() {
        return ItemsDefinedforPSPer100;
    }

    public void setItemsDefinedforPSPer100(String itemsDefinedforPSPer100) {
        ItemsDefinedforPSPer100 = itemsDefinedforPSPer100;
    }

    public String getItemsDefinedforUPSPer100() {
        return ItemsDefinedforUPSPer100;
    }

    public void setItemsDefinedforUPSPer100(String itemsDefinedforUPSPer100) {
        ItemsDefinedforUPSPer100 = itemsDefinedforUPSPer100;
    }

    public int getDisplayOrder() {
        return DisplayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        DisplayOrder = displayOrder;
    }

    /**
     * Keys must match the field names exactly. Absent keys leave ints at 0 and strings null, and
     * null input returns null.
     */
    public static List<MealMenu> getListOfMealMenuFromServerJson(String jsonData){
        Gson gson=new Gson();
        return gson.fromJson(jsonData, new TypeToken<List<MealMenu>>(){}.getType());
    }

}
