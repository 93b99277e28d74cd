package lib.picker.city.impl.core.util;

import android.content.Context;

/** Converts dp to pixels for the picker's views. */
public final class DensityUtils {
    private DensityUtils() {}

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
