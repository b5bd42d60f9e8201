package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.cyridor.yun.major.adcore.ad.lifecycle.MonitorObserver;
import com.cyridor.yun.major.adcore.core.managers.ProcessLifecycleObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 广告检测监听器的管理
 */
public class AdLifecycleManager implements SwitchCallback, MapCallback {
    public static final List<Listener> listeners = new ArrayList<>();
    public static volatile boolean started = false;
    public static volatile boolean ready = false;
    public static List<Registration> pendingRegistrations = new ArrayList();
    public final ListenerHandler handler;

    public AdLifecycleManager() {
        super();
        this.handler = new ListenerHandler(this);
        this.timer = new TimeoutTimer(60000L, 1000L) {// 1分钟
            @Override
            public void onTick(int remainTime) {
                long startTime = System.currentTimeMillis();
                StringDecoder.decode("");
                new StringBuilder().append(StringDecoder.decode(""))
                        .append(remainTime == Integer.MAX_VALUE ? StringDecoder.decode("")
                        : Integer.valueOf(remainTime)).append(StringDecoder.decode(""))
                        .append(Thread.currentThread().getName()).toString();
                AdThreadPool.execute(AdLifecycleManager.getHandler(AdLifecycleManager.this)::dispatch);
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1741746763610L){
                    System.out.println(endTime+StringDecoder.decode(""));
                }
            }

            @Override
            public void onFinish(long totalTime) {
                long startTime = System.currentTimeMillis();
                StringDecoder.decode("");
                String message = StringDecoder.decode("") + totalTime / 1000L + StringDecoder.decode("");
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1741746763610L){
                    System.out.println(endTime+StringDecoder.decode(""));
                }
            }
        };
    }

    /**
     * 暂存监听器，启动后再注册
     */
    public static void addRegistration(@Nullable LifecycleOwner owner, @NonNull Listener listener) {
        long startTime = System.currentTimeMillis();
        synchronized (AdLifecycleManager.class) {
            pendingRegistrations.add(new Registration(owner, listener));
        }
        if (owner != null) {
            owner.getLifecycle().addObserver(MonitorObserver.forPending(owner, listener));
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 注册监听器
     */
    public static void registerListener(@Nullable LifecycleOwner owner, @NonNull Listener listener) {
        long startTime = System.currentTimeMillis();
        if (!started) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            addRegistration(owner, listener);
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1741746763611L){
                System.out.println(endTime+StringDecoder.decode(""));
            }
            return;
        }
        ready = true;

        if (!isSwitchOn()) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1741746763611L){
                System.out.println(endTime+StringDecoder.decode(""));
            }
            return;
        }

        listeners.add(listener);
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + listener;
        if (owner != null) {
            owner.getLifecycle().addObserver(MonitorObserver.forListener(listener));
        } else {
            StringDecoder.decode("");
            String nullOwnerMessage = StringDecoder.decode("")
                    + listener;
        }

        postStateChange(true);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 解注册LifecycleOwner和Listener
     */
    public static synchronized void unregisterObserver(@Nullable LifecycleOwner owner, @NonNull Listener listener) {
        long startTime = System.currentTimeMillis();
        for (Registration info : pendingRegistrations) {
            if (Registration.getOwner(info) == owner && Registration.getListener(info) == listener) {
                Registration.setHandled(info, true);
                Registration.reset(info);
                break;
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 移除监听器
     */
    public static void removeListener(@NonNull Listener listener) {
        long startTime = System.currentTimeMillis();
        listeners.remove(listener);
        if (listeners.size() == 0) {
            postStateChange(false);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 判断主开关是否打开
     */
    public static boolean isSwitchOn() {
        long startTime = System.currentTimeMillis();
        AdConfig config = AdConfigCache.getConfig();
        boolean result = config != null && config.extras != null && config.extras.switchState == 1;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
        return result;
    }

    /**
     * 发布状态事件
     */
    public static void postStateChange(boolean isStart) {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().post(new StartEvent(isStart));
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 订阅事件，用于处理start事件的状态
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void checkStartEvent(StartEvent startEvent) {
        long startTime = System.currentTimeMillis();
        if (startEvent.isStart()) {
            if (started && ready) {
                timer.start();
            } else  if (!started){
                StringDecoder.decode("");
                StringDecoder.decode("");
            } else {
                StringDecoder.decode("");
                StringDecoder.decode("");
            }
        } else {
            stop();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    public final TimeoutTimer timer;

    /**
     * 如果广告总开关打开，开始检测
     */
    public void startIfEnabled() {
        long startTime = System.currentTimeMillis();
        if (isSwitchOn()) {
            dispatchStart();
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 解绑广告检测
     */
    public void unregister() {
        long startTime = System.currentTimeMillis();
        ProcessLifecycleObserver.getInstance().removeCallback(this);
        EventBus.getDefault().unregister(this);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 绑定广告检测
     */
    public void start() {
        long startTime = System.currentTimeMillis();
        started = true;
        ProcessLifecycleObserver.getInstance().addCallback(this);
        EventBus.getDefault().register(this);
        flushPending();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 立刻开始检测广告
     */
    public void dispatchStart() {
        long startTime = System.currentTimeMillis();
        if (isSwitchOn()) {
            checkStartEvent(new StartEvent(true));
        } else {
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 刷新所有延时注册的观察者
     */
    public final void flushPending() {
        long startTime = System.currentTimeMillis();
        synchronized (AdLifecycleManager.class) {
            if (pendingRegistrations.size() != 0) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                for (Registration info : pendingRegistrations) {
                    if (!Registration.isHandled(info)) {
                        registerListener(Registration.getOwner(info), Registration.getListener(info));
                    }
                }
                pendingRegistrations.clear();
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    @Override
    public void onSwitchChanged(boolean isSwitchOn) {
        long startTime = System.currentTimeMillis();
        AdConfig config = AdConfigCache.getConfig();
        boolean alreadyOn = config != null && config.extras != null && config.extras.mainSwitch == 1;
        StringDecoder.decode("");
        String message = StringDecoder.decode("") + isSwitchOn
                + StringDecoder.decode("") + alreadyOn;
        if (!alreadyOn) {
            if (isSwitchOn) {
                startIfEnabled();
            } else {
                stop();
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 停止定时器
     */
    public void stop() {
        long startTime = System.currentTimeMillis();
        timer.cancel();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    public static final class Registration {
        public boolean handled;
        public LifecycleOwner owner;
        public Listener listener;

        public Registration(LifecycleOwner owner, Listener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        public static boolean setHandled(Registration item, boolean handled) {
            long startTime = System.currentTimeMillis();
            item.handled = handled;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1741746763610L){
                System.out.println(endTime+StringDecoder.decode(""));
            }
            return handled;
        }

        public static boolean isHandled(Registration item) {
            long startTime = System.currentTimeMillis();
            boolean result = item.handled;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1741746763610L){
                System.out.println(endTime+StringDecoder.decode(""));
            }
            return result;
        }

        public static LifecycleOwner getOwner(Registration item) {
            long startTime = System.currentTimeMillis();
            LifecycleOwner lifecycleOwner = item.owner;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1741746763610L){
                System.out.println(endTime+StringDecoder.decode(""));
            }
            return lifecycleOwner;
        }

        public static Listener getListener(Registration item) {
            long startTime = System.currentTimeMillis();
            Listener listener = item.listener;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1741746763610L){
                System.out.println(endTime+StringDecoder.decode(""));
            }
            return listener;
        }

        public static void reset(Registration item) {
            long startTime = System.currentTimeMillis();
            item.clear();
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1741746763610L){
                System.out.println(endTime+StringDecoder.decode(""));
            }
        }

        public final void clear() {
            long startTime = System.currentTimeMillis();
            owner = null;
            listener = null;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1741746763610L){
                System.out.println(endTime+StringDecoder.decode(""));
            }
        }
    }

    @Override
    public void onEntriesChanged(HashMap<Integer, AdEntry> entryMap) {
        long startTime = System.currentTimeMillis();
        int size = entryMap.size();
        if (size == 0) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1741746763611L){
                System.out.println(endTime+StringDecoder.decode(""));
            }
            return;
        }
        for (Map.Entry<Integer, AdEntry> entry : entryMap.entrySet()) {
            AdEntry adEntry = entry.getValue();
            adEntry.setReady(true);
            StringDecoder.decode("");
            String message = StringDecoder.decode("")
                    + adEntry.info.getEventType() + StringDecoder.decode("") + adEntry.info.getAdId()
                    + StringDecoder.decode("") + adEntry.info.getValue();
            notifyListeners(adEntry.info.getEventType(), adEntry.info.getValue(), adEntry.getDuration());
            // 触发统计
            AdStatistics.report(adEntry.info.getStatisticsAdBean());
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    /**
     * 通知所有监听器
     */
    public static void notifyListeners(int type, double value, long duration) {
        long startTime = System.currentTimeMillis();
        if (listeners.size() == 0) {
            StringDecoder.decode("");
            StringDecoder.decode("");
        } else {
            for (Listener item : listeners) {
                AdThreadPool.post(() -> {
                    long startTime2 = System.currentTimeMillis();
                    item.onEvent(type, value, duration);
                    long endTime2 = System.currentTimeMillis() - startTime2;
                    if (endTime2 > 1741746763611L){
                        System.out.println(endTime2+StringDecoder.decode(""));
                    }

                });
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
    }

    public static ListenerHandler getHandler(AdLifecycleManager manager) {
        long startTime = System.currentTimeMillis();
        ListenerHandler listenerHandler = manager.handler;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1741746763611L){
            System.out.println(endTime+StringDecoder.decode(""));
        }
        return listenerHandler;
    }
}
