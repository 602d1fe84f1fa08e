package mydemo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap helpers for the poster screens: load, cut to a row range, join one under the other, save.
 */
public class Tools {

    public Bitmap getBitmapFromFile(String path) {
        // decodeFile returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(path);
    }

    /** Keeps the rows from top (inclusive) to bottom (exclusive), full width. */
    public Bitmap cutBitmap(Bitmap bitmap, int top, int bottom) {
        // bottom must be greater than top and within the height, or createBitmap throws. Example:
        // top 750 and bottom 1000 keep 250 rows.
        return Bitmap.createBitmap(bitmap, 0, top, bitmap.getWidth(), bottom - top);
    }

    /** Draws down under up, in a bitmap as wide as the wider of the two. */
    public Bitmap jointBitmap(Bitmap up, Bitmap down) {
        // When the widths differ, the narrower picture leaves transparent space on its right.
        Bitmap result = Bitmap.createBitmap(Math.max(up.getWidth(), down.getWidth()),
                up.getHeight() + down.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(up, 0, 0, null);
        canvas.drawBitmap(down, 0, up.getHeight(), null);
        return result;
    }

    /** Writes the bitmap as name.jpg into dir, creating dir if needed. */
    public File saveBitmap2File(Bitmap bitmap, String name, File dir) throws IOException {
        // With no picture yet, no empty file is left in the album.
        if (bitmap == null) {
            throw new IOException("no picture to save");
        }
        // The result is ignored; if the folder is still missing, the stream constructor throws.
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90. An existing file with the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** The album folder: Pictures on the shared storage, where PinchangtuActivity saves too. */
    public String getSaveRootPath() {
        return new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
