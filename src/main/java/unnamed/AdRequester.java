/*
 * Requests the list that maps product ids to ad-position ids from the server and hands either the
 * parsed list or a failure text to a RequestCallback.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.toolbox.StringRequest;
import com.cyridor.yun.major.adcore.ad.loader.config.AdProdID2PosAdIDBean;

/**
 * Fetches the product id to ad-position id map.
 */
public class AdRequester {
    public static final String PATH = "/ad/positions";

    public static AdRequester forSource(Context context) {
        return new AdRequester();
    }

    /** Answers a List of AdProdID2PosAdIDBean. */
    public void request(RequestCallback callback) {
        ServerApi.queue().add(new StringRequest(ServerApi.url(PATH), body -> {
            try {
                callback.onSuccess(JSON.parseArray(body, AdProdID2PosAdIDBean.class));
            } catch (RuntimeException e) {
                // Parse errors and network errors both reach onFail as text; String.valueOf turns
                // a null message into "null" instead of passing null on.
                callback.onFail(String.valueOf(e.getMessage()));
            }
        }, error -> callback.onFail(String.valueOf(error))));
    }
}
