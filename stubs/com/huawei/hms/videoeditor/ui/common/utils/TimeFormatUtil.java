// Stand-in for the video editor UI kit's playhead time format (mm:ss).
package com.huawei.hms.videoeditor.ui.common.utils;

import java.util.Locale;

public final class TimeFormatUtil {
    public static String formatTime(long ms) {
        return String.format(Locale.ROOT, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
