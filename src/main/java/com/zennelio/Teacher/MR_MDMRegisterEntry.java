/*
 * Holds one register entry as public text fields plus a list of photo records, and converts single
 * entries or lists of them to and from JSON with Gson. Gson matches JSON keys to fields by their
 * exact names, so keys such as MDMR_1to5Count or Common_Id must use the field spelling, and a key
 * that is absent leaves its field null. The accessors only read or write their fields. Each static
 * helper builds its own Gson instance, so the helpers keep no state and can be called in any
 * order.
 */
package com.zennelio.Teacher;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Has only the implicit no-argument constructor, which Gson uses to create an instance before it
 * fills the fields.
 */
public class MR_MDMRegisterEntry implements Serializable {
		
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
				
	/**
	 * Kept as text rather than boolean: Gson reads a JSON true here as the string "true", so any
	 * test must compare text.
	 */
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
				
	public String 
							 MDMR_ID;
							 
				public String getMDMR_ID() 
				{
					return MDMR_ID ;
				} 
				
				public void setMDMR_ID(String value) 
				{
					this.MDMR_ID = value;
				}
				
	public String 
							 MDMR_SchoolCode;
							 
				public String getMDMR_SchoolCode() 
				{
					return MDMR_SchoolCode ;
				} 
				
				public void setMDMR_SchoolCode(String value) 
				{
					this.MDMR_SchoolCode = value;
				}
				
	public String 
							 MDMR_Month;
							 
				public String getMDMR_Month() 
				{
					return MDMR_Month ;
				} 
				
				public void setMDMR_Month(String value) 
				{
					this.MDMR_Month = value;
				}
				
	public String 
							 MDMR_Year;
							 
				public String getMDMR_Year() 
				{
					return MDMR_Year ;
				} 
				
				public void setMDMR_Year(String value) 
				{
					this.MDMR_Year = value;
				}
				
	/**
	 * Counts are kept as text; Gson stores a JSON number here as its digits, so 12 becomes "12"
	 * and 12.0 becomes "12.0", and callers must parse the value before doing arithmetic.
	 */
	public String 
							 MDMR_1to5Count;
							 
				public String getMDMR_1to5Count() 
				{
					return MDMR_1to5Count ;
				} 
				
				public void setMDMR_1to5Count(String value) 
				{
					this.MDMR_1to5Count = value;
				}
				
	public String 
							 MDMR_6to8Count;
							 
				public String getMDMR_6to8Count() 
				{
					return MDMR_6to8Count ;
				} 
				
				public void setMDMR_6to8Count(String value) 
				{
					this.MDMR_6to8Count = value;
				}
				
	public String 
							 MDMR_AddedBy;
							 
				public String getMDMR_AddedBy() 
				{
					return MDMR_AddedBy ;
				} 
				
				public void setMDMR_AddedBy(String value) 
				{
					this.MDMR_AddedBy = value;
				}
				
	public String 
							 MDMR_AddedOn;
							 
				public String getMDMR_AddedOn() 
				{
					return MDMR_AddedOn ;
				} 
				
				public void setMDMR_AddedOn(String value) 
				{
					this.MDMR_AddedOn = value;
				}
				
	public String 
							 MDMR_IsActive;
							 
				public String getMDMR_IsActive() 
				{
					return MDMR_IsActive ;
				} 
				
				public void setMDMR_IsActive(String value) 
				{
					this.MDMR_IsActive = value;
				}
				
	public String 
							 MDMR_TotalMealServed;
							 
				public String getMDMR_TotalMealServed() 
				{
					return MDMR_TotalMealServed ;
				} 
				
				public void setMDMR_TotalMealServed(String value) 
				{
					this.MDMR_TotalMealServed = value;
				}
				
	public String 
							 MDMR_Date;
							 
				public String getMDMR_Date() 
				{
					return MDMR_Date ;
				} 
				
				public void setMDMR_Date(String value) 
				{
					this.MDMR_Date = value;
				}
				

