package app.ads.tabs.rx

/** A news feed row under its [label]: the texts and images its row layouts show. */
abstract class AbstractPageItem(val label: String) {
    abstract val summary: CharSequence
    abstract val tag: String
    abstract val items: List<ViewBinder>
    abstract val title: CharSequence
    abstract val extra: String
    abstract val hint: String
    abstract val description: CharSequence

    /** Called when the row is bound to its view. */
    open fun onBound(target: Any?) {}
}
