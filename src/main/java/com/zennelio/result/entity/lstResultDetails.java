/*
 * Holds how many results were declared, as a total and split into boys and girls, all as strings.
 */
package com.zennelio.result.entity;

import java.io.Serializable;

/**
 * Nothing is derived here. The total is stored as given, not summed from the boys and girls
 * fields, so it can differ from them.
 */
public class lstResultDetails implements Serializable {

    private String TotalResultDeclared;
    private String TotalResultDeclaredBoys;
    private String TotalResultDeclaredGirls;

    public String getTotalResultDeclared() {
        return TotalResultDeclared;
    }

    public void setTotalResultDeclared(String totalResultDeclared) {
        TotalResultDeclared = totalResultDeclared;
    }

    public String getTotalResultDeclaredBoys() {
        return TotalResultDeclaredBoys;
    }

    public void setTotalResultDeclaredBoys(String totalResultDeclaredBoys) {
        TotalResultDeclaredBoys = totalResultDeclaredBoys;
    }

    public String getTotalResultDeclaredGirls() {
        return TotalResultDeclaredGirls;
    }

    public void setTotalResultDeclaredGirls(String totalResultDeclaredGirls) {
        TotalResultDeclaredGirls = totalResultDeclaredGirls;
    }
}
