/*
 * Holds one class as an id and a name, two plain strings that the getters and setters pass through
 * unchanged, with no checks and no defaults.
 */
package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * One row of Classes_tbl: class id and name.
 */
public class ClassForClassData implements Serializable {

    private String ClassId;
    private String ClassName;

    public String getClassId() {
        return ClassId;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassId(String ClassId) {
        this.ClassId = ClassId;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }

}
