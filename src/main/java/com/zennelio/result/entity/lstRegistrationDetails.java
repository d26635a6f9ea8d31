/*
 * Holds registration counts as strings: total registered students, the boys/girls split, and a
 * figure for registrations with anomalies.
 */
package com.zennelio.result.entity;

import java.io.Serializable;

/**
 * Accessor names follow the field spelling exactly, for example getTotalRegistredStudnet, so
 * callers must use that spelling. All fields start null until set.
 */
public class lstRegistrationDetails implements Serializable {

    private String TotalRegistredStudnet;
    private String TotalRegisteredBoys;
    private String TotalRegisteredGirls;
    private String RegWithAnomalies;

    public String getTotalRegistredStudnet() {
        return TotalRegistredStudnet;
    }

    public void setTotalRegistredStudnet(String totalRegistredStudnet) {
        TotalRegistredStudnet = totalRegistredStudnet;
    }

    public String getTotalRegisteredBoys() {
        return TotalRegisteredBoys;
    }

    public void setTotalRegisteredBoys(String totalRegisteredBoys) {
        TotalRegisteredBoys = totalRegisteredBoys;
    }

    public String getTotalRegisteredGirls() {
        return TotalRegisteredGirls;
    }

    public void setTotalRegisteredGirls(String totalRegisteredGirls) {
        TotalRegisteredGirls = totalRegisteredGirls;
    }

    public String getRegWithAnomalies() {
        return RegWithAnomalies;
    }

    public void setRegWithAnomalies(String regWithAnomalies) {
        RegWithAnomalies = regWithAnomalies;
    }
}
