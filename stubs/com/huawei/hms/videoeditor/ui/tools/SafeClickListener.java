// Stand-in for the video editor UI kit's third debounced click wrapper (same as ui.support.SafeClickListener).
package com.huawei.hms.videoeditor.ui.tools;

import android.view.View;

public class SafeClickListener extends com.huawei.hms.videoeditor.ui.support.SafeClickListener {
    public SafeClickListener(View.OnClickListener listener) {
        super(listener);
    }
}
