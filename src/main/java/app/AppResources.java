/*
 * Holds drawable resource ids from the app's R class as constants of this class, so the code that
 * uses them names them here instead of importing that R class.
 */
package app;

/** R.drawable under a renamed class: the real ids of the drawables the code names. */
public final class AppResources {
    /**
     * scenes_cir_1 through scenes_cir_12 form a run of twelve ids numbered 1 to 12, each taken
     * from the drawable of the same name.
     */
    public static final int scenes_cir_1 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_1;
    public static final int scenes_cir_2 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_2;
    public static final int scenes_cir_3 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_3;
    public static final int scenes_cir_4 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_4;
    public static final int scenes_cir_5 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_5;
    public static final int scenes_cir_6 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_6;
    public static final int scenes_cir_7 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_7;
    public static final int scenes_cir_8 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_8;
    public static final int scenes_cir_9 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_9;
    public static final int scenes_cir_10 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_10;
    public static final int scenes_cir_11 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_11;
    public static final int scenes_cir_12 = cn.vxandroidqgx.enctsalloy.R.drawable.scenes_cir_12;
    /**
     * The four ic_..._function ids are the drawables named for the garbage cleaning, signal
     * enhancement, red packet and hotspot functions; each field holds the same value as its
     * R.drawable entry.
     */
    public static final int ic_garbagecleaning_function = cn.vxandroidqgx.enctsalloy.R.drawable.ic_garbagecleaning_function;
    public static final int ic_signalenhancement_function = cn.vxandroidqgx.enctsalloy.R.drawable.ic_signalenhancement_function;
    public static final int ic_redpacket_function = cn.vxandroidqgx.enctsalloy.R.drawable.ic_redpacket_function;
    public static final int ic_hotspot_function = cn.vxandroidqgx.enctsalloy.R.drawable.ic_hotspot_function;
}
