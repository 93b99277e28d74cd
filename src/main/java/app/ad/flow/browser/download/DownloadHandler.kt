package app.ad.flow.browser.download

/** The web pages' download listener (hands the link to an outside app). */
typealias DownloadHandler = app.feed.web.DownloadStarter
