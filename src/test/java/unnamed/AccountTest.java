package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.android.volley.VolleyError;
import com.cyridor.yun.common.base.beans.wx.WxLoginResult;
import com.cyridor.yun.common.base.beans.wx.WxUserLoginResult;
import com.cyridor.yun.common.base.services.IUserService;
import com.cyridor.yun.component.activities.AppStopOperationActivity;
import com.cyridor.yun.component.activities.LogoutHintActivity;
import com.telravik.tool.statistics.internal.crashreport.CrashReportDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StandInServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.close();
        }
    }

    /**
     * Records each LoginCallback call as a string, "true" or "false" for results and "cancel" for
     * a cancel, so asserts can check order by index.
     */
    private static final class Answers implements LoginCallback {
        final List<String> heard = new ArrayList<>();

        public void onResult(boolean handled) {
            heard.add(String.valueOf(handled));
        }

        public void onCancel() {
            heard.add("cancel");
        }
    }

    /**
     * Pops the next activity intent the Robolectric application recorded as started; each call
     * consumes one.
     */
    private static Intent nextStarted() {
        Application app = RuntimeEnvironment.getApplication();
        return Shadows.shadowOf(app).getNextStartedActivity();
    }

    /**
     * Builds a LoginResponse from a status and two flags, with fixed token strings, so each case
     * varies only what the gate reads.
     */
    private static LoginResponse response(int status, boolean appStopped, boolean forceLogout) {
        LoginResponse r = new LoginResponse();
        r.statusCode = status;
        r.appStopped = appStopped;
        r.forceLogout = forceLogout;
        r.accessToken = "at";
        r.refreshToken = "rt";
        return r;
    }

    @Test
    public void loginStateGate() {
        Answers answers = new Answers();
        LoginStateManager manager = new LoginStateManager();
        manager.checkLogin(answers);
        assertEquals("no network service to ask: false at once", "false", answers.heard.get(0));

        // Status 500 with appStopped set shows that a non-200 answer is dropped even when its
        // flags would act.
        manager.handleResponse(response(500, true, false));
        manager.checkLogin(answers);
        assertEquals("a failed answer stores nothing", "false", answers.heard.get(1));

        // A 200 answer with appStopped set makes the next check answer true and start the stop
        // screen.
        manager.handleResponse(response(200, true, false));
        manager.checkLogin(answers);
        assertEquals("true", answers.heard.get(2));
        assertEquals(AppStopOperationActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A separate manager, so the stored app-stopped answer cannot hide the forced-logout path.
        LoginStateManager logout = new LoginStateManager();
        LoginResponse forced = response(200, false, true);
        forced.hintEnabled = true;
        // forceLogout together with hintEnabled is expected to open the logout hint screen and
        // mark the hint as shown.
        logout.handleResponse(forced);
        Answers second = new Answers();
        logout.checkLogin(second);
        assertEquals("true", second.heard.get(0));
        assertEquals(LogoutHintActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(logout.isLogoutHinted());
        logout.finishLogin(true);
        assertEquals("no activity to log in over: the waiting dialog is cancelled", "cancel", second.heard.get(1));

        final int[] changed = {0};
        // Binds an activity built by Robolectric and a counter lambda; the next finishLogin is
        // then expected to call the lambda once instead of cancelling.
        logout.bindActivity(Robolectric.buildActivity(CrashReportDialog.class).get(), () -> changed[0]++);
        logout.finishLogin(true);
        assertEquals("the login screen is bound to the activity", 1, changed[0]);
    }

    /**
     * An EventBus subscriber that collects LoginChanged events in a copy-on-write list the test
     * reads while events arrive.
     */
    public static class LoginEvents {
        final List<LoginEventBus.LoginChanged> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onLogin(LoginEventBus.LoginChanged event) {
            seen.add(event);
        }
    }

    @Test
    public void wechatSessionLogsInAndAsksTheServer() throws Exception {
        server = new StandInServer();
        server.serve("/unused", "{}");
        Application app = RuntimeEnvironment.getApplication();
        WxLoginSession session = new WxLoginSession(app);
        List<WxUserLoginResult> results = new CopyOnWriteArrayList<>();
        List<VolleyError> errors = new CopyOnWriteArrayList<>();
        // Resets the shared logged-in flag, since AccountState keeps its value across tests in the
        // same process.
        AccountState.getInstance().setLoggedIn(false);
        LoginEvents events = new LoginEvents();
        EventBus.getDefault().register(events);
        // A WeChat result with open id o1, union id u1 and profile name Ann; success and failure
        // each land in their own list.
        session.loginWithWx(new WxLoginResult("o1", "u1", new WxLoginResult.UserInfo("Ann", "http://img/1.png")),
                results::add, errors::add);
        // MainLooper.runUntil is given a condition and 8000; the asserts below need a response or
        // an error to have been delivered first.
        MainLooper.runUntil(() -> !results.isEmpty() || !errors.isEmpty(), 8000);
        assertEquals("Ann", results.get(0).getNickName());
        assertTrue(results.get(0).isBindWeixinFlag());
        assertTrue(session.isWeixinBound());
        assertTrue("the WeChat login logs the account in", AccountState.getInstance().isLoggedIn());
        assertEquals("and tells the app", 1, events.seen.size());
        EventBus.getDefault().unregister(events);
        // The user id the server gave is reused below for the keyed info requests.
        String userId = results.get(0).getUserId();

        // A fresh session on the same app, used to check the keyed request before and after its
        // own login.
        WxLoginSession silent = new WxLoginSession(app);
        List<JSONObject> infos = new CopyOnWriteArrayList<>();
        silent.requestWithUserKey(userId, infos::add, errors::add);
        assertEquals("not logged in: an error at once", 1, errors.size());
        // The test expects silent login from the same device to return the user from the WeChat
        // login and to set TimeStore.serverTime above zero.
        silent.requireLogin(results::add, errors::add);
        MainLooper.runUntil(() -> results.size() == 2, 8000);
        assertEquals("the device's last user", userId, results.get(1).getUserId());
        assertTrue(AccountState.getInstance().isLoggedIn());
        assertTrue(TimeStore.serverTime > 0);

        silent.requestWithUserKey(userId, infos::add, errors::add);
        MainLooper.runUntil(() -> !infos.isEmpty(), 8000);
        assertEquals("Ann", infos.get(0).getString("nickName"));
        // An unknown user key; the test expects the server's 404 to arrive as the second error.
        silent.requestBindInfo("nobody", infos::add, errors::add);
        MainLooper.runUntil(() -> errors.size() == 2, 8000);
        assertEquals(404, errors.get(1).networkResponse.statusCode);

        // Binding an Ali account is checked right after the call, with no server wait.
        silent.bindAliAccount("ali-1");
        assertTrue(silent.isAliBound());
        assertEquals("ali-1", silent.getLoginResult().getAliUserId());
    }

    @Test
    public void aFailedLoginWithNothingCachedCallsTheErrorListeners() throws Exception {
        server = new StandInServer();
        server.serve("/unused", "{}");
        // With failing set, the test expects the login to end in status 500 and the account to
        // stay logged out.
        server.failing = true;
        WxLoginSession session = new WxLoginSession(RuntimeEnvironment.getApplication());
        List<VolleyError> errors = new CopyOnWriteArrayList<>();
        // The success listener does nothing; only the error list is waited on.
        session.requireLogin(result -> { }, errors::add);
        MainLooper.runUntil(() -> !errors.isEmpty(), 8000);
        assertEquals(500, errors.get(0).networkResponse.statusCode);
        assertFalse(AccountState.getInstance().isLoggedIn());
    }

    /**
     * Collects each AppStateEvent's state integer in arrival order.
     */
    public static class AppStates {
        final List<Integer> seen = new CopyOnWriteArrayList<>();

        @Subscribe
        public void onState(AppStateEvent event) {
            seen.add(event.state);
        }
    }

    @Test
    public void foregroundAndBackgroundAreTracked() {
        AppStates states = new AppStates();
        EventBus.getDefault().register(states);
        // Relies on the user service having been registered in ServiceLocator beforehand; get
        // throws IllegalStateException otherwise.
        UserService users = (UserService) ServiceLocator.get(IUserService.class);
        // The test expects resuming an activity to clear this flag through the delayed login
        // check.
        users.session.refreshPending = true;
        // create alone must already make the activity the current one and push it on the activity
        // stack.
        ActivityController<CrashReportDialog> screen = Robolectric.buildActivity(CrashReportDialog.class).create();
        assertSame(screen.get(), ActivityTracker.getCurrentActivity());
        assertTrue(ActivityStack.getInstance().activityStack.contains(screen.get()));
        screen.start().resume();
        assertEquals(CrashReportDialog.class.getName(), ResumeTracker.lastResumed);
        assertFalse("the delayed login check ran", users.session.refreshPending);
        screen.pause().stop();
        screen.destroy();
        // Exactly two state events, 1 and then 2, must arrive over the whole create-to-destroy
        // cycle.
        assertEquals(java.util.Arrays.asList(1, 2), states.seen);
        assertNull(ActivityTracker.getCurrentActivity());
        EventBus.getDefault().unregister(states);
    }

    @Test
    public void webHelpersAndTheIntentHandler() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse("the payload's field and value are hidden strings", new JsonIntentHandler().handle(app, "{\"a\":\"b\"}"));
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
        // The activity class comes from the AdConfig built in ToolApplication.onCreate.
        assertSame(MainActivity.class, AppContextHolder.getInstance().getActivityClass());

        final List<String> calls = new ArrayList<>();
        FileChooserClient client = new FileChooserClient(new FileChooserClient.FileChooserCallback() {
            public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback) {
                calls.add("show");
            }

            public void onOpenFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                calls.add("open " + acceptType);
            }
        });
        // onShowFileChooser is given a null view and null params and must still return true.
        assertTrue(client.onShowFileChooser(null, v -> { }, null));
        // The raw ValueCallback cast lets the lambda fit the two-argument openFileChooser
        // overload.
        client.openFileChooser((ValueCallback) v -> { }, "image/*");
        // Only the accept type of the three-argument overload reaches the callback; the third
        // argument is not recorded.
        client.openFileChooser(v -> { }, "video/*", "camera");
        assertEquals(java.util.Arrays.asList("show", "open image/*", "open video/*"), calls);

        WebView webView = new WebView(app);
        WebViewContainer container = new WebViewContainer() { };
        WebViewHolder holder = new WebViewHolder(app, webView, container);
        assertSame(webView, holder.getWebView());
        assertSame(container, holder.getContainer());
        // destroy must drop both references the holder kept; the local webView variable itself is
        // untouched.
        holder.destroy();
        assertNull(holder.getWebView());
        assertNull(holder.getContainer());
        assertNotNull(webView);
    }
}
