// Stand-in for the video editor UI kit's other debounced click wrapper (same as ui.support.SafeClickListener).
package com.huawei.hms.videoeditor.ui.util;

import android.view.View;

import com.huawei.hms.videoeditor.ui.support.SafeClickListener;

public class SingleClickListener extends SafeClickListener {
    public SingleClickListener(View.OnClickListener listener) {
        super(listener);
    }
}
