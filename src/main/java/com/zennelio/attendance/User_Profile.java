/*
 * Holds one person's profile and login record as 34 string fields, each with a plain getter and
 * setter, and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor are a matched pair. They write and read the fields strictly in the same sequence,
 * and CREATOR is the hook the platform calls to run that constructor. createJsonFromObject turns
 * an instance into JSON text with Gson, which reads the fields directly by reflection rather than
 * through the accessors.
 */
package com.zennelio.attendance;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * Every field is a String, so IDs, ages and dates all travel as text and nothing here parses or
 * checks them.
 */
public class User_Profile implements Parcelable {

	private String Person_Id;
	private String Person_FirstName;
	private String Person_MiddleName;
	private String Person_LastName;

	/**
	 * The supervisor pair sits here in the declarations but is written to the parcel fifth and
	 * sixth, straight after the name fields. The parcel order, not the declaration order, is what
	 * must stay in step.
	 */
	private String Supervisor_PersonID;// boss PersonID
	private String Supervisor_DesigID;// boss DesignationID

	private String Person_Mobile1;
	private String Person_Mobile2;
	private String Person_Email_Work;
	private String Gender_Id;
	private String Person_DOB;
	private String Person_Age;
	private String Person_AgeAsOnDate;
	private String OrgCategory_Id;
	private String Org_Id;
	/**
	 * Both password fields are ordinary strings and go into the parcel and the Gson output exactly
	 * like every other field.
	 */
	private String User_Password;
	private String UserRetype_Password;
	private String User_LoginName;
	private String UserType;
	private String G04_DistrictId;
	private String SA05_District_Name;
	private String ProfilePhoto;
	private String Post_Id;
	private String Person_DesignationId;
	private String Person_Designation_Name;
	private String Person_FatherorHusbandName;

	public String getSupervisor_PersonID() {
		return Supervisor_PersonID;
	}

	public void setSupervisor_PersonID(String supervisor_PersonID) {
		Supervisor_PersonID = supervisor_PersonID;
	}

	public String getSupervisor_DesigID() {
		return Supervisor_DesigID;
	}

	public void setSupervisor_DesigID(String supervisor_DesigID) {
		Supervisor_DesigID = supervisor_DesigID;
	}

	public String getUserType() {
		return UserType;
	}

	public void setUserType(String userType) {
		UserType = userType;
	}

	public String getG04_DistrictId() {
		return G04_DistrictId;
	}

	public void setG04_DistrictId(String g04_DistrictId) {
		G04_DistrictId = g04_DistrictId;
	}

	public String getSA05_District_Name() {
		return SA05_District_Name;
	}

	public void setSA05_District_Name(String sA05_District_Name) {
		SA05_District_Name = sA05_District_Name;
	}

	public String getPerson_FatherorHusbandName() {
		return Person_FatherorHusbandName;
	}

	public void setPerson_FatherorHusbandName(String person_FatherorHusbandName) {
		Person_FatherorHusbandName = person_FatherorHusbandName;
	}

	public String getPerson_Id() {
		return Person_Id;
	}

	public void setPerson_Id(String person_Id) {
		Person_Id = person_Id;
	}

	public String getPerson_FirstName() {
		return Person_FirstName;
	}

	public void setPerson_FirstName(String person_FirstName) {
		Person_FirstName = person_FirstName;
	}

	public String getPerson_MiddleName() {
		return Person_MiddleName;
	}

	public void setPerson_MiddleName(String person_MiddleName) {
		Person_MiddleName = person_MiddleName;
	}

	public String getPerson_LastName() {
		return Person_LastName;
	}

