package mydemo.pos;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class MyUtilTest {

    @Test
    public void parsesAndRoundsPoints() {
        assertArrayEquals(new int[]{12, 35}, MyUtil.getPoint("{11.6,34.7}"));
        assertArrayEquals(new int[]{0, 25}, MyUtil.getPointfixY("{0,10}"));
        assertArrayEquals(new int[]{0, 0}, MyUtil.getPoint(null));
        assertArrayEquals(new int[]{0, 0}, MyUtil.getPoint("{x,1}"));
    }
}
