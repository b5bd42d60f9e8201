package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import java.util.HashMap;
import java.util.Map;

public final class AdStatsInfo {
    public String adId;
    public String appKey;
    public String source;
    public UROIAdEnum.Operate operate;
    public String placementId;
    public String sessionId;
    public UROIAdEnum.Channel channel;
    public UROIAdEnum.ADN adn;
    public String orderId;
    public UROIAdEnum.UnionType unionType;
    public String requestId;
    public String slotId;
    public Boolean enabled;
    public Map<String, Object> extras;

    public AdStatsInfo(Builder builder) {
        this.adId = Builder.getAdId(builder);
        this.appKey = Builder.getAppKey(builder);
        this.source = Builder.getSource(builder);
        this.operate = Builder.getOperate(builder);
        this.placementId = Builder.getPlacementId(builder);
        this.sessionId = Builder.getSessionId(builder);
        this.adn = Builder.getAdn(builder);
        this.orderId = Builder.getOrderId(builder);
        this.unionType = Builder.getUnionType(builder);
        this.requestId = Builder.getRequestId(builder);
        this.channel = Builder.getChannel(builder);
        this.slotId = Builder.getSlotId(builder);
        this.enabled = Builder.getEnabled(builder);
        this.extras = Builder.getExtras(builder);
    }

    public UROIAdEnum.Channel getChannel() {
        return channel;
    }

    public UROIAdEnum.UnionType getUnionType() {
        return unionType;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    public String getRequestId() {
        return requestId;
    }

    public Map<String, Object> getExtras() {
        return extras;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSource() {
        return source;
    }

    public String getAppKey() {
        return appKey;
    }

    public UROIAdEnum.ADN getAdn() {
        return adn;
    }

    public String getAdId() {
        return adId;
    }

    public UROIAdEnum.Operate getOperate() {
        return operate;
    }

    public String getSession() {
        return sessionId;
    }

    public static final class Builder {
        public String adId = null;
        public String appKey = null;
        public String source = "";
        public UROIAdEnum.Operate operate = null;
        public String placementId = "";
        public String sessionId = "";
        public UROIAdEnum.ADN adn = null;
        public String orderId = "";
        public UROIAdEnum.UnionType unionType = null;
        public String requestId = "";
        public UROIAdEnum.Channel channel = null;
        public String slotId = "";
        public Boolean enabled = null;
        public Map<String, Object> extras = new HashMap<>();

        public Builder setAdId(String adId) {
            this.adId = adId;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setSource(String source) {
            this.source = source;
            return this;
        }

        public Builder setOperate(UROIAdEnum.Operate operate) {
            this.operate = operate;
            return this;
        }

        public Builder setEnabled(Boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setAdn(UROIAdEnum.ADN adn) {
            this.adn = adn;
            return this;
        }

        public Builder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public Builder setUnionType(UROIAdEnum.UnionType unionType) {
            this.unionType = unionType;
            return this;
        }

        public Builder setRequestId(String requestId) {
            this.requestId = requestId;
            return this;
        }

        public AdStatsInfo build() {
            return new AdStatsInfo(this);
        }

        public static String getAdId(Builder builder) {
            return builder.adId;
        }

        public static String getAppKey(Builder builder) {
            return builder.appKey;
        }

        public static String getSource(Builder builder) {
            return builder.source;
        }

        public static UROIAdEnum.Operate getOperate(Builder builder) {
            return builder.operate;
        }

        public static String getPlacementId(Builder builder) {
            return builder.placementId;
        }

        public static String getSessionId(Builder builder) {
            return builder.sessionId;
        }

        public static UROIAdEnum.ADN getAdn(Builder builder) {
            return builder.adn;
        }

        public static String getOrderId(Builder builder) {
            return builder.orderId;
        }

        public static UROIAdEnum.UnionType getUnionType(Builder builder) {
            return builder.unionType;
        }

        public static String getRequestId(Builder builder) {
            return builder.requestId;
        }

        public static UROIAdEnum.Channel getChannel(Builder builder) {
            return builder.channel;
        }

        public static String getSlotId(Builder builder) {
            return builder.slotId;
        }

        public static Map getExtras(Builder builder) {
            return builder.extras;
        }

        public static Boolean getEnabled(Builder builder) {
            return builder.enabled;
        }
    }
}
