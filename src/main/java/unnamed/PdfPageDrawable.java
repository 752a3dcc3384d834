/*
 * Draws one PDF page inside a ContentPageView, first as a stretched low-resolution page bitmap
 * from IntentDispatcher.pageCache and then as 270-pixel tiles rendered at the current zoom.
 * openPageDrawable checks its arguments and hands an OpenPageTask to IntentDispatcher.executor.
 * That task opens the page, renders or reuses the page bitmap, builds a PdfPageDrawable and posts
 * setImageDrawable. On each drawPage the matrix supplies scale and offset; cached tiles are drawn
 * from IntentDispatcher.tileCache and missing ones go onto the shared
 * IntentDispatcher.pendingQueue. Only the page whose index plus one equals ContentsManager's draw
 * sequence gets tiles and gesture callbacks, while other pages show the page bitmap alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.text.TextUtils;

import com.lansabex.meeting.ui.inmeeting.main.document.page.ContentPageView;
import com.lansabex.pdf.PDFException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * drawTile overwrites dstRect and srcRect, which drawPage also uses, so neither rect keeps its
 * value across the tile loop.
 */
public class PdfPageDrawable extends PageWatermark {

   public final PdfDocument     doc;
   public final PdfPage         page;
   /**
    * Unscaled page size read once from the page; scaledSize is these values times the current
    * scale.
    */
   public final float           pageWidth;
   public final float           pageHeight;
   /**
    * Rotation as returned by the page; it is part of every tile key, so tiles at different
    * rotations never mix.
    */
   public final int             rotation;
   /**
    * Key of this page's bitmap in IntentDispatcher.pageCache, built by OpenPageTask from the
    * document name, the one-based page number and the rotation.
    */
   public final String          cacheKey;
   public final boolean         showBorder;
   public final PageListener    listener;
   /**
    * Bitmap filtering smooths the stretched page bitmap and the rescaled tiles.
    */
   public final Paint           paint = new Paint(Paint.FILTER_BITMAP_FLAG);
   public final Rect            srcRect = new Rect();
   public final Rect            dstRect = new Rect();
   /**
    * Part of the view covered by the page, in view coordinates; tiles outside it are neither drawn
    * nor requested.
    */
   public final Rect            visibleRect = new Rect();
   /**
    * Area of the cached page bitmap that is stretched across the whole page.
    */
   public final Rect            thumbRect;
   /**
    * When true, drawPage draws only what is already available and requests no tiles; isEnabled and
    * setEnabled read and write this flag.
    */
   public       boolean         paused = false;
   /**
    * Starts at -1 so the first drawPage, with any non-negative scale, counts as a change,
    * recomputes scaledSize and notifies the listener.
    */
   public       float           lastScale = -1.0f;
   public       boolean         lastPaused = false;
   public       float           scale = 1.0f;
   public final Point           offset = new Point();
   public final Point           lastOffset = new Point();
   /**
    * Page size in pixels at the current scale; it starts at the rounded unscaled size and is
    * recomputed only when the scale changes.
    */
   public final Point           scaledSize = new Point();
   /**
    * Tile grid size, set once on the first drawPage from the canvas size.
    */
   public       int             columnCount = 0;
   public       int             rowCount = 0;
   /**
    * Set by drawTile when any visible tile was missing from the cache during the current draw.
    */
   public       boolean         tileRequested = false;
   /**
    * Tiles from nearby earlier scales, drawn rescaled underneath the exact tiles; filled by
    * onAttachPage and cleared once no tile is missing.
    */
   public final List<PageTile>  pendingTiles = new ArrayList<>();
   /**
    * Guards the one-time grid setup and the first listener callback in drawPage.
    */
   public       boolean         initialized = false;


   public PdfPageDrawable(PdfDocument doc, PdfPage page, String cacheKey, Rect thumbRect, boolean showBorder, PageListener pageListener) {
      this.doc = doc;
      this.page = page;
      pageWidth = this.page.getWidth();
      pageHeight = this.page.getHeight();
      rotation = this.page.getRotation();
      this.cacheKey = cacheKey;
      this.showBorder = showBorder;
      listener = pageListener;
      this.thumbRect = thumbRect;
      // With lastScale at -1, the first drawPage overwrites this size anyway.
      this.scaledSize.set(Math.round(this.page.getWidth()), Math.round(this.page.getHeight()));
   }

