/*
 * Stops an EditText from raising the soft keyboard when it gains focus, or asks the input method
 * to show the keyboard for it.
 */
package com.cyrevex.diy.utils;

import android.content.Context;
import android.os.Build;
import android.text.InputType;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.lang.reflect.Method;

public class JokerKeyboardUtil {
    /*
     * 通过反射关闭获取焦点时弹出软键盘，找不到方法时直接禁用输入类型
     * */
    public static void hideSoftInput(EditText ed) {
        // Picks the method name by platform level: setShowSoftInputOnFocus from API 16,
        // setSoftInputShownOnFocus on 14 and 15, and none below 14.
        String methodName = Build.VERSION.SDK_INT >= 16
                ? "setShowSoftInputOnFocus" : Build.VERSION.SDK_INT >= 14 ? "setSoftInputShownOnFocus" : null;

        if (methodName != null) {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(ed, false);
            } catch (Exception e) {
                // Lookup and invoke errors alike are caught here and not rethrown to the caller.
                ed.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            }
        } else {
            ed.setInputType(InputType.TYPE_NULL);
        }
    }

    public static void showSoftInput(EditText ed) {
        InputMethodManager imm = (InputMethodManager)ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 asks for an ordinary show with no extra flags.
        imm.showSoftInput(ed, 0);
    }
}
