package app.network.receiver

/** An activity launch in the app, and when it happened. */
class ActivityLaunchRecord(val name: String, val timeMs: Long)
