package unnamed;

import android.app.Activity;

import java.util.Stack;

/**
 * Activity的堆栈
 */
public class ActivityStack {

    public Stack<Activity> activityStack = new Stack<Activity>();
    public Activity currentActivity;
    public static ActivityStack instance = new ActivityStack();
    public static boolean disabled = false;

    public ActivityListener listener;

    public interface ActivityListener {
        void onActivityChanged();
    }

    public void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.push(activity);

    }

    /**
     * 从堆栈中移除指定的Activity
     */
    public void removeActivity(Activity activity) {
        if (activity == null) return;
        if (activityStack == null) return;
        activityStack.remove(activity);
    }

    public void setCurrentActivity(Activity activity) {

        if (activity == null) return;
        currentActivity = activity;

        if (listener != null) {
            listener.onActivityChanged();
        }

    }


    public static ActivityStack getInstance() {
        if (instance == null) {
            instance = new ActivityStack();
        }
        return instance;
    }

    public static boolean isEnabled() {
        return !disabled;
    }

    public void setDisabled(boolean disabled) {
        ActivityStack.disabled = disabled;
    }
}
