/*
 * Reacts only to a null or empty search result: it shows an empty-result toast, clears the adapter
 * selection and empties contentList; any other string is ignored.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.ToastUtil;

class MaskEffectSearchObserver implements Observer<String> {
    final MaskEffectFragment fragment;

    MaskEffectSearchObserver(MaskEffectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(String s) {
        if (TextUtils.isEmpty(s)) {
            ToastUtil.makeText(fragment.activity,
                fragment.activity.getString(R.string.result_empty), Toast.LENGTH_SHORT).show();
            fragment.maskAdapter.setSelectedPosition(-1);
            fragment.contentList.clear();
            fragment.maskAdapter.notifyDataSetChanged();
            // Only on page 0 is the loading view stopped and hidden and the placeholder and error
            // views shown; on later pages the list is just emptied.
            if (fragment.page == 0) {
                fragment.loadingView.setVisibility(View.GONE);
                fragment.loadingView.stopLoading();
                fragment.placeholderView.setVisibility(View.VISIBLE);
                fragment.errorView.setVisibility(View.VISIBLE);
            }
        }
    }
}
