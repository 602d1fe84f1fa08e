// Stand-in for the video editor UI kit's number and text helpers.
package com.huawei.hms.videoeditor.ui.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MediaUtils {
    public static double round(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    public static double divide(long value, double divisor) {
        return value / divisor;
    }

    public static double multiply(double a, double b, int scale) {
        return round(a * b, scale);
    }

    /** Whether a float position and a whole-ms time are the same. */
    public static boolean isEqual(float a, long b) {
        return Math.abs(a - b) < 0.5f;
    }

    /** The text as is: callers concatenate it into a plain String, where no colour can stay. */
    public static String colorText(String text, int color) {
        return text;
    }
}
