package app.model

/** One step of a scene's progress list: its position, kind, label and state (3 = done). */
data class Segment(var index: Int, val type: Int, val label: String, val state: Int)
