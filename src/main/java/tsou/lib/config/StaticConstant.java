package tsou.lib.config;

public class StaticConstant {
    /** Screen width in pixels, set by AppStart. */
    public static int sWidth;
}
