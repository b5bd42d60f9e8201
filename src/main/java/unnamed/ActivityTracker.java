package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import com.cyridor.yun.common.base.services.IUserService;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

/**
 * 统计应用的前后台状态
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static WeakReference<Activity> currentActivity;
    public final ActivityReporter tracker;
    public int activeCount;

    public boolean firstActivity = true;

    public ActivityTracker(AdConfig adConfig) {
        String logTag = adConfig == null ? null : adConfig.getLogTag();
        tracker = TextUtils.isEmpty(logTag) ? null : new ActivityReporter(logTag);
    }


    public static Activity getCurrentActivity() {
        long start = System.currentTimeMillis();
        Activity curr = currentActivity == null ? null : currentActivity.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763812L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
        return curr;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        String name = StringDecoder.decode("") + activity.getLocalClassName();
        setCurrentActivity(activity);
        if (AppContextHolder.isInitialized()) {
            ActivityStack.getInstance().addActivity(activity);
        }
        if (tracker != null) {
            tracker.onCreated(activity);
        }
        if (firstActivity) {
            firstActivity = false;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763812L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        String name = StringDecoder.decode("") + activity.getLocalClassName();
        setCurrentActivity(activity);
        activeCount++;
        if (activeCount == 1) {
            AccountState.getInstance().refresh();
            EventBus.getDefault().post(new AppStateEvent(AppStateEvent.FOREGROUND));
            IUserService userService = ServiceLocator.get(IUserService.class);
            userService.checkDelayLogin();
        }
        if (tracker != null) {
            tracker.onStarted(activity, activeCount);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763812L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        long start = System.currentTimeMillis();
        StringDecoder.decode("");
        String name = StringDecoder.decode("") + activity.getLocalClassName();
        setCurrentActivity(activity);
        ResumeTracker.track(activity);
        ResumeDispatcher.getInstance().dispatch();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763812L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763812L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        long start = System.currentTimeMillis();
        activeCount--;
        if (activeCount == 0) {
            EventBus.getDefault().post(new AppStateEvent(AppStateEvent.BACKGROUND));
        }
        if (tracker != null) {
            tracker.onStopped(activity, activeCount);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763812L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763812L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        long start = System.currentTimeMillis();
        if (currentActivity != null && currentActivity.get() == activity) {
            currentActivity.clear();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763812L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }

    public final void setCurrentActivity(Activity activity) {
        long start = System.currentTimeMillis();
        if (currentActivity != null && currentActivity.get() != activity) {
            currentActivity.clear();
        }
        if (currentActivity == null || currentActivity.get() == null) {
            currentActivity = new WeakReference<>(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1741746763812L) {
            System.out.println(elapsed + StringDecoder.decode(""));
        }
    }
}
