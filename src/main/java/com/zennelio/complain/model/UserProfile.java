/*
 * Holds one user's account, person, designation, location and session values as plain String
 * fields, and converts the whole object to and from JSON with Gson. Gson reads and writes the
 * fields directly by reflection, so the getters and setters play no part in conversion, and each
 * JSON key is the exact, case-sensitive field name, such as User_Id or Person_Mobile1. The two
 * static methods share no state, because each builds its own Gson. A profile can therefore be
 * turned into a JSON string, kept or passed on, and rebuilt later with createObjectFromJson.
 * Renaming any field changes its key, so that value stays null when JSON written before the rename
 * is read back.
 */
package com.zennelio.complain.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

/**
 * Implements Serializable without a declared serialVersionUID, so Java serialization derives one
 * from the class structure. Adding, removing or retyping a field changes it, and instances
 * serialized before such a change then fail to deserialize with InvalidClassException.
 */
public class UserProfile implements Serializable
{
    /**
     * This field name starts in lower case, unlike the other fields, so its JSON key is result and
     * not Result. Gson matches keys case-sensitively, so a Result key would be ignored.
     */
    private String result;
	private String User_Id;
    private String User_LoginName;
    private String Designation_Id;
    private String Person_Id;
    private String Mother_ID;
    private String Father_ID;
    private String Person_Name;
    private String Person_Mobile1;
    private String Designation_Name;
    private String SessionId;
    private String Designation_MobNo;
    private String PersonDesig_Id;
    private String Person_Mobile2;
    private String Person_Mobile3;
    private String Designation_E_Mail;
    /**
     * AttemptCount is a String like every other field in this class, so any counting needs parsing
     * by the caller. It stays null until it is set or read from JSON that has an AttemptCount key.
     */
    public String getAttemptCount() {
        return AttemptCount;
    }

    /**
     * Setters here store the value exactly as given, with no validation, trimming or null check.
     * Passing null clears the value, and an empty string is stored as it is.
     */
    public void setAttemptCount(String mAttemptCount) {
        AttemptCount = mAttemptCount;
    }

    private String AttemptCount;


    /**
     * Serializes every non-null field, Password and SessionValue included when they are set, into
     * a JSON object keyed by field name. A null obj yields the text null rather than an exception.
     */
    public static String createJsonFromUserProfileobject(UserProfile obj){
    	
        final Gson gson = new Gson();
        final Type type = new TypeToken<UserProfile>() {}.getType();
        return gson.toJson(obj, type);
    }
    
    /**
     * Rebuilds a profile from JSON text. Keys that match field names fill those fields, unknown
     * keys are ignored, and missing keys leave their fields null. A null or empty input returns
     * null, and malformed JSON throws JsonSyntaxException, so callers must handle both cases
     * before using the result.
     */
    public static UserProfile createObjectFromJson(String json)
    {
        final Gson gson = new Gson();
        final Type type = new TypeToken<UserProfile>() {}.getType();
        
        // A JSON number or boolean under a key is read into the String field as its text, so
        // {"AttemptCount": 3} makes getAttemptCount() return 3 as a String.
        return gson.fromJson(json, type);
    }
    /**
     * Where a field is declared among the methods does not affect whether Gson reads or writes it.
     * Every non-static, non-transient field takes part, wherever it is declared.
     */
    private String APIURL;
    private String AreaType;
    private String District_Id;
    private String Block_Id;
    private String Panchayat_Name;
    private String Block_Name;
    private String District_Name;
    private String GeoRegionCode;
    private String GeoRegionName;
    private String Person_AADHAARNo;
    private String GeoRegionTypeName;
    /**
     * IsSuspected, like User_IsAlreadyLoggedIn further down, holds a flag as text rather than as a
     * boolean. Tests against it must compare strings, and must treat null as a separate case for
     * when the key was absent.
     */
    private String IsSuspected;
    private String Person_DOB;
    private String P01_Gender;
	private String Person_HName;
    private String Designation_HName;
    private String Person_Email_Personal;
    private String Father_Name;

    public String getPerson_AddressLine1() {
        return Person_AddressLine1;
    }

    public void setPerson_AddressLine1(String person_AddressLine1) {
        Person_AddressLine1 = person_AddressLine1;
    }

    private String Person_AddressLine1;
    private String PersonEmail_EmailID;

    public String getPerson_DOB() {
        return Person_DOB;
    }

    public void setPerson_DOB(String person_DOB) {
        Person_DOB = person_DOB;
    }

    public String getPerson_AADHAARNo() {
        return Person_AADHAARNo;
    }

