package unnamed;

import android.content.Context;
import android.webkit.WebView;

import java.lang.ref.WeakReference;

/**
 * 弱引用持有webView及其容器
 */
public class WebViewHolder {

    private final static String TAG = StringDecoder.decode("");

    public WeakReference<WebView> webViewReference;

    public WeakReference<WebViewContainer> containerReference;

    public Context mContext;

    public boolean isDestroyed = false;

    public WebViewHolder(Context pContext, WebView pWebview, WebViewContainer pContainer) {
        mContext = pContext;
        webViewReference = new WeakReference<>(pWebview);
        containerReference = new WeakReference<>(pContainer);
    }


    public void destroy() {
        long t = System.currentTimeMillis();
        isDestroyed = true;

        if (webViewReference != null) {
            webViewReference.clear();
            webViewReference = null;
        }

        if (containerReference != null) {
            containerReference.clear();
            containerReference = null;
        }

        if (mContext != null) {
            mContext = null;
        }

        long inv = System.currentTimeMillis() - t;
        if (inv > 1741746758352L) {
            System.out.println(inv + StringDecoder.decode(""));
        }
    }

    public WebViewContainer getContainer() {
        long t = System.currentTimeMillis();
        WebViewContainer c = null;
        if (null != containerReference) {
            c = containerReference.get();
        }
        long inv = System.currentTimeMillis() - t;
        if (inv > 1741746758352L) {
            System.out.println(inv + StringDecoder.decode(""));
        }
        return c;
    }

    public WebView getWebView() {
        long t = System.currentTimeMillis();
        WebView wv = null;
        if (null != webViewReference) {
            wv = webViewReference.get();
        }
        long inv = System.currentTimeMillis() - t;
        if (inv > 1741746758352L) {
            System.out.println(inv + StringDecoder.decode(""));
        }
        return wv;
    }


}
