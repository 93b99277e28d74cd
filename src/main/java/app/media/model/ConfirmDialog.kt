package app.media.model

import android.app.usage.UsageStatsManager
import android.content.Context

/** When an installed app was last used (usage stats of the past year); null when the system holds no record of it. */
object ConfirmDialog {
    fun query(context: Context, packageName: String): Long? {
        val manager = context.getSystemService(UsageStatsManager::class.java) ?: return null
        val end = System.currentTimeMillis()
        return manager.queryAndAggregateUsageStats(end - 365L * 24 * 60 * 60 * 1000, end)[packageName]?.lastTimeUsed
    }
}
