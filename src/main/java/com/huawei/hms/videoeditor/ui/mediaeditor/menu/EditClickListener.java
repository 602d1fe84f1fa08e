/*
 * Handles a tap on the full-screen edit button by resetting its accessibility label and then,
 * through the fragment held by the view's listener, either leaving landscape full screen or
 * restoring the edit background and hiding the full-screen controls.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.view.View;

import com.huawei.hms.videoeditor.ui.R;

class EditClickListener implements View.OnClickListener {

    EditClickListener(FullScreenPlayControlView fullScreenPlayControlView) {
        this.fullScreenView = fullScreenPlayControlView;
    }

    @Override 
    public void onClick(View view) {
        this.fullScreenView.editButton.setContentDescription(this.fullScreenView.getContext().getString(R.string.edit));
        if (this.fullScreenView.fullScreenListener != null) {
            // The listener must be a FullScreenMuteCallback, because the fragment is reached only
            // through this cast.
            FullScreenMuteCallback callback = (FullScreenMuteCallback) this.fullScreenView.fullScreenListener;
            // Screen mode 2 only calls exitLandscapeFullScreen and returns, so the background and
            // controls are left as they are.
            if (this.fullScreenView.screenMode == 2) {
                callback.fragment.exitLandscapeFullScreen();
                return;
            }
            callback.fragment.backgroundColorRes = R.color.color_20;
            callback.fragment.updateBackgroundColor(callback.fragment.previewContainer);
            callback.fragment.stateViewModel.setControlsVisible(false);
        }
    }

    final FullScreenPlayControlView fullScreenView;
}
