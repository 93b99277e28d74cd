package app.ads.tabs.rx

import app.ads.tabs.feed.list.ListSource

// ListSource's members as the feed page and its helpers name them.

/** The list state the page shows. */
val ListSource.items get() = listData

/** Load-more requests: the list position at which the next page is asked for. */
val ListSource.queue get() = pendingPosition

/** The pages waiting to be asked for, and where a page request goes. */
val ListSource.pageStack get() = pageQueue
val ListSource.pageRequests get() = this

fun ListSource.requestPage(page: Int) {
    pendingPosition.value = page
}

fun ListSource.loadPages(refresh: Boolean) = loadPage(refresh)

/** A forced refresh loads the first page again; otherwise a pending position is served. */
fun ListSource.refresh(force: Boolean = false) {
    if (force) loadPage(true) else processPendingPosition()
}

fun ListSource.loadMore() = loadPage(false)

/** The list reached its end: ask for the page after the loaded rows. */
fun ListSource.setLoadingMore(loading: Boolean) {
    if (!loading && loadDisposable == null) pendingPosition.value = listData.value?.data?.size ?: 0
}
