/*
 * Holds one trim's name, type, and start and end values; TrimPathModifier reads start and end to
 * cut each path down to the part between them, and setContents is a no-op.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * Content that trims the paths beside it to the part between start and end (percent of length).
 */
public class TrimPath implements ContentModel {
    public final String name;
    public final ShapeTrimPath.Type type;
    /**
     * Percent of the path's length: TrimPathModifier multiplies the length by start / 100, so
     * start 25 on a path 200 long begins the segment at 50.
     */
    public final float start;
    public final float end;
    public final List<Interpolator.ValueChangedListener> listeners = new ArrayList<>();

    public TrimPath(String name, ShapeTrimPath.Type type, float start, float end) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setContents(List<ContentModel> contentsBefore, List<ContentModel> contentsAfter) {
    }

    public ShapeTrimPath.Type getType() {
        return type;
    }

    public void addListener(Interpolator.ValueChangedListener listener) {
        listeners.add(listener);
    }
}
