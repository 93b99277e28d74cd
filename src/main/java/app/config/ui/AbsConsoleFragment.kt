package app.config.ui

/** The console base under the name its pages use. */
typealias AbsConsoleFragment = CleanPageController
