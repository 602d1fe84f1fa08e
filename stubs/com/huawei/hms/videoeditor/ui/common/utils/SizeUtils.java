// Stand-in for the video editor UI kit's size helpers.
package com.huawei.hms.videoeditor.ui.common.utils;

import android.content.Context;

public final class SizeUtils {
    public static int getScreenWidth(Context context) {
        return ScreenUtil.getScreenWidth(context);
    }

    public static int dp2Px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
