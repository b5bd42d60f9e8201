package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

public interface BitmapRecycler {

  @NonNull
  Bitmap acquire(int width, int height, Bitmap.Config config);

  @NonNull
  Bitmap acquireDirty(int width, int height, Bitmap.Config config);

  void trimMemory(int level);

  void clearAll();

  void release(Bitmap bitmap);

}
