// Stand-in for the video editor UI kit's toast helper.
package com.huawei.hms.videoeditor.ui.common.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtil {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
