/*
 * Sends info, debug and error messages to one tagged logger, putting the caller's tag and a space
 * before each message.
 */
package app.log2

import app.support.DebugLog.StringDecoder.StringDecryptorHelper.XorBase64Decoder
import app.common.lib.core.util.log.Logger

/**
 * Writes "tag message" lines to a shared logger.
 */
object AppLog {

	val log =
		Logger.tag(XorBase64Decoder.decode(byteArrayOf(), 87))

	fun info(tag: String, msg: String) {
		log.info(
			"$tag $msg"
		)
	}

	fun debug(tag: String, msg: String) {
		log.debug(
			"$tag $msg"
		)
	}

	fun error(tag: String, msg: String) {
		log.error(
			"$tag $msg"
		)
	}
}
