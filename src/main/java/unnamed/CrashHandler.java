package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.telravik.tool.statistics.R;
import com.telravik.tool.statistics.internal.crashreport.CrashReportDialog;
import com.telravik.tool.statistics.internal.crashreport.ReportingInteractionMode;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * 运行时异常捕获类.
 * <p>实现{@link Thread.UncaughtExceptionHandler}接口用于捕获运行时异常,捕获异常后收集设备信息并写入错误报告文件.</p>
 */
@SuppressWarnings("unused")
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final String LOG_TAG = StringDecoder.decode("");
    public static final String KEY_VERSION_NAME = StringDecoder.decode("");
    public static final String KEY_VERSION_CODE = StringDecoder.decode("");
    public static final String KEY_UNUSED_BUILD_INFO = StringDecoder.decode("");
    public static final String KEY_PACKAGE_NAME = StringDecoder.decode("");
    public static final String KEY_FILES_DIR = StringDecoder.decode("");
    public static final String KEY_MODEL = StringDecoder.decode("");
    public static final String KEY_OS_VERSION = StringDecoder.decode("");
    public static final String KEY_BOARD = StringDecoder.decode("");
    public static final String KEY_BRAND = StringDecoder.decode("");
    public static final String KEY_DEVICE = StringDecoder.decode("");
    public static final String KEY_DISPLAY = StringDecoder.decode("");
    public static final String KEY_FINGERPRINT = StringDecoder.decode("");
    public static final String KEY_HOST = StringDecoder.decode("");
    public static final String KEY_BUILD_ID = StringDecoder.decode("");
    public static final String KEY_DEVICE_MODEL = StringDecoder.decode("");
    public static final String KEY_PRODUCT = StringDecoder.decode("");
    public static final String KEY_TAGS = StringDecoder.decode("");
    public static final String KEY_BUILD_TIME = StringDecoder.decode("");
    public static final String KEY_BUILD_TYPE = StringDecoder.decode("");
    public static final String KEY_BUILD_USER = StringDecoder.decode("");
    public static final String KEY_TOTAL_STORAGE = StringDecoder.decode("");
    public static final String KEY_AVAILABLE_STORAGE = StringDecoder.decode("");
    public static final String KEY_CUSTOM_INFO = StringDecoder.decode("");
    public static final String KEY_STACK_TRACE = StringDecoder.decode("");
    public static final String STACK_MARKER_PRIMARY = StringDecoder.decode("");
    public static final String STACK_MARKER_SECONDARY = StringDecoder.decode("");
    public static final String STACK_MARKER_ALTERNATE = StringDecoder.decode("");
    public static final String KEY_SERIAL = StringDecoder.decode("");
    public static final String KEY_DENSITY = StringDecoder.decode("");
    public static final String KEY_MAX_MEMORY = StringDecoder.decode("");
    public static final String KEY_EXTRA = StringDecoder.decode("");
    public static final String KEY_HAS_CUSTOM = StringDecoder.decode("");
    public static final String REPORT_PREFIX = StringDecoder.decode("");
    public static final String REPORT_SUFFIX = StringDecoder.decode("");
    public static final String KEY_REPORT_CONTENT = StringDecoder.decode("");

    public static Uri reportUri;

    public Thread.UncaughtExceptionHandler defaultHandler;
    public Properties deviceInfo = new Properties();
    public Map<String, String> customInfo = new HashMap<String, String>();
    public Context context;
    public ReportingInteractionMode interactionMode = ReportingInteractionMode.SILENT;
    public Bundle config = new Bundle();
    public String reportDirectory = null;
    public boolean primaryMarkersFound = false;
    public boolean alternateMarkerFound = false;
    public static CrashHandler instance;

    public static synchronized CrashHandler getInstance() {
        CrashHandler crashHandler;
        synchronized (CrashHandler.class) {
            if (instance == null) {
                instance = new CrashHandler();
            }
            crashHandler = instance;
        }
        return crashHandler;
    }

    @SuppressWarnings("deprecation")
    public static long getTotalStorageSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return ((long) statFs.getBlockSize()) * ((long) statFs.getBlockCount());
    }

    @SuppressWarnings("deprecation")
    public static long getAvailableStorageSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        return ((long) statFs.getBlockSize()) * ((long) statFs.getAvailableBlocks());
    }

    public void setConfig(Bundle bundle) {
        this.config = bundle;
    }

    public void setInteractionMode(ReportingInteractionMode reportingInteractionMode) {
        this.interactionMode = reportingInteractionMode;
    }

    public final String buildCustomInfo() {
        String info = "";
        for (Map.Entry<String, String> entry : this.customInfo.entrySet()) {
            info = info + entry.getKey() + StringDecoder.decode("") + entry.getValue() + "\n";
        }
        return info;
    }

    public void reportException(Throwable throwable) {
        handleAndReport(throwable, this.interactionMode);
    }

    public boolean allStartWithPrefix(String[] strArr) {
        for (String startsWith : strArr) {
            if (!startsWith.startsWith(REPORT_PREFIX)) {
                return false;
            }
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "NullableProblems"})
    public synchronized void storeCrashInfo(OutputStream outputStream, Properties properties) throws IOException {
        if (properties == null) {
            return;
        }
        String property = System.getProperty(StringDecoder.decode(""));
        if (property == null) {
            property = "\n";
        }
        StringBuilder sb = new StringBuilder(200);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StringDecoder.decode(""));
        outputStreamWriter.write(StringDecoder.decode(""));
        outputStreamWriter.write(new Date().toString());
        outputStreamWriter.write(property);
        for (Map.Entry entry : properties.entrySet()) {
            sb.append((String) entry.getKey());
            sb.append('=');
            sb.append((String) entry.getValue());
            sb.append(property);
            outputStreamWriter.write(sb.toString());
            sb.setLength(0);
        }
        outputStreamWriter.flush();
    }

    public void handleAndReport(Throwable throwable, ReportingInteractionMode reportingInteractionMode) {
        if (reportingInteractionMode == null) {
            reportingInteractionMode = this.interactionMode;
        }
        if (throwable == null) {
            throwable = new Exception(StringDecoder.decode(""));
        }
        if (reportingInteractionMode == ReportingInteractionMode.TOAST) {
            new Thread() {
                public void run() {
                    Looper.prepare();
                    Toast.makeText(CrashHandler.getContext(CrashHandler.this), CrashHandler.getConfig(CrashHandler.this).getInt(StringDecoder.decode("")), Toast.LENGTH_LONG).show();
                    Looper.loop();
                }
            }.start();
        }
        collectDeviceInfo(this.context);
        this.deviceInfo.put(KEY_CUSTOM_INFO, buildCustomInfo());
        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        printWriter.append(throwable.getMessage());
        throwable.printStackTrace(printWriter);
        LogUtil.log(throwable);
        for (Throwable cause = throwable.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        this.deviceInfo.put(KEY_STACK_TRACE, stringWriter.toString());
        printWriter.close();
        this.primaryMarkersFound = false;
        this.alternateMarkerFound = false;
        String writeReportFile = writeReportFile();
        LogUtil.info(LOG_TAG, writeReportFile, this);
        if (this.primaryMarkersFound || this.alternateMarkerFound) {
            return;
        }
        if (reportingInteractionMode == ReportingInteractionMode.SILENT || reportingInteractionMode == ReportingInteractionMode.TOAST) {
            onReportFinished(this.context, null);
        } else if (reportingInteractionMode == ReportingInteractionMode.NOTIFICATION) {
        }
    }

    public void checkPendingReports() {
        String[] reportFiles = listReportFiles();
        if (reportFiles != null && reportFiles.length > 0) {
            boolean allStartWithPrefix = allStartWithPrefix(reportFiles);
            if ((this.interactionMode == ReportingInteractionMode.SILENT || this.interactionMode == ReportingInteractionMode.TOAST) || (this.interactionMode == ReportingInteractionMode.NOTIFICATION && allStartWithPrefix)) {
                if (this.interactionMode == ReportingInteractionMode.TOAST) {
                    Toast.makeText(this.context, this.config.getInt(StringDecoder.decode("")), Toast.LENGTH_LONG).show();
                }
                new ReportThread().start();
            } else if (this.interactionMode == ReportingInteractionMode.NOTIFICATION) {
                getInstance().showNotification(reportFiles[reportFiles.length - 1]);
            }
        }
    }

    public final String getReportDirectory() {
        if (this.reportDirectory == null) {
            this.reportDirectory = Environment.getExternalStorageDirectory() + StringDecoder.decode("");
            this.reportDirectory += StringDecoder.decode("");
            this.reportDirectory += StringDecoder.decode("");
            File file = new File(this.reportDirectory);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return this.reportDirectory;
    }

    public final String writeReportFile() {
        try {
            LogUtil.debug(LOG_TAG, StringDecoder.decode(""));
            long currentTimeMillis = System.currentTimeMillis();
            String property = this.deviceInfo.getProperty(KEY_HAS_CUSTOM);
            String directory = getReportDirectory();
            String fileName = directory + (property != null ? REPORT_PREFIX : "") + StringDecoder.decode("") + currentTimeMillis + REPORT_SUFFIX;
            File file = new File(fileName);
            FileOutputStream fileOutputStream = new FileOutputStream(file, true);
            LogUtil.info(LOG_TAG, fileName, this);
            String stackTrace = this.deviceInfo.getProperty(KEY_STACK_TRACE);
            if (stackTrace.contains(STACK_MARKER_PRIMARY) && stackTrace.contains(STACK_MARKER_SECONDARY)) {
                this.primaryMarkersFound = true;
            } else if (stackTrace.contains(STACK_MARKER_ALTERNATE)) {
                this.alternateMarkerFound = true;
            }
            this.deviceInfo.setProperty(KEY_STACK_TRACE, stackTrace.replaceAll(StringDecoder.decode(""), "\n"));
            storeCrashInfo(fileOutputStream, this.deviceInfo);
            fileOutputStream.flush();
            fileOutputStream.close();
            return fileName;
        } catch (Exception e) {
            LogUtil.error(LOG_TAG, StringDecoder.decode(""), e);
            return null;
        }
    }

    public void showNotification(String reportFile) {
        NotificationManager notificationManager = (NotificationManager) this.context.getSystemService(StringDecoder.decode(""));
        int icon = this.config.containsKey(StringDecoder.decode("")) ? this.config.getInt(StringDecoder.decode("")) : android.R.drawable.stat_notify_error;
        CharSequence tickerText = this.context.getText(this.config.getInt(StringDecoder.decode("")));
        long currentTimeMillis = System.currentTimeMillis();
        CharSequence titleText = this.context.getText(this.config.getInt(StringDecoder.decode("")));
        CharSequence contentText = this.context.getText(this.config.getInt(StringDecoder.decode("")));
        notificationManager.cancel(1008);
        Intent intent = new Intent(this.context, CrashReportDialog.class);
        intent.putExtra(KEY_REPORT_CONTENT, reportFile);
        LogUtil.info(LOG_TAG, reportFile, this);
        PushAutoTrackHelper.hookIntentGetActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PendingIntent activity = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        PushAutoTrackHelper.hookPendingIntentGetActivity(activity, this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context);
        builder.setSmallIcon(icon).setContentTitle(titleText).setContentText(contentText).setContentIntent(activity).setWhen(currentTimeMillis).setTicker(tickerText);
        Notification notification = builder.build();
        notificationManager.notify(1008, notification);
        PushAutoTrackHelper.onNotify(notificationManager, 1008, notification);
    }

    public String[] listReportFiles() {
        if (this.context == null) {
            return null;
        }
        File filesDir = new File(getReportDirectory());
        if (filesDir == null) {
            return null;
        }
        return filesDir.list(new FilenameFilter() {
            @Override
            public boolean accept(File file, String name) {
                return name != null && name.endsWith(CrashHandler.REPORT_SUFFIX);
            }
        });
    }

    public synchronized void setReportUri(Uri uri) {
        reportUri = uri;
    }

    public void restoreDefaultHandler() {
        if (this.defaultHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(this.defaultHandler);
        }
    }

    public final void collectDeviceInfo(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (packageInfo != null) {
                this.deviceInfo.put(KEY_VERSION_NAME, packageInfo.versionName == null ? StringDecoder.decode("") : packageInfo.versionName);
                this.deviceInfo.put(KEY_VERSION_CODE, "" + packageInfo.versionCode);
            } else {
                this.deviceInfo.put(KEY_PACKAGE_NAME, StringDecoder.decode(""));
            }
            this.deviceInfo.put(KEY_PACKAGE_NAME, context.getPackageName());
            this.deviceInfo.put(KEY_MODEL, Build.MODEL);
            this.deviceInfo.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
            this.deviceInfo.put(KEY_BOARD, Build.BOARD);
            this.deviceInfo.put(KEY_BRAND, Build.BRAND);
            this.deviceInfo.put(KEY_DEVICE, Build.DEVICE);
            this.deviceInfo.put(KEY_DISPLAY, Build.DISPLAY);
            this.deviceInfo.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            this.deviceInfo.put(KEY_HOST, Build.HOST);
            this.deviceInfo.put(KEY_BUILD_ID, Build.ID);
            this.deviceInfo.put(KEY_DEVICE_MODEL, Build.MODEL);
            int appVersionCode = AppUtils.getAppVersionCode();
            this.deviceInfo.put(KEY_PRODUCT, Build.PRODUCT + StringDecoder.decode("") + StringDecoder.decode("") + appVersionCode);
            this.deviceInfo.put(KEY_TAGS, Build.TAGS);
            this.deviceInfo.put(KEY_BUILD_TIME, "" + Build.TIME);
            this.deviceInfo.put(KEY_BUILD_TYPE, Build.TYPE);
            this.deviceInfo.put(KEY_BUILD_USER, Build.USER);
            this.deviceInfo.put(KEY_TOTAL_STORAGE, "" + getTotalStorageSize());
            this.deviceInfo.put(KEY_AVAILABLE_STORAGE, "" + getAvailableStorageSize());
            this.deviceInfo.put(KEY_FILES_DIR, context.getFilesDir().getAbsolutePath());
            String serial = new DeviceSerialProvider(this.context).getSerial();
            if (serial != null) {
                this.deviceInfo.put(KEY_SERIAL, serial);
            } else {
                this.deviceInfo.put(KEY_SERIAL, StringDecoder.decode(""));
            }
            this.deviceInfo.put(KEY_DENSITY, String.valueOf(context.getResources().getDisplayMetrics().density));
            this.deviceInfo.put(KEY_MAX_MEMORY, Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1024 / 1024)) + StringDecoder.decode(""));
        } catch (Exception e) {
            LogUtil.error(LOG_TAG, StringDecoder.decode(""), e);
        }
    }

    public void init(Context context) {
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
        this.context = context;
    }

    public final void showCrashTip(Context context, String reportFile) {
        ReportHelper.recordReport(reportFile);
        ReportHelper.notifyReport(reportFile);
        new Thread() {
            public void run() {
                Looper.prepare();
                Toast.makeText(CrashHandler.getContext(CrashHandler.this), R.string.crash_tip, Toast.LENGTH_LONG).show();
                Looper.loop();
            }
        }.start();
    }

    /**
     * 报告处理完成后的回调, 默认不做任何事.
     */
    public void onReportFinished(Context context, String reportFile) {

    }

    public void uncaughtException(Thread thread, Throwable throwable) {
        try {
            restoreDefaultHandler();
            reportException(throwable);
        } catch (Exception unused) {
        }
        if (this.interactionMode == ReportingInteractionMode.TOAST) {
            try {
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                LogUtil.error(LOG_TAG, StringDecoder.decode(""), e);
            }
        }
        if (this.interactionMode == ReportingInteractionMode.SILENT) {
            this.defaultHandler.uncaughtException(thread, throwable);
            return;
        }
        StringDecoder.decode("");
        try {
            try {
                CharSequence loadLabel = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).loadLabel(context.getPackageManager());
                LogUtil.error(LOG_TAG, loadLabel + StringDecoder.decode("") + throwable.getMessage(), throwable);
            } catch (PackageManager.NameNotFoundException e2) {
                LogUtil.error(LOG_TAG, StringDecoder.decode(""), e2);
                LogUtil.info(LOG_TAG, StringDecoder.decode("") + Process.myPid(), this);
                Process.killProcess(Process.myPid());
                System.exit(10);
                return;
            }
        } catch (Throwable error) {
            LogUtil.info(LOG_TAG, StringDecoder.decode("") + Process.myPid(), this);
            Process.killProcess(Process.myPid());
            System.exit(10);
            throw error;
        }
        LogUtil.info(LOG_TAG, StringDecoder.decode("") + Process.myPid(), this);
        Process.killProcess(Process.myPid());
        System.exit(10);
    }

    public static Context getContext(CrashHandler crashHandler) {
        return crashHandler.context;
    }

    public static Context setContext(CrashHandler crashHandler, Context context) {
        crashHandler.context = context;
        return context;
    }

    public static Bundle getConfig(CrashHandler crashHandler) {
        return crashHandler.config;
    }

    public static void notifyCrashTip(CrashHandler crashHandler, Context context, String reportFile) {
        crashHandler.showCrashTip(context, reportFile);
    }

    public final class ReportThread extends Thread {
        public String reportFile = null;
        public String content = null;

        public void initContext(Context context) {
            if (CrashHandler.getContext(CrashHandler.this) == null) {
                CrashHandler.setContext(CrashHandler.this, context);
            }
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void run() {
            try {
                notifyCrashTip(CrashHandler.this, CrashHandler.getContext(CrashHandler.this), this.content);
            } catch (Exception unused) {
                LogUtil.warn(StringDecoder.decode(""), "", this);
            }
        }
    }
}
