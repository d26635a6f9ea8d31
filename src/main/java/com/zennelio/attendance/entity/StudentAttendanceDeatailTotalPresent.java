package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * Per-class total of present students of a student attendance.
 */
public class StudentAttendanceDeatailTotalPresent implements Serializable {


}
