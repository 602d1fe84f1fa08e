/*
 * Dialog that builds its view in onCreate, from the title, message and listener passed to its
 * constructor. Each button dismisses the dialog and then calls its listener method: confirm or
 * cancel.
 */
package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brarefen.common.R;

/**
 * A message with confirm and cancel buttons; an empty title is not shown.
 */
public class ConfirmDialog extends Dialog {
    private final String title;
    private final String msg;
    private final OnDialogClickListener listener;

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String msg, OnDialogClickListener listener) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        // TextUtils.isEmpty treats both null and "" as empty, and then the title view is hidden.
        tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        findViewById(R.id.btn_confirm).setOnClickListener(v -> {
            // The dialog closes first and the listener runs after. The listener is not checked for
            // null, so a null one throws on click.
            dismiss();
            listener.confirm();
        });
        findViewById(R.id.btn_cancel).setOnClickListener(v -> {
            dismiss();
            listener.cancel();
        });
    }
}
