package mydemo.pos;

/**
 * One picture in the stitching list: its path, and whether it is cut to the crop box.
 */
public class MovieLineBean {
    private String path;
    /**
     * Defaults to false, so a picture stays whole until setCut(true).
     */
    private boolean cut;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setCut(boolean cut) {
        this.cut = cut;
    }
}
