package com.tz.gg.zz.citypicker;

import lib.picker.city.impl.core.R;

/** The picker's colour ids, under the name its search adapter reads them by. */
public final class Colors {
    public static final int black = R.color.black;
}
