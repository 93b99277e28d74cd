/*
 * Logs each result of the right-hand banner request and passes its status to the fragment's
 * rightStatusCallback. When the status ordinal is 3, it also sets the right container's background
 * to a white color resource.
 */
package ad.flow.fragment

import ad.render.model.AdResult
import app.ad.functional.ValueConsumer
import app.unlock.feature.redpack.base.R
import app.unlock.feature.redpack.base.databinding.OlConsoleFragment
import app.common.lib.core.util.log.Logger as AppLog
import app.ad.item.AdRequest
import codec.text.StringDecoder

class AdStatusHandler(
    val fragment: UnlockRedPackFragment
) : ValueConsumer<AdResult<AdRequest>> {
    override fun accept(data: AdResult<AdRequest>) {
        val result = data as AdResult<*>
        AppLog.createWriteEntry().log(StringDecoder.decode(byteArrayOf(), 220) + result)
        // The status is forwarded before the ordinal check, so the callback sees every status,
        // including ordinal 3.
        fragment.rightStatusCallback.accept(result.status)
        // AdStatus constant at index 3
        if (result.status.ordinal == 3) {
            (fragment.getBinding() as OlConsoleFragment).rightContainer.setBackgroundResource(R.color.OpenColorWhite)
        }

    }

}
