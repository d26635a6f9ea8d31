/*
 * Stores the logged-in user locally on a background thread, then saves the schools and teachers
 * from a JSON array, and opens the school main screen when it finishes. The caller passes the user
 * name and password as the first two execute parameters and the JSON array through the
 * constructor. After the user row, Gson turns the array into School_ws objects, and each one is
 * copied into a School row and then into one Teacher row per nested teacher. The user insert
 * always comes first, and the school and teacher inserts follow in array order.
 */
package com.zennelio.attendance.database.thread;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zennelio.attendance.SchoolMainActivity;
import com.zennelio.attendance.entity.AndroidUser;
import com.zennelio.attendance.entity.AndroidUserDataSource;
import com.zennelio.attendance.entity.School;
import com.zennelio.attendance.entity.SchoolDataSource;
import com.zennelio.attendance.entity.School_ws;
import com.zennelio.attendance.entity.Teacher;
import com.zennelio.attendance.entity.TeacherDataSource;
import com.zennelio.attendance.entity.Teacher_ws;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class AndroidUserDbThread extends AsyncTask<String, Integer, Boolean> {

    Context context;
    /**
     * Consumed once in doInBackground, and each element must match the School_ws shape, including
     * its nested teacher list.
     */
    private JSONArray SchoolAndteacherJsonArr;

    public AndroidUserDbThread(Context context, JSONArray SchoolAndteacherJsonArr) {
        this.context = context;
        this.SchoolAndteacherJsonArr = SchoolAndteacherJsonArr;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // Expects params[0] as the user name and params[1] as the password; with fewer than two
        // parameters the array access throws before anything is stored.
        AndroidUserDataSource datasource = new AndroidUserDataSource(context);
        datasource.open();

        AndroidUser androidUser = new AndroidUser();
        androidUser.setUserName(params[0]);
        androidUser.setPassword(params[1]);
        // The English locale keeps the digits in Western form whatever the device language; the
        // pattern gives a two-digit day, a two-digit month and a four-digit year, separated by
        // hyphens.
        final Locale en = new Locale("en");
        String currentDate = new SimpleDateFormat("dd-MM-yyyy", en).format(new Date());

        androidUser.setFirstLoginDate(currentDate);
        androidUser.setUpdateDate(currentDate);

        AndroidUserDataSource androidUserDataSource = new AndroidUserDataSource(context);
        androidUserDataSource.open();
        androidUserDataSource.insertAndroidUser(androidUser);

        // Runs only after the user row has been inserted; an exception thrown while saving schools
        // or teachers escapes doInBackground, and then onPostExecute is not reached.
        insertSchoolAndTeachersData(SchoolAndteacherJsonArr);

        // No code path returns false, so any run that completes leads onPostExecute to open the
        // main screen.
        return true;
    }

    @SuppressWarnings("serial")
    private void insertSchoolAndTeachersData(JSONArray SchoolAndteacherJsonArr) {

        Gson gson = new Gson();

        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // School_ws objects rather than maps; Gson creates an ArrayList for a Collection type,
        // which is why assigning to List works.
        Type listType = new TypeToken<Collection<School_ws>>() {
        }.getType();
        List<School_ws> lstSchool = gson.fromJson(SchoolAndteacherJsonArr.toString(), listType);

        for (School_ws schoolws : lstSchool) {
            School school = new School();
            school.setSchoolId(schoolws.getSchoolid());
            school.setSchoolCode(schoolws.getSchoolCode());
            school.setSchoolName_E(schoolws.getSchoolName());
            school.setSchoolChildren(schoolws.getSchoolChildren());

            SchoolDataSource schoolDataSource = new SchoolDataSource(context);
            schoolDataSource.insertSchool(school);

            // Each teacher takes its school code and id from the enclosing school entry, not from
            // the teacher JSON; the school's teacher list must be present for this loop to run.
            for (Teacher_ws teacherWs : schoolws.getLstTeacher()) {
                Teacher teacher = new Teacher();
                teacher.setSchoolCode(schoolws.getSchoolCode());
                teacher.setSchoolId(schoolws.getSchoolid());
                teacher.setTeacherID(teacherWs.getTeacherId());
                teacher.setTeacherName_E(teacherWs.getTeacherName());
                teacher.setTeacherMobile(teacherWs.getTeacherPhone());
                teacher.setTeacherDesignation(teacherWs.getTeacherDesignation());

                TeacherDataSource teacherDataSource = new TeacherDataSource(context);
                teacherDataSource.insertTeacher(teacher);
            }
        }
    }


    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
    }


    @Override
    protected void onPostExecute(Boolean result) {

        // Runs on the UI thread after doInBackground, so starting an activity from here is
        // allowed; the Boolean result is compared by value through autoboxing.
        if (result.equals(true)) {
            Intent loginyesneo = new Intent(context, SchoolMainActivity.class);
            context.startActivity(loginyesneo);
        }
    }


}
