package app.util.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUtils {
    /** Cached status bar height and screen width in pixels (0 until read). */
    public static int statusBarHeight;
    public static int screenWidth;

    public static int getColor2(Context context, int i) {
        return context.getResources().getColor(i);
    }

    public static Drawable getDrawable2(Context context, int i) {
        return context.getResources().getDrawable(i);
    }
}
