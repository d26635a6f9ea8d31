/*
 * Groups a student's result data in one of two shapes: a subject with its LearningOutcome list, or
 * a student name with a grade.
 */
package com.zennelio.result.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Each constructor fills only its own fields and the rest stay null. getStudentName returns null
 * on a subject-built object, and getLearningOutcomes returns null on a name-built one.
 */
public class StudentResult implements Serializable {
    /**
     * Unlike the other fields, this one is package-private. The constructor and setter store the
     * caller's list reference, so later changes to that list show up here.
     */
    List<LearningOutcome> learningOutcomes;
    private String StudentName;
    private String Grade;

    private String Subject;

    public StudentResult(List<LearningOutcome> learningOutcomes, String subject) {
        this.learningOutcomes = learningOutcomes;
        Subject = subject;
    }

    public StudentResult(String StudentName, String Grade) {
        this.StudentName = StudentName;
        this.Grade = Grade;
    }

    public String getSubject() {
        return Subject;
    }

    public void setSubject(String subject) {
        Subject = subject;
    }

    public List<LearningOutcome> getLearningOutcomes() {
        return learningOutcomes;
    }

    public void setLearningOutcomes(List<LearningOutcome> learningOutcomes) {
        this.learningOutcomes = learningOutcomes;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getGrade() {
        return Grade;
    }

    public void setGrade(String grade) {
        Grade = grade;
    }
}
