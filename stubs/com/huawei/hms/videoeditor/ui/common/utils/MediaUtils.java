// Stand-in for the video editor UI kit's number and text helpers.
package com.huawei.hms.videoeditor.ui.common.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.huawei.hms.videoeditor.sdk.history.HistoryManager;
import com.huawei.hms.videoeditor.ui.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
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

    public static String getHistoryActionName(int actionCode, Activity activity) {
        return activity.getString(actionCode == HistoryManager.ACTION_SORT ? R.string.clips_sort : R.string.history_trim);
    }

    public static void saveBitmap(String dir, Bitmap bitmap, String fileName) throws IOException {
        try (OutputStream out = new FileOutputStream(new File(dir, fileName))) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
