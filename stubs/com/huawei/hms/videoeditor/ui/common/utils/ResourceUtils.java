// Stand-in for the video editor UI kit's resource lookup by name (0 when there is none).
package com.huawei.hms.videoeditor.ui.common.utils;

import android.content.Context;

public final class ResourceUtils {
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }

    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
