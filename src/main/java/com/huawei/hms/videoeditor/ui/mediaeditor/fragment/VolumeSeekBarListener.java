/*
 * Applies the seek bar's value as a volume whenever it changes. The fragment's volumeMode picks
 * the action: mode 0 unmutes when an audio track exists and then applies the volume, mode 1
 * applies it with the other flag, and any other mode resets the volume without a toast.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.widget.Toast;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.MediaUtils;
import com.huawei.hms.videoeditor.ui.common.utils.ToastUtil;
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar;

class VolumeSeekBarListener implements MySeekBar.OnVolumeChangeListener {
    final VolumePanelFragment fragment;

    VolumeSeekBarListener(VolumePanelFragment volumePanelFragment) {
        this.fragment = volumePanelFragment;
    }

    @Override
    public void onVolumeChanged() {
        double progress = fragment.currentVolume;
        // Scales currentVolume by 0.01, with 2 passed as the third argument; for example, 150
        // becomes about 1.5.
        float volume = (float) MediaUtils.multiply(progress, 0.01f, 2);
        if (fragment.volumeMode == 0) {
            if (fragment.hasAudioTrack) {
                fragment.editViewModel.setMuteState(false);
            }
            // A false result means the volume could not be applied, and the user is told with a
            // short toast.
            if (!VolumePanelFragment.applyVolume(fragment, true, volume)) {
                ToastUtil.makeText(fragment.context, fragment.getString(R.string.novolume), Toast.LENGTH_SHORT).show();
            }
        } else if (fragment.volumeMode == 1) {
            if (!VolumePanelFragment.applyVolume(fragment, false, volume)) {
                ToastUtil.makeText(fragment.context, fragment.getString(R.string.novolume), Toast.LENGTH_SHORT).show();
            }
        } else {
            VolumePanelFragment.resetVolume(fragment, volume);
        }
    }
}
