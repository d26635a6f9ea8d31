package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * One academic year (tbl_AcademicYear row, StudentRegistration?mode=GetAcademicYear item).
 * Gson maps the JSON keys to these field names exactly.
 */
public class AcademicYear implements Serializable {

    private String AY_Id;
    private String AY_TextToDisplay;

    public String getAY_Id() {
        return AY_Id;
    }

    public String getAY_TextToDisplay() {
        return AY_TextToDisplay;
    }

    public void setAY_Id(String AY_Id) {
        this.AY_Id = AY_Id;
    }

    public void setAY_TextToDisplay(String AY_TextToDisplay) {
        this.AY_TextToDisplay = AY_TextToDisplay;
    }

    /**
     * Parses the server's JSON array; a null or empty reply gives null, malformed JSON throws
     * JsonSyntaxException.
     */
    public static List<AcademicYear> getListofAcademicYearFromServerJson(String replystatus) {
        Gson gson = new Gson();
        Type listType = new TypeToken<List<AcademicYear>>() {
        }.getType();
        return gson.fromJson(replystatus, listType);
    }

}
