// Stand-in for the HMS video editor SDK's analytics event "materials shown": logged only.
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

public final class HianalyticsEvent10007 {
    public static void postEvent(MaterialsCutContent content, int count, long time, boolean success, int code) {
        SmartLog.i("Hianalytics", "10007 " + content.getContentId() + " " + count + " " + time + " " + success + " " + code);
    }
}
