/*
 * History callback for an undo. On failure it builds a message from the undo_failed string and
 * shows it as a toast for 700. On success it shows the undo tip through the fragment.
 */
package com.huawei.hms.videoeditor.ui.mediaeditor.menu;

import android.text.TextUtils;

import com.huawei.hms.videoeditor.sdk.history.HistoryCallback;
import com.huawei.hms.videoeditor.ui.R;
import com.huawei.hms.videoeditor.ui.common.utils.MediaUtils;
import com.huawei.hms.videoeditor.ui.util.StringUtils;

class UndoCallback implements HistoryCallback {
    private final PreviewPlayCallback owner;

    UndoCallback(PreviewPlayCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        owner.fragment.toastHelper.showToast(
                owner.fragment.activity,
                StringUtils.newBuilder(" ").append(owner.fragment.getString(R.string.undo_failed)).append(
                        " ").toString(),
                700);
    }

    @Override
    public void success(int code, String msg) {
        // The true flag marks this tip as an undo. The label is the message when it is present;
        // otherwise it is a name derived from the history code and the activity.
        owner.fragment.showUndoRedoTips(
                true,
                StringUtils.newBuilder(" ").append(owner.fragment.getResources().getString(R.string.undo)).append(" ")
                        .toString(),
                (TextUtils.isEmpty(msg))
                        ? MediaUtils.getHistoryActionName(code, owner.fragment.activity)
                        : msg);
    }
}
