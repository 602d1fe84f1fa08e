/*
 * History callback for a redo. On failure it shows the redo_failed string as a toast for 700 in
 * the fragment's activity. On success it shows the redo tip through the fragment.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.history.HistoryCallback;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.MediaUtils;
import com.huawei.hms.videoeditor.ui.util.StringUtils;

class RedoCallback implements HistoryCallback {
    private final PreviewPlayCallback owner;

    RedoCallback(PreviewPlayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        owner.fragment.toastHelper.showToast(
                owner.fragment.activity,
                owner.fragment.getString(R.string.redo_failed),
                700);
    }

    @Override
    public void success(int code, String msg) {
        // The false flag marks this tip as a redo. The action label is the message itself, or,
        // when the message is null or empty, a name looked up from the history code.
        owner.fragment.showUndoRedoTips(
                false,
                StringUtils.newBuilder(" ").append(owner.fragment.getResources().getString(R.string.redo)).append(" ")
                        .toString(),
                (TextUtils.isEmpty(msg))
                        ? MediaUtils.getHistoryActionName(code, owner.fragment.activity)
                        : msg);
    }
}
