package javax.microedition.lcdui;

/**
 * Stand-in for J2ME MIDP's Font: a face, style and size, drawn by Graphics at a pixel size.
 */
public final class Font {
    public static final int FACE_SYSTEM = 0;
    public static final int STYLE_PLAIN = 0;
    public static final int SIZE_MEDIUM = 0;
    public static final int SIZE_LARGE = 16;

    private final int size;

    private Font(int size) {
        this.size = size;
    }

    public static Font getFont(int face, int style, int size) {
        return new Font(size);
    }

    static Font getDefaultFont() {
        return new Font(SIZE_MEDIUM);
    }

    /** The text size in pixels. */
    float pixelSize() {
        return size == SIZE_LARGE ? 20f : 16f;
    }
}
