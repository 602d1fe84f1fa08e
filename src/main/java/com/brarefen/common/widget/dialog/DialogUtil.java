/*
 * Builds a ConfirmDialog and shows it at once. No reference is returned, so the caller cannot
 * dismiss the dialog itself.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

/**
 * Shows the base library's dialogs.
 */
public class DialogUtil {
    public static void showConfirmRreceiptDialog(Context context, String title, String msg, ConfirmDialog.OnDialogClickListener listener) {
        new ConfirmDialog(context, title, msg, listener).show();
    }
}
