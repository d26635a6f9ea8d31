/*
 * Shapes one student's row in a distribution report as a Serializable bean: name and unique id,
 * seven fixed book slots, a subject id, and a list of SaveDataBookDistribution records under
 * lstVitran. All values are set and read through plain accessors without checks or defaults, so
 * any slot not set stays null.
 */
package com.zennelio.Register.Vitran.Entity;

import java.io.Serializable;
import java.util.List;

public class VitranReport implements Serializable {
    private String Student_Name;
    private  String  StudentUnique_Id;
    /**
     * Exactly seven book slots exist as separate fields Book1 to Book7; a report needing more
     * columns needs a new field with its own getter and setter, and nothing in this class ties a
     * slot to an entry in lstVitran.
     */
    private  String Book1;
    private String Book2;
    private String Book3;
    private String Book4;
    private String Book5;
    private String Book6;
    private String Book7;
    private String OrgSessionBookSubject_Id;
   /**
    * The getter and setter hand the same list reference through, so the report shares, rather than
    * copies, whatever list the caller passes in.
    */
   private List<SaveDataBookDistribution> lstVitran;

    public String getStudent_Name() {
        return Student_Name;
    }

    public void setStudent_Name(String student_Name) {
        Student_Name = student_Name;
    }

    public String getOrgSessionBookSubject_Id() {
        return OrgSessionBookSubject_Id;
    }

    public void setOrgSessionBookSubject_Id(String orgSessionBookSubject_Id) {
        OrgSessionBookSubject_Id = orgSessionBookSubject_Id;
    }

    public List<SaveDataBookDistribution> getLstVitran() {
        return lstVitran;
    }

    public void setLstVitran(List<SaveDataBookDistribution> lstVitran) {
        this.lstVitran = lstVitran;
    }

    public String getStudentUnique_Id() {
        return StudentUnique_Id;
    }

    public void setStudentUnique_Id(String studentUnique_Id) {
        StudentUnique_Id = studentUnique_Id;
    }

    public String getBook1() {
        return Book1;
    }

    public void setBook1(String book1) {
        Book1 = book1;
    }

    public String getBook2() {
        return Book2;
    }

    public void setBook2(String book2) {
        Book2 = book2;
    }

    public String getBook3() {
        return Book3;
    }

    public void setBook3(String book3) {
        Book3 = book3;
    }

    public String getBook4() {
        return Book4;
    }

    public void setBook4(String book4) {
        Book4 = book4;
    }

    public String getBook5() {
        return Book5;
    }

    public void setBook5(String book5) {
        Book5 = book5;
    }

    public String getBook6() {
        return Book6;
    }

    public void setBook6(String book6) {
        Book6 = book6;
    }

    public String getBook7() {
        return Book7;
    }

    public void setBook7(String book7) {
        Book7 = book7;
    }
}
