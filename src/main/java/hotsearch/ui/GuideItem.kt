/*
 * Item layout that inflates the first-guide binding with fixed size and margins, and forwards
 * debounced clicks on its image to an optional listener.
 */
package hotsearch.ui

import android.view.LayoutInflater
import android.view.View
import app.core.module.dazibao.databinding.DazibaoItemGuideFirstBinding
import app.core.nav.gate.setDebouncedClickListener
import app.ui.layout.ItemLayout

class GuideItem(val clickListener: View.OnClickListener?) : ItemLayout {
    override val layoutWidth = 90
    override val layoutHeight = 48
    override val marginStart = 4
    override val marginEnd = -18

    override fun createView(inflater: LayoutInflater): View {
        val view = DazibaoItemGuideFirstBinding.inflate(inflater)

        view.ivGuide.setDebouncedClickListener {
            // When the listener is null, the click is ignored.
            clickListener?.onClick(it)
        }

        return view.root
    }
}
