/*
 * Runs an ad load task once, guarded by a stored done flag and a stored count limit. The shared
 * running flag is cleared on each early return and after the load. The checks run in order: report
 * validity, the done flag, then the count. Only if all three pass does the load run on the IO
 * dispatcher.
 */
package ads.guard

import app.popup.scene.core.ad.AdRegistry
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

suspend fun runTaskCoroutine() {
    // A missing session or config counts as valid, so only an explicit false stops the run.
    if (!(AdRegistry.instance.getSession()?.appConfig?.isReportValid ?: true)) {
        DialogAwardDoubleRedPacketBinding.logger.value.warn(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 61))
        DialogAwardDoubleRedPacketBinding.running = false
        return
    }

    if (DialogAwardDoubleRedPacketBinding.mmkv.value.getBoolean(
            DialogAwardDoubleRedPacketBinding.key,
            false
        )
    ) {
        DialogAwardDoubleRedPacketBinding.running = false
        DialogAwardDoubleRedPacketBinding.logger.value.info(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 61))
        return
    }

    val count = DialogAwardDoubleRedPacketBinding.mmkv.value
        .getInt(DialogAwardDoubleRedPacketBinding.countKey, 0)
    if (count >= DialogAwardDoubleRedPacketBinding.limit) {
        DialogAwardDoubleRedPacketBinding.running = false
        DialogAwardDoubleRedPacketBinding.logger.value.info(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 169))
        return
    }

    val task = AdLoadTask()
    val result = withContext(Dispatchers.IO) {
        // Any exception from the task becomes null, which falls into the error branch below.
        runCatching { task(null) }.getOrNull()
    }

    // Only code 200 sets the done flag; a failed or null result leaves it unset, so a later call
    // tries again.
    if (result != null && result.code == 200) {
        DialogAwardDoubleRedPacketBinding.logger.value.info(o0oooOo0.oo00Oo0O.o0oooOo0.oO0oOO0O.oO0oOO0O.oO0oOO0O.oO0oOO0O(byteArrayOf(), 23))
        DialogAwardDoubleRedPacketBinding.mmkv.value.putBoolean(
            DialogAwardDoubleRedPacketBinding.key,
            true
        ).commit()
    } else {
        DialogAwardDoubleRedPacketBinding.logger.value.error(oO00o0.oOO0OO00.oO0oOO0O.oooooooo(byteArrayOf(), 207) + result)
    }
    DialogAwardDoubleRedPacketBinding.running = false
}
