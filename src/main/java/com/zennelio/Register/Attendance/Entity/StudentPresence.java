/*
 * Holds one row of a presence report as strings: Person_Name, TotalPresent, TotalDay, percentage
 * and thirty-one numbered cells from one to ThirtyOne, each exposed through a plain getter and
 * setter. Nothing is computed or checked here, and every value is null until set; the class is
 * Serializable, so a whole row can move as one object.
 */
package com.zennelio.Register.Attendance.Entity;

import java.io.Serializable;

/**
 * Cells are separate named fields with no indexed access, so code that fills cell n must call the
 * matching setter: for n = 12 that is setTweleve, for n = 14 setFourTeen, and for n = 20
 * setTewenty.
 */
public class StudentPresence implements Serializable {
    /**
     * Returns only what setPercentage stored; it is not derived from TotalPresent and TotalDay.
     * With TotalPresent "18" and TotalDay "20", this still returns null until a caller sets it.
     */
    public String getPercentage() {
        return percentage;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    /**
     * Declared after its accessors, unlike the other fields; placement has no effect in Java.
     */
    private String percentage;
    /**
     * TotalPresent and TotalDay are strings, so any arithmetic needs parsing by the caller, and
     * nothing keeps TotalPresent at or below TotalDay.
     */
    private String TotalPresent;
    private String TotalDay;
    private String Person_Name;
    /**
     * Numbered cells vary in capitalization and spelling (one, Two, Tweleve, fourTeen, Tewenty),
     * and each accessor pair follows its own field's spelling, so search by the name as written.
     */
    private String one;
    private String Two;
    private String Three;
    private String Four;
    private String Five;
    private String Six;
    private String Seven;
    private String Eight;
    private String Nine;
    private String Ten;
    private String Eleven;
    private String Tweleve;
    private String Thirteen;
    private String fourTeen;
    private String fifTeen;
    private String sixteen;
    private String seventeen;
    private String Eighteen;
    private String Nineteen;
    private String Tewenty;
    private String TwentyOne;
    private String TwentyTwo;
    private String TwentyThree;
    private String TwentyFour;
    private String TwentyFive;
    private String TwentySix;
    private String TwentySeven;
    private String TwentyEight;
    private String TwentyNine;
    private String Thirty;
    private String ThirtyOne;


    /**
     * Returned as stored; an empty string and null are different values, and nothing here
     * normalizes one to the other.
     */
    public String getTotalPresent() {
        return TotalPresent;
    }

    public void setTotalPresent(String value) {
        this.TotalPresent = value;
    }


    public String getTotalDay() {
        return TotalDay;
    }

    public void setTotalDay(String value) {
        this.TotalDay = value;
    }


    public String getPerson_Name() {
        return Person_Name;
    }

    /**
     * Accepts any string, including null or an empty name; no trimming is done.
     */
    public void setPerson_Name(String value) {
        this.Person_Name = value;
    }

    /**
     * getOne returns the lowercase field one; the mixed case of the fields does not show in the
     * accessor names.
     */
    public String getOne() {
        return one;
    }

    public void setOne(String one) {
        this.one = one;
    }

    public String getTwo() {
        return Two;
    }

    public void setTwo(String two) {
        this.Two = two;
    }

    public String getThree() {
        return Three;
    }

    public void setThree(String three) {
        this.Three = three;
    }

    public String getFour() {
        return Four;
    }

    public void setFour(String four) {
        this.Four = four;
    }

    public String getFive() {
        return Five;
    }

    public void setFive(String five) {
        this.Five = five;
    }

    public String getSix() {
        return Six;
    }

    public void setSix(String six) {
        this.Six = six;
    }

    public String getSeven() {
        return Seven;
    }

    public void setSeven(String seven) {
        this.Seven = seven;
    }

    public String getEight() {
        return Eight;
    }

    public void setEight(String eight) {
        this.Eight = eight;
    }

    public String getNine() {
        return Nine;
    }

    public void setNine(String nine) {
        this.Nine = nine;
    }

    public String getTen() {
        return Ten;
    }

    public void setTen(String ten) {
        this.Ten = ten;
    }

    public String getEleven() {
        return Eleven;
    }

    public void setEleven(String eleven) {
        this.Eleven = eleven;
    }

    /**
     * Named getTweleve after its field; there is no differently spelled alias.
     */
    public String getTweleve() {
        return Tweleve;
    }

    public void setTweleve(String tweleve) {
        this.Tweleve = tweleve;
    }

    public String getThirteen() {
        return Thirteen;
    }

    public void setThirteen(String thirteen) {
        this.Thirteen = thirteen;
    }

    /**
     * getFourTeen and getFifTeen keep the inner capital of their fields, while getSixteen and
     * getSeventeen do not.
     */
    public String getFourTeen() {
        return fourTeen;
    }

    public void setFourTeen(String fourTeen) {
        this.fourTeen = fourTeen;
    }


    public String getFifTeen() {
        return fifTeen;
    }

    public void setFifTeen(String fifTeen) {
        this.fifTeen = fifTeen;
    }

    public String getSixteen() {
        return sixteen;
    }

    public void setSixteen(String sixteen) {
        this.sixteen = sixteen;
    }

    public String getSeventeen() {
        return seventeen;
    }

    public void setSeventeen(String seventeen) {
        this.seventeen = seventeen;
    }

    public String getEighteen() {
        return Eighteen;
    }

    public void setEighteen(String Eighteen) {
        this.Eighteen = Eighteen;
    }

    public String getNineteen() {
        return Nineteen;
    }

    public void setNineteen(String Nineteen) {
        this.Nineteen = Nineteen;
    }

    /**
     * getTewenty sits between getNineteen and getTwentyOne and is the only accessor for cell
     * twenty.
     */
    public String getTewenty() {
        return Tewenty;
    }

    public void setTewenty(String Tewenty) {
        this.Tewenty = Tewenty;
    }

    public String getTwentyOne() {
        return TwentyOne;
    }

    public void setTwentyOne(String TwentyOne) {
        this.TwentyOne = TwentyOne;
    }

    public String getTwentyTwo() {
        return TwentyTwo;
    }

    public void setTwentyTwo(String TwentyTwo) {
        this.TwentyTwo = TwentyTwo;
    }

    public String getTwentyThree() {
        return TwentyThree;
    }

    public void setTwentyThree(String TwentyThree) {
        this.TwentyThree = TwentyThree;
    }

    public String getTwentyFour() {
        return TwentyFour;
    }

    public void setTwentyFour(String TwentyFour) {
        this.TwentyFour = TwentyFour;
    }


    public String getTwentyFive() {
        return TwentyFive;
    }

    public void setTwentyFive(String TwentyFive) {
        this.TwentyFive = TwentyFive;
    }

    public String getTwentySix() {
        return TwentySix;
    }

    public void setTwentySix(String TwentySix) {
        this.TwentySix = TwentySix;
    }


    public String getTwentySeven() {
        return TwentySeven;
    }

    public void setTwentySeven(String TwentySeven) {
        this.TwentySeven = TwentySeven;
    }

    public String getTwentyEight() {
        return TwentyEight;
    }

    public void setTwentyEight(String TwentyEight) {
        this.TwentyEight = TwentyEight;
    }

    public String getTwentyNine() {
        return TwentyNine;
    }

    public void setTwentyNine(String TwentyNine) {
        this.TwentyNine = TwentyNine;
    }

    public String getThirty() {
        return Thirty;
    }

    public void setThirty(String Thirty) {
        this.Thirty = Thirty;
    }

    /**
     * Any cell not set, such as ThirtyOne when only thirty cells were filled, reads back as null,
     * so readers must handle null per cell.
     */
    public String getThirtyOne() {
        return ThirtyOne;
    }

    public void setThirtyOne(String ThirtyOne) {
        this.ThirtyOne = ThirtyOne;
    }
}
