package app.ads.tabs.rx

import app.core.task.chain.callback.KeyConstants
import java.util.concurrent.Callable

/** A tab config's click handler over its host. */
typealias BindingHolder = DialogClickHandler

/** A channel of the feed's tab list. */
typealias TabEntry = ItemStatus

/** Marks the supertype of a page's list observers. */
interface ItemViewProvider

/** The debug console's state (referenced by [IdMapper]). */
object ConsoleViewModel

/** Channel lists handed in and not yet kept. */
object PendingTabLists {
    val pending = ArrayList<List<TabEntry>>()
}

/** Keeps a channel list as the feed's current one; gives its size. */
class TabDataSource(private val list: List<TabEntry>) : Callable<Int> {
    override fun call(): Int {
        ApiClient.statusCache.set(list)
        synchronized(PendingTabLists.pending) { PendingTabLists.pending.remove(list) }
        return list.size
    }
}

object SubmitNextHandler : (Int) -> Unit {
    override fun invoke(count: Int) {
        KeyConstants.createReadEntry().debug(count.toString())
    }
}
