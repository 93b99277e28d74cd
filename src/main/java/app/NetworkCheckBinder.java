package app;

/** R.id under a renamed class: the real ids of the views the code names. */
public final class NetworkCheckBinder {
    public static final int percent = cn.vxandroidqgx.enctsalloy.R.id.percent;
    public static final int percent_icon = cn.vxandroidqgx.enctsalloy.R.id.percent_icon;
    public static final int rootView = cn.vxandroidqgx.enctsalloy.R.id.rootView;
}
