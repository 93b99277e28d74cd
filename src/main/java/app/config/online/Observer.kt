package app.config.online

/** The parameters of an online-config event: the one reason it names. */
object Observer {
    fun decode(reason: String): Map<String, String> = mapOf("reason" to reason)
}
