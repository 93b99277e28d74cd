/*
 * Shows or hides the retry button in the news detail title bar according to each Boolean emitted
 * to this observer, using ArgMap.test on that value to choose between GONE and VISIBLE.
 */
package app.feed.web;

import android.view.View;
import app.main.base.mvvm.ui.BaseActivity;
import app.main.module.news.databinding.ActivityNewsDetailBinding;
import app.text.args.map.ArgMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import lib.strings.StringDecoder;

import app.news.detail.NewsDetailActivity;

public final class HideOnTrueObserver implements Observer {
    /**
     * Activity whose view binding every callback reads; set once in the constructor.
     */
    public final NewsDetailActivity host;

    public HideOnTrueObserver(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.host;
        // Unchecked cast: a non-Boolean emission throws ClassCastException before any view is
        // touched.
        Boolean bool = (Boolean) obj;
        NewsDetailActivity.NewsDetailLauncher companion = NewsDetailActivity.NewsDetailLauncher;
        // Throws if the host is null, so the binding below is never read from a null activity.
        Intrinsics.checkNotNullParameter(baseActivity, StringDecoder.decode(new byte[]{}, 243));
        // GONE rather than INVISIBLE, so the hidden button gives up its title-bar space; any value
        // the test rejects makes it visible again.
        if (ArgMap.test(new byte[]{-116, -8}, 229, bool)) {
            ((ActivityNewsDetailBinding) baseActivity.getBinding()).titleBar.retryButton.setVisibility(View.GONE);
        } else {
            ((ActivityNewsDetailBinding) baseActivity.getBinding()).titleBar.retryButton.setVisibility(View.VISIBLE);
        }
    }
}
