/*
 * Holds one activity record (an ID, a name and an H-name string) and converts lists of these
 * records to and from JSON with Gson. Both static helpers build the same TypeToken for
 * List<ActivityForCarriculumActivity>, so JSON written by one can be read back by the other.
 * Implementing Serializable lets the records travel in Intent extras.
 */
package com.zennelio;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class ActivityForCarriculumActivity implements Serializable {


    /**
     * Gson uses these field names directly as JSON keys, as in
     * {"Activity_ID":"5","Activity_Name":...}, so renaming a field changes the JSON format.
     */
    private String Activity_ID,
            Activity_Name,
            Activity_HName;

    public ActivityForCarriculumActivity() {
    }

    public String getActivity_ID() {
        return Activity_ID;
    }

    public void setActivity_ID(String activity_ID) {
        Activity_ID = activity_ID;
    }

    public String getActivity_Name() {
        return Activity_Name;
    }

    public void setActivity_Name(String activity_Name) {
        Activity_Name = activity_Name;
    }

    public String getActivity_HName() {
        return Activity_HName;
    }

    public void setActivity_HName(String activity_HName) {
        Activity_HName = activity_HName;
    }


    public static String getJsonFromActivityForExtraActivities(List<ActivityForCarriculumActivity> list) {
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic element type that erasure would
        // otherwise drop, so Gson knows what class each list element is.
        Type type = new TypeToken<List<ActivityForCarriculumActivity>>() {
        }.getType();
        return gson.toJson(list, type);
    }

    public static List<ActivityForCarriculumActivity> getActivityForExtraActiviesListFromJson(String json) {
        Gson gson = new Gson();
        Type type = new TypeToken<List<ActivityForCarriculumActivity>>() {
        }.getType();
        return gson.fromJson(json, type);
    }
}
