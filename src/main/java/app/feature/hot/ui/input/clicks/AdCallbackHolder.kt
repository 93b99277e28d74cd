/*
 * Hosts a banner ad in a plain FrameLayout per list item and keeps the ad builder on the CacheKey
 * item between binds. The first bind of an item creates the builder through BannerAdManager with
 * the holder's target and the result consumer. Later binds reuse the stored builder and call
 * onAdShown on the current target, so the source field decides which path a bind takes.
 */
package app.feature.hot.ui.input.clicks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import ads.banner.adapter.BannerAdManager
import ad.render.model.AdResult
import app.ad.item.AdRequest
import view.target.TargetFactory
import app.ad.functional.ValueConsumer
import app.feature.hot.ui.R
import app.news.model.CacheKey
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.AdAdapterBase

/**
 * 广告容器 Adapter
 *
 * 为每条数据创建一个 FrameLayout 容器，首次绑定时请求广告，之后直接重新展示
 */
class AdCallbackHolder(
    private val mManager: LifecycleOwner,           // 创建 AdRequest 时传入
    private val mResultConsumer: ValueConsumer<AdResult<AdRequest>>  // 广告结果消费者
) : AdAdapterBase() {

    // 创建 ViewHolder
    override fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // 创建容器 FrameLayout
        val container = FrameLayout(parent.context)
        container.id = R.id.news_container_layout
        // Full width and content height let the container size itself to the ad view placed in it.
        container.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        return ContainerViewHolder(container)
    }

    // 绑定数据到 ViewHolder
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Any) {
        val containerHolder = holder as ContainerViewHolder
        val cacheKey = item as CacheKey

        // A null source means no builder exists yet for this item; storing it below sends the next
        // bind of the same item, for example after scrolling back, to the else branch.
        if (cacheKey.source == null) {
            val request = AdRequest(cacheKey.key, mManager, cacheKey.start)
            request.parentGroup = cacheKey.end
            cacheKey.source = BannerAdManager.getInstance().createBuilder(
                request,
                containerHolder.target,
                mResultConsumer
            )
        } else {
            // 之前是广告加载，现在直接展示数据
            val adBuilder = cacheKey.source
            adBuilder!!.onAdShown(
                containerHolder.target,
                cacheKey.start!!,
                cacheKey.end!!
            )
        }
    }
    /**
     * The target is created once per holder from its container, so a recycled holder gives the
     * same target to every item it binds.
     */
    class ContainerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // 用于容纳广告子视图的容器
        val container = itemView as FrameLayout

        // 由容器构建的广告 Target
        val target = TargetFactory.createTarget(container)
    }
}
