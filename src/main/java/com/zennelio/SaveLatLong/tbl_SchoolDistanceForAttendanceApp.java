/*
 * Carries one school's distance record together with a set of clock times and a coordinate pair,
 * every value held as a String with get/set pairs that store and return it unchanged. Because it
 * implements Serializable with no declared serialVersionUID, the JVM derives the stream id from
 * the class shape, so adding, removing or retyping a field stops earlier serialised copies from
 * loading.
 */
package com.zennelio.SaveLatLong;

import java.io.Serializable;

public class tbl_SchoolDistanceForAttendanceApp implements Serializable {
    /**
     * Lattitude and Longitude have no access modifier, so code in this package can read or write
     * them directly as well as through the accessors.
     */
    String  Lattitude;
    String  Longitude;
    /**
     * Public, so the setters below are not the only way these two change; nothing is parsed, so a
     * distance such as "1.5" stays text until a caller converts it.
     */
    public  String SchoolDistance_SchoolCode;
    public  String SchoolDistance_Distance;
    private String StudentInTime;
    private String MDMTime;
    private String OutTime;
    private String InTime;
    public String getStudentInTime() {
        return StudentInTime;
    }

    public void setStudentInTime(String studentInTime) {
        StudentInTime = studentInTime;
    }

    public String getMDMTime() {
        return MDMTime;
    }

    public void setMDMTime(String MDMTime) {
        this.MDMTime = MDMTime;
    }

    public String getOutTime() {
        return OutTime;
    }

    public void setOutTime(String outTime) {
        OutTime = outTime;
    }

    public String getInTime() {
        return InTime;
    }

    public void setInTime(String inTime) {
        InTime = inTime;
    }

    public String getLattitude() {
        return Lattitude;
    }

    public void setLattitude(String lattitude) {
        Lattitude = lattitude;
    }

    public String getLongitude() {
        return Longitude;
    }

    public void setLongitude(String longitude) {
        Longitude = longitude;
    }

    public  String getSchoolDistance_SchoolCode() {
        return SchoolDistance_SchoolCode;
    }

    public  void setSchoolDistance_SchoolCode(String SchoolDistance_SchoolCode) {
        this.SchoolDistance_SchoolCode = SchoolDistance_SchoolCode;
    }

    public  String getSchoolDistance_Distance() {
        return SchoolDistance_Distance;
    }

    public  void setSchoolDistance_Distance(String SchoolDistance_Distance) {
        this.SchoolDistance_Distance = SchoolDistance_Distance;
    }

}
