/*
 * Stand-in for ByteDance uROI's ad enums (the SDK is not served): the types AdStatsInfo's fields
 * use; no constant is used.
 */
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    public enum Operate {
    }

    public enum Channel {
    }

    public enum ADN {
    }

    public enum UnionType {
    }
}
