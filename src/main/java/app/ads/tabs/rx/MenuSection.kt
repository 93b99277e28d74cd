/*
 * Exposes a Post as a page item, reading it on each access and showing a null category,
 * displayText or url as an empty string.
 */
package app.ads.tabs.rx

class MenuSection(s: String, val post: Post) : AbstractPageItem(s) {
    override val summary: CharSequence
        get() = post.format
    override val tag: String
        get() = post.category ?: ""
    /**
     * Built once at construction, unlike the getters; null tags give no items.
     */
    override val items: List<ViewBinder> =
            (post.tags?.map { ImageBinder(it) } ?: listOf())
    override val title: CharSequence
        get() = post.formattedDate
    override val extra: String
        get() = post.displayText ?: ""
    override val hint: String
        get() = post.url ?: ""
    override val description: CharSequence
        get() = post.title
}
