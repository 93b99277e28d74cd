package app.feature.popup.page.jump

import android.content.Intent

/**
 * Reads the jump id an out-of-app page is opened with (the index of its scene in the popup registry); a page opened
 * without one closes. [EXTRA_FLOW] carries the settings of the scene's flow.
 */
object JumpParamsHolder {
    const val EXTRA_JUMP_ID = "jump_id"
    const val EXTRA_FLOW = "flow"

    @JvmStatic
    fun getJumpId(intent: Intent?): String = intent?.getStringExtra(EXTRA_JUMP_ID) ?: ""
}
