/*
 * Handles each ad result for the ad page. It logs the result and hands it to the callback the
 * launcher holds as a soft reference. It then acts on the ordinal of the result's status: ordinal
 * 3 hides the ad container and marks the params ready, and ordinals 6 and 7 drop the stored
 * callback and finish the page. Nothing after the log runs once the page is finishing or
 * destroyed.
 */
package ads.banner.adapter;

import android.view.View;

import com.vellafen.api.biz.ad.AdActivity;

import java.lang.ref.SoftReference;

import ad.render.model.AdResult;
import app.ad.item.AdRequest;
import app.ad.functional.ValueConsumer;
import app.core.lib.databinding.ActivityAdBinding;
import app.crypto.codec.XorBase64Decoder;

/**
 * 广告结果回调处理器
 * 作用：作为广告SDK的回调监听器，记录日志，转发给页面回调，并按结果状态更新UI或关闭页面
 */
public final class AdCloseHandler implements ValueConsumer<AdResult<AdRequest>> {
    public final AdActivity activity; // 广告页面实例
    public final AdActivity.AdParams state; // 广告参数状态

    public AdCloseHandler(AdActivity activity, AdActivity.AdParams state) {
        this.activity = activity;
        this.state = state;
    }

    /**
     * 核心方法：广告结果回调入口
     * 功能：记录日志，转发结果，按状态更新UI或清空回调并关闭页面
     */
    @Override
    public final void accept(AdResult<AdRequest> result) {
        final AdActivity adActivity = this.activity; // 广告页面
        final AdActivity.AdParams params = this.state; // 广告参数
        final AdResult adResult = (AdResult) result; // 广告结果

        // 记录广告结果日志
        DefaultLogger.INSTANCE.info(XorBase64Decoder.decode(new byte[]{}, 219),
                XorBase64Decoder.decode(new byte[]{}, 67) + adResult, null);

        // 校验页面有效性
        if (adActivity.isFinishing() || adActivity.isDestroyed()) {
            return;
        }
        // 获取原始广告回调并执行（回调可能已被回收）
        final SoftReference<ValueConsumer<AdResult<AdRequest>>> callbackRef = AdActivity.Launcher.getAdCallbackRef();
        if (callbackRef != null) {
            final ValueConsumer<AdResult<AdRequest>> actualListener = callbackRef.get();
            if (actualListener != null) {
                actualListener.accept(adResult);
            }
        }

        // 根据广告结果状态执行对应操作
        switch (adResult.getStatus().ordinal()) {
            case 3: // 隐藏广告容器，并标记状态
                ActivityAdBinding binding = adActivity.getBinding();
                binding.container.setVisibility(View.GONE);
                params.setReady(true);
                break;
            case 6:
            case 7: // 清空回调，关闭页面
                // The reference is cleared before finishing, so later results read a null
                // reference and are no longer forwarded.
                AdActivity.Launcher.setAdCallbackRef(null);
                adActivity.finish();
                break;
        }
    }
}
