package unnamed;

import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

public final class DisplayerFactory {
    /** The simple displayer: puts the bitmap into the image view as it is. */
    public static ImageDisplayer createDefault() {
        final SimpleBitmapDisplayer simple = new SimpleBitmapDisplayer();
        // The method reference adapts the library's displayer to ImageDisplayer without a
        // subclass.
        return simple::display;
    }
}