   @Override
   public boolean isEnabled() {
      return paused;
   }

   @Override
   public void setEnabled(boolean enabled) {
      paused = enabled;
   }

   @Override
   public void onPageChanged(int pagingDirection) {
      // The direction argument is not read; every call just drops the rescaled tiles.
      pendingTiles.clear();
   }

   @Override
   public void drawPage(ContentPageView view, Canvas canvas, CachedMatrix matrix) {
      try {
         // One-based number of the page currently shown; it is compared with getPageIndex() + 1
         // below to tell whether this drawable is the active page.
         final int drawSeq = ContentsManager.getInstance().getDrawSeq();
         scale = matrix.getScaleX();
         offset.set((int) (matrix.getTranslateX()), (int) (matrix.getTranslateY()));
         // Queued tile requests no longer match a new scale or position
         if (scale != lastScale) {
            IntentDispatcher.pendingQueue.clear();
            // Only a scale change resizes the page: a 612 x 792 page at scale 1.5 becomes 918 x
            // 1188.
            scaledSize.set((int) (pageWidth * scale), (int) (pageHeight * scale));
         } else if (!offset.equals(lastOffset)) {
            IntentDispatcher.pendingQueue.clear();
         }
         // Clip the page rectangle to the view. With offset.x -100, a 1000-pixel-wide scaled page
         // and an 800-pixel view, left is 0 and right is 0 + min(900, 800) = 800; with offset.x
         // 50, right is 50 + min(1000, 750) = 800.
         final int offsetLeft = Math.max(0, offset.x);
         final int offsetTop = Math.max(0, offset.y);
         final int offsetRight = offsetLeft + (offset.x < 0 ? Math.min(scaledSize.x + offset.x, view.getWidth()) : Math.min(scaledSize.x, view.getWidth() - offset.x));
         final int offsetBottom = offsetTop + (offset.y < 0 ? Math.min(scaledSize.y + offset.y, view.getHeight()) : Math.min(scaledSize.y, view.getHeight() - offset.y));
         visibleRect.set(offsetLeft, offsetTop, offsetRight, offsetBottom);
         // A missing page bitmap is only logged; drawing carries on without it.
         PageBounds thumbnail = IntentDispatcher.pageCache.get(cacheKey);
         if (thumbnail == null) {
            VcLogger.warn("[PDF_DRAWABLE] thumbnail is null. maybe doc is closed!");
         }
         // Runs once per drawable. The listener call is posted, so it reads offset, scaledSize,
         // scale, paused and visibleRect as they stand when it runs, while drawSeq and thumbnail
         // keep the values captured here.
         if (!initialized) {
            initialized = true;
            // Number of 270px tiles that cover the canvas, plus a margin
            columnCount = (int) Math.ceil(canvas.getWidth() / 270.0F) + 2;
            rowCount = (int) Math.ceil(canvas.getHeight() / 270.0F) + 2;
            ErrorReporter.messageFilter.post(new Runnable() {
               @Override
               public void run() {
                  if (listener != null) {
                     listener.onSelectionChanged(offset, scaledSize, visibleRect);
                     if (drawSeq == page.getPageIndex() + 1) {
                        listener.onGestureEnd(offset, scaledSize, paused, scale, visibleRect, thumbnail);
                     }
                  }
               }
            });
         }
         // Stretch the page bitmap over the whole scaled page so the page shows while tiles load.
         dstRect.set(0, 0, scaledSize.x, scaledSize.y);
         dstRect.offset(offset.x, offset.y);
         if (thumbnail != null) {
            canvas.drawBitmap(thumbnail.getBitmap(), thumbRect, dstRect, paint);
         }
         // Pages other than the active one stop here, with no listener update and no tile
         // requests.
         if (drawSeq != page.getPageIndex() + 1) {
            if (showBorder) {
               drawWatermark(canvas, visibleRect);
            }
            return;
         }
         // Notify the listener only when position, scale or the paused flag changed since the last
         // draw, and remember the new values.
         if (!offset.equals(lastOffset) || scale != lastScale || lastPaused != paused) {
            lastOffset.set(offset.x, offset.y);
            lastScale = scale;
            lastPaused = paused;
            if (listener != null) {
               listener.onGestureEnd(offset, scaledSize, paused, scale, visibleRect, thumbnail);
            }
         }
         // Ready rescaled tiles are drawn first so exact tiles drawn afterwards cover them; tiles
         // that are not ready are dropped from the list.
         final Iterator<PageTile> iterator = pendingTiles.iterator();
         while (iterator.hasNext()) {
            final PageTile pendingTile = iterator.next();
            if (pendingTile.isReady()) {
               srcRect.set(0, 0, pendingTile.getWidth(), pendingTile.getHeight());
               // Rescale from the tile's own scale. A tile made at scale 2.0 for column 1 has
               // offsetX -270; at scale 3.0 the ratio is 1.5, so it lands at left 405 and is 405
               // wide.
               final float tileRatio = scale / pendingTile.getScale();
               dstRect.left = (int) (-pendingTile.getOffsetX() * tileRatio);
               dstRect.top = (int) (-pendingTile.getOffsetY() * tileRatio);
               dstRect.right = dstRect.left + (int) (pendingTile.getWidth() * tileRatio);
               dstRect.bottom = dstRect.top + (int) (pendingTile.getHeight() * tileRatio);
               dstRect.offset(offset.x, offset.y);
               if (pendingTile.getBitmap() != null) {
                  canvas.drawBitmap(pendingTile.getBitmap(), srcRect, dstRect, paint);
               }
               continue;
            }
            iterator.remove();
         }
         // A paused page draws nothing new and queues no work.
         if (paused) {
            if (showBorder) {
               drawWatermark(canvas, visibleRect);
            }
            return;
         }
         // Reset before the tile loop so it reflects only this frame.
         tileRequested = false;
         // Skip whole columns and rows scrolled past the top left: offset.x -600 gives startColumn
         // 600 / 270 = 2. The loops are inclusive, so columnCount + 1 columns are visited.
         final int startColumn = offset.x <= -270 ? -offset.x / 270 : 0;
         final int startRow = offset.y <= -270 ? -offset.y / 270 : 0;
         final int endColumn = columnCount + startColumn;
         final int endRow = rowCount + startRow;
         for (int col = startColumn; col <= endColumn; col++) {
            for (int row = startRow; row <= endRow; row++) {
               drawTile(canvas, col, row);
            }
         }
         // If tiles are missing, redraw so they show once rendered. If all are present, drop the
         // rescaled tiles, which are now fully covered, and redraw once without them.
         if (tileRequested) {
            view.invalidate();
         } else if (!pendingTiles.isEmpty()) {
            onPageChanged(1);
            view.invalidate();
         }
         // The watermark is drawn last so it sits above the page and the tiles.
         if (showBorder) {
            drawWatermark(canvas, visibleRect);
         }
      } catch (Exception e) {
         // Any failure during a frame is logged, and the frame stays as far as it was drawn.
         VcLogger.debugWithException("[PDF_DRAWABLE] onDraw error!", e);
      }
   }

