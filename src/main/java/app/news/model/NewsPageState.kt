/*
 * Mutable paging state for a news list, starting at page 1 with no items.
 */
package app.news.model

import app.media.session.MediaEntry

class NewsPageState(
    var title: String = "",
    var items: List<MediaEntry>? = null,
    var token: String = "",
    var page: Int = 1
)
