package unnamed;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 加载图片的选项
 */
public final class DisplayOptions {

    public final int loadingResId;
    public final int emptyResId;
    public final int failResId;
    public final Drawable loadingDrawable;
    public final Drawable emptyDrawable;
    public final Drawable failDrawable;
    public final boolean cacheInMemory;
    public final boolean cacheOnDisk;
    public final boolean considerExifParams;
    public final ImageScaleType scaleType;
    public final BitmapFactory.Options decodingOptions;
    public final int delayBeforeLoading;
    public final boolean resetViewBeforeLoading;
    public final Object extraForDownloader;
    public final ImageProcessor preProcessor;
    public final ImageProcessor postProcessor;
    public final ImageDisplayer displayer;
    public final Handler handler;
    public final boolean syncLoading;

    public DisplayOptions(Builder builder) {
        loadingResId = Builder.getLoadingResId(builder);
        emptyResId = Builder.getEmptyResId(builder);
        failResId = Builder.getFailResId(builder);
        loadingDrawable = Builder.getLoadingDrawable(builder);
        emptyDrawable = Builder.getEmptyDrawable(builder);
        failDrawable = Builder.getFailDrawable(builder);
        cacheInMemory = Builder.getCacheInMemory(builder);
        cacheOnDisk = Builder.getCacheOnDisk(builder);
        considerExifParams = Builder.getConsiderExifParams(builder);
        scaleType = Builder.getScaleType(builder);
        decodingOptions = Builder.getDecodingOptions(builder);
        delayBeforeLoading = Builder.getDelayBeforeLoading(builder);
        resetViewBeforeLoading = Builder.getResetViewBeforeLoading(builder);
        extraForDownloader = Builder.getExtraForDownloader(builder);
        preProcessor = Builder.getPreProcessor(builder);
        postProcessor = Builder.getPostProcessor(builder);
        displayer = Builder.getDisplayer(builder);
        handler = Builder.getHandler(builder);
        syncLoading = Builder.getSyncLoading(builder);
    }

    public static boolean resetViewBeforeLoadingOf(DisplayOptions options) {
        return options.resetViewBeforeLoading;
    }

    public static boolean cacheOnDiskOf(DisplayOptions options) {
        return options.cacheOnDisk;
    }

    public static ImageProcessor preProcessorOf(DisplayOptions options) {
        return options.preProcessor;
    }

    public static Object extraForDownloaderOf(DisplayOptions options) {
        return options.extraForDownloader;
    }

    public static boolean cacheInMemoryOf(DisplayOptions options) {
        return options.cacheInMemory;
    }

    public static BitmapFactory.Options decodingOptionsOf(DisplayOptions options) {
        return options.decodingOptions;
    }

    public static ImageProcessor postProcessorOf(DisplayOptions options) {
        return options.postProcessor;
    }

    public static Drawable failDrawableOf(DisplayOptions options) {
        return options.failDrawable;
    }

    public static boolean considerExifParamsOf(DisplayOptions options) {
        return options.considerExifParams;
    }

    public static Drawable loadingDrawableOf(DisplayOptions options) {
        return options.loadingDrawable;
    }

    public static int failResIdOf(DisplayOptions options) {
        return options.failResId;
    }

    public static Handler handlerOf(DisplayOptions options) {
        return options.handler;
    }

    public static int delayBeforeLoadingOf(DisplayOptions options) {
        return options.delayBeforeLoading;
    }

    public static int loadingResIdOf(DisplayOptions options) {
        return options.loadingResId;
    }

    public static ImageScaleType scaleTypeOf(DisplayOptions options) {
        return options.scaleType;
    }

    public static boolean syncLoadingOf(DisplayOptions options) {
        return options.syncLoading;
    }

    public static int emptyResIdOf(DisplayOptions options) {
        return options.emptyResId;
    }

    public static ImageDisplayer displayerOf(DisplayOptions options) {
        return options.displayer;
    }

    public static Drawable emptyDrawableOf(DisplayOptions options) {
        return options.emptyDrawable;
    }

    @SuppressWarnings("deprecation")
    public Drawable resolveLoadingImage(Resources res) {
        return loadingResId != 0 ? res.getDrawable(loadingResId) : loadingDrawable;
    }

    @SuppressWarnings("deprecation")
    public Drawable resolveEmptyImage(Resources res) {
        return emptyResId != 0 ? res.getDrawable(emptyResId) : emptyDrawable;
    }

    @SuppressWarnings("deprecation")
    public Drawable resolveFailImage(Resources res) {
        return failResId != 0 ? res.getDrawable(failResId) : failDrawable;
    }

    public boolean hasImageOnLoading() {
        return loadingDrawable != null || loadingResId != 0;
    }

    public boolean hasImageOnEmpty() {
        return emptyDrawable != null || emptyResId != 0;
    }

    public boolean hasFailImage() {
        return failDrawable != null || failResId != 0;
    }

    public boolean hasPreProcessor() {
        return preProcessor != null;
    }

    public boolean hasPostProcessor() {
        return postProcessor != null;
    }

    public boolean hasDelayBeforeLoading() {
        return delayBeforeLoading > 0;
    }

    public boolean getCacheInMemory() {
        return cacheInMemory;
    }

    public boolean getCacheOnDisk() {
        return cacheOnDisk;
    }

    public ImageScaleType getScaleType() {
        return scaleType;
    }

