/*
 * Checks three behaviours under Robolectric: crash reporting through CrashHandler, the event queue
 * used while the Sensors SDK is off, and the static side effects of AppConfig's builder. The crash
 * test puts a recording default handler in place and lets CrashHandler take over. It then crashes
 * a thread and checks four things: the throwable was handed on, the previous handler is back, a
 * report file was written, and checkPendingReports passes every file to ReportHelper.reports and
 * deletes it. These tests share static state (SensorsEventQueue.pendingPoints,
 * ReportHelper.reports, DebugModeRegistry), so their asserts rely on clearing or overwriting that
 * state first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashStatisticsTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void uncaughtCrashIsReportedHandedOnAndFoundAtTheNextStart() throws Exception {
        final List<Throwable> handedOn = new ArrayList<>();
        // This recorder is installed before init, so CrashHandler finds it as the handler it
        // replaces. handedOn then shows whether the crash was passed on.
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        Application app = RuntimeEnvironment.getApplication();
        CrashHandler handler = CrashHandler.getInstance();
        handler.init(app);
        File reports = tmp.newFolder("reports");
        // Report files go to a new empty folder, so the file counts below start from zero.
        handler.reportDirectory = reports.getPath() + File.separator;

        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom-42");
        });
        crashing.start();
        // The uncaught handler runs in the dying thread before it ends, so after join its effects
        // are visible here.
        crashing.join();
        assertEquals(1, handedOn.size());
        assertEquals("boom-42", handedOn.get(0).getMessage());
        // After a crash, CrashHandler is expected to have given the default slot back to the
        // handler it replaced.
        assertFalse("the previous handler is back", Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        String[] pending = handler.listReportFiles();
        assertEquals(1, pending.length);
        assertTrue(new File(reports, pending[0]).isFile());

        // A caught exception reported by hand adds a second report file but must not reach
        // handedOn.
        handler.reportException(new RuntimeException("kept running"));
        assertEquals("reported without crashing", 2, handler.listReportFiles().length);
        assertEquals(1, handedOn.size());

        ReportHelper.reports.clear();
        // Results reach ReportHelper.reports asynchronously, so the loop polls every 20 ms for up
        // to 5 s until both reports arrive.
        handler.checkPendingReports();
        long until = System.currentTimeMillis() + 5000;
        while (ReportHelper.reports.size() < 2 && System.currentTimeMillis() < until) {
            Thread.sleep(20);
        }
        assertEquals(2, ReportHelper.reports.size());
        assertEquals("taken reports are deleted", 0, handler.listReportFiles().length);
    }

    @Test
    public void eventsQueueWhileTheSdkIsOffAndFlushThroughTheReporter() throws Exception {
        // The queueing path checked below only applies while the SDK reports itself disabled, and
        // nothing in this test starts it.
        assertTrue("the Sensors SDK is not started here", SensorsDataAPI.isSDKDisabled());
        SensorsEventQueue.pendingPoints.clear();
        SensorsEventQueue.enqueue("e1", new JSONObject());
        assertEquals(1, SensorsEventQueue.pendingPoints.size());
        assertEquals("e1", SensorsEventQueue.pendingPoints.get(0).getEvent());
        // Clearing the log first means the only EventReporter debug line with the event name can
        // come from this flush.
        ShadowLog.clear();
        SensorsEventQueue.flush();
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("EventReporter")) {
            reported |= item.type == Log.DEBUG && "e1".equals(item.msg);
        }
        assertTrue(reported);
        assertTrue("flushed events are not kept to be reported again", SensorsEventQueue.pendingPoints.isEmpty());
    }

    @Test
    public void appConfigBuildSetsDebugAndProxyHost() {
        // No proxy host is given, so getProxyHost falls back to the package name. Debug on is
        // written to both DebugModeRegistry and DebugModeBridge.
        AppConfig config = new AppConfig.AppConfigBuilder().withPackageName("pkg").withDebugEnabled(true).build();
        assertEquals("pkg", config.getProxyHost());
        assertTrue(DebugModeRegistry.isEnabled());
        assertTrue(DebugModeBridge.isEnabled());
        // An explicit proxy host wins. Building again with debug off resets the registry, so each
        // build writes the global flag.
        AppConfig proxied = new AppConfig.AppConfigBuilder().withPackageName("pkg").withProxyHost("proxy").withDebugEnabled(false).build();
        assertEquals("proxy", proxied.getProxyHost());
        assertFalse(DebugModeRegistry.isEnabled());
    }
}
