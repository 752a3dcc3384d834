/*
 * Carries dial information as two lists, of CountryCode and ACDialNumber entries, each null until
 * its setter runs or the field is assigned.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ResDialInfo extends MsgBody {
    public List<CountryCode> countryCodeList;
    public List<ACDialNumber> acDialNumberList;

    public List<CountryCode> getCountryCodeList() {
        return countryCodeList;
    }

    public List<ACDialNumber> getAcDialNumberList() {
        return acDialNumberList;
    }

    /**
     * Keeps the given list by reference.
     */
    public void setCountryCodeList(List<CountryCode> countryCodeList) {
        this.countryCodeList = countryCodeList;
    }

    public void setAcDialNumberList(List<ACDialNumber> acDialNumberList) {
        this.acDialNumberList = acDialNumberList;
    }
}
