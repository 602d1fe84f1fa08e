// Stand-in for the video editor UI kit's volume panel: a volume bar that shows the selected clip's volume and whose release sets it.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.sdk.asset.HVEAudioAsset;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.mediaeditor.preview.view.MySeekBar;

public class VolumePanelFragment extends BaseFragment {
    int currentVolume = 100;
    int volumeMode;
    boolean hasAudioTrack;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hasAudioTrack = editViewModel.getSelectedAsset() instanceof HVEAudioAsset;
        if (editViewModel.getSelectedAsset() != null) {
            currentVolume = Math.round(editViewModel.getSelectedAsset().getVolume() * 100);
        }
        MySeekBar bar = new MySeekBar(context, null);
        bar.setMaxProgress(100);
        bar.setProgress(currentVolume);
        VolumeSeekBarListener volumeListener = new VolumeSeekBarListener(this);
        bar.setOnProgressChangedListener(progress -> currentVolume = progress);
        bar.setcTouchListener(touching -> {
            if (!touching) {
                volumeListener.onVolumeChanged();
            }
        });
        return panel(bar);
    }

    /** False when there is no clip, or the clip's own sound was asked for and it has none. */
    static boolean applyVolume(VolumePanelFragment fragment, boolean ownSound, float volume) {
        if (fragment.editViewModel.getSelectedAsset() == null || ownSound && !fragment.hasAudioTrack) {
            return false;
        }
        resetVolume(fragment, volume);
        return true;
    }

    static void resetVolume(VolumePanelFragment fragment, float volume) {
        fragment.editViewModel.getSelectedAsset().setVolume(volume);
    }
}
