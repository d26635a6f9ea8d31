package com.zennelio.attendance.entity;

import java.io.Serializable;

/**
 * Login of the device user, stored in the android user table by AndroidUserDataSource.
 */
public class AndroidUser implements Serializable {

    String firstLoginDate;
    String password;
    String updateDate;
    String userName;

    public void setFirstLoginDate(String firstLoginDate) {
        this.firstLoginDate = firstLoginDate;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
