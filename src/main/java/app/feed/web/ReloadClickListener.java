/*
 * Reloads the news detail WebView on click, preferring the URL the view model last recorded over
 * the activity's starting page.
 */
package app.feed.web;

import android.view.View;
import android.webkit.WebView;

import app.news.detail.NewsDetailActivity;

import app.main.module.news.databinding.ActivityNewsDetailBinding;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsDetailActivity owner;

    public ReloadClickListener(NewsDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailActivity activity = this.owner;
        NewsDetailActivity.NewsDetailLauncher companion = NewsDetailActivity.NewsDetailLauncher;
        WebViewModel viewModel = (WebViewModel) activity.getViewModel();
        WebView webView = ((ActivityNewsDetailBinding) activity.getBinding()).webView;
        String lastUrl = ((WebViewModel) activity.getViewModel()).getCurrentUrl();
        // Falls back to the page the activity was opened with
        viewModel.loadUrl(webView, lastUrl == null ? activity.getPageUrl() : lastUrl);
    }
}
