package com.brarefen.common.utils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * Short toasts from code that holds no Context.
 */
public class ToastUtils {
    public static void showShort(String msg) {
        // Uses the application context, so no screen is held by the toast.
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show();
    }
}
