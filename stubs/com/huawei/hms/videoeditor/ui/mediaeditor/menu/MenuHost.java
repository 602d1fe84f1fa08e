// Stand-in for the video editor UI kit's menu host: the activity menu callbacks report to.
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.app.Activity;

class MenuHost {
    final Activity activity;

    MenuHost(Activity activity) {
        this.activity = activity;
    }
}
