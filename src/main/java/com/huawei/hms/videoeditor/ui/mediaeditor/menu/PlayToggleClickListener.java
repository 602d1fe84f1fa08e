/*
 * Toggles playback from the default preview's play button, updating its selected state and label,
 * then asks the preview callback to play or pause the editor timeline.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.view.View;

import com.huawei.hms.videoeditor.sdk.HuaweiVideoEditor;
import com.huawei.hms.videoeditor.sdk.util.SmartLog;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.EditorSession;

class PlayToggleClickListener implements View.OnClickListener {

    PlayToggleClickListener(DefaultPlayControlView defaultPlayControlView) {
        this.playControlView = defaultPlayControlView;
    }

    @Override 
    public void onClick(View view) {
        HuaweiVideoEditor huaweiVideoEditor = EditorSession.getInstance().getEditor();
        // Starting is refused while the editor exists but is not ready to play. Pausing is always
        // allowed, and a null editor does not block the toggle here.
        if (!this.playControlView.isPlaying && huaweiVideoEditor != null && !huaweiVideoEditor.isReadyPlay()) {
            SmartLog.w("DefaultPlayControlView", "not ready to playTimeline");
            return;
        }
        this.playControlView.isPlaying = !this.playControlView.isPlaying;
        // After the toggle, a playing view shows the play_pause label and a paused view shows
        // play.
        this.playControlView.playButton.setSelected(this.playControlView.isPlaying);
        if (this.playControlView.isPlaying) {
            this.playControlView.playButton.setContentDescription(this.playControlView.getContext().getString(R.string.play_pause));
        } else {
            this.playControlView.playButton.setContentDescription(this.playControlView.getResources().getString(R.string.play));
        }
        // The listener must be a PreviewPlayCallback, whose setPlaying drives the editor.
        if (this.playControlView.playControlListener != null) {
            ((PreviewPlayCallback) this.playControlView.playControlListener).setPlaying(this.playControlView.isPlaying);
        }
    }

    final DefaultPlayControlView playControlView;
}
