package app.router.api

import java.util.concurrent.Callable

/** The app's start options: whether its logs are kept, and what gives the shared value. */
class ConnectionOptions(val enabled: Boolean, val valueProvider: Callable<Any?>)
