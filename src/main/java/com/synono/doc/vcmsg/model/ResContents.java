/*
 * Carries a contents reply: return and type codes, a document id, one updated Contents and a list
 * of them. Every accessor just reads or writes the matching public field.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ResContents extends MsgBody {
    /**
     * Both codes start at 0 until set, and no range is checked, so any int passes through
     * unchanged.
     */
    public int retCode, type;
    public String docId;
    public Contents updatedContents;
    public List<Contents> contentsList;

    public int getRetCode() {
        return retCode;
    }

    public int getType() {
        return type;
    }

    public Contents getUpdatedContents() {
        return updatedContents;
    }

    public List<Contents> getContentsList() {
        return contentsList;
    }

    public String getDocId() {
        return docId;
    }

    public void setRetCode(int retCode) {
        this.retCode = retCode;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdatedContents(Contents updatedContents) {
        this.updatedContents = updatedContents;
    }

    public void setContentsList(List<Contents> contentsList) {
        this.contentsList = contentsList;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }
}
