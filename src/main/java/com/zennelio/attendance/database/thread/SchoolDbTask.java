/*
 * Replaces the locally stored schools and teachers with a list received from the web service,
 * copying each service object field by field into the local School and Teacher entities. The
 * constructor used decides which context does the work: a Login_Activity or a plain Context.
 * insertSchoolAndTeachersData runs the same steps with whichever one is set. Both tables are
 * truncated first, then each school is inserted and followed by its teachers, and each school's
 * chunk counter is also saved in a preferences file named after its school code.
 */
package com.zennelio.attendance.database.thread;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.zennelio.Registration_OTP_Login_Class.Login_Activity;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.School_ws;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.Teacher_ws;

import java.util.List;

public class SchoolDbTask{
	/**
	 * Set only by the first constructor; when it is non-null it is used in place of appContext.
	 */
	Login_Activity context;
	/**
	 * Set only by the second constructor, and used only when context is null.
	 */
	Context  appContext;
    private List<School_ws> listofschool;

	public SchoolDbTask(Login_Activity context,List<School_ws> listofschool) {
		this.context = context;
        this.listofschool = listofschool;
	}

    public SchoolDbTask(Context context,List<School_ws> listofschool) {
        this.appContext = context;
        this.listofschool = listofschool;
    }




    /**
     * Wipes and refills the school and teacher tables from schoolLists, storing the given username
     * and password on every school row. It returns true on every path that finishes, since insert
     * results are only logged. The two branches do the same work and differ only in the context
     * passed to the data sources and preferences. An empty list leaves both tables empty, while a
     * null list throws after both tables are already truncated.
     */
    public boolean insertSchoolAndTeachersData(List<School_ws> schoolLists,String username,String password)
    {
        if (context != null) {

            SchoolDataSource schoolDs = new SchoolDataSource(context);
            schoolDs.open();
            // Truncating before the loop means the tables afterwards hold only the new lists with
            // no merge of old rows; a throw partway through the loop leaves them partly filled.
            schoolDs.truncateSchoolData();

            TeacherDataSource teacherDs = new TeacherDataSource(context);
            teacherDs.open();
            teacherDs.truncateTeacherData();

            for (School_ws sdata : schoolLists) {
                School sch = new School();
                sch.setSchoolId(sdata.getSchoolid());
                sch.setSchoolCode(sdata.getSchoolCode());
                sch.setSchoolChildren(sdata.getSchoolChildren());
                sch.setSchoolName_E(sdata.getSchoolName());

                // The same login credentials are copied onto every school row.
                sch.setUserName(username);
                sch.setPassword(password);
                sch.setPhotoQuality(sdata.getPhotoQuality());

                sch.setSendingAttendanceDayCount(sdata.getSendingAttendanceDayCount());

                sch.setChunkCounter(sdata.getChunkCounter());

                // Each school gets its own preferences file whose name is its school code
                // converted to a String, holding the chunk counter as a string; commit writes it
                // synchronously before the loop goes on.
                SharedPreferences sp = context.getSharedPreferences(sdata.getSchoolCode() + "", Context.MODE_PRIVATE);
                SharedPreferences.Editor sp_editor = sp.edit();
                sp_editor.putString("chunkCounter", sdata.getChunkCounter());
                sp_editor.commit();

                sch.setSchoolEnrollment(sdata.getSchoolEnrollment());
                sch.setEnrolledGirls(sdata.getEnrolledGirls());
                sch.setEnrolledBoys(sdata.getEnrolledBoys());
                // The insert result goes only to the log, so a failed insert does not change the
                // return value.
                Log.i("DEBUG", "isSchoolInserted " + schoolDs.insertSchool(sch));

                // Each teacher row is stamped with its parent school's code and id, taken from
                // sdata rather than from the teacher object.
                for (Teacher_ws teachersData : sdata.getLstTeacher()) {
                    Teacher teacher = new Teacher();
                    teacher.setSchoolCode(sdata.getSchoolCode());
                    teacher.setSchoolId(sdata.getSchoolid());
                    teacher.setTeacherID(teachersData.getTeacherId());
                    teacher.setTeacherName_E(teachersData.getTeacherName());
                    teacher.setTeacherMobile(teachersData.getTeacherPhone());
                    teacher.setTeacherDesignation(teachersData.getTeacherDesignation());
                    teacher.setDesignationID(teachersData.getTeacherDesignation_Id());
                    teacher.setClassID(teachersData.getClassID());
                    teacher.setSubjectID(teachersData.getSubjectID());
                    teacher.setIsSankulAdhikari(teachersData.getIsSankulAdhikari());
                    teacher.setClassName(teachersData.getClassName());
                    teacher.setSubjectName(teachersData.getSubjectName());
                    Log.i("DEBUG", "isTeacherInserted " + teacherDs.insertTeacher(teacher));

                }
            }
            // Both sources stay open across all schools and are closed once after the loop.
            teacherDs.close();
            schoolDs.close();

        }else{
            // Same steps as the branch above, run with the application context.
            SchoolDataSource schoolDs = new SchoolDataSource(appContext);
            schoolDs.open();
            schoolDs.truncateSchoolData();

            TeacherDataSource teacherDs = new TeacherDataSource(appContext);
            teacherDs.open();
            teacherDs.truncateTeacherData();

            for (School_ws sdata : schoolLists) {
                School sch = new School();
                sch.setSchoolId(sdata.getSchoolid());
                sch.setSchoolCode(sdata.getSchoolCode());
                sch.setSchoolChildren(sdata.getSchoolChildren());
                sch.setSchoolName_E(sdata.getSchoolName());

                sch.setUserName(username);
                sch.setPassword(password);

                sch.setPhotoQuality(sdata.getPhotoQuality());

                sch.setSendingAttendanceDayCount(sdata.getSendingAttendanceDayCount());

                sch.setChunkCounter(sdata.getChunkCounter());

                SharedPreferences sp = appContext.getSharedPreferences(sdata.getSchoolCode() + "", Context.MODE_PRIVATE);
                SharedPreferences.Editor sp_editor = sp.edit();
                sp_editor.putString("chunkCounter", sdata.getChunkCounter());
                sp_editor.commit();


                sch.setSchoolEnrollment(sdata.getSchoolEnrollment());
                sch.setEnrolledGirls(sdata.getEnrolledGirls());
                sch.setEnrolledBoys(sdata.getEnrolledBoys());
                Log.i("DEBUG", "isSchoolInserted " + schoolDs.insertSchool(sch));

                for (Teacher_ws teachersData : sdata.getLstTeacher()) {
                    Teacher teacher = new Teacher();
                    teacher.setSchoolCode(sdata.getSchoolCode());
                    teacher.setSchoolId(sdata.getSchoolid());
                    teacher.setTeacherID(teachersData.getTeacherId());
                    teacher.setTeacherName_E(teachersData.getTeacherName());
                    teacher.setTeacherMobile(teachersData.getTeacherPhone());
                    teacher.setTeacherDesignation(teachersData.getTeacherDesignation());
                    teacher.setDesignationID(teachersData.getTeacherDesignation_Id());
                    teacher.setClassID(teachersData.getClassID());
                    teacher.setSubjectID(teachersData.getSubjectID());
                    teacher.setIsSankulAdhikari(teachersData.getIsSankulAdhikari());
                    teacher.setClassName(teachersData.getClassName());
                    teacher.setSubjectName(teachersData.getSubjectName());
                    Log.i("DEBUG", "isTeacherInserted " + teacherDs.insertTeacher(teacher));

                }
            }
            teacherDs.close();
            schoolDs.close();
        }



        return true;
    }
}
