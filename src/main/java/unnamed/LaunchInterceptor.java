package unnamed;

import android.content.Context;

public interface LaunchInterceptor {
    boolean doLaunch(Context context, String target);
}
