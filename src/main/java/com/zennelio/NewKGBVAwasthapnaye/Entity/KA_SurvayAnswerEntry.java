/*
 * One answer within a survey submission, carried in KA_KGBVSUrvayEntry's answer list and written
 * to and read from JSON with it by Gson. Every value, months, years and flags included, is a
 * String, so this class stores text as given and checks nothing.
 */
package com.zennelio.NewKGBVAwasthapnaye.Entity;

import java.io.Serializable;

public class KA_SurvayAnswerEntry implements Serializable {

        public String KGBVAns_ID;
        public String KGBVAns_SurvayID;
        public String KGBVAns_IndicatorID;
        /**
         * The answer is free text; the Yes and No month and year fields sit beside it, and nothing
         * here ties which pair is filled to the answer value.
         */
        public String KGBVAns_Answer;
        public String KGBVAns_YesMonth;
        public String KGBVAns_YesYear;
        public String KGBVAns_NoYear;
        public String KGBVAns_NoMonth;
        /**
         * NoRemark is plain text with no length limit enforced here.
         */
        public String KGBVAns_NoRemark;
        public String KGBVAns_IsActive;
        /**
         * IsSync shares its name with the flag on KA_KGBVSUrvayEntry but is a separate field, so
         * each answer's sync state can differ from its entry's.
         */
        public String IsSync;

    public String getIsSync() {
        return IsSync;
    }

    public void setIsSync(String isSync) {
        IsSync = isSync;
    }

    /**
     * Accessors only read and write the public fields, which callers can also touch directly.
     */
    public String getKGBVAns_ID() {
            return KGBVAns_ID;
        }
        public void setKGBVAns_ID(String KGBVAns_ID) {
            this.KGBVAns_ID = KGBVAns_ID;
        }
        public String getKGBVAns_SurvayID() {
            return KGBVAns_SurvayID;
        }
        public void setKGBVAns_SurvayID(String KGBVAns_SurvayID) {
            this.KGBVAns_SurvayID = KGBVAns_SurvayID;
        }
        public String getKGBVAns_IndicatorID() {
            return KGBVAns_IndicatorID;
        }
        public void setKGBVAns_IndicatorID(String KGBVAns_IndicatorID) {
            this.KGBVAns_IndicatorID = KGBVAns_IndicatorID;
        }
        public String getKGBVAns_Answer() {
            return KGBVAns_Answer;
        }
        public void setKGBVAns_Answer(String KGBVAns_Answer) {
            this.KGBVAns_Answer = KGBVAns_Answer;
        }
        public String getKGBVAns_YesMonth() {
            return KGBVAns_YesMonth;
        }
        public void setKGBVAns_YesMonth(String KGBVAns_YesMonth) {
            this.KGBVAns_YesMonth = KGBVAns_YesMonth;
        }
        public String getKGBVAns_YesYear() {
            return KGBVAns_YesYear;
        }
        public void setKGBVAns_YesYear(String KGBVAns_YesYear) {
            this.KGBVAns_YesYear = KGBVAns_YesYear;
        }
        public String getKGBVAns_NoYear() {
            return KGBVAns_NoYear;
        }
        public void setKGBVAns_NoYear(String KGBVAns_NoYear) {
            this.KGBVAns_NoYear = KGBVAns_NoYear;
        }
        public String getKGBVAns_NoMonth() {
            return KGBVAns_NoMonth;
        }
        public void setKGBVAns_NoMonth(String KGBVAns_NoMonth) {
            this.KGBVAns_NoMonth = KGBVAns_NoMonth;
        }
        public String getKGBVAns_NoRemark() {
            return KGBVAns_NoRemark;
        }
        public void setKGBVAns_NoRemark(String KGBVAns_NoRemark) {
            this.KGBVAns_NoRemark = KGBVAns_NoRemark;
        }
        public String getKGBVAns_IsActive() {
            return KGBVAns_IsActive;
        }
        public void setKGBVAns_IsActive(String KGBVAns_IsActive) {
            this.KGBVAns_IsActive = KGBVAns_IsActive;
        }


}
