package app.dp.content.feed.core.session

/** The DP content session started from the client key (its id is the key's app id). */
class DpSession(val sessionId: String)
