package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Takes the crash reports left by earlier runs: their contents are handed on to the log and kept
 * in {@link #reports}, and the files are deleted.
 */
public final class ReportHelper {
    private static final String TAG = "ReportHelper";
    /**
     * Grows by one entry per report read, and is never cleared here.
     */
    public static final List<String> reports = new ArrayList<>();

    /** Takes the named report file, or every pending one when the name is null. */
    public static synchronized void recordReport(String fileName) {
        CrashHandler handler = CrashHandler.getInstance();
        // A null name means every file the handler lists. A null list ends the call with nothing
        // done.
        String[] names = fileName != null ? new String[] {fileName} : handler.listReportFiles();
        if (names == null) {
            return;
        }
        File directory = new File(handler.getReportDirectory());
        for (String name : names) {
            // Absolute names are used as they are; relative names are resolved in the report
            // directory.
            File file = new File(name).isAbsolute() ? new File(name) : new File(directory, name);
            // Missing files and directories are skipped and not deleted.
            if (!file.isFile()) {
                continue;
            }
            try {
                String content = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                reports.add(content);
                LogUtil.info(TAG, file.getName() + ":\n" + content, handler);
            } catch (IOException e) {
                LogUtil.error(TAG, file.getPath(), e);
            }
            // The file is deleted even when reading it failed, so each report is taken at most
            // once.
            file.delete();
        }
    }

    /**
     * Only logs the count; the argument is not used.
     */
    public static synchronized void notifyReport(String fileName) {
        LogUtil.debug(TAG, reports.size() + " crash report(s) taken");
    }
}
