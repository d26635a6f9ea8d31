/*
 * Carries the strings that describe one document entry: ID, name, two URLs, cover path, week, page
 * status, schedule and its page range, grade and subject. Each field sits behind a plain getter
 * and setter with no logic linking one field to another. The entry can also hold a list of further
 * instances of the same type, so one object can serve as a container for a set of entries.
 * Serializable lets that whole tree go through Java serialization, provided the list
 * implementation supplied is itself serializable.
 */
package com.zennelio.Books.Entity;

import java.io.Serializable;
import java.util.List;

public class ExaminationFlipBook implements Serializable {
    private String Doc_ID;
    private String Doc_Name;
    /**
     * Doc_URL and Full_Doc_URL are independent fields, so setting one never updates the other.
     */
    private String Doc_URL;
    private String Full_Doc_URL;
    private String Cover_Path;
    private String Week_ID;
    private String Week_Name;
    private  String Current_Page_Status;
    private  String Schedule_ID;
    private  String GSD_ID;
    /**
     * The start and end pages are kept as strings, so any numeric use of the page range must parse
     * them first. Nothing here checks that the start comes before the end.
     */
    private  String Schedule_StartPage;
    private  String Schedule_EndPage;
    /**
     * GSD_GradeID and GSD_SubjectID are stored apart from Subject_ID and the grade text, and no
     * setter keeps them in step.
     */
    private  String GSD_GradeID;
    private  String GSD_SubjectID;
    private  String Grade_GradeText;
    private  String Subject_ID;
    private  String Subject_Name;
    /**
     * Nested entries of this same type; the list is null until it is set.
     */
    private List<ExaminationFlipBook> lstLetterReportdata;

    public String getFull_Doc_URL() {
        return Full_Doc_URL;
    }

    public void setFull_Doc_URL(String full_Doc_URL) {
        Full_Doc_URL = full_Doc_URL;
    }

    public String getCover_Path() {
        return Cover_Path;
    }

    public void setCover_Path(String cover_Path) {
        Cover_Path = cover_Path;
    }

    public String getCurrent_Page_Status() {
        return Current_Page_Status;
    }

    public void setCurrent_Page_Status(String current_Page_Status) {
        Current_Page_Status = current_Page_Status;
    }

    public String getWeek_ID() {
        return Week_ID;
    }

    public void setWeek_ID(String week_ID) {
        Week_ID = week_ID;
    }

    public String getWeek_Name() {
        return Week_Name;
    }

    public void setWeek_Name(String week_Name) {
        Week_Name = week_Name;
    }

    public String getSchedule_ID() {
        return Schedule_ID;
    }

    public void setSchedule_ID(String schedule_ID) {
        Schedule_ID = schedule_ID;
    }

    public String getGSD_ID() {
        return GSD_ID;
    }

    public void setGSD_ID(String GSD_ID) {
        this.GSD_ID = GSD_ID;
    }

    public String getSchedule_StartPage() {
        return Schedule_StartPage;
    }

    public void setSchedule_StartPage(String schedule_StartPage) {
        Schedule_StartPage = schedule_StartPage;
    }

    public String getSchedule_EndPage() {
        return Schedule_EndPage;
    }

    public void setSchedule_EndPage(String schedule_EndPage) {
        Schedule_EndPage = schedule_EndPage;
    }

    public String getGSD_GradeID() {
        return GSD_GradeID;
    }

    public void setGSD_GradeID(String GSD_GradeID) {
        this.GSD_GradeID = GSD_GradeID;
    }

    public String getGSD_SubjectID() {
        return GSD_SubjectID;
    }

    public void setGSD_SubjectID(String GSD_SubjectID) {
        this.GSD_SubjectID = GSD_SubjectID;
    }

    public String getDoc_ID() {
        return Doc_ID;
    }

    public void setDoc_ID(String doc_ID) {
        Doc_ID = doc_ID;
    }

    public String getGrade_GradeText() {
        return Grade_GradeText;
    }

    public void setGrade_GradeText(String grade_GradeText) {
        Grade_GradeText = grade_GradeText;
    }

    public String getSubject_ID() {
        return Subject_ID;
    }

    public void setSubject_ID(String subject_ID) {
        Subject_ID = subject_ID;
    }

    public String getSubject_Name() {
        return Subject_Name;
    }

    public void setSubject_Name(String subject_Name) {
        Subject_Name = subject_Name;
    }

    public String getDoc_Name() {
        return Doc_Name;
    }

    public void setDoc_Name(String doc_Name) {
        Doc_Name = doc_Name;
    }

    public String getDoc_URL() {
        return Doc_URL;
    }

    public void setDoc_URL(String doc_URL) {
        Doc_URL = doc_URL;
    }

    /**
     * Returns the stored reference itself, so a caller that changes the returned list changes the
     * list this object holds.
     */
    public List<ExaminationFlipBook> getLstLetterReportdata() {
        return lstLetterReportdata;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes the caller makes to that list
     * show through this object.
     */
    public void setLstLetterReportdata(List<ExaminationFlipBook> lstLetterReportdata) {
        this.lstLetterReportdata = lstLetterReportdata;
    }
}
