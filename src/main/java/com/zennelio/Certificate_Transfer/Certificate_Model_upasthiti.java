/*
 * Holds one transfer-certificate record as a serializable bean of private fields with plain
 * getters and setters and no logic of its own. Certificate_Report receives lists of it from its
 * Retrofit call, stores each record through TeacherDataSource and hands the list to
 * Adapter_certificate_report. The fields cover school and person identifiers, file and photo
 * paths, a sync flag, book and certificate numbers, a result string and student details.
 */
package com.zennelio.Certificate_Transfer;

import java.io.Serializable;

/**
 * There is no declared serialVersionUID, so Java serialization computes one from the class shape,
 * and that value changes whenever fields are added or removed.
 */
public class Certificate_Model_upasthiti implements Serializable {
    private String School_Code;
    private String Person_Id;
    private String FileName;
    /**
     * IsSync is a String rather than a boolean, so a record whose flag was never set reads null,
     * not false.
     */
    private String IsSync;
    private String photo_path;
    private String book_no;
    private String certificate_no;
    private String ResultString;

    /**
     * student_id and age are primitive ints: a record never given them reads 0 rather than null,
     * so 0 cannot be told apart from a missing value.
     */
    private int student_id;
    private String student_name;
    private String reason_rem_name;
    private String data_last;
    private String day_school;
    private String data_school;
    private int age;

    public String getSchool_Code() {
        return School_Code;
    }

    public void setSchool_Code(String school_Code) {
        School_Code = school_Code;
    }

    public String getPerson_Id() {
        return Person_Id;
    }

    public void setPerson_Id(String person_Id) {
        Person_Id = person_Id;
    }

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getPhoto_path() {
        return photo_path;
    }

    public void setPhoto_path(String photo_path) {
        this.photo_path = photo_path;
    }

    public String getResultString() {
        return ResultString;
    }

    public void setResultString(String resultString) {
        ResultString = resultString;
    }

    public String getBook_no() {
        return book_no;
    }

    public void setBook_no(String book_no) {
        this.book_no = book_no;
    }

    public String getCertificate_no() {
        return certificate_no;
    }

    public void setCertificate_no(String certificate_no) {
        this.certificate_no = certificate_no;
    }

    public int getStudent_id() {
        return student_id;
    }

    public void setStudent_id(int student_id) {
        this.student_id = student_id;
    }

    public String getStudent_name() {
        return student_name;
    }

    public void setStudent_name(String student_name) {
        this.student_name = student_name;
    }

    public String getReason_rem_name() {
        return reason_rem_name;
    }

    public void setReason_rem_name(String reason_rem_name) {
        this.reason_rem_name = reason_rem_name;
    }

    public String getData_last() {
        return data_last;
    }

    public void setData_last(String data_last) {
        this.data_last = data_last;
    }

    public String getDay_school() {
        return day_school;
    }

    public void setDay_school(String day_school) {
        this.day_school = day_school;
    }

    public String getData_school() {
        return data_school;
    }

    public void setData_school(String data_school) {
        this.data_school = data_school;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }
}
