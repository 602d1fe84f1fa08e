/*
 * Switches the color cutout fragment's controls by tab position. Position 0 turns on color picking
 * and hides the seek bar, while 1 and 2 turn picking off and show the seek bar loaded with the
 * helper's strength or shadow progress. Any other position changes nothing.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;

import com.huawei.hms.videoeditor.ui.common.adapter.SelectAdapter;

class SelectionChangeListener implements SelectAdapter.OnSelectionChangedListener {
    final ColorCutoutFragment fragment;

    SelectionChangeListener(ColorCutoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectionChanged(Object item, int position) {
        if (position == 0) {
            fragment.cutoutHelper.setPickColorMode(true);
            fragment.seekbarLay.setVisibility(View.INVISIBLE);
            fragment.seekBar.setVisibility(View.INVISIBLE);
        } else if (position == 1) {
            fragment.cutoutHelper.setPickColorMode(false);
            fragment.seekbarLay.setVisibility(View.VISIBLE);
            fragment.seekBar.setVisibility(View.VISIBLE);
            // The one seek bar serves both settings, so its progress is reloaded from the helper
            // on each switch.
            fragment.seekBar.setProgress(fragment.cutoutHelper.getStrengthProgress());
        } else if (position == 2) {
            fragment.cutoutHelper.setPickColorMode(false);
            fragment.seekbarLay.setVisibility(View.VISIBLE);
            fragment.seekBar.setVisibility(View.VISIBLE);
            fragment.seekBar.setProgress(fragment.cutoutHelper.getShadowProgress());
        }
    }
}
