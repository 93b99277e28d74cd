/*
 * Builds a battery-themed popup scene whose text includes a time estimate based on the current
 * battery level. The estimate is computed once, in the initializer, so later battery changes do
 * not reach an existing instance. createSceneKey places the estimate, highlighted, in the record's
 * url field. getSceneHelper supplies two actions that each suspend for 700 ms and then report
 * true; the first also changes the scene key's icon.
 */
package app.news.popup

import app.util2.hiddenColor
import android.graphics.Color
import app.crypto.codec.StringDecoder
import app.db.dao.ActionHandler
import app.db.dao.ItemRecord
import app.db.dao.TagGroup
import app.modules.registry.SceneHost
import app.resources.R
import app.strings.TextDecoder
import app.util3.SpanUtils
import ads.lifecycle.Battery
import kotlinx.coroutines.delay
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PowerOutPopupTask: SceneHost(){

    val timeText : String

    init {
        // Remaining time at full charge (27h 13m), scaled by the current battery percentage
        val fullMillis = TimeUnit.HOURS.toMillis(27L)
        // For example, a level of 50 gives 97,980,000 ms × 0.5 = 48,990,000 ms, and integer
        // division turns that into 816 minutes. A null level counts as 0 and gives 0 minutes.
        val totalMinutes = Math.round((TimeUnit.MINUTES.toMillis(13L) + fullMillis).toDouble() * (Battery.batteryLiveData.value?.level ?: 0) / 100.0) / 1000L / 60L
        val hours = totalMinutes / 60L
        val minutes = totalMinutes - 60L * hours
        // For 816 minutes this gives 13 hours and 36 minutes, joined by a decoded separator; under
        // one hour, only the minute count is shown.
        timeText = if (hours > 0L) "$hours${StringDecoder.decode(byteArrayOf(), 57)}$minutes" else "$minutes"
    }

    override fun createSceneKey(): ItemRecord {
        val record = ItemRecord(
            type = 4,
            title= TextDecoder.decode(byteArrayOf(),79),
            key= StringDecoder.decode(byteArrayOf(),186),
            summary="",
            author= StringDecoder.decode(byteArrayOf(),180),
            description= TextDecoder.decode(byteArrayOf(),12),
            url= SpanUtils.highlightMatches(
                TextDecoder.decode(byteArrayOf(),24) +
            timeText + '\u949F', arrayOf(
                timeText + '\u949F',
                ), hiddenColor(StringDecoder.decode(byteArrayOf(),227), Color.RED
                )),
            TextDecoder.decode(byteArrayOf(),138),
            "")
        record.index = 14
        return record
    }

    override fun getIconRes(): Int {
        return R.drawable.news_tp_pop_power_out
    }

    override fun getSceneHelper(): TagGroup {
        val actions = ArrayList< ActionHandler>()
        actions.add(ActionHandler(StringDecoder.decode(byteArrayOf(),55)) {
            sceneKey.icon = (StringDecoder.decode(byteArrayOf(),30))
            delay(700)
            true
        })
        actions.add(ActionHandler(StringDecoder.decode(byteArrayOf(),147)) {
            delay(700)
            true
        })
        return TagGroup(TextDecoder.decode(byteArrayOf(),188), "", actions)
    }
}
