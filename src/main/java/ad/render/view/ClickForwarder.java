/*
 * Forwards clicks on an ad view to whatever click listener the held ad data carries at the moment
 * of the click.
 */
package ad.render.view;

import android.view.View;

import ad.render.model.NativeAdData;

/**
 * 广告点击转发器
 * 作用：作为广告View的点击监听，转发点击事件给广告数据载体的点击监听器
 */
public final class ClickForwarder implements View.OnClickListener {
    public final NativeAdData owner; // 广告数据载体

    public ClickForwarder(NativeAdData owner) {
        this.owner = owner;
    }

    /**
     * 核心方法：点击事件回调
     * 功能：将View点击事件转发给广告数据载体定义的点击监听器
     */
    @Override
    public final void onClick(View view) {
        final NativeAdData adData = this.owner; // 广告数据载体
        // 获取广告定义的点击监听器
        final View.OnClickListener nativeClickListener = adData.getClickListener();
        // 转发点击事件（先判断是否有监听器）
        if (nativeClickListener != null) {
            nativeClickListener.onClick(view);
        }
    }
}
