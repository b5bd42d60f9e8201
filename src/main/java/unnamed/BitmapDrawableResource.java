/*
 * Presents a bitmap resource as a drawable resource: size, recycling and preparation all pass to
 * the wrapped bitmap resource, and each get wraps its bitmap in a new BitmapDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A BitmapDrawable resource over a Bitmap resource: each get() is a new drawable of the same bitmap.
 */
public final class BitmapDrawableResource implements ResourceHandle<BitmapDrawable>, InitializableResource {
    public final Resources resources;
    public final ResourceHandle<Bitmap> bitmapResource;

    private BitmapDrawableResource(Resources resources, ResourceHandle<Bitmap> bitmapResource) {
        this.resources = resources;
        this.bitmapResource = bitmapResource;
    }

    @Nullable
    public static ResourceHandle<BitmapDrawable> obtain(@NonNull Resources resources, @Nullable ResourceHandle<Bitmap> bitmapResource) {
        // A null bitmap resource gives null rather than a wrapper, so callers must handle a
        // missing resource themselves.
        return bitmapResource == null ? null : new BitmapDrawableResource(resources, bitmapResource);
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Every call allocates a new drawable, so drawables are not shared, but they all draw the
        // same bitmap.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        bitmapResource.recycle();
    }

    @Override
    public void initialize() {
        // Lets the platform prepare the bitmap for drawing ahead of its first draw.
        bitmapResource.get().prepareToDraw();
    }
}
