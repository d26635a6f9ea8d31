/*
 * Holds one link between a person and a school, with a from and to value, a status and a reason,
 * all as Strings, and serializes a single instance to JSON with Gson. The JSON keys are the field
 * names verbatim, each prefixed SchoolPersonLink_, so renaming a field changes what the receiving
 * side sees.
 */
package com.zennelio.attendance.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class Responsibiltiy {

    /**
     * The from and to values are plain text; nothing here parses them or checks that the start
     * comes before the end.
     */
    public String SchoolPersonLink_InchargeFrom;
    public String SchoolPersonLink_InchargeTo;
    public String SchoolPersonLink_InchargeStatus;
    public String SchoolPersonLink_InchargeReason;
    public String SchoolPersonLink_PersonId;
    public String SchoolPersonLink_SchoolId;

    public String getSchoolPersonLink_InchargeFrom() {
        return SchoolPersonLink_InchargeFrom;
    }

    public void setSchoolPersonLink_InchargeFrom(String SchoolPersonLink_InchargeFrom) {
        this.SchoolPersonLink_InchargeFrom = SchoolPersonLink_InchargeFrom;
    }

    public String getSchoolPersonLink_InchargeTo() {
        return SchoolPersonLink_InchargeTo;
    }

    public void setSchoolPersonLink_InchargeTo(String SchoolPersonLink_InchargeTo) {
        this.SchoolPersonLink_InchargeTo = SchoolPersonLink_InchargeTo;
    }

    public String getSchoolPersonLink_InchargeStatus() {
        return SchoolPersonLink_InchargeStatus;
    }

    public void setSchoolPersonLink_InchargeStatus(String SchoolPersonLink_InchargeStatus) {
        this.SchoolPersonLink_InchargeStatus = SchoolPersonLink_InchargeStatus;
    }

    public String getSchoolPersonLink_InchargeReason() {
        return SchoolPersonLink_InchargeReason;
    }

    public void setSchoolPersonLink_InchargeReason(String SchoolPersonLink_InchargeReason) {
        this.SchoolPersonLink_InchargeReason = SchoolPersonLink_InchargeReason;
    }

    public String getSchoolPersonLink_PersonId() {
        return SchoolPersonLink_PersonId;
    }

    public void setSchoolPersonLink_PersonId(String SchoolPersonLink_PersonId) {
        this.SchoolPersonLink_PersonId = SchoolPersonLink_PersonId;
    }

    public String getSchoolPersonLink_SchoolId() {
        return SchoolPersonLink_SchoolId;
    }

    public void setSchoolPersonLink_SchoolId(String SchoolPersonLink_SchoolId) {
        this.SchoolPersonLink_SchoolId = SchoolPersonLink_SchoolId;
    }

    public static String createJsonOFResponsibility(Responsibiltiy obj) {
        final Gson gsonReg = new Gson();
        Type resultType = new TypeToken<Responsibiltiy>() {
        }.getType();
        // Null fields are omitted from the output, so an instance with only the person and school
        // ids set produces an object with just those two keys. A null argument produces the text
        // null.
        String strJson = gsonReg.toJson(obj, resultType);
        return strJson;
    }
}
