/*
 * Serializable record for a nested option that belongs to a sub-option. It is linked by
 * OptionOfSubOption_ID and carries its own id, its display text and an active flag; all values are
 * strings.
 */
package com.zennelio.SankulWork.NipunDCF.Model;

import java.io.Serializable;

public class SSA_SankulNewDCFOptionOfOption implements Serializable {
    /**
     * The link and active flag are text, so matching and activity checks compare strings.
     */
    private String QuestionOfOption_ID, OptionOfSubOption_ID, SankulQuestionOfOptionHText, SSA_QuestionOfOptionIsActive;

    public String getQuestionOfOption_ID() {
        return QuestionOfOption_ID;
    }

    public void setQuestionOfOption_ID(String questionOfOption_ID) {
        QuestionOfOption_ID = questionOfOption_ID;
    }

    public String getOptionOfSubOption_ID() {
        return OptionOfSubOption_ID;
    }

    public void setOptionOfSubOption_ID(String optionOfSubOption_ID) {
        OptionOfSubOption_ID = optionOfSubOption_ID;
    }

    public String getSankulQuestionOfOptionHText() {
        return SankulQuestionOfOptionHText;
    }

    public void setSankulQuestionOfOptionHText(String sankulQuestionOfOptionHText) {
        SankulQuestionOfOptionHText = sankulQuestionOfOptionHText;
    }

    /**
     * Active state as text, not a boolean.
     */
    public String getSSA_QuestionOfOptionIsActive() {
        return SSA_QuestionOfOptionIsActive;
    }

    public void setSSA_QuestionOfOptionIsActive(String SSA_QuestionOfOptionIsActive) {
        this.SSA_QuestionOfOptionIsActive = SSA_QuestionOfOptionIsActive;
    }
}
