/*
 * Counts the calendar days between a millisecond timestamp and now, using local Calendar fields.
 */
package app.crash.report

import app.crypto.codec.XorBase64Decoder
import strings.decoding.StringDecoder
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

object DateUtils {
	init {
		// 클래스 초기화 시 문자열을 미리 디코딩한다
		XorBase64Decoder.decode(byteArrayOf(), 144)
		StringDecoder.decrypt(byteArrayOf(), 147)
		XorBase64Decoder.decode(byteArrayOf(), 196)
		XorBase64Decoder.decode(byteArrayOf(), 123)
		StringDecoder.decrypt(byteArrayOf(), 34)
		StringDecoder.decrypt(byteArrayOf(), 234)
	}

	/**
	 * 유닉스 시간으로 부터 오늘까지 몇일?
	 */
	fun daysUntil ( date : Long) : Int {
		var minTime =date
		val calMin = Calendar.getInstance()
		val calMax = Calendar.getInstance()
		var maxTime =  Date().getTime()
		// Swapping puts the earlier time first, so past and future timestamps give the same
		// non-negative count.
		if (minTime  >= maxTime) {
			val tmp =maxTime
			maxTime = minTime
			minTime = tmp
		}
		calMin.setTimeInMillis(minTime)
		calMax.setTimeInMillis(maxTime)
		val yearMin: Int = calMin.get(Calendar.YEAR)
		val yearMax: Int = calMax.get(Calendar.YEAR)
		// Across years, the count is the days left after the first year's date, plus each full
		// middle year, plus the last year's day of year. For example, Dec 31 of a non-leap year
		// (day 365) to Jan 2 gives 0 + 2 = 2.
		if (yearMax > yearMin) {
			var days = 0
			val dayOfYearMin: Int = calMin.get(Calendar.DAY_OF_YEAR)
			val dayOfYearMax: Int = calMax.get(Calendar.DAY_OF_YEAR)
			for (i in yearMin..yearMax) {
				if (i == yearMin) // 최소년도(>=yearMin) 1월1일이후부터
				// 12월31일
				{
					val gc =GregorianCalendar()
					if (gc.isLeapYear(yearMin)) days += 366 - dayOfYearMin else days += 365 - dayOfYearMin
				} else if (i == yearMax) // 최대년도(<=yearMax) 1월1일부터
					days += dayOfYearMax else  // 사이에 년도
				{
					val gc =   GregorianCalendar()
					if (gc.isLeapYear(i)) days += 366 else days += 365
				}
			}
			return days
		} else if (yearMax == yearMin) return calMax.get(Calendar.DAY_OF_YEAR) - calMin.get(
			Calendar.DAY_OF_YEAR
		)
		return 0
	}
}
