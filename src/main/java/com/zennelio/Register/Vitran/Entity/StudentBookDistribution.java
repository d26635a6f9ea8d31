/*
 * Carries one student's book-distribution row as a Serializable bean of five String fields, set
 * and read only through plain accessors with no checks, so unset fields stay null and no
 * serialVersionUID guards older serialized copies when fields change.
 */
package com.zennelio.Register.Vitran.Entity;

import java.io.Serializable;

public class StudentBookDistribution implements Serializable {
   private String StudentUnique_ID;
    private  String StudnerName;
    private  String AdmissionData;
    private  String Class_Id;
    /**
     * Unlike the list fields in SaveDataBookDistribution, the books here are held in a single
     * String value.
     */
    private String Books;

    public String getStudentUnique_ID() {
        return StudentUnique_ID;
    }

    public void setStudentUnique_ID(String studentUnique_ID) {
        StudentUnique_ID = studentUnique_ID;
    }

    public String getStudnerName() {
        return StudnerName;
    }

    public void setStudnerName(String studnerName) {
        StudnerName = studnerName;
    }

    public String getAdmissionData() {
        return AdmissionData;
    }

    public void setAdmissionData(String admissionData) {
        AdmissionData = admissionData;
    }

    public String getClass_Id() {
        return Class_Id;
    }

    public void setClass_Id(String class_Id) {
        Class_Id = class_Id;
    }

    public String getBooks() {
        return Books;
    }

    public void setBooks(String books) {
        Books = books;
    }
}
