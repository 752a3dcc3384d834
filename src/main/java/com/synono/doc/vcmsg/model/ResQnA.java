/*
 * Carries a QnA reply: a type code, one QnAData and a list of them, each stored and returned as
 * given through public fields and plain accessors.
 */
package com.synono.doc.vcmsg.model;

import java.util.List;

public class ResQnA extends MsgBody {
    public int type;
    public List<QnAData> qnaDataList;
    public QnAData qnaData;

    public QnAData getQnaData() {
        return qnaData;
    }

    public List<QnAData> getQnaDataList() {
        return qnaDataList;
    }

    public int getType() {
        return type;
    }

    public void setQnaData(QnAData qnaData) {
        this.qnaData = qnaData;
    }

    public void setQnaDataList(List<QnAData> qnaDataList) {
        this.qnaDataList = qnaDataList;
    }

    public void setType(int type) {
        this.type = type;
    }
}
