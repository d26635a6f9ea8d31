/*
 * Holds one policy-acceptance record (policy text and version, app version, acceptance flag and
 * date, sync flag and a common ID) in private String fields with getters and setters.
 * createlistFromJson builds a single record from a JSON object through Gson, which fills the
 * private fields by reflection.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;

public class tbl_Policies implements Serializable {
   private String commonid;
   private String apk_version;
   private String policies_description;
   private String policies_version;
   private String is_accepted;
   private String accepted_date;
   private String is_synced;

    public String getCommonid() {
        return commonid;
    }

    public void setCommonid(String commonid) {
        this.commonid = commonid;
    }

    public String getApk_version() {
        return apk_version;
    }

    public String getPolicies_description() {
        return policies_description;
    }

    public void setPolicies_description(String policies_description) {
        this.policies_description = policies_description;
    }

    public void setApk_version(String apk_version) {
        this.apk_version = apk_version;
    }

    public String getPolicies_version() {
        return policies_version;
    }

    public void setPolicies_version(String policies_version) {
        this.policies_version = policies_version;
    }

    public String getIs_accepted() {
        return is_accepted;
    }

    public void setIs_accepted(String is_accepted) {
        this.is_accepted = is_accepted;
    }

    public String getAccepted_date() {
        return accepted_date;
    }

    public void setAccepted_date(String accepted_date) {
        this.accepted_date = accepted_date;
    }

    public String getIs_synced() {
        return is_synced;
    }

    public void setIs_synced(String is_synced) {
        this.is_synced = is_synced;
    }

    /**
     * Despite its name it expects one JSON object, not an array: input like [{...}] makes Gson
     * throw JsonSyntaxException, and null input returns null. Keys must match the lowercase field
     * names, so {"policies_version":"2"} sets only policies_version.
     */
    public static tbl_Policies createlistFromJson(String resultPolicies) {
        Gson gson = new Gson();
        Type type = new TypeToken<tbl_Policies>(){}.getType();
        tbl_Policies lstpolicies;
        lstpolicies = (tbl_Policies) gson.fromJson(resultPolicies, type);
        return lstpolicies;
    }
}
