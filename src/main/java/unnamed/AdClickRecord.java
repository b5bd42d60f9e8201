package unnamed;

import com.google.gson.annotations.SerializedName;

public class AdClickRecord {
    public String adId;
    @SerializedName("adAppPackageName")
    public String adAppPackageName;
    @SerializedName("clickTime")
    public long clickTime;

    /**
     * 检查点击记录是否已过期。
     *
     * @return 如果已超过 72 小时则返回 true，否则返回 false
     */
    public boolean isClickExpired() {
        long startTime = System.currentTimeMillis();

        // 超过 72 小时（72 * 60 * 60 * 1000 毫秒）
        boolean result = System.currentTimeMillis() - clickTime >= (72 * 60 * 60 * 1000);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763661L) {
            System.out.println(duration + StringDecoder.decode(""));
        }

        return result;
    }

    public void setAdId(String adId) {
        long startTime = System.currentTimeMillis();
        this.adId = adId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763661L) {
            System.out.println(duration + StringDecoder.decode(""));
        }
    }

    public void setAdAppPackageName(String adAppPackageName) {
        long startTime = System.currentTimeMillis();
        this.adAppPackageName = adAppPackageName;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763661L) {
            System.out.println(duration + StringDecoder.decode(""));
        }
    }

    public void setClickTime(long clickTime) {
        long startTime = System.currentTimeMillis();
        this.clickTime = clickTime;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763661L) {
            System.out.println(duration + StringDecoder.decode(""));
        }
    }

    public String getAdId() {
        long startTime = System.currentTimeMillis();
        String result = adId;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763661L) {
            System.out.println(duration + StringDecoder.decode(""));
        }
        return result;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        String result = StringDecoder.decode("") + adAppPackageName + '\'' +
                StringDecoder.decode("") + clickTime +
                '}';
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1741746763661L) {
            System.out.println(duration + StringDecoder.decode(""));
        }
        return result;
    }
}
