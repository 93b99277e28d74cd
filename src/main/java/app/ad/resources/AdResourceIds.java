/*
 * Android drawable resource ids for ad visuals, kept as int constants.
 */
package app.ad.resources;

public final class AdResourceIds {
    public static final int api_bg_full_native = 2131623936;
    public static final int api_icon_close_gray = 2131623937;
    public static final int api_icon_image_empty;
    public static final int api_icon_progress = 2131623940;
    public static final int ic_launcher = 2131623946;

    static {
        // Assigned in the static initializer, so unlike the literal ids above it is not a
        // compile-time constant and is not inlined into callers.
        api_icon_image_empty = cn.vxandroidqgx.enctsalloy.R.drawable.api_icon_image_empty;
    }
}
