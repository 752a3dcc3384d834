/*
 * Declares a Q&A response with three entries, all flagged true: an int type as field 1, one
 * QnAData value as field 2 and a list of QnAData as field 3.
 */
package com.synono.doc.vcmsg.pbmeta;

import com.synono.doc.vcmsg.model.QnAData;

import java.util.List;

public class ResQnAMeta extends ProtoBufMetaBase {

	public ResQnAMeta() {


		this.addMetaFieldInfo(new ProtoBufFieldInfo("type", 1, true, int.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("qnaData", 2, true, QnAData.class));
		this.addMetaFieldInfo(new ProtoBufFieldInfo("qnaDataList", 3, true, List.class, QnAData.class));
	}
}
