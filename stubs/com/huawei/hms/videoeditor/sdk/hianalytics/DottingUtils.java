// Stand-in for the HMS video editor SDK's analytics: events are logged only.
package com.huawei.hms.videoeditor.sdk.hianalytics;

import com.huawei.hms.videoeditor.sdk.util.SmartLog;

public final class DottingUtils {
    public static void postEvent11005(String area, String action, String extra1, String extra2) {
        SmartLog.i("Hianalytics", "11005 " + area + " " + action);
    }
}
