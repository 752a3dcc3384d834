/*
 * Captures pen annotations over a document page and drives a fading laser-pointer trail. setPage
 * binds the view to a page's DiagramManager and size, and setViewport sets where the page appears
 * and at what size. Touches arrive through onTouchDown, onTouchMove and onTouchUp or onTapState.
 * In drawing modes these build an on-screen Path and a DrawShape in page coordinates, then commit
 * the shape to the DiagramManager. In pointer mode they instead feed a static deque of fading
 * Stroke segments and send cursor positions through sendPoint. onDraw paints the page bitmap, the
 * in-progress path and the trail, and keeps re-invalidating while the trail lasts.
 */
package com.lansabex.meeting.ui.inmeeting.main.document.page;

import com.lansabex.meeting.R;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.synono.doc.vcmsg.model.DrawPoint;
import com.google.android.gms.common.api.BooleanResultj1;
import com.lansabex.meeting.ui.inmeeting.main.document.widget.DrawingToolWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import unnamed.AppContext;
import unnamed.BoundedDeque;
import unnamed.ContentConstants;
import unnamed.ContentsManager;
import unnamed.DiagramManager;
import unnamed.ConferenceDialog;
import unnamed.DrawShape;
import unnamed.ErrorReporter;
import unnamed.FreehandDrawing;
import unnamed.ImageUtils;
import unnamed.LineToolFactory;
import unnamed.LogStrings;
import unnamed.MemberInfo;
import unnamed.PenToolFactory;
import unnamed.SmoothStroke;
import unnamed.VcLogger;

/**
 * Implements MessageListener so it can react to subject 20061 while attached to a window.
 */
public class DrawingView extends View implements ErrorReporter.MessageListener {
	public static String tag = "";
	/**
	 * The paints and the trail state are static, so every DrawingView shares them; a setting made
	 * by one instance, such as fadePaint's width in loadCursorResources, applies to all.
	 */
	public static final Paint bitmapPaint;
	public static final Paint strokePaint;

	/* 지난 필기의 잔상을 표시하기 위한 Paint 객체 */
	public static final Paint fadePaint;
	/**
	 * The newest trail segment is at the front (addFirst) and the oldest at the back, which onDraw
	 * drops with removeLast.
	 */
	public static final BoundedDeque<Stroke> strokeStack;
	/**
	 * Counts quadTo segments added to the front Stroke; after 7 of them a new Stroke is started,
	 * so the trail fades in pieces rather than as one path.
	 */
	public static int strokeCounter;
	/**
	 * The last pointer position in view pixels. (0,0) is the "no pointer" marker that onDraw
	 * checks, so a pointer exactly at the origin is not drawn.
	 */
	public static final PointF touchPoint;

	/**
	 * Positions in view pixels; mLastX/mLastY serve as the quadTo control point and as the end
	 * point that onTapState commits.
	 */
	public float mDownX = 0, mDownY = 0, mLastX = 0, mLastY = 0;
	public final Matrix mDrawMatrix = new Matrix();
	public float mPageWidth = 0, mPageHeight = 0;
	public int sectionIndex = 0;
	public int pageIndex = 0;
	public final Point mViewportSize = new Point();
	public final Point mViewportOrigin = new Point();
	/**
	 * Ratio of viewport width to page width, recomputed on each touch down. A view position minus
	 * the viewport origin, divided by this ratio, gives page coordinates.
	 */
	public float mPixelScale = 1.0f;
	public String documentId = "";
	public int pageNumber = 0;
	public int zoomLevel = 0;

	// 화이트보드 페이지 구조
	public DiagramManager currentPage = null;    // 현재 페이지
	public DrawShape currentTool = null;    // 현재 드로잉 객체 툴
	public final Path currentPath = new Path();
	/**
	 * Throttles pointer moves to one send per 100 ms.
	 */
	public long lastEventTime = 0;            // 지난 이벤트 발생 시간
	public Bitmap cursorBitmap = null;
	// subscribes to message subject 20061
	public final ErrorReporter.MessageFilter attachListener =
			new ErrorReporter.MessageFilter(Arrays.asList(20061));

