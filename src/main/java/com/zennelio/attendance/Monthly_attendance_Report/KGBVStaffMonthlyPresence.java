/*
 * Holds one staff member's row of a monthly presence report: identity and contact fields, one
 * string slot for each calendar day from Day1 to Day31, three totals and an in-time value. Every
 * field is a public String with a matching getter and setter. The class does no parsing,
 * validation or counting, so values come back exactly as they were set. It implements
 * Serializable, so instances can be written with Java object serialization; every field is a
 * String, which is itself serializable.
 */
package com.zennelio.attendance.Monthly_attendance_Report;

import java.io.Serializable;

/**
 * There is no explicit constructor, so the default no-argument constructor leaves every field null
 * until a setter or a direct assignment fills it.
 */
public class KGBVStaffMonthlyPresence implements Serializable {
    /**
     * Like every other field here, this is public, so callers may assign it directly and bypass
     * setPersion_Id; the accessors add no logic, so both routes give the same result.
     */
    public String Persion_Id;
    public String TeacherName;
    public String Designation;
    public String MobileNo;
    /**
     * Day1 through Day31 give a fixed slot for each possible day of a month. In a 30-day month,
     * for example, Day31 keeps whatever was last set, which is null by default. Values are
     * free-form strings that nothing in this class checks.
     */
    public String Day1;
    public String Day2;
    public String Day3;
    public String Day4;
    public String Day5;
    public String Day6;
    public String Day7;
    public String Day8;
    public String Day9;
    public String Day10;
    public String Day11;
    public String Day12;
    public String Day13;
    public String Day14;
    public String Day15;
    public String Day16;
    public String Day17;
    public String Day18;
    public String Day19;
    public String Day20;
    public String Day21;
    public String Day22;
    public String Day23;
    public String Day24;
    public String Day25;
    public String Day26;
    public String Day27;
    public String Day28;
    public String Day29;
    public String Day30;
    public String Day31;
    /**
     * The totals are stored, not derived: no method counts the Day fields. Whoever builds the row
     * must set TotalPresent, TotalWorkingDay and TotalLate so that they agree with the daily
     * values.
     */
    public String TotalPresent;
    public String TotalWorkingDay;
    public String TotalLate;
    /**
     * InTime is a single value for the whole row, not one per day.
     */
    public String InTime;

    /**
     * Each accessor in this class is a plain field read or write; a null passed to a setter is
     * stored and later returned as null.
     */
    public String getTeacherName() {
        return TeacherName;
    }

    public void setTeacherName(String teacherName) {
        TeacherName = teacherName;
    }

    public String getPersion_Id() {
        return Persion_Id;
    }

    public void setPersion_Id(String persion_Id) {
        Persion_Id = persion_Id;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String designation) {
        Designation = designation;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String mobileNo) {
        MobileNo = mobileNo;
    }

    /**
     * The day getters and setters repeat this pattern up to Day31. There is no indexed access, so
     * code that maps a day number such as 17 to a field must call getDay17 or setDay17 by name.
     */
    public String getDay1() {
        return Day1;
    }

    public void setDay1(String day1) {
        Day1 = day1;
    }

    public String getDay2() {
        return Day2;
    }

    public void setDay2(String day2) {
        Day2 = day2;
    }

    public String getDay3() {
        return Day3;
    }

    public void setDay3(String day3) {
        Day3 = day3;
    }

    public String getDay4() {
        return Day4;
    }

    public void setDay4(String day4) {
        Day4 = day4;
    }

    public String getDay5() {
        return Day5;
    }

    public void setDay5(String day5) {
        Day5 = day5;
    }

    public String getDay6() {
        return Day6;
    }

    public void setDay6(String day6) {
        Day6 = day6;
    }

    public String getDay7() {
        return Day7;
    }

    public void setDay7(String day7) {
        Day7 = day7;
    }

    public String getDay8() {
        return Day8;
    }

    public void setDay8(String day8) {
        Day8 = day8;
    }

    public String getDay9() {
        return Day9;
    }

    public void setDay9(String day9) {
        Day9 = day9;
    }

    public String getDay10() {
        return Day10;
    }

    public void setDay10(String day10) {
        Day10 = day10;
    }

    public String getDay11() {
        return Day11;
    }

    public void setDay11(String day11) {
        Day11 = day11;
    }

    public String getDay12() {
        return Day12;
    }

    public void setDay12(String day12) {
        Day12 = day12;
    }

    public String getDay13() {
        return Day13;
    }

    public void setDay13(String day13) {
        Day13 = day13;
    }

    public String getDay14() {
        return Day14;
    }

    public void setDay14(String day14) {
        Day14 = day14;
    }

    public String getDay15() {
        return Day15;
    }

    public void setDay15(String day15) {
        Day15 = day15;
    }

    public String getDay16() {
        return Day16;
    }

    public void setDay16(String day16) {
        Day16 = day16;
    }

    public String getDay17() {
        return Day17;
    }

    public void setDay17(String day17) {
        Day17 = day17;
    }

    public String getDay18() {
        return Day18;
    }

    public void setDay18(String day18) {
        Day18 = day18;
    }

    public String getDay19() {
        return Day19;
    }

    public void setDay19(String day19) {
        Day19 = day19;
    }

    public String getDay20() {
        return Day20;
    }

    public void setDay20(String day20) {
        Day20 = day20;
    }

    public String getDay21() {
        return Day21;
    }

    public void setDay21(String day21) {
        Day21 = day21;
    }

    public String getDay22() {
        return Day22;
    }

    public void setDay22(String day22) {
        Day22 = day22;
    }

    public String getDay23() {
        return Day23;
    }

    public void setDay23(String day23) {
        Day23 = day23;
    }

    public String getDay24() {
        return Day24;
    }

    public void setDay24(String day24) {
        Day24 = day24;
    }

    public String getDay25() {
        return Day25;
    }

    public void setDay25(String day25) {
        Day25 = day25;
    }

    public String getDay26() {
        return Day26;
    }

    public void setDay26(String day26) {
        Day26 = day26;
    }

    public String getDay27() {
        return Day27;
    }

    public void setDay27(String day27) {
        Day27 = day27;
    }

    public String getDay28() {
        return Day28;
    }

    public void setDay28(String day28) {
        Day28 = day28;
    }

    public String getDay29() {
        return Day29;
    }

    public void setDay29(String day29) {
        Day29 = day29;
    }

    public String getDay30() {
        return Day30;
    }

    public void setDay30(String day30) {
        Day30 = day30;
    }

    /**
     * Day31 is the last day slot; no field exists beyond it.
     */
    public String getDay31() {
        return Day31;
    }

    public void setDay31(String day31) {
        Day31 = day31;
    }

    public String getTotalPresent() {
        return TotalPresent;
    }

    /**
     * Setting a total does not change any Day field, and setting a Day field does not update any
     * total.
     */
    public void setTotalPresent(String totalPresent) {
        TotalPresent = totalPresent;
    }

    public String getTotalWorkingDay() {
        return TotalWorkingDay;
    }

    public void setTotalWorkingDay(String totalWorkingDay) {
        TotalWorkingDay = totalWorkingDay;
    }

    public String getTotalLate() {
        return TotalLate;
    }

    public void setTotalLate(String totalLate) {
        TotalLate = totalLate;
    }

    public String getInTime() {
        return InTime;
    }

    /**
     * Changing InTime leaves TotalLate untouched; nothing in this class links the two values.
     */
    public void setInTime(String inTime) {
        InTime = inTime;
    }
}
