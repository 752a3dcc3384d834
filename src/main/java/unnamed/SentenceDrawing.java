/*
 * Draws a text annotation from DrawData on a canvas and wraps the sentence to the room left on
 * screen. draw positions text between two points using DrawShape's scale, and LineReader splits
 * the sentence at line breaks. Each line is then cut into segments that fit the width. The
 * baseline moves down 2.4 scaled font sizes for each drawn segment or blank line.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.synono.doc.vcmsg.model.DrawData;

public class SentenceDrawing extends DrawShape {
  public int fontSize;
  public String sentence;

  public SentenceDrawing(DrawData data) {
    super(data.getUserId(), data.getObjectId(), data.getDataType(), data.getColor());

    fontSize = data.getSize();
    sentence = data.getSentence();
  }

  public static SentenceDrawing create(DrawData data) {
    return new SentenceDrawing(data);
  }

  @Override
  public void draw(Canvas canvas, int width, int height, float imageRatio) {
    if (points == null || points.size() < 2) {
      return;
    }
    super.draw(canvas, width, height, imageRatio);

    endX = points.get(1).getX() * scale;
    endY = points.get(1).getY() * scale;

    paint.setStyle(Paint.Style.FILL);
    paint.setTextSize(fontSize * scale);

    float deltaX = Math.abs(points.get(0).getX() - points.get(1).getX());
    float deltaY = Math.abs(points.get(0).getY() - points.get(1).getY());

    // x 방향으로 드로잉 하는 것이 현재 화면의 가로 세로 방향과 다르면 (가로로 길게 쓰거나, 세로로 길게 쓰는 상황)
    boolean isWantDrawWiderSentence = (deltaX > deltaY && width < height) ||
                                      (deltaX < deltaY && width > height);

    // draw text
    float curX = Math.min(points.get(0).getX(), points.get(1).getX()) * (width / imageRatio);
    float curY = Math.min(startY, endY) + fontSize * scale;

    // available line width, measured against the height when the sentence runs across the screen
    float contentWidth = ((isWantDrawWiderSentence ? height : width)
                          - points.get(0).getX() * (width / imageRatio))
                          - paint.measureText("AA");

    // Example: deltaX 200 and deltaY 50 on a portrait screen sets the wide flag, so the room is
    // measured against height. The width of "AA" is kept as a margin, and a result of zero or less
    // draws nothing.
    if (contentWidth <= 0) {
      return;
    }

    LineReader lineReader = new LineReader(sentence);
    String line;
    while ((line = lineReader.nextLine()) != null) {
      if (TextUtils.isEmpty(line)) {
        curY += fontSize * scale * 2.4f;
        continue;
      }

      int length = line.length();
      int start = 0;
      int end = start + 1;
      while (true) {
        // The segment grows until adding a character reaches the limit, and that character is
        // kept. With contentWidth 100 and 30-pixel characters, 4 characters (120 pixels) are
        // drawn.
        float measuredWidth = paint.measureText(line, start, end);

        // grow the segment until it reaches the line width or the end of the line
        while (measuredWidth < contentWidth && end < length) {
          end ++;
          measuredWidth = paint.measureText(line, start, end);
        }

        canvas.drawText(line.substring(start, end), curX, curY, paint);

        curY += fontSize * scale * 2.4f;

        if (end >= length) {
          break;
        }
        start = end;
        end = start + 1;
      }
    }

    // Leaves the shared paint in STROKE style once the text has been drawn.
    paint.setStyle(Paint.Style.STROKE);
  }

  public static class LineReader {
    public final String text;
    public final int length;
    public int position;

    public LineReader(String text) {
      this.text = text;
      this.position = 0;
      this.length = text.length();
    }

    /**
     * Splits on \n, \r or \r\n, counting \r\n as one break and dropping separators. For example,
     * "a\r\nb\n\nc" yields a, b, an empty line and c, and a trailing newline adds no final empty
     * line.
     */
    public String nextLine() {
      if (position >= length) {
        return null;
      }

      int end = position;
      while (end < length) {
        char c = text.charAt(end);
        if (c == '\n' || c == '\r') {
          String line = text.substring(position, end);

          position = end + 1;
          if (c == '\r') {
            if (position < length && text.charAt(position) == '\n') {
              position ++;
            }
          }

          return line;
        }
        end ++;
      }

      String line = text.substring(position, length);
      position = length;
      return line;
    }
  }
}
