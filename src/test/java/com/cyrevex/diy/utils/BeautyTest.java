package com.cyrevex.diy.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BeautyTest {
    /**
     * The circle spans x 10..50 and y 8..48. It stays inside the 60 px picture and off the frame
     * at x or y below 5.
     */
    private static final int SIZE = 60, CX = 30, CY = 28, RADIUS = 20;

    /** A white picture with a black dot of radius 8 at the centre and a black frame outside the circle. */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // The dot's radius 8 is well inside the warp radius 20, so it can grow or shrink
                // without reaching the edge.
                boolean dot = Math.hypot(x - CX, y - CY) <= 8, frame = x < 5 || y < 5;
                bitmap.setPixel(x, y, dot || frame ? Color.BLACK : Color.WHITE);
            }
        }
        return bitmap;
    }

    /** Counts the dark pixels, after checking that nothing outside the circle moved. */
    private static int darkInside(Bitmap before, Bitmap after) {
        int dark = 0;
        for (int y = 0; y < SIZE; y++) {
            for (int x = 0; x < SIZE; x++) {
                // Pixels at exactly RADIUS count as outside and must not change.
                if (Math.hypot(x - CX, y - CY) >= RADIUS) {
                    assertEquals(before.getPixel(x, y), after.getPixel(x, y));
                } else if (after.getPixel(x, y) == Color.BLACK) {
                    dark++;
                }
            }
        }
        return dark;
    }

    interface Warp {
        Bitmap apply(Bitmap bitmap, int cx, int cy, int radius, int level);
    }

    /** Level 0 gives the picture back; the dot grows (sign 1) or shrinks (-1), more at a higher level. */
    private static void assertWarps(Warp warp, int sign) {
        Bitmap source = picture();
        // Level 0 must give back the same instance, not a copy.
        assertSame(source, warp.apply(source, CX, CY, RADIUS, 0));
        // The baseline: the dot's dark count before any warp.
        int plain = darkInside(source, source);
        int level5 = darkInside(source, warp.apply(source, CX, CY, RADIUS, 5));
        int level10 = darkInside(source, warp.apply(source, CX, CY, RADIUS, 10));
        // Strict in both steps: level 5 moves past level 0, and level 10 past level 5, in the
        // sign's direction.
        assertTrue(sign * (level5 - plain) > 0 && sign * (level10 - level5) > 0);
    }

    @Test
    public void bigEyesMagnifiesOnlyInsideTheRadius() {
        assertWarps(Beauty::bigEyes, 1);
    }

    @Test
    public void smallFacePullsInOnlyInsideTheRadius() {
        assertWarps(Beauty::smallFace, -1);
    }
}
