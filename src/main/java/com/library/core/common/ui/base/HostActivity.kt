package com.library.core.common.ui.base

/** The same page host under the name the result page imports. */
typealias HostActivity = app.base.core.lib.common.ui.HostActivity
