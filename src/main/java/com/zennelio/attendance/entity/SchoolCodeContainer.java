/*
 * Process-wide static slot for one selected school code; it stays null until some code assigns it.
 */
package com.zennelio.attendance.entity;

public class SchoolCodeContainer {

    public static String schoolCodeSelected;
}
