/*
 * Holds one responsibility record as plain String fields, used both as the request body and as the
 * response body of the return call. The adapter fills the person ID, mobile, school code, head ID
 * and mobile, AddedOn and Responsibility before sending. Every field starts as null until a setter
 * runs. Being Serializable lets instances travel in an Intent extra or Bundle.
 */
package com.zennelio.Register.Dayitva.Model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields changes it.
 */
public class DaituaSaupe implements Serializable
{
    private String DaituwaID;
    private String Daituwa_Persion_Id;
    private String Head_Person_Id;
    private String Daituwa_Mobileno;
    private String School_Code;
    private String Daituwa_From;
    private String Daituwa_To;
    /**
     * Set by the adapter as a dd/MM/yyyy HH:mm:ss string, not as a date type.
     */
    private String AddedOn;
    private String Head_Mobile_No;
    /**
     * The adapter sets "Return" here for a return request.
     */
    private String Responsibility;
    private String ResultString;

    public String getResponsibility()
    {
        return Responsibility;
    }

    public void setResponsibility(String responsibility)
    {
        Responsibility = responsibility;
    }

    public String getResultString()
    {
        return ResultString;
    }

    public void setResultString(String resultString)
    {
        ResultString = resultString;
    }

    public String getDaituwaID()
    {
        return DaituwaID;
    }

    public void setDaituwaID(String daituwaID)
    {
        DaituwaID = daituwaID;
    }

    public String getDaituwa_Persion_Id()
    {
        return Daituwa_Persion_Id;
    }

    public void setDaituwa_Persion_Id(String daituwa_Persion_Id)
    {
        Daituwa_Persion_Id = daituwa_Persion_Id;
    }

    public String getHead_Person_Id()
    {
        return Head_Person_Id;
    }

    public void setHead_Person_Id(String head_Person_Id)
    {
        Head_Person_Id = head_Person_Id;
    }

    public String getDaituwa_Mobileno()
    {
        return Daituwa_Mobileno;
    }

    public void setDaituwa_Mobileno(String daituwa_Mobileno)
    {
        Daituwa_Mobileno = daituwa_Mobileno;
    }

    public String getSchool_Code()
    {
        return School_Code;
    }

    public void setSchool_Code(String school_Code)
    {
        School_Code = school_Code;
    }

    public String getDaituwa_From()
    {
        return Daituwa_From;
    }

    public void setDaituwa_From(String daituwa_From)
    {
        Daituwa_From = daituwa_From;
    }

    public String getDaituwa_To()
    {
        return Daituwa_To;
    }

    public void setDaituwa_To(String daituwa_To)
    {
        Daituwa_To = daituwa_To;
    }

    public String getHead_Mobile_No()
    {
        return Head_Mobile_No;
    }

    public void setHead_Mobile_No(String head_Mobile_No)
    {
        Head_Mobile_No = head_Mobile_No;
    }

    public String getAddedOn()
    {
        return AddedOn;
    }

    public void setAddedOn(String addedOn)
    {
        AddedOn = addedOn;
    }
}
