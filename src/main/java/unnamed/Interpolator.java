/*
 * Keeps a progress value over a list of keyframes and produces the value for it. An installed
 * value callback wins; otherwise the keyframe in force is found and its local progress is handed
 * to the subclass. Setting progress or a callback notifies every registered listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The running animation of a list of keyframes: its value at the current progress.
 */
public abstract class Interpolator<K, A> {
    public interface ValueChangedListener {
        void onValueChanged();
    }

    public final List<? extends Keyframe<K>> keyframes;
    public final List<ValueChangedListener> listeners = new ArrayList<>();
    public float progress;
    public LottieValueCallback<A> valueCallback;

    public Interpolator(List<? extends Keyframe<K>> keyframes) {
        this.keyframes = keyframes;
    }

    public abstract A getValue(Keyframe<K> keyframe, float keyframeProgress);

    public void addUpdateListener(ValueChangedListener listener) {
        listeners.add(listener);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        notifyListeners();
    }

    public void setValueCallback(LottieValueCallback<A> valueCallback) {
        this.valueCallback = valueCallback;
        notifyListeners();
    }

    public A getValue() {
        if (valueCallback != null) {
            return valueCallback.getValue();
        }
        // The keyframes list must not be empty. The scan keeps the last keyframe in list order
        // whose start is at or below progress, and falls back to the first when none has started.
        Keyframe<K> current = keyframes.get(0);
        for (Keyframe<K> keyframe : keyframes) {
            if (keyframe.startProgress <= progress) {
                current = keyframe;
            }
        }
        float span = current.endProgress - current.startProgress;
        // With start 0.2, end 0.6 and progress 0.5, local is 0.75. A zero-length span gives 0
        // instead of dividing by zero, and the clamp holds progress outside the keyframe to 0..1.
        float local = span <= 0 ? 0f : (progress - current.startProgress) / span;
        return getValue(current, Math.max(0f, Math.min(1f, local)));
    }

    private void notifyListeners() {
        for (ValueChangedListener listener : listeners) {
            listener.onValueChanged();
        }
    }
}
