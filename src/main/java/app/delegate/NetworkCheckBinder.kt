package app.delegate

/** Holds the start-up task that [DelayedStartTask] runs 3 s after the start. */
internal class NetworkCheckBinder(val task: Runnable)
