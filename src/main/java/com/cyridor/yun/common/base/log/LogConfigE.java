package com.cyridor.yun.common.base.log;

/**
 * Where the SDK's logs go.
 */
public enum LogConfigE {
    /**
     * Ordinals follow this order; reordering changes any stored ordinal.
     */
    LOGCAT,
    FILE
}
