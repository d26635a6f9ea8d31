/*
 * Describes one subject of a class. It also parses a JSON array of subjects into a list with Gson,
 * which fills the private fields by matching JSON keys to their names.
 */
package com.zennelio.result.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

public class SubjectList implements Serializable {
    private  String SubjectID;
    private String  SubjectName;
    private  String ClassID;

    /**
     * Gson returns null for null or empty input and throws JsonSyntaxException on malformed text.
     * The fully qualified return type refers to this same class.
     */
    public static List<com.zennelio.result.entity.SubjectList> getSubjectListOfFromServerJson(String jsonResponse) {
        Gson gson = new Gson();
        Type listType2 = new TypeToken<List<SubjectList>>() {
        }.getType();
        return gson.fromJson(jsonResponse, listType2);
    }

    public String getSubjectID() {
        return SubjectID;
    }

    public void setSubjectID(String subjectID) {
        SubjectID = subjectID;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }
}
