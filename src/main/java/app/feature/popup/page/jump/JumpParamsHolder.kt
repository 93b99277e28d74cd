package app.feature.popup.page.jump

import android.content.Intent

/** Reads the jump id an out-of-app page is opened with; a page opened without one closes. */
object JumpParamsHolder {
    const val EXTRA_JUMP_ID = "jump_id"

    @JvmStatic
    fun getJumpId(intent: Intent?): String = intent?.getStringExtra(EXTRA_JUMP_ID) ?: ""
}
