/*
 * Pairs a survey id with a Date and orders instances by that date, so sorting a list of them puts
 * earlier dates first.
 */
package com.zennelio.NewKGBVAwasthapnaye.Entity;

import java.util.Date;

public class DataSorting implements Comparable{

    public String SueveyId;
    public Date MyDate;


    public String getSueveyId() {
        return SueveyId;
    }

    public void setSueveyId(String sueveyId) {
        SueveyId = sueveyId;
    }

    public Date getMyDate() {
        return MyDate;
    }

    public void setMyDate(Date myDate) {
        MyDate = myDate;
    }


    /**
     * Returns 1, 0 or -1 from Date ordering; o must be a DataSorting and both dates non-null, or
     * the cast or compare throws.
     */
    @Override
    public int compareTo(Object o) {

        if(MyDate.compareTo(((DataSorting)o).getMyDate())>0){
            return 1;
        }
        else if(MyDate.compareTo(((DataSorting)o).getMyDate())==0){
            return 0;
        }
        else{
            return -1;
        }
    }
}
