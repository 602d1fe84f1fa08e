// Stand-in for the HMS video editor SDK's undo/redo result callback.
package com.huawei.hms.videoeditor.sdk.history;

public interface HistoryCallback {
    void onFailed();

    void success(int actionCode, String actionName);
}
