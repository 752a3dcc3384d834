package com.lansabex.meeting.web.model.vo.conference;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One dial-in number of a toll entry, with its texts in the service's own language (toll_number_korList).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TollNumberMotherLang {
    @JsonProperty("add_info")
    public String addInfo;

    @JsonProperty("dial_number")
    public String dialNumber;

    @JsonProperty("name")
    public String name;

    @JsonProperty("pay_type")
    public String payType;

    public DialNumberInfo getDialNumber() {
        DialNumberInfo info = new DialNumberInfo();
        info.setAddInfo(this.addInfo);
        info.setDialNumber(this.dialNumber);
        info.setName(this.name);
        info.setPayType(this.payType);
        return info;
    }
}
