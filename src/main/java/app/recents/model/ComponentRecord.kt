package app.recents.model

/** The content SDK component a video tab opens: its app id, code and promotion id (from the tab's settings). */
class ComponentRecord(val appId: String, val code: String, val promoteId: String)
