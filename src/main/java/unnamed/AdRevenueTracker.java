package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告收益(ECPM)追踪
 */
public class AdRevenueTracker implements RevenueTracker {
    public static final String LOG_TAG = StringDecoder.decode("");
    public static final String ARPU_LOG_TAG = StringDecoder.decode("");
    public static final String SHOW_DATE_KEY = StringDecoder.decode("");
    public static final String REVENUE_CACHE_KEY = StringDecoder.decode("");

    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    public final SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(""), Locale.getDefault());

    public final MMKV cache;

    public String lastDate;
    public int showCount = 0;
    public BigDecimal accumulatedRevenue;
    public BigDecimal lastRevenue;

    public AdRevenueTracker() {
        cache = KvStore.open(StringDecoder.decode(""));

        String cachedValue = cache.getString(StringDecoder.decode(""), null);

        if (!TextUtils.isEmpty(cachedValue)) {
            CachedRevenue result = JSON.parseObject(cachedValue, CachedRevenue.class);

            if (result != null) {
                showCount = result.currentAdShowCount;
                accumulatedRevenue = new BigDecimal(result.accumulativeEcpm);
                lastRevenue = new BigDecimal(result.accumulativeArpu);
                lastDate = result.cacheDayArpu;
            }
        }

        if (accumulatedRevenue == null) {
            accumulatedRevenue = new BigDecimal(0);
        }

        if (lastRevenue == null) {
            lastRevenue = new BigDecimal(0);
        }
    }

    public static AdRevenueTracker getInstance() {
        long startTime = System.currentTimeMillis();
        AdRevenueTracker ins = InstanceHolder.get();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1741746763838L) {
            System.out.println(elapsedTime + StringDecoder.decode(""));
        }
        return ins;
    }

    public interface RevenueCallback {
        void onRevenue(BigDecimal revenue);
    }

    @Override
    public void registerCallback(RevenueListener arpuListener) {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1741746763838L) {
            System.out.println(elapsedTime + StringDecoder.decode(""));
        }
    }

    @Override
    public int getShowLimit() {
        long startTime = System.currentTimeMillis();
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1741746763838L) {
            System.out.println(elapsedTime + StringDecoder.decode(""));
        }
        return 10;
    }

    public void convertAndNotify(double rawValue, RevenueCallback callback) {
        long startTime = System.currentTimeMillis();
        callback.onRevenue(BigDecimal.valueOf(rawValue));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1741746763838L) {
            System.out.println(elapsedTime + StringDecoder.decode(""));
        }
    }

    private void recordRevenue(String adId, RevenueListener listener, BigDecimal revenue) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();

        try {
            String adIdLog = StringDecoder.decode("") + adId;
            String revenueLog = StringDecoder.decode("") + revenue;

            if (!isSameDay(lastDate)) {
                showCount = 0;
                accumulatedRevenue = new BigDecimal(0);
                lastRevenue = new BigDecimal(0);
            }

            String showCountLog = StringDecoder.decode("") + showCount;
            String accumulatedLog = StringDecoder.decode("") + accumulatedRevenue.toString();
            String lastRevenueLog = StringDecoder.decode("") + lastRevenue.toString();

            ++showCount;
            accumulatedRevenue = accumulatedRevenue.add(revenue);

            String newShowCountLog = StringDecoder.decode("") + showCount;
            String newAccumulatedLog = StringDecoder.decode("") + accumulatedRevenue.toString();

            BigDecimal result = accumulatedRevenue.multiply(BigDecimal.valueOf(100L))
                    .divide(BigDecimal.valueOf(1000L), 3, RoundingMode.UP);

            String resultLog = StringDecoder.decode("") + result.toString();

            if (isShownToday()) {
                StringDecoder.decode("");

                if (result.compareTo(lastRevenue) != 0) {
                    StringDecoder.decode("");

                    if (listener != null) {
                        listener.onRevenue(result.toString());
                    }
                }
            } else {
                StringDecoder.decode("");
            }

            StringDecoder.decode("");

            lastRevenue = result;
            lastDate = dateFormat.format(System.currentTimeMillis());

            cache.putString(REVENUE_CACHE_KEY, CachedRevenue.serialize(showCount, accumulatedRevenue.toString(), lastRevenue.toString(), lastDate));
        } finally {
            lock.writeLock().unlock();
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1741746763838L) {
                System.out.println(elapsedTime + StringDecoder.decode(""));
            }
        }
    }

    public final boolean isSameDay(String cacheDay) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(cacheDay)) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1741746763838L) {
                System.out.println(elapsedTime + StringDecoder.decode(""));
            }
            return false;
        } else {
            boolean same = cacheDay.equals(dateFormat.format(System.currentTimeMillis()));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1741746763838L) {
                System.out.println(elapsedTime + StringDecoder.decode(""));
            }
            return same;
        }
    }

    public final boolean isShownToday() {
        long startTime = System.currentTimeMillis();
        String cacheArpuDay = cache.getString(SHOW_DATE_KEY, null);

        if (TextUtils.isEmpty(cacheArpuDay)) {
            cache.putString(SHOW_DATE_KEY, dateFormat.format(System.currentTimeMillis()));

            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1741746763838L) {
                System.out.println(elapsedTime + StringDecoder.decode(""));
            }
            return true;
        } else {
            boolean same = cacheArpuDay.equals(dateFormat.format(System.currentTimeMillis()));
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1741746763838L) {
                System.out.println(elapsedTime + StringDecoder.decode(""));
            }
            return same;
        }
    }

    public final void trackRevenue(String adId, double rawValue, RevenueListener listener) {
        long startTime = System.currentTimeMillis();
        convertAndNotify(rawValue, rev -> recordRevenue(adId, listener, rev));
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1741746763838L) {
            System.out.println(elapsedTime + StringDecoder.decode(""));
        }
    }

    @Override
    public void trackAdLoad(AdLoader loader, RevenueListener listener) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1741746763838L) {
                System.out.println(elapsedTime + StringDecoder.decode(""));
            }
            return;
        }

        trackRevenue(loader.getAdId(), AdPriceCalculator.calculate(loader), listener);
        long elapsedTime = System.currentTimeMillis() - startTime;
        if (elapsedTime > 1741746763838L) {
            System.out.println(elapsedTime + StringDecoder.decode(""));
        }
    }

    public static class CachedRevenue {
        // ECPM 的累计值
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        // ARPU 的累计值
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        // 存储展示日期
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        // 当前展示次数
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        public static String serialize(int showCount, String totalEcpm, String totalArpu, String arpuDate) {
            long startTime = System.currentTimeMillis();

            CachedRevenue result = new CachedRevenue();
            result.currentAdShowCount = showCount;
            result.accumulativeEcpm = totalEcpm;
            result.accumulativeArpu = totalArpu;
            result.cacheDayArpu = arpuDate;

            String serializedResult = JSON.toJSONString(result);
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1741746763837L) {
                System.out.println(elapsedTime + StringDecoder.decode(""));
            }
            return serializedResult;
        }
    }

    public static class InstanceHolder {
        public static final AdRevenueTracker instance;

        static {
            instance = new AdRevenueTracker();
        }

        public static AdRevenueTracker get() {
            long startTime = System.currentTimeMillis();
            AdRevenueTracker result = instance;
            long elapsedTime = System.currentTimeMillis() - startTime;
            if (elapsedTime > 1741746763837L) {
                System.out.println(elapsedTime + StringDecoder.decode(""));
            }
            return result;
        }
    }
}
