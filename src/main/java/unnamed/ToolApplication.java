package unnamed;

import android.app.Application;

public class ToolApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.init(this);
    }
}
