/*
 * Holds one data-usage record passed between DataUsageSource and its callers. The device id, from
 * and to dates, MB amount and transfer flag are all strings, and an integer keeps the row id.
 */
package com.zennelio.attendance.datausage;

public class DataUsage
{

    /**
     * The field names match the Data_usage_tbl columns that DataUsageSource reads and writes.
     */
    String DeviceID,DataUsageFromDate,DataUsageToDate,DataUsageInMB,isTransferedToServer;
    /**
     * Only getNotTransferredUsageData fills this, from the _id column; insertDataUsage and
     * updateDataUsage never write it.
     */
    int commonIncrementID;

    public String getDeviceID()
    {
        return DeviceID;
    }

    public void setDeviceID(String deviceID)
    {
        DeviceID = deviceID;
    }

    public String getDataUsageFromDate()
    {
        return DataUsageFromDate;
    }

    public void setDataUsageFromDate(String dataUsageFromDate)
    {
        DataUsageFromDate = dataUsageFromDate;
    }

    public String getDataUsageToDate()
    {
        return DataUsageToDate;
    }

    public void setDataUsageToDate(String dataUsageToDate)
    {
        DataUsageToDate = dataUsageToDate;
    }

    public String getDataUsageInMB()
    {
        return DataUsageInMB;
    }

    public void setDataUsageInMB(String dataUsageInMB)
    {
        DataUsageInMB = dataUsageInMB;
    }
    public String getIsTransferedToServer()
    {
        return isTransferedToServer;
    }

    public void setIsTransferedToServer(String isTransferedToServer)
    {
        this.isTransferedToServer = isTransferedToServer;
    }
    public int getCommonIncrementID()
    {
        return commonIncrementID;
    }

    public void setCommonIncrementID(int commonIncrementID)
    {
        this.commonIncrementID = commonIncrementID;
    }

}
