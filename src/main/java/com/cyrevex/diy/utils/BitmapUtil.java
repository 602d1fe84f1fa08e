package com.cyrevex.diy.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class BitmapUtil {

    /**
     * Draws the view, background included, into a bitmap of its current size.
     */
    public static Bitmap loadBitmapFromView(View view) {
        // The view must be laid out first: createBitmap throws when the width or height is 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
