package com.tz.gg.zz.citypicker;

import lib.picker.city.impl.core.R;

/** The picker's row view ids, under the name its list adapter reads them by. */
public final class BasePopup {
    public static final int c_item_py_tv = R.id.c_item_py_tv;
    public static final int c_item_name_tv = R.id.c_item_name_tv;
}
