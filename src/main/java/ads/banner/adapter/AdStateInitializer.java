/*
 * Prepares each ad request by attaching a fresh full native renderer. It copies the description
 * and label from the page params into the request only when both are present.
 */
package ads.banner.adapter;

import com.vellafen.api.biz.ad.AdActivity;

import app.ad.item.AdRequest;
import app.ad.functional.ValueConsumer;
import ads.render.views.FullNativeAdRenderer;

/**
 * 广告请求状态初始化器（监听器）
 * 作用：作为广告SDK的回调监听器，为广告请求设置新实例并传入参数
 */
public final class AdStateInitializer implements ValueConsumer<AdRequest> {
    public final AdActivity.AdParams state; // 广告参数状态

    public AdStateInitializer(AdActivity.AdParams state) {
        this.state = state;
    }

    /**
     * 核心方法：广告请求回调入口
     * 功能：为广告请求设置新实例，参数有效时传入参数
     */
    @Override
    public final void accept(AdRequest request) {
        final AdActivity.AdParams params = this.state; // 广告参数
        final AdRequest adRequest = (AdRequest) request; // 广告请求

        // 为广告请求设置新实例
        final FullNativeAdRenderer layoutInjector = new FullNativeAdRenderer();
        adRequest.setGroup(layoutInjector);

        // 获取广告参数中的标签（label）和描述（description）
        String description = params.getDescription();
        String label = params.getLabel();

        // 校验参数有效性（不能为null且非空）
        boolean descriptionEmpty = description == null || description.length() == 0;
        boolean labelEmpty = label == null || label.length() == 0;
        if (!descriptionEmpty && !labelEmpty) {
            // 将有效参数传入广告请求
            adRequest.putParam(description, label);
        }
    }
}
