package app.feed.web;

import android.view.View;
import android.webkit.WebView;

import app.news.detail.NewsDetailActivity;

import reader.news.client.main.databinding.NetworkCheckBinder;

public final class ReloadClickListener implements View.OnClickListener {
    public final NewsDetailActivity owner;

    public ReloadClickListener(NewsDetailActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        NewsDetailActivity activity = this.owner;
        NewsDetailActivity.Companion companion = NewsDetailActivity.Companion;
        WebViewModel viewModel = (WebViewModel) activity.getViewModel();
        WebView webView = ((NetworkCheckBinder) activity.getBinding()).webView;
        String lastUrl = ((WebViewModel) activity.getViewModel()).lastUrl;
        // Falls back to the page the activity was opened with
        viewModel.loadUrl(webView, lastUrl == null ? activity.pageUrl : lastUrl);
    }
}
