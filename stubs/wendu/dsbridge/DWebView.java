/*
 * Stand-in for wendu's DSBridge web view (not served): a WebView with the file-chooser contract
 * its chrome client implements.
 */
package wendu.dsbridge;

import android.content.Context;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

public class DWebView extends WebView {
    public interface FileChooser {
        @SuppressWarnings("rawtypes")
        void openFileChooser(ValueCallback valueCallback, String acceptType);

        void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture);
    }

    public DWebView(Context context) {
        // No bridge setup here, unlike DSBridge.
        super(context);
    }
}
