package app.ui.colors;

/** Style ids of the base popups (an R.style alias the code names). */
public final class BasePopup {
    public static final int BaseLoadingDialog = R.style.BaseLoadingDialog;
}
