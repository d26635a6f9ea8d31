/*
 * Holds one admin user's account record (names, login, password text, change-password value,
 * creation stamp, adder id, district and block codes, and a validity flag) and lets Android pass
 * it between components as a Parcelable. writeToParcel writes the ten fields in a fixed order, and
 * the private Parcel constructor, reached through CREATOR, reads them back in that same order, so
 * the two lists must change together. Fields are plain strings and ints with no checks, and the
 * getters and setters just store and return them.
 */
package com.zennelio.attendance.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class A05_AuthenticateUserAdmin implements Parcelable {
	private String AuthenticateUser_UserName;
	private String AuthenticateUser_FName;
	private String AuthenticateUser_LoginName;
	private String AuthenticateUser_Password;
	private String AuthenticateUser_ChangePass;
	private String CreatedOn;
	private int AuthenticateUser_AddedBy;
	private String AuthenticateUser_DistrictCode;
	private String AuthenticateUser_BlockCode;
	/**
	 * Kept as an int and written with writeInt; no value is checked, so any int makes the round
	 * trip through a parcel unchanged.
	 */
	private int IsValidUser;

	public String getAuthenticateUser_UserName() {
		return AuthenticateUser_UserName;
	}

	public void setAuthenticateUser_UserName(String authenticateUser_UserName) {
		AuthenticateUser_UserName = authenticateUser_UserName;
	}

	public String getAuthenticateUser_FName() {
		return AuthenticateUser_FName;
	}

	public void setAuthenticateUser_FName(String authenticateUser_FName) {
		AuthenticateUser_FName = authenticateUser_FName;
	}

	public String getAuthenticateUser_LoginName() {
		return AuthenticateUser_LoginName;
	}

	public void setAuthenticateUser_LoginName(String authenticateUser_LoginName) {
		AuthenticateUser_LoginName = authenticateUser_LoginName;
	}

	public String getAuthenticateUser_Password() {
		return AuthenticateUser_Password;
	}

	public void setAuthenticateUser_Password(String authenticateUser_Password) {
		AuthenticateUser_Password = authenticateUser_Password;
	}

	public String getAuthenticateUser_ChangePass() {
		return AuthenticateUser_ChangePass;
	}

	public void setAuthenticateUser_ChangePass(String authenticateUser_ChangePass) {
		AuthenticateUser_ChangePass = authenticateUser_ChangePass;
	}

	public String getCreatedOn() {
		return CreatedOn;
	}

	public void setCreatedOn(String createdOn) {
		CreatedOn = createdOn;
	}

	public int getAuthenticateUser_AddedBy() {
		return AuthenticateUser_AddedBy;
	}

	public void setAuthenticateUser_AddedBy(int authenticateUser_AddedBy) {
		AuthenticateUser_AddedBy = authenticateUser_AddedBy;
	}

	public String getAuthenticateUser_DistrictCode() {
		return AuthenticateUser_DistrictCode;
	}

	public void setAuthenticateUser_DistrictCode(String authenticateUser_DistrictCode) {
		AuthenticateUser_DistrictCode = authenticateUser_DistrictCode;
	}

	public String getAuthenticateUser_BlockCode() {
		return AuthenticateUser_BlockCode;
	}

	public void setAuthenticateUser_BlockCode(String authenticateUser_BlockCode) {
		AuthenticateUser_BlockCode = authenticateUser_BlockCode;
	}

	public int getIsValidUser() {
		return IsValidUser;
	}

	public void setIsValidUser(int isValidUser) {
		IsValidUser = isValidUser;
	}

	/**
	 * Android calls createFromParcel to rebuild an instance from a parcel made by writeToParcel,
	 * and newArray to allocate typed arrays for parcelled lists; both only delegate.
	 */
	public static final Parcelable.Creator<A05_AuthenticateUserAdmin> CREATOR = new Creator<A05_AuthenticateUserAdmin>() {

		@Override
		public A05_AuthenticateUserAdmin[] newArray(int size) {
			return new A05_AuthenticateUserAdmin[size];
		}

		@Override
		public A05_AuthenticateUserAdmin createFromParcel(Parcel parcel) {
			return new A05_AuthenticateUserAdmin(parcel);
		}
	};

	/**
	 * Returns 0 because no field holds a file descriptor, which is the only content this bit mask
	 * can flag.
	 */
	@Override
	public int describeContents() {
		return 0;
	}


	/**
	 * Strings go in field order, with AddedBy written as an int between CreatedOn and DistrictCode
	 * and IsValidUser written last as an int; the reader must consume exactly this sequence. A
	 * null string is written as null and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeString(this.getAuthenticateUser_UserName());
		parcel.writeString(this.getAuthenticateUser_FName());
		parcel.writeString(this.getAuthenticateUser_LoginName());
		parcel.writeString(this.getAuthenticateUser_Password());
		parcel.writeString(this.getAuthenticateUser_ChangePass());
		parcel.writeString(this.getCreatedOn());
		parcel.writeInt(this.getAuthenticateUser_AddedBy());
		parcel.writeString(this.getAuthenticateUser_DistrictCode());
		parcel.writeString(this.getAuthenticateUser_BlockCode());
		parcel.writeInt(this.getIsValidUser());
	}

	/**
	 * Reads in the same order and with the same types that writeToParcel used; reading an int
	 * where a string was written would shift every later field. This is the class's only
	 * constructor and it is private, so other code gets instances only through CREATOR.
	 */
	private A05_AuthenticateUserAdmin(Parcel parcel) {
		setAuthenticateUser_UserName(parcel.readString());
		setAuthenticateUser_FName(parcel.readString());
		setAuthenticateUser_LoginName(parcel.readString());
		setAuthenticateUser_Password(parcel.readString());
		setAuthenticateUser_ChangePass(parcel.readString());
		setCreatedOn(parcel.readString());
		setAuthenticateUser_AddedBy(parcel.readInt());
		setAuthenticateUser_DistrictCode(parcel.readString());
		setAuthenticateUser_BlockCode(parcel.readString());
		setIsValidUser(parcel.readInt());
	}

}
