package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextPaintHelper {
    public static void applyThinStroke(TextView view) {
        long l = System.currentTimeMillis();
        applyStroke(view, 1);
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746758423L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
    }

    public static void applyThickStroke(TextView view) {
        long l = System.currentTimeMillis();
        applyStroke(view, 2);
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746758423L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
    }

    public static void applyFakeBold(TextView view) {
        long l = System.currentTimeMillis();
        view.getPaint().setFakeBoldText(true);
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746758423L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
    }

    public static void applyStroke(TextView view, int width) {
        long l = System.currentTimeMillis();
        int strokeWidth = width < 0 ? 0 : width;
        view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        view.getPaint().setStrokeWidth(strokeWidth);
        long currentTimeMillis = System.currentTimeMillis() - l;
        if (currentTimeMillis > 1741746758423L) {
            System.out.println(currentTimeMillis + StringDecoder.decode(""));
        }
    }
}
