package app.dp.content.feed.core.binding

import app.dp.content.feed.core.session.DpSession

/** Holds the current DP content session (an empty one until a client key starts one). */
object DialogAwardDoubleRedPacketBinding {
    var session: DpSession = DpSession("")
}
