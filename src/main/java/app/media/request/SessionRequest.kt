package app.media.request

/** A page request as the page callbacks get it on enter, switch and unbind. */
typealias SessionRequest = app.ad.item.AdRequest
