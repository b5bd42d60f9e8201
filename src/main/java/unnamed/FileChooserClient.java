package unnamed;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import wendu.dsbridge.DWebView;

@SuppressWarnings("unused")
public class FileChooserClient extends WebChromeClient implements DWebView.FileChooser {
    public FileChooserCallback callback;

    public interface FileChooserCallback {
        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback);

        void onOpenFileChooser(ValueCallback<Uri> uploadFile, String acceptType);
    }

    public FileChooserClient(FileChooserCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onShowFileChooser(WebView webView,
                                     ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        long start = System.currentTimeMillis();
        callback.onShowFileChooser(filePathCallback);
        long used = System.currentTimeMillis() - start;
        if (used > 1741746763889L) {
            System.out.println(used + StringDecoder.decode(""));
        }
        return true;
    }

    @Override
    public void openFileChooser(ValueCallback uploadFile, String acceptType) {
        long start = System.currentTimeMillis();
        callback.onOpenFileChooser(uploadFile, acceptType);
        long used = System.currentTimeMillis() - start;
        if (used > 1741746763889L) {
            System.out.println(used + StringDecoder.decode(""));
        }
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        long start = System.currentTimeMillis();
        callback.onOpenFileChooser(uploadFile, acceptType);
        long used = System.currentTimeMillis() - start;
        if (used > 1741746763889L) {
            System.out.println(used + StringDecoder.decode(""));
        }
    }
}
