/* Stand-in for the VIMedia ad SDK's native ad provider (under the app's bridge package), which can't be had: the native
 * data of a filled ad. The stand-in SDK fills none, so there is never native data. */
package app.vendor.bridge.nativead;

import com.vimedia.ad.common.ADParam;

public class NativeProvider {
    private static final NativeProvider INSTANCE = new NativeProvider();

    public static NativeProvider getInstance() { return INSTANCE; }

    /** The native data of the ad, or null when the SDK holds none. */
    public NativeData loadNativeData(ADParam param) { return null; }
}
