/*
 * Holds one school boundary record as public string fields plus a list of LatLogSchool points, and
 * converts it to and from JSON with Gson. Gson reads and writes the fields directly by reflection,
 * so each field name is its JSON key, and the getters and setters play no part in that conversion.
 * The static helpers pass a TypeToken so Gson knows the full generic type, which matters for the
 * List form.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Java serialization of an instance with a non-null latLogSchoolList needs the list and every
 * LatLogSchool in it to be serializable as well, or writeObject throws NotSerializableException.
 */
public class School_Boundary implements Serializable
{
    public String SCHBOUND_ID;
    public String SCHBOUND_SchoolCode;
    public String SCHBOUND_BoundaryPath;
    public String SCHBOUND_O12_AddedBy;
    public String SCHBOUND_AddedOn;
    public String SCHBOUND_Status;
    public String SCHBOUND_AccuracyLevel;
    public String SCHBOUND_Source;
    public String ISSynced;
    public String ISSyncedDate;
    /**
     * Written as a nested JSON array of point objects. A null list is left out of the output,
     * because Gson skips null fields by default.
     */
    public List<LatLogSchool> latLogSchoolList;

    public String getISSynced() {
        return ISSynced;
    }

    public void setISSynced(String ISSynced) {
        this.ISSynced = ISSynced;
    }

    public String getISSyncedDate() {
        return ISSyncedDate;
    }

    public void setISSyncedDate(String sSyncedDate) {
        ISSyncedDate = sSyncedDate;
    }

    public List<LatLogSchool> getLatLogSchoolList() {
        return latLogSchoolList;
    }
    public void setLatLogSchoolList(List<LatLogSchool> latLogSchoolList) {
        this.latLogSchoolList = latLogSchoolList;
    }

    public String getSCHBOUND_ID() {
        return SCHBOUND_ID;
    }

    public void setSCHBOUND_ID(String SCHBOUND_ID) {
        this.SCHBOUND_ID = SCHBOUND_ID;
    }

    public String getSCHBOUND_SchoolCode() {
        return SCHBOUND_SchoolCode;
    }

    public void setSCHBOUND_SchoolCode(String SCHBOUND_SchoolCode) {
        this.SCHBOUND_SchoolCode = SCHBOUND_SchoolCode;
    }

    public String getSCHBOUND_BoundaryPath() {
        return SCHBOUND_BoundaryPath;
    }

    public void setSCHBOUND_BoundaryPath(String SCHBOUND_BoundaryPath) {
        this.SCHBOUND_BoundaryPath = SCHBOUND_BoundaryPath;
    }

    public String getSCHBOUND_O12_AddedBy() {
        return SCHBOUND_O12_AddedBy;
    }

    public void setSCHBOUND_O12_AddedBy(String SCHBOUND_O12_AddedBy) {
        this.SCHBOUND_O12_AddedBy = SCHBOUND_O12_AddedBy;
    }

    public String getSCHBOUND_AddedOn() {
        return SCHBOUND_AddedOn;
    }

    public void setSCHBOUND_AddedOn(String SCHBOUND_AddedOn) {
        this.SCHBOUND_AddedOn = SCHBOUND_AddedOn;
    }

    public String getSCHBOUND_Status() {
        return SCHBOUND_Status;
    }

    public void setSCHBOUND_Status(String SCHBOUND_Status) {
        this.SCHBOUND_Status = SCHBOUND_Status;
    }

    public String getSCHBOUND_AccuracyLevel() {
        return SCHBOUND_AccuracyLevel;
    }

    public void setSCHBOUND_AccuracyLevel(String SCHBOUND_AccuracyLevel) {
        this.SCHBOUND_AccuracyLevel = SCHBOUND_AccuracyLevel;
    }

    public String getSCHBOUND_Source() {
        return SCHBOUND_Source;
    }

    public void setSCHBOUND_Source(String SCHBOUND_Source) {
        this.SCHBOUND_Source = SCHBOUND_Source;
    }

    public static String createJsonFromObject(School_Boundary objSchoolBoundary){
        String gsonString = "";
        Gson gson = new Gson();
        Type type = new TypeToken<School_Boundary>() {}.getType();
        gsonString = gson.toJson(objSchoolBoundary,type);
        return gsonString;
    }

    /**
     * The anonymous TypeToken subclass keeps List<School_Boundary> after erasure, so Gson writes
     * each element with this class's fields.
     */
    public static String createJsonFromList(List<School_Boundary> listSchoolBoundary){
        String gsonString = "";
        Gson gson = new Gson();
        Type type = new TypeToken<List<School_Boundary>>() {}.getType();
        gsonString = gson.toJson(listSchoolBoundary,type);
        return gsonString;
    }

    /**
     * Parses a single JSON object into one School_Boundary, not an array. Returns null for null or
     * empty input and throws JsonSyntaxException on malformed JSON.
     */
    public static School_Boundary getListFromServerJson(String json){
        Gson googleJson = new Gson();
        Type type = new TypeToken<School_Boundary>(){}.getType();
        return googleJson.fromJson(json, type);
    }

}
