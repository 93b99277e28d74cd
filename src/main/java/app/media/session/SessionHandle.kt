package app.media.session

/** A news item as the page callbacks get it on bind and exit. */
typealias SessionHandle = MediaEntry
