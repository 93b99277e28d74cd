package ads.banner.adapter;

import app.ad.sdk.core.logging.Logger;
import ad.render.model.AdResult;
import app.ad.functional.ValueConsumer;
import app.crypto.codec.XorBase64Decoder;
import common.text.StringDecoder;

/**
 * 广告视图分发器
 * 作用：作为广告SDK的回调监听器，接收AdResult并记录日志
 */
public final class AdViewDispatcher implements ValueConsumer {
    public static final AdViewDispatcher INSTANCE = new AdViewDispatcher();

    /**
     * 核心方法：广告结果回调入口
     * 功能：接收广告结果，记录日志
     */
    @Override
    public final void accept(Object result) {
        final AdResult adResult = (AdResult) result;
        AdLoadTask.AdCallbackHolder callbackHolder = AdLoadTask.holder;
        Logger.info(DefaultLogger.INSTANCE, StringDecoder.decrypt(new byte[]{}, 153), XorBase64Decoder.decode(new byte[]{}, 85) + adResult, null, 4, null);
    }
}