   /**
    * Draws the tile at grid cell (col, row) from tileCache, or queues a render request if it is
    * absent. Edge tiles are clipped to scaledSize: on a 1000-pixel-wide page, column 3 spans 810
    * to 1000 and is 190 wide.
    */
   public final void drawTile(Canvas canvas, int col, int row) {
      final int x = col * 270;
      final int y = row * 270;
      dstRect.set(x, y, Math.min(x + 270, scaledSize.x), Math.min(y + 270, scaledSize.y));
      dstRect.offset(offset.x, offset.y);
      // Tiles wholly outside visibleRect are neither drawn nor requested.
      if (!Rect.intersects(visibleRect, dstRect)) {
         return;
      }
      // Tile key: document#page#rotation#column#row#scale
      final String key = new StringBuilder(128)
            .append(PdfDocument.getName(doc)).append("#")
            .append(page.getPageIndex()).append("#")
            .append(rotation).append("#")
            .append(col).append("#")
            .append(row).append("#")
            .append(scale).toString();
      // Scale is part of the key, so every zoom level needs its own tiles.
      PageTile tile = IntentDispatcher.tileCache.get(key);
      if (tile != null) {
         srcRect.set(0, 0, tile.getWidth(), tile.getHeight());
         if (tile.getBitmap() != null) {
            canvas.drawBitmap(tile.getBitmap(), srcRect, dstRect, paint);
         }
      } else {
         // getOrCreate may return a tile already queued by an earlier frame; the contains check
         // keeps it from being queued twice.
         tileRequested = true;
         tile = IntentDispatcher.tileCache.getOrCreate(key);
         if (!IntentDispatcher.pendingQueue.contains(tile)) {
            tile.setDocument(doc);
            tile.setCacheKey(PdfDocument.getName(doc));
            tile.setPageIndex(page.getPageIndex());
            tile.setScaledWidth(scaledSize.x);
            tile.setScaledHeight(scaledSize.y);
            tile.setRotation(rotation);
            tile.setScale(scale);
            tile.setWidth(dstRect.width());
            tile.setHeight(dstRect.height());
            // Offsets are stored negated and relative to the page: column 1 gives offsetX -270,
            // which drawPage turns back into a position at any scale.
            tile.setOffsetX(-(dstRect.left - offset.x));
            tile.setOffsetY(-(dstRect.top - offset.y));
            IntentDispatcher.pendingQueue.addLast(tile);
         }
      }
   }

