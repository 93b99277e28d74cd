package app.config.online

/** The online-config session, under the name most of its callers use. */
typealias SessionManager = AdRegistry
