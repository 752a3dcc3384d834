// Stand-in for the conference server's shared documents and screen share (behind the native engine, not
// served): ConferenceEngine hands it the content, drawing and bookmark requests; it keeps each document's
// pages and draw data, puts an uploaded file where the app reads it, and announces a screen share's start and stop.
package engine;

import com.google.protobuf.ByteString;
import com.lansabex.meeting.common.controller.BizLogicAdaptor;
import com.synono.doc.vcmsg.model.AndroidStringModel;
import com.synono.doc.vcmsg.model.Bookmark;
import com.synono.doc.vcmsg.model.ChangeContents;
import com.synono.doc.vcmsg.model.Contents;
import com.synono.doc.vcmsg.model.DrawData;
import com.synono.doc.vcmsg.model.FeatureInfo;
import com.synono.doc.vcmsg.model.MsgBody;
import com.synono.doc.vcmsg.model.NotifyTransferStatus;
import com.synono.doc.vcmsg.model.Page;
import com.synono.doc.vcmsg.model.ReqBookmark;
import com.synono.doc.vcmsg.model.ReqContents;
import com.synono.doc.vcmsg.model.ReqDrawData;
import com.synono.doc.vcmsg.model.ReqMeeting;
import com.synono.doc.vcmsg.model.ResBookmark;
import com.synono.doc.vcmsg.model.ResContents;
import com.synono.doc.vcmsg.model.ResMeeting;
import com.synono.doc.vcmsg.model.ResScreenShare;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.MessageCodec;

public class DocumentBoard {
    /** The room's content key, handed to the app with the meeting. */
    public static final ByteString KEY = ByteString.copyFromUtf8("room-content-key");

    public final Map<String, Contents> documents = new LinkedHashMap<>();
    /** Draw data per document id and page number. */
    public final Map<String, List<DrawData>> drawings = new LinkedHashMap<>();
    /** The page shown to all (the last change of contents). */
    public ChangeContents layout;
    private BizLogicAdaptor adaptor;
    private String userId, downloadPath;
    private int roomNo;

    void join(BizLogicAdaptor adaptor, ReqMeeting req) {
        this.adaptor = adaptor;
        userId = req.userId;
        roomNo = req.roomNo;
        downloadPath = req.downloadPath;
    }

    /** What a meeting answer tells of documents: the content key, the file types and features allowed. */
    void meeting(ResMeeting res) {
        res.encryptKey = KEY;
        res.allowFileTypeList = new ArrayList<>();
        for (String type : new String[] {"pdf", "jpg", "png"}) {
            AndroidStringModel allowed = new AndroidStringModel();
            allowed.string = type;
            res.allowFileTypeList.add(allowed);
        }
        res.featureInfo = new FeatureInfo();
        res.featureInfo.enableDocUpload = res.featureInfo.enableDocDownload = res.featureInfo.enableScreenShareReceive = 1;
    }

    void request(int code, byte[] data) {
        switch (code) {
            case 302: { // upload: the file's pages; progress (306), then the new document (313)
                ReqContents req = MessageCodec.decode(data, ReqContents.class);
                File file = new File(req.filePath);
                Contents doc;
                try {
                    byte[] bytes = Files.readAllBytes(file.toPath());
                    doc = add(68, file.getName(), Math.max(1, ShadowSPDFJNI.pageSizes(bytes).size()));
                    new File(downloadPath).mkdirs();
                    Files.write(new File(downloadPath, doc.documentId).toPath(), bytes);
                } catch (IOException e) {
                    adaptor.notifyError(302, -10002);
                    break;
                }
                NotifyTransferStatus status = new NotifyTransferStatus();
                status.uploadKey = req.uploadKey;
                status.documentId = doc.documentId;
                status.fileName = doc.contentsName;
                status.status = 2;
                status.progress = 100;
                status.isUpload = true;
                answer(306, status);
                answer(313, contents(doc));
                break;
            }
            case 312: { // a whiteboard of one page
                Contents doc = add(MessageCodec.decode(data, ReqContents.class).type, "whiteboard", 1);
                answer(312, contents(doc));
                answer(313, contents(doc));
                break;
            }
            case 316: { // delete
                Contents doc = documents.remove(MessageCodec.decode(data, ReqContents.class).documentId);
                answer(316, contents(doc));
                break;
            }
            case 310: // change of document or page: kept as the room's layout
                layout = MessageCodec.decode(data, ChangeContents.class);
                answer(310, layout);
                break;
            case 600: { // draw: kept on its page; no answer
                ReqDrawData req = MessageCodec.decode(data, ReqDrawData.class);
                drawings.computeIfAbsent(req.docId + "/" + req.pageNo, k -> new ArrayList<>()).addAll(req.drawDataList);
                break;
            }
            case 601: { // the page's draw data
                ReqDrawData req = MessageCodec.decode(data, ReqDrawData.class);
                req.drawDataList = new ArrayList<>(drawings.getOrDefault(req.docId + "/" + req.pageNo, new ArrayList<>()));
                answer(601, req);
                break;
            }
            case 610: { // erase all on the page
                ReqDrawData req = MessageCodec.decode(data, ReqDrawData.class);
                drawings.remove(req.docId + "/" + req.pageNo);
                answer(610, req);
                break;
            }
            case 318: // bookmark a page (keyId: the document)
            case 319: { // remove this user's bookmark of the page
                ReqBookmark req = MessageCodec.decode(data, ReqBookmark.class);
                Page page = documents.get(req.keyId).pageList.get(req.pageNo - 1);
                Bookmark bookmark = new Bookmark();
                bookmark.bookmarkId = req.keyId + "/" + req.pageNo + "/" + userId;
                bookmark.docId = req.keyId;
                bookmark.pageNo = req.pageNo;
                bookmark.userId = userId;
                page.bookmarkList.removeIf(b -> b.bookmarkId.equals(bookmark.bookmarkId));
                if (code == 318) {
                    page.bookmarkList.add(bookmark);
                }
                ResBookmark res = new ResBookmark();
                res.type = code == 318 ? 0 : 1;
                res.updatedBookmark = bookmark;
                answer(code, res);
                break;
            }
            default: // taken, no answer
                break;
        }
    }

    /** Another participant starts (true) or stops sharing a screen: 725 or 727. */
    public synchronized void share(String sharer, boolean start) {
        ResScreenShare res = new ResScreenShare();
        res.userId = sharer;
        res.ssDocId = start ? "screen/" + sharer : null;
        res.screenSharingStatus = start ? 1 : 0;
        answer(start ? 725 : 727, res);
    }

    private Contents add(int type, String name, int pages) {
        Contents doc = new Contents();
        doc.documentId = "doc" + (documents.size() + 1);
        doc.contentsName = name;
        doc.contentsType = type;
        doc.format = 1;
        doc.totalPages = doc.lastSlideNo = pages;
        doc.startSlideNo = doc.transferred = 1;
        doc.ownerId = doc.registerUserId = userId;
        doc.roomNo = roomNo;
        doc.pageList = new ArrayList<>();
        for (int no = 1; no <= pages; no++) {
            Page page = new Page();
            page.pageNo = no;
            page.title = name;
            page.bookmarkList = new ArrayList<>();
            doc.pageList.add(page);
        }
        documents.put(doc.documentId, doc);
        return doc;
    }

    private static ResContents contents(Contents doc) {
        ResContents res = new ResContents();
        res.docId = doc.documentId;
        res.updatedContents = doc;
        return res;
    }

    private void answer(int responseCode, MsgBody body) {
        adaptor.notifyResponseEvent(responseCode, MessageCodec.encode(body));
    }
}
