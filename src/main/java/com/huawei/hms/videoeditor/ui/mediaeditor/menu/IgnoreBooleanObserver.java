/*
 * Observer of Boolean values that does nothing; it does not keep the fragment passed to its
 * constructor.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import androidx.lifecycle.Observer;

class IgnoreBooleanObserver implements Observer<Boolean> {
    IgnoreBooleanObserver(VideoClipsPlayFragment videoClipsPlayFragment) {
    }

    @Override
    public void onChanged(Boolean aBoolean) {
    }
}
