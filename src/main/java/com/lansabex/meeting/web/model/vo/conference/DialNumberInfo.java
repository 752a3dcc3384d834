/*
 * Holds one dial-in number with its name, pay type and extra info. The class has no Jackson
 * annotations, so any mapping would go by the field and property names as they stand.
 */
package com.lansabex.meeting.web.model.vo.conference;

/**
 * 다이얼인 번호 정보
 */
public class DialNumberInfo {

    public String addInfo; // 추가 정보

    public String dialNumber;

    public String name;

    public String payType;

    public String getAddInfo() {
        return addInfo;
    }

    public String getDialNumber() {
        return dialNumber;
    }

    public String getName() {
        return name;
    }

    public String getPayType() {
        return payType;
    }

    public void setAddInfo(String addInfo) {
        this.addInfo = addInfo;
    }

    public void setDialNumber(String dialNumber) {
        this.dialNumber = dialNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }
}
