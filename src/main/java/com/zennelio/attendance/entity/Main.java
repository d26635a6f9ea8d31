/*
 * Parses a hard-coded JSON array of schools, each with a nested teacher list, into School_ws
 * objects with Gson and reads each school's id, code and name.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collection;
import java.util.List;

public class Main {

    public static void main(String[] args) {
        String json = "[{'objTeacher':[{'TeacherId':'370240','TeacherName':'Teacher One','TeacherPhone':'9000000001'},{'TeacherId':'484872','TeacherName':'Teacher Two','TeacherPhone':'9000000002'}],'Schoolid':'1','SchoolName':'Cantt Lal Kurti','SchoolCode':'09360146002'},{'objTeacher':[{'TeacherId':'370253','TeacherName':'Teacher Three','TeacherPhone':'9000000003'},{'TeacherId':'771814','TeacherName':'Teacher Four','TeacherPhone':'9000000004'},{'TeacherId':'772407','TeacherName':'Teacher Five','TeacherPhone':'9000000005'},{'TeacherId':'772408','TeacherName':'Teacher Six','TeacherPhone':'9000000006'},{'TeacherId':'772409','TeacherName':'Teacher Seven','TeacherPhone':'9000000007'}],'Schoolid':'2','SchoolName':'Cantt Lal Kurti','SchoolCode':'09360148001'}]";
        Type listType = new TypeToken<Collection<School_ws>>() {
        }.getType();

        // The TypeToken keeps the generic element type past erasure. Gson fills a Collection with
        // an ArrayList, so the result fits a List, and its lenient reading accepts the single
        // quotes in the string.
        List<School_ws> lstWS = new Gson().fromJson(json, listType);

        for (School_ws sch : lstWS) {
            sch.getSchoolid();
            sch.getSchoolCode();
            sch.getSchoolName();

        }
    }

}
