/*
 * Holds a picture's file name and numeric id through setters; format, resolution and size have no
 * accessors here.
 */
package com.zennelio.attendance.entity;


/**
 * One row of Picture_Info.
 */
public class Picture {

    String fileName;
    String format;
    String resolution;
    String size;
    int Id;

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

}
