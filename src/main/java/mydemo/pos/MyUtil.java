/*
 * Parses point text such as "{12.6,3.4}" into rounded integer coordinates.
 */
package mydemo.pos;

public class MyUtil {
    //Parse point
    public static int[] getPoint(String point) {
        // A bad number leaves its slot and the ones after it at 0. For example, "{12.6,3.4}" gives
        // [13, 3] and "{12.6,abc}" gives [13, 0]. Text without a comma throws an
        // ArrayIndexOutOfBoundsException, which is not caught here.
        int[] result = {0,0};
        if(point==null)return result;
        try {
            // Both ends are taken from the trimmed text, so surrounding whitespace is ignored.
            String s = point.trim().substring(1, point.trim().length()-1);
            String f = s.split(",")[0];
            result[0] = Math.round(Float.parseFloat(f));
            f = s.split(",")[1];
            result[1] = Math.round(Float.parseFloat(f));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    //Parse point
    public static int[] getPointfixY(String point) {
        int[] result = {0,0};
        if(point==null)return result;
        try {
            String s = point.trim().substring(1, point.trim().length()-1);
            String f = s.split(",")[0];
            result[0] = Math.round(Float.parseFloat(f));
            f = s.split(",")[1];
            // Same parsing with 15 added to y after rounding, so "{1,2.5}" gives [1, 18].
            result[1] = Math.round(Float.parseFloat(f))+15;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static void main(String args[]) {
        // Prints 0.
        System.out.println(getPoint("{0,0}")[1]);
    }
}