    /**
     * Gson builds MR_MDMRegisterPhoto objects from a nested JSON array under the key lstPhoto, and
     * the field stays null when that key is missing; the setter stores the given list itself
     * without copying it.
     */
    public List<MR_MDMRegisterPhoto> lstPhoto;
				
            public List<MR_MDMRegisterPhoto> getLstPhoto()
            {
                return lstPhoto;
            }

            public void setLstPhoto(List<MR_MDMRegisterPhoto> value)
            {
                lstPhoto = value;
            }
            
            
            /**
             * Carries a status text through the same JSON mapping as the data fields; this class
             * only stores it.
             */
            public String 
                                         ResultString;
                                         
                            public String getResultString() 
                            {
                                return ResultString ;
                            } 
                            
                            public void setResultString(String value) 
                            {
                                this.ResultString = value;
                            }
                     
                   
		   /***************************************************************************
		    		*Method Name - createListFromJson
		    		*Method Purpose - this method is used to create list of  MR_MDMRegisterEntry 
		    		*from json string .
		    		*Input Parameters	:JSON string
		    		*Returns			:List of MR_MDMRegisterEntry
		    		***************************************************************************/
				   		 	public static List<MR_MDMRegisterEntry> createListFromJson(String jsonString)
			 			{
				 				 // A new Gson is made on each call. The anonymous TypeToken
				 				 // subclass keeps the List element type at runtime; without it
				 				 // Gson would fill the list with generic maps instead of entries.
				 				 Gson gson=new Gson();
				 				// A null input returns null, and text that is not a JSON array of
				 				// objects throws JsonSyntaxException.
				 				return gson.fromJson(jsonString,new TypeToken<List<MR_MDMRegisterEntry>>(){}.getType());
				 			}

					/***************************************************************************
					 *Method Name - createObjFromJson
					 *Method Purpose - this method is used to create  MR_MDMRegisterEntry class object
					 *from json string .
					 *Input Parameters	:JSON string
					 *Returns			:MR_MDMRegisterEntry object
					 ***************************************************************************/
					public static MR_MDMRegisterEntry createObjFromJson(String jsonString)
					{
						Gson gson=new Gson();
						// For a non-generic class this token is equivalent to
						// MR_MDMRegisterEntry.class, so a JSON array given here throws instead of
						// returning its first element.
						return gson.fromJson(jsonString,new TypeToken<MR_MDMRegisterEntry>(){}.getType());
					}



		/***************************************************************************
		    		*Method Name - convertL04_LeaveApplicationDatatoJson
		    		*Method Purpose - this method is used to Convert MR_MDMRegisterEntry object to JSON.
		    		*Input Parameters	:MR_MDMRegisterEntry object.
		    		*Returns			:return s JSON string.
		    		***************************************************************************/
				   		 	public static String convertL04_LeaveApplicationDatatoJson(MR_MDMRegisterEntry pMR_MDMRegisterEntry)
			 			{		  
			 				 Gson gson=new Gson();
			 				 Type mtype = new TypeToken<MR_MDMRegisterEntry>(){}.getType();
			 				// Gson omits null fields by default, so an entry with only Common_Id
			 				// set to "7" serializes to {"Common_Id":"7"}.
			 				return gson.toJson(pMR_MDMRegisterEntry,mtype);	
			 			}
				   		 	
			   		    /***************************************************************************
			        		*Method Name - convertL04_LeaveApplicationListDatatoJson
			        		*Method Purpose - this method is used to Convert MR_MDMRegisterEntry object list to JSON.
			        		*Input Parameters	:MR_MDMRegisterEntry List object.
			        		*Returns			:return s JSON string.
			        		***************************************************************************/
			    		 	public static String convertL04_LeaveApplicationListDatatoJson(List<MR_MDMRegisterEntry> pMR_MDMRegisterEntryList)
			 			{		  
			 				 Gson gson=new Gson();
			 				 Type mtype = new TypeToken<List<MR_MDMRegisterEntry>>(){}.getType();
			 				// Photos in each entry's lstPhoto are written inline as nested arrays
			 				// of objects, and an empty list gives [].
			 				return gson.toJson(pMR_MDMRegisterEntryList,mtype);	
			 			}
			    		 			 
}
