/*
 * Reacts to a choice in the popup's two-button radio group by logging an open event and replacing
 * the view model's named flags with a single flag. Button one maps to flag 5, 1 or 3, and button
 * two to 6, 2 or 4, depending on which decoded constant the construction-time origin string
 * equals.
 */
package app.cleanup.installtime

import android.widget.RadioGroup
import app.R
import app.crypto.codec.StringDecryptorHelper
import app.manager.AppManagerActivity
import app.tracking.events.EventTracker
import common.text.StringDecoder

/**
 * A RadioCheckListener listen to popup radiobutton click
 */
class RadioCheckListener(
    private val context: AppManagerActivity,
    private val from: String
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {

        // Cleared before matching, so an origin that fits no branch leaves no flag set at all.
        context.viewModel.namedFlags.clear()

        // Any id other than btnOne or btnTwo stops after the clear and leaves the popup open.
        when (checkedId) {
            R.id.btnOne -> {
                when (from) {
                    // Each branch logs its event before it sets its flag.
                    StringDecryptorHelper.decrypt(byteArrayOf(), 110) -> {
                        EventTracker.logOpen(StringDecoder.decode(byteArrayOf(), 20))
                        context.viewModel.putFlag(5, true)
                    }
                    StringDecryptorHelper.decrypt(byteArrayOf(), 96) -> {
                        EventTracker.logOpen(StringDecoder.decode(byteArrayOf(), 135))
                        context.viewModel.putFlag(1, true)
                    }
                    StringDecoder.decode(byteArrayOf(), 240) -> {
                        EventTracker.logOpen(StringDecryptorHelper.decrypt(byteArrayOf(), 165))
                        context.viewModel.putFlag(3, true)
                    }
                }
                // Closes the popup whether or not an origin matched; a null popup is skipped.
                context.popupWindow?.dismiss()
            }
            R.id.btnTwo -> {
                when (from) {
                    StringDecoder.decode(byteArrayOf(), 216) -> {
                        EventTracker.logOpen(StringDecryptorHelper.decrypt(byteArrayOf(), 3))
                        context.viewModel.putFlag(6, true)
                    }
                    StringDecoder.decode(byteArrayOf(), 21) -> {
                        EventTracker.logOpen(StringDecryptorHelper.decrypt(byteArrayOf(), 121))
                        context.viewModel.putFlag(2, true)
                    }
                    StringDecoder.decode(byteArrayOf(), 80) -> {
                        EventTracker.logOpen(StringDecryptorHelper.decrypt(byteArrayOf(), 248))
                        context.viewModel.putFlag(4, true)
                    }
                }
                // Same dismissal as for btnOne.
                context.popupWindow?.dismiss()
            }
        }

    }
}