    public BitmapFactory.Options getDecodingOptions() {
        return decodingOptions;
    }

    public int getDelayBeforeLoading() {
        return delayBeforeLoading;
    }

    public boolean getResetViewBeforeLoading() {
        return resetViewBeforeLoading;
    }

    public boolean getConsiderExifParams() {
        return considerExifParams;
    }

    public Object getExtraForDownloader() {
        return extraForDownloader;
    }

    public ImageProcessor getPreProcessor() {
        return preProcessor;
    }

    public ImageProcessor getPostProcessor() {
        return postProcessor;
    }

    public ImageDisplayer getDisplayer() {
        return displayer;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean getSyncLoading() {
        return syncLoading;
    }

    public static class Builder {
        public int loadingResId = 0;
        public int emptyResId = 0;
        public int failResId = 0;
        public Drawable loadingDrawable = null;
        public Drawable emptyDrawable = null;
        public Drawable failDrawable = null;
        public boolean cacheInMemory = false;
        public boolean cacheOnDisk = false;
        public boolean considerExifParams = false;
        public ImageScaleType scaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
        public BitmapFactory.Options decodingOptions = new BitmapFactory.Options();
        public int delayBeforeLoading = 0;
        public boolean resetViewBeforeLoading = false;
        public Object extraForDownloader = null;
        public ImageProcessor preProcessor = null;
        public ImageProcessor postProcessor = null;
        public ImageDisplayer displayer = DisplayerFactory.createDefault();
        public Handler handler = null;
        public boolean syncLoading = false;

        public Builder() {
        }

        public Builder setCacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public Builder setConsiderExifParams(boolean considerExifParams) {
            this.considerExifParams = considerExifParams;
            return this;
        }

        public Builder setImageScaleType(ImageScaleType imageScaleType) {
            scaleType = imageScaleType;
            return this;
        }

        public DisplayOptions build() {
            return new DisplayOptions(this);
        }

        public Builder copyFrom(DisplayOptions options) {
            loadingResId = DisplayOptions.loadingResIdOf(options);
            emptyResId = DisplayOptions.emptyResIdOf(options);
            failResId = DisplayOptions.failResIdOf(options);
            loadingDrawable = DisplayOptions.loadingDrawableOf(options);
            emptyDrawable = DisplayOptions.emptyDrawableOf(options);
            failDrawable = DisplayOptions.failDrawableOf(options);
            cacheInMemory = DisplayOptions.cacheInMemoryOf(options);
            cacheOnDisk = DisplayOptions.cacheOnDiskOf(options);
            considerExifParams = DisplayOptions.considerExifParamsOf(options);
            scaleType = DisplayOptions.scaleTypeOf(options);
            decodingOptions = DisplayOptions.decodingOptionsOf(options);
            delayBeforeLoading = DisplayOptions.delayBeforeLoadingOf(options);
            resetViewBeforeLoading = DisplayOptions.resetViewBeforeLoadingOf(options);
            extraForDownloader = DisplayOptions.extraForDownloaderOf(options);
            preProcessor = DisplayOptions.preProcessorOf(options);
            postProcessor = DisplayOptions.postProcessorOf(options);
            displayer = DisplayOptions.displayerOf(options);
            handler = DisplayOptions.handlerOf(options);
            syncLoading = DisplayOptions.syncLoadingOf(options);
            return this;
        }

        public static Drawable getLoadingDrawable(Builder builder) {
            return builder.loadingDrawable;
        }

        public static ImageProcessor getPostProcessor(Builder builder) {
            return builder.postProcessor;
        }

        public static Drawable getFailDrawable(Builder builder) {
            return builder.failDrawable;
        }

        public static Drawable getEmptyDrawable(Builder builder) {
            return builder.emptyDrawable;
        }

        public static ImageProcessor getPreProcessor(Builder builder) {
            return builder.preProcessor;
        }

        public static boolean getSyncLoading(Builder builder) {
            return builder.syncLoading;
        }

        public static boolean getCacheInMemory(Builder builder) {
            return builder.cacheInMemory;
        }

        public static Object getExtraForDownloader(Builder builder) {
            return builder.extraForDownloader;
        }

        public static ImageDisplayer getDisplayer(Builder builder) {
            return builder.displayer;
        }

        public static int getDelayBeforeLoading(Builder builder) {
            return builder.delayBeforeLoading;
        }

        public static BitmapFactory.Options getDecodingOptions(Builder builder) {
            return builder.decodingOptions;
        }

        public static boolean getConsiderExifParams(Builder builder) {
            return builder.considerExifParams;
        }

        public static Handler getHandler(Builder builder) {
            return builder.handler;
        }

        public static int getFailResId(Builder builder) {
            return builder.failResId;
        }

        public static int getLoadingResId(Builder builder) {
            return builder.loadingResId;
        }

        public static ImageScaleType getScaleType(Builder builder) {
            return builder.scaleType;
        }

        public static int getEmptyResId(Builder builder) {
            return builder.emptyResId;
        }

        public static boolean getCacheOnDisk(Builder builder) {
            return builder.cacheOnDisk;
        }

        public static boolean getResetViewBeforeLoading(Builder builder) {
            return builder.resetViewBeforeLoading;
        }
    }

    /**
     * Creates default options for image display/decoding/caching
     */
    public static DisplayOptions createDefaultOptions() {
        return new Builder().build();
    }
}