   @Override
   public float getScale() {
      return pageHeight;
   }

   @Override
   public float getRotation() {
      return pageWidth;
   }

   /**
    * Validates the arguments, reports problems through the listener and queues an OpenPageTask.
    * onReady fires before rotation and page number are checked, so a listener can get onReady
    * followed by onError.
    */
   public static void openPageDrawable(ContentPageView view, String docPath, int pageNumber, int rot, boolean showBorder, PageListener pageListener) {
      // With no listener there is nowhere to report, so the call only logs.
      if (pageListener == null) {
         VcLogger.debug("[PDF_DRAWABLE] openPdfPageDrawable::listener is null");
      } else {
         if (TextUtils.isEmpty(docPath)) {
            pageListener.onError(new PDFException(PDFException.ErrorCode.INVALID_ARGUMENT));
         } else if (view == null) {
            pageListener.onError(new PDFException(PDFException.ErrorCode.INVALID_ARGUMENT));
         } else {
            pageListener.onReady();
            final int rotation;
            // Degrees map to quarter turns 0 to 3; any other angle, such as 45, is an invalid
            // argument.
            switch (rot) {
               case 0:
                  rotation = 0;
                  break;
               case 90:
                  rotation = 1;
                  break;
               case 180:
                  rotation = 2;
                  break;
               case 270:
                  rotation = 3;
                  break;
               default:
                  pageListener.onError(new PDFException(PDFException.ErrorCode.INVALID_ARGUMENT));
                  return;
            }
            if (pageNumber < 1) {
               pageListener.onError(new PDFException(PDFException.ErrorCode.INVALID_ARGUMENT));
            } else {
               // Open document
               PdfDocument doc = ContentsManager.getInstance().getPdfDoc(docPath);
               // Start loading the required page
               IntentDispatcher.pendingQueue.clear();
               // Opening and rendering run on the executor, not on the calling thread.
               IntentDispatcher.executor.submit(new OpenPageTask(view, doc, pageNumber, rotation, showBorder, pageListener));
            }
         }
      }
   }

   /**
    * Opens one page, makes sure its page bitmap is cached, and posts a new drawable to the view.
    */
   public static class OpenPageTask implements Runnable {
      public final ContentPageView view;
      public final PdfDocument     doc;
      public final int             pageNum;
      public final boolean         showBorder;
      public final PageListener    listener;
      public final int             rotation;

      public OpenPageTask(ContentPageView view, PdfDocument doc, int pageNum, int rotation, boolean showBorder, PageListener pageListener) {
         this.view = view;
         this.doc = doc;
         this.pageNum = pageNum;
         this.showBorder = showBorder;
         this.listener = pageListener;
         this.rotation = rotation;
      }

