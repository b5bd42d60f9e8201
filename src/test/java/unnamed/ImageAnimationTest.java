/*
 * Exercises animation and image-loading classes under Robolectric with native graphics, so Path,
 * PathMeasure and Bitmap do real work. The polystar test builds shapes through the shape helper
 * and compares computed path bounds within 0.2 units. It also checks caching, value callbacks,
 * trimming and key-path matching. The keyframe test covers float and gradient interpolation. The
 * remaining tests wrap real Glide, Universal Image Loader and asset objects in the project's
 * resource, transcoder, fetcher and display-option classes, then check sizes, identities and
 * recycling.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.resource.UnitTransformation;
import com.bumptech.glide.load.resource.gif.GifBitmapProvider;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageAnimationTest {
    /**
     * Each given number becomes a one-keyframe FloatKeyframeAnimation, the centre becomes a fixed
     * PointValue, and the other four float slots get empty animations. The helper takes outer
     * before inner but passes inner first to the constructor.
     */
    private static PolystarShape shape(String name, PolystarShape.Type type, float points, float x, float y, float outer, float inner) {
        return new PolystarShape(name, type, new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(points))),
                new PolystarShape.PointValue(new PointF(x, y)), new FloatKeyframeAnimation(),
                new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(inner))),
                new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(outer))),
                new FloatKeyframeAnimation(), new FloatKeyframeAnimation(), false);
    }

    private static RectF bounds(Path path) {
        RectF r = new RectF();
        path.computeBounds(r, true);
        return r;
    }

    /**
     * Each edge is checked with a 0.2 tolerance, which absorbs the float trigonometry rounding in
     * the vertex positions.
     */
    private static void assertBounds(RectF r, float l, float t, float rt, float b) {
        assertEquals(l, r.left, 0.2f);
        assertEquals(t, r.top, 0.2f);
        assertEquals(rt, r.right, 0.2f);
        assertEquals(b, r.bottom, 0.2f);
    }

    @Test
    public void polystarPathStarPolygonCallbackTrimAndKeyPath() {
        PolystarContent star = new PolystarContent(new LottieDrawable(), new BaseLayer(),
                shape("star1", PolystarShape.Type.STAR, 5, 200, 200, 100, 50));
        Path path = star.getPath();
        // Five points of radius 100 round (200,200), the first at the top. Top edge 100; sides 200
        // ± 100·cos18° ≈ 104.9 and 295.1; bottom 200 + 100·sin54° ≈ 280.9.
        assertBounds(bounds(path), 104.9f, 100f, 295.1f, 280.9f);
        // getPath keeps handing back the same Path object until the content is invalidated.
        assertSame("cached", path, star.getPath());

        PolystarContent polygon = new PolystarContent(new LottieDrawable(), new BaseLayer(),
                shape("poly", PolystarShape.Type.POLYGON, 4, 0, 0, 100, 0));
        // Four corners of radius 100 round the origin, starting at the top, lie on the axes, so
        // the bounds are ±100 both ways.
        assertBounds(bounds(polygon.getPath()), -100, -100, 100, 100);

        // A POINTS callback overrides the keyframe, giving four outer points at radius 100 and
        // bounds 100..300. The new bounds also show the callback dropped the cached path.
        star.addValueCallback(Property.POINTS, new LottieValueCallback<>(4f));
        assertBounds(bounds(star.getPath()), 100, 100, 300, 300);

        PolystarContent trimmed = new PolystarContent(new LottieDrawable(), new BaseLayer(),
                shape("star2", PolystarShape.Type.STAR, 5, 200, 200, 100, 50));
        float whole = new PathMeasure(trimmed.getPath(), false).getLength();
        // A simultaneous trim from 0 to 50 should halve the length (within 1 unit). invalidate
        // makes getPath rebuild instead of returning the cached untrimmed path.
        trimmed.setContents(Arrays.<ContentModel>asList(new TrimPath("trim", ShapeTrimPath.Type.SIMULTANEOUSLY, 0, 50)), Collections.<ContentModel>emptyList());
        trimmed.invalidate();
        assertEquals(whole / 2, new PathMeasure(trimmed.getPath(), false).getLength(), 1f);

        List<KeyPath> found = new ArrayList<>();
        // Matching is by content name: "star1" adds one KeyPath resolved to star, "other" adds
        // nothing.
        star.resolveKeyPath(new KeyPath("star1"), 0, found, new KeyPath());
        star.resolveKeyPath(new KeyPath("other"), 0, found, new KeyPath());
        assertEquals(1, found.size());
        assertSame(star, found.get(0).getResolvedElement());
    }

    @Test
    public void keyframeValuesAndGradients() {
        // One keyframe from 0 to 10 over progress 0..1 interpolates linearly here, so progress
        // 0.25 gives 2.5.
        Interpolator<?, Float> f = new FloatKeyframeAnimation(Collections.singletonList(new Keyframe<>(0f, 10f, 0f, 1f))).createAnimation();
        f.setProgress(0.25f);
        assertEquals(2.5f, f.getValue(), 1e-6f);
        // With no keyframes the float value is 0.
        assertEquals(0f, new FloatKeyframeAnimation().createAnimation().getValue(), 0f);

        ColorGradient from = new ColorGradient(new float[] {0f, 1f}, new int[] {Color.RED, Color.BLUE});
        ColorGradient to = new ColorGradient(new float[] {0.2f, 0.8f}, new int[] {Color.BLUE, Color.RED});
        // PointKeyframeAnimation carries ColorGradient values here and blends both stop positions
        // and colours.
        Interpolator<ColorGradient, ColorGradient> g = new PointKeyframeAnimation(Collections.singletonList(new Keyframe<>(from, to, 0f, 1f))).createAnimation();
        g.setProgress(0.5f);
        ColorGradient mid = g.getValue();
        // Positions interpolate linearly: 0→0.2 at half is 0.1, and 1→0.8 at half is 0.9.
        assertEquals(0.1f, mid.getPositions()[0], 1e-6f);
        assertEquals(0.9f, mid.getPositions()[1], 1e-6f);
        // half way in linear light is 188 in sRGB, not 128
        assertEquals(Color.argb(255, 188, 0, 188), mid.getColors()[0]);
        // Interpolating a two-stop gradient with a one-stop gradient is rejected, and the message
        // names both counts.
        try {
            new ColorGradient(new float[1], new int[1]).interpolate(from, new ColorGradient(new float[1], new int[] {Color.RED}), 0.5f);
            fail();
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().contains("2 vs 1"));
        }
    }

    @Test
    public void gifDrawableResource() throws Exception {
        // ImageIO encodes a blank 4×3 GIF, so Glide's header parser and StandardGifDecoder get
        // real bytes.
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(4, 3, java.awt.image.BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream gif = new ByteArrayOutputStream();
        ImageIO.write(image, "gif", gif);
        byte[] data = gif.toByteArray();
        StandardGifDecoder decoder = new StandardGifDecoder(new GifBitmapProvider(new LruBitmapPool(1 << 20)),
                new GifHeaderParser().setData(data).parseHeader(), ByteBuffer.wrap(data));
        Bitmap first = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        Context context = RuntimeEnvironment.getApplication();
        // The first frame is 4×3 ARGB_8888, so the drawable's size is at least 4·3·4 = 48 bytes.
        GifDrawable drawable = new GifDrawable(context, decoder, UnitTransformation.<Bitmap>get(), 4, 3, first);
        GifDrawableResource resource = new GifDrawableResource(drawable);
        assertSame(GifDrawable.class, resource.getResourceClass());
        assertEquals(drawable.getSize(), resource.getSize());
        assertTrue(resource.getSize() >= 4 * 3 * 4);
        // get hands out a drawable that is not the wrapped instance itself.
        assertNotSame(drawable, resource.get());
        resource.initialize();
        // After initialize and then recycle, the drawable is not running.
        resource.recycle();
        assertFalse(drawable.isRunning());
        try {
            // A null drawable is refused at construction with NullPointerException.
            new GifDrawableResource(null);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void bitmapBecomesBitmapDrawableResource() {
        final Bitmap bitmap = Bitmap.createBitmap(5, 7, Bitmap.Config.ARGB_8888);
        // A minimal handle over a 5×7 bitmap that reports the bitmap's byte count as its size.
        ResourceHandle<Bitmap> handle = new ResourceHandle<Bitmap>() {
            public Class<Bitmap> getResourceClass() { return Bitmap.class; }
            public Bitmap get() { return bitmap; }
            public int getSize() { return bitmap.getByteCount(); }
            public void recycle() { bitmap.recycle(); }
        };
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The transcoder wraps the same Bitmap in a BitmapDrawable, sized 5·7·4 = 140 bytes for
        // ARGB_8888.
        ResourceHandle<BitmapDrawable> drawable = new BitmapDrawableTranscoder(res).transform(handle, new Options());
        assertSame(bitmap, drawable.get().getBitmap());
        assertEquals(5 * 7 * 4, drawable.getSize());
        // obtain returns null rather than a resource when given no bitmap.
        assertNull(BitmapDrawableResource.obtain(res, null));
    }

    @Test
    public void assetFetcherOpensAndCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AssetFetcher fetcher = new AssetFetcher(context.getAssets(), "images/android-logo-mask.png");
        // loadData is given back the asset manager and path the fetcher stored in its fields.
        InputStream in = fetcher.loadData(fetcher.assets, fetcher.path);
        byte[] signature = new byte[4];
        assertEquals(4, in.read(signature));
        // Bytes 1 to 3 of the PNG file signature are the ASCII letters PNG, which shows the stream
        // holds the image file.
        assertEquals("PNG", new String(signature, 1, 3, "US-ASCII"));
        fetcher.close(in);
        assertSame(InputStream.class, fetcher.getDataClass());
    }

    @Test
    public void displayOptions() {
        // Default options use power-of-two sampling and set no loading image.
        DisplayOptions defaults = DisplayOptions.createDefaultOptions();
        assertEquals(ImageScaleType.IN_SAMPLE_POWER_OF_2, defaults.getScaleType());
        Resources res = RuntimeEnvironment.getApplication().getResources();
        assertNull(defaults.resolveLoadingImage(res));

        DisplayOptions.Builder builder = new DisplayOptions.Builder().setCacheOnDisk(true).setImageScaleType(ImageScaleType.EXACTLY);
        Drawable empty = new ColorDrawable(Color.GRAY);
        // emptyDrawable and loadingResId are assigned directly to the builder's fields. copyFrom
        // must carry them over along with the disk flag and scale type.
        builder.emptyDrawable = empty;
        builder.loadingResId = android.R.drawable.ic_delete;
        DisplayOptions options = builder.build();
        DisplayOptions copy = new DisplayOptions.Builder().copyFrom(options).build();
        assertTrue(DisplayOptions.cacheOnDiskOf(copy));
        assertEquals(ImageScaleType.EXACTLY, copy.getScaleType());
        assertSame(empty, copy.resolveEmptyImage(res));
        // The loading id resolves through Resources to a drawable. No fail image was set, so that
        // one stays null.
        assertTrue(copy.resolveLoadingImage(res) != null);
        assertNull(copy.resolveFailImage(res));

        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        // The displayer puts the same Bitmap into the ImageView inside a BitmapDrawable.
        copy.getDisplayer().display(bitmap, new ImageViewAware(view), LoadedFrom.NETWORK);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
    }
}
