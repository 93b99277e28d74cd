package app.account.model

/** A row of the cleaner's menu list: icon, title, note, and what the last scan found for it (its size). */
class Message2(
    val icon: Int,
    val title: String,
    val subtitle: String,
    val extra: Extra? = null,
) {
    class Extra(val fileSize: Long)
}
