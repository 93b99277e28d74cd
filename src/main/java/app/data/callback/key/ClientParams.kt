package app.data.callback.key

import app.common.timer.TimestampHolder

/** The cash balance record: stored rate (current value), its maximum and limit, and the decimals it keeps. */
class ClientParams(
    val maxRate: String?,
    val limitRate: String?,
    val rate: String?,
    val unit: Int
) : TimestampHolder()
