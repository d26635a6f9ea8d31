/*
 * Holds one class entry as an ID and a name. getAssignClassObjectFromJSONString uses Gson to parse
 * a JSON array of such entries, keyed ClassID and ClassName, into a list.
 */
package com.zennelio.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class AssignClass implements Serializable
{
    private String ClassID;
    private String ClassName;

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    /**
     * A null or empty input returns null, not an empty list, and a top level that is not an array
     * throws JsonSyntaxException.
     */
    public static List<AssignClass> getAssignClassObjectFromJSONString(String json)
    {
        final Gson gson = new Gson();
        final Type type = new TypeToken<List<AssignClass>>() {}.getType();
        return gson.fromJson(json, type);
    }
}
