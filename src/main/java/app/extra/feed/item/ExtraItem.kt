package app.extra.feed.item

/** A feed row that is not a post: an ad slot (its ad position and the view its ad is drawn with). */
typealias ExtraItem = app.ui.pair.KeyValue
