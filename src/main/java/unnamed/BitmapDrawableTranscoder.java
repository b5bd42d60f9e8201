package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;

public class BitmapDrawableTranscoder implements ResourceTransformer<Bitmap, BitmapDrawable> {
  public final Resources resources;

  public BitmapDrawableTranscoder(@NonNull Resources resources) {
    this.resources = ObjectUtils.requireNonNullValue(resources);
  }

  @Nullable
  @Override
  public ResourceHandle<BitmapDrawable> transform(@NonNull ResourceHandle<Bitmap> resource, @NonNull Options options) {
    return BitmapDrawableResource.obtain(resources, resource);
  }
}
