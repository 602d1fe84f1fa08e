/*
 * Click handler that sends a back press to the activity hosting the color cutout fragment.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

class BackClickListener implements View.OnClickListener {
    final ColorCutoutFragment fragment;

    BackClickListener(ColorCutoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, so the click then does nothing.
        if (activity != null) {
            activity.onBackPressed();
        }
    }
}
