/*
 * Checks MyUtil's point parsing: "{x,y}" text gives the nearest whole numbers, getPointfixY turns
 * y 10 into 25, and null or non-numeric text gives {0, 0}.
 */
package mydemo.pos;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MyUtilTest {

    @Test
    public void parsesAndRoundsPoints() {
        assertArrayEquals(new int[]{12, 35}, MyUtil.getPoint("{11.6,34.7}"));
        assertArrayEquals(new int[]{0, 25}, MyUtil.getPointfixY("{0,10}"));
        // Whitespace around the point is ignored.
        assertArrayEquals(new int[]{3, 4}, MyUtil.getPoint(" {3,4} "));
        assertArrayEquals(new int[]{0, 0}, MyUtil.getPoint(null));
        assertArrayEquals(new int[]{0, 0}, MyUtil.getPoint("{x,1}"));
    }
}
