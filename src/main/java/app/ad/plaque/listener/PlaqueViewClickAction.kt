/*
 * Click handler: ignores the view and asks the fragment to finishHost.
 */
package app.ad.plaque.listener

import android.view.View

class PlaqueViewClickAction(private val fragment: UnlockAdVideoFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.finishHost()
    }

}
