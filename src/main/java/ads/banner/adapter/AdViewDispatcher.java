/*
 * Stateless result listener that only writes each ad result's string form to the default logger;
 * it changes no state and forwards nothing.
 */
package ads.banner.adapter;

import ad.render.model.AdResult;
import app.ad.functional.ValueConsumer;
import app.crypto.codec.XorBase64Decoder;
import common.text.StringDecoder;

/**
 * 广告视图分发器
 * 作用：作为广告SDK的回调监听器，接收AdResult并记录日志
 */
public final class AdViewDispatcher implements ValueConsumer<AdResult<app.ad.item.AdRequest>> {
    /**
     * Shared single instance; because it holds no fields, it can be reused for every request.
     */
    public static final AdViewDispatcher INSTANCE = new AdViewDispatcher();

    /**
     * 核心方法：广告结果回调入口
     * 功能：接收广告结果，记录日志
     */
    @Override
    public final void accept(AdResult<app.ad.item.AdRequest> result) {
        final AdResult adResult = (AdResult) result;
        DefaultLogger.INSTANCE.info(StringDecoder.decrypt(new byte[]{}, 153), XorBase64Decoder.decode(new byte[]{}, 85) + adResult, null);
    }
}
