package ads.pipe.select

/** The store keys of the app-name counter (AppNameProvider); like the pipe's other keys (AppConstants) they are hidden, so empty here. */
object DialogPresenter {
    val dialogTag: String = ""
    val sourceId: String = ""
    val eventName: String = ""
    val resultKey: String = ""
}
