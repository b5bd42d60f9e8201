/*
 * Requests the ad-source id map from the server on the shared Volley queue and parses the response
 * body into an AdResult.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/**
 * Fetches the ad-source ids.
 */
public class AdLoadDispatcher {
    public static final String PATH = "/ad/sources";
    private static final AdLoadDispatcher INSTANCE = new AdLoadDispatcher();

    public static AdLoadDispatcher getInstance() {
        return INSTANCE;
    }

    public void load(Response.Listener<AdResult> listener, Response.ErrorListener errorListener) {
        ServerApi.queue().add(new StringRequest(ServerApi.url(PATH), body -> {
            AdResult result;
            try {
                result = JSON.parseObject(body, AdResult.class);
            } catch (RuntimeException e) {
                errorListener.onErrorResponse(new VolleyError(e));
                return;
            }
            listener.onResponse(result);
        }, errorListener));
    }
}
