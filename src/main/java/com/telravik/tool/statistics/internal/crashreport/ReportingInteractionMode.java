package com.telravik.tool.statistics.internal.crashreport;

/**
 * How a crash is reported: quietly, through a notification, or with a toast.
 */
public enum ReportingInteractionMode {
    /**
     * Ordinals follow this order; reordering changes any stored ordinal.
     */
    SILENT,
    NOTIFICATION,
    TOAST
}
