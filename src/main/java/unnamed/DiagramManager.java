/*
 * Keeps the shapes drawn on one document page in step with the meeting: it paints them onto the
 * shared whiteboard bitmap, converts them to and from DrawData records, and tracks undo and redo.
 * diagramList holds the visible shapes in drawing order; undoList holds the current user's undone
 * shapes and otherUndoList those of other users, both newest first. Incoming records are turned
 * into shapes by parseReqDrawData and installed by setDiagramList, which calls runUndoRedo to
 * replay undo and redo records into the lists. Local undo and redo move shapes between the lists
 * and send a matching record through sendDrawData. loadDrawData compares a tag built from the page
 * state with DrawingView.tag to choose between redrawing everything, drawing only appended shapes,
 * or drawing nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;

import com.synono.doc.vcmsg.model.DrawData;
import com.synono.doc.vcmsg.model.DrawPoint;
import com.synono.doc.vcmsg.model.LaserPointInfo;
import com.synono.doc.vcmsg.model.ReqDrawData;
import com.lansabex.meeting.ui.inmeeting.main.document.page.DrawingView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

public class DiagramManager {
    /**
     * Visible shapes in drawing order. setDiagramList swaps in the caller's list object, so a
     * reference taken before that call no longer sees changes.
     */
    public List<DrawShape> diagramList = new LinkedList<DrawShape>();
    /**
     * Shapes the current user undid, newest at the head; redo takes from the head, undo refuses
     * once it holds 20, and add() empties it.
     */
    public final Deque<DrawShape> undoList = new ArrayDeque<DrawShape>();
    /**
     * Shapes undone by other users, newest at the head; filled by reqUndo and runUndoRedo, drained
     * by reqRedo and by redo records in runUndoRedo.
     */
    public final Deque<DrawShape> otherUndoList = new ArrayDeque<DrawShape>();
    /**
     * Last id returned by createObjId; raised to the user's highest id in diagramList before each
     * increment.
     */
    public int objectNum = 0;
    public boolean readOnly = false;

    public int pageNo;
    public String docId;
    /**
     * Last laser status sent, compared in sendLaserInfo so that a repeated pause (3) is sent only
     * once.
     */
    public int laserStatus = 1;

    /**
     * Each link of session, conference and own member is checked, and null comes back as soon as
     * one is missing; callers treat null like an empty id and stop.
     */
    public final String getCurrentUserId() {
        MeetingSession meetingSession = AppContext.meetingSession;
        if (meetingSession == null) {
            return null;
        }

        MeetingRoom meetingRoom = meetingSession.getConference();
        if (meetingRoom == null) {
            return null;
        }

        final MemberInfo myInfo = meetingRoom.getMyself();
        if (myInfo == null) {
            return null;
        }

        return myInfo.getUserId();
    }

    /**
     * The tag has the form "#docId#pageNo#rotation#id1#id2..." and DrawingView.tag holds the tag
     * of what the bitmap last showed. Example: old "#d#1#0#5", new "#d#1#0#5#6#7": the old tag is
     * a prefix, CASE 5-2 counts two '#' after it, so nNewCount is 2 and only the last two shapes
     * are drawn on top. An equal tag draws nothing; any other difference clears the bitmap and
     * redraws every shape.
     */
    public void loadDrawData(int width, int height, float widthRatio, float heightRatio, int rotation) {
        final long startTime = System.currentTimeMillis();

        StringBuilder nowTag = new StringBuilder();
        nowTag.append('#');
        nowTag.append(docId);
        nowTag.append('#');
        nowTag.append(pageNo);
        nowTag.append('#');
        nowTag.append(rotation);
        for (DrawShape shape : diagramList) {
            nowTag.append('#');
            nowTag.append(shape.getObjectId());
        }

        VcLogger.debug("[DiagramManager] HCY::loadDrawData new  : " + nowTag.toString());
        VcLogger.debug("[DiagramManager] HCY::loadDrawData last : " + DrawingView.tag);
        // Returning here skips storing the tag, so DrawingView.tag keeps its old value and the
        // next valid call still compares against it.
        if (width <= 0 || height <= 0 || widthRatio <= 0 || heightRatio <= 0) {
            VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 0");
            return;
        }

        boolean bDrawAll = false;
        boolean bDrawAddOne = false;
        int nNewCount = 0;
        // Nothing exists and nothing was drawn, so the tag is emptied and the stored tag stays
        // empty.
        if (diagramList.isEmpty() && TextUtils.isEmpty(DrawingView.tag)) {    //생성된 도형 없음 and tag 없음
            VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 1");
            nowTag.delete(0, nowTag.length());
        } else if (!diagramList.isEmpty() && TextUtils.isEmpty(DrawingView.tag)) { //생성된 도형 있음 and tag 없음
            VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 2");
            bDrawAll = true;
        } else if (TextUtils.equals(nowTag.toString(), DrawingView.tag)) {
            VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 3");
        } else if (DrawingView.tag.length() >= nowTag.length()) {  //전 tag와 현재 도형 다시 그려야할 경우
            VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 4");
            bDrawAll = true;
        } else {      //전 tag와 현재 도형 다른경우 새로 추가된거 그려야할 경우
            VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 5");
            // The old tag is non-empty here, because an empty one was caught by CASE 1 or 2, and
            // it is shorter than nowTag, so nowTag.charAt stays in range; the loop checks whether
            // it is a prefix of nowTag.
            for (int i = 0; i < DrawingView.tag.length(); i++) {
                if (nowTag.charAt(i) != DrawingView.tag.charAt(i)) {
                    bDrawAddOne = false;
                    VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 5-1");
                    break;
                } else {
                    bDrawAddOne = true;
                }
            }

            if (bDrawAddOne) {
                // Each '#' past the old tag's length starts one appended object id; the count
                // selects that many shapes from the end of diagramList.
                for (int i = DrawingView.tag.length(); i < nowTag.length(); i++) {
                    if (nowTag.charAt(i) == '#') {
                        nNewCount++;
                    }
                }
                VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 5-2");
            } else {
                VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 5-3");
                bDrawAll = true;
            }
        }

        if (bDrawAddOne) {
            VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 11");
            // The bitmap is not cleared, so the appended shapes are layered over those already
            // drawn.
            Canvas canvas = new Canvas(ContentConstants.whiteboardBitmap);
            canvas.clipRect(0, 0, width, height);
            for (int i = diagramList.size() - nNewCount; i < diagramList.size(); i++) {
                DrawShape diagram = diagramList.get(i);
                // At 90 or 270 degrees width and height are swapped, and the height ratio is
                // passed in place of the width ratio.
                if (rotation != 0 && rotation != 180) {
                    diagram.draw(canvas, height, width, heightRatio);
                } else {
                    diagram.draw(canvas, width, height, widthRatio);
                }
            }
        } else if (bDrawAll) {
            VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 10");
            Canvas canvas = new Canvas(ContentConstants.whiteboardBitmap);
            canvas.clipRect(0, 0, width, height);

            // CLEAR wipes the clipped area to transparent, so removed shapes disappear before the
            // full redraw.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            if (diagramList.isEmpty()) {
                VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 10-1");
                // An empty list stores an empty tag, so the next call starts from CASE 1 or CASE
                // 2.
                nowTag.delete(0, nowTag.length());
            } else {
                for (DrawShape diagram : diagramList) {
                    if (rotation != 0 && rotation != 180) {
                        diagram.draw(canvas, height, width, heightRatio);
                    } else {
                        diagram.draw(canvas, width, height, widthRatio);
                    }
                }
            }
        } else {
            VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + "  CASE 12");
        }

        // Stored on every path past the size check, so the next call compares against what this
        // call left on the bitmap.
        DrawingView.tag = nowTag.toString();

        VcLogger.debug("[DiagramManager] HCY::loadDrawData : pageNum : " + pageNo + " TIME : " + Long.toString(System.currentTimeMillis() - startTime) + "ms");
    }

    /**
     * Empties all three lists; objectNum, readOnly, pageNo and docId are kept.
     */
    public void clearAll() {
        diagramList.clear();
        undoList.clear();
        otherUndoList.clear();
    }

    public void setReadOnly() {
        readOnly = true;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    /**
     * Copies a shape into a DrawData record, casting to the class that its data type implies, so a
     * shape whose class does not match throws ClassCastException. Types 1, 2, 8 and 16 carry size
     * and color, with type 16 taking its size from getTypeCode. Types 11 and 12 carry the target
     * id as undoId or redoId. Any other type sets only user id and data type before the shared
     * fields. A null shape yields an empty DrawData.
     */
    public DrawData toDrawData(DrawShape diagramData) {
        VcLogger.debug("[DiagramManager] parseReqDiagram()");
        DrawData vcData = new DrawData();

        if (diagramData != null) {
            VcLogger.debug("[DiagramManager] ---diagramData objectId : " + diagramData.getObjectId() + " , userId : " + diagramData.getUserId() + " , type : " + diagramData.getDataType());
            switch (diagramData.getDataType()) {
                case 1:
                    LineToolFactory LineData = (LineToolFactory) diagramData;
                    vcData.setUserId(LineData.getUserId());
                    vcData.setSize(LineData.getStrokeType());
                    vcData.setObjectId(LineData.getObjectId());
                    vcData.setDataType(LineData.getDataType());
                    vcData.setColor(LineData.getColor());
                    break;
                case 12:
                    /* Redo 도형 */
                    RedoDiagram redoData = (RedoDiagram) diagramData;
                    vcData.setUserId(redoData.getUserId());
                    vcData.setRedoId(redoData.getRedoId());
                    vcData.setObjectId(redoData.getObjectId());
                    vcData.setDataType(redoData.getDataType());
                    break;
                case 11:
                    /* Undo 도형 */
                    DrawUndoData undoData = (DrawUndoData) diagramData;
                    vcData.setUserId(undoData.getUserId());
                    vcData.setUndoId(undoData.getUndoId());
                    vcData.setObjectId(undoData.getObjectId());
                    vcData.setDataType(undoData.getDataType());
                    break;
                case 8:
                    PenToolFactory PenData = (PenToolFactory) diagramData;
                    vcData.setUserId(PenData.getUserId());
                    vcData.setSize(PenData.getStrokeType());
                    vcData.setObjectId(PenData.getObjectId());
                    vcData.setDataType(PenData.getDataType());
                    vcData.setColor(PenData.getColor());
                    break;
                case 16:
                    FreehandDrawing FreehandData = (FreehandDrawing) diagramData;
                    vcData.setUserId(FreehandData.getUserId());
                    vcData.setSize(FreehandData.getTypeCode());
                    vcData.setObjectId(FreehandData.getObjectId());
                    vcData.setDataType(FreehandData.getDataType());
                    vcData.setColor(FreehandData.getColor());
                    break;
                case 2:
                    SmoothStroke SmoothData = (SmoothStroke) diagramData;
                    vcData.setUserId(SmoothData.getUserId());
                    vcData.setSize(SmoothData.getStrokeType());
                    vcData.setObjectId(SmoothData.getObjectId());
                    vcData.setDataType(SmoothData.getDataType());
                    vcData.setColor(SmoothData.getColor());
                    break;
                default:
                    vcData.setUserId(diagramData.getUserId());
                    vcData.setDataType(diagramData.getDataType());
                    break;
            }

            if (diagramData.getDataType() != 11 || diagramData.getDataType() != 12) {
                vcData.setScreenWidth(diagramData.getSourceWidth());
                vcData.setScreenHeight(diagramData.getSourceHeight());
                vcData.setDrawPointList(diagramData.getPoints());
            }
        }
        return vcData;
    }

    /**
     * Builds a new list with one shape per record, in record order; a null request or a null
     * record list gives an empty list. The sender's screen size and the points are attached to
     * every shape, undo and redo records included.
     */
    public List<DrawShape> parseReqDrawData(ReqDrawData reqDrawData) {
        VcLogger.debug("[DiagramManager] parseReqDrawData()");
        List<DrawShape> diagramList1 = new LinkedList<DrawShape>();
        if (reqDrawData == null || reqDrawData.getDrawDataList() == null) {
            return diagramList1;
        }

        for (ListIterator<DrawData> iterator = reqDrawData.getDrawDataList().listIterator(); iterator.hasNext();) {
            int index = iterator.nextIndex();
            DrawData drawData = iterator.next();
            VcLogger.debug("[DiagramManager] ---drawDataList.get(" + index + ") / objectId : " + drawData.getObjectId() + " , userId : " + drawData.getUserId() + " , type : " + drawData.getDataType() + ", screenWidth : " + drawData.getScreenWidth() + ", screenHeight : " + drawData.getScreenHeight());

            DrawShape diagram;
            switch (drawData.getDataType()) {
                case 1:
                    diagram = LineToolFactory.fromData(drawData);
                    break;
                case 3:
                    diagram = SentenceDrawing.create(drawData);
                    break;
                case 4:
                    diagram = EllipseShape.fromData(drawData);
                    break;
                case 5:
                    diagram = RectangleDrawShape.fromData(drawData);
                    break;
                case 6:
                    diagram = EraserDrawing.fromDrawData(drawData);
                    break;
                case 7:
                    // Erase-all drops the shapes parsed earlier in this request and clears all
                    // three lists of this manager, so the result starts with the erase shape
                    // itself.
                    diagramList1.clear();
                    diagram = EraserDrawing.fromDrawData(drawData);
                    clearAll();
                    break;
                case 8:
                    diagram = PenToolFactory.fromData(drawData);
                    break;
                case 11:
                    /* Undo 도형 */
                    diagram = DrawUndoData.fromDrawData(drawData);
                    VcLogger.debug("[DiagramManager]  undoId : " + drawData.getUndoId());
                    break;
                case 16:
                    diagram = FreehandDrawing.fromDrawData(drawData);
                    break;
                case 12:
                    /* Redo 도형 */
                    diagram = RedoDiagram.fromDrawData(drawData);
                    VcLogger.debug("[DiagramManager]  redoId : " + drawData.getRedoId());
                    break;
                case 2:
                    diagram = SmoothStroke.fromData(drawData);
                    break;
                default:
                    // Unknown types still produce a shape, a cyan line with the record's user and
                    // object ids, so their points are kept.
                    diagram = LineToolFactory.create(drawData.getUserId(), drawData.getObjectId(), Color.CYAN);
                    break;
            }
            List<DrawPoint> drawPointList = drawData.getDrawPointList();
            if (drawPointList != null) {
                diagram.addPoints(drawPointList);
            }

            diagram.setSourceWidth(drawData.getScreenWidth());
            diagram.setSourceHeight(drawData.getScreenHeight());
            diagramList1.add(diagram);
        }

        return diagramList1;
    }

    /**
     * Sends one record built by toDrawData for this docId and pageNo through ContentsManager;
     * without a meeting session nothing is sent.
     */
    public void sendDrawData(DrawShape diagramData) {
        VcLogger.debug("[DiagramManager] sendDrawData()");
        if (AppContext.meetingSession == null) {
            return;
        }

        ReqDrawData reqDrawData = new ReqDrawData();
        reqDrawData.setDocId(docId);
        reqDrawData.setPageNo(pageNo);
        reqDrawData.setToPresenter(78);

        DrawData vcDrawData = toDrawData(diagramData);

        reqDrawData.setDrawDataList(Collections.singletonList(vcDrawData));
        ContentsManager.getInstance().requestAddDrawData(reqDrawData);
    }

    /**
     * A pause (3) that follows a pause is dropped, and every other status is sent and stored in
     * laserStatus. Example: the statuses 3, 3, 1 send 3 and then 1. When there is no session
     * nothing is stored, so the next call compares against the last status actually sent.
     */
    public void sendLaserInfo(int status, int laserPosX, int laserPosY, int screenWidth, int screenHeight) {
        VcLogger.debug("[DiagramManager] ::sendLaserInfo() status:" + status);
        if (AppContext.meetingSession == null) {
            return;
        }

        // 3: pause
        if ((laserStatus == 3) && (status == 3)) {
            VcLogger.debug("[DiagramManager] sendLaserInfo() SKIP send pause event");
            return;
        }

        LaserPointInfo laserInfo = new LaserPointInfo();
        laserInfo.setLaserPosX(laserPosX);
        laserInfo.setLaserPosY(laserPosY);
        laserInfo.setScreenWidth(screenWidth);
        laserInfo.setScreenHeight(screenHeight);
        laserInfo.setLaserPointerStatus(status);
        laserStatus = status;

        ContentsManager.getInstance().requestSendLaserPointInfo(laserInfo);
    }

    /**
     * Applies another participant's undo. It searches from the end for the newest shape with that
     * id and user, flags it undone, moves it to the head of otherUndoList and removes it from
     * diagramList. A negative id or no match leaves both lists unchanged.
     */
    public void reqUndo(int objectId, String userId) {
        VcLogger.debug("[DiagramManager] ReqUndo(object Id : " + objectId + ") otherUndoList.size() : " + otherUndoList.size());
        VcLogger.debug("[DiagramManager] ReqUndo(userId : " + userId + ")");
        if (objectId < 0) {
            VcLogger.debug("[DiagramManager] Undo Object Id < 0");
            return;
        }

        VcLogger.debug("[DiagramManager] mDiagramList.size : " + diagramList.size());
        ListIterator<DrawShape> iterator = diagramList.listIterator(diagramList.size());
        DrawShape diagram;
        while (iterator.hasPrevious()) {
            diagram = iterator.previous();
            VcLogger.debug("[DiagramManager] normal diagram : " + diagram.getObjectId());
            VcLogger.debug("[DiagramManager] userId : " + diagram.getUserId());

            if ((diagram.getObjectId() == objectId) && (diagram.getUserId().equals(userId))) {
                otherUndoList.addFirst(diagram);
                diagram.setUndone(true);
                VcLogger.debug("[DiagramManager] undo Diagram : " + diagram.getObjectId() + ", otherUndoList.size() : " + otherUndoList.size());
                VcLogger.debug("[DiagramManager] undo Diagram : userId : " + userId);
                iterator.remove();

                break;
            }
        }
    }

    /**
     * Reverses reqUndo. The first match from the head of otherUndoList is unflagged and appended
     * to diagramList, so the restored shape ends up on top of the drawing order rather than at its
     * old position.
     */
    public void reqRedo(int objectId, String userId) {
        VcLogger.debug("[DiagramManager] ReqUndo(object Id : " + objectId + ") otherUndoList.size() : " + otherUndoList.size());
        VcLogger.debug("[DiagramManager] ReqUndo(userId : " + userId + ")");
        if (objectId < 0) {
            VcLogger.debug("[DiagramManager] Redo Object Id < 0");
            return;
        }

        DrawShape diagram;
        for (Iterator<DrawShape> iterator = otherUndoList.iterator(); iterator.hasNext();) {
            diagram = iterator.next();
            if ((diagram.getObjectId() == objectId) && (diagram.getUserId().equals(userId))) {
                diagramList.add(diagram);
                diagram.setUndone(false);
                VcLogger.debug("[DiagramManager] Redo Diagram : " + diagram.getObjectId() + ", otherUndoList.size() : " + otherUndoList.size());
                VcLogger.debug("[DiagramManager] Redo Diagram : userId : " + userId);
                iterator.remove();

                break;
            }
        }
    }

    /**
     * The counter is first raised to the highest id the current user has in diagramList, then
     * incremented. Example: objectNum 3 and the user's shapes 5 and 2 give objectNum 5, and 6 is
     * returned. Without a user id it only increments.
     */
    public int createObjId() {
        VcLogger.debug("[DiagramManager] createObjId()");

        final String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return ++objectNum;
        }

        for (DrawShape shape : diagramList) {
            if (shape.getUserId().equals(userId) && shape.getObjectId() > objectNum) {
                VcLogger.debug("[DiagramManager] getObjId() : " + shape.getObjectId());
                objectNum = shape.getObjectId();
            }
        }

        return ++objectNum;
    }

    /**
     * The value set here is still raised to the user's highest id at the next createObjId.
     */
    public void setObjectNum2(int objNum) {
        VcLogger.debug("[DiagramManager] setObjectNum(" + objNum + ")");
        objectNum = objNum;
    }

    /**
     * The given list is kept as it is, and runUndoRedo later clears and refills that same object.
     */
    public void setDiagramList(List<DrawShape> diagramList) {

        VcLogger.debug("[DiagramManager] setDiagramList before clearUndoList mDiagramList.size() : " + this.diagramList.size() + " pageNo : " + pageNo);

        undoList.clear();
        otherUndoList.clear();
        // The undo deques are cleared before the list is replaced, because runUndoRedo rebuilds
        // them from the undo and redo records in the new list.
        this.diagramList = diagramList;

        // With no current user id runUndoRedo returns at once, and the new list keeps its undo and
        // redo records unapplied.
        runUndoRedo();
    }

    /**
     * Returns the id of the current user's newest shape that is neither an undo (11) nor a redo
     * (12) record. The result is -1 when there is no user id or no such shape.
     */
    public final int returnUndoId() {
        VcLogger.debug("[DiagramManager] returnUndoId()");
        final String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return -1;
        }

        ListIterator<DrawShape> iterator = diagramList.listIterator(diagramList.size());
        while (iterator.hasPrevious()) {
            final int previousIndex = iterator.previousIndex();
            DrawShape shape = iterator.previous();
            if ((shape.getUserId().equals(userId)) && (shape.getDataType() != 11) && (shape.getDataType() != 12)) {
                VcLogger.debug("[DiagramManager] ***not undo,redo*** drawDataList.get(" + previousIndex + ") / objectId : " + shape.getObjectId() + " , type : " + shape.getDataType());
                VcLogger.debug("[DiagramManager] ***not undo,redo*** drawDataList.get(" + previousIndex + ") / userId : " + shape.getUserId());
                return shape.getObjectId();
            }
        }

        return -1;
    }

    /**
     * Returns the id at the head of undoList, the most recently undone shape, without checking its
     * user; the result is -1 when the list is empty.
     */
    public final int returnRedoId() {
        VcLogger.debug("[DiagramManager] returnRedoId()");
        final Iterator<DrawShape> iterator = undoList.iterator();
        if (iterator.hasNext()) {
            return iterator.next().getObjectId();
        }

        return -1;
    }

    /**
     * Replays undo and redo records in list order. An undo (11) looks back for its target, files
     * it in undoList for the current user or otherUndoList otherwise, flags it undone, and moves
     * the record into the target's slot. A redo (12) takes its target out of the matching deque,
     * unflags it and puts it into the redo's own slot. Finally only unflagged shapes are kept, so
     * every record and every shape still undone drops out.
     */
    public final void runUndoRedo() {
        VcLogger.debug("[DiagramManager] runUndoRedo()");

        final String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return;
        }

        // A copy lets slots be rewritten while iterating; diagramList itself is only rebuilt after
        // the loop.
        final ArrayList<DrawShape> drawShapes = new ArrayList<>(diagramList);
        DrawShape undoDiagram;
        DrawShape diagram;
        for (final ListIterator<DrawShape> iterator = drawShapes.listIterator(); iterator.hasNext();) {
            final int index = iterator.nextIndex();
            diagram = iterator.next();

            switch (diagram.getDataType()) {
                case 11:
                    // The undo record is flagged so that the final filter removes it even if its
                    // target is not found.
                    diagram.setUndone(true);
                    DrawUndoData undoData = (DrawUndoData) diagram;
                    undoDiagram = findInList(drawShapes, index, undoData.getUserId(), undoData.getUndoId(), false);
                    if (undoDiagram == null) {
                        break;
                    }
                    // An undo whose id matches an earlier undo or redo record is skipped, leaving
                    // that record in place.
                    if ((undoDiagram instanceof DrawUndoData) || (undoDiagram instanceof RedoDiagram)) {
                        VcLogger.debug("[DiagramManager] $$$ undoDiagram.dataType : " + undoDiagram.getDataType() + " undoId : " + undoData.getUndoId());
                        break;
                    }
                    if (undoData.getUserId().equals(userId)) {
                        if (undoDiagram != null) {
                            undoList.addFirst(undoDiagram);
                        }
                    } else {
                        if (undoDiagram != null) {
                            otherUndoList.addFirst(undoDiagram);
                        }
                    }

                    undoDiagram.setUndone(true);
                    // Example with [A5, U(5), R(5)]: at index 1 U finds A5 in slot 0, flags it,
                    // pushes it to undoList and the list becomes [U, U, R]. At index 2 R pulls A5
                    // back out and gives [U, U, A5], and the filter leaves [A5].
                    drawShapes.set(drawShapes.subList(0, index).lastIndexOf(undoDiagram), diagram);
                    break;
                case 12:
                    RedoDiagram redoData = (RedoDiagram) diagram;
                    // Redo records are flagged so that they are removed by the final filter.
                    redoData.setUndone(true);
                    if (redoData.getUserId().equals(userId)) {
                        undoDiagram = findInDeque(undoList, redoData.getUserId(), redoData.getRedoId(), true);
                    } else {
                        undoDiagram = findInDeque(otherUndoList, redoData.getUserId(), redoData.getRedoId(), true);
                    }

                    if (undoDiagram != null) {
                        undoDiagram.setUndone(false);
                        // The restored shape takes the redo's slot, so it reappears at the redo's
                        // position in drawing order; with no match the flagged redo is simply
                        // dropped.
                        iterator.set(undoDiagram);
                    }
                    break;
                default:
                    break;
            }
        }

        diagramList.clear();
        for (DrawShape shape : drawShapes) {
            if (!shape.isUndone()) {
                diagramList.add(shape);
            }
        }
    }

    // Searches backwards from index
    public final DrawShape findInList(List<DrawShape> datalist, int index, String userId, int objectId, boolean remove) {
        DrawShape diagram;
        // The iterator starts just before index, so the element at index is never matched. The
        // search walks toward 0, returns the nearest match and removes it if asked; null means no
        // match.
        for (ListIterator<DrawShape> iterator = datalist.listIterator(index); iterator.hasPrevious();) {
            diagram = iterator.previous();
            if (diagram != null && objectId == diagram.getObjectId() && diagram.getUserId().equals(userId)) {
                if (remove) {
                    iterator.remove();
                }
                return diagram;
            }
        }

        return null;
    }

    /**
     * Scans from the head, where the newest undone shapes sit, and returns the first entry with
     * that id and user, removing it if asked; null means no match.
     */
    public final DrawShape findInDeque(Deque<DrawShape> datalist, String userId, int objectId, boolean remove) {
        DrawShape diagram;
        for (Iterator<DrawShape> iterator = datalist.iterator(); iterator.hasNext();) {
            diagram = iterator.next();
            if (diagram != null && objectId == diagram.getObjectId() && diagram.getUserId().equals(userId)) {
                if (remove) {
                    iterator.remove();
                }

                return diagram;
            }
        }

        return null;
    }

    /**
     * Undoes the current user's newest own shape. It is flagged, pushed to the head of undoList,
     * removed from diagramList, and an undo record for its id is sent. Returns false when undoList
     * already holds 20 shapes, when there is no user or shape, or when nothing matches.
     */
    public boolean undo() {
        VcLogger.debug("[DiagramManager] HCY_DO::Undo Count :: " + undoList.size());
        // Up to 20 shapes can be undone in a row; add() empties undoList, so drawing a new shape
        // starts the count again.
        if (undoList.size() >= 20) {
            return false;
        }

        final int objId = returnUndoId();
        if (objId < 0) {
            VcLogger.debug("[DiagramManager] HCY::Undo Object Id < 0");
            return false;
        }

        final String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return false;
        }

        // The search runs from the end, like returnUndoId, so the newest shape with this id and
        // user is the one undone.
        for (ListIterator<DrawShape> iterator = diagramList.listIterator(diagramList.size()); iterator.hasPrevious();) {
            DrawShape shape = iterator.previous();
            if (shape.getObjectId() == objId && shape.getUserId().equals(userId)) {
                shape.setUndone(true);
                undoList.addFirst(shape);
                iterator.remove();

                sendDrawData(DrawUndoData.create(userId, 0, 11, objId));
                return true;
            }
        }

        return false;
    }

    /**
     * Moves the head of undoList back to the end of diagramList and sends a redo record for its
     * id. Returns false when undoList is empty, when there is no user, or when no entry matches
     * both id and user.
     */
    public boolean redo() {
        VcLogger.debug("[DiagramManager] HCY_DO::redo Count :: " + undoList.size());
        if (undoList.isEmpty()) {
            VcLogger.debug("[DiagramManager] HCY::Undo myUndoList.isEmpty()");
            return false;
        }

        final int objId = returnRedoId();
        if (objId < 0) {
            VcLogger.debug("[DiagramManager] redo Object Id < 0");
            return false;
        }

        final String userId = getCurrentUserId();
        if (TextUtils.isEmpty(userId)) {
            return false;
        }

        DrawShape shape;
        for (Iterator<DrawShape> iterator = undoList.iterator(); iterator.hasNext();) {
            shape = iterator.next();
            if (shape.getObjectId() == objId && shape.getUserId().equals(userId)) {
                shape.setUndone(false);
                diagramList.add(shape);
                iterator.remove();

                sendDrawData(RedoDiagram.create(userId, 0, 12, objId));
                return true;
            }
        }

        return false;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    /**
     * True when the list is null or empty.
     */
    public boolean isDiagramListEmpty() {
        return !(diagramList != null && !diagramList.isEmpty());
    }

    public int getDiagramCount() {
        return diagramList.size();
    }

    /**
     * Appends in order and leaves the undo lists alone, unlike add; null or empty input is
     * ignored.
     */
    public void addAllDiagrams(final List<DrawShape> drawShapes) {
        VcLogger.debug("[DiagramManager] addToUpdatedDiagramList()");
        if (drawShapes == null || drawShapes.isEmpty()) {
            return;
        }
        diagramList.addAll(drawShapes);
    }

    /**
     * A new shape empties undoList, so earlier own undos can no longer be redone; otherUndoList is
     * kept.
     */
    public void add(final DrawShape diagram) {
        undoList.clear();
        diagramList.add(diagram);
    }
}
