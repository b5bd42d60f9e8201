package unnamed;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

/**
 * The maker's server: its base URL (the setting "server.url", a system property) and the request
 * queue the app's requests go through.
 */
public final class ServerApi {
    public static final String URL_SETTING = "server.url";
    private static RequestQueue queue;

    public static String url(String path) {
        // Falls back to the local address when the property is unset. path is appended as is, so
        // it must start with "/".
        return System.getProperty(URL_SETTING, "http://127.0.0.1:8080") + path;
    }

    /**
     * Synchronized so that concurrent first calls still create a single queue.
     */
    public static synchronized RequestQueue queue() {
        if (queue == null) {
            // Built once, on first use. NoCache keeps no responses, and start() launches the
            // queue's threads.
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            queue.start();
        }
        return queue;
    }
}
