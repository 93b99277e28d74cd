/*
 * Binds native-ad rows in a RecyclerView, where each row's FrameLayout is wrapped in a
 * ViewGroupTarget. The first bind of a KeyValue item with no holder creates a banner request
 * through BannerAdManager and saves it on the item. That request gets an AdStatusConsumer, which
 * relays ad statuses to statusConsumer. Later binds reuse the saved request, calling onAdClicked
 * with the current row's target. A null value falls back to DefaultAdState.
 */
package app.ad.feed.nativead

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.vellafen.api.biz.ad.entity.ad.AdStatus

import app.ad.functional.ValueConsumer
import ads.banner.adapter.BannerAdManager
import view.target.TargetFactory
import view.target.ViewGroupTarget
import app.ad.feed.R
import app.ui.pair.KeyValue
import app.list.adapter.AdAdapterBase
import support.state.model.DefaultAdState
import support.loader.AdLoader

class NativeAdAdapter(
    val adLoader: AdLoader,
    val statusConsumer: ValueConsumer<AdStatus>
) : AdAdapterBase() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val inflate = inflater.inflate(R.layout.ad_item_native_ad, parent, false)
        return NativeAdViewHolder(inflate)
    }

    class NativeAdViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val adLayout: FrameLayout = view.findViewById(R.id.item_ad_layout)

        val binder: ViewGroupTarget = TargetFactory.createTarget(adLayout)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, obj: Any) {
        val holder = viewHolder as NativeAdViewHolder
        val keyValue = obj as KeyValue

        val adRequest = keyValue.holder
        // Because the request is kept on the item, a recycled row rebinds the existing request
        // rather than creating a second one.
        if (adRequest == null) {
            keyValue.holder = BannerAdManager.getInstance().createBannerRequest(
                keyValue.key, holder.binder,
                adLoader, keyValue.value ?: DefaultAdState(),
                callback = AdStatusConsumer(this)
            )
        } else {
            adRequest.onAdClicked(
                holder.binder, keyValue.value ?: DefaultAdState()
            )
        }
    }
}