	public void setPerson_LastName(String person_LastName) {
		Person_LastName = person_LastName;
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

	public String getPerson_Email_Work() {
		return Person_Email_Work;
	}

	public void setPerson_Email_Work(String person_Email_Work) {
		Person_Email_Work = person_Email_Work;
	}

	public String getGender_Id() {
		return Gender_Id;
	}

	public void setGender_Id(String gender_Id) {
		Gender_Id = gender_Id;
	}

	public String getPerson_DOB() {
		return Person_DOB;
	}

	public void setPerson_DOB(String person_DOB) {
		Person_DOB = person_DOB;
	}

	public String getPerson_Age() {
		return Person_Age;
	}

	public void setPerson_Age(String person_Age) {
		Person_Age = person_Age;
	}

	public String getPerson_AgeAsOnDate() {
		return Person_AgeAsOnDate;
	}

	public void setPerson_AgeAsOnDate(String person_AgeAsOnDate) {
		Person_AgeAsOnDate = person_AgeAsOnDate;
	}

	public String getOrgCategory_Id() {
		return OrgCategory_Id;
	}

	public void setOrgCategory_Id(String orgCategory_Id) {
		OrgCategory_Id = orgCategory_Id;
	}

	public String getOrg_Id() {
		return Org_Id;
	}

	public void setOrg_Id(String org_Id) {
		Org_Id = org_Id;
	}

	public String getUser_Password() {
		return User_Password;
	}

	public void setUser_Password(String user_Password) {
		User_Password = user_Password;
	}

	public String getUserRetype_Password() {
		return UserRetype_Password;
	}

	public void setUserRetype_Password(String userRetype_Password) {
		UserRetype_Password = userRetype_Password;
	}

	public String getUser_LoginName() {
		return User_LoginName;
	}

	public void setUser_LoginName(String user_LoginName) {
		User_LoginName = user_LoginName;
	}

	public String getProfilePhoto() {
		return ProfilePhoto;
	}

	public void setProfilePhoto(String profilePhoto) {
		ProfilePhoto = profilePhoto;
	}

	public String getPost_Id() {
		return Post_Id;
	}

	public void setPost_Id(String post_Id) {
		Post_Id = post_Id;
	}

	public String getPerson_DesignationId() {
		return Person_DesignationId;
	}

	public void setPerson_DesignationId(String person_DesignationId) {
		Person_DesignationId = person_DesignationId;
	}

	public String getPerson_Designation_Name() {
		return Person_Designation_Name;
	}

	public void setPerson_Designation_Name(String person_Designation_Name) {
		Person_Designation_Name = person_Designation_Name;
	}

	public String getPerson_District_ID() {
		return Person_District_ID;
	}

	public void setPerson_District_ID(String person_District_ID) {
		Person_District_ID = person_District_ID;
	}

	/**
	 * This field is declared between the accessors, yet it is the last value written to and read
	 * from the parcel.
	 */
	private String Person_District_ID;

	public String getLstProofType() {
		return lstProofType;
	}

	public void setLstProofType(String lstProofType) {
		this.lstProofType = lstProofType;
	}

	public String getProofTypeId() {
		return ProofTypeId;
	}

	public void setProofTypeId(String proofTypeId) {
		ProofTypeId = proofTypeId;
	}

	public String getParamanentAddress() {
		return ParamanentAddress;
	}

	public void setParamanentAddress(String paramanentAddress) {
		ParamanentAddress = paramanentAddress;
	}

	public String getProfile_Heading() {
		return Profile_Heading;
	}

	public void setProfile_Heading(String profile_Heading) {
		Profile_Heading = profile_Heading;
	}

	public String getMode() {
		return Mode;
	}

	public void setMode(String mode) {
		Mode = mode;
	}

	public String getLst_Category() {
		return lst_Category;
	}

	public void setLst_Category(String lst_Category) {
		this.lst_Category = lst_Category;
	}

	public String getProof_Number() {
		return Proof_Number;
	}

	public void setProof_Number(String proof_Number) {
		Proof_Number = proof_Number;
	}

	/**
	 * These seven fields are declared below their accessors, which Java permits for instance
	 * fields used inside methods. In the parcel they occupy positions 27 to 33, just before
	 * Person_District_ID.
	 */
	private String lstProofType;
	private String ProofTypeId;
	private String ParamanentAddress;
	private String Profile_Heading;
	private String Mode;
	private String lst_Category;
	private String Proof_Number;

	@Override
	public int describeContents() {
		// Returning 0 reports that the parcel holds no special objects such as file descriptors,
		// which is true because only strings are written.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Every field goes out with writeString, in a fixed order that the Parcel constructor
		// below must mirror one for one. Adding a field means inserting it at the same position in
		// both places. One write without a matching read shifts every later value into the wrong
		// field. Null fields are accepted and come back as null.
		dest.writeString(Person_Id);
		dest.writeString(Person_FirstName);
		dest.writeString(Person_MiddleName);
		dest.writeString(Person_LastName);
		dest.writeString(Supervisor_PersonID);
		dest.writeString(Supervisor_DesigID);
		dest.writeString(Person_Mobile1);
		dest.writeString(Person_Mobile2);
		dest.writeString(Person_Email_Work);
		dest.writeString(Gender_Id);
		dest.writeString(Person_DOB);
		dest.writeString(Person_Age);
		dest.writeString(Person_AgeAsOnDate);
		dest.writeString(OrgCategory_Id);
		dest.writeString(Org_Id);
		dest.writeString(User_Password);
		dest.writeString(UserRetype_Password);
		dest.writeString(User_LoginName);
		dest.writeString(UserType);
		dest.writeString(G04_DistrictId);
		dest.writeString(SA05_District_Name);
		dest.writeString(ProfilePhoto);
		dest.writeString(Post_Id);
		dest.writeString(Person_DesignationId);
		dest.writeString(Person_Designation_Name);
		dest.writeString(Person_FatherorHusbandName);
		dest.writeString(lstProofType);
		dest.writeString(ProofTypeId);
		dest.writeString(ParamanentAddress);
		dest.writeString(Profile_Heading);
		dest.writeString(Mode);
		dest.writeString(lst_Category);
		dest.writeString(Proof_Number);
		// Written last, and read back last in the constructor.
		dest.writeString(Person_District_ID);
	}

	/**
	 * The platform finds this object by its exact name, CREATOR, when unpacking a User_Profile
	 * from a Bundle or Intent. It must stay public, static and final.
	 */
	public static final Parcelable.Creator<User_Profile> CREATOR = new Parcelable.Creator<User_Profile>() {
		@Override
		public User_Profile createFromParcel(Parcel in) {
			return new User_Profile(in);
		}

		@Override
		public User_Profile[] newArray(int size) {
			// The array starts filled with nulls, and the platform fills the slots as it unpacks
			// each element.
			return new User_Profile[size];
		}
	};

	/**
	 * Each readString takes the next string in sequence, so the assignments must follow
	 * writeToParcel exactly. This is the only declared constructor, so Java adds no no-argument
	 * one, and callers outside this class must supply a Parcel.
	 */
	protected User_Profile(Parcel in) {
		Person_Id = in.readString();
		Person_FirstName = in.readString();
		Person_MiddleName = in.readString();
		Person_LastName = in.readString();
		Supervisor_PersonID = in.readString();
		Supervisor_DesigID = in.readString();
		Person_Mobile1 = in.readString();
		Person_Mobile2 = in.readString();
		Person_Email_Work = in.readString();
		Gender_Id = in.readString();
		Person_DOB = in.readString();
		Person_Age = in.readString();
		Person_AgeAsOnDate = in.readString();
		OrgCategory_Id = in.readString();
		Org_Id = in.readString();
		User_Password = in.readString();
		UserRetype_Password = in.readString();
		User_LoginName = in.readString();
		UserType = in.readString();
		G04_DistrictId = in.readString();
		SA05_District_Name = in.readString();
		ProfilePhoto = in.readString();
		Post_Id = in.readString();
		Person_DesignationId = in.readString();
		Person_Designation_Name = in.readString();
		Person_FatherorHusbandName = in.readString();
		lstProofType = in.readString();
		ProofTypeId = in.readString();
		ParamanentAddress = in.readString();
		Profile_Heading = in.readString();
		Mode = in.readString();
		lst_Category = in.readString();
		Proof_Number = in.readString();
		Person_District_ID = in.readString();
	}
	// Convert from Java to JSON using gson :
	
    public static  String createJsonFromObject(User_Profile jsonObject) {
        // A default Gson is built on each call. It leaves out fields that are null and uses the
        // declared field names as JSON keys, for example Person_Id, so renaming a field changes
        // the JSON.
        Gson gson = new Gson();
        // The anonymous TypeToken subclass captures the type User_Profile. For this non-generic
        // class it resolves to the same type as User_Profile.class.
        Type type = new TypeToken<User_Profile>() {}.getType();
        String json = gson.toJson(jsonObject, type);
        return json;
    }
}
