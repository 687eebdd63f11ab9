package tsou.lib.config;

public class TsouConfig {
    /** List rows alternate TsouRescourse's even and odd backgrounds. */
    public static final boolean LISTVIEW_HAS_DIFFERENT_BG = true;
    /** The background covers the whole row, icon included, instead of the text part only. */
    public static final boolean LISTVIEW_HAS_BG_INCLUDE_ICON = false;
}
