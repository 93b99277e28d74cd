package com.tz.gg.zz.citypicker;

import lib.picker.city.impl.core.R;

/** The picker's layout ids, under the name its list adapter reads them by. */
public final class AdCallbackBase {
    public static final int city_item = R.layout.city_item;
}
