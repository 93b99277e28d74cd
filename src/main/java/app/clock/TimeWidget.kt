/*
 * Keeps one Calendar and three observable texts formatted from it, refreshing them when the
 * receiver gets a broadcast whose action matches either of two decoded values. Construction
 * refreshes once and then calls onStart, which registers the receiver. The registered flag makes
 * onStart and onStop act only when the state changes.
 */
package app.clock

import android.content.IntentFilter
import android.text.format.DateFormat
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import shared.text.StringDecoder
import app.model.live.ObservableValue
import app.support.DebugLog.StringDecoder.StringDecryptorHelper.XorBase64Decoder
import app.common.lib.core.util.log.Logger
import app.bridge.router.Callback2
import app.core.common.platform.ui.dialog.base.ConfirmDialog

/**
 * Keeps formatted time texts current while time broadcasts are received.
 */
class TimeWidget : ConfirmDialog(),
	Callback2 {

	fun refresh() {

		// Reuses the single lazily created calendar and resets it to now, so the same Calendar
		// instance goes to calendarData on every refresh.
		calendar.timeInMillis =
			System.currentTimeMillis()

		calendarData.setValue(calendar)

		timeText.setValue(
			DateFormat.format(
				formats.timePattern,
				calendar
			)
		)

		dateText.setValue(
			DateFormat.format(
				formats.datePattern,
				calendar
			)
		)

		weekdayText.setValue(
			DateFormat.format(
				formats.weekdayPattern,
				calendar
			)
		)
	}

	override fun onStop() {
		// Only a call that finds the flag true unregisters, so a second onStop does nothing.
		// Unregistering a receiver that is not registered would throw.
		if (registered.compareAndSet(true, false)) {

			appContext()
				.unregisterReceiver(timeTickReceiver)

			logger.info(
				XorBase64Decoder.decode(byteArrayOf(), 153)
			)
		}
	}

	override fun onStart() {
		if (registered.compareAndSet(false, true)) {
			val filter = IntentFilter()
			filter.addAction(
				StringDecoder.decode(byteArrayOf(), 248)
			)
			filter.addAction(
				StringDecoder.decode(byteArrayOf(), 79)
			)
			appContext().registerReceiver(
				timeTickReceiver,
				filter
			)

			logger.info(
				StringDecoder.decode(byteArrayOf(), 249)
			)
		}
	}

	val logger: Logger.Tagged =
		Logger.forTag(
			StringDecoder.decode(byteArrayOf(), 98)
		)

	val formats = TimeFormats()
	val timeText = ObservableValue<CharSequence>()
	val dateText = ObservableValue<CharSequence>()
	val weekdayText = ObservableValue<CharSequence>()
	val calendarData = ObservableValue<Calendar>()
	/**
	 * Created on the first refresh, which passes the new instance once to calendarData.initValue.
	 */
	val calendar by lazy {
		Calendar.getInstance().also(calendarData::initValue)
	}
	val registered = AtomicBoolean()
	class TimeFormats {
		var timePattern =
			XorBase64Decoder.decode(byteArrayOf(), 77)
		var datePattern =
			StringDecoder.decode(byteArrayOf(), 212)
		var weekdayPattern =
			StringDecoder.decode(byteArrayOf(), 69)
	}

	val timeTickReceiver =
		object : android.content.BroadcastReceiver() {
			override fun onReceive(
				context: android.content.Context,
				intent: android.content.Intent
			) {
				if (
					StringDecoder.decode(byteArrayOf(), 192) == intent.action ||
					XorBase64Decoder.decode(byteArrayOf(), 8) == intent.action
				) {
					refresh()
				}
			}
		}
	/**
	 * Kotlin runs property initializers and init blocks in order, so every field above exists
	 * here. The texts are filled before the receiver is registered.
	 */
	init {
		refresh()
		onStart()
	}
}
