package app.config.online.model

/** The online config's ad answer, as the debug console lists it: one item per ad slot. */
class AdResponse {
    class AdItem(
        private val name: String? = null,
        private val value: String? = null,
        private val detail: String? = null,
        private val items: List<String>? = null
    ) {
        fun name(): String? = name
        fun value(): String? = value
        fun detail(): String? = detail
        fun items(): List<String>? = items
    }
}
