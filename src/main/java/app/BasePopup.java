package app;

/** R.layout under a renamed class: the real ids of the layouts the code names. */
public final class BasePopup {
    public static final int scenes_widget_speed = cn.vxandroidqgx.enctsalloy.R.layout.scenes_widget_speed;
}
