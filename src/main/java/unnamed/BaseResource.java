package unnamed;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public abstract class BaseResource<T extends Drawable>
    implements ResourceHandle<T>, InitializableResource {
  public final T drawable;

  public BaseResource(T drawable) {
    this.drawable = (T) ObjectUtils.requireNonNullValue(drawable);
  }

  @Override
  public void initialize() {
    if (drawable instanceof BitmapDrawable) {
      ((BitmapDrawable) drawable).getBitmap().prepareToDraw();
    } else if (drawable instanceof GifDrawable) {
      ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
  }

  @Override
  @NonNull
  public final T get() {
    Drawable.ConstantState constantState = drawable.getConstantState();
    if (constantState == null) {
      return drawable;
    } else {

      return (T) constantState.newDrawable();
    }
  }
}
