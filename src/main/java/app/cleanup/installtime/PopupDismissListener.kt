/*
 * When the popup closes, switches a tab checkbox of the activity back to the pop-up drawable. The
 * origin string given at construction selects tab index 1 or 0.
 */
package app.cleanup.installtime

import android.widget.PopupWindow
import app.R
import app.crypto.codec.StringDecryptorHelper
import app.manager.AppManagerActivity
import common.text.StringDecoder

class PopupDismissListener(
    private val context: AppManagerActivity,
    private val from: String
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        // An origin matching neither constant changes nothing.
        when (from) {
            StringDecoder.decode(byteArrayOf(), 235) -> AppManagerActivity.updateTabCheckbox(context, R.drawable.app_manager_pop_up, 1)
            StringDecryptorHelper.decrypt(byteArrayOf(), 132) -> AppManagerActivity.updateTabCheckbox(context, R.drawable.app_manager_pop_up, 0)
        }
    }
}
