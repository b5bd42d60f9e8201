/*
 * Runs the launcher screen end to end and prints what happens instead of asserting. StandInServer
 * answers the ad and config paths, an EventBus subscriber prints app state changes, and the scan
 * callback prints results and counts misses. Once the screen is visible, the test prints its view
 * tree and refreshes the ad config. It then waits on the looper for the screen to finish and the
 * config to hold p1. Next it runs loginWithWx and then requireLogin, waits for both outcomes, and
 * prints them with the ad settings and the activity result.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.cyridor.yun.common.base.beans.wx.WxLoginResult;
import com.cyridor.yun.common.base.services.IUserService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The README's start command: runs the Application and the launcher activity in the Robolectric
 * host, prints what the screen shows and writes a PNG of it (target/start.png). The stand-in camera
 * shows the picture that -Dcamera.picture names; the scan's outcome and the activity's result are
 * printed. Skipped by the default test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /** Prints the app's foreground and background changes. */
    public static class AppStates {
        @Subscribe
        public void onState(AppStateEvent event) {
            // Any state other than FOREGROUND is printed as background.
            System.out.println("AppStateEvent " + event.state + (event.state == AppStateEvent.FOREGROUND ? " (foreground)" : " (background)"));
        }
    }

    @Test
    public void start() throws Exception {
        // Fixed JSON bodies for both paths, so the later refresh should find the key p1 and a
        // retry count of 5.
        StandInServer server = new StandInServer()
                .serve(AdRequester.PATH, "[{\"productID\":\"p1\",\"positionId\":\"1001\"}]")
                .serve(ConfigLoader.PATH, "{\"retryCount\":5,\"allowedKeys\":[\"k1\"],\"extras\":{\"switchState\":1}}");
        System.out.println("Stand-in server: " + server.url());
        System.out.println("Camera picture: " + System.getProperty(ProcessCameraProvider.PICTURE_PROPERTY));
        // The subscriber is registered before the activity is built, so state changes from the
        // lifecycle steps below are printed.
        EventBus.getDefault().register(new AppStates());
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = screen.get();
        final int[] failures = {0};
        activity.cameraScanner.setCallback(new CameraScanner.ScanCallback() {
            @Override
            public boolean onScanResult(ScanResult result) {
                System.out.println("Scanned " + result.getFormat() + ": " + result.getText());
                return false;
            }

            @Override
            public void onScanFailure() {
                failures[0]++;
            }
        });
        screen.start().postCreate(null).resume().visible();
        View root = activity.getWindow().getDecorView();
        System.out.println("Application: " + activity.getApplication().getClass().getName());
        System.out.println("Screen: " + activity.getClass().getName());
        print(root, "  ");
        // The decor view can report a zero size here, so 480×800 is used instead to give
        // createBitmap positive sides.
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // FileOutputStream needs the target directory to exist. try-with-resources closes the file
        // even if compress throws.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/start.png (" + w + "x" + h + ")");

        AdConfigManager.getInstance().refreshConfig();
        // The loop stops early only once the screen is finishing and the config holds p1 and is
        // loaded. Otherwise it gives up after 10 s of virtual time.
        MainLooper.runUntil(() -> activity.isFinishing() && AdConfigManager.getInstance().hasPositionKey("p1")
                && AdConfigManager.getInstance().isLoaded(), 10000);
        // Login callbacks may add entries from other threads while the looper loop reads size, so
        // a copy-on-write list is used.
        final List<String> logins = new CopyOnWriteArrayList<>();
        UserService users = (UserService) ServiceLocator.get(IUserService.class);
        users.session.loginWithWx(new WxLoginResult("o1", "u1", new WxLoginResult.UserInfo("Ann", "")),
                r -> logins.add("WeChat login: " + r.getNickName() + " " + r.getUserId()), e -> logins.add("WeChat login failed: " + e));
        MainLooper.runUntil(() -> !logins.isEmpty(), 10000);
        // Started only after the first login entry arrives, so the two outcomes are listed in
        // order.
        new WxLoginSession(activity).requireLogin(r -> logins.add("Silent login: " + r.getNickName() + " " + r.getUserId()
                + ", logged in " + AccountState.getInstance().isLoggedIn()), e -> logins.add("Silent login failed: " + e));
        MainLooper.runUntil(() -> logins.size() >= 2, 10000);
        logins.forEach(System.out::println);
        System.out.println("Ad position of p1: " + AdConfigManager.getInstance().getPositionId("p1")
                + ", ad config retry count: " + AdConfigManager.getInstance().getRetryCount());
        screen.pause().stop();
        server.close();
        System.out.println("Frames without a code: " + failures[0]);
        // The result intent is null if the activity never set one, and the print handles that
        // case.
        Intent data = Shadows.shadowOf(activity).getResultIntent();
        System.out.println("Finished: " + activity.isFinishing() + ", result code " + Shadows.shadowOf(activity).getResultCode()
                + ", " + CameraScanner.SCAN_RESULT + " = " + (data == null ? null : data.getStringExtra(CameraScanner.SCAN_RESULT)));
    }

    private static void print(View view, String indent) {
        // Only positive ids are looked up, since getResourceEntryName needs an id that exists in
        // the resources.
        String id = view.getId() != View.NO_ID && view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Each level of the tree adds two spaces of indent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
