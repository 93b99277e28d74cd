package app.core.lib.android.util.log

/** The app's log under the web page's name. */
typealias Logger = app.common.lib.core.util.log.Logger
