// Stand-in for the HMS video editor SDK's time formatting helper.
package com.huawei.hms.videoeditor.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class TimeUtils {
    public static String formatTimeForShow(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(date);
    }
}
