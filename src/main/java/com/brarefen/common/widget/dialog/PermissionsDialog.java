package com.brarefen.common.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.brarefen.common.R;

/**
 * Privacy consent on first launch: agree, disagree, and links to the privacy policy and the
 * user agreement.
 */
public class PermissionsDialog extends Dialog {
    private final Callback callback;

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    public PermissionsDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permissions);
        // The user must choose: Back and outside taps do not close it.
        setCancelable(false);
        // These links leave the dialog open, so the user comes back to it after reading.
        findViewById(R.id.tv_yinsi).setOnClickListener(v -> callback.onYinsi());
        findViewById(R.id.tv_xieyi).setOnClickListener(v -> callback.onXieyi());
        findViewById(R.id.btn_yes).setOnClickListener(v -> {
            // Dismissed before the callback, so the callback may start or finish screens.
            dismiss();
            callback.onYes();
        });
        findViewById(R.id.btn_no).setOnClickListener(v -> {
            dismiss();
            callback.onNo();
        });
    }
}
