package tsou.lib.config;

import tsou.lib.R;

/**
 * Names the even and odd list row background drawables.
 */
public class TsouRescourse {
    public static class drawable {
        public static final int LIST_VIEW_EVEN_BG = R.drawable.list_view_even_bg;
        public static final int LIST_VIEW_ODD_BG = R.drawable.list_view_odd_bg;
    }
}
