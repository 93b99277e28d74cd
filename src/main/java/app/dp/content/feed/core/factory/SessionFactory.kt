package app.dp.content.feed.core.factory

import app.dp.content.feed.core.binding.DialogAwardDoubleRedPacketBinding
import app.dp.content.feed.core.session.DpSession

/** Starts a DP session for a parsed client key and makes it the current one; none for an empty key. */
object SessionFactory {
    fun create(appId: String): DpSession? =
        appId.takeIf { it.isNotEmpty() }?.let { DpSession(it) }?.also { DialogAwardDoubleRedPacketBinding.session = it }
}
