package app.sdk.core.base.stat

/** The SDK layer's event report: the app's event hook. */
typealias StatAgent = app.analytics.gate.HookDispatcher
