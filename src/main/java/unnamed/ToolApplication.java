package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

public class ToolApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
        MMKV.initialize(this);
        Utils.init(this);
        CrashHandler.getInstance().init(this);
        CrashHandler.getInstance().checkPendingReports();
        AdConfigManager.getInstance().init();
        new AdLifecycleManager().start();
    }
}
