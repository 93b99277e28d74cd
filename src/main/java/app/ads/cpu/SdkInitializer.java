package app.ads.cpu;

import O0OO000.o0o0OoO0.oOoo0OoO.oooO0O0o;

import com.bytedance.sdk.dp.DPSdkConfig;

import app.core.common.ad.config.LogTag;
import app.core.common.ad.log.Logger;
import app.crypto.codec.XorBase64Decoder;

import oO00o0.oOO0OO00.oO0oOO0O;

public final class SdkInitializer implements DPSdkConfig.InitListener {
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    @Override
    public final void onInitComplete(boolean z) {
        DpSdkInitializer instance = DpSdkInitializer.INSTANCE;
        Logger.info(LogTag.CONTENT, oO0oOO0O.oooooooo(new byte[]{}, 25), oooO0O0o.o0o0OoO0(XorBase64Decoder.decode(new byte[]{}, 11), z), null, 4, null);
        DpSdkInitializer.initResult.report(z);
    }
}
