package tsou.lib.util;

import android.view.View;
import android.view.ViewGroup;

import tsou.lib.activity.AppStart;

/** Sizes views given in pixels of the 720 px design width to the screen. */
public class UIResize {
    public static void setLinearResizeUINew3(View view, int width, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = (int) (width * AppStart.scaleRate_W);
        params.height = (int) (height * AppStart.scaleRate_W);
        view.setLayoutParams(params);
    }

    public static void setRelativeResizeUINew3(View view, int width, int height) {
        setLinearResizeUINew3(view, width, height);
    }
}
