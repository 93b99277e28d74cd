// Stand-in for the Vigame web-draw SDK (com.libVigame.draw.WbWebDraw), which is not served.
// Only the members the app calls; the SDK's H5 page is not here, so opening it shows nothing
// and no ad request comes back through the callback.
package com.libVigame.draw;

import android.app.Activity;
import java.util.Map;

public class WbWebDraw {
    public WbWebDraw(Activity activity) {
    }

    public void openWebDraw(Activity activity, boolean landscape, oO0oOO0O callback) {
    }

    public void returnAdResult(String adType, int result, String adSource) {
    }

    /** The SDK's callback to the host app (names as the SDK ships them). */
    public interface oO0oOO0O {
        void o0OOOo(String adType);

        boolean o0oooOo0(String adType);

        void oO0oOO0O(String eventName, Map<String, String> eventParams);

        void oOoo0OoO();

        void ooOOoOo(String adType, int relativeTo, int offsetX, int offsetY, int margin);

        void ooOooOoO(String adType);
    }
}
