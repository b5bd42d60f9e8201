/*
 * Names Universal Image Loader's bitmap displayer type, adding no methods.
 */
package unnamed;

import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

public interface ImageDisplayer extends BitmapDisplayer {
}
