/* Stand-in for the VIMedia ad SDK's native data cache (under the app's bridge package), which can't be had: native data
 * by ad id. The stand-in SDK fills none, so it stays empty. */
package app.vendor.bridge.nativead;

import java.util.HashMap;
import java.util.Map;

public class CacheHolder {
    private static final CacheHolder INSTANCE = new CacheHolder();

    public final Map<Integer, NativeData> cacheMap = new HashMap<>();

    public static CacheHolder getInstance() { return INSTANCE; }
}
