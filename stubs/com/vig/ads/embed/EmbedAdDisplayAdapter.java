/* Stand-in for the embed-ad SDK's display adapter (com.vig.ads.embed.EmbedAdDisplayAdapter), which can't be had: the
 * object a web page's script asks for ad boxes. The stand-in SDK makes no box in the page (no fill); a box handed to
 * showAdIn goes to the displayer with a close handle that empties it. */
package com.vig.ads.embed;

import android.view.ViewGroup;

import java.io.Closeable;
import java.lang.ref.WeakReference;

public class EmbedAdDisplayAdapter {
    public enum EmbedAdType { INNER_EMBED, BOTTOM_BOX }

    /** Shows an ad in a box of the page. */
    public interface Displayer {
        void display(ViewGroup group, Closeable closeHandle, EmbedAdType type);
    }

    private Displayer displayer;
    private WeakReference<ViewGroup> innerEmbedBox;
    private WeakReference<ViewGroup> bottomBox;
    private Object jsInjector;

    public Displayer getDisplayer() { return displayer; }
    public void setDisplayer(Displayer displayer) { this.displayer = displayer; }
    public WeakReference<ViewGroup> getInnerEmbedBox() { return innerEmbedBox; }
    public WeakReference<ViewGroup> getBottomBox() { return bottomBox; }
    public Object getJsInjector() { return jsInjector; }
    public void setJsInjector(Object jsInjector) { this.jsInjector = jsInjector; }

    public void showAdIn(ViewGroup box, EmbedAdType type) {
        if (displayer != null) displayer.display(box, box::removeAllViews, type);
    }
}
