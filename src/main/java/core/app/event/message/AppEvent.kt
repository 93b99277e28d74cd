package core.app.event.message

/** An app-wide event: its kind and what it carries. */
class AppEvent(val type: Int, val data: Any?)
