package com.util.common.kit.data.extra

import com.base.android.app.common.store.SettingsHolder

/** The value a page was handed under [key]. */
fun readExtra(holder: SettingsHolder, key: String): Any? = holder[key]
