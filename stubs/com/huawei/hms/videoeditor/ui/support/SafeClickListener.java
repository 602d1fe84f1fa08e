// Stand-in for the video editor UI kit's debounced click wrapper: a click within 500 ms of the last one is dropped.
package com.huawei.hms.videoeditor.ui.support;

import android.os.SystemClock;
import android.view.View;

public class SafeClickListener implements View.OnClickListener {
    private final View.OnClickListener listener;
    private long lastClick = Long.MIN_VALUE / 2;

    public SafeClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick >= 500) {
            lastClick = now;
            listener.onClick(view);
        }
    }
}
