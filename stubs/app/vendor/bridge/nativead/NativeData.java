/* Stand-in for the VIMedia ad SDK's native ad data (under the app's bridge package), which can't be had: the texts,
 * images and media view of one native ad. The stand-in SDK never fills one. */
package app.vendor.bridge.nativead;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class NativeData {
    public String mIconUrl;
    public Bitmap mLogoBitmap;
    public List<String> mImageList;
    private String renderType;

    public String getRenderType() { return renderType; }

    /** The title. */
    public String ooOOoOo() { return null; }

    /** The description. */
    public String oOoo0OoO() { return null; }

    /** The button text. */
    public String oO0oOO0O() { return null; }

    /** The media view the SDK renders, if any. */
    public View o0OOOo() { return null; }

    /** Tells the SDK where the ad is shown and which views it is bound to. */
    public void registerView(ViewGroup container, List<View> views) { }
}