    public void setPerson_AADHAARNo(String person_AADHAARNo) {
        Person_AADHAARNo = person_AADHAARNo;
    }

    public String getFather_Name() {
        return Father_Name;
    }

    public void setFather_Name(String father_Name) {
        Father_Name = father_Name;
    }

    public String getMother_Name() {
        return Mother_Name;
    }

    public void setMother_Name(String mother_Name) {
        Mother_Name = mother_Name;
    }

    private String Mother_Name;

    public String getFather_ID() {
        return Father_ID;
    }

    public void setFather_ID(String father_ID) {
        Father_ID = father_ID;
    }

    public String getMother_ID() {
        return Mother_ID;
    }

    public void setMother_ID(String mother_ID) {
        Mother_ID = mother_ID;
    }

    public String getSchoolType() {
        return SchoolType;
    }

    public void setSchoolType(String schoolType) {
        SchoolType = schoolType;
    }

    private String SchoolType;

    public String getDISESchoolCode() {
        return DISESchoolCode;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. Without it, the
     * assignment would write the parameter to itself and leave the field unchanged.
     */
    public void setDISESchoolCode(String DISESchoolCode) {
        this.DISESchoolCode = DISESchoolCode;
    }

    private String DISESchoolCode;
    public String getUserType_Id() {
        return UserType_Id;
    }

    public void setUserType_Id(String userType_Id) {
        // Here the parameter differs from the field only in the case of its first letter, so the
        // bare name on the left refers to the field.
        UserType_Id = userType_Id;
    }

    private String UserType_Id;

    public String getDistrict_Code() {
        return District_Code;
    }

    public void setDistrict_Code(String districtCode) {
        District_Code = districtCode;
    }

    private String District_Code;
    public String getResult()
    {
        return result;
    }

    public void setResult(String result)
    {
        this.result = result;
    }

    public String getUser_IsAlreadyLoggedIn() {
        return User_IsAlreadyLoggedIn;
    }

    public void setUser_IsAlreadyLoggedIn(String user_IsAlreadyLoggedIn) {
        User_IsAlreadyLoggedIn = user_IsAlreadyLoggedIn;
    }

    private String User_IsAlreadyLoggedIn;

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * Password is neither transient nor static, so it takes part in both Java serialization and
     * Gson conversion. Marking it transient would drop it from both.
     */
    private String Password;

    public String getSessionValue() {
        return SessionValue;
    }

    public void setSessionValue(String sessionValue) {
        SessionValue = sessionValue;
    }

    /**
     * SessionValue and SessionId are separate fields with separate JSON keys, so setting one does
     * not affect the other.
     */
    private String SessionValue;
    
	public String getPerson_HName() {
		return Person_HName;
	}
	public void setPerson_HName(String person_HName) {
		Person_HName = person_HName;
	}
 
	public String getDesignation_HName() {
		return Designation_HName;
	}
	public void setDesignation_HName(String designation_HName) {
		Designation_HName = designation_HName;
	}
	 
    public String getPerson_Email_Personal() {
		return Person_Email_Personal;
	}
	public void setPerson_Email_Personal(String person_Email_Personal) {
		Person_Email_Personal = person_Email_Personal;
	}
	public String getUser_Id() {
		return User_Id;
	}
	public void setUser_Id(String user_Id) {
		User_Id = user_Id;
	}
	public String getPerson_Id() {
		return Person_Id;
	}
	public void setPerson_Id(String person_Id) {
		Person_Id = person_Id;
	}
	public String getUser_LoginName() {
		return User_LoginName;
	}
	public void setUser_LoginName(String user_LoginName) {
		User_LoginName = user_LoginName;
	}
	public String getPerson_Name() {
		return Person_Name;
	}
	public void setPerson_Name(String person_Name) {
		Person_Name = person_Name;
	}
	public String getDesignation_MobNo() {
		return Designation_MobNo;
	}
	public void setDesignation_MobNo(String designation_MobNo) {
		Designation_MobNo = designation_MobNo;
	}
	public String getPerson_Mobile1() {
		return Person_Mobile1;
	}
	public void setPerson_Mobile1(String person_Mobile1) {
		Person_Mobile1 = person_Mobile1;
	}
	public String getPerson_Mobile2() {
		return Person_Mobile2;
	}
	public void setPerson_Mobile2(String person_Mobile2) {
		Person_Mobile2 = person_Mobile2;
	}
	public String getPerson_Mobile3() {
		return Person_Mobile3;
	}
	public void setPerson_Mobile3(String person_Mobile3) {
		Person_Mobile3 = person_Mobile3;
	}
	public String getDesignation_E_Mail() {
		return Designation_E_Mail;
	}
	public void setDesignation_E_Mail(String designation_E_Mail) {
		Designation_E_Mail = designation_E_Mail;
	}
	public String getPersonEmail_EmailID() {
		return PersonEmail_EmailID;
	}
	public void setPersonEmail_EmailID(String personEmail_EmailID) {
		PersonEmail_EmailID = personEmail_EmailID;
	}
	public String getDistrict_Name() {
		return District_Name;
	}
	public void setDistrict_Name(String district_Name) {
		District_Name = district_Name;
	}
	public String getP01_Gender() {
		return P01_Gender;
	}
	public void setP01_Gender(String p01_Gender) {
		P01_Gender = p01_Gender;
	}
	public String getGeoRegionTypeName() {
		return GeoRegionTypeName;
	}
	public void setGeoRegionTypeName(String geoRegionTypeName) {
		GeoRegionTypeName = geoRegionTypeName;
	}
	public String getPersonDesig_Id() {
		return PersonDesig_Id;
	}
	public void setPersonDesig_Id(String personDesig_Id) {
		PersonDesig_Id = personDesig_Id;
	}
	public String getBlock_Name() {
		return Block_Name;
	}
	public void setBlock_Name(String block_Name) {
		Block_Name = block_Name;
	}
	public String getPanchayat_Name() {
		return Panchayat_Name;
	}
	public void setPanchayat_Name(String panchayat_Name) {
		Panchayat_Name = panchayat_Name;
	}
	public String getSessionId() {
		return SessionId;
	}
	public void setSessionId(String sessionId) {
		SessionId = sessionId;
	}
	public String getGeoRegionName() {
		return GeoRegionName;
	}
	public void setGeoRegionName(String geoRegionName) {
		GeoRegionName = geoRegionName;
	}
	public String getGeoRegionCode() {
		return GeoRegionCode;
	}
	public void setGeoRegionCode(String geoRegionCode) {
		GeoRegionCode = geoRegionCode;
	}
	public String getPhotoPath() {
		return PhotoPath;
	}
	public void setPhotoPath(String photoPath) {
		PhotoPath = photoPath;
	}
	private String PhotoPath;
	public String getAreaType() {
		return AreaType;
	}
	public void setAreaType(String areaType) {
		AreaType = areaType;
	}
	/**
	 * BlockTownId is independent of Block_Id and Town_Id. No method here derives one from the
	 * others, so each must be set, or read from JSON, on its own.
	 */
	private String BlockTownId;
	public String getBlockTownId() {
		return BlockTownId;
	}
	public void setBlockTownId(String blockTownId) {
		BlockTownId = blockTownId;
	}

    public String getDistrict_Id() {
        return District_Id;
    }

    public void setDistrict_Id(String district_Id) {
        District_Id = district_Id;
    }

    public String getBlock_Id() {
        return Block_Id;
    }

    public void setBlock_Id(String block_Id) {
        Block_Id = block_Id;
    }
    private String Town_Id;

    public String getTown_Id() {
        return Town_Id;
    }

    public void setTown_Id(String town_Id) {
        Town_Id = town_Id;
    }

    public String getSchoolCategory() {
        return SchoolCategory;
    }

    public void setSchoolCategory(String mSchoolCategory) {
        this.SchoolCategory = mSchoolCategory;
    }

    public String getSchoolClassTypeActual_Id() {
        return SchoolClassTypeActual_Id;
    }

    public void setSchoolClassTypeActual_Id(String mSchoolClassTypeActual_Id) {
        this.SchoolClassTypeActual_Id = mSchoolClassTypeActual_Id;
    }

    private String SchoolClassTypeActual_Id;

    private String SchoolCategory;

	/**
	 * APIURL is only stored and returned here; this class builds no requests from it.
	 */
	public String getAPIURL() {
		return APIURL;
	}
	public void setAPIURL(String aPIURL) {
		APIURL = aPIURL;
	}

    public String getIsSuspected() {
        return IsSuspected;
    }

    public void setIsSuspected(String isSuspected) {
        IsSuspected = isSuspected;
    }

    public String getDesignation_Id() {
        return Designation_Id;
    }

    public void setDesignation_Id(String mDesignation_Id) {
        Designation_Id = mDesignation_Id;
    }

    public String getDesignation_Name() {
        return Designation_Name;
    }

    public void setDesignation_Name(String mDesignation_Name) {

        Designation_Name = mDesignation_Name;
    }
}
