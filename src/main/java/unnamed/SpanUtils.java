package unnamed;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

public final class SpanUtils {
    /** Appends the text and puts the span over it. */
    public static void applySpan(SpannableStringBuilder builder, Object span, String text) {
        int start = builder.length();
        builder.append(text);
        // Exclusive on both ends, so text later inserted at either edge falls outside the span.
        // Android rejects a zero-length span of this kind, so text must be non-empty.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
