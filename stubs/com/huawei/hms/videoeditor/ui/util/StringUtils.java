// Stand-in for the video editor UI kit's log-text helpers.
package com.huawei.hms.videoeditor.ui.util;

import com.huawei.hms.videoeditor.sdk.util.SmartLog;

public class StringUtils {
    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void printLog(String message, int value, String tag) {
        SmartLog.i(tag, message + value);
    }
}
