package app.media.session

import app.ad.functional.ValueConsumer
import java.io.Serializable

/** One news item of a list (360 or Baidu content); written to the list cache with ObjectOutputStream. */
class MediaEntry : Serializable {
    var label: String? = null
    var uri: String? = null
    var path: String? = null
    var mimeType: String? = null
    var tags: List<String>? = null
    var source: String? = null
    var attachText: String? = null
    var extra: String? = null
    var visible: Boolean = false
    var description: String? = null
    var summary: String? = null
    var title: String? = null
    var type: Int = 0

    /** Binds the item's click to its views; not cached. */
    @Transient
    var snapshot: ValueConsumer<ViewSnapshot>? = null
}
