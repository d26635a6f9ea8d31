/*
 * Holds grade, subject and week names and IDs, plus three lists of the same type, so one instance
 * can carry the grade, subject and week option sets together. The name and list fields are public,
 * so code may read or write them directly as well as through the accessors. Both routes reach the
 * same field.
 */
package com.zennelio.Books.Entity;

import java.io.Serializable;
import java.util.List;

public class ExaminationMasterData implements Serializable {
    public String Grade_GradeText;
    public  String Subject_Name;
    public  String Week_Name;
    /**
     * Each list is stored and returned by reference without copying, and stays null, not empty,
     * until it is set.
     */
    public  List<ExaminationMasterData>lstSubjectID;
    public  List<ExaminationMasterData>lstGrade;
    public  List<ExaminationMasterData>lstWeek;
    /**
     * Only the two ID fields are private, so they can be reached only through their getters and
     * setters.
     */
    private String Grade_ID;
    private String Subject_ID;

    public String getGrade_GradeText() {
        return Grade_GradeText;
    }

    public void setGrade_GradeText(String grade_GradeText) {
        Grade_GradeText = grade_GradeText;
    }

    public List<ExaminationMasterData> getLstGrade() {
        return lstGrade;
    }

    public void setLstGrade(List<ExaminationMasterData> lstGrade) {
        this.lstGrade = lstGrade;
    }

    public String getSubject_Name() {
        return Subject_Name;
    }

    public void setSubject_Name(String subject_Name) {
        Subject_Name = subject_Name;
    }

    public List<ExaminationMasterData> getLstSubjectID() {
        return lstSubjectID;
    }

    public void setLstSubjectID(List<ExaminationMasterData> lstSubjectID) {
        this.lstSubjectID = lstSubjectID;
    }

    public String getWeek_Name() {
        return Week_Name;
    }

    public void setWeek_Name(String week_Name) {
        Week_Name = week_Name;
    }

    public List<ExaminationMasterData> getLstWeek() {
        return lstWeek;
    }

    public void setLstWeek(List<ExaminationMasterData> lstWeek) {
        this.lstWeek = lstWeek;
    }

    public String getGrade_ID() {
        return Grade_ID;
    }

    public void setGrade_ID(String grade_ID) {
        Grade_ID = grade_ID;
    }

    public String getSubject_ID() {
        return Subject_ID;
    }

    public void setSubject_ID(String subject_ID) {
        Subject_ID = subject_ID;
    }
}
