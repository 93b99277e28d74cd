/*
 * Wraps one listener so that each ad result reaches it first. The result then goes to every
 * consumer registered in the settings singleton, in that collection's iteration order.
 */
package ads.banner.adapter;

import ad.render.model.AdResult;
import app.ad.item.AdRequest;
import app.ad.functional.ValueConsumer;

import java.util.Iterator;

/**
 * 广告事件广播器（监听器包装器）
 * 作用：包装原始监听器，在原始逻辑基础上，同时将回调事件广播给全局监听器
 */
public final class AdEventBroadcaster implements ValueConsumer<AdResult<AdRequest>> {
    public final ValueConsumer delegate; // 实际执行业务的原始监听器
    public AdEventBroadcaster(ValueConsumer originalListener) {
        this.delegate = originalListener;
    }

    /**
     * 核心方法：广告事件回调入口
     * 功能：先执行原始监听器的业务，再广播给全局监听器
     */
    @Override
    public final void accept(AdResult<AdRequest> o) {
        final ValueConsumer listener = this.delegate; // 原始监听器
        final AdResult result = (AdResult) o; // 广告回调结果

        // 执行原始监听器的回调逻辑
        listener.accept(result);

        // 获取所有全局监听器
        final Iterator<ValueConsumer<AdResult<AdRequest>>> it = SettingsBase.Companion.getInstance().getConsumers().iterator();
        // 遍历全局监听器，逐个回调
        while (it.hasNext()) {
            it.next().accept(result);
        }
    }
}
