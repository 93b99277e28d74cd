package ad.sdk.common.remote.log

import app.logging.android.Logger

fun Logger.logInfo(tag: String, message: String) = info(tag, message)

fun Logger.logWarn(tag: String, message: String) = warn(tag, message)
