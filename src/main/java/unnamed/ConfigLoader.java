/*
 * Fetches the global ad config through the shared Volley queue and turns the JSON body into an
 * AdConfig. load reports its outcome only through the callback: either the parsed config or a
 * failure message.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.volley.toolbox.StringRequest;

/**
 * Fetches the global ad config.
 */
public class ConfigLoader {
    public static final String PATH = "/ad/config";

    public static ConfigLoader forContext(Context context) {
        return new ConfigLoader();
    }

    /** Answers the AdConfig the server's document parses into. */
    public void load(RequestCallback callback) {
        // The request is only queued here; both listeners run later, when Volley delivers the
        // response or the error.
        ServerApi.queue().add(new StringRequest(ServerApi.url(PATH), body -> {
            AdConfig config;
            try {
                config = parse(body);
            } catch (RuntimeException e) {
                // String.valueOf turns a null message into the text "null", so onFail always gets
                // a string.
                callback.onFail(String.valueOf(e.getMessage()));
                return;
            }
            callback.onSuccess(config);
        }, error -> callback.onFail(String.valueOf(error))));
    }

    /** The server's fields over the builder's defaults. */
    public static AdConfig parse(String body) {
        JSONObject json = JSON.parseObject(body);
        // The fields below are assigned unconditionally, so an absent object, list or string key
        // leaves null in place of the builder's default.
        AdConfig config = AdConfig.builder().build();
        config.extras = json.getObject("extras", AdConfig.ConfigExtras.class);
        JSONArray positions = json.getJSONArray("positions");
        config.positions = positions == null ? null : positions.toJavaList(AdConfig.PositionConfig.class);
        JSONArray allowed = json.getJSONArray("allowedKeys");
        config.allowedKeys = allowed == null ? null : allowed.toJavaList(String.class);
        config.sampleRate = json.getInteger("sampleRate");
        config.rateOne = json.getString("rateOne");
        config.rateTwo = json.getString("rateTwo");
        config.cacheToken = json.getString("cacheToken");
        config.configValue = json.getString("configValue");
        config.configSource = json.getString("configSource");
        config.configName = json.getString("configName");
        // getIntValue yields 0 when the key is absent, unlike getInteger above.
        config.retryCount = json.getIntValue("retryCount");
        return config;
    }
}
