package com.cyrevex.diy.utils;

import android.graphics.Bitmap;

/**
 * Local warps for the beauty screen. Each one moves pixels only inside the circle of the given
 * radius around the given centre; level 0 (or no radius) gives the picture back as it was.
 */
public class Beauty {

    /** Magnifies around the eye centre, more for higher levels (0..10). */
    public static Bitmap bigEyes(Bitmap bitmap, int cx, int cy, int radius, int level) {
        // Level 10 gives k = -0.5: the centre pixel samples at half its distance, so that spot is
        // magnified about 2x.
        return warp(bitmap, cx, cy, radius, -0.05f * level);
    }

    /** Pulls the face in towards its centre, more for higher levels (0..10). */
    public static Bitmap smallFace(Bitmap bitmap, int cx, int cy, int radius, int level) {
        // Level 10 gives k = 0.4: near the centre, pixels sample from 1.4x their distance, so
        // features shrink.
        return warp(bitmap, cx, cy, radius, 0.04f * level);
    }

    /**
     * Each pixel at distance d from the centre takes the source pixel at d * (1 + k * (1 - d²/r²)):
     * k < 0 magnifies, k > 0 shrinks, and the edge of the circle stays in place.
     */
    private static Bitmap warp(Bitmap bitmap, int cx, int cy, int radius, float k) {
        // Level 0 or a radius of 0 or less returns the same bitmap object, not a copy.
        if (k == 0 || radius <= 0) {
            return bitmap;
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] src = new int[w * h];
        bitmap.getPixels(src, 0, w, 0, 0, w, h);
        // out starts as a copy, so pixels outside the circle stay put. Reading from src means no
        // pixel is moved twice.
        int[] out = src.clone();
        float r2 = (float) radius * radius;
        // Visits only the square around the circle, clipped to the bitmap; the corners are skipped
        // below.
        for (int y = Math.max(0, cy - radius); y < Math.min(h, cy + radius + 1); y++) {
            for (int x = Math.max(0, cx - radius); x < Math.min(w, cx + radius + 1); x++) {
                float dx = x - cx, dy = y - cy, d2 = dx * dx + dy * dy;
                if (d2 >= r2) {
                    continue;
                }
                float scale = 1 + k * (1 - d2 / r2);
                // Clamps the source so centres near an edge never read outside the bitmap.
                int sx = Math.min(w - 1, Math.max(0, Math.round(cx + dx * scale)));
                int sy = Math.min(h - 1, Math.max(0, Math.round(cy + dy * scale)));
                out[y * w + x] = src[sy * w + sx];
            }
        }
        // Always a new ARGB_8888 bitmap; the input is left unchanged.
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, w, 0, 0, w, h);
        return result;
    }
}
