package app.ad.splash

/** The news-page handler that reports a bound item and re-arms the launcher on exit: the commit's ConfirmDialog. */
typealias SplashAdController = ConfirmDialog
