package app.ad.debug

/** The ad layer's debug log: the app's DebugLog under the name the splash layer imports. */
typealias DebugLog = app.crash.report.DebugLog