	static {
		bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
		strokePaint = new Paint();
		fadePaint = new Paint();
		strokeStack = new BoundedDeque<>((byte) 4);
		strokeCounter = 0;
		touchPoint = new PointF();

		// strokePaint draws the in-progress stroke or line preview; its colour and width are set
		// again on every touch down.
		strokePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.OVERLAY));
		strokePaint.setFilterBitmap(false);
		strokePaint.setAntiAlias(true);
		strokePaint.setStrokeJoin(Paint.Join.ROUND);
		strokePaint.setStrokeCap(Paint.Cap.ROUND);
		strokePaint.setStyle(Paint.Style.STROKE);
		strokePaint.setDither(true);

		fadePaint.setFilterBitmap(false);
		fadePaint.setAntiAlias(true);
		fadePaint.setStrokeCap(Paint.Cap.ROUND);
		fadePaint.setStyle(Paint.Style.STROKE);
		fadePaint.setDither(true);
	}

	public DrawingView(Context context) {
		super(context);

		// Loads the cursor bitmap and sets the shared trail width to 10 dp for this context's
		// density.
		loadCursorResources(context);
	}

	// region Viewport support

	public void setViewport(Point offset, Point viewportSize, float scaleFactor) {
		// The matrix scales first and then translates: with scale 2 and offset (100,50), page
		// point (10,10) lands at (120,70). onDraw uses it only for the whiteboard bitmap.
		mViewportSize.set(viewportSize.x, viewportSize.y);
		mViewportOrigin.set(offset.x, offset.y);
		mDrawMatrix.reset();
		mDrawMatrix.postScale(scaleFactor, scaleFactor);
		mDrawMatrix.postTranslate(offset.x, offset.y);
		invalidate();
	}

	// endregion

	// region Touch support

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Both touch entry points decline every event, so this view never consumes input itself;
		// drawing happens only when onTouchDown, onTouchMove and onTouchUp are called directly.
		return false;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		return false;
	}

	public void onTouchDown(MotionEvent event) {
		VcLogger.debug(LogStrings.touchDownLog());

		mDownX = event.getX();
		mDownY = event.getY();
		// Example: a viewport 2000 px wide over a page 1000 units wide gives 2.0, so a touch at
		// x=500 with origin x=100 maps to page x (500-100)/2 = 200.
		mPixelScale = mViewportSize.x / mPageWidth;    // 원본이미지 해상도에 Drawing 사이즈를 맞추기 위한 비율

		// The tool is read from DrawingToolWidget.strokeWidth. 14 is the pointer, 1, 2 and 8 draw
		// opaque strokes and 16 a translucent one. Any other value starts no tool but still
		// records the last point.
		int toolType = DrawingToolWidget.strokeWidth;
		if (toolType == 14) {
			// pointer tool: start a new fading trail and send the cursor position
			touchPoint.set(mDownX, mDownY);
			final Stroke fadeStroke = new Stroke();
			fadeStroke.path.moveTo(mDownX, mDownY);
			strokeCounter = 0;
			strokeStack.addFirst(fadeStroke);

			// Control 1 is sent on down, in page coordinates.
			sendPoint(1, Math.round((mDownX - mViewportOrigin.x) / mPixelScale), Math.round((mDownY - mViewportOrigin.y) / mPixelScale));
			lastEventTime = event.getEventTime();
		} else if (toolType == 1 || toolType == 2 || toolType == 8) {
			(currentTool = createTool(DrawingToolWidget.strokeWidth, DrawingToolWidget.penColor)).getPoints()
					.add(toDrawPoint(Math.round((mDownX - mViewportOrigin.x) / mPixelScale), Math.round((mDownY - mViewportOrigin.y) / mPixelScale)));
			currentPath.reset();
			currentPath.moveTo(mDownX, mDownY);
			// Width is 7 page units in view pixels, e.g. 14 px at scale 2. For the colour,
			// penColor 0x112233 becomes 0x11223300 after the shift and 0x00332211 after
			// reverseBytes, and the OR forces full alpha, giving 0xFF332211.
			strokePaint.setStrokeWidth(mPixelScale * 7.0f);
			// opaque stroke
			strokePaint.setColor(Integer.reverseBytes(DrawingToolWidget.penColor << 8) | 0xFF000000);
		} else if (toolType == 16) {
			(currentTool = createTool(toolType, DrawingToolWidget.penColor)).getPoints()
					.add(toDrawPoint(Math.round((mDownX - mViewportOrigin.x) / mPixelScale), Math.round((mDownY - mViewportOrigin.y) / mPixelScale)));
			currentPath.reset();
			currentPath.moveTo(mDownX, mDownY);
			// Same colour conversion as the opaque case, but with alpha 0x64 (100 of 255), so the
			// stroke is about 39% opaque.
			strokePaint.setStrokeWidth(mPixelScale * 7.0f);
			// semi-transparent stroke
			strokePaint.setColor(Integer.reverseBytes(DrawingToolWidget.penColor << 8) | 0x64000000);
		}
		// Set for every tool so the first move's curve starts at the down point.
		mLastX = mDownX;
		mLastY = mDownY;
		invalidate();
	}

	public void onTouchMove(MotionEvent event) {
		float realX = event.getX();
		float realY = event.getY();
		int toolType = DrawingToolWidget.strokeWidth;

		if (toolType != 14) {
			// Type 8 is not in this branch, so a straight line records only its down point and the
			// end point added on up or tap.
			if (toolType == 1 || toolType == 2 || toolType == 16) {
				if (currentTool != null) {
					currentTool.getPoints().add(toDrawPoint(Math.round((realX - mViewportOrigin.x) / mPixelScale), Math.round((realY - mViewportOrigin.y) / mPixelScale)));
					// Smooths the stroke by curving toward the midpoint of the previous and
					// current positions, with the previous one as control point: last (10,10) and
					// now (20,30) end the curve at (15,20).
					currentPath.quadTo(mLastX, mLastY, (realX + mLastX) / 2.0f, (realY + mLastY) / 2.0f);
				}
			} else if (toolType == 8) {
				// straight line preview from the down point
				DrawPoint point = snapPoint(realX, realY);
				// The preview is rebuilt on each move, so only one segment from the down point is
				// ever shown.
				currentPath.reset();
				currentPath.moveTo(mDownX, mDownY);
				currentPath.lineTo(point.getX(), point.getY());
			}
		} else {
			touchPoint.set(realX, realY);
			if (strokeCounter < 7 && !strokeStack.isEmpty()) {
				Stroke stroke = strokeStack.peekFirst();
				if (stroke != null)
					stroke.path.quadTo(mLastX, mLastY, (realX + mLastX) / 2.0f, (realY + mLastY) / 2.0f);
				strokeCounter += 1;
			} else {
				strokeCounter = 0;
				final Stroke stroke = new Stroke();
				// Ending the previous stroke with lineTo at the current point keeps the trail
				// continuous across the split.
				Stroke previous = strokeStack.peekFirst();
				if (previous != null)
					previous.path.lineTo(realX, realY);
				stroke.path.moveTo(realX, realY);
				strokeStack.addFirst(stroke);
			}
			// Positions go out at most once per 100 ms of event time; moves in between only extend
			// the local trail.
			if ((event.getEventTime() - lastEventTime) > 100) {
				sendPoint(2, Math.round((realX - mViewportOrigin.x) / mPixelScale), Math.round((realY - mViewportOrigin.y) / mPixelScale));
				lastEventTime = event.getEventTime();
			}
		}

		mLastX = realX;
		mLastY = realY;
		invalidate();
	}

	@Override
	public void onMessage(int subject, Message message) {
		// The filter in attachListener lists only 20061. That message clears the trail, hides the
		// pointer and sends control 4 at (0,0).
		if (subject == 20061) {
			strokeStack.clear();
			touchPoint.set(0.0f, 0.0f);

			sendPoint(4, 0, 0);
			invalidate();
		}
	}

	// endregion

	// region Diagram support

	public void onTapState(boolean commit) {
		// In pointer mode this hides the cursor with control 4. Otherwise, when commit is true, it
		// appends the last point (snapped for type 8) and commits; every non-pointer case then
		// reloads the page and discards the in-progress stroke.
		VcLogger.debug(LogStrings.tapStateLog() + commit);

		if (currentPage == null) {
			return;
		}
		if (DrawingToolWidget.strokeWidth == 14) {
			touchPoint.set(0.0f, 0.0f);
			invalidate();
			sendPoint(4, 0, 0);
			return;
		}
		if (commit) {
			// Above 500 diagrams the tool is dropped before commitTool, which then only logs its
			// no-tool warning.
			if (currentPage.getDiagramCount() > 500) {
				currentTool = null;    //한장당 필기 Limit 초과시에 object가 DPS에 쌓이지 않도록 한다
			} else {
				if (DrawingToolWidget.strokeWidth == 8) {
					DrawPoint point = snapPoint(mLastX, mLastY);
					mLastX = point.getX();
					mLastY = point.getY();
				}
				if (currentTool != null)
					currentTool.getPoints().add(toDrawPoint(Math.round((mLastX - mViewportOrigin.x) / mPixelScale), Math.round((mLastY - mViewportOrigin.y) / mPixelScale)));
			}
			commitTool();
		}
		updateInfo();
		currentPath.reset();
		currentTool = null;
		invalidate();
	}

	public void onTouchUp(MotionEvent event) {
		// Without a page this returns before resetting currentPath, so the preview stays on
		// screen.
		VcLogger.debug(LogStrings.touchUpLog());

		if (currentPage == null) {
			return;
		}
		float realX = event.getX();
		float realY = event.getY();
		if (DrawingToolWidget.strokeWidth == 14) {
			strokeStack.clear();
			touchPoint.set(0.0f, 0.0f);

			sendPoint(3, 0, 0);
		} else {
			// Over the limit, the stroke is discarded, the dialog is shown and nothing is sent.
			if (currentPage.getDiagramCount() > 500) {
				currentTool = null;    //한장당 필기 Limit 초과시에 object가 DPS에 쌓이지 않도록 한다
				ConferenceDialog.getInstance().showNotesPerPageLimitDialog();
				currentPath.reset();
				invalidate();
				return;
			}
			// A line's release point is snapped the same way as its preview.
			if (DrawingToolWidget.strokeWidth == 8) {
				DrawPoint point = snapPoint(realX, realY);
				realX = point.getX();
				realY = point.getY();
			}

			if (currentTool != null) {
				currentTool.getPoints().add(toDrawPoint(Math.round((realX - mViewportOrigin.x) / mPixelScale), Math.round((realY - mViewportOrigin.y) / mPixelScale)));
			}
			commitTool();
			updateInfo();
		}
		currentPath.reset();
		invalidate();
	}

	/**
	 * Asks the page to undo and reloads only when the page reports a change.
	 */
	public void refreshIfNeeded() {
		if (currentPage != null) {
			if (currentPage.undo()) {
				updateInfo();
			}
		}
	}

	/**
	 * Same pattern as above, using redo.
	 */
	public void refresh() {
		if (currentPage != null) {
			if (currentPage.redo()) {
				updateInfo();
			}
		}
	}

	public void updateInfo() {
		// Reloads draw data only when pageNumber equals the manager's current draw sequence;
		// otherwise it just logs the mismatch. It can make the view visible but never hides it.
		VcLogger.debug(LogStrings.updateInfoLog() + documentId);

		if (currentPage == null) {
			return;
		}
		VcLogger.debug(LogStrings.secondaryModeLabel() + ContentsManager.getInstance().isSecondaryMode());
		VcLogger.debug(LogStrings.drawSeqLabel() + ContentsManager.getInstance().getDrawSeq());
		if (pageNumber == ContentsManager.getInstance().getDrawSeq()) {
			currentPage.loadDrawData(sectionIndex, pageIndex, mPageWidth, mPageHeight, zoomLevel);
			if (currentPage.getDiagramCount() > 0) {
				setVisibility(VISIBLE);
			}
		} else {
			VcLogger.debug(LogStrings.pageNumberLabel() + pageNumber + LogStrings.drawSeqMismatchLabel()
					+ ContentsManager.getInstance().getDrawSeq());
		}
		invalidate();
	}

	// endregion

	// region Protected and private methods

	public DrawPoint toDrawPoint(float x, float y) {
		DrawPoint point = new DrawPoint();
		point.setX(x);
		point.setY(y);
		return point;
	}

	/**
	 * Snaps a point to the horizontal or vertical line through the down point
	 * when the stroke is within 5 degrees of that line and close enough to it.
	 */
	public final DrawPoint snapPoint(float realX, float realY) {
		// Absolute deltas keep the angle between 0 and 90 degrees. At scale 1 with down point
		// (100,100), (200,105) gives about 2.9 degrees and dy 5, so y snaps to 100; (200,130)
		// gives about 16.7 degrees and is returned unchanged.
		float dx = Math.abs(realX - mDownX);
		float dy = Math.abs(realY - mDownY);
		final double angleInDegree = Math.atan2(dy, dx) * 180.0 / Math.PI;

		// The distance tolerance is 15 page units in view pixels, so it grows with mPixelScale.
		if (angleInDegree <= 5.0 && dy <= mPixelScale * 15.0f) {
			realY = mDownY;
			return toDrawPoint(realX, realY);
		}
		if (angleInDegree >= 85.0 && dx <= mPixelScale * 15.0f) {
			realX = mDownX;
			return toDrawPoint(realX, realY);
		}
		return toDrawPoint(realX, realY);
	}

	/**
	 * @param docId    Document id
	 * @param pageId   Page id
	 * @param width    Page width
	 * @param height   Page height
	 * @param sectIndx Section index
	 * @param pageIndx Page index
	 * @param zoom     Page orientation; values other than 0 and 180 swap width and height
	 */
	public void setPage(String docId, int pageId, float width, float height, int sectIndx, int pageIndx, int zoom) {
		// Positions and the viewport are reset here, so setViewport must follow before touches map
		// correctly.
		this.documentId = docId;
		this.pageNumber = pageId;
		this.sectionIndex = sectIndx;
		this.pageIndex = pageIndx;
		this.mPageWidth = width;
		this.mPageHeight = height;

		this.mDownX = 0;
		this.mDownY = 0;
		this.mLastX = 0;
		this.mLastY = 0;

		this.mDrawMatrix.reset();
		this.mViewportOrigin.set(0, 0);
		this.mViewportSize.set(0, 0);

		this.zoomLevel = zoom;

		// currentPage is looked up only while the manager is alive; otherwise the previously bound
		// page stays.
		if (AppContext.isManagerAlive()) {
			currentPage = ContentsManager.getInstance().findDiagramManager(documentId, pageNumber);
		}
	}

	public final DrawShape createTool(int type, int color) {
		int pageHeight, pageWidth;

		// Without a page, a fallback shape is returned with no source size or point list set.
		if (currentPage == null) {
			return LineToolFactory.create(BooleanResultj1.writeZzb(), 9000, 0xFF00FFFF);
		}
		// Source size follows orientation: an 800x600 page at zoom 90 is recorded as 600 wide and
		// 800 high.
		if (zoomLevel == 0 || zoomLevel == 180) {
			pageWidth = Math.round(mPageWidth);
			pageHeight = Math.round(mPageHeight);
		} else {
			pageWidth = Math.round(mPageHeight);
			pageHeight = Math.round(mPageWidth);
		}
		// This local shadows the documentId field and holds the object id allocated by the page.
		final int documentId = currentPage.createObjId();
		final String memberId = AppContext.meetingSession.getConference().getMyself().getUserId();
		final DrawShape drawShape;
		if (type == 1) {
			drawShape = LineToolFactory.create(memberId, documentId, color);
		} else if (type == 2) {
			drawShape = SmoothStroke.create(memberId, documentId, color);
		} else if (type == 16) {
			drawShape = FreehandDrawing.fromValues(memberId, documentId, color);
		} else if (type == 8) {
			drawShape = PenToolFactory.create(memberId, documentId, color);
		} else {
			// Unrecognised types fall back to a line shape in the fixed colour 0xFF00FFFF.
			drawShape = LineToolFactory.create(memberId, documentId, 0xFF00FFFF);
		}

		drawShape.setSourceWidth(pageWidth);
		drawShape.setSourceHeight(pageHeight);

		drawShape.addPoints(new ArrayList<DrawPoint>());

		return drawShape;
	}

	public final void loadCursorResources(Context context) {
		// cursor drawable resource
		cursorBitmap = ImageUtils.loadBitmapCached(context, R.drawable.drawing_cursor);
		fadePaint.setStrokeWidth(ImageUtils.dpToPixelsInt(context, 10));
	}

	public final void commitTool() {
		// Adds the shape to the page and sends it, then clears currentTool so the same shape
		// cannot be committed twice.
		VcLogger.debug(LogStrings.commitToolLog());

		if (currentPage == null) {
			VcLogger.warn(LogStrings.noPageWarning());
			return;
		}
		if (currentTool != null) {
			currentPage.add(currentTool);
			currentPage.sendDrawData(currentTool);
			currentTool = null;
		} else {
			VcLogger.warn(LogStrings.noToolWarning());
		}
	}

	public final void sendPoint(int control, int x, int y) {
		// This class sends 1 on down, 2 on move, 3 on up and 4 on tap or message. For a 1000x800
		// page at zoom 0, x of -5 or 1001 lies outside and is sent as control 3 whatever was
		// asked.
		int pageHeight, pageWidth;

		if (currentPage == null) {
			VcLogger.warn(LogStrings.sendPointNoPageWarning());
			return;
		}
		if (zoomLevel == 0 || zoomLevel == 180) {
			pageWidth = Math.round(mPageWidth);
			pageHeight = Math.round(mPageHeight);
		} else {
			pageWidth = Math.round(mPageHeight);
			pageHeight = Math.round(mPageWidth);
		}

		if (x >= 0 && x <= pageWidth && y >= 0 && y <= pageHeight) {
			currentPage.sendLaserInfo(control, x, y, pageWidth, pageHeight);
			return;
		}
		// points outside the page are sent with control 3
		currentPage.sendLaserInfo(3, x, y, pageWidth, pageHeight);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration is paired with unregister on detach, so messages stop once the view leaves
		// the window.
		ErrorReporter.register(this, attachListener);
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		ErrorReporter.unregister(this);
	}

	@Override
	public void onDraw(Canvas canvas) {
		// Nothing is drawn unless this view's page is the current draw sequence.
		if (pageNumber != ContentsManager.getInstance().getDrawSeq()) {
			return;
		}
		canvas.clipRect(mViewportOrigin.x, mViewportOrigin.y, mViewportOrigin.x + mViewportSize.x, mViewportOrigin.y + mViewportSize.y);

		// The bitmap goes through mDrawMatrix; the in-progress path is already in view pixels and
		// needs no matrix.
		if (ContentConstants.whiteboardBitmap != null && currentPage != null && !currentPage.isDiagramListEmpty()) {
			canvas.drawBitmap(ContentConstants.whiteboardBitmap, mDrawMatrix, bitmapPaint);
		}

		if (!currentPath.isEmpty()) {
			canvas.drawPath(currentPath, strokePaint);
		}

		if (touchPoint.x == 0.0f && touchPoint.y == 0.0f) {
			return;
		}
		// Invalidating inside onDraw schedules another frame, which animates the fade until the
		// deque empties or the pointer is hidden.
		if (!strokeStack.isEmpty()) {
			invalidate();
		}

		// each pass fades the trail a little; the oldest stroke is dropped once invisible
		Iterator<Stroke> iterator = strokeStack.iterator();
		// Each visited stroke loses 2 alpha per frame. A new stroke at 50 is drawn 26 times before
		// reaching -2; then the oldest, faintest tail is removed and the loop stops for that
		// frame.
		while (iterator.hasNext()) {
			Stroke strk = iterator.next();
			// The colour is reset before setAlpha because setAlpha overwrites the alpha byte of
			// the paint's colour.
			fadePaint.setColor(0xFFFF01FA);
			fadePaint.setAlpha(strk.alpha);
			canvas.drawPath(strk.path, fadePaint);

			if ((strk.alpha -= 2) < 0) {
				strokeStack.removeLast();
				break;
			}
		}
		// The cursor is centred on the pointer position.
		if (cursorBitmap != null) {
			canvas.drawBitmap(cursorBitmap,
					touchPoint.x - (cursorBitmap.getWidth() / 2),
					touchPoint.y - (cursorBitmap.getHeight() / 2), bitmapPaint);
		}
	}

	public void finishDrawing() {
		// Erases the page for everyone only when the local member has role 3, by requesting the
		// erase and clearing the local page. Otherwise it logs a warning. The page is reloaded in
		// both cases.
		if (!AppContext.isManagerAlive()) {
			return;
		}
		if (currentPage == null) {
			return;
		}
		MemberInfo memberInfo = AppContext.meetingSession.getConference().getMyself();
		if (memberInfo != null && memberInfo.hasRole(3)) {
			ContentsManager.getInstance().requestEraseAllDrawData(documentId, pageNumber, "");
			currentPage.clearAll();
		} else {
			VcLogger.warn(BooleanResultj1.toStringC());
		}
		updateInfo();
	}

	/**
	 * One piece of the pointer trail; alpha starts at 50 of 255 and onDraw lowers it.
	 */
	public static class Stroke {
		public final Path path;
		public int alpha;

		public Stroke() {
			path = new Path();
			alpha = 50;
		}
	}

	// endregion
}
