package unnamed;

import android.content.Context;

/**
 * Acts on the data a push or a link brings.
 */
public abstract class IntentHandler {
    /**
     * Returns true when this handler acted on the data.
     */
    public abstract boolean handle(Context context, String intentData);
}
