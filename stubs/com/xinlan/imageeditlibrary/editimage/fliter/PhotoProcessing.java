// Stand-in for PhotoProcessing of the xinlan image-edit library, whose native module is not
// served: the one call the beauty screen makes, written in plain Java.
package com.xinlan.imageeditlibrary.editimage.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Smooths the skin (smooth 0..500: blends skin pixels towards their blurred neighbourhood) and
     * whitens (white 0..10: a log curve that lifts every channel), in place; 0 leaves that part.
     */
    public static void handleSmoothAndWhiteSkin(Bitmap bitmap, float smooth, float white) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        if (smooth > 0) {
            smoothSkin(px, w, h, Math.min(1f, smooth / 500f));
        }
        if (white > 0) {
            int[] curve = new int[256];
            double base = white + 1;
            for (int v = 0; v < 256; v++) {
                curve[v] = (int) Math.round(255 * Math.log(v / 255.0 * (base - 1) + 1) / Math.log(base));
            }
            for (int i = 0; i < px.length; i++) {
                int c = px[i];
                px[i] = (c & 0xff000000) | curve[c >> 16 & 0xff] << 16 | curve[c >> 8 & 0xff] << 8 | curve[c & 0xff];
            }
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static void smoothSkin(int[] px, int w, int h, float amount) {
        int radius = Math.max(1, Math.min(w, h) / 60);
        // Per-channel summed-area tables give each box mean in constant time.
        long[][] sum = new long[3][(w + 1) * (h + 1)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                for (int ch = 0; ch < 3; ch++) {
                    int at = (y + 1) * (w + 1) + x + 1;
                    sum[ch][at] = (px[y * w + x] >> (16 - 8 * ch) & 0xff) + sum[ch][at - 1] + sum[ch][at - w - 1] - sum[ch][at - w - 2];
                }
            }
        }
        int[] out = px.clone();
        for (int y = 0; y < h; y++) {
            int y0 = Math.max(0, y - radius), y1 = Math.min(h, y + radius + 1);
            for (int x = 0; x < w; x++) {
                int c = px[y * w + x], r = c >> 16 & 0xff, g = c >> 8 & 0xff, b = c & 0xff;
                if (r <= 95 || g <= 40 || b <= 20 || r <= g || r <= b || r - Math.min(g, b) <= 15) {
                    continue;
                }
                int x0 = Math.max(0, x - radius), x1 = Math.min(w, x + radius + 1);
                int n = (x1 - x0) * (y1 - y0), result = c & 0xff000000;
                for (int ch = 0; ch < 3; ch++) {
                    long[] s = sum[ch];
                    float mean = (float) (s[y1 * (w + 1) + x1] - s[y0 * (w + 1) + x1] - s[y1 * (w + 1) + x0] + s[y0 * (w + 1) + x0]) / n;
                    int v = c >> (16 - 8 * ch) & 0xff;
                    result |= Math.round(v + (mean - v) * amount) << (16 - 8 * ch);
                }
                out[y * w + x] = result;
            }
        }
        System.arraycopy(out, 0, px, 0, px.length);
    }
}
