package ad.dialog

import app.ad.item.AdRequest
import app.ad.functional.ValueConsumer
import app.main.render.views.AdGroupRenderer

class ConsentConsumer<T>(private val fragment: AdDialogFragment) : ValueConsumer {
    override fun accept(request: Any) {
        (request as AdRequest).group = AdGroupRenderer()
        AdDialogFragment.getArgs(fragment)
        AdDialogFragment.getArgs(fragment)
    }
}
