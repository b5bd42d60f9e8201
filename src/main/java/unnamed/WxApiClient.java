/*
 * Builds JSON bodies and posts them to four paths on the server URL from ServerApi, through the
 * shared Volley queue. Silent login and refresh send only the device id; login adds the WeChat
 * profile and ids to that body; user info sends the caller's params. Each response or error goes
 * straight to the caller's Volley listeners, with no handling here.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * The login server's API: WeChat login, silent login and refresh of this device's user, user info.
 */
public class WxApiClient {
    public static final String LOGIN_PATH = "/wx/login";
    public static final String SILENT_PATH = "/wx/silent";
    public static final String REFRESH_PATH = "/wx/refresh";
    public static final String USER_INFO_PATH = "/wx/user";
    private final Context context;

    public WxApiClient(Context context) {
        // The application context is kept and is used only to read the device id.
        this.context = context.getApplicationContext();
    }

    public void requestSilent(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(SILENT_PATH, device(), listener, errorListener);
    }

    public void requestRefresh(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(REFRESH_PATH, device(), listener, errorListener);
    }

    public void requestUserInfo(Map<String, String> params, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        // new JSONObject(Map) turns each string pair of params into a body field.
        post(USER_INFO_PATH, new JSONObject(params), listener, errorListener);
    }

    public void requestLogin(String avatar, String nickName, String openId, String unionId,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = device();
        try {
            // A null value is left out of the body, since JSONObject.put with a null value removes
            // the key instead of storing it.
            body.put("avatar", avatar).put("nickName", nickName).put("openId", openId).put("unionId", unionId);
        } catch (JSONException ignored) {
        }
        post(LOGIN_PATH, body, listener, errorListener);
    }

    private JSONObject device() {
        JSONObject body = new JSONObject();
        try {
            // The device id is read from AppContextHolder on each call; if put throws, the body is
            // sent empty.
            body.put("deviceId", AppContextHolder.getDeviceId(context));
        } catch (JSONException ignored) {
        }
        return body;
    }

    private static void post(String path, JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        // A Volley POST with a JSON body; Volley delivers the listener calls on the main thread by
        // default.
        ServerApi.queue().add(new JsonObjectRequest(Request.Method.POST, ServerApi.url(path), body, listener, errorListener));
    }
}
