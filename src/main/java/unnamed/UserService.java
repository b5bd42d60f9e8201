package unnamed;

import android.content.Context;

import com.cyridor.yun.common.base.services.IUserService;

/**
 * The app's user service over its WeChat account session.
 */
public class UserService implements IUserService {
    public final WxLoginSession session;

    public UserService(Context context) {
        session = new WxLoginSession(context);
    }

    @Override
    public void checkDelayLogin() {
        session.refreshIfPending();
    }
}
