// Stand-in for the video editor UI kit's colour cutout panel: a pick-colour mode and two strengths.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.huawei.hms.videoeditor.ui.common.BaseFragment;

public class ColorCutoutFragment extends BaseFragment {
    static class CutoutHelper {
        boolean pickColorMode;
        int strengthProgress;
        int shadowProgress;

        void setPickColorMode(boolean pickColorMode) {
            this.pickColorMode = pickColorMode;
        }

        int getStrengthProgress() {
            return strengthProgress;
        }

        int getShadowProgress() {
            return shadowProgress;
        }
    }

    final CutoutHelper cutoutHelper = new CutoutHelper();
    View seekbarLay;
    SeekBar seekBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seekbarLay = new FrameLayout(context);
        seekBar = new SeekBar(context);
    }
}
