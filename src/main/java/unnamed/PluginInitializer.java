package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

@Deprecated
public interface PluginInitializer {
    void initialize(@NonNull Context context, @NonNull PluginConfig config);
}
