/*
 * Holds one absent-reason record as six String values with matching getters and setters. Unlike
 * the other entity classes shown, it has no Gson helpers and does not implement Serializable.
 */
package com.zennelio.entity;

public class AbsentReason
{
    public String getAbsentReason_Id()
    {
        return AbsentReason_Id;
    }

    public void setAbsentReason_Id(String absentReason_Id)
    {
        AbsentReason_Id = absentReason_Id;
    }

    public String getAbsentReason_Comments()
    {
        return AbsentReason_Comments;
    }

    public void setAbsentReason_Comments(String absentReason_Comments)
    {
        AbsentReason_Comments = absentReason_Comments;
    }

    public String getAbsentReason_AddedOn()
    {
        return AbsentReason_AddedOn;
    }

    public void setAbsentReason_AddedOn(String absentReason_AddedOn)
    {
        AbsentReason_AddedOn = absentReason_AddedOn;
    }

    public String getAbsentReason_IsActive()
    {
        return AbsentReason_IsActive;
    }

    public void setAbsentReason_IsActive(String absentReason_IsActive)
    {
        AbsentReason_IsActive = absentReason_IsActive;
    }

    public String getP02_AddedBy()
    {
        return P02_AddedBy;
    }

    public void setP02_AddedBy(String p02_AddedBy)
    {
        P02_AddedBy = p02_AddedBy;
    }

    public String getO12_AddedBy()
    {
        return O12_AddedBy;
    }

    public void setO12_AddedBy(String o12_AddedBy)
    {
        O12_AddedBy = o12_AddedBy;
    }

    /**
     * These fields are public, so code can read or write them directly as well as through the
     * accessors. Both routes reach the same storage, no setter adds checks, and each field starts
     * as null.
     */
    public String AbsentReason_Id;
    public String AbsentReason_Comments;
    public String AbsentReason_AddedOn;
    public String AbsentReason_IsActive;
    public String P02_AddedBy;
    public String O12_AddedBy;

}
