/*
 * Holds one photo record as public text fields with plain accessors and no other logic. Gson fills
 * it by exact field name when it appears in an entry's lstPhoto array, so each JSON key must use
 * the field's own spelling, including MDMRP_Lattitude.
 */
package com.zennelio.Teacher;

import java.io.Serializable;

/**
 * Serializing an owning entry also serializes its photos, which works only if both this class and
 * the runtime list type are Serializable.
 */
public class MR_MDMRegisterPhoto  implements Serializable
{

		public String 
							 MDMRP_ID;
							 
				public String getMDMRP_ID() 
				{
					return MDMRP_ID ;
				} 
				
				public void setMDMRP_ID(String value) 
				{
					this.MDMRP_ID = value;
				}
				
	public String 
							 MDMRP_MDMRID;
							 
				public String getMDMRP_MDMRID() 
				{
					return MDMRP_MDMRID ;
				} 
				
				public void setMDMRP_MDMRID(String value) 
				{
					this.MDMRP_MDMRID = value;
				}
				
	public String 
							 MDMRP_PhotoFor;
							 
				public String getMDMRP_PhotoFor() 
				{
					return MDMRP_PhotoFor ;
				} 
				
				public void setMDMRP_PhotoFor(String value) 
				{
					this.MDMRP_PhotoFor = value;
				}
				
	/**
	 * The upload task opens the local file from this value, as a content URI when the file name
	 * contains .pdf. After a successful upload it overwrites the value with the server path.
	 */
	public String 
							 MDMRP_FilePath;
							 
				public String getMDMRP_FilePath() 
				{
					return MDMRP_FilePath ;
				} 
				
				public void setMDMRP_FilePath(String value) 
				{
					this.MDMRP_FilePath = value;
				}
				
	/**
	 * Used as the last segment of the server folder path and, trimmed, as the FileName header of
	 * each upload request.
	 */
	public String 
							 MDMRP_FileName;
							 
				public String getMDMRP_FileName() 
				{
					return MDMRP_FileName ;
				} 
				
				public void setMDMRP_FileName(String value) 
				{
					this.MDMRP_FileName = value;
				}
				
	public String 
							 MDMRP_ClickedAT;
							 
				public String getMDMRP_ClickedAT() 
				{
					return MDMRP_ClickedAT ;
				} 
				
				public void setMDMRP_ClickedAT(String value) 
				{
					this.MDMRP_ClickedAT = value;
				}
				
	public String 
							 MDMRP_Lattitude;
							 
				public String getMDMRP_Lattitude() 
				{
					return MDMRP_Lattitude ;
				} 
				
				public void setMDMRP_Lattitude(String value) 
				{
					this.MDMRP_Lattitude = value;
				}
				
	public String 
							 MDMRP_Longitude;
							 
				public String getMDMRP_Longitude() 
				{
					return MDMRP_Longitude ;
				} 
				
				public void setMDMRP_Longitude(String value) 
				{
					this.MDMRP_Longitude = value;
				}
				
	public String 
							 IsSynced;
							 
				public String getIsSynced() 
				{
					return IsSynced ;
				} 
				
				public void setIsSynced(String value) 
				{
					this.IsSynced = value;
				}
				
	/**
	 * After a photo uploads successfully, the task marks its stored row through this value.
	 */
	public String 
							 Common_Id;
							 
				public String getCommon_Id() 
				{
					return Common_Id ;
				} 
				
				public void setCommon_Id(String value) 
				{
					this.Common_Id = value;
				}
				
}
