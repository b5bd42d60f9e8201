package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.common.base.beans.wx.WxLoginResult;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class WxLoginSession {
    public static final String CACHE_FILE_NAME = StringDecoder.decode("");
    public static final String CTIME_KEY = StringDecoder.decode("");
    public static final String CACHE_TIME_KEY = StringDecoder.decode("");
    public static final String USER_INFO_KEY = StringDecoder.decode("");
    public static final String LAST_FETCH_TIME_KEY = StringDecoder.decode("");
    public final WxApiClient api;
    public final List<Response.Listener<WxUserLoginResult>> successListeners = new CopyOnWriteArrayList<>();
    public final List<Response.ErrorListener> errorListeners = new CopyOnWriteArrayList<>();
    public WxUserLoginResult loginResult;
    public boolean refreshPending = false;
    public boolean weixinBound;
    public boolean aliBound;

    public long ctime;

    public long cacheTime;

    public WxLoginSession(Context context) {
        api = new WxApiClient(context);
        MMKV preferences = KvStore.open(CACHE_FILE_NAME);
        this.ctime = preferences.decodeLong(CTIME_KEY);
        this.cacheTime = preferences.decodeLong(CACHE_TIME_KEY);
    }

    private void notifyFailure(VolleyError error) {
        WxUserLoginResult cached = loadFromCache();
        if (cached != null) {
            updateLoginResult(cached, true);
        } else {
            AccountState.getInstance().setLoggedIn(false);
            for (Response.ErrorListener listener : errorListeners) {
                if (listener != null) {
                    listener.onErrorResponse(error);
                }
            }
        }
        successListeners.clear();
        errorListeners.clear();
    }

    private void handleLoginResponse(Response.Listener<WxUserLoginResult> listener, JSONObject json) {
        loginResult = JSON.parseObject(json.toString(), WxUserLoginResult.class);
        saveToCache(loginResult);
        setCtime(loginResult.getCtime());
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            weixinBound = true;
        }
        aliBound = loginResult.isBindAliFlag();
        AccountState.getInstance().setLoggedIn(true);
        LoginEventBus.getInstance().notifyLoginChanged();
        if (listener != null) {
            listener.onResponse(loginResult);
        }
    }

    private void handleRefreshResponse(JSONObject json) {
        WxUserLoginResult result = JSON.parseObject(json.toString(), WxUserLoginResult.class);
        updateLoginResult(result, false);
    }

    private void applyResponse(JSONObject json) {
        WxUserLoginResult result = JSON.parseObject(json.toString(), WxUserLoginResult.class);
        if (result != null) {
            loginResult = result;
            weixinBound = result.isBindWeixinFlag();
            aliBound = loginResult.isBindAliFlag();
            TimeStore.saveTimeStamp(loginResult.getCurrentTimeStamp());
        }
    }

    private void handleSilentResponse(JSONObject json) {
        loginResult = JSON.parseObject(json.toString(), WxUserLoginResult.class);
        saveToCache(loginResult);
        setCtime(loginResult.getCtime());
        if (loginResult != null && loginResult.isBindWeixinFlag()) {
            weixinBound = true;
        }
    }

    public final void saveToCache(WxUserLoginResult userInfo) {
        userInfo.setDeviceId(AppContextHolder.getDeviceId(AppContextHolder.getContext()));
        AdThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                MMKV pref = KvStore.open(CACHE_FILE_NAME);
                pref.encode(USER_INFO_KEY, JSON.toJSONString(userInfo));
                pref.encode(LAST_FETCH_TIME_KEY, System.currentTimeMillis());
            }
        });
    }

    public final WxUserLoginResult loadFromCache() {
        try {
            if (!AppContextHolder.isLoginEnabled(AppContextHolder.getContext())) {
                return null;
            }
            MMKV pref = KvStore.open(CACHE_FILE_NAME);
            String json = pref.decodeString(USER_INFO_KEY);
            if (!TextUtils.isEmpty(json)) {
                WxUserLoginResult cached = JSON.parseObject(json, WxUserLoginResult.class);
                // a cache written on another device is not used
                if (TextUtils.isEmpty(cached.getDeviceId()) || cached.getDeviceId().equals(AppContextHolder.getDeviceId(AppContextHolder.getContext()))) {
                    cached.setCurrentTimeStamp(System.currentTimeMillis());
                    return cached;
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    public final void setCtime(long ctime) {
        if (ctime == 0) {
            return;
        }
        this.ctime = ctime;
        MMKV pref = KvStore.open(CACHE_FILE_NAME);
        pref.encode(CTIME_KEY, this.ctime);
    }

    public long getCtime() {
        return this.ctime;
    }

    public void setCacheTime(long cacheTime) {
        if (cacheTime == 0) {
            return;
        }
        this.cacheTime = cacheTime;
        MMKV pref = KvStore.open(CACHE_FILE_NAME);
        pref.encode(CACHE_TIME_KEY, this.cacheTime);
    }

    public long getCacheTime() {
        if (this.cacheTime > 0) {
            return this.cacheTime;
        }
        return this.ctime;
    }

    public WxUserLoginResult getLoginResult() {
        return loginResult;
    }

    public boolean isWeixinBound() {
        return weixinBound;
    }

    public boolean isAliBound() {
        return aliBound;
    }

    public void bindAliAccount(String aliUserId) {
        if (TextUtils.isEmpty(aliUserId) || loginResult == null) {
            return;
        }
        loginResult.setAliUserId(aliUserId);
        loginResult.setBindAliFlag(true);
        aliBound = true;
    }

    public void requireLogin(Response.Listener<WxUserLoginResult> success, Response.ErrorListener error) {
        if (loginResult != null) {
            if (success != null) {
                success.onResponse(loginResult);
            }
            return;
        }

        if (!successListeners.isEmpty() || !errorListeners.isEmpty()) {
            // a request is already running; wait for its result
            if (success != null) {
                successListeners.add(success);
            }
            if (error != null) {
                errorListeners.add(error);
            }
            return;
        }
        if (success != null) {
            successListeners.add(success);
        }
        if (error != null) {
            errorListeners.add(error);
        }
        WxUserLoginResult cached = loadFromCache();
        MMKV pref = KvStore.open(CACHE_FILE_NAME);
        long whenFetched = pref.decodeLong(LAST_FETCH_TIME_KEY);
        boolean isFresh = (System.currentTimeMillis() - whenFetched) < 30 * 60 * 1000;
        if (cached != null && isFresh) {
            refreshPending = true;
            updateLoginResult(cached, true);
            return;
        }

        api.requestSilent(
                json -> handleRefreshResponse(json),
                err -> notifyFailure(err));
    }

    public void requestWithUserKey(String userKey, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        if (loginResult == null) {
            error.onErrorResponse(new VolleyError(
                    StringDecoder.decode("")));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), userKey);
        api.requestUserInfo(params, success, error);
    }

    public void requestBindInfo(String userId, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        if (loginResult == null) {
            error.onErrorResponse(new VolleyError(
                    StringDecoder.decode("")));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put(StringDecoder.decode(""), userId);
        api.requestUserInfo(params, success, error);
    }

    public void loginWithWx(WxLoginResult wxData, Response.Listener<WxUserLoginResult> success, Response.ErrorListener error) {
        if (wxData == null) {
            if (error != null) {
                error.onErrorResponse(new VolleyError(
                        StringDecoder.decode("")));
            }
            return;
        }
        WxLoginResult.UserInfo info = wxData.getUserInfo();
        String nick = (info != null) ? info.getNickName() : "";
        String avatar = (info != null) ? info.getIconUrl() : "";
        api.requestLogin(
                avatar,
                nick,
                wxData.getOpenId(),
                wxData.getUnionId(),
                json -> handleLoginResponse(success, json),
                err -> {
                    if (error != null) {
                        error.onErrorResponse(err);
                    }
                });
    }

    public void refreshLoginInfo(Response.Listener<WxUserLoginResult> success, Response.ErrorListener error) {
        api.requestRefresh(
                json -> {
                    if (success != null) {
                        success.onResponse(JSON.parseObject(json.toString(), WxUserLoginResult.class));
                    }
                },
                err -> {
                    if (error != null) {
                        error.onErrorResponse(err);
                    }
                });
    }

    public void refreshIfPending() {
        if (refreshPending) {
            refreshPending = false;
            api.requestSilent(json -> applyResponse(json), new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    // failures of the background refresh are ignored
                }
            });
        }
    }

    public void loginWithIds(String avatarUrl, String nickname, String openId, String unionId) {
        if (weixinBound) {
            // already bound to WeChat
            return;
        }
        api.requestLogin(
                avatarUrl,
                nickname,
                openId,
                unionId,
                json -> handleSilentResponse(json),
                err -> {
                });
    }

    public final void updateLoginResult(WxUserLoginResult result, boolean fromCache) {
        loginResult = result;
        if (loginResult != null) {
            AccountState.getInstance().setLoggedIn(true);
            weixinBound = loginResult.isBindWeixinFlag();
            aliBound = loginResult.isBindAliFlag();
            if (!fromCache) {
                TimeStore.saveTimeStamp(loginResult.getCurrentTimeStamp());
                if (AppContextHolder.isLoginEnabled(AppContextHolder.getContext())) {
                    CacheCleaner.clear();
                    setCtime(loginResult.getCtime());
                    saveToCache(loginResult);
                }
            }
            LoginEventBus.getInstance().notifyLoginChanged();
            for (Response.Listener<WxUserLoginResult> listener : successListeners) {
                if (listener != null) {
                    listener.onResponse(loginResult);
                }
            }
        }
        successListeners.clear();
        errorListeners.clear();
    }
}
