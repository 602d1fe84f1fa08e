/*
 * Observes string results for the general speed fragment. When a result equals the empty-result
 * text, it shows that text as a toast and resets the list to empty.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.ToastUtil;

class EmptyResultObserver implements Observer<String> {
    final GeneralSpeedFragment fragment;

    EmptyResultObserver(GeneralSpeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s) {
        // The value is compared with the localized resource string, so any other message is
        // ignored; a null value would throw here.
        if (s.equals(fragment.context.getString(R.string.result_empty))) {
            ToastUtil.makeText(fragment.context, fragment.context.getString(R.string.result_empty),
                    Toast.LENGTH_SHORT).show();
            // The selection is cleared first so no selected position points into the emptied list.
            fragment.speedAdapter.setSelectPosition(-1);
            fragment.contentList.clear();
            fragment.refreshList();
            fragment.speedAdapter.notifyDataSetChanged();
        }
    }
}
