/* Stand-in for the VIMedia ad SDK's ad manager (com.vimedia.ad.common.ADManager), which can't be had. No position is
 * ever ready; a load answers that no ad was filled, through the listener's status and result callbacks, on the main thread. */
package com.vimedia.ad.common;

import android.os.Handler;
import android.os.Looper;

public class ADManager {
    private static final ADManager INSTANCE = new ADManager();

    /** The SDK's ad event listener: load started, opened, load/show result, status changed. */
    public interface oO0oOO0O {
        void oO0oOO0O(ADParam param);

        void ooOOoOo(ADParam param);

        void o0OOOo(ADParam param, ADDefine.ADResult result, ADError error);

        void oOoo0OoO(ADParam param, int status);
    }

    public static ADManager getInstance() {
        return INSTANCE;
    }

    private final com.vimedia.core.kinetic.config.ADConfig adConfig = new com.vimedia.core.kinetic.config.ADConfig();

    /** The SDK's ad configuration (the stand-in SDK has no positions configured). */
    public com.vimedia.core.kinetic.config.ADConfig getADConfig() {
        return adConfig;
    }

    public boolean isADReady(String positionName) {
        return false;
    }

    public ADParam getReadyParam(String positionName) {
        return null;
    }

    /** Loads an ad for the position; the stand-in answers "no fill". */
    public void loadAD(String positionName, oO0oOO0O listener) {
        final ADParam param = new ADParam(positionName);
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.oO0oOO0O(param);
            param.setLoadFail(new ADError("-1", "no fill"));
            listener.oOoo0OoO(param, ADParam.ADItemStaus_LoadFail);
            listener.o0OOOo(param, ADDefine.ADResult.FAIL, param.getLoadError());
        });
    }
}
