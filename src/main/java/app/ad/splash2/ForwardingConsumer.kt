package app.ad.splash2

import app.ad.functional.ValueConsumer
import ad.render.model.AdResult

/**
 * 将广告结果的状态转交给目标函数。
 */
internal class ForwardingConsumer(
    private val target: (Status) -> Unit
) : ValueConsumer<AdResult> {

    override fun accept(result: AdResult) {
        target.invoke(result.status)
    }
}
