package app.media.config

// The media (content feed) settings holder its callers read before a content request.
object MediaConfig {
    fun get(): MediaConfig = this
}
