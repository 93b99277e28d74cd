/*
 * Rx consumer that rebuilds a tab bar from a list of item statuses. It logs the incoming count,
 * clears the existing tabs, keeps only successful items, and adds one scaled text tab for each
 * kept item in list order. The filtered list is then stored on the host in two places, a load
 * observer is attached through HostBinder, and the loading state is hidden.
 */
package app.ads.tabs.rx

import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.core.task.chain.callback.KeyConstants
import app.core.task.chain.rx.databinding.PhraseWrongTipsBinding
import app.ui.kit.fragment.lifecycle.scope.HostBinder
import com.tz.gg.kits.textscale.TextScaleTextView
import io.reactivex.rxjava3.functions.Consumer

class TabsUpdateConsumer(val tabsHost: TabHost) : @JvmSuppressWildcards Consumer<List<ItemStatus>> {

    override fun accept(list: List<ItemStatus>) {
        val logger = KeyConstants.createReadEntry()
        // chained XOR decoding of an embedded string
        val bytes = byteArrayOf()
        for (i in minOf(19, bytes.size - 1) downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (105 xor bytes[0].toInt()).toByte()
        logger.info(String(bytes, Charsets.UTF_8) + ' ' + list.size)
        val binding = tabsHost.viewHolder as PhraseWrongTipsBinding
        val layout = binding.tabLayout
        // Clearing first means repeated updates replace the tabs instead of stacking them.
        layout.removeAllTabs()
        val valid = ArrayList<ItemStatus>()
        for (item in list) {
            if (item.isSuccess) valid.add(item)
        }
        for (item in valid) {
            val newTab = layout.newTab()
            val context = tabsHost.requireContext()
            val tv = TextScaleTextView(context)
            tv.scaler.apply {
                baseTextSize = 18f
                textSizeUnit = TypedValue.COMPLEX_UNIT_DIP
                // The text size is applied right away as the current scale times the 18 dip base;
                // for example, a scale of 1.2 gives 21.6 dip.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, scale * 18f)
            }
            tv.text = item.name
            tv.setTextColor(ContextCompat.getColorStateList(context, R.color.lsc__news_title_color))
            newTab.customView = tv
            layout.addTab(newTab)
        }
        tabsHost.feedItems = valid
        tabsHost.pendingItems.getAndSet(valid)
        val observer = TabsLoadObserver(tabsHost)
        val ref = HostBinder.of(tabsHost)
        ref.attach(observer)
        tabsHost.hideLoading(false, null)
    }
}
