package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface PluginInitializer {
    void initialize(@NonNull Context context, @NonNull GlideBuilder config);
}
