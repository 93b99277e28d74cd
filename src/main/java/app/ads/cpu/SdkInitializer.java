/*
 * Shared init listener for the DP SDK that logs whether initialization succeeded and publishes
 * that flag through DpSdkInitializer.initResult for observers.
 */
package app.ads.cpu;


import com.bytedance.sdk.dp.DPSdkConfig;

import app.nav.fragment.ScreenTag;
import app.crypto.codec.XorBase64Decoder;

import oO00o0.oOO0OO00.oO0oOO0O;

public final class SdkInitializer implements DPSdkConfig.InitListener {
    public static final SdkInitializer INSTANCE = new SdkInitializer();

    @Override
    public final void onInitComplete(boolean z) {
        DpSdkInitializer instance = DpSdkInitializer.INSTANCE;
        ScreenTag.instance.info(oO0oOO0O.oooooooo(new byte[]{}, 25), XorBase64Decoder.decode(new byte[]{}, 11) + z, null);
        // postValue hands the flag to LiveData observers on the main thread, whichever thread
        // delivers this callback.
        DpSdkInitializer.initResult.postValue(z);
    }
}
