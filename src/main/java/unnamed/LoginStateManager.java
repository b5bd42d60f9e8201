package unnamed;

import android.app.Activity;

import com.cyridor.yun.component.activities.AppStopOperationActivity;
import com.cyridor.yun.component.activities.LogoutHintActivity;
import unnamed.ActivityStack.ActivityListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LoginStateManager {
    public static volatile LoginStateManager instance;
    public static final String TAG = StringDecoder.decode("");

    public boolean loggedIn = false;
    public Activity activity;
    public ActivityListener callback;
    public List<LoginCallback> pendingCallbacks;
    public List<LoginCallback> dialogCallbacks;

    public LoginResponse lastResponse;
    public boolean forceLogin;
    public boolean hintEnabled;
    public boolean logoutHinted = false;

    public static LoginStateManager getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (LoginStateManager.class) {
                    if (instance == null) {
                        instance = new LoginStateManager();
                    }
                }
            }
            return instance;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public LoginStateManager() {
        SharedPrefs prefs = new SharedPrefs(AppContextHolder.getContext(), StringDecoder.decode(""));
        loggedIn = prefs.getBoolean(StringDecoder.decode(""), false);
        SharedPrefs loginPrefs = new SharedPrefs(AppContextHolder.getContext(), StringDecoder.decode(""));
        forceLogin = loginPrefs.getBoolean(StringDecoder.decode(""), false);
        hintEnabled = loginPrefs.getBoolean(StringDecoder.decode(""), false);
        pendingCallbacks = Collections.synchronizedList(new ArrayList<>());
        dialogCallbacks = Collections.synchronizedList(new ArrayList<>());
    }

    public void checkLogin(LoginCallback callback) {
        long startTime = System.currentTimeMillis();
        try {
            String logMessage = StringDecoder.decode("") + loggedIn;
            if (loggedIn) {
                showAppStopHint();
                callback.onResult(true);
                return;
            }
            if (forceLogin) {
                if (hintEnabled) {
                    dialogCallbacks.add(callback);
                }
                showLogoutHint();
                callback.onResult(true);
                return;
            }
            if (AccountState.getInstance().isLocked()) {
                StringDecoder.decode("");
                callback.onResult(false);
                return;
            }
            if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext().getApplicationContext()) || lastResponse != null || LoginManager.getInstance().isLoggedIn()) {
                StringDecoder.decode("");
                callback.onResult(false);
                return;
            }
            pendingCallbacks.add(callback);
            StringDecoder.decode("");
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public void bindActivity(Activity activity, ActivityListener callback) {
        long startTime = System.currentTimeMillis();
        try {
            if (loggedIn) {
                return;
            }
            if (!hintEnabled) {
                return;
            }
            this.activity = activity;
            this.callback = callback;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public void handleResponse(LoginResponse response) {
        long startTime = System.currentTimeMillis();
        try {
            StringDecoder.decode("");
            if (response == null || response.statusCode != 200) {
                notifyPendingCallbacks(false);
                String errorMsg = StringDecoder.decode("") + (response != null ? response.statusCode : null);
                return;
            }
            lastResponse = response;
            saveLoginState(response.appStopped);
            applyUserState(response);
            if (pendingCallbacks != null && pendingCallbacks.size() > 0) {
                boolean needCleanup = false;
                if (response.appStopped) {
                    showAppStopHint();
                    needCleanup = true;
                } else if (response.forceLogout) {
                    needCleanup = true;
                    if (hintEnabled) {
                        for (LoginCallback callback : pendingCallbacks) {
                            dialogCallbacks.add(callback);
                        }
                    }
                    showLogoutHint();
                }
                notifyPendingCallbacks(needCleanup || response.forceLogout);
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public void finishLogin(boolean isSuccess) {
        long startTime = System.currentTimeMillis();
        try {
            if (isSuccess) {
                if (activity != null) {
                    LoginManager.getInstance().bindActivity(this.activity, this.callback);
                } else {
                    for (LoginCallback callback : dialogCallbacks) {
                        callback.onCancel();
                    }
                }
            }
            dialogCallbacks.clear();
            this.activity = null;
            this.callback = null;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public final void saveLoginState(boolean isNeedLogin) {
        long startTime = System.currentTimeMillis();
        try {
            loggedIn = isNeedLogin;
            SharedPrefs prefs = new SharedPrefs(AppContextHolder.getContext(), StringDecoder.decode(""));
            prefs.putBoolean(StringDecoder.decode(""), isNeedLogin);
            prefs.putValue(StringDecoder.decode(""), lastResponse.accessToken);
            prefs.putValue(StringDecoder.decode(""), lastResponse.refreshToken);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public final void showLogoutHint() {
        long startTime = System.currentTimeMillis();
        try {
            StringDecoder.decode("");
            logoutHinted = true;
            LogoutHintActivity.start(AppContextHolder.getContext());
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public final void showAppStopHint() {
        long startTime = System.currentTimeMillis();
        try {
            StringDecoder.decode("");
            logoutHinted = true;
            AppStopOperationActivity.start(AppContextHolder.getContext());
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public final void notifyPendingCallbacks(boolean hasRealResult) {
        long startTime = System.currentTimeMillis();
        try {
            synchronized (pendingCallbacks) {
                for (LoginCallback callback : pendingCallbacks) {
                    callback.onResult(hasRealResult);
                }
                pendingCallbacks.clear();
            }
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public final void applyUserState(LoginResponse response) {
        long startTime = System.currentTimeMillis();
        try {
            boolean forceLogout = response.forceLogout;
            boolean hintEnabled = response.hintEnabled;
            Long expireTime = response.expireTime;
            long expireAt = expireTime != null ? expireTime.longValue() : 0L;
            updateState(forceLogout, hintEnabled, expireAt);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public void updateState(boolean forceLogout, boolean hintEnabled, long expireAt) {
        long startTime = System.currentTimeMillis();
        try {
            this.forceLogin = forceLogout;
            this.hintEnabled = hintEnabled;
            UserStateStore.getInstance(AppContextHolder.getContext()).save(forceLogout, hintEnabled, expireAt);
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public boolean isLogoutHinted() {
        long startTime = System.currentTimeMillis();
        try {
            return logoutHinted;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }

    public void setLogoutHinted(boolean logoutHinted) {
        long startTime = System.currentTimeMillis();
        try {
            this.logoutHinted = logoutHinted;
        } finally {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1741746763599L) {
                System.out.println(duration + StringDecoder.decode(""));
            }
        }
    }
}
