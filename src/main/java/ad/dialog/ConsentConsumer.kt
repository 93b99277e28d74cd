/*
 * Implements a ValueConsumer that, on accept, gives the request a new FullNativeAdRenderer as its
 * group and reads the fragment's arguments twice, using neither result.
 */
package ad.dialog

import app.ad.item.AdRequest
import app.ad.functional.ValueConsumer
import ads.render.views.FullNativeAdRenderer as AdGroupRenderer

class ConsentConsumer(private val fragment: AdDialogFragment) : ValueConsumer<AdRequest> {
    override fun accept(request: AdRequest) {
        (request as AdRequest).group = AdGroupRenderer()
        AdDialogFragment.getArgs(fragment)
        AdDialogFragment.getArgs(fragment)
    }
}
