package com.cyrevex.diy.utils;

import android.app.Activity;
import android.content.Context;

import com.zhihu.matisse.Matisse;

public class ImagePicker {
    /**
     * The request code under which the hosting activity gets the picked images back.
     */
    public static final int REQUEST_CODE_CHOOSE = 23;

    /**
     * Opens the image picker for up to maxCount pictures; the context must be the activity that
     * handles the result. The picker offers no camera, so capture is not honoured.
     */
    public static void getImagesPath(Context context, int maxCount, boolean capture) {
        // The cast fails unless context is an Activity. The result comes to its onActivityResult
        // under REQUEST_CODE_CHOOSE.
        Matisse.from((Activity) context)
                .maxSelectable(maxCount)
                .forResult(REQUEST_CODE_CHOOSE);
    }
}
