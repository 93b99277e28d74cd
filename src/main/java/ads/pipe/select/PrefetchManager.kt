package ads.pipe.select

/** The ad pipe's prefetch step that the flow's fallback provider runs before it refuses an entry; what it fetched is not in the commit, so it does nothing here. */
object PrefetchManager {
    @JvmStatic
    fun resolve() {
    }
}
