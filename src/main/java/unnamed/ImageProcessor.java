/*
 * Names Universal Image Loader's bitmap processor type, adding no methods.
 */
package unnamed;

import com.nostra13.universalimageloader.core.process.BitmapProcessor;

public interface ImageProcessor extends BitmapProcessor {
}
