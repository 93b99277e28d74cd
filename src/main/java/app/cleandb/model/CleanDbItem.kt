package app.cleandb.model

class CleanDbItem {
    var name: String? = null
    var type: String? = null
    var size: Int = 0

    // Hashing is not supported for this type.
    override fun hashCode(): Int = throw NullPointerException()


}
