/*
 * Declares an empty public class Task with no members or behavior.
 */
package com.zennelio.attendance.androidservices;

public class Task
{
}
