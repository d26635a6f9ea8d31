package com.zennelio.Registration_OTP_Login_Class.Entity;

import java.io.Serializable;

/**
 * One office address of a user, as the login JSON sends it in User.LstOfficeAddress. Gson maps
 * the fields by name; the class is Serializable because User is passed in intents.
 */
public class OfficeAddress implements Serializable {
    private int Office_Id, OfficeType_Id;
    private String Office_Name, Address, Landmark;
}
