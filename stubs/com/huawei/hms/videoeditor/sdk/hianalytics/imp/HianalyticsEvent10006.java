// Stand-in for the HMS video editor SDK's analytics event "canvas material applied": logged only.
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

public final class HianalyticsEvent10006 {
    public static void postEvent(MaterialsCutContent content, boolean success, int code) {
        SmartLog.i("Hianalytics", "10006 " + content.getContentId() + " " + success + " " + code);
    }
}
