package app.splash.ad.manager.log

/** The splash flow's log under the manager's name. */
typealias SplashLogger = app.splash.ad.report.log.AdFlowLogger
