/*
 * Handles the preview's undo button. It posts an analytics event and then asks the preview
 * callback to undo the last edit; when no listener is attached, only the event is posted.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.view.View;

import com.huawei.hms.videoeditor.sdk.hianalytics.DottingUtils;

class RevokeClickListener implements View.OnClickListener {

    RevokeClickListener(DefaultPlayControlView defaultPlayControlView) {
        this.playControlView = defaultPlayControlView;
    }

    @Override 
    public void onClick(View view) {
        DottingUtils.postEvent11005(" Preview area", "Revocation", null, null);
        if (this.playControlView.playControlListener != null) {
            ((PreviewPlayCallback) this.playControlView.playControlListener).undoOrRedo(true);
        }
    }

    final DefaultPlayControlView playControlView;
}
