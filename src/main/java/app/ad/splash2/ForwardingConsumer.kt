/*
 * Lets a plain function on an ad status act as a consumer of ad results.
 */
package app.ad.splash2

import app.ad.functional.ValueConsumer
import ad.render.model.AdResult
import app.ad.item.AdRequest
import com.vellafen.api.biz.ad.entity.ad.AdStatus

/**
 * 将广告结果的状态转交给目标函数。
 */
internal class ForwardingConsumer(
    private val target: (AdStatus) -> Unit
) : ValueConsumer<AdResult<AdRequest>> {

    /**
     * The result's data is dropped, and only its status reaches the target.
     */
    override fun accept(result: AdResult<AdRequest>) {
        target.invoke(result.status)
    }
}
