/*
 * Launches MainActivity under Robolectric and checks that the app runs as ToolApplication, with
 * AppContextHolder holding that same instance once start-up is done.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherStartsWithTheApplicationInitialised() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getWindow().getDecorView());
        Application app = RuntimeEnvironment.getApplication();
        assertSame(ToolApplication.class, app.getClass());
        assertSame(app, AppContextHolder.getContext());
    }
}