      @Override
      public void run() {
         // Skip pages more than two away from the shown one: with draw sequence 5, page 8 is
         // skipped and page 7 goes ahead. The same test runs again after opening, because the
         // shown page may change in the meantime.
         if (Math.abs(pageNum - ContentsManager.getInstance().getDrawSeq()) > 2) {
            VcLogger.warn("SPDF_OpenPageRunnablePdfFileDrawable::run SKIP + " + pageNum + "/" + ContentsManager.getInstance().getDrawSeq());
            return;
         }
         if (doc == null) {
            VcLogger.warn("SPDF_OpenPageRunnablePdfFileDrawable::run mDoc is NULL");
            listener.onError(new PDFException(PDFException.ErrorCode.OPEN_FAILED));
            return;
         }
         PdfPage page;
         try {
            // pageNum is one-based, and the document call takes a zero-based index.
            page = doc.openPage2(pageNum - 1, rotation);
         } catch (PDFException e) {
            listener.onError(e);
            return;
         }
         if (Math.abs(pageNum - ContentsManager.getInstance().getDrawSeq()) > 2) {
            VcLogger.warn("SPDF_OpenPageRunnablePdfFileDrawable::run SKIP + " + pageNum + "/" + ContentsManager.getInstance().getDrawSeq());
            return;
         }
         // The drawable later uses this same key to find its page bitmap.
         String cacheKey = PdfDocument.getName(doc) + "#" + pageNum + "#" + rotation;
         PageBounds bounds = IntentDispatcher.pageCache.get(cacheKey);
         if (bounds == null) {
            // Scale so that the longer side equals targetSize. If targetSize were 1024, a 612 x
            // 792 page gives a ratio of 1024 / 792, a width of round(791.3) = 791 and a height of
            // 1024.
            final float pageRatio = IntentDispatcher.targetSize / Math.max(page.getWidth(), page.getHeight());
            final int width = Math.round(page.getWidth() * pageRatio);
            final int height = Math.round(page.getHeight() * pageRatio);
            // A size that rounds to zero is reported as OPEN_FAILED instead of being rendered.
            if (width > 0 && height > 0) {
               try {
                  bounds = page.render(width, height);
               } catch (PDFException e) {
                  listener.onError(e);
                  return;
               }
            } else {
               VcLogger.debug("SPDF_OpenPageRunnableInitializationTask::doInBackground::pageNum/width/height : " + pageNum + "/" + width + "/" + height);
               listener.onError(new PDFException(PDFException.ErrorCode.OPEN_FAILED));
               return;
            }
            // Cached for later openings of the same page and rotation.
            IntentDispatcher.pageCache.put(cacheKey, bounds);
         }
         final PdfPageDrawable drawable = new PdfPageDrawable(doc, page, cacheKey, bounds.getThumbRect(), showBorder, listener);
         // The view is updated through the posted Runnable, not from the executor thread.
         ErrorReporter.messageFilter.post(new Runnable() {
            @Override
            public void run() {
               view.setImageDrawable(drawable);
            }
         });
      }
   }

   /**
    * Always clears pendingTiles; for the active page only, it refills the list from the shared
    * tileCache so drawPage can show rescaled tiles until exact ones arrive.
    */
   @Override
   public void onAttachPage(ContentPageView view) {
      onPageChanged(6);
      final int drawSeq = ContentsManager.getInstance().getDrawSeq();
      if (drawSeq != page.getPageIndex() + 1) {
         return;
      }
      Map<String, PageTile> tiles = IntentDispatcher.tileCache.getAll();
      // At scale 1.0, tiles with a scale strictly between 0.5 and 1.5 qualify.
      for (String key : tiles.keySet()) {
         final PageTile tile = tiles.get(key);
         // Reuse cached tiles of this document, page and rotation at a similar scale
         if ((Math.abs(tile.getScale() - scale) < 0.5f)
               && (tile.getPageIndex() == page.getPageIndex())
               && (tile.getRotation() == rotation)
               && TextUtils.equals(tile.getCacheKey(), PdfDocument.getName(doc))) {
            // Only a non-null result from get is marked used and kept.
            final PageTile pendingTile = IntentDispatcher.tileCache.get(key);
            if (pendingTile != null) {
               pendingTile.markUsed();
               pendingTiles.add(pendingTile);
            }
         }
      }
   }
}
