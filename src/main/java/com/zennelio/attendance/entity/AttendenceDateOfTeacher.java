/*
 * Pairs one date string with a presence string for a teacher, stored in public fields that also
 * have getters and setters.
 */
package com.zennelio.attendance.entity;

public class AttendenceDateOfTeacher {

    public String Date1;

    public String getDate1() {
        return Date1;
    }

    public void setDate1(String Date1) {
        this.Date1 = Date1;
    }

    public String getPresencce() {
        return Presencce;
    }

    public void setPresencce(String Presencce) {
        this.Presencce = Presencce;
    }

    public String Presencce;

}
