/*
 * Sets up the app process at start: the ad config and context holder first, then key-value storage
 * and utility libraries, crash reporting, ad config and ad lifecycle, activity tracking, and the
 * user service.
 */
package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.cyridor.yun.common.base.services.IUserService;
import com.tencent.mmkv.MMKV;

public class ToolApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AdConfig adConfig = AdConfig.builder().setActivityClass(MainActivity.class).build();
        AppContextHolder.init(this, adConfig);
        MMKV.initialize(this);
        Utils.init(this);
        CrashHandler.getInstance().init(this);
        CrashHandler.getInstance().checkPendingReports();
        AdConfigManager.getInstance().init();
        new AdLifecycleManager().start();
        registerActivityLifecycleCallbacks(new ActivityTracker(adConfig));
        // Registered last; until this line runs, ServiceLocator.get(IUserService.class) throws
        // IllegalStateException.
        ServiceLocator.register(IUserService.class, new UserService(this));
    }
}
