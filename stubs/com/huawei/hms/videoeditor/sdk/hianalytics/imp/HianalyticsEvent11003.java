// Stand-in for the HMS video editor SDK's analytics event "material used": logged only.
package com.huawei.hms.videoeditor.sdk.hianalytics.imp;

import com.huawei.hms.videoeditor.sdk.materials.network.response.MaterialsCutContent;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;

public final class HianalyticsEvent11003 {
    public static void postEvent(MaterialsCutContent content) {
        SmartLog.i("Hianalytics", "11003 " + content.getContentId());
    }
}
