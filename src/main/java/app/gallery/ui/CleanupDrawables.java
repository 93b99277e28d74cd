package app.gallery.ui;

/** The gallery module's drawable ids (an R.drawable alias the code names). */
public final class CleanupDrawables {
    public static final int cleanup_gallery_images_placeholder = R.drawable.cleanup_gallery_images_placeholder;
    public static final int cleanupx_checkbox_selected = R.drawable.cleanupx_checkbox_selected;
    public static final int cleanupx_checkbox_unselected = R.drawable.cleanupx_checkbox_unselected;
}
