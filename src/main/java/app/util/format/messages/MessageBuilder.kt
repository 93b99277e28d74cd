package app.util.format.messages

/** Stand-in decoder: appends the bytes it is given as text, undecoded, then the tag, and returns the message. */
object MessageBuilder {
    @JvmStatic
    fun buildMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(tag).toString()

    @JvmStatic
    fun buildTagMessage(bytes: ByteArray, key: Int, builder: StringBuilder, tag: Any?): String =
        builder.append(String(bytes, Charsets.UTF_8)).append(tag).toString()
}
