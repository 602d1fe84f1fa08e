// Stand-in for the video editor UI kit's volume panel: the volume set on the selected clip.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class VolumePanelFragment extends BaseFragment {
    int currentVolume = 100;
    int volumeMode;
    boolean hasAudioTrack;
    float appliedVolume = 1f;

    /** False when there is no clip, or the clip's own sound was asked for and it has none. */
    static boolean applyVolume(VolumePanelFragment fragment, boolean ownSound, float volume) {
        if (fragment.editViewModel.getSelectedAsset() == null || ownSound && !fragment.hasAudioTrack) {
            return false;
        }
        fragment.appliedVolume = volume;
        return true;
    }

    static void resetVolume(VolumePanelFragment fragment, float volume) {
        fragment.appliedVolume = volume;
    }
}
