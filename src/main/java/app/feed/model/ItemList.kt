package app.feed.model

/** The tools list as loaded. */
class ItemList(val items: List<ContentItem>?)
