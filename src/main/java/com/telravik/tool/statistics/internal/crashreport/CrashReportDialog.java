package com.telravik.tool.statistics.internal.crashreport;

import android.app.Activity;

/**
 * The screen the crash notification opens.
 */
public class CrashReportDialog extends Activity {
}
