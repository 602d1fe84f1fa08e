// Stand-in for the video editor UI kit's other log-text helpers (same as ui.util.StringUtils).
package com.huawei.hms.videoeditor.ui.tools;

public class StringUtils extends com.huawei.hms.videoeditor.ui.util.StringUtils {
    public static void logValue(String message, int value, String tag) {
        printLog(message, value, tag);
    }
}
