package app.layout.tiles

/** One row of the Wi-Fi detail list: its position, kind, title and value, and its view type. */
data class TextSpec(var index: Int, val id: Int, val title: String, val content: String, val type: Int)
