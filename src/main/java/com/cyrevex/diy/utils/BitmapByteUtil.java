package com.cyrevex.diy.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class BitmapByteUtil {

    /** The bitmap as JPEG bytes, for the face upload. */
    public static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Quality 90 of 100. JPEG has no alpha, so transparency is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
