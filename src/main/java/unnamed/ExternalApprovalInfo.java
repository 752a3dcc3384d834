/*
 * Flattens a person record from one of three sources into a single set of name, class, department
 * and company fields, each paired with an English variant. The SignInInfo and WebMemberInfo
 * constructors set type 0; the ApprovalMemberInfo constructor sets type 1. The no-argument
 * constructor leaves every field at its default, for filling through the setters. No constructor
 * sets isHost, so it stays false until setHost is called.
 */
package unnamed;

import com.lansabex.meeting.web.model.vo.account.SignInInfo;
import com.lansabex.meeting.web.model.vo.conference.ApprovalMemberInfo;
import com.lansabex.meeting.web.model.vo.conference.WebMemberInfo;

public class ExternalApprovalInfo {

    /**
     * Set by each constructor. It stays 0 when the no-argument constructor is used and setType is
     * not called.
     */
    public int type;// 0 - sign-in/web member, 1 - approval member
    public String userId;
    public String userName;
    public String englishName;
    public String className;
    public String englishClassName;
    public String deptName;
    public String englishDeptName;
    public String companyName;
    public String englishCompanyName;
    /**
     * Defaults to false. Only setHost changes it.
     */
    public boolean isHost;

    public ExternalApprovalInfo() {
    }

    /**
     * Copies the user id and the localized names, taking the plain getters for the plain fields
     * and the En-suffixed getters for the English fields.
     */
    public ExternalApprovalInfo(SignInInfo approvalInfo) {
        this.type = 0;
        this.userId = approvalInfo.getUserId();
        this.userName = approvalInfo.getWyzUserName();
        this.englishName = approvalInfo.getWyzUserNameEn();
        this.className = approvalInfo.getClassName();
        this.englishClassName = approvalInfo.getClassNameEn();
        this.deptName = approvalInfo.getDeptName();
        this.englishDeptName = approvalInfo.getDeptNameEn();
        this.companyName = approvalInfo.getCompanyName();
        this.englishCompanyName = approvalInfo.getCompanyNameEn();
    }

    /**
     * The Kor-prefixed getters fill the plain fields and the Eng-prefixed getters fill the English
     * fields.
     */
    public ExternalApprovalInfo(WebMemberInfo memberInfo) {
        this.type = 0;
        this.userId = memberInfo.getUserId();
        this.userName = memberInfo.getKorName();
        this.englishName = memberInfo.getEngName();
        this.className = memberInfo.getKorClassName();
        this.englishClassName = memberInfo.getEngClassName();
        this.deptName = memberInfo.getKorDeptName();
        this.englishDeptName = memberInfo.getEngDeptName();
        this.companyName = memberInfo.getKorCompanyName();
        this.englishCompanyName = memberInfo.getEngCompanyName();
    }

    public ExternalApprovalInfo(ApprovalMemberInfo item) {
        this.type = 1;
        // For approval members the e-mail address is stored as userId, so the meaning of userId
        // depends on type.
        this.userId = item.getEmail();
        this.userName = item.getMemberName();
        this.englishName = item.getEnglishMemberName();
        this.className = item.getJobPositionName();
        this.englishClassName = item.getEnglishJobPositionName();
        this.deptName = item.getDepartmentName();
        this.englishDeptName = item.getEnglishDepartmentName();
        this.companyName = item.getCompanyName();
        this.englishCompanyName = item.getEnglishCompanyName();
    }

    public String getEnglishClassName() {
        return englishClassName;
    }

    public String getEnglishCompanyName() {
        return englishCompanyName;
    }

    public String getEnglishDeptName() {
        return englishDeptName;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getClassName() {
        return className;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getUserName() {
        return userName;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isHost() {
        return isHost;
    }

    public void setEnglishClassName(String englishClassName) {
        this.englishClassName = englishClassName;
    }

    public void setEnglishCompanyName(String englishCompanyName) {
        this.englishCompanyName = englishCompanyName;
    }

    public void setEnglishDeptName(String englishDeptName) {
        this.englishDeptName = englishDeptName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setHost(boolean host) {
        isHost = host;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Labels the plain fields with a kor prefix and the English fields with an eng prefix. isHost
     * is printed in quotes like the strings.
     */
    @Override
    public String toString() {
        return "ExternalApprovalInfo{" +
                "type=" + type +
                ", userId='" + userId + '\'' +
                ", korName='" + userName + '\'' +
                ", engName='" + englishName + '\'' +
                ", korClassName='" + className + '\'' +
                ", engClassName='" + englishClassName + '\'' +
                ", korDeptName='" + deptName + '\'' +
                ", engDeptName='" + englishDeptName + '\'' +
                ", korCompanyName='" + companyName + '\'' +
                ", engCompanyName='" + englishCompanyName + '\'' +
                ", isHost='" + isHost + '\'' +
                '}';
    }
}
