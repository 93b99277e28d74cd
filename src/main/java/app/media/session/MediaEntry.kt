package app.media.session

import app.ad.functional.ValueConsumer
import java.io.Serializable

/** One news item of a list (360 or Baidu content); written to the list cache with ObjectOutputStream. */
class MediaEntry : Serializable {
    @JvmField
    var label: String? = null
    @JvmField
    var uri: String? = null
    @JvmField
    var path: String? = null
    @JvmField
    var mimeType: String? = null
    @JvmField
    var tags: List<String>? = null
    @JvmField
    var source: String? = null
    @JvmField
    var attachText: String? = null
    @JvmField
    var extra: String? = null
    @JvmField
    var visible: Boolean = false
    // Set once the user closes the entry's ad card (ItemCheckClickListener)
    @JvmField
    var enabled: Boolean = false
    @JvmField
    var description: String? = null
    @JvmField
    var summary: String? = null
    @JvmField
    var title: String? = null
    @JvmField
    var type: Int = 0

    /** Binds the item's click to its views; not cached. */
    @Transient
    @JvmField
    var snapshot: ValueConsumer<ViewSnapshot>? = null
}
