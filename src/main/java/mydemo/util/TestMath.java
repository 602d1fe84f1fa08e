/*
 * Computes and prints the four corners of a rectangle rotated by whole degrees about its top-left
 * corner, optionally after scaling it per axis from the base size to the target size; main prints
 * the unscaled case at zero degrees.
 */
package mydemo.util;

public class TestMath {

  public static void main(String[] args) {

    prints(66, 235, 516, 297, 0);
  }

  static int rW = 720;
  static int rH = 1840;
  static int baseW = 720;
  static int baseH = 976;

  /**
   * Scaling x by 720/720 leaves x and width unchanged; each value is rounded on its own before
   * rotation.
   */
  private static void scalePints(int x, int y, int w, int h, int angle) {
    // Float division: 1840/976 gives about 1.89, which stretches y and the height.
    float scaleX = (float) rW / baseW;
    float scaleY = (float) rH / baseH;
    int sx = Math.round(x * scaleX);
    int sy = Math.round(y * scaleY);
    int sw = Math.round(w * scaleX);
    int sh = Math.round(h * scaleY);
    prints(sx, sy, sw, sh, angle);
  }

  private static void prints(int x, int y, int w, int h, int angle) {
    // degrees to radians, using pi approximated as 3.1415926
    double hd = 0.017453292222222222 * angle;
    // t is the bottom edge; each corner offset (dx, dy) from (x, y) maps to (x + cos·dx − sin·dy,
    // y + sin·dx + cos·dy).
    int t = y + h;
    double ltX = Math.cos(hd) * (x - x) + x - Math.sin(hd) * (y - y);
    double ltY = y + Math.sin(hd) * (x - x) + Math.cos(hd) * (y - y);
    System.out.println("lt:" + Math.round(ltX) + "," + Math.round(ltY));

    double rtX = Math.cos(hd) * (x + w - x) + x - Math.sin(hd) * (y - y);
    double rtY = y + Math.sin(hd) * (x + w - x) + Math.cos(hd) * (y - y);
    System.out.println("rt:" + Math.round(rtX) + "," + Math.round(rtY));

    // For main's input at angle 0, rb is (66+516, 235+297) = (582, 532).
    double rbX = Math.cos(hd) * (x + w - x) + x - Math.sin(hd) * (t - y);
    double rbY = Math.sin(hd) * (x + w - x) + y + Math.cos(hd) * (t - y);
    System.out.println("rb:" + Math.round(rbX) + "," + Math.round(rbY));

    double lbX = x + Math.cos(hd) * (x - x) - Math.sin(hd) * (t - y);
    double lbY = y + Math.sin(hd) * (x - x) + Math.cos(hd) * (t - y);
    System.out.println("lb:" + Math.round(lbX) + "," + Math.round(lbY));
  }
}
