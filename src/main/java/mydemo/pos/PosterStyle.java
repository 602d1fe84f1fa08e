package mydemo.pos;

/**
 * One poster style, read by DataProvider from a JSON file under assets/PosterPlists/<n>json.
 */
public class PosterStyle {
    /**
     * Package-private, so only classes in mydemo.pos read it directly.
     */
    String name;
}
