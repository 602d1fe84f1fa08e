// Stand-in for the video editor UI kit's device helpers.
package com.huawei.hms.videoeditor.ui.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class DeviceUtils {
    public static boolean isLargeScreen() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isWideScreen(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
