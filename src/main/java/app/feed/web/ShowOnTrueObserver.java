/*
 * Shows or hides the empty-state view of the news detail screen from each Boolean emitted to this
 * observer, using ArgMap.test on that value to pick VISIBLE or GONE.
 */
package app.feed.web;

import android.view.View;
import app.main.base.mvvm.ui.BaseActivity;
import app.main.module.news.databinding.ActivityNewsDetailBinding;
import app.text.args.map.ArgMap;
import app.crypto.codec.XorBase64Decoder;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import app.news.detail.NewsDetailActivity;

public final class ShowOnTrueObserver implements Observer {
    /**
     * Activity whose binding holds the empty view; assigned once in the constructor.
     */
    public final NewsDetailActivity host;

    public ShowOnTrueObserver(NewsDetailActivity newsDetailActivity) {
        this.host = newsDetailActivity;
    }

    @Override // lib.lifecycle.Observer
    public final void onChanged(Object obj) {
        BaseActivity baseActivity = this.host;
        // A non-Boolean emission fails here with ClassCastException.
        Boolean bool = (Boolean) obj;
        NewsDetailActivity.NewsDetailLauncher companion = NewsDetailActivity.NewsDetailLauncher;
        // Throws if the host is null, before the binding is read.
        Intrinsics.checkNotNullParameter(baseActivity, XorBase64Decoder.decode(new byte[]{}, 42));
        // Passing the test shows the empty view; any other outcome removes it from layout with
        // GONE.
        if (ArgMap.test(new byte[]{-113, -5}, 230, bool)) {
            ((ActivityNewsDetailBinding) baseActivity.getBinding()).emptyView.setVisibility(View.VISIBLE);
        } else {
            ((ActivityNewsDetailBinding) baseActivity.getBinding()).emptyView.setVisibility(View.GONE);
        }
    }
}
