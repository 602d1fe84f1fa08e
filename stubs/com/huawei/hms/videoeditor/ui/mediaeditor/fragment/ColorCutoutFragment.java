// Stand-in for the video editor UI kit's colour cutout panel: a back button, the pick-colour, strength and shadow modes, a strength bar.
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.BaseFragment;
import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;

import java.util.Arrays;

public class ColorCutoutFragment extends BaseFragment {
    static class CutoutHelper {
        boolean pickColorMode;
        int strengthProgress = 50;
        int shadowProgress = 20;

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
        ((FrameLayout) seekbarLay).addView(seekBar);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button back = new Button(context);
        back.setText(R.string.cutout_back);
        back.setOnClickListener(new BackClickListener(this));
        SelectAdapter<String> modes = new SelectAdapter<>(Arrays.asList(getString(R.string.cutout_pick),
                getString(R.string.cutout_strength), getString(R.string.cutout_shadow)));
        modes.setOnSelectionChangedListener(new SelectionChangeListener(this));
        return panel(back, listView(modes, null), seekbarLay);
    }
}
