/*
 * Pops the next page number from the owner's page stack and requests that page. It skips an empty
 * stack and negative values.
 */
package app.ads.tabs.rx

import io.reactivex.rxjava3.functions.Action

class ScrollToPositionTask
    (val owner: PageLoader) : Action {

    override fun run() {
        // Determine the next page to scroll to
        val page: Int? = owner.pageStack.queue.takeIf { it.isNotEmpty() }?.let {
            // The entry is removed before the cast, so a value that is not a number is still
            // dropped from the queue.
            try {
                (it.pop() as Number).toInt()
            } catch (e: Exception) {
                null
            }
        }

        page?.takeIf { it >= 0 }?.let { owner.pageRequests.requestPage(it) }
    }

}
